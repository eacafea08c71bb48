/*
 * Binds one service line of an order: its image, name, optional spec text, and price, unit and
 * quantity. The isFree value passed to the constructor applies to every row, and a positive value
 * hides the price, unit and quantity views, though their text is still filled in.
 */
package com.quarevo.user.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.ServiceOrderGood;

public class ServiceOrderGoodAdapter extends BaseQuickAdapter<ServiceOrderGood, BaseViewHolder> implements LoadMoreModule {
    /**
     * Fixed for the adapter's lifetime; ServiceOrderAdapter builds a new instance per order, so
     * each order's own flag applies to its rows.
     */
    private final int isFree;
    public ServiceOrderGoodAdapter(int isFree) {
        super(R.layout.service_order_good_item_view);
        this.isFree = isFree;
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceOrderGood item) {
        // Glide shows the placeholder drawable while the service image loads.
        Glide.with(getContext()).load(item.getServiceImage()).placeholder(R.drawable.image_placeholder).into((ImageView) holder.getView(R.id.serviceImage));
        holder.setText(R.id.serviceName, item.getServiceName());
        // When normName is empty, setVisible makes the spec row invisible rather than gone, so its
        // space stays reserved.
        if (!TextUtils.isEmpty(item.getNormName())) {
            holder.setVisible(R.id.attrSku, true);
            holder.setText(R.id.attrSku, "规格：" + item.getNormName());
        } else {
            holder.setVisible(R.id.attrSku, false);
        }
        holder.setGone(R.id.symbol, isFree > 0);
        holder.setGone(R.id.price, isFree > 0);
        holder.setGone(R.id.unit, isFree > 0);
        holder.setGone(R.id.number, isFree > 0);
        //现价
        holder.setText(R.id.price, StringUtils.moneyFormat(item.getPrice()));
        // An empty unit name clears the text so a recycled row shows no old unit. Quantity is
        // prefixed with a multiplication sign, so a count of 3 reads ×3.
        holder.setText(R.id.unit, TextUtils.isEmpty(item.getUnitTypeName()) ? "" : item.getUnitTypeName());
        holder.setText(R.id.number, "×" + item.getServiceCount());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
