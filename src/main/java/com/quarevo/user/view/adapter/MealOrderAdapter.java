/*
 * Binds service and package orders to a list row with paged loading. The header is chosen in
 * order: a non-zero getIsFree marks a gift or free order, then a non-zero getServicePackId marks a
 * package, and everything else is a shop order. The service image and name, a spec line with an
 * optional refund hint, expiry, usage count and flash-sale badge follow, and the status finally
 * decides which action buttons appear.
 */
package com.quarevo.user.view.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.MealOrder;
import com.quarevo.user.utils.BitmapUtils;

public class MealOrderAdapter extends BaseQuickAdapter<MealOrder, BaseViewHolder> implements LoadMoreModule {

    public MealOrderAdapter() {
        super(R.layout.meal_order_item_view);
        // Taps on these ids are forwarded to the adapter's child click listener; a button that
        // convert sets to GONE stays registered but cannot be tapped.
        addChildClickViewIds(R.id.storeName,
                R.id.mealRefund,
                R.id.needService,
                R.id.payOrder,
                R.id.lookPack,
                R.id.sendService);
    }

    @Override
    protected void convert(BaseViewHolder helper, MealOrder item) {
        // isFree is checked before the package id, so a free order that also has a package id gets
        // this header and no total. Non-zero codes not listed, including 1 and negatives, show the
        // fallback label.
        if (item.getIsFree() != 0) {
            helper.setGone(R.id.store_icon, true);
            helper.setTextColor(R.id.storeName, Color.parseColor("#E82B2B"));
            switch (item.getIsFree()) {
                case 2:
                    helper.setText(R.id.storeName, "服务下单获赠");
                    break;
                case 3:
                    helper.setText(R.id.storeName, "免费服务");
                    break;
                case 4:
                    helper.setText(R.id.storeName, "服务兑换");
                    break;
                case 5:
                    helper.setText(R.id.storeName, "礼包下单获赠");
                    break;
                case 6:
                    helper.setText(R.id.storeName, "好友转赠");
                    break;
                default:
                    helper.setText(R.id.storeName, "未知类型");
                    break;
            }

            helper.setGone(R.id.total, true);
        } else if (item.getServicePackId() != 0) {
            helper.setGone(R.id.store_icon, true);

            helper.setText(R.id.storeName, "礼包套餐");
            helper.setTextColor(R.id.storeName, Color.parseColor("#E82B2B"));

            helper.setGone(R.id.total, false);
            helper.setText(R.id.total, "合计：¥" + StringUtils.moneyFormat(item.getMoney()));
        } else {
            // The name color is reset to the normal shade because a reused row may still hold the
            // red set by the branches above.
            helper.setTextColor(R.id.storeName, ContextCompat.getColor(getContext(), R.color.color_111111));
            String shopName;
            // A shop id of 0 shows the R.string.self_merchant text with the icon hidden instead of
            // reading getShopName.
            if (item.getShopId() == 0) {
                helper.setGone(R.id.store_icon, true);
                shopName = getContext().getString(R.string.self_merchant);
            } else {
                helper.setGone(R.id.store_icon, false);
                shopName = item.getShopName();
            }

            //拼接拼团标签
            SpannableStringBuilder builder = new SpannableStringBuilder();
            //是否拼团订单
            if (item.getOrderType() == 14 || item.getOrderType() == 15 || item.getOrderType() == 16) {
                // Order types 14, 15 and 16 get a prepended label: a one-character SpannableString
                // whose only character is covered by an ImageSpan built from the inflated 14 dp
                // label view, so the label is drawn as an image before the shop name.
                SpannableString dataLabel = new SpannableString("拼");
                TextView dateLabelView = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.order_type_group_buy_label, null);
                dateLabelView.setText("拼");
                dateLabelView.setHeight((int) DisplayUtils.dp2px(14));
                dateLabelView.setWidth((int) DisplayUtils.dp2px(14));
                Bitmap bitmap = BitmapUtils.view2Bitmap(dateLabelView);
                Drawable drawable = new BitmapDrawable(getContext().getResources(), bitmap);
                drawable.setBounds(0, 0, dateLabelView.getWidth(), dateLabelView.getHeight());
                ImageSpan imageSpan2 = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
                dataLabel.setSpan(imageSpan2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(dataLabel);
            }

            builder.append(shopName);
            helper.setText(R.id.storeName, builder);

            helper.setGone(R.id.total, false);
            helper.setText(R.id.total, "合计：¥" + StringUtils.moneyFormat(item.getMoney()));
        }
        Glide.with(getContext())
                .load(item.getServiceAvatar())
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) helper.getView(R.id.serviceImage));
        helper.setText(R.id.serviceName, item.getServiceName());

        // The spec line shows the package tier only for an unused package: package id set, no uses
        // and a positive total. For example pack type 2 at 0/3 uses shows the tier-2 text, while
        // the same order at 1/3 falls to the spec-name branch or hides the line.
        if (item.getServicePackId() != 0 && item.getUseCount() == 0 && item.getTotalCount() > 0) {
            helper.setVisible(R.id.attrSku, true);

            switch (item.getPackType()) {
                case 1:
                    helper.setText(R.id.attrSku, "规格：白银礼包");
                    break;

                case 2:
                    helper.setText(R.id.attrSku, "规格：铂金礼包");
                    break;

                case 3:
                    helper.setText(R.id.attrSku, "规格：钻石礼包");
                    break;

                default:
                    helper.setText(R.id.attrSku, "规格：");
                    break;
            }

            // Only isFree 6 hides the refund area in this branch; both other branches hide it
            // outright.
            helper.setGone(R.id.refundView, item.getIsFree() == 6);

            // Refund time left in whole seconds; integer division by 1000 turns anything under one
            // second, say 999 ms, into 0, which hides the hint.
            long refundLeftTime = (DateUtils.getTimeMillis(item.getRefundDate()) - System.currentTimeMillis()) / 1000L;
            if (refundLeftTime > 0) {
                helper.setVisible(R.id.refundDateView, true);
                helper.setText(R.id.refundDate, item.getRefundDate().replace("-", ".") + "后未使用可退款");
            } else {
                // setVisible(false) keeps the view's space, unlike the setGone calls used for the
                // other optional lines.
                helper.setVisible(R.id.refundDateView, false);
            }
        } else if (item.getNormId() != 0 && !TextUtils.isEmpty(item.getNormName())) {
            helper.setVisible(R.id.attrSku, true);
            helper.setText(R.id.attrSku, "规格：" + item.getNormName());

            helper.setGone(R.id.refundView, true);
        } else {
            helper.setVisible(R.id.attrSku, false);

            helper.setGone(R.id.refundView, true);
        }

        // The expiry line is removed from layout when the date is null or empty.
        if (!TextUtils.isEmpty(item.getExpireDate())) {
            helper.setGone(R.id.expireTime, false);
            helper.setText(R.id.expireTime, "过期时间：" + item.getExpireDate());
        } else {
            helper.setGone(R.id.expireTime, true);
        }

        // Shows uses against the total, e.g. 2 of 5 uses as 2/5.
        helper.setText(R.id.mealTimes, "套餐次数：" + item.getUseCount() + "/" + item.getTotalCount());

        // Only order type 13 shows the seckillOrder badge; otherwise it is invisible but keeps its
        // space.
        helper.setVisible(R.id.seckillOrder, item.getOrderType() == 13);

        // Each listed status sets all four buttons so a reused row shows the right set; a status
        // outside 0 to 4 sets none of them.
        switch (item.getStatus()) {
            // Unpaid orders show only payOrder.
            case 0:
                helper.setText(R.id.orderStatus, "待付款");
                helper.setGone(R.id.mealRefund, true);
                helper.setGone(R.id.needService, true);
                helper.setGone(R.id.payOrder, false);
                helper.setGone(R.id.sendService, true);
                break;
            case 1:
                helper.setText(R.id.orderStatus, "进行中");
                // mealRefund appears only for non-gift orders that are untouched: isFree 0 or
                // below, no uses and a positive total.
                helper.setGone(R.id.mealRefund, !(item.getIsFree() <= 0
                        && item.getUseCount() == 0
                        && item.getTotalCount() > 0));
                // needService disappears once uses reach the total, e.g. at 5/5, and a total of 0
                // hides it from the start.
                helper.setGone(R.id.needService, item.getUseCount() >= item.getTotalCount());
                helper.setGone(R.id.payOrder, true);
                // sendService shows for gift and package orders only while unused, e.g. 0/3 shows
                // it and 1/3 hides it; plain shop orders always hide it.
                if (item.getIsFree() > 0) {
                    helper.setGone(R.id.sendService, !(item.getUseCount() == 0 && item.getTotalCount() > 0));
                } else {
                    if (item.getServicePackId() != 0) {
                        helper.setGone(R.id.sendService, !(item.getUseCount() == 0 && item.getTotalCount() > 0));
                    } else {
                        helper.setGone(R.id.sendService, true);
                    }
                }
                break;
            // Completed, refunded and expired orders hide all four action buttons.
            case 2:
                helper.setText(R.id.orderStatus, "已完成");
                helper.setGone(R.id.mealRefund, true);
                helper.setGone(R.id.needService, true);
                helper.setGone(R.id.payOrder, true);
                helper.setGone(R.id.sendService, true);
                break;
            case 3:
                helper.setText(R.id.orderStatus, "已退款");
                helper.setGone(R.id.mealRefund, true);
                helper.setGone(R.id.needService, true);
                helper.setGone(R.id.payOrder, true);
                helper.setGone(R.id.sendService, true);
                break;
            case 4:
                helper.setText(R.id.orderStatus, "已过期");
                helper.setGone(R.id.mealRefund, true);
                helper.setGone(R.id.needService, true);
                helper.setGone(R.id.payOrder, true);
                helper.setGone(R.id.sendService, true);
                break;
        }
    }

    /**
     * Supplies the load-more module that drives paged loading of orders.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
