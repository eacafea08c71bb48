/*
 * Lets a logged-in user pay for a VIP order passed in the starting intent, using account balance,
 * Alipay or WeChat Pay. The screen shows the order total and the user's balance. Tapping a method
 * row sets payType and swaps the checkbox images, and the pay button sends the order id and
 * payType to the presenter. The public on...Success methods receive the presenter's results, and
 * prepared Alipay order strings or WeChat parameters are handed to the matching SDK. Alipay
 * results come back through a main-thread Handler and WeChat results through a sticky EventBus
 * event. Both end either in a success toast that posts the refresh string and closes the screen,
 * or in a failure dialog.
 */
package com.quarevo.user.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.utils.WechatUtils;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.AliPayResult;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.bean.WeichatPayInfo;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.databinding.VipPayActivityBinding;
import com.quarevo.user.event.EventWechatPayResult;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.VipPayPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipPayActivity extends BaseActivity<VipPayActivityBinding, VipPayPresenter> {

    /**
     * Intent extra key under which goIntent stores the PrepareOrder and getIntentData reads it
     * back.
     */
    private static final String EXTRA_ORDER_DETAIL = "extra_order_detail";
    /**
     * Message.what tag that marks Alipay results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private PrepareOrder order;
    /**
     * Selected method: 0 (the field default) means none chosen, 1 Alipay, 2 WeChat Pay and 3
     * balance; the value is sent as-is to the presenter.
     */
    private int payType;
    /**
     * Holds the most recently built failure dialog so that its confirm button can dismiss it.
     */
    private ApplicationDialog mServicePayFailDialog;

    /**
     * The order travels as a Serializable extra, matching the getSerializableExtra call in
     * getIntentData.
     */
    public static void goIntent(Context context, PrepareOrder orderDetail) {
        Intent intent = new Intent(context, VipPayActivity.class);
        intent.putExtra(EXTRA_ORDER_DETAIL, orderDetail);
        context.startActivity(intent);
    }

    /**
     * Returns false and finishes in two cases: when no one is logged in (after redirecting to
     * LoginActivity) and when the order extra is missing. Only a logged-in user with an order
     * reaches the base handling, so later steps use order without a null check.
     */
    @Override
    public boolean getIntentData() {
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
        } else {
            order = (PrepareOrder) getIntent().getSerializableExtra(EXTRA_ORDER_DETAIL);
            if (order == null) {
                showToast("未传递参数");
                finish();
                return false;
            }
            return super.getIntentData();
        }
        return false;
    }

    @Override
    public void initView() {
        // When Constant.isVerify is set, the WeChat row and its wechatLine view are hidden,
        // leaving balance and Alipay; otherwise both are made visible explicitly.
        if (Constant.isVerify) {
            binding.wechatLine.setVisibility(View.GONE);
            binding.wechatView.setVisibility(View.GONE);
        } else {
            binding.wechatLine.setVisibility(View.VISIBLE);
            binding.wechatView.setVisibility(View.VISIBLE);
        }

        binding.payTotal.setText(String.valueOf(order.getMoney()));

        // Each of the five clickable views gets its own listener instance, and all of them
        // dispatch on view id in ViewOnClickListener.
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
                .setTitle("开通VIP")
                .builder();
    }

    @Override
    public VipPayPresenter getPresenter() {
        return new VipPayPresenter(this);
    }

    @Override
    public void loadData() {
        // Because event() is sticky, any EventWechatPayResult already posted as sticky is
        // delivered as soon as this registration happens.
        EventBus.getDefault().register(this);
        mPresenter.selectUserinfo();
    }

    /**
     * Runs on the main thread. A null result, or one whose isSuccess is false, counts as failure
     * and shows the failure dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(EventWechatPayResult result) {
        if (result != null && result.isSuccess()) {
            onOrderPaySuccess();
        } else {
            buildServicePayFailDialog();
        }
    }

    /**
     * Fills the balance label with the account amount formatted by StringUtils.decimalFormat,
     * inside full-width parentheses. A null userinfo leaves the label unchanged.
     */
    public void onGetUserinfoSuccess(Userinfo userinfo) {
        if (userinfo != null) {
            binding.balance.setText("（剩余¥" + StringUtils.decimalFormat(userinfo.getAccount(), true) + "）");
        }
    }

    public void onOrderPaySuccess() {
        showToast("开通成功");
        // VipActivity's subscriber matches this exact string and reloads user info, then this
        // screen closes.
        EventBus.getDefault().post("event_refresh_userinfo");
        finish();
    }

    public void onAlipayPreparedSuccess(String orderInfo) {
        alipay(orderInfo);
    }

    public void onWechatPreparedSuccess(WeichatPayInfo weichatPayInfo) {
        wechatPay(weichatPayInfo);
    }

    /**
     * Sends the order id and the current payType as string values. For example, order 42 paid by
     * Alipay becomes {orderId=42, payType=1}.
     */
    private void payOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", String.valueOf(order.getId()));
        map.put("payType", String.valueOf(payType));
        mPresenter.payOrder(map);
    }

    /**
     * A no-argument Handler created while the activity is constructed binds to the main looper. So
     * handleMessage runs on the UI thread even though the Alipay result is produced on a worker
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) msg.obj;
                AliPayResult payResult = new AliPayResult(result);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only a resultStatus equal to "9000" counts as paid; any other value, including
                // null, shows the failure dialog.
                if (TextUtils.equals(resultStatus, "9000")) {
                    onOrderPaySuccess();
                } else {
                    buildServicePayFailDialog();
                }
            }
        }
    };

    /**
     * The payment call runs on a new thread and hands its result map to mHandler, so views are
     * never touched from that thread.
     */
    private void alipay(String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(VipPayActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the server-prepared fields into a PayReq and sends it through the API registered with
     * the app's wx_app_id. This method does not wait for an outcome; the screen learns of WeChat
     * results only through event().
     */
    private void wechatPay(WeichatPayInfo info) {
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.sign = info.getSign();
        req.packageValue = info.getWpackage();
        WechatUtils.getWechatApi(this, getString(R.string.wx_app_id)).sendReq(req);
    }

    /**
     * Each failure builds and shows a new non-cancelable dialog. The confirm lambda reads
     * mServicePayFailDialog only when clicked, and by then the field holds the dialog assigned
     * just below.
     */
    private void buildServicePayFailDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.service_pay_fail_tip_dialog_view, null);
        dialogView.findViewById(R.id.confirm).setOnClickListener(v -> mServicePayFailDialog.dismiss());
        mServicePayFailDialog = new ApplicationDialog.Builder(this, R.style.dialog_scale_anim)
                .setContentView(dialogView)
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }

    /**
     * A selection case returns early when the tapped method is already chosen, which skips
     * redundant image updates. Recharge opens RechargeActivity without touching the selection.
     */
    private class ViewOnClickListener extends ViewSingleClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.balanceView:
                    if (payType == 3) {
                        return;
                    }
                    payType = 3;
                    binding.balanceCheckbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
                    binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    break;

                case R.id.recharge:
                    startActivity(RechargeActivity.class);
                    break;

                case R.id.aliView:
                    if (payType == 1) {
                        return;
                    }
                    payType = 1;
                    binding.balanceCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
                    binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    break;

                case R.id.wechatView:
                    if (payType == 2) {
                        return;
                    }
                    payType = 2;
                    binding.balanceCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
                    break;

                case R.id.pay:
                    // While payType is still 0, the user is asked to choose a method and no
                    // request is sent.
                    if (payType == 0) {
                        showToast("请选择支付方式");
                        return;
                    }
                    payOrder();
                    break;

                default:
                    break;
            }
        }
    }

}
