/*
 * Renders a vertical search-result row for a service with image, a marker for choosable
 * technicians, name, a price line, sales and positive-review rate. The price logic follows
 * ServiceHorizontalAdapter: gift services consult the global free-order counters in Constant,
 * other services may show a first-order discount, and the parts are joined into one HTML string.
 * Unlike that adapter, set meals here show the single sale price with a "/N次" unit rather than a
 * price multiplied by mealCount.
 */
package com.quarevo.user.view.adapter;

import android.text.Html;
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

public class ServiceListVerticalResultAdapter extends BaseQuickAdapter<MServiceDetail, BaseViewHolder> implements LoadMoreModule {

    public ServiceListVerticalResultAdapter() {
        super(R.layout.service_list_vertical_result_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MServiceDetail item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.image_placeholder).into((ImageView) helper.getView(R.id.serviceImage));
        // The technician marker is hidden unless orderMode is exactly 1.
        helper.setGone(R.id.canChooseTech, item.getOrderMode() != 1);
        helper.setText(R.id.serviceName, item.getServiceName());

        String currency = "¥";
        String price, unit;

        if (item.getIsGive() == 1) {
            helper.setGone(R.id.firstReduce, true);
            // With maxGiveCount null, the counter is hidden and the normal price is shown.
            if (Constant.maxGiveCount != null) {
                helper.setGone(R.id.giveCount, false);
                // E.g. maxGiveCount 5 and giveCount 5 leave 0, so the text says all 5 free orders
                // are used and the normal price returns.
                if (Constant.maxGiveCount - Constant.giveCount > 0) {
                    helper.setText(R.id.giveCount, "剩余免单次数：" + (Constant.maxGiveCount - Constant.giveCount) + "次");
                    // While free orders remain, the order reward replaces the price, and currency
                    // and unit are blanked so only the reward text shows.
                    price = "下单收益" + StringUtils.moneyFormat(item.getGiveMoney()) + "元";
                    currency = "";
                    unit = "";
                } else {
                    helper.setText(R.id.giveCount, Constant.maxGiveCount + "次免单已用完");
                    if (item.getIsSetmeal() == 1) {
                        // Sale price 99 with mealCount 3 shows 99 followed by "/3次" and the unit
                        // name; the price is not multiplied.
                        price = StringUtils.moneyFormat(item.getSalePrice());
                        unit = "/" + item.getMealCount() + "次" + item.getUnitTypeName();
                    } else {
                        price = StringUtils.moneyFormat(item.getSalePrice());
                        unit = item.getUnitTypeName();
                    }
                }
            } else {
                helper.setGone(R.id.giveCount, true);
                if (item.getIsSetmeal() == 1) {
                    price = StringUtils.moneyFormat(item.getSalePrice());
                    unit = "/" + item.getMealCount() + "次" + item.getUnitTypeName();
                } else {
                    price = StringUtils.moneyFormat(item.getSalePrice());
                    unit = item.getUnitTypeName();
                }
            }
        } else {
            if (item.getIsSetmeal() == 1) {
                price = StringUtils.moneyFormat(item.getSalePrice());
                unit = "/" + item.getMealCount() + "次" + item.getUnitTypeName();
            } else {
                price = StringUtils.moneyFormat(item.getSalePrice());
                unit = item.getUnitTypeName();
            }

            helper.setGone(R.id.giveCount, true);

            // The first-order discount row is shown only for non-gift services with a positive
            // discount.
            if (item.getFirstReduce() > 0) {
                helper.setGone(R.id.firstReduce, false);
                helper.setText(R.id.firstReduce, "首单立减" + StringUtils.moneyFormat(item.getFirstReduce()));
            } else {
                helper.setGone(R.id.firstReduce, true);
            }
        }

        // Uses the same markup as the horizontal card: bold red currency and price, unit in small
        // text, legacy parsing mode.
        helper.setText(R.id.price, Html.fromHtml("<b><font color='#E82B2B'><small>" + currency + "</small>" + price + "</font></b><small>" + unit + "</small>", 0));

        helper.setText(R.id.sale, "已售" + item.getSales());
        if (item.getPercent() == 0) {
            helper.setText(R.id.goodCommentPercent, "好评100%");
        } else {
            // A percent of 0 shows 100% instead of dividing by zero; otherwise, e.g., 45*100/50
            // shows 90.
            helper.setText(R.id.goodCommentPercent, "好评" + item.getFavorablePercent() * 100 / item.getPercent() + "%");
        }

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
