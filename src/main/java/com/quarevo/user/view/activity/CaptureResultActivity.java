/*
 * Shows the raw text of a scanned code on a screen titled 扫描结果. CaptureActivity opens it through
 * goIntent for results that are not web addresses. The text travels as an Intent extra, is read
 * into result in getIntentData, and is placed in the view in initView.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.databinding.CaptureResultActivityBinding;

public class CaptureResultActivity extends BaseActivity<CaptureResultActivityBinding, BasePresenter> {
    private static final String EXTRA_SWEEP_RESULT = "extra_sweep_result";

    private String result;

    /**
     * 打开二维码识别结果页面
     *
     * @param sweepResult 二维码信息
     */
    public static void goIntent(Context context, String sweepResult) {
        Intent intent = new Intent(context, CaptureResultActivity.class);
        // The key is private, so goIntent is the only way shown to supply the text.
        intent.putExtra(EXTRA_SWEEP_RESULT, sweepResult);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        result = getIntent().getStringExtra(EXTRA_SWEEP_RESULT);
        return true;
    }

    @Override
    public void initView() {
        binding.sweepResult.setText(result);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("扫描结果").showBottomShadow(0).builder();
    }
}
