/*
 * Shows one yearly meal package, chosen by an id extra. The page has a banner, a gift-service
 * list, detail images and a buy flow. loadData requests the detail, and the public fields
 * yearMeal, giftAdapter and imageAdapter hold what it shows. Scrolling fades in a toolbar and
 * switches the back button's style. The silver, platinum and diamond views pass 1, 2 or 3 to
 * setPackData. Buying checks login, agreement, a selected pack and the remaining purchase count,
 * in that order, before opening the order screen.
 */
package com.quarevo.user.view.activity;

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
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.bean.YearMealPack;
import com.quarevo.user.databinding.YearMealDetailActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.DetailImageAdapter;
import com.quarevo.user.view.adapter.YearMealDetailGiftAdapter;
import com.quarevo.user.view.presenter.YearMealDetailPresenter;

import java.text.ParseException;
import java.util.Objects;

public class YearMealDetailActivity extends BaseActivity<YearMealDetailActivityBinding, YearMealDetailPresenter> {
    private static final String EXTRA_YEAR_MEAL_ID = "extra_year_meal_id";

    public static void goIntent(Context context, String yearMealId) {
        Intent intent = new Intent(context, YearMealDetailActivity.class);

        intent.putExtra(EXTRA_YEAR_MEAL_ID, yearMealId);

        context.startActivity(intent);
    }

    @Override
    public YearMealDetailPresenter getPresenter() {
        return new YearMealDetailPresenter(this);
    }

    private String yearMealId;

