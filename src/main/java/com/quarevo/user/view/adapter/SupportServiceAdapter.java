/*
 * Binds each service in a paged list to its row, loading the image with Glide and choosing between
 * a free-order reward text and a normal price text. The choice reads the item's give flag together
 * with the shared counters Constant.maxGiveCount and Constant.giveCount, so a row shows whatever
 * those counters hold when it is bound. Because row views are recycled, every branch of convert
 * sets the symbol, unit and count views again.
 */
package com.quarevo.user.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.constant.Constant;

public class SupportServiceAdapter extends BaseQuickAdapter<MServiceDetail, BaseViewHolder> implements LoadMoreModule {

    public SupportServiceAdapter() {
        super(R.layout.support_service_item_view);
    }


    @Override
    protected void convert(BaseViewHolder holder, MServiceDetail item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.image_placeholder).into((ImageView) holder.getView(R.id.serviceImage));

        holder.setText(R.id.serviceName, item.getServiceName());

        // Give flag 1 marks a free-order service; the first-order reduction label is made
        // invisible for these rows whichever sub-branch runs.
        if (item.getIsGive() == 1){
            holder.setVisible(R.id.firstReduce, false);

            // A null maximum means no free-order quota is known, so the count label is set gone
            // and the normal price shows instead.
            if (Constant.maxGiveCount != null) {
                holder.setGone(R.id.giveCount, false);
                // Remaining quota is maximum minus used: with a maximum of 3 and 1 used, the row
                // shows 2 remaining and the order reward in place of a price, hiding the currency
                // symbol and unit.
                if ((Constant.maxGiveCount - Constant.giveCount) > 0) {
                    holder.setText(R.id.giveCount, "剩余免单次数：" + (Constant.maxGiveCount - Constant.giveCount) + "次");
                    holder.setGone(R.id.symbol, true);
                    holder.setGone(R.id.unit, true);
                    holder.setText(R.id.price, "下单收益" + StringUtils.moneyFormat(item.getGiveMoney()) + "元");
                } else {
                    holder.setText(R.id.giveCount, Constant.maxGiveCount + "次免单已用完");
                    holder.setGone(R.id.symbol, false);
                    holder.setGone(R.id.unit, false);

                    // Package services show the total for all sessions, so a sale price of 30 with
                    // a meal count of 10 prints 300, with a unit of "/10次" followed by the unit
                    // name.
                    if (item.getIsSetmeal() == 1) {
                        holder.setText(R.id.price, StringUtils.moneyFormat(item.getSalePrice() * item.getMealCount()));
                        holder.setText(R.id.unit, "/" + item.getMealCount() + "次" + item.getUnitTypeName());
                    } else {
                        holder.setText(R.id.price, StringUtils.moneyFormat(item.getSalePrice()));
                        holder.setText(R.id.unit, item.getUnitTypeName());
                    }
                }
            } else {
                holder.setGone(R.id.giveCount, true);
                holder.setGone(R.id.symbol, false);
                holder.setGone(R.id.unit, false);

                if (item.getIsSetmeal() == 1) {
                    holder.setText(R.id.price, StringUtils.moneyFormat(item.getSalePrice() * item.getMealCount()));
                    holder.setText(R.id.unit, "/" + item.getMealCount() + "次" + item.getUnitTypeName());
                } else {
                    holder.setText(R.id.price, StringUtils.moneyFormat(item.getSalePrice()));
                    holder.setText(R.id.unit, item.getUnitTypeName());
                }
            }
        } else {
            holder.setGone(R.id.symbol, false);
            holder.setGone(R.id.unit, false);
            if (item.getIsSetmeal() == 1) {
                holder.setText(R.id.price, StringUtils.moneyFormat(item.getSalePrice() * item.getMealCount()));
                holder.setText(R.id.unit, "/" + item.getMealCount() + "次" + item.getUnitTypeName());
            } else {
                holder.setText(R.id.price, StringUtils.moneyFormat(item.getSalePrice()));
                holder.setText(R.id.unit, item.getUnitTypeName());
            }
            holder.setGone(R.id.giveCount, true);

            // Only a positive first-order reduction shows its label; zero or a negative value
            // makes it invisible.
            if (item.getFirstReduce() > 0) {
                holder.setVisible(R.id.firstReduce, true);
                holder.setText(R.id.firstReduce, "首单立减" + StringUtils.moneyFormat(item.getFirstReduce()));
            } else {
                holder.setVisible(R.id.firstReduce, false);
            }
        }
    }

    /**
     * The library uses this because the adapter implements LoadMoreModule, supplying the load-more
     * module that pages the list.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }
}
