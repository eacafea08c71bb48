/*
 * Binds saved user addresses into rows showing the point of interest joined to the detail, the
 * name and phone, and a default badge.
 */
package com.quarevo.user.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.bean.UserAddress;
import com.quarevo.user.R;

public class AddressAdapter extends BaseQuickAdapter<UserAddress, BaseViewHolder> {
    public AddressAdapter() {
        super(R.layout.address_item_view);
        // Registers these views for child-click callbacks, so the host screen can tell edit,
        // select and delete taps apart.
        addChildClickViewIds(R.id.editAddress, R.id.itemView,R.id.delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserAddress userAddress) {
        holder.setText(R.id.poiAddress, userAddress.getPointsOfInterest() + userAddress.getDetail());
        // The default badge is hidden for every value other than 1.
        holder.setGone(R.id.isDefault, userAddress.getIsDefault() != 1);
        holder.setText(R.id.nameAndPhone, userAddress.getRealName() + "  " + userAddress.getPhone());
    }
}