    @Override
    public boolean getIntentData() {
        yearMealId = getIntent().getStringExtra(EXTRA_YEAR_MEAL_ID);

        // A missing id makes getIntentData return false.
        return yearMealId != null;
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
        super.initView();

        // For example, at density 3 with a 72 px status bar, this is 285 + 72 = 357 px. On a 1080
        // px wide screen that gives a gradualHeight of 723 px.
        int useItHeight = (int) (DisplayUtils.dp2px(95) + ImmersionBar.getStatusBarHeight(this));

        //总距离高度 - 以上高度 = 控制背景颜色滑动渐变高度范围
        float gradualHeight = DisplayUtils.getDisplayMetrics(this).widthPixels - useItHeight;

        // Each banner model is an image URL or path loaded by Glide into its ImageView, using the
        // application context.
        binding.serviceBanner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) ->
                Glide.with(App.getApp())
                        .load(model)
                        .into(itemView));

        binding.giftServiceRv.setLayoutManager(new LinearLayoutManager(this));
        giftAdapter = new YearMealDetailGiftAdapter();
        // Tapping a gift opens that row's shop service, passing its id as a String.
        giftAdapter.setOnItemClickListener((adapter, view, position) -> ServiceDetailActivity.goIntent(mActivity, String.valueOf(giftAdapter.getData().get(position).getShopServiceId())));
        binding.giftServiceRv.setAdapter(giftAdapter);
        // Color 0 is fully transparent, so the decoration only adds 15 dp of spacing between
        // gifts.
        binding.giftServiceRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .color(0)
                .thickness((int) DisplayUtils.dp2px(15))
                .create());

        binding.detailImageRv.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter = new DetailImageAdapter();
        binding.detailImageRv.setAdapter(imageAdapter);

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The ratio is capped at 1, so alpha stays in 0..1. With gradualHeight 723, a scrollY
            // of 300 gives about 0.41, which keeps the light style, while 400 gives about 0.55,
            // which switches to the dark back arrow and shows the title.
            float distance = scrollY / gradualHeight;

            distance = distance > 1 ? 1 : distance;

            binding.statusBar.setAlpha(distance);
            binding.toolbarBack.setAlpha(distance);

            if (distance > 0.5f) {
                binding.back.setBackgroundResource(0);
                binding.back.setColorFilter(ContextCompat.getColor(this, R.color.color_333333));

                binding.title.setVisibility(View.VISIBLE);
            } else {
                binding.back.setBackgroundResource(R.drawable.service_detail_arrow_back);
                binding.back.setColorFilter(ContextCompat.getColor(this, R.color.white));

                binding.title.setVisibility(View.INVISIBLE);
            }
        });

        // isAgree starts as false, so the unchecked image is drawn first.
        setCheckboxUI();

        // One shared listener handles every button, dispatching by view id.
        binding.back.setOnClickListener(noFastClick);
        binding.silverView.setOnClickListener(noFastClick);
        binding.platinumView.setOnClickListener(noFastClick);
        binding.diamondView.setOnClickListener(noFastClick);
        binding.checkbox.setOnClickListener(noFastClick);
        binding.userAgreement.setOnClickListener(noFastClick);
        binding.serviceView.setOnClickListener(noFastClick);
        binding.buyYearMeal.setOnClickListener(noFastClick);
    }

    @Override
    public void loadData() {
        super.loadData();
        mPresenter.selectYearMealDetail(yearMealId);
    }

    private final ViewSingleClickListener noFastClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();

                    break;
                case R.id.serviceView:
                    mPresenter.selectServicePhone();

                    break;
                case R.id.silverView:
                    // The tiers map to 1 (silver), 2 (platinum) and 3 (diamond), and the presenter
                    // applies the chosen tier.
                    mPresenter.setPackData(1);

                    break;
                case R.id.platinumView:
                    mPresenter.setPackData(2);

                    break;
                case R.id.diamondView:
                    mPresenter.setPackData(3);

                    break;
                case R.id.checkbox:
                    // Flips the agreement flag and redraws the checkbox to match.
                    isAgree = !isAgree;

                    setCheckboxUI();

                    break;
                case R.id.userAgreement:
                    WebViewActivity.goIntent(YearMealDetailActivity.this, "包年套餐赠予活动协议", "https://api.homeservice.example/content.html?type=23");

                    break;
                case R.id.buyYearMeal:
                    // This screen stays open, so after logging in the user returns here.
                    if (!UserUtils.getInstance().isLogin()) {
                        showToast("请登录");

                        startActivity(LoginActivity.class);

                        return;
                    }

                    if (!isAgree) {
                        showToast("请阅读《轻洁到家包年套餐赠予活动协议》");

                        return;
                    }

                    // getPack gives the selected gift pack, or null when none is selected.
                    YearMealPack pack = giftAdapter.getPack();

                    if (pack == null) {
                        showToast("请选择购买的礼包");

                        return;
                    }

                    long sub = 0L;
                    // sub is the time since the recorded buy date minus one day, in ms. Bought 3
                    // days ago gives 2 days, which is 172800000 ms, and 172800 seconds is passed
                    // to the formatter. A null or unparsable date leaves sub at 0. This step reads
                    // yearMeal, so the detail must already be set.
                    if (yearMeal.getBuyDate() != null) {
                        try {
                            sub = System.currentTimeMillis() - Objects.requireNonNull(DateUtils.dateSdf.parse(yearMeal.getBuyDate())).getTime() - 1000 * 60 * 60 * 24;
                        } catch (ParseException e) {
                            e.printStackTrace();
                            sub = 0L;
                        }
                    }

                    //礼包剩余次数
                    if (pack.getLimitCount() - pack.getBuyCount() <= 0) {
                        showToast("您已超出本次购买数量，限购" + pack.getLimitCount() + "次，" + DateUtils.timestampFormat4(sub / 1000, false) + "天后再来！");

                        return;
                    }

                    // Hands the order screen the package's id, name, image, sale price and meal
                    // count, together with the chosen pack.
                    YearMealPlaceOrderActivity.goIntent(mActivity, yearMeal.getId(), yearMeal.getServiceName(), yearMeal.getImage(), yearMeal.getSalePrice(), yearMeal.getMealCount(), pack);

                    break;
                default:
                    break;
            }
        }
    };

    public DetailImageAdapter imageAdapter;
    public YearMealDetailGiftAdapter giftAdapter;
    private boolean isAgree;
    /**
     * Nothing in this class assigns yearMeal, yet the buy handler reads it.
     */
    public MServiceDetail yearMeal;

    /**
     * Sets the checkbox image from isAgree, so it must be called after each change to the flag.
     */
    public void setCheckboxUI() {
        if (isAgree) {
            binding.checkbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
        } else {
            binding.checkbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
        }
    }
}
