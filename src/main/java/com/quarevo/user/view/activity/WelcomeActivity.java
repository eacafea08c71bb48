/*
 * Startup screen that decides when the app may continue into MainActivity. loadData asks the
 * presenter for the verify status, and onInitFinish then starts the consent step. A logged-in user
 * skips that step; others see PrivateAgreementDialog, and declining it shows a second dialog with
 * tappable agreement and privacy links. Agreeing at either step runs the app's deferred plugin
 * setup plus a short countdown that opens MainActivity and closes this screen. Refusing in the
 * second dialog just finishes this activity.
 */
package com.quarevo.user.view.activity;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.databinding.OperateDialogBinding;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.FCountDownTimer;
import com.foin.baselibrary.utils.SpannableHelper;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.databinding.WelcomeActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.dialog.PrivateAgreementDialog;
import com.quarevo.user.view.presenter.WelcomePresenter;

public class WelcomeActivity extends BaseActivity<WelcomeActivityBinding, WelcomePresenter> {

    private ApplicationDialog mSecondAskDialog;
    /**
     * Assigned only once consent is given, so it stays null if the user exits from the second
     * dialog.
     */
    private FCountDownTimer timer;

    @Override
    public WelcomePresenter getPresenter() {
        return new WelcomePresenter(this);
    }

    @Override
    public void initTitle() {
        // Only the immersive bar is set up; this screen builds no navigation bar.
        ImmersionBar.with(this).init();
    }

    @Override
    public void loadData() {
        mPresenter.selectVerifyStatus();
    }

    /**
     * Cancels the countdown only when one was started, since timer is null when consent never
     * completed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Public entry point for the consent step; nothing in this class calls it.
     */
    public void onInitFinish() {
        isShowPrivateAgreement();
    }

    private void isShowPrivateAgreement() {
        if (UserUtils.getInstance().isLogin()) {
            initThirtyPlugins();
        } else {
            // A true answer starts setup, and a false one leads to the second dialog instead of
            // closing the app straight away.
            PrivateAgreementDialog.build(this, b -> {
                if (b) {
                    initThirtyPlugins();
                } else {
                    buildSecondAskDialog();
                }
            });
        }
    }

    private void buildSecondAskDialog() {
        OperateDialogBinding dialogBinding = OperateDialogBinding.inflate(getLayoutInflater());
        dialogBinding.title.setText("用户使用协议和隐私政策");
        SpannableStringBuilder ssb = new SpannableStringBuilder("进入应用前，您需先同意《用户使用协议》和《隐私政策》，否则将退出应用，如果您同意，请点击下方按钮开始接受我们的服务。");
        // Each keyword in the text gets a primary-colored ClickableSpan that opens WebViewActivity
        // with the matching title and document address.
        SpannableHelper.setKeyWordClickable(ssb, "用户使用协议", ContextCompat.getColor(this, R.color.colorPrimary), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.goIntent(mActivity, "用户使用协议", "https://api.service.example/content.html?type=1");
            }
        });
        SpannableHelper.setKeyWordClickable(ssb, "隐私政策", ContextCompat.getColor(this, R.color.colorPrimary), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.goIntent(mActivity, "隐私政策", "https://api.service.example/content.html?type=2");
            }
        });
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the
        // keywords would only be colored.
        dialogBinding.content.setMovementMethod(LinkMovementMethod.getInstance());
        dialogBinding.content.append(ssb);
        // The cancel button is relabeled as exit. It dismisses the dialog and finishes this
        // activity without starting MainActivity.
        dialogBinding.cancel.setText("退出应用");
        dialogBinding.confirm.setText("同意");
        dialogBinding.cancel.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mSecondAskDialog.dismiss();
                finish();
            }
        });
        dialogBinding.confirm.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mSecondAskDialog.dismiss();
                initThirtyPlugins();
            }
        });
        mSecondAskDialog = new ApplicationDialog.Builder(this, R.style.dialog_scale_anim)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(290), ViewGroup.LayoutParams.WRAP_CONTENT)
                .show();
    }

    /**
     * Plugin setup runs first, then a 2000 ms countdown with 1000 ms ticks delays MainActivity.
     * Finishing afterwards removes this screen from the back stack.
     */
    private void initThirtyPlugins() {
        App.getApp().initThirtyPlugins();
        timer = FCountDownTimer.getCountDownTimer()
                .setMillisInFuture(2000)
                .setCountDownInterval(1000)
                .setFinishDelegate(() -> {
                    startActivity(MainActivity.class);
                    finish();
                });
        timer.start();
    }

}
