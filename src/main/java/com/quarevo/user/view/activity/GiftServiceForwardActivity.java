/*
 * Gives one paid order to another user, chosen by phone number, after an SMS code check. goIntent
 * starts the screen with the order id, and getIntentData rejects a missing id. Both buttons share
 * one click listener: one asks GiftServiceForwardPresenter for a code, the other checks the inputs
 * and shows a confirm dialog. Only after the user confirms does forwardService send the receiver's
 * phone, the code and the order id to the presenter. onDestroy cancels the presenter's timer.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.GiftServiceForwardActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.GiftServiceForwardPresenter;

import java.util.HashMap;
import java.util.Map;

public class GiftServiceForwardActivity extends BaseActivity<GiftServiceForwardActivityBinding, GiftServiceForwardPresenter> {

    public static void goIntent(Context context, long orderId) {
        Intent intent = new Intent(context, GiftServiceForwardActivity.class);
        // The id is stored as a long, so getIntentData must read it with getLongExtra under the
        // same key.
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    private static final String EXTRA_ORDER_ID = "extra_order_id";

    private long orderId;

    @Override
    public GiftServiceForwardPresenter getPresenter() {
        return new GiftServiceForwardPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        // A missing extra reads as 0, and 0 is treated as invalid, so the screen does not go on
        // without a real order id.
        orderId = getIntent().getLongExtra(EXTRA_ORDER_ID, 0);
        return orderId != 0;
    }

    @Override
    public void initTitle() {
        super.initTitle();

        new NavigationBar.Builder(this)
                .setTitle("赠送好友")
                .builder();

    }

    @Override
    public void initView() {
        super.initView();

        // The user's own phone number is shown masked.
        binding.myPhone.setText(StringUtils.telephoneMask(UserUtils.getInstance().getPhone()));
        // The listener field is declared below, but instance field initializers run during
        // construction, so it is set before initView runs.
        binding.sendVerifyCode.setOnClickListener(noFastClick);
        binding.forward.setOnClickListener(noFastClick);
    }

    private final ViewSingleClickListener noFastClick = new ViewSingleClickListener() {

        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.forward:
                    // Both fields must have text before the dialog appears. The receiver's phone
                    // is checked first, so only one toast shows at a time.
                    if (StringUtils.isNoChars(binding.telephone.getText().toString())) {
                        showToast("请输入对方手机号");
                        return;
                    }
                    if (StringUtils.isNoChars(binding.verifyCode.getText().toString())) {
                        showToast("请输入验证码");
                        return;
                    }

                    // The dialog warns that the sender loses use of the order and that unused gift
                    // packages can't be refunded after transfer.
                    OperateConfirmDialog.build(mActivity, "是否确认赠送？", "确认后，您将不再有该订单的使用权，如需查询转赠记录，可至APP[我的-转赠记录]查询。\n未使用的礼包主套餐转赠后赠送方和接收方不支持退款，请合理安排转赠需求",
                            "不送了", "确认赠送", (boolean confirm) -> {
                                if (confirm) {
                                    forwardService();
                                }
                            });
                    break;

                case R.id.sendVerifyCode:
                    mPresenter.sendVerifyCode();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The null check covers the screen being destroyed before a presenter was created, such as
        // when getIntentData rejected the launch.
        if (mPresenter != null)
        {
            mPresenter.timerCancel();
        }
        super.onDestroy();
    }


    private void forwardService() {
        Map<String, Object> map = new HashMap<>();
        map.put("receivePhone", binding.telephone.getText().toString());
        map.put("code", binding.verifyCode.getText().toString());
        // orderId goes in as a boxed long, while the phone and code are sent exactly as typed, not
        // trimmed.
        map.put("orderId", orderId);
        mPresenter.forwardService(map);
    }

}
