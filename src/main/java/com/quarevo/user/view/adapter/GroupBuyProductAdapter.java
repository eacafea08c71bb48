/*
 * Binds each group-buy product row: image, name, SKU names with a price or price range, and unit.
 * When the logged-in user appears among the product's team captains, the row also shows that
 * captain's commission range, their count, and a start-group button styled from that count and the
 * product's end date. With no matching captain, the button is greyed and labelled as lacking
 * permission. The button is only restyled and relabelled, never disabled here, so the child-click
 * listener receives taps in every state.
 */
package com.quarevo.user.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.GroupBuyCaptain;
import com.quarevo.user.bean.TeamProductVo;
import com.quarevo.user.utils.UserUtils;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;
import java.util.Objects;

public class GroupBuyProductAdapter extends BaseQuickAdapter<TeamProductVo, BaseViewHolder> implements LoadMoreModule {
    public GroupBuyProductAdapter() {
        super(R.layout.group_buy_product_item_view);
        addChildClickViewIds(R.id.startGroup);
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, TeamProductVo item) {
        Glide.with(App.getApp()).load(item.getImage()).placeholder(R.drawable.image_placeholder).into((ImageView) helper.getView(R.id.productImage));
        helper.setText(R.id.name, item.getName());
        // This block works the same way as the price block in the manage adapter. For prices 30,
        // 20 and 50 it shows "¥20 ~ ¥50", and the names joined by "、".
        if (ListUtils.isListNotEmpty(item.getServiceCharge())) {
            helper.setGone(R.id.sku, false);
            float minPrice = item.getServiceCharge().get(0).getPrice();
            float maxPrice = item.getServiceCharge().get(0).getPrice();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(item.getServiceCharge().get(0).getName());
            if (item.getServiceCharge().size() > 1) {
                for (int i = 1; i < item.getServiceCharge().size(); i++) {
                    if (item.getServiceCharge().get(i).getPrice() < minPrice)
                        minPrice = item.getServiceCharge().get(i).getPrice();
                    if (item.getServiceCharge().get(i).getPrice() > maxPrice)
                        maxPrice = item.getServiceCharge().get(i).getPrice();
                    stringBuilder.append("、").append(item.getServiceCharge().get(i).getName());
                }
            }
            helper.setText(R.id.sku, stringBuilder);
            if (minPrice == maxPrice) {
                helper.setText(R.id.price, "¥" + StringUtils.moneyFormat(minPrice));
            } else {
                helper.setText(R.id.price, "¥" + StringUtils.moneyFormat(minPrice) + " ~ ¥" + StringUtils.moneyFormat(maxPrice));
            }
        } else {
            helper.setGone(R.id.sku, true);
            helper.setText(R.id.price, "¥" + StringUtils.moneyFormat(item.getPrice()));
        }
        helper.setText(R.id.unit, item.getUnitTypeName());
        // The first captain whose userId equals the logged-in user's id is used; the variable
        // stays null when there is no match.
        GroupBuyCaptain groupBuyCaptain = null;
        if (ListUtils.isListNotEmpty(item.getTeamCaptain())) {
            for (int i = 0; i < item.getTeamCaptain().size(); i++) {
                if (item.getTeamCaptain().get(i).getUserId() == UserUtils.getInstance().getUserId()) {
                    groupBuyCaptain = item.getTeamCaptain().get(i);
                    break;
                }
            }
        }
        // The income view is shown only when the matching captain has at least one charge entry.
        if (groupBuyCaptain != null) {
            if (ListUtils.isListNotEmpty(groupBuyCaptain.getCharge())) {
                helper.setGone(R.id.incomeView, false);
                float money = groupBuyCaptain.getCharge().get(0).getMoney();
                float maxMoney = groupBuyCaptain.getCharge().get(0).getMoney();
                if (groupBuyCaptain.getCharge().size() > 1) {
                    for (int i = 1; i < groupBuyCaptain.getCharge().size(); i++) {
                        if (groupBuyCaptain.getCharge().get(i).getMoney() < money)
                            money = groupBuyCaptain.getCharge().get(i).getMoney();
                        if (groupBuyCaptain.getCharge().get(i).getMoney() > maxMoney)
                            maxMoney = groupBuyCaptain.getCharge().get(i).getMoney();
                    }
                }
                // As with prices, equal min and max show one amount; otherwise the text shows the
                // range.
                if (money == maxMoney) {
                    helper.setText(R.id.income, "¥" + StringUtils.moneyFormat(money));
                } else {
                    helper.setText(R.id.income, "¥" + StringUtils.moneyFormat(money) + " ~ ¥" + StringUtils.moneyFormat(maxMoney));
                }
            } else {
                helper.setGone(R.id.incomeView, true);
            }
            helper.setText(R.id.groupBuyNumber, String.valueOf(groupBuyCaptain.getCount()));
            // A positive count combined with an end date not yet reached gives the red selector
            // background and hides the ended label.
            if (groupBuyCaptain.getCount() > 0) {
                try {
                    // The end date gets a midnight suffix, so it is compared as the start of that
                    // day. Once the device clock passes that midnight, the row counts as ended,
                    // even on the end date itself.
                    if (Objects.requireNonNull(DateUtils.yyyymmddSdf.parse(item.getEndDate() + " 00:00:00")).getTime() >= System.currentTimeMillis()) {
                        helper.setBackgroundResource(R.id.startGroup, R.drawable.solid_f43636_corner_3_selector);
                        helper.setText(R.id.startGroup, "去开团");
                        helper.setGone(R.id.endView, true);
                    } else {
                        helper.setBackgroundResource(R.id.startGroup, R.drawable.solid_bbbbbb_corner_3_shape);
                        helper.setText(R.id.startGroup, "去开团");
                        helper.setGone(R.id.endView, false);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    helper.setBackgroundResource(R.id.startGroup, R.drawable.solid_bbbbbb_corner_3_shape);
                    helper.setText(R.id.startGroup, "数据错误");
                    helper.setGone(R.id.endView, true);
                }
            } else {
                // A zero count keeps the normal button text but uses the grey background.
                helper.setBackgroundResource(R.id.startGroup, R.drawable.solid_bbbbbb_corner_3_shape);
                helper.setText(R.id.startGroup, "去开团");
                helper.setGone(R.id.endView, true);
            }
        } else {
            // No matching captain: the button is grey with the no-permission text, and both the
            // income and ended views are hidden.
            helper.setBackgroundResource(R.id.startGroup, R.drawable.solid_bbbbbb_corner_3_shape);
            helper.setText(R.id.startGroup, "无权限");
            helper.setGone(R.id.incomeView, true);
            helper.setGone(R.id.endView, true);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }
}
