/*
 * Confirms payment of a prepared order within 15 minutes of its creation time. getIntentData
 * requires login and a PrepareOrder extra, and opens the order detail instead if the window has
 * passed. loadData registers for EventBus events and starts a countdown that also ends the screen
 * on timeout. The user picks balance, Alipay or WeChat, which sets payType, and the pay button
 * sends the order id and payType to the presenter. The public methods take prepared Alipay or
 * WeChat parameters and launch that payment. Results come back through mHandler for Alipay or a
 * sticky EventBus event for WeChat, then lead to the success screen or a failure dialog.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.WechatUtils;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.AliPayResult;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.bean.WeichatPayInfo;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.databinding.IntegralPayOrderActivityBinding;
import com.quarevo.user.event.EventWechatPayResult;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.IntegralPayOrderPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralPayOrderActivity extends BaseActivity<IntegralPayOrderActivityBinding, IntegralPayOrderPresenter> {

    private static final int SDK_PAY_FLAG = 1;
    private static final String EXTRA_ORDER_DETAIL = "extra_order_detail";

    /**
     * The order travels as a Serializable extra; getIntentData reads it back with
     * getSerializableExtra.
     */
    public static void goIntent(Context context, PrepareOrder order) {
        Intent intent = new Intent(context, IntegralPayOrderActivity.class);
        intent.putExtra(EXTRA_ORDER_DETAIL, order);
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
        order = (PrepareOrder) getIntent().getSerializableExtra(EXTRA_ORDER_DETAIL);
        if (order == null) {
            showToast("未传递参数");
            finish();
            return false;
        }
        // The window is 15 * 60 * 1000 = 900000 ms. An order created 16 minutes ago is 960000 ms
        // old, which exceeds it, so the user is sent to the order detail and this screen closes.
        if (System.currentTimeMillis() - DateUtils.getTimeMillis(order.getCreateDate()) > 15 * 60 * 1000) {
            // 订单已经超时
            showToast("订单支付超时");
            ShopOrderDetailActivity.goIntent(this, order.getOrderDetailId());
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        // When Constant.isVerify is set, the WeChat row and its divider are hidden, so payType 2
        // cannot be chosen by tapping.
        if(Constant.isVerify) {
            binding.wechatLine.setVisibility(View.GONE);
            binding.wechatView.setVisibility(View.GONE);
        }
        else {
            binding.wechatLine.setVisibility(View.VISIBLE);
            binding.wechatView.setVisibility(View.VISIBLE);
        }
        binding.payTotal.setText(String.valueOf(order.getMoney()));
        binding.balanceView.setOnClickListener(new ViewOnClickListener());
        binding.recharge.setOnClickListener(new ViewOnClickListener());
        binding.aliView.setOnClickListener(new ViewOnClickListener());
        binding.wechatView.setOnClickListener(new ViewOnClickListener());
        binding.pay.setOnClickListener(new ViewOnClickListener());
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("确认支付")
                .builder();
    }

    @Override
    public IntegralPayOrderPresenter getPresenter() {
        return new IntegralPayOrderPresenter(this);
    }

    @Override
    public void loadData() {
        EventBus.getDefault().register(this);
        // The countdown covers the rest of the 15-minute window. For example, 300000 ms elapsed
        // leaves 900000 - 300000 = 600000 ms, ticking once a second. Registration happens here, so
        // the WeChat result subscriber is active only after loadData.
        mTimer = new Timer(15 * 60 * 1000 - (System.currentTimeMillis() - DateUtils.getTimeMillis(order.getCreateDate())), 1000);
        mTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from opening the order detail after this activity is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Being sticky, a WeChat result posted before registration is still delivered when this
     * registers; it runs on the main thread. A null event or a failed result shows the failure
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void event(EventWechatPayResult event) {
        if (event != null && event.isSuccess()) {
            onOrderPaySuccess();
        } else {
            buildServicePayFailDialog();
        }
    }

    // 支付成功
    public void onOrderPaySuccess() {
        showToast("支付成功");
        // Posts a plain string event so that subscribers listening for it can reload the points
        // order list.
        EventBus.getDefault().post("event_refresh_integral_order");
        IntegralPaySuccessActivity.goIntent(this, order.getOrderDetailId());
        finish();
    }

    // 获取支付宝请求参数成功
    public void onAlipayPreparedSuccess(String orderInfo) {
        alipay(orderInfo);
    }

    // 获取微信支付请求参数成功
    public void onWechatPreparedSuccess(WeichatPayInfo info) {
        wechatPay(info);
    }

    private PrepareOrder order;
    /**
     * Stays 0 until a row is tapped; the pay button treats 0 as no method chosen.
     */
    private int payType; // 1支付宝 2微信 3余额支付
    private Timer mTimer;
    private ApplicationDialog mServicePayFailDialog;

    private class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Converts the remaining time to whole seconds before formatting, e.g. 600000 ms
            // becomes 600.
            long second = millisUntilFinished / 1000;
            binding.surplusTime.setText("确认支付时间：" + DateUtils.timestampFormat4(second));
        }

        @Override
        public void onFinish() {
            showToast("订单支付超时");
            ShopOrderDetailActivity.goIntent(IntegralPayOrderActivity.this, order.getOrderDetailId());
            finish();
        }
    }

    private class ViewOnClickListener extends ViewSingleClickListener {

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.balanceView:
                    // Each branch returns early if its method is already selected. Otherwise it
                    // marks its own checkbox checked and the other two normal, so only one method
                    // appears selected.
                    if(payType == 3) return;
                    payType = 3;
                    binding.balanceCheckbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
                    binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    break;
                case R.id.aliView:
                    if(payType == 1) return;
                    payType = 1;
                    binding.balanceCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
                    binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    break;
                case R.id.wechatView:
                    if(payType == 2) return;
                    payType = 2;
                    binding.balanceCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
                    break;
                case R.id.pay:
                    if (payType == 0) {
                        showToast("请选择支付方式");
                        return;
                    }
                    payOrder();
                    break;
                case R.id.recharge:
                    startActivity(RechargeActivity.class);
                    break;
            }
        }
    }

    private void payOrder() {
        Map<String, String> map = new HashMap<>();
        // The request body holds only the order id and the chosen payType code, both as strings.
        map.put("orderId", String.valueOf(order.getId()));
        map.put("payType", String.valueOf(payType));
        mPresenter.payOrder(map);
    }

    /**
     * payV2 blocks while the Alipay flow runs, so it runs on a new thread and its result map is
     * passed to mHandler.
     */
    private void alipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(IntegralPayOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it uses that
     * thread's looper and the result is handled there, not on the pay thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only result status "9000" counts as success; any other status, including null,
                // shows the failure dialog.
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 支付成功
                    onOrderPaySuccess();
                } else {
                    buildServicePayFailDialog();
                }
            }
        }
    };

    private void wechatPay(WeichatPayInfo info) {
        PayReq request = new PayReq();
        // 应用ID
        request.appId = info.getAppid();
        //商户号
        request.partnerId = info.getPartnerid();
        //预支付订单
        request.prepayId = info.getPrepayid();
        //随机字符串
        request.nonceStr = info.getNoncestr();
        //时间戳
        request.timeStamp = info.getTimestamp();
        //签名
        request.sign = info.getSign();
        // The package value comes from the server's wpackage field, along with the other signed
        // fields above.
        request.packageValue = info.getWpackage();
        //noinspection ConstantConditions
        WechatUtils.getWechatApi(this, getString(R.string.wx_app_id)).sendReq(request);
    }

    private void buildServicePayFailDialog() {
        // Each call inflates a new dialog and replaces mServicePayFailDialog. Because the dialog
        // cannot be cancelled, its confirm button is the only way to close it.
        View view = LayoutInflater.from(this).inflate(R.layout.service_pay_fail_tip_dialog_view, null);
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mServicePayFailDialog.dismiss();
            }
        });
        mServicePayFailDialog = new ApplicationDialog.Builder(this, R.style.dialog_scale_anim)
                .setContentView(view)
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }
}
