/*
 * Shows the result screen after a service payment, built from four Intent extras. goIntent packs
 * the order id, meal flag, pay type and amount under the private EXTRA_ keys. getIntentData reads
 * them back into fields after a login check, and initView turns those fields into labels. The
 * click listener reads the same orderId and isMeal fields to pick where the order-detail button
 * leads, then closes this screen.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.databinding.ServicePaySuccessActivityBinding;
import com.quarevo.user.utils.UserUtils;

public class ServicePaySuccessActivity extends BaseActivity<ServicePaySuccessActivityBinding, BasePresenter> {

    /**
     * These keys are shared by goIntent and getIntentData; if one side changes, the reads silently
     * fall back to their defaults.
     */
    private static final String EXTRA_ORDER_ID = "extra_order_id";
    private static final String EXTRA_IS_MEAL = "extra_is_meal";
    private static final String EXTRA_PAY_TYPE = "extra_pay_type";
    private static final String EXTRA_PAY_AMOUNT = "extra_pay_amount";

    private String orderId;
    private int isMeal;
    private int payType;
    private float payAmount;

    public static void goIntent(Context context, String orderId, int isMeal, int payType, float payAmount) {
        Intent intent = new Intent(context, ServicePaySuccessActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_IS_MEAL, isMeal);
        intent.putExtra(EXTRA_PAY_TYPE, payType);
        intent.putExtra(EXTRA_PAY_AMOUNT, payAmount);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        // Without a login it shows a toast, opens LoginActivity, finishes and returns false before
        // any extra is read.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        // Missing extras default to 0, so an absent meal flag gives the regular-order labels and
        // an absent pay type hides the payment panel.
        isMeal = getIntent().getIntExtra(EXTRA_IS_MEAL, 0);
        payType = getIntent().getIntExtra(EXTRA_PAY_TYPE, 0);
        payAmount = getIntent().getFloatExtra(EXTRA_PAY_AMOUNT, 0);
        return super.getIntentData();
    }

    @Override
    public void initView() {
        // Only the value 1 counts as a meal; every other value, including the default 0, is
        // treated as a regular order.
        if (isMeal == 1) {
            binding.orderDetail.setText("查看套餐");
        } else {
            binding.orderDetail.setText("查看订单");
        }

        // For pay type 0 the panel is set INVISIBLE, so it keeps its layout space. A value outside
        // 1 to 5 makes the panel visible, but no case sets its texts.
        if (payType != 0) {
            binding.payInfoView.setVisibility(View.VISIBLE);
            switch (payType) {
                case 1:
                    binding.payType.setText("支付宝支付");
                    // Cases 1 to 4 differ only in the label; each formats the amount through
                    // StringUtils.decimalFormat and puts the currency sign in front.
                    binding.payAmount.setText("¥" + StringUtils.decimalFormat(payAmount, true));
                    break;
                case 2:
                    binding.payType.setText("微信支付");
                    binding.payAmount.setText("¥" + StringUtils.decimalFormat(payAmount, true));
                    break;
                case 3:
                    binding.payType.setText("余额支付");
                    binding.payAmount.setText("¥" + StringUtils.decimalFormat(payAmount, true));
                    break;
                case 4:
                    binding.payType.setText("余额+收益组合支付");
                    binding.payAmount.setText("¥" + StringUtils.decimalFormat(payAmount, true));
                    break;
                case 5:
                    binding.payType.setText("轻豆兑换支付");
                    // Case 5 puts the bean unit after the number instead of a currency sign in
                    // front.
                    binding.payAmount.setText(StringUtils.decimalFormat(payAmount, true) + "轻豆");
                    break;
            }
        } else {
            binding.payInfoView.setVisibility(View.INVISIBLE);
        }

        // Both buttons share one listener, which dispatches on the view id.
        binding.goMain.setOnClickListener(onClick);
        binding.orderDetail.setOnClickListener(onClick);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.goMain:
                    // Unlike the order-detail branch, this branch does not call finish.
                    startActivity(MainActivity.class);
                    break;
                case R.id.orderDetail:
                    // The checks run in order: the meal flag wins even when an order id is
                    // present, a null id opens the order list, and otherwise the detail screen
                    // opens. For example, isMeal 0 with orderId "A1" opens
                    // ServiceOrderDetailActivity for "A1".
                    if (isMeal == 1) {
                        startActivity(MealOrderActivity.class);
                    } else if (orderId == null) {
                        startActivity(ServiceOrderActivity.class);
                    } else {
                        ServiceOrderDetailActivity.goIntent(ServicePaySuccessActivity.this, orderId);
                    }
                    // Finishing after every order-detail target means Back does not return to this
                    // result screen.
                    finish();
                    break;
            }
        }
    };

}
