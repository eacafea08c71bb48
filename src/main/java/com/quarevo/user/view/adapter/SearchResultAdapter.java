/*
 * Binds service search results with an image, a name and an HTML-formatted price line, and
 * supports paged loading. The price text depends on the item's give flag and on the shared
 * Constant counters maxGiveCount and giveCount. When free orders remain, the row shows earnings
 * instead of a price; otherwise it shows the sale price, multiplied out for package items. A
 * delete button appears only when the adapter is built as editable, and it is registered with the
 * content view as a child click target.
 */
package com.quarevo.user.view.adapter;

import android.text.Html;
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

public class SearchResultAdapter extends BaseQuickAdapter<MServiceDetail, BaseViewHolder> implements LoadMoreModule {

    /**
     * Fixed at construction; the no-argument constructor creates a list without delete buttons.
     */
    private final boolean isCanEdit;

    public SearchResultAdapter() {
        this(false);
    }

    public SearchResultAdapter(boolean isCanEdit) {
        super(R.layout.search_result_item_view);
        this.isCanEdit = isCanEdit;
        addChildClickViewIds(R.id.contentView,R.id.delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MServiceDetail item) {
        if (isCanEdit) {
            helper.setGone(R.id.delete,false);
        }else {
            helper.setGone(R.id.delete,true);
        }

        Glide.with(getContext())
                .load(item.getImage())
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) helper.getView(R.id.serviceImage));


        // The tech-choice marker is shown only for orderMode 1.
        helper.setGone(R.id.canChooseTech, item.getOrderMode() == 1 ? false : true);

        helper.setText(R.id.serviceName, item.getServiceName());
        String symbol;
        String point;
        String priceStr;
        String company;
        // For give items the first-order reduction badge is always hidden.
        if (item.getIsGive() == 1) {
            helper.setGone(R.id.firstReduce, true);
            // When maxGiveCount is not set, the remaining-count label is hidden and the normal
            // price is shown.
            if (Constant.maxGiveCount != null) {
                helper.setGone(R.id.giveCount, false);
                // Remaining uses are maxGiveCount minus giveCount. For example, 3 and 1 leave 2,
                // so the line shows earnings with no currency symbol or unit.
                if ((Constant.maxGiveCount - Constant.giveCount) > 0) {
                    helper.setText(R.id.giveCount, "剩余免单次数：" + (Constant.maxGiveCount - Constant.giveCount) + "次");
                    symbol = "";
                    point = "";
                    priceStr = "下单收益" + StringUtils.moneyFormat(item.getGiveMoney()) + "元";
                    company = "";
                } else {
                    helper.setText(R.id.giveCount, Constant.maxGiveCount + "次免单已用完");

                    symbol = "¥";

                    // Package items show the total, salePrice times mealCount. For example, 20 and
                    // 5 give 100, with a suffix of the meal count, the count word and the unit
                    // name.
                    if (item.getIsSetmeal() == 1) {
                        priceStr = StringUtils.moneyFormat(item.getSalePrice() * item.getMealCount());
                        point = "/";
                        company = item.getMealCount() + "次" + item.getUnitTypeName();
                    } else {
                        priceStr = StringUtils.moneyFormat(item.getSalePrice());
                        point = "";
                        company = item.getUnitTypeName();
                    }
                }
            } else {
                helper.setGone(R.id.giveCount, true);

                symbol = "¥";
                if (item.getIsSetmeal() == 1) {
                    priceStr = StringUtils.moneyFormat(item.getSalePrice() * item.getMealCount());
                    point = "/";
                    company = item.getMealCount() + "次" + item.getUnitTypeName();
                } else {
                    priceStr = StringUtils.moneyFormat(item.getSalePrice());
                    point = "";
                    company = item.getUnitTypeName();
                }
            }

        } else {
            symbol = "¥";

            if (item.getIsSetmeal() == 1) {
                priceStr = StringUtils.moneyFormat(item.getSalePrice() * item.getMealCount());
                point = "/";
                company = item.getMealCount() + "次" + item.getUnitTypeName();
            } else {
                priceStr = StringUtils.moneyFormat(item.getSalePrice());
                point = "";
                company = item.getUnitTypeName();
            }

            helper.setGone(R.id.giveCount, true);

            // Only a positive firstReduce shows the first-order reduction badge.
            if (item.getFirstReduce() > 0) {
                helper.setGone(R.id.firstReduce, false);
                helper.setText(R.id.firstReduce, "首单立减" + StringUtils.moneyFormat(item.getFirstReduce()));
            } else {
                helper.setGone(R.id.firstReduce, true);
            }
        }

        // Flag 0 is the legacy HTML mode. The symbol and amount render bold and red, with the
        // symbol small; the separator and unit suffix render small and unstyled.
        helper.setText(R.id.price, Html.fromHtml(
                "<b><font color='#E82B2B'>" +
                        "<small>" + symbol + "</small>" +
                        priceStr +
                        "</font></b>" +
                        "<small>" +
                        point + company +
                        "</small>", 0));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
