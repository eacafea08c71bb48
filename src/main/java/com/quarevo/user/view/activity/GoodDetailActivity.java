/*
 * Shows the detail page of one integral good whose id arrives in the launching intent: loadData
 * asks the presenter for it, and onGetGoodDetailSuccess stores the result and fills the price,
 * name, brand, shipping and detail-image views. A scroll listener fades in the toolbar background
 * as the page scrolls and swaps the back button, title colour and tab indicator between a light
 * and a dark style at the halfway point. The back and buy buttons share one single-click listener,
 * and buy hands the loaded good to the order screen.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.IntegralGood;
import com.quarevo.user.databinding.GoodDetailActivityBinding;
import com.quarevo.user.view.adapter.DetailImageAdapter;
import com.quarevo.user.view.presenter.IntegralGoodDetailPresenter;

import java.util.Arrays;

public class GoodDetailActivity extends BaseActivity<GoodDetailActivityBinding, IntegralGoodDetailPresenter> {

    private static final String EXTRA_GOOD_ID = "extra_good_id";

    private String goodId;
    private DetailImageAdapter imageAdapter;

    /**
     * Scroll distance in pixels over which the toolbar goes from transparent to opaque; computed
     * once in initView.
     */
    private float maxScrollHeight;

    public static void goIntent(Context context, String goodId) {
        Intent intent = new Intent(context, GoodDetailActivity.class);
        intent.putExtra(EXTRA_GOOD_ID, goodId);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        // A null or empty id shows a toast, finishes the activity and returns false instead of the
        // base result.
        goodId = getIntent().getStringExtra(EXTRA_GOOD_ID);
        if (TextUtils.isEmpty(goodId)) {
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

    @Override
    public void initView() {
        // Screen width minus 50dp and the notification bar height; for example a 1080px wide
        // screen where dp2px(50) is 150px and the bar is 72px gives 1080 - 150 - 72 = 858px.
        maxScrollHeight = DisplayUtils.getDisplayMetrics(this).widthPixels
                - DisplayUtils.dp2px(50) - DisplayUtils.getNotificationHeight();
        // setFlags replaces the whole flag set, so anti-aliasing is passed again together with
        // strike-through.
        binding.originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Ratio of scroll offset to maxScrollHeight, capped at 1; with 858px, scrollY 429
            // gives exactly 0.5, which still takes the light branch because the test below is
            // strictly greater.
            float alpha = scrollY / maxScrollHeight;
            if (alpha > 1) {
                alpha = 1;
            }
            binding.statusBar.setAlpha(alpha);
            binding.toolbarBack.setAlpha(alpha);
            // Past halfway the back arrow and title turn dark, the indicator shows and the round
            // backgrounds are removed; at or below it the white style with backgrounds comes back.
            if (alpha > 0.5f) {
                binding.back.setBackgroundResource(0);
                binding.back.setColorFilter(ContextCompat.getColor(mActivity, R.color.color_333333));
                binding.serviceName.setTextColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                binding.magicIndicator.setVisibility(View.VISIBLE);
                binding.topView.setBackgroundResource(0);
            } else {
                binding.back.setBackgroundResource(R.drawable.service_detail_arrow_back);
                binding.back.setColorFilter(ContextCompat.getColor(mActivity, R.color.white));
                binding.serviceName.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                binding.magicIndicator.setVisibility(View.GONE);
                binding.topView.setBackgroundResource(R.drawable.choose_address_toolbar_back);
            }
        });

        // The image adapter starts empty and is filled by fillPage.
        binding.imageDetailRv.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter = new DetailImageAdapter();
        binding.imageDetailRv.setAdapter(imageAdapter);

        binding.back.setOnClickListener(onClick);
        binding.buyGood.setOnClickListener(onClick);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.buyGood:
                    ShopPlaceOrderActivity.goIntent(GoodDetailActivity.this, good);
                    break;
            }
        }
    };

    @Override
    public IntegralGoodDetailPresenter getPresenter() {
        return new IntegralGoodDetailPresenter(this);
    }

    private IntegralGood good;

    @Override
    public void loadData() {
        super.loadData();
        // The answer comes back through onGetGoodDetailSuccess.
        mPresenter.selectGoodDetail(goodId);
    }

    public void onGetGoodDetailSuccess(IntegralGood data) {
        // Stored before fillPage, since both fillPage and the buy click read this field.
        good = data;
        fillPage();
    }

    private void fillPage() {
        Glide.with(this)
                .load(good.getImage())
                .placeholder(R.drawable.image_placeholder)
                .into(binding.goodImage);
        binding.price.setText("¥" + StringUtils.moneyFormat(good.getPrice()));
        binding.originPriceTv.setText("¥" + StringUtils.moneyFormat(good.getOtPrice(), true));
        binding.goodName.setText(good.getStoreName());
        // The brand line is written only when a brand is present; otherwise the view keeps its
        // layout text.
        if (!TextUtils.isEmpty(good.getStoreBrand())) {
            binding.brandName.setText("品牌：" + good.getStoreBrand());
        }
        binding.sendPlace.setText("发货地：" + good.getDeliveryPlace());
        binding.saleNumber.setText("已售：" + good.getSales());
        // A postage above zero is shown as an amount; zero or less shows the free-postage text.
        if (good.getPostage() > 0) {
            binding.postPrice.setText("邮费：" + StringUtils.moneyFormat(good.getPostage(), true));
        } else {
            binding.postPrice.setText("邮费：免邮费");
        }

        if (!TextUtils.isEmpty(good.getStoreInfo())) {
            // Each comma-separated piece of storeInfo becomes one adapter item, so "a,b" adds two
            // rows.
            imageAdapter.addData(Arrays.asList(good.getStoreInfo().split(",")));
        }
    }

}
