/*
 * Binds each ServicePrice as a name and a price line in a service's price list.
 */
package com.quarevo.user.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.ServicePrice;

public class ServicePriceListAdapter extends BaseQuickAdapter<ServicePrice, BaseViewHolder> {
    public ServicePriceListAdapter() {
        super(R.layout.service_detail_price_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServicePrice item) {
        holder.setText(R.id.name, item.getName());
        // A price of exactly 0 shows only the unit type name; otherwise moneyFormat's output is
        // joined directly to the unit name with no space.
        holder.setText(R.id.unitPrice, item.getPrice()==0? item.getUnitTypeName() : StringUtils.moneyFormat(item.getPrice()) + item.getUnitTypeName());
    }
}
