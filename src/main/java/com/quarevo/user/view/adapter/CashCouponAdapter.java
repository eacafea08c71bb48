/*
 * Renders the user's own coupons as cards with a type-specific description, title, discount
 * amount, expiry date, a shop line, a status badge and a use button. Nested details come from
 * getCoupon(), and every field read from it is skipped when that object is null. Taps on the use
 * button reach the host through the child-click registration in the constructor.
 */
package com.quarevo.user.view.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.UserCoupon;

public class CashCouponAdapter extends BaseQuickAdapter<UserCoupon, BaseViewHolder> {
    public CashCouponAdapter() {
        super(R.layout.coupon_cash_item_view);
        addChildClickViewIds(R.id.use);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserCoupon userCoupon) {
        // Types 2 and 3 both quote the minimum spend from getUpMoney, formatted with moneyFormat;
        // types 1, 4 and 5 use fixed texts.
        switch (userCoupon.getType()) {
            case 1:
                holder.setText(R.id.desc, "首次下单立减优惠");
                break;
            case 2:
                holder.setText(R.id.desc, "订单满" + StringUtils.moneyFormat(userCoupon.getUpMoney()) + "可以用");
                break;
            case 3:
                holder.setText(R.id.desc, "满" + StringUtils.moneyFormat(userCoupon.getUpMoney()) + "可以用");
                break;
            case 4:
                holder.setText(R.id.desc, "新人注册立即赠送");
                break;
            case 5:
                holder.setText(R.id.desc, "会员用户专享优惠券");
                break;
        }
        if (userCoupon.getCoupon() != null) {
            holder.setText(R.id.title,userCoupon.getCoupon().getName());
        }
        holder.setText(R.id.amount, StringUtils.moneyFormat(userCoupon.getDiscountMoney()));
        holder.setText(R.id.date, "有效期：" + userCoupon.getEndDate());
        // A shop id of 0 shows the service type followed by a fixed general-use label; any other
        // id shows the service type followed by the coupon's shop name.
        if (userCoupon.getShopId() == 0) {
            if (userCoupon.getCoupon() != null) {
                holder.setText(R.id.shopName,userCoupon.getCoupon().getServiceTypeName() + " " + "自营通用");
            }
        } else {
            if (userCoupon.getCoupon() != null) {
                holder.setText(R.id.shopName, userCoupon.getCoupon().getServiceTypeName() + " " + userCoupon.getCoupon().getShopName());
            }
        }
        // Statuses 1, 2 and 3 grey out the badge and button and show their own label; every other
        // status shows the active style. Each branch sets all four properties, so a recycled row
        // never keeps the previous coupon's look.
        if (userCoupon.getStatus() == 1) {
            holder.setBackgroundResource(R.id.status, R.color.color_bbbbbb);
            holder.setText(R.id.use, "已使用");
            holder.setBackgroundResource(R.id.use, R.drawable.cash_coupon_use_button_disable_background);
            holder.setTextColor(R.id.use, ContextCompat.getColor(getContext(), R.color.color_666666));
        } else if (userCoupon.getStatus() == 2) {
            holder.setBackgroundResource(R.id.status, R.color.color_bbbbbb);
            holder.setText(R.id.use, "已过期");
            holder.setBackgroundResource(R.id.use, R.drawable.cash_coupon_use_button_disable_background);
            holder.setTextColor(R.id.use, ContextCompat.getColor(getContext(), R.color.color_666666));
        } else if (userCoupon.getStatus() == 3) {
            holder.setBackgroundResource(R.id.status, R.color.color_bbbbbb);
            holder.setText(R.id.use, "已下架");
            holder.setBackgroundResource(R.id.use, R.drawable.cash_coupon_use_button_disable_background);
            holder.setTextColor(R.id.use, ContextCompat.getColor(getContext(), R.color.color_666666));
        } else {
            holder.setBackgroundResource(R.id.status, R.color.colorPrimary);
            holder.setText(R.id.use, "立即使用");
            holder.setBackgroundResource(R.id.use, R.drawable.cash_coupon_use_button_background);
            holder.setTextColor(R.id.use, ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
    }
}
