/*
 * Binds services to rows that show the saving between sale and VIP price, the image and name, and
 * a price line built as styled HTML. Unlike the other service adapter it reads no shared
 * free-order counters and has no load-more module.
 */
package com.quarevo.user.view.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.MServiceDetail;

public class VipSupportServiceAdapter extends BaseQuickAdapter<MServiceDetail, BaseViewHolder> {

    public VipSupportServiceAdapter() {
        super(R.layout.vip_support_service_item_view);
    }


    @Override
    protected void convert(BaseViewHolder holder, MServiceDetail item) {
        // Saving is sale price minus VIP price, so 50 − 40 prints 10; the text is set even when
        // the difference is zero or negative, and the next line then hides it.
        holder.setText(R.id.discountPrice, "省" + StringUtils.moneyFormat(item.getSalePrice() - item.getVipPrice()) + "元");
        holder.setVisible(R.id.discountPrice, (item.getSalePrice() - item.getVipPrice()) > 0);

        Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.image_placeholder).into((ImageView) holder.getView(R.id.serviceImage));

        holder.setText(R.id.serviceName, item.getServiceName());


        // Give flag 1 takes precedence over the package flag, showing the order reward instead of
        // any price.
        if (item.getIsGive() == 1) {
            holder.setText(R.id.price, Html.fromHtml("<small>下单收益</small><b><font color='#E82B2B'>" + StringUtils.moneyFormat(item.getGiveMoney()) + "</font></b><small>元</small>", Html.FROM_HTML_MODE_LEGACY));
        } else if (item.getIsSetmeal() == 1) {
            // Package rows show sale price times meal count with a "/N次" suffix plus the unit
            // name; single services show the sale price followed by the unit name.
            holder.setText(R.id.price, Html.fromHtml("<font color='#E82B2B'>¥<font><b><font color='#E82B2B'>" + StringUtils.moneyFormat(item.getSalePrice() * item.getMealCount()) + "</font></b><small>/" + item.getMealCount() + "次" + item.getUnitTypeName() + "</small>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.setText(R.id.price, Html.fromHtml("<font color='#E82B2B'>¥<font><b><font color='#E82B2B'>" + StringUtils.moneyFormat(item.getSalePrice()) + "</font></b><small>" + item.getUnitTypeName() + "</small>", Html.FROM_HTML_MODE_LEGACY));
        }
    }
}
