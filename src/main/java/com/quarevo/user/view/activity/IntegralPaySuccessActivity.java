/*
 * Shows the result after a points order is paid and offers two exits, to the main screen or to the
 * order detail. getIntentData requires login and a nonzero order id extra, and closes the screen
 * if the id is missing. The id is kept in orderId for the detail button.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.IntegralPaySuccessActivityBinding;
import com.quarevo.user.utils.UserUtils;

/**
 * 描述：积分支付成功页面
 */
public class IntegralPaySuccessActivity extends BaseActivity<IntegralPaySuccessActivityBinding, BasePresenter> {

    private static final String EXTRA_ORDER_ID = "extra_order_id";

    /**
     * Other screens open this page through this method; the order id is passed as a long extra.
     */
    public static void goIntent(Context context, long id) {
        Intent intent = new Intent(context, IntegralPaySuccessActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, id);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        if (!UserUtils.getInstance().isLogin()) {
            //没有登录过
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        // A missing extra reads as the default 0, which is treated as no id; an order whose id is
        // really 0 would also be rejected.
        orderId = getIntent().getLongExtra(EXTRA_ORDER_ID, 0);
        if (orderId == 0) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.goMain.setOnClickListener(new ViewOnClickListener());
        binding.orderDetail.setOnClickListener(new ViewOnClickListener());
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("支付成功")
                .showBottomShadow(0)
                .builder();
    }

    private class ViewOnClickListener extends ViewSingleClickListener {

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.goMain:
                    // Opens the main screen without finishing this one, so this page stays in the
                    // back stack.
                    startActivity(MainActivity.class);
                    break;
                case R.id.orderDetail:
                    // Opens the detail for the stored id and closes this page, so pressing back
                    // from the detail does not return here.
                    ShopOrderDetailActivity.goIntent(IntegralPaySuccessActivity.this, orderId);
                    finish();
                    break;
            }
        }
    }

    private long orderId;
}
