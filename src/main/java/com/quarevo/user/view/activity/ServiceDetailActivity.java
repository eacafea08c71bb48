/*
 * Shows the detail screen for one service: a banner, prices, a SKU chooser, gifts, comments,
 * detail images and a price list, with actions to order, collect, contact service or share a
 * poster. The service id comes from the launching intent, and loadData starts the presenter
 * requests for user info, recharge packages and comments. The adapters and serviceDetail are
 * public fields, and the click handlers read them once they are populated. A scroll listener fades
 * in a toolbar and, after initMagicIndicator builds the tab titles, keeps the selected tab matched
 * to the section under the header; tapping a tab scrolls to its section. Ordering opens
 * ServicePlaceOrderActivity, either directly or through the SKU bottom sheet, after login and
 * free-order checks.
 */
package com.quarevo.user.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.bean.ServiceAndSku;
import com.foin.baselibrary.bean.ServicePlaceOrder;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.FileUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.constant.CommentType;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.bean.ServiceSku;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.databinding.GiveFreeOverTipDialogBinding;
import com.quarevo.user.databinding.ServiceDetailActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.DetailImageAdapter;
import com.quarevo.user.view.adapter.ServiceDetailAttrAdapter;
import com.quarevo.user.view.adapter.ServiceDetailCommentAdapter;
import com.quarevo.user.view.adapter.ServiceGiftAdapter;
import com.quarevo.user.view.adapter.ServicePriceListAdapter;
import com.quarevo.user.view.presenter.ServiceDetailPresenter;
import com.quarevo.zxing.util.CodeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicatorContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceDetailActivity extends BaseActivity<ServiceDetailActivityBinding, ServiceDetailPresenter> {
    private static final String EXTRA_SERVICE_ID = "extra_service_id";
    private static final int RQ_SERVICE_TIME = 1;
    /**
     * Connects the scroll position to the tab indicator, so the scroll listener can select a tab
     * without a ViewPager; it only takes effect after initMagicIndicator attaches it.
     */
    private final MagicIndicatorContainerHelper mMagicIndicatorContainerHelper = new MagicIndicatorContainerHelper();
    public ServiceDetailAttrAdapter attrSkuAdapter;
    public ServiceGiftAdapter giftAdapter;
    public ServicePriceListAdapter priceListAdapter;
    public DetailImageAdapter imageAdapter;
    public ServiceDetailCommentAdapter commentAdapter;
    public MServiceDetail serviceDetail;
    /**
     * Tab labels, built by initMagicIndicator. While this is null, the scroll listener skips
     * section tracking.
     */
    private List<String> title;
    /**
     * Snapshot of the container's direct children taken in initView. Index i must be the section
     * for title i, because both the scroll listener and the tab clicks index this list by tab
     * position.
     */
    private List<View> mContainerChildList;
    /**
     * Height in pixels of the pinned header (95dp plus the status bar). Sections are aligned
     * against it so they start just below the header rather than behind it.
     */
    private int topHeight;
    private String serviceId;
    /**
     * Time string returned by ChooseServiceTimeActivity. It stays null until the user picks a time
     * and is passed as-is to the order screen.
     */
    private String serviceTime;
    private ApplicationDialog mServiceShareDialog;
    private ApplicationDialog mGiveFreeOverDialog;

    public static void goIntent(Context context, String serviceId) {
        goIntent(context, serviceId, 0);
    }

    /**
     * A serviceType of 3 sends the user to YearMealDetailActivity instead, and this screen is
     * never opened for it. The two-argument overload passes 0, so it always opens this screen.
     */
    public static void goIntent(Context context, String serviceId, int serviceType) {
        if (serviceType == 3) {
            YearMealDetailActivity.goIntent(context, serviceId);
            return;
        }
        Intent intent = new Intent(context, ServiceDetailActivity.class);
        intent.putExtra(EXTRA_SERVICE_ID, serviceId);
        context.startActivity(intent);
    }

    @Override
    public ServiceDetailPresenter getPresenter() {
        return new ServiceDetailPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        // Without a service id none of the requests can be made, so the screen shows a toast,
        // finishes itself and returns false instead of deferring to the base implementation.
        serviceId = getIntent().getStringExtra(EXTRA_SERVICE_ID);
        if (TextUtils.isEmpty(serviceId)) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(binding.statusBar).init();
    }

    @Override
    public void initView() {
        super.initView();
        // Example: at density 3 with a 72px status bar, topHeight = 285 + 72 = 357px.
        topHeight = (int) (DisplayUtils.dp2px(95) + ImmersionBar.getStatusBarHeight(this));
        // 头部轮播图
        final float scrollRange = DisplayUtils.getDisplayMetrics(this).widthPixels - topHeight;
        binding.serviceBanner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) -> Glide.with(App.getApp()).load(model)
                .into(itemView));
        // 显示中划线
        binding.originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // 底部规格列表
        binding.attrRv.setLayoutManager(new GridLayoutManager(this, 2));
        attrSkuAdapter = new ServiceDetailAttrAdapter();
        // The label is read back from the adapter instead of from the clicked item. The text
        // therefore always matches whatever the adapter reports as checked, and a null checked SKU
        // clears the label.
        attrSkuAdapter.setOnItemClickListener((adapter, view, position) -> {
            attrSkuAdapter.setCheckedSku(attrSkuAdapter.getData().get(position));
            String name = attrSkuAdapter.getCheckedSku() == null ? null : attrSkuAdapter.getCheckedSku().getName();
            binding.choosedAttr.setText(name);
        });
        binding.attrRv.setAdapter(attrSkuAdapter);
        binding.attrRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(2), false));
        // 服务赠送部分列表
        binding.giftRv.setLayoutManager(new LinearLayoutManager(this));
        giftAdapter = new ServiceGiftAdapter();
        // A service gift reopens this screen for that service through the one-id overload, so it
        // never redirects to the year-meal screen. A product gift opens the goods page, and any
        // other relation type does nothing.
        giftAdapter.setOnItemClickListener((adapter, view, position) -> {
            MServiceDetail.Relation relation = giftAdapter.getData().get(position);
            if (relation.getType() == MServiceDetail.Relation.ITEM_TYPE_SERVICE) {
                goIntent(this, String.valueOf(relation.getService().getServiceId()));
            } else if (relation.getType() == MServiceDetail.Relation.ITEM_TYPE_PRODUCT) {
                GoodDetailActivity.goIntent(this, String.valueOf(relation.getProduct().getProductId()));
            }
        });
        binding.giftRv.setAdapter(giftAdapter);
        binding.giftRv.addItemDecoration(new RecyclerViewDecoration.Builder(this).color(Color.TRANSPARENT).thickness((int) DisplayUtils.dp2px(12)).create());
        // 用户评价列表
        binding.commentRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        commentAdapter = new ServiceDetailCommentAdapter();
        binding.commentRv.setAdapter(commentAdapter);
        binding.commentRv.addItemDecoration(new RecyclerViewDecoration.Builder(this).mode(1).thickness((int) DisplayUtils.dp2px(15)).color(Color.TRANSPARENT)
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());

        // 服务详情图文展示部分列表
        binding.detailImageRv.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter = new DetailImageAdapter();
        binding.detailImageRv.setAdapter(imageAdapter);

        // 收费标准列表
        binding.priceListRv.setLayoutManager(new LinearLayoutManager(this));
        priceListAdapter = new ServicePriceListAdapter();
        binding.priceListRv.setAdapter(priceListAdapter);
        binding.priceListRv.addItemDecoration(new RecyclerViewDecoration.Builder(this).thickness((int) DisplayUtils.dp2px(0.7f)).color(ContextCompat.getColor(this, R.color.color_dddddd)).create());

        // Taken once here, after the layout is inflated. Sections added to the container later
        // would not be tracked or reachable from the tabs.
        mContainerChildList = new ArrayList<>();
        for (int i = 0; i < binding.container.getChildCount(); i++) {
            mContainerChildList.add(binding.container.getChildAt(i));
        }
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Alpha grows linearly with scroll and is capped at 1. Example: scrollY 361 over a
            // range of 723 gives about 0.499, which is still below the 0.5 switch, so the icons
            // stay white.
            float alpha = scrollY / scrollRange;
            if (alpha > 1) {
                alpha = 1;
            }
            binding.statusBar.setAlpha(alpha);
            binding.toolbarBack.setAlpha(alpha);
            binding.line.setAlpha(alpha);
            binding.magicIndicator.setAlpha(alpha);

            // Past the halfway point the header counts as opaque: the round icon backgrounds are
            // removed, icons and title turn dark, and the tab bar and divider appear. Below it the
            // white-on-image style returns and the tabs are removed from layout (GONE).
            if (alpha > 0.5f) {
                binding.back.setBackgroundResource(0);
                binding.back.setColorFilter(ContextCompat.getColor(this, R.color.color_333333));
                binding.serviceName.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.share.setBackgroundResource(0);
                binding.share.setColorFilter(ContextCompat.getColor(this, R.color.color_333333));
                binding.line.setVisibility(View.VISIBLE);
                binding.magicIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.back.setBackgroundResource(R.drawable.service_detail_arrow_back);
                binding.back.setColorFilter(ContextCompat.getColor(this, R.color.white));
                binding.serviceName.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.share.setBackgroundResource(R.drawable.service_detail_arrow_back);
                binding.share.setColorFilter(ContextCompat.getColor(this, R.color.white));
                binding.line.setVisibility(View.INVISIBLE);
                binding.magicIndicator.setVisibility(View.GONE);
            }

            // Picks the first section whose range, shifted up by topHeight, contains scrollY.
            // Example: a section at top 1200 and bottom 1900 with topHeight 357 is selected for
            // 843 ≤ scrollY < 1543. Only the first title.size() children are checked, so the
            // container needs at least that many children.
            for (int i = 0; title != null && i < title.size(); i++) {
                View view = mContainerChildList.get(i);
                if (scrollY >= view.getTop() - topHeight && scrollY < view.getBottom() - topHeight) {
                    mMagicIndicatorContainerHelper.handlePageSelected(i, true);
                    break;
                }
            }
        });

        // All clickable views share one listener that dispatches by view id. The listener's type
        // suggests it filters out repeated fast taps.
        binding.vipPriceView.setOnClickListener(onNoFastClick);
        binding.rechargeView.setOnClickListener(onNoFastClick);

        // 选择规格
        binding.chooseAttrView.setOnClickListener(onNoFastClick);
        // 选择时间
        binding.chooseServiceTime.setOnClickListener(onNoFastClick);
        // 更多评价
        binding.commentView.setOnClickListener(onNoFastClick);
        // 立即下单
        binding.appointed.setOnClickListener(onNoFastClick);
        binding.attributeView.setOnClickListener(onNoFastClick);
        binding.collect.setOnClickListener(onNoFastClick);
        binding.serviceView.setOnClickListener(onNoFastClick);
        binding.share.setOnClickListener(onNoFastClick);
        binding.back.setOnClickListener(onNoFastClick);
        binding.placeOrder.setOnClickListener(onNoFastClick);
        binding.closeAttr.setOnClickListener(onNoFastClick);
    }

    @Override
    public void loadData() {
        super.loadData();

        // The subscriber is sticky, so registering immediately delivers the last sticky String
        // posted, if any. A pending refresh event can therefore trigger a second selectUserinfo
        // right after the one below.
        EventBus.getDefault().register(this);

        // These three requests are started together and do not wait for each other.
        mPresenter.selectUserinfo(serviceId);
        mPresenter.selectRechargeMeal();
        mPresenter.selectServiceComment(serviceId);
    }

    @Override
    public void onBackPressed() {
        // While the SKU sheet is open, Back only closes the sheet and keeps the user on this
        // screen.
        if (binding.attributeView.getVisibility() == View.VISIBLE) {
            closeChooseAttribute();
            return;
        }
        super.onBackPressed();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Any other sticky String event reaches this method but is ignored.
        if (TextUtils.equals(event, "event_refresh_userinfo")) {
            mPresenter.selectUserinfo(serviceId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 is the same value passed to ChooseServiceTimeActivity.goIntent. Only
            // an OK result with data updates the time, so a cancelled pick keeps the earlier
            // choice and label.
            case RQ_SERVICE_TIME:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        serviceTime = data.getStringExtra("extra_time");
                        binding.fastTime1.setText(DateUtils.getRecentTime(serviceTime));
                    }
                }
                break;
        }
    }

    private final ViewSingleClickListener onNoFastClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.vipPriceView:
                    startActivity(VipActivity.class);
                    break;
                case R.id.rechargeView:
                    startActivity(RechargeActivity.class);
                    break;

                case R.id.chooseAttrView:
                    // With no SKUs loaded, the sheet would be empty, so the tap is ignored.
                    if (!attrSkuAdapter.getData().isEmpty()) {
                        showChooseAttribute();
                    }
                    break;
                case R.id.chooseServiceTime:
                    if (!UserUtils.getInstance().isLogin()) {
                        showToast("请登录");
                        startActivity(LoginActivity.class);
                        return;
                    }
                    // Login is required before a time can be picked. Unlike the other login checks
                    // here, this one returns without finishing the screen.
                    ChooseServiceTimeActivity.goIntent(ServiceDetailActivity.this, String.valueOf(serviceId), 1);
                    break;
                case R.id.commentView:
                    ServiceCommentActivity.goIntent(ServiceDetailActivity.this, CommentType.SERVICE, serviceId);
                    break;
                case R.id.appointed:
                    // The order button does nothing until the service detail has loaded.
                    if (serviceDetail == null) {
                        break;
                    }
                    // 如果领取次数用完,弹出提示
                    if (serviceDetail.getIsGive() == 1) {
                        // Example: maxGiveCount 5 and giveCount 5 leave 0 free orders. The tip is
                        // then shown once, the shown flag is saved first so later taps skip it,
                        // and this tap stops without ordering. A null maxGiveCount skips the tip.
                        if (!UserUtils.getInstance().isShowGiveTip() && Constant.maxGiveCount != null && Constant.maxGiveCount - Constant.giveCount == 0) {
                            UserUtils.getInstance().setShowGiveTip();
                            buildGiveFreeOverDialog();
                            return;
                        }
                    }
                    // A service with SKUs has to go through the sheet so a SKU is chosen. Without
                    // SKUs the order is built from the service's own sale price, unit and give
                    // money, with a quantity of 1.
                    if (!attrSkuAdapter.getData().isEmpty()) {
                        showChooseAttribute();
                    } else {
                        if (!UserUtils.getInstance().isLogin()) {
                            showToast("请登录");
                            startActivity(LoginActivity.class);
                            finish();
                            return;
                        }
                        ServicePlaceOrder servicePlaceOrder = new ServicePlaceOrder();
                        ServiceAndSku serviceAndSku = new ServiceAndSku();
                        serviceAndSku.setServiceId(serviceDetail.getId());
                        serviceAndSku.setServiceImage(serviceDetail.getImage());
                        serviceAndSku.setServiceName(serviceDetail.getServiceName());
                        serviceAndSku.setNumber(1);
                        serviceAndSku.setLowNumber(serviceDetail.getLowNum());
                        serviceAndSku.setPrice(serviceDetail.getSalePrice());
                        serviceAndSku.setUnitType(serviceDetail.getUnitTypeName());
                        serviceAndSku.setGiveMoney(serviceDetail.getGiveMoney());
                        servicePlaceOrder.setSku(serviceAndSku);
                        servicePlaceOrder.setIsSetmeal(serviceDetail.getIsSetmeal());
                        servicePlaceOrder.setMealCount(serviceDetail.getMealCount());
                        ServicePlaceOrderActivity.goIntent(ServiceDetailActivity.this, serviceDetail.getShopId(), servicePlaceOrder, serviceDetail.getOrderMode(), serviceTime, false, serviceDetail.getIsGive() == 1);
                    }
                    break;
                case R.id.attributeView:
                case R.id.closeAttr:
                    closeChooseAttribute();
                    break;
                case R.id.placeOrder:
                    // Starts the login screen and finishes this one, so the user returns to the
                    // previous screen rather than here after logging in.
                    if (!UserUtils.getInstance().isLogin()) {
                        showToast("请登录");
                        startActivity(LoginActivity.class);
                        finish();
                        return;
                    }
                    // Unlike the direct path, this order takes its price, unit and SKU id and name
                    // from the checked SKU, and it sets no give money.
                    if (attrSkuAdapter.getCheckedSku() == null) {
                        showToast("请选择服务项目");
                        return;
                    }
                    // The sheet is closed before navigating so its exit animation starts while the
                    // order screen opens.
                    closeChooseAttribute();
                    // 下单
                    ServicePlaceOrder servicePlaceOrder1 = new ServicePlaceOrder();
                    ServiceSku checkedSku = attrSkuAdapter.getCheckedSku();
                    ServiceAndSku serviceAndSku1 = new ServiceAndSku();
                    serviceAndSku1.setServiceId(serviceDetail.getId());
                    serviceAndSku1.setServiceImage(serviceDetail.getImage());
                    serviceAndSku1.setServiceName(serviceDetail.getServiceName());
                    serviceAndSku1.setNumber(1);
                    serviceAndSku1.setLowNumber(serviceDetail.getLowNum());
                    serviceAndSku1.setSkuId(checkedSku.getId());
                    serviceAndSku1.setSkuName(checkedSku.getName());
                    serviceAndSku1.setPrice(checkedSku.getPrice());
                    serviceAndSku1.setUnitType(checkedSku.getUnitTypeName());
                    servicePlaceOrder1.setSku(serviceAndSku1);
                    servicePlaceOrder1.setIsSetmeal(serviceDetail.getIsSetmeal());
                    servicePlaceOrder1.setMealCount(serviceDetail.getMealCount());
                    ServicePlaceOrderActivity.goIntent(ServiceDetailActivity.this, serviceDetail.getShopId(), servicePlaceOrder1, serviceDetail.getOrderMode(), serviceTime, false, serviceDetail.getIsGive() == 1);
                    break;
                case R.id.collect:
                    if (serviceDetail == null) {
                        break;
                    }
                    if (!UserUtils.getInstance().isLogin()) {
                        showToast("请登录");
                        startActivity(LoginActivity.class);
                        finish();
                        return;
                    }
                    mPresenter.collectService(serviceDetail);
                    break;
                case R.id.serviceView:
                    mPresenter.selectServicePhone();
                    break;
                case R.id.share:
                    if (serviceDetail == null) {
                        break;
                    }
                    buildServiceShareDialog();
                    break;
                case R.id.back:
                    finish();
                    break;

            }
        }

    };

    /**
     * 打开服务规格选择界面
     */
    private void showChooseAttribute() {
        // A repeat call while the sheet is shown is ignored, so the entry animation does not
        // replay.
        if (binding.attributeView.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.attributeView.setVisibility(View.VISIBLE);
        Animation showAnim = AnimationUtils.loadAnimation(this, R.anim.dialog_from_bottom_anim_in);
        // setAnimation only attaches the animation, and it runs when the view next draws, which
        // the visibility change above causes.
        binding.attributeDetailView.setAnimation(showAnim);
    }

    /**
     * 关闭服务规格选择界面
     */
    private void closeChooseAttribute() {
        // The sheet stays VISIBLE until the exit animation ends. A second call during that time
        // passes this check and restarts the animation.
        if (binding.attributeView.getVisibility() != View.VISIBLE) {
            return;
        }
        Animation out = AnimationUtils.loadAnimation(this, R.anim.dialog_from_bottom_anim_out);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE rather than GONE keeps the sheet's layout space reserved, and it makes
                // the visibility checks above treat the sheet as closed.
                binding.attributeView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.attributeDetailView.startAnimation(out);
    }

    /**
     * Must run after the price list adapter has its data, because the fourth tab is only added
     * when that list is non-empty. It also starts the scroll listener's section tracking by
     * setting title.
     */
    public void initMagicIndicator() {
        title = new ArrayList<>();
        title.add("服务");
        title.add("评价");
        title.add("详情");
        if (ListUtils.isListNotEmpty(priceListAdapter.getData())) {
            title.add("收费标准");
        }

        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.size();
            }

            @Override
            public int getTitleSpace() {
                return (int) DisplayUtils.px2dp(20);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setTypefaceMode(2);
                simplePagerTitleView.setText(title.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.black));
                simplePagerTitleView.setOnClickListener(new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Scrolls so the section's top sits just under the header, using the same
                        // topHeight offset as the scroll listener's range check.
                        final int top = mContainerChildList.get(index).getTop() - topHeight;
                        binding.scrollView.smoothScrollTo(0, top, 0);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Line mode 1 with the stated radius, height and Y offset draws the
                // primary-colored bar under the selected title.
                indicator.setMode(1);
                indicator.setRoundRadius(DisplayUtils.dp2px(2));
                indicator.setLineHeight(DisplayUtils.dp2px(4));
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                indicator.setYOffset(DisplayUtils.dp2px(2));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        mMagicIndicatorContainerHelper.attachMagicIndicator(binding.magicIndicator);
    }

    private void buildGiveFreeOverDialog() {
        // This local binding shadows the activity's binding field, so inside this method binding
        // refers to the dialog layout.
        GiveFreeOverTipDialogBinding binding = GiveFreeOverTipDialogBinding.inflate(getLayoutInflater());
        binding.desc.setText("您的垃圾代扔" + Constant.maxGiveCount + "次免单次数已用完，后续下单不再享受免费服务，按正常金额下单");

        // The dialog is kept in a field so this click lambda can reach it. The lambda runs only
        // after show() has assigned it.
        binding.confirm.setOnClickListener(v -> mGiveFreeOverDialog.dismiss());

        mGiveFreeOverDialog = new ApplicationDialog.Builder(this, R.style.dialog_scale_anim)
                .setContentView(binding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .show();
    }

    /**
     * 显示分享弹出框
     */
    private void buildServiceShareDialog() {
        // The share link and the QR code both carry the service id from the intent.
        String url = "https://share.example/#/pages/service/detail?t=1&id=" + serviceId;
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        View view = LayoutInflater.from(this).inflate(R.layout.service_detail_share_dialog_view, null);
        ImageView serviceImage = view.findViewById(R.id.serviceImage);
        TextView serviceName = view.findViewById(R.id.serviceName);
        TextView price = view.findViewById(R.id.price);
        TextView unit = view.findViewById(R.id.unit);
        ImageView qrcode = view.findViewById(R.id.qrcode);
        // The LinearLayout that is later captured as the saved poster image. Its empty click
        // listener below stops taps on the poster from reaching the outer view, which dismisses
        // the dialog.
        final LinearLayout parent_content = view.findViewById(R.id.parent_content);// 生成海报的区域

        Glide.with(this).load(serviceDetail.getImage()).placeholder(R.drawable.image_placeholder).into(serviceImage);
        serviceName.setText(serviceDetail.getServiceName());
        // 展示金额,如果是判断用户是是否在领取次数内,如果是已经领取完毕,展示原价
        if (serviceDetail.getIsGive() == 1) {
            if (Constant.maxGiveCount != null && Constant.maxGiveCount - Constant.giveCount > 0) {
                if (serviceDetail.getGiveCount() == 0) {
                    // 0:不免单
                    price.setText("下单收益" + StringUtils.moneyFormat(serviceDetail.getGiveMoney()) + "元");
                    unit.setVisibility(View.GONE);
                } else if (serviceDetail.getGiveCount() == 1) {
                    // 1:首单免单
                    price.setText("下单收益" + StringUtils.moneyFormat(serviceDetail.getGiveMoney()) + "元");
                    unit.setVisibility(View.VISIBLE);
                    unit.setText("/首单");
                } else if (serviceDetail.getGiveCount() > 1) {
                    // 2:多单免单
                    price.setText("下单收益" + StringUtils.moneyFormat(serviceDetail.getGiveMoney()) + "元");
                    unit.setVisibility(View.VISIBLE);
                    unit.setText("/每日前" + serviceDetail.getGiveCount() + "单奖励");
                }
            } else {
                unit.setVisibility(View.VISIBLE);
                price.setText(StringUtils.moneyFormat(serviceDetail.getSalePrice()));
                unit.setText(serviceDetail.getUnitTypeName());
            }
        } else {
            unit.setVisibility(View.VISIBLE);
            price.setText(StringUtils.moneyFormat(serviceDetail.getSalePrice()));
            unit.setText(serviceDetail.getUnitTypeName());
        }
        // The QR code is built from the share link at size 600 with the launcher icon bitmap, a
        // 0.2f factor and black as arguments.
        qrcode.setImageBitmap(CodeUtils.createQRCode(url, 600, bmp, 0.2f, Color.BLACK));
        //点击海报外的区域,隐藏
        view.findViewById(R.id.parent_content_view).setOnClickListener(v -> mServiceShareDialog.dismiss());
        parent_content.setOnClickListener(v -> {
        });
        //添加点击事件,微信好友
        view.findViewById(R.id.wechatFriend).setOnClickListener(v -> {
            mServiceShareDialog.dismiss();
            // The first argument picks the share target: 0 for the friend button, 1 for the circle
            // button. Both targets get the same image, name, description and link.
            mPresenter.share(0, serviceDetail.getImage(), serviceDetail.getServiceName(), serviceDetail.getServiceDescription(), url);
        });
        //微信朋友圈
        view.findViewById(R.id.wechatCircle).setOnClickListener(v -> {
            mServiceShareDialog.dismiss();
            mPresenter.share(1, serviceDetail.getImage(), serviceDetail.getServiceName(), serviceDetail.getServiceDescription(), url);
        });
        //保存图片
        view.findViewById(R.id.savePicture).setOnClickListener(v -> {
            mServiceShareDialog.dismiss();
            // The poster is saved only when every requested permission is granted. A refusal
            // closes the dialog and does nothing else.
            getPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.app_name) + "申请获取写入储存权限", getString(R.string.app_name) + "申请获取写入储存权限，以便于您能保存图片到本地相册，拒绝或取消授权不影响使用其他服务", isAllGranted -> {
                if (isAllGranted) {
                    //得到缓存的bitmap
                    parent_content.setDrawingCacheEnabled(true);
                    parent_content.buildDrawingCache();
                    Bitmap cacheBitmap = parent_content.getDrawingCache();
                    //在SD卡，创建一个文件夹，用来存放图片
                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    if (!externalStoragePublicDirectory.exists()) {
                        externalStoragePublicDirectory.mkdirs();
                    }
                    //保存图片
                    String path = FileUtils.saveBitmap2Sdcard(cacheBitmap, externalStoragePublicDirectory.getAbsolutePath());
                    parent_content.destroyDrawingCache();
                    showToast("保存成功");
                    //设置扫描完成后会使其他应用能看到
                    MediaScannerConnection.scanFile(this, new String[]{path}, new String[]{"image/*"}, null);
                }
            });
        });

        // The dialog fills the whole screen. The outer view catches taps outside the poster to
        // dismiss it, and the dialog is also cancelable with Back.
        mServiceShareDialog = new ApplicationDialog.Builder(this)
                .setContentView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setCancelAble(true)
                .show();
    }
}
