/*
 * Binds paged service cards with image, name, price, VIP price and unit. What a card shows depends
 * on the item's isGive flag and on the shared counters Constant.maxGiveCount and
 * Constant.giveCount, which this adapter only reads.
 */
package com.quarevo.user.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.constant.Constant;

public class DiscountServiceAdapter extends BaseQuickAdapter<MServiceDetail, BaseViewHolder> implements LoadMoreModule {
    public DiscountServiceAdapter() {
        super(R.layout.discount_service_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, MServiceDetail item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.image_placeholder).into((ImageView) holder.getView(R.id.serviceImage));
        holder.setText(R.id.serviceName, item.getServiceName());
        // For items with isGive set to 1, the first-order reduction is hidden. The price area then
        // depends on the shared counters.
        if (item.getIsGive() == 1) {
            holder.setVisible(R.id.firstReduce, false);
            // A null maximum hides the remaining-count label and falls back to the sale price with
            // its currency symbol and unit.
            if (Constant.maxGiveCount != null) {
                holder.setGone(R.id.giveCount, false);
                //后台设置的次数>已下单的次数
                if (Constant.maxGiveCount - Constant.giveCount > 0) {
                    holder.setText(R.id.giveCount, "剩余免单次数：" + (Constant.maxGiveCount - Constant.giveCount) + "次");
                    holder.setGone(R.id.symbol, true);
                    holder.setGone(R.id.unit, true);
                    holder.setText(R.id.price, "下单收益" + StringUtils.moneyFormat(item.getGiveMoney()) + "元");
                } else {
                    holder.setText(R.id.giveCount, Constant.maxGiveCount + "次免单已用完");
                    holder.setGone(R.id.symbol, false);
                    holder.setGone(R.id.unit, false);
                    holder.setText(R.id.price, StringUtils.moneyFormat(item.getSalePrice()));
                }
            } else {
                holder.setGone(R.id.giveCount, true);
                holder.setGone(R.id.symbol, false);
                holder.setGone(R.id.unit, false);
                holder.setText(R.id.price, StringUtils.moneyFormat(item.getSalePrice()));
            }
        } else {
            holder.setGone(R.id.symbol, false);
            holder.setGone(R.id.unit, false);
            holder.setText(R.id.price, StringUtils.moneyFormat(item.getSalePrice()));

            holder.setGone(R.id.giveCount, true);
            // The reduction label shows only for a positive amount. For 0 or less it is made
            // invisible but keeps its space, because setVisible is used here rather than setGone.
            if (item.getFirstReduce() > 0) {
                holder.setVisible(R.id.firstReduce, true);
                holder.setText(R.id.firstReduce, "首单立减" + StringUtils.moneyFormat(item.getFirstReduce()));
            } else {
                holder.setVisible(R.id.firstReduce, false);
            }
        }

        //显示套餐
        if (item.getIsSetmeal() == 1) {
            // A set meal shows vipPrice × mealCount, for example 20 × 5 = 100, and its unit gets a
            // prefix such as /5次 before the unit name.
            holder.setText(R.id.vipPrice, StringUtils.moneyFormat(item.getVipPrice() * item.getMealCount()) + "元");
            holder.setText(R.id.unit, "/" + item.getMealCount() + "次" + item.getUnitTypeName());
        } else {
            holder.setText(R.id.vipPrice, StringUtils.moneyFormat(item.getVipPrice()) + "元");
            holder.setText(R.id.unit, item.getUnitTypeName());
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
