/*
 * Binds coupon items to the new-member coupon row on the home screen: each row shows the discount
 * amount, the coupon name, a description chosen by coupon type and a validity line. Types 1, 2, 4
 * and 5 show an end date converted between the two DateUtils formats, while type 3 shows a day
 * count instead. Any other type sets neither the description nor the date.
 */
package com.quarevo.user.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DateUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.Coupon;

import java.math.BigDecimal;

public class HomeNewMemberCouponAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {

    public HomeNewMemberCouponAdapter() {
        super(R.layout.home_new_member_coupon_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {
        // stripTrailingZeros drops zero decimals and toPlainString keeps the result out of
        // exponent form: "12.50" becomes "12.5", and "100" strips to 1E+2 but is still shown as
        // "100".
        helper.setText(R.id.amount, String.valueOf(new BigDecimal(item.getDiscountMoney()).stripTrailingZeros().toPlainString()));
        helper.setText(R.id.title, item.getName());

        switch (item.getType()) {
            case 1:
                helper.setText(R.id.desc, "首次下单立减优惠");

                // End date is parsed with dateSdf and shown with yyyyMMddSlashDf; if parsing fails
                // the error is logged and the date text is cleared.
                try {
                    helper.setText(R.id.date, "有效期：" + DateUtils.yyyyMMddSlashDf.format(DateUtils.dateSdf.parse(item.getEndDate())) + "前使用");
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setText(R.id.date, "");
                }

                break;
            case 2:
                // Types 2 and 3 append the threshold from getUpMoney as it is, without the
                // trailing-zero stripping used for the amount.
                helper.setText(R.id.desc, "订单满" + item.getUpMoney() + "可以用");
                try {
                    helper.setText(R.id.date, "有效期：" + DateUtils.yyyyMMddSlashDf.format(DateUtils.dateSdf.parse(item.getEndDate())) + "前使用");
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setText(R.id.date, "");
                }
                break;
            case 3:
                helper.setText(R.id.desc, "满" + item.getUpMoney() + "可以用");
                // Type 3 has a relative validity, so no end date is parsed and no exception path
                // can clear the date text.
                helper.setText(R.id.date, item.getUseDay() + "天有效期");
                break;
            case 4:
                helper.setText(R.id.desc, "新人注册立即赠送");
                try {
                    helper.setText(R.id.date, "有效期：" + DateUtils.yyyyMMddSlashDf.format(DateUtils.dateSdf.parse(item.getEndDate())) + "前使用");
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setText(R.id.date, "");
                }
                break;
            case 5:
                helper.setText(R.id.desc, "会员用户专享优惠券");
                try {
                    helper.setText(R.id.date, "有效期：" + DateUtils.yyyyMMddSlashDf.format(DateUtils.dateSdf.parse(item.getEndDate())) + "前使用");
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setText(R.id.date, "");
                }
                break;
        }
    }
}
