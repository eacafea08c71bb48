/*
 * Shows the payment page for a prepared service order and sends it for payment within 15 minutes
 * of its creation date. The user can pay from the balance, with Alipay or with WeChat.
 * getIntentData turns away logged-out users, a missing order and an order already past that
 * window. loadData then registers for events, starts a countdown for the remaining time and asks
 * the presenter for the user's balances. The chosen method is held in payType, which payOrder
 * sends to the presenter. Alipay results return through mHandler and WeChat results through the
 * sticky event subscriber, and both end in onOrderPaySuccess or the failure dialog.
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
import android.widget.RelativeLayout;

import com.alipay.sdk.app.PayTask;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.utils.WechatUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.AliPayResult;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.bean.WeichatPayInfo;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.databinding.ServiceConfirmPayActivityBinding;
import com.quarevo.user.event.EventWechatPayResult;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.ServiceConfirmPayPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务订单支付页面
 */
public class ServiceConfirmPayActivity extends BaseActivity<ServiceConfirmPayActivityBinding, ServiceConfirmPayPresenter> {
    private static final String EXTRA_ORDER_DETAIL = "extra_order_detail";
    private static final String EXTRA_IS_MEAL = "extra_is_meal";

    /**
     * Order read from the intent; its id, money and creation date drive the countdown, the pay
     * request and the success page.
     */
    private PrepareOrder order;
    private ApplicationDialog mServicePayFailDialog;
    /**
     * Chosen method: 0 none yet, 1 the Alipay row, 2 the WeChat row, 3 the balance row;
     * onOrderPaySuccess turns it into 4 when the income box is checked.
     */
    private int payType;
    /**
     * Read from the intent with default 0; a value of 1 skips the order detail page when the order
     * is already expired on entry, and the value is forwarded to the success page.
     */
    private int isMeal;

    /**
     * The order must be Serializable, because getIntentData reads it back with
     * getSerializableExtra.
     */
    public static void goIntent(Context context, PrepareOrder order, int isMeal) {
        Intent intent = new Intent(context, ServiceConfirmPayActivity.class);
        intent.putExtra(EXTRA_ORDER_DETAIL, order);
        intent.putExtra(EXTRA_IS_MEAL, isMeal);
        context.startActivity(intent);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    onBackPressed();
                    break;

                case R.id.recharge:
                    startActivity(RechargeActivity.class);
                    break;

                case R.id.balanceView:
                    // Tapping the row that is already chosen returns early, so the checkbox images
                    // are not redrawn.
                    if (payType == 3) {
                        return;
                    }
                    payType = 3;
                    binding.balanceCheckbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
                    binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    break;

                case R.id.aliView:
                    if (payType == 1) {
                        return;
                    }
                    payType = 1;
                    binding.balanceCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
                    binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    // The income box is cleared here, but choosing the balance row leaves it as it
                    // is.
                    binding.isUseIncome.setChecked(false);
                    break;

                case R.id.wechatView:
                    if (payType == 2) {
                        return;
                    }
                    payType = 2;
                    binding.balanceCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
                    binding.isUseIncome.setChecked(false);
                    break;

                case R.id.pay:
                    // payType starts at 0, so this stops a tap made before any row or the income
                    // box was chosen.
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
    };

    @Override
    public boolean getIntentData() {
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }

        order = (PrepareOrder) getIntent().getSerializableExtra(EXTRA_ORDER_DETAIL);
        isMeal = getIntent().getIntExtra(EXTRA_IS_MEAL, 0);
        if (order == null) {
            showToast("未传递参数");
            finish();
            return false;
        }

