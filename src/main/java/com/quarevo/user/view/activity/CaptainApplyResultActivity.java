/*
 * Shows the outcome of a captain application from the status and optional remark passed through
 * goIntent. Status 0 shows the waiting image and text. Status 2 shows the refusal image with the
 * remark as its text. The single button only finishes, returning to whichever screen started this
 * one.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.CaptainApplyResultActivityBinding;

/**
 * 团长申请结果
 */
public class CaptainApplyResultActivity extends BaseActivity<CaptainApplyResultActivityBinding, BasePresenter> {
    private static final String EXTRA_STATUS = "extra_status";
    private static final String EXTRA_REMARK = "extra_remark";

    private int status;
    private String remark;

    public static void goIntent(Context context, int status) {
        // Passes a null remark; only status 2 displays the remark, so that status goes through the
        // three-argument form.
        goIntent(context, status, null);
    }

    public static void goIntent(Context context, int status, String remark) {
        Intent intent = new Intent(context, CaptainApplyResultActivity.class);
        intent.putExtra(EXTRA_STATUS, status);
        intent.putExtra(EXTRA_REMARK, remark);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        // -1 is the fallback when the extra is missing, so it marks a launch without goIntent and
        // ends the screen.
        status = getIntent().getIntExtra(EXTRA_STATUS, -1);
        remark = getIntent().getStringExtra(EXTRA_REMARK);
        //status == 0 等待认证
        //status == 1 认证成功
        //status == 2 拒绝认证
        if (status == -1) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        // The height is set on the image's existing layout params object: 80 dp for waiting and 40
        // dp for refused, converted to pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tipImg.getLayoutParams();
        if (status == 0) {
            layoutParams.height = ((int) DisplayUtils.dp2px(80));
            binding.tipImg.setImageResource(R.mipmap.ic_captain_apply_wait_verify);
            binding.tipText.setText("提交成功，等待平台回复");
            binding.finish.setText("回首页看看");
        } else if (status == 2) {
            layoutParams.height = ((int) DisplayUtils.dp2px(40));
            binding.tipImg.setImageResource(R.mipmap.ic_captain_apply_refuse);
            binding.tipText.setText(remark);
            binding.finish.setText("重新申请");
        }
        // Status 1 matches neither branch above, so the layout's default image, text and button
        // label stay; the button finishes either way.
        binding.finish.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("申请成为团长")
                .builder();
    }
}
