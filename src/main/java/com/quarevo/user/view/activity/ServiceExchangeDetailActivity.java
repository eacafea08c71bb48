/*
 * Shows one bean-exchange service with a banner, detail images and a toolbar that fades in while
 * scrolling, and lets the user exchange it. The service arrives through goIntent and is checked in
 * getIntentData. It is then passed to the presenter both when loading user info and when
 * exchanging. An exchange is requested only when qingdouBalance covers the service's bean cost and
 * the user confirms the dialog.
 */
package com.quarevo.user.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.BeansService;
import com.quarevo.user.databinding.ServiceExchangeDetailActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.DetailImageAdapter;
import com.quarevo.user.view.presenter.ServiceExchangeDetailPresenter;

/**
 * 轻豆兑换详情页面
 */
public class ServiceExchangeDetailActivity extends BaseActivity<ServiceExchangeDetailActivityBinding,
        ServiceExchangeDetailPresenter> {
    private static final String EXTRA_BEANS_SERVICE = "extra_beans_service";

    private BeansService beansService;
    /**
     * Height of the top area, 95 dp plus the status bar height, used to work out the fade
     * distance.
     */
    private int topHeight;

    public static void goIntent(Context context, BeansService service) {
        Intent intent = new Intent(context, ServiceExchangeDetailActivity.class);
        intent.putExtra(EXTRA_BEANS_SERVICE, service);
        context.startActivity(intent);
    }

    @Override
    public ServiceExchangeDetailPresenter getPresenter() {
        return new ServiceExchangeDetailPresenter(this);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;

                case R.id.appointed:
                    // qingdouBalance starts at 0, so until it is assigned every service with a
                    // positive bean cost is refused here.
                    if (qingdouBalance < beansService.getBeans()) {
                        showToast("轻豆不足！");
                        return;
                    }
                    // The dialog warns that exchanges are final; only the confirm choice calls the
                    // presenter.
                    OperateConfirmDialog.build(mActivity, "温馨提示", "兑换完成后，不退不换",
                            "取消", "确认兑换", confirmed -> {
                                if (confirmed) {
                                    mPresenter.serviceExchange(beansService);
                                }
                            });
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

        // The service must be a Serializable BeansService, as goIntent puts it; a missing extra
        // closes the page.
        beansService = (BeansService) getIntent().getSerializableExtra(EXTRA_BEANS_SERVICE);
        if (beansService == null) {
            showToast("未传递参数");
            finish();
            return false;
        }

        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(binding.statusBar)
                .init();
    }

    /**
     * Beans the user holds, compared against the service cost when the exchange button is tapped.
     */
    public int qingdouBalance = 0;

    @Override
    public void initView() {
        super.initView();

        topHeight = (int) (DisplayUtils.dp2px(95)
                + ImmersionBar.getStatusBarHeight(this));
        // Scroll distance over which the toolbar goes from clear to opaque: screen width minus
        // topHeight, e.g. 1080 px wide with a 300 px top gives 780 px.
        float alphaMeasure = DisplayUtils.getDisplayMetrics(this).widthPixels - topHeight;
        // Each banner model is a string loaded with Glide into that page's ImageView.
        binding.serviceBanner.setAdapter((BGABanner.Adapter<ImageView, String>)
                (banner, itemView, model, position) ->
                        Glide.with((Activity) mActivity).load(model).into(itemView));
        binding.detailImageRv.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter = new DetailImageAdapter();
        binding.detailImageRv.setAdapter(imageAdapter);

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // With alphaMeasure 780, scrolling 390 px gives 0.5, and 1170 px is capped at
                    // 1.
                    float alpha = scrollY / alphaMeasure;
                    if (alpha > 1f) {
                        alpha = 1f;
                    }
                    binding.statusBar.setAlpha(alpha);
                    binding.toolbarBack.setAlpha(alpha);
                    // Above half opacity the back button loses its background and it turns dark
                    // along with the title; at 0.5 or below both stay white.
                    if (alpha > .5f) {
                        binding.back.setBackgroundResource(0);
                        binding.back.setColorFilter(ContextCompat.getColor(this,
                                R.color.color_333333));
                        binding.serviceName.setTextColor(ContextCompat.getColor(this,
                                R.color.color_111111));
                    } else {
                        binding.back.setBackgroundResource(R.drawable.service_detail_arrow_back);
                        binding.back.setColorFilter(ContextCompat.getColor(this,
                                R.color.white));
                        binding.serviceName.setTextColor(ContextCompat.getColor(this,
                                R.color.white));
                    }
                });

        binding.back.setOnClickListener(onClick);
        binding.appointed.setOnClickListener(onClick);
    }
    @Override
    public void loadData() {
        super.loadData();

        // The service is passed along with the user info request.
        mPresenter.selectUserinfo(beansService);
    }

    /**
     * Set in initView as the adapter of detailImageRv, which shows the detail images.
     */
    public DetailImageAdapter imageAdapter;
}