        // Age of the order in milliseconds; 15 * 60 * 1000 is 900000, so an order created 16
        // minutes ago fails this check.
        long timeDifference = System.currentTimeMillis() -
                DateUtils.getTimeMillis(order.getCreateDate());
        if (timeDifference > 15 * 60 * 1000) {
            showToast("支付已超时");
            // Only orders whose isMeal is not 1 go on to the order detail page; in every case the
            // page closes and returns false so the rest of setup is skipped.
            if (isMeal != 1) {
                ServiceOrderDetailActivity.goIntent(this, String.valueOf(order.getId()));
            }
            finish();
            return false;
        }

        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        ImmersionBar.with(this)
                .statusBarView(binding.statusBar)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {
        // When this flag is set the WeChat row is hidden, leaving balance and Alipay.
        if (Constant.isVerify) {
            binding.wechatView.setVisibility(View.GONE);
        } else {
            binding.wechatView.setVisibility(View.VISIBLE);
        }
        RelativeLayout.LayoutParams posterParams = (RelativeLayout.LayoutParams) binding.poster.getLayoutParams();
        // The poster is 250 dp plus the status bar height, so it reaches under the status bar view
        // set up in initTitle.
        posterParams.height = (int) (DisplayUtils.dp2px(250) + ImmersionBar.getStatusBarHeight(this));

        binding.price.setText(String.valueOf(order.getMoney()));

        // Checking the income box forces the balance choice; unchecking it leaves payType
        // unchanged.
        binding.isUseIncome.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payType = 3;
                binding.balanceCheckbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
                binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
            }
        });

        binding.back.setOnClickListener(onClick);
        binding.balanceView.setOnClickListener(onClick);
        binding.recharge.setOnClickListener(onClick);
        binding.aliView.setOnClickListener(onClick);
        binding.wechatView.setOnClickListener(onClick);
        binding.pay.setOnClickListener(onClick);
    }

    @Override
    public ServiceConfirmPayPresenter getPresenter() {
        return new ServiceConfirmPayPresenter(this);
    }

    @Override
    public void loadData() {
        // The subscriber is sticky, so a WeChat result that was posted earlier is delivered as
        // soon as this registers.
        EventBus.getDefault().register(this);

        // Remaining time is the 900000 ms window minus the order's age: an order created 5 minutes
        // ago gives 600000 ms, ticking once a second.
        mTimer = new Timer(15 * 60 * 1000 -
                (System.currentTimeMillis() - DateUtils.getTimeMillis(order.getCreateDate())),
                1000);
        mTimer.start();
        mPresenter.selectUserinfo();
    }

    @Override
    public void onBackPressed() {
        // The back button in the page calls this as well, so both ways of leaving ask first; only
        // the confirm choice runs the normal back handling.
        OperateConfirmDialog.build(this, "确认要离开吗？在考虑一下吧", null,
                "继续支付", "确认离开", confirmed -> {
                    if (confirmed) {
                        super.onBackPressed();
                    }
                });
    }

    private Timer mTimer;

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls, which would otherwise write to the
        // binding or open the detail page after the page is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        super.onDestroy();
    }

    private class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Formats whole seconds left, so 600000 ms is passed in as 600.
            binding.surplusTime.setText("剩余支付时间："
                    + DateUtils.timestampFormat4(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Unlike the expiry check in getIntentData, this opens the order detail page whatever
            // isMeal is.
            showToast("订单支付超时");
            ServiceOrderDetailActivity.goIntent(ServiceConfirmPayActivity.this,
                    String.valueOf(order.getId()));
            finish();
        }
    }

    /**
     * Handles the WeChat outcome on the main thread; a null event counts as failure.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(EventWechatPayResult result) {
        if (result != null && result.isSuccess()) {
            onOrderPaySuccess();

        } else {
            buildServicePayFailDialog();
        }
    }

    public void onGetUserinfoSuccess(Userinfo userinfo) {
        // A null user leaves both labels untouched; otherwise shareAccount fills the income label
        // and account fills the balance label.
        if (userinfo != null) {
            binding.income.setText("（¥" + StringUtils.decimalFormat(userinfo.getShareAccount(), true) + "可用）");
            binding.balance.setText("（剩余¥" + StringUtils.decimalFormat(userinfo.getAccount(), true) + "）");
        }
    }

    public void onOrderPaySuccess() {
        showToast("支付成功");
        // String events that ask other screens to refresh orders and user info.
        EventBus.getDefault().post("event_refresh_service_order");
        EventBus.getDefault().post("event_refresh_userinfo");
        // When the income box is checked the success page receives 4 instead of the chosen row's
        // value.
        if (binding.isUseIncome.isChecked()) {
            payType = 4;
        }
        ServicePaySuccessActivity.goIntent(this, String.valueOf(order.getId()), isMeal, payType,
                order.getMoney());
        finish();
    }

    public void onAlipayPreparedSuccess(String orderInfo) {
        alipay(orderInfo);
    }

    public void onWechatPreparedSuccess(WeichatPayInfo payInfo) {
        wechatPay(payInfo);
    }

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that PayTask.payV2 returned in alipay.
                    @SuppressWarnings("unchecked") AliPayResult aliPayResult
                            = new AliPayResult((Map<String, String>) msg.obj);
                    aliPayResult.getResult();
                    String resultStatus = aliPayResult.getResultStatus();
                    // Only the status "9000" leads to success; any other status shows the failure
                    // dialog.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onOrderPaySuccess();

                    } else {
                        buildServicePayFailDialog();
                    }
                    break;
                }
            }
        }
    };
    private static final int SDK_PAY_FLAG = 1;

    private void payOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(order.getId()));
        // The request holds the order id, the chosen payType, and isAccount as 1 or 0 from the
        // income box.
        params.put("payType", String.valueOf(payType));
        params.put("isAccount", String.valueOf(binding.isUseIncome.isChecked() ? 1 : 0));
        mPresenter.payOrder(params);
    }

    private void alipay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a worker thread and its result
        // map is posted to mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ServiceConfirmPayActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 在子线程中发起支付，结果通过 mHandler 回到主线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void wechatPay(WeichatPayInfo payInfo) {
        // Copies the server-prepared fields into the request one to one; sendReq only hands the
        // request over and returns no payment result here.
        PayReq request = new PayReq();
        request.appId = payInfo.getAppid();
        request.partnerId = payInfo.getPartnerid();
        request.prepayId = payInfo.getPrepayid();
        request.packageValue = payInfo.getWpackage();
        request.nonceStr = payInfo.getNoncestr();
        request.timeStamp = payInfo.getTimestamp();
        request.sign = payInfo.getSign();
        IWXAPI wechatApi = WechatUtils.getWechatApi(this, getString(R.string.wx_app_id));
        wechatApi.sendReq(request);
    }

    private void buildServicePayFailDialog() {
        // The confirm listener reads mServicePayFailDialog only when clicked, after show has
        // assigned it; cancelling is turned off, so the confirm button is what closes the dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.service_pay_fail_tip_dialog_view, null);
        view.findViewById(R.id.confirm).setOnClickListener(v -> mServicePayFailDialog.dismiss());
        mServicePayFailDialog = new ApplicationDialog
                .Builder(this, R.style.dialog_scale_anim)
                .setContentView(view)
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }
}
