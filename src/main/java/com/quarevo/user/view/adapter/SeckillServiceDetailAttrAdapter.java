/*
 * Lists the price options of a flash-sale service as selectable cards bound through view binding,
 * and tracks at most one checked option. setCheckedSku toggles: passing the checked option again
 * clears it, and any other option replaces it. The whole list is then redrawn, so only the row
 * whose id matches shows the border and dot.
 */
package com.quarevo.user.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.SeckillServiceCharge;
import com.quarevo.user.databinding.ServiceDetailAttrSkuItemViewBinding;

public class SeckillServiceDetailAttrAdapter extends BaseQuickAdapter<SeckillServiceCharge, BaseViewBindingHolder<ServiceDetailAttrSkuItemViewBinding>> {

    /**
     * Checked option, matched to rows by id rather than by reference; null means nothing is
     * checked.
     */
    private SeckillServiceCharge checkedSku;

    public SeckillServiceDetailAttrAdapter() {
        super(R.layout.service_detail_attr_sku_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ServiceDetailAttrSkuItemViewBinding> baseViewBindingHolder, int i) {
        super.onItemViewHolderCreated(baseViewBindingHolder, i);
        // Creates the binding once per holder so convert can use holder.binding directly.
        baseViewBindingHolder.setViewBinding(ServiceDetailAttrSkuItemViewBinding.bind(baseViewBindingHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ServiceDetailAttrSkuItemViewBinding> holder, SeckillServiceCharge item) {
        holder.binding.attrName.setText(item.getName());
        holder.binding.price.setText(StringUtils.decimalFormat(item.getPrice(), false));
        holder.binding.unitType.setText(item.getUnitName());
        //选中位置
        if (checkedSku != null && checkedSku.getId() == item.getId()) {
            //被选中
            holder.binding.content.setBackgroundResource(R.drawable.stroke_0_7_e82b2b_corner_5_shape);
            // The else branch clears the background with resource 0 and hides the dot, so a
            // recycled row loses an earlier selection.
            holder.binding.checkedPoint.setVisibility(View.VISIBLE);
        } else {
            //未被选中
            holder.binding.content.setBackgroundResource(0);
            holder.binding.checkedPoint.setVisibility(View.GONE);
        }
    }

    public void setCheckedSku(SeckillServiceCharge checkedSku) {
        // Toggle: an id equal to the current choice clears it, so tapping option 5 twice leaves
        // nothing checked. The argument's id is read whenever something is already checked, so the
        // argument must be non-null.
        if (this.checkedSku != null && this.checkedSku.getId() == checkedSku.getId()) {
            this.checkedSku = null;
        } else {
            this.checkedSku = checkedSku;
        }
        notifyDataSetChanged();
    }

    public SeckillServiceCharge getCheckedSku() {
        return checkedSku;
    }
}
