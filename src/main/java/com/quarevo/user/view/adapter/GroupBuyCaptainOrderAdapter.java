/*
 * Binds group-buy orders to a captain-side list row that shows the order, the buyer and the
 * captain's commission. For each item, convert uses the order status to pick the status text, a
 * commission suffix and an optional failure remark. It then fills the buyer avatar, name and
 * phone, and the product image, spec, unit price, quantity and total. No child click ids are
 * registered here and the adapter holds no state, so every row depends only on its item.
 */
package com.quarevo.user.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.SpannableHelper;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.GroupBuyOrder;

/**
 * Uses a single row layout and offers paging through the LoadMoreModule interface.
 */
public class GroupBuyCaptainOrderAdapter extends BaseQuickAdapter<GroupBuyOrder, BaseViewHolder> implements LoadMoreModule {
    public GroupBuyCaptainOrderAdapter() {
        super(R.layout.group_buy_captain_order_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBuyOrder item) {
        // Sets the creation date before the status switch, so every row shows it whatever the
        // status.
        helper.setText(R.id.orderTime, item.getCreateDate());
        // The commission suffix follows the status: -1 and 0 mark it as not yet credited, 1 as
        // credited, and 2 to 5 as invalid.
        switch (item.getStatus()) {
            // 待支付
            case -1:
                helper.setText(R.id.status, "待支付");
                // getRateMoney() is formatted twice: once inside the full sentence and once as the
                // "¥" keyword that setLightKeyWord colours red.
                helper.setText(R.id.income, SpannableHelper.setLightKeyWord(ContextCompat.getColor(getContext(), R.color.color_f43636),
                        "佣金：¥" + StringUtils.moneyFormat(item.getRateMoney(), true) + "（未到账）",
                        "¥" + StringUtils.moneyFormat(item.getRateMoney(), true)));
                // The remark line is hidden for pending, forming and successful orders and shown
                // only for the failure statuses.
                helper.setGone(R.id.remark, true);
                break;

            // 拼团中
            case 0:
                helper.setText(R.id.status, "拼团中");
                helper.setText(R.id.income, SpannableHelper.setLightKeyWord(ContextCompat.getColor(getContext(), R.color.color_f43636),
                        "佣金：¥" + StringUtils.moneyFormat(item.getRateMoney(), true) + "（未到账）",
                        "¥" + StringUtils.moneyFormat(item.getRateMoney(), true)));
                helper.setGone(R.id.remark, true);
                break;

            // 拼团成功
            case 1:
                helper.setText(R.id.status, "拼团成功");
                helper.setText(R.id.income, SpannableHelper.setLightKeyWord(ContextCompat.getColor(getContext(), R.color.color_f43636),
                        "佣金：¥" + StringUtils.moneyFormat(item.getRateMoney(), true) + "（已到账）",
                        "¥" + StringUtils.moneyFormat(item.getRateMoney(), true)));
                helper.setGone(R.id.remark, true);
                break;

            // 拼团失败
            case 2:
                helper.setText(R.id.status, "拼团失败");
                helper.setText(R.id.income, SpannableHelper.setLightKeyWord(ContextCompat.getColor(getContext(), R.color.color_f43636),
                        "佣金：¥" + StringUtils.moneyFormat(item.getRateMoney(), true) + "（已失效）",
                        "¥" + StringUtils.moneyFormat(item.getRateMoney(), true)));
                helper.setGone(R.id.remark, false);
                helper.setText(R.id.remark, "备注：平台解散");
                break;

            // 拼团失败
            case 3:
                helper.setText(R.id.status, "拼团失败");
                helper.setText(R.id.income, SpannableHelper.setLightKeyWord(ContextCompat.getColor(getContext(), R.color.color_f43636),
                        "佣金：¥" + StringUtils.moneyFormat(item.getRateMoney(), true) + "（已失效）",
                        "¥" + StringUtils.moneyFormat(item.getRateMoney(), true)));
                helper.setGone(R.id.remark, false);
                helper.setText(R.id.remark, "备注：团长解散");
                break;

            // 拼团失败
            case 4:
                helper.setText(R.id.status, "拼团失败");
                helper.setText(R.id.income, SpannableHelper.setLightKeyWord(ContextCompat.getColor(getContext(), R.color.color_f43636),
                        "佣金：¥" + StringUtils.moneyFormat(item.getRateMoney(), true) + "（已失效）",
                        "¥" + StringUtils.moneyFormat(item.getRateMoney(), true)));
                helper.setGone(R.id.remark, false);
                // On this screen, status 4 carries a different remark text from the one the buyer
                // list uses for the same status.
                helper.setText(R.id.remark, "备注：拼团超时");
                break;

            // 拼团失败
            case 5:
                helper.setText(R.id.status, "拼团失败");
                helper.setText(R.id.income, SpannableHelper.setLightKeyWord(ContextCompat.getColor(getContext(), R.color.color_f43636),
                        "佣金：¥" + StringUtils.moneyFormat(item.getRateMoney(), true) + "（已失效）",
                        "¥" + StringUtils.moneyFormat(item.getRateMoney(), true)));
                helper.setGone(R.id.remark, false);
                helper.setText(R.id.remark, "备注：用户取消");
                break;

            // Unknown statuses leave the status, income and remark views as they were last bound.
            default:
                break;
        }
        // The buyer avatar and the product image load through separate Glide requests into their
        // own ImageViews, and each shows the placeholder until it loads.
        Glide.with(App.getApp())
                .load(item.getAvatar())
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.name, item.getDisplayName());
        helper.setText(R.id.telephone, item.getPhone());
        Glide.with(App.getApp())
                .load(item.getImage())
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.productName, item.getName());
        // As on the buyer list, the spec line appears only when normId is non-zero and normName is
        // non-empty.
        if (item.getNormId() == 0 || TextUtils.isEmpty(item.getNormName())) {
            helper.setGone(R.id.skuName, true);
        } else {
            helper.setGone(R.id.skuName, false);
            helper.setText(R.id.skuName, "规格：" + item.getNormName());
        }
        helper.setText(R.id.price, "单价：¥" + StringUtils.moneyFormat(item.getMoney(), true));
        helper.setText(R.id.number, "数量：×" + item.getCount());
        // The total is getMoney() times getCount(); here the "¥" amount is passed with the colour
        // color_111111 instead of red, and the prefix is "共".
        helper.setText(R.id.totalPrice, SpannableHelper.setLightKeyWord(ContextCompat.getColor(getContext(), R.color.color_111111),
                "共：¥" + StringUtils.moneyFormat(item.getMoney() * item.getCount(), true),
                "¥" + StringUtils.moneyFormat(item.getMoney() * item.getCount(), true)));

    }

    /**
     * Returns a new load-more module bound to the given adapter, as the LoadMoreModule interface
     * requires.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
