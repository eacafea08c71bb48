/*
 * Lists the coupons offered in the coupon centre with shop avatar, name, a type-specific
 * description and validity text, a shop line and the discount amount, with load-more paging. The
 * use button is registered for child clicks so the host receives its taps.
 */
package com.quarevo.user.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DateUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.Coupon;

public class CashCouponCenterAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> implements LoadMoreModule {
    public CashCouponCenterAdapter() {
        super(R.layout.coupon_cash_center_item_view);
        addChildClickViewIds(R.id.use);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Coupon coupon) {
        // The launcher icon stands in until the shop avatar loads into the avatar view.
        Glide.with(getContext())
                .load(coupon.getShopAvatar())
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) holder.getView(R.id.avatar));
        holder.setText(R.id.title, coupon.getName());
        // Types 1, 2, 4 and 5 show an absolute start~end date range. Type 3 instead shows a
        // relative validity of getUseDay() days, so 30 gives "30" followed by the days-valid text.
        switch (coupon.getType()) {
            case 1:
                holder.setText(R.id.desc, "首次下单立减优惠");
                // If either date fails to parse, the exception is swallowed and the date view is
                // cleared.
                try {
                    // Both dates are parsed with dateSdf and reformatted with yyyymmddSdf, then
                    // joined as start~end.
                    holder.setText(R.id.date, DateUtils.yyyymmddSdf.format(DateUtils.dateSdf.parse(coupon.getStartDate())) + "~" + DateUtils.yyyymmddSdf.format(DateUtils.dateSdf.parse(coupon.getEndDate())));
                } catch (Exception ignored) {
                    holder.setText(R.id.date, "");

                }
                break;
            case 2:
                // The minimum spend is concatenated exactly as getUpMoney returns it, without
                // money formatting.
                holder.setText(R.id.desc, "订单满" + coupon.getUpMoney() + "可以用");
                try {
                    holder.setText(R.id.date, DateUtils.yyyymmddSdf.format(DateUtils.dateSdf.parse(coupon.getStartDate())) + "~" + DateUtils.yyyymmddSdf.format(DateUtils.dateSdf.parse(coupon.getEndDate())));
                } catch (Exception ignored) {
                    holder.setText(R.id.date, "");

                }
                break;
            case 3:
                holder.setText(R.id.desc, "满" + coupon.getUpMoney() + "可以用");
                holder.setText(R.id.date, coupon.getUseDay() + "天有效期");
                break;
            case 4:
                holder.setText(R.id.desc, "新人注册立即赠送");
                try {
                    holder.setText(R.id.date, DateUtils.yyyymmddSdf.format(DateUtils.dateSdf.parse(coupon.getStartDate())) + "~" + DateUtils.yyyymmddSdf.format(DateUtils.dateSdf.parse(coupon.getEndDate())));
                } catch (Exception ignored) {
                    holder.setText(R.id.date, "");

                }
                break;
            case 5:
                holder.setText(R.id.desc, "会员用户专享优惠券");
                try {
                    holder.setText(R.id.date, DateUtils.yyyymmddSdf.format(DateUtils.dateSdf.parse(coupon.getStartDate())) + "~" + DateUtils.yyyymmddSdf.format(DateUtils.dateSdf.parse(coupon.getEndDate())));
                } catch (Exception ignored) {
                    holder.setText(R.id.date, "");

                }
                break;
        }
        // Shop id 0 shows the service type with a fixed general-use label; any other id shows the
        // service type with the coupon's shop name.
        if (coupon.getShopId() == 0) {
            holder.setText(R.id.shopName, coupon.getServiceTypeName() + " " + "自营通用");
        } else {
            holder.setText(R.id.shopName, coupon.getServiceTypeName() + " " + coupon.getShopName());
        }
        // String.valueOf prints the discount exactly as stored, with no money formatting.
        holder.setText(R.id.amount, String.valueOf(coupon.getDiscountMoney()));
    }

    /**
     * Supplies the library's standard load-more module, which the LoadMoreModule interface
     * requests for paging.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
