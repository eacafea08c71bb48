/*
 * Lets a logged-in user top up the account balance by choosing a preset package or typing an
 * amount, picking Alipay or WeChat, and accepting the recharge agreement. Control runs loadData →
 * presenter user-info request → onGetUserinfoSuccess (show balance, load packages) → recharge() on
 * tap → onPlaceOrderSuccess → payOrder → onAlipayPreparedSuccess or onWechatPreparedSuccess.
 * Alipay runs on a worker thread and hands its result to mHandler on the main thread; the WeChat
 * result arrives as an EventBus event. The adapter's checked index (-1 means the typed amount),
 * rechargeType and isAgree are shared by the click handlers and recharge().
 */
package com.quarevo.user.view.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.utils.WechatUtils;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.AliPayResult;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.bean.WeichatPayInfo;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.databinding.RechargeActivityBinding;
import com.quarevo.user.databinding.RechargeMealItemViewInputBinding;
import com.quarevo.user.event.EventWechatPayResult;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.RechargeMealAdapter;
import com.quarevo.user.view.presenter.RechargePresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity<RechargeActivityBinding, RechargePresenter> {

    private static final int SDK_PAY_FLAG = 1;
    private boolean isAgree;
    private ApplicationDialog mServicePayFailDialog;

    @Override
    public boolean getIntentData() {
        // Without a login the screen shows a toast, opens the login screen, finishes itself and
        // returns false instead of the base result.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("账户余额")
                .builder();
    }

    @Override
    public void initView() {

        // When Constant.isVerify is true the WeChat row and its divider are hidden, so only the
        // Alipay row can set rechargeType.
        if (Constant.isVerify){
            binding.wechatLine.setVisibility(View.GONE);
            binding.wechatView.setVisibility(View.GONE);
        }else {
            binding.wechatLine.setVisibility(View.VISIBLE);
            binding.wechatView.setVisibility(View.VISIBLE);
        }

        binding.balanceBill.setOnClickListener(onClick);
        binding.aliView.setOnClickListener(onClick);
        binding.wechatView.setOnClickListener(onClick);
        binding.rechargeAgreement.setOnClickListener(onClick);
        binding.recharge.setOnClickListener(onClick);
        binding.checkbox.setOnClickListener(onClick);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.rechargeMealRv.setLayoutManager(gridLayoutManager);
        mealAdapter = new RechargeMealAdapter();
        mealAdapter.setFooterViewAsFlow(true);

        // Inflated against the RecyclerView without attaching, so the adapter can add it as the
        // footer cell holding the typed amount.
        inputBinding = RechargeMealItemViewInputBinding.inflate(getLayoutInflater(), binding.rechargeMealRv, false);
        inputBinding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mealAdapter.getCheckedIndex() != -1) {
                    View view = gridLayoutManager.findViewByPosition(mealAdapter.getCheckedIndex());
                    if (view != null) {
                        // Relies on the adapter having stored its ViewHolder as each item view's
                        // tag.
                        RechargeMealAdapter.ViewHolder holder = (RechargeMealAdapter.ViewHolder) view.getTag();
                        holder.binding.symbol.setTextColor(ContextCompat.getColor(getMActivity(), R.color.color_666666));
                        holder.binding.amount.setTextColor(ContextCompat.getColor(getMActivity(), R.color.color_666666));
                        holder.binding.desc.setTextColor(ContextCompat.getColor(getMActivity(), R.color.color_999999));
                        holder.binding.content.setBackgroundResource(R.drawable.recharge_meal_item_normal_background);
                        holder.binding.point.setVisibility(View.INVISIBLE);
                    }
                }

                mealAdapter.setCheckedIndex(-1, false);
                inputBinding.content.setBackgroundResource(R.drawable.recharge_meal_item_checked_background);
                inputBinding.point.setVisibility(View.VISIBLE);
            }
        });

        mealAdapter.setFooterView(inputBinding.getRoot());
        // Order matters: setText(null) fires afterTextChanged, which resets the index to -1 and
        // marks the input checked, so the next two lines undo the input styling and
        // setCheckedIndex then restores the tapped preset.
        mealAdapter.setOnItemClickListener((adapter, view, position) -> {
            inputBinding.content.setText(null);
            inputBinding.content.setBackgroundResource(R.drawable.recharge_meal_item_normal_background);
            inputBinding.point.setVisibility(View.INVISIBLE);
            mealAdapter.setCheckedIndex(position, true);
        });
        binding.rechargeMealRv.setAdapter(mealAdapter);
        binding.rechargeMealRv.addItemDecoration(new GridSpaceItemDecoration(((int) DisplayUtils.dp2px(10)), false));
    }

    @Override
    public RechargePresenter getPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public void loadData() {
        // Both subscribers are sticky, so registering also delivers the latest sticky String and
        // EventWechatPayResult, if any, right away on the main thread.
        EventBus.getDefault().register(this);
        mPresenter.selectUserinfo();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(String data) {
        // Only this exact string reloads; onOrderPaySuccess posts it, so each successful payment
        // refreshes the balance shown here.
        if (TextUtils.equals(data, "event_refresh_userinfo")) {
            mPresenter.selectUserinfo();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(EventWechatPayResult result) {
        // A null event is handled as a failed payment and opens the failure dialog.
        if (result != null && result.isSuccess()) {
            onOrderPaySuccess();
        } else {
            buildServicePayFailDialog();
        }
    }

    public void onOrderPaySuccess() {
        showToast("充值成功");
        EventBus.getDefault().post("event_refresh_userinfo");
    }

    /**
     * Packages are requested only after user info arrives, so the grid fills after the balance
     * step, even when userinfo is null.
     */
    public void onGetUserinfoSuccess(Userinfo userinfo) {
        if (userinfo != null) {
            binding.balance.setText(StringUtils.moneyFormat(userinfo.getAccount()));
        }
        mPresenter.selectRechargeMeal();
    }

    /**
     * The created order's id and the chosen pay type go on to the pay request, whose result
     * arrives in one of the two prepared callbacks.
     */
    public void onPlaceOrderSuccess(PrepareOrder order, int payType) {
        payOrder(order.getId(), payType);
    }

    public void onAlipayPreparedSuccess(String orderInfo) {
        alipay(orderInfo);
    }

    public void onWechatPreparedSuccess(WeichatPayInfo info) {
        wechatPay(info);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.balanceBill://账单明细
                    startActivity(BalanceBillActivity.class);
                    break;
                case R.id.aliView://支付宝
                    // Tapping the method already chosen returns early and leaves the check icons
                    // as they are.
                    if (rechargeType == 1) {
                        return;
                    }
                    rechargeType = 1;
                    binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
                    binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    break;
                case R.id.wechatView://微信
                    if (rechargeType == 2) {
                        return;
                    }
                    rechargeType = 2;
                    binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                    binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
                    break;
                case R.id.rechargeAgreement: //充值协议
                    WebViewActivity.goIntent(RechargeActivity.this, "充值协议", "https://api.shop.example/content.html?type=5");
                    break;
                case R.id.recharge://充值
                    recharge();
                    break;
                case R.id.checkbox://阅读协议
                    // Each tap flips the agreement flag, and setCheckboxUI redraws the icon from
                    // it.
                    isAgree = !isAgree;
                    setCheckboxUI();
                    break;
            }
        }
    };

    public RechargeMealAdapter mealAdapter;
    private RechargeMealItemViewInputBinding inputBinding;
    /**
     * Bound to the looper of the creating thread, so Alipay results posted from the worker thread
     * are handled on that thread and may touch views.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the status "9000" counts as success here; any other status, or none,
                    // opens the failure dialog.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        onOrderPaySuccess();
                    } else {
                        buildServicePayFailDialog();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * -1 means no method chosen, 1 Alipay, 2 WeChat; the value is passed to the presenter as the
     * pay type.
     */
    private int rechargeType = -1;

    private void recharge() {
        // With no preset checked the typed text must parse to a nonzero number: "" throws and
        // becomes 0, giving the prompt, while "50" passes.
        if (mealAdapter.getCheckedIndex() == -1) {
            float amount;
            try {
                amount = Float.parseFloat(inputBinding.content.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
                amount = 0;
            }
            if (amount == 0) {
                showToast("请设置充值金额");
                return;
            }
        }
        if (rechargeType == -1) {
            showToast("请选择支付方式");
            return;
        }
        if (!isAgree) {
            showToast("请阅读并同意充值协议");
            return;
        }
        // Exactly one of money (the raw typed text, e.g. "50") or confId (the checked package's
        // id) is sent, chosen by the checked index.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
        params.put("sourceType", "1");

        if (mealAdapter.getCheckedIndex() == -1) {
            params.put("money", inputBinding.content.getText().toString());
        } else {
            params.put("confId", String.valueOf(mealAdapter.getItem(mealAdapter.getCheckedIndex()).getId()));
        }
        mPresenter.recharge(params, rechargeType);
    }

    private void payOrder(long orderId, int payType) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(orderId));
        params.put("payType", String.valueOf(payType));
        mPresenter.payOrder(params);
    }

    private void alipay(String orderInfo) {
        // payV2 blocks until the payment UI ends, so it runs on a new thread and the result map
        // goes back through mHandler tagged SDK_PAY_FLAG.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(RechargeActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void wechatPay(WeichatPayInfo weichatPayInfo) {
        // Copies the server-prepared fields into the request, with wpackage going to packageValue;
        // the result comes back later as an EventWechatPayResult.
        PayReq req = new PayReq();
        req.appId = weichatPayInfo.getAppid();
        req.partnerId = weichatPayInfo.getPartnerid();
        req.prepayId = weichatPayInfo.getPrepayid();
        req.nonceStr = weichatPayInfo.getNoncestr();
        req.timeStamp = weichatPayInfo.getTimestamp();
        req.sign = weichatPayInfo.getSign();
        req.packageValue = weichatPayInfo.getWpackage();
        WechatUtils.getWechatApi(this, getString(R.string.wx_app_id)).sendReq(req);
    }

    private void buildServicePayFailDialog() {
        // A new dialog is built on each failure; it cannot be cancelled, so only the confirm
        // button, which dismisses it, closes it.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.service_pay_fail_tip_dialog_view, null);
        dialogView.findViewById(R.id.confirm).setOnClickListener(v -> mServicePayFailDialog.dismiss());
        mServicePayFailDialog = new ApplicationDialog.Builder(this, R.style.dialog_scale_anim)
                .setContentView(dialogView)
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }

    public void setCheckboxUI() {
        if (isAgree) {
            binding.checkbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
        } else {
            binding.checkbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
        }
    }
}
