/*
 * Shows the detail page of one seckill service, identified by an id passed in the launching
 * Intent, and lets a logged-in user pick a spec and a service time before going on to order
 * placement. initView sets up the banner, the list adapters and a scroll listener that fades in
 * the top bar and keeps the tab indicator on the section under the header. loadData registers with
 * EventBus and calls the presenter's selectSeckillServiceDetail and selectRechargeMeal.
 * seckillService and the adapters' lists are never assigned in this class. Each timer event
 * refreshes the countdown and both buy buttons. The same "inside today's start/end window, with
 * stock" check gates the buy and place-order actions, and the share button opens a full-screen
 * card with a QR code that can be sent to chat or saved to the gallery.
 */
package com.quarevo.user.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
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
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.FileUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.ShareUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.constant.CommentType;
import com.quarevo.user.bean.SeckillService;
import com.quarevo.user.databinding.SeckillServiceDetailActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.DetailImageAdapter;
import com.quarevo.user.view.adapter.SeckillServiceDetailAttrAdapter;
import com.quarevo.user.view.adapter.ServiceDetailCommentAdapter;
import com.quarevo.user.view.adapter.ServicePriceListAdapter;
import com.quarevo.user.view.presenter.SeckillServiceDetailPresenter;
import com.quarevo.zxing.util.CodeUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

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

/**
 * The generic parameters tie the page to its view binding and presenter, and BaseActivity provides
 * binding, mPresenter, mActivity, showToast, getPermission and the showDialog/dismiss pair used
 * below.
 */
public class SeckillServiceDetailActivity extends BaseActivity<SeckillServiceDetailActivityBinding, SeckillServiceDetailPresenter> {

    /**
     * The key under which goIntent stores the id and getIntentData reads it back, so both sides
     * stay in step through this one constant.
     */
    private final static String EXTRA_SECKILL_SERVICE_ID = "extra_seckill_service_id";
    private String seckillServiceId;
    /**
     * Turns a scroll position into a selected tab. It is attached to magicIndicator in
     * initMagicIndicator, and handlePageSelected is driven from the scroll listener rather than
     * from a ViewPager.
     */
    private final MagicIndicatorContainerHelper mMagicIndicatorContainerHelper = new MagicIndicatorContainerHelper();
    /**
     * Pixel height of the fixed header: the 95dp top area plus the status bar. It is subtracted
     * from section tops so that a section counts as current when it reaches the bottom of the
     * header, not the top of the screen.
     */
    private int topHeight;
    /**
     * Snapshot of the container's children in layout order. Index i is matched with tab title i,
     * so the order of the tabs must match the order of the sections in the layout.
     */
    private List<View> mContainerChildList;
    /**
     * The adapters are created once in initView. Their lists are never set in this class; it only
     * reads them and changes the checked spec.
     */
    public DetailImageAdapter imageAdapter;
    public SeckillServiceDetailAttrAdapter attrSkuAdapter;
    public ServiceDetailCommentAdapter commentAdapter;
    public ServicePriceListAdapter priceListAdapter;
    /**
     * Never assigned here. The countdown, spec-button and share-dialog methods return early while
     * it is null, but the click handlers, getMaxNumber and getMinNumber read it directly.
     */
    public SeckillService seckillService;

    /**
     * Starts this page for one seckill id. A null or empty id makes the new page show a toast and
     * finish immediately.
     */
    public static void goIntent(Context context, String seckillServiceId){
        Intent intent = new Intent(context, SeckillServiceDetailActivity.class);
        intent.putExtra(EXTRA_SECKILL_SERVICE_ID, seckillServiceId);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        // TextUtils.isEmpty treats both a missing extra (null) and "" as absent. In that case the
        // page finishes and returns false, and only a usable id reaches the base implementation.
        seckillServiceId = getIntent().getStringExtra(EXTRA_SECKILL_SERVICE_ID);
        if(TextUtils.isEmpty(seckillServiceId)){
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        // Dark status-bar icons suit the light header. statusBar is the view ImmersionBar sizes to
        // the status-bar height, which also lets it fade together with the toolbar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(binding.statusBar)
                .init();
    }

    @Override
    public void initView() {
        // Example: on a 3x screen dp2px(95) is 285 px, and with a 72 px status bar topHeight
        // becomes 357.
        topHeight = (int) (DisplayUtils.dp2px(95) + ImmersionBar.getStatusBarHeight(this));
        // The header reaches full opacity after scrolling this many pixels. With a 1080 px wide
        // screen and topHeight 357, that is 723 px.
        float scrollDistance = DisplayUtils.getDisplayMetrics(this).widthPixels - topHeight;

        // Each banner item is an image URL loaded with Glide through the application context, so
        // the request is bound to the application lifecycle instead of this activity.
        binding.serviceBanner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) -> Glide.with(App.getApp())
                .load(model)
                .into(itemView));

        // setFlags replaces every paint flag, so ANTI_ALIAS_FLAG is set again alongside the
        // strike-through to keep the crossed-out original price smooth.
        binding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        binding.detailImageRv.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter = new DetailImageAdapter();
        binding.detailImageRv.setAdapter(imageAdapter);

        binding.attrRv.setLayoutManager(new GridLayoutManager(this, 2));
        attrSkuAdapter = new SeckillServiceDetailAttrAdapter();
        // A tap marks that spec as checked and copies its name into choosedAttr. The text is
        // cleared if the adapter reports no checked spec after the call.
        attrSkuAdapter.setOnItemClickListener((adapter, view, position) -> {
            attrSkuAdapter.setCheckedSku(attrSkuAdapter.getData().get(position));
            binding.choosedAttr.setText(attrSkuAdapter.getCheckedSku() == null?null:attrSkuAdapter.getCheckedSku().getName());
        });
        binding.attrRv.setAdapter(attrSkuAdapter);
        // Adds a 10dp gap between cells of the two-column spec grid.
        binding.attrRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10), false));

        // Comments scroll sideways. Transparent 15dp separators, also drawn before the first and
        // after the last card, provide the spacing.
        binding.commentRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        commentAdapter = new ServiceDetailCommentAdapter();
        binding.commentRv.setAdapter(commentAdapter);
        binding.commentRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(1)
                .thickness((int) DisplayUtils.dp2px(15))
                .color(Color.TRANSPARENT)
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());

        binding.priceListRv.setLayoutManager(new LinearLayoutManager(this));
        priceListAdapter = new ServicePriceListAdapter();
        binding.priceListRv.setAdapter(priceListAdapter);
        // Separates price rows with a thin 0.7dp grey line.
        binding.priceListRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .thickness((int) DisplayUtils.dp2px(0.7f))
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .create());

        // The children are captured once, so sections that are added or removed later are not seen
        // by the tab sync or by tab taps.
        mContainerChildList = new ArrayList<>();
        for(int i = 0; i < binding.container.getChildCount(); i++){
            mContainerChildList.add(binding.container.getChildAt(i));
        }

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Opacity grows linearly with scroll and is capped at 1. Example: scrollY 361 over a
            // distance of 723 gives about 0.5, and anything past 723 stays fully opaque.
            float alpha = scrollY / scrollDistance;
            if (alpha > 1f) {
                alpha = 1f;
            }
            binding.statusBar.setAlpha(alpha);
            binding.toolbarBack.setAlpha(alpha);
            binding.line.setAlpha(alpha);
            binding.magicIndicator.setAlpha(alpha);
            // Past half opacity the header is light enough for dark icons without round
            // backgrounds, and the divider and tabs appear. Below that, white icons sit on round
            // backgrounds over the banner and the tabs are removed with GONE.
            if (alpha > 0.5f) {
                binding.back.setBackgroundResource(0);
                binding.back.setColorFilter(ContextCompat.getColor(SeckillServiceDetailActivity.this, R.color.color_333333));
                binding.serviceName.setTextColor(ContextCompat.getColor(SeckillServiceDetailActivity.this, R.color.color_111111));
                binding.share.setBackgroundResource(0);
                binding.share.setColorFilter(ContextCompat.getColor(SeckillServiceDetailActivity.this, R.color.color_333333));
                binding.line.setVisibility(View.VISIBLE);
                binding.magicIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.back.setBackgroundResource(R.drawable.service_detail_arrow_back);
                binding.back.setColorFilter(ContextCompat.getColor(SeckillServiceDetailActivity.this, R.color.white));
                binding.serviceName.setTextColor(ContextCompat.getColor(SeckillServiceDetailActivity.this, R.color.white));
                binding.share.setBackgroundResource(R.drawable.service_detail_arrow_back);
                binding.share.setColorFilter(ContextCompat.getColor(SeckillServiceDetailActivity.this, R.color.white));
                binding.line.setVisibility(View.INVISIBLE);
                binding.magicIndicator.setVisibility(View.GONE);
            }
            // Selects the first section whose top-to-bottom range, shifted up by topHeight,
            // contains scrollY. Example: top 1200, bottom 2000 and topHeight 357 select it for
            // scrollY 843 to 1642. Only the first title.size() children are checked, one for each
            // tab.
            for(int i = 0; i < title.size(); i++){
                View view = mContainerChildList.get(i);
                if (scrollY >= (view.getTop() - topHeight) && scrollY < (view.getBottom() - topHeight)) {
                    mMagicIndicatorContainerHelper.handlePageSelected(i, true);
                    break;
                }
            }
        });

        // All twelve views share the single onClick listener below, which dispatches by view id.
        binding.back.setOnClickListener(onClick);
        binding.share.setOnClickListener(onClick);
        binding.rechargeView.setOnClickListener(onClick);
        binding.chooseAttrView.setOnClickListener(onClick);
        binding.buy.setOnClickListener(onClick);
        binding.chooseServiceTime.setOnClickListener(onClick);
        binding.commentView.setOnClickListener(onClick);
        binding.serviceView.setOnClickListener(onClick);
        binding.collect.setOnClickListener(onClick);
        binding.closeAttr.setOnClickListener(onClick);
        binding.attributeView.setOnClickListener(onClick);
        binding.placeOrder.setOnClickListener(onClick);
    }

    @Override
    public SeckillServiceDetailPresenter getPresenter() {
        // The base class obtains its presenter from this method, and the presenter is given this
        // activity.
        return new SeckillServiceDetailPresenter(this);
    }

    @Override
    public void loadData() {
        // Registering here lets onEvent receive the timer ticks that drive the countdown once the
        // detail has arrived.
        EventBus.getDefault().register(this);
        mPresenter.selectSeckillServiceDetail(seckillServiceId);
        mPresenter.selectRechargeMeal();
    }

    private List<String> title;
    /**
     * Builds three fixed tabs and adds the fourth, for the price standard, only if
     * priceListAdapter already holds rows. It must therefore run after the price list is filled
     * for that tab and its section to line up.
     */
    public void initMagicIndicator(){
        title = new ArrayList<>();
        title.add("服务");
        title.add("评价");
        title.add("详情");
        if(ListUtils.isListNotEmpty(priceListAdapter.getData())){
            title.add("收费标准");
        }

        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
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
                // Normal and selected colours are both black, so only the indicator line shows
                // which tab is selected.
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.black));
                simplePagerTitleView.setOnClickListener(new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Scrolls so the tapped section's top sits just below the header. This is
                        // the same offset the scroll listener tests, so the listener then selects
                        // this tab. Example: section top 1200 with topHeight 357 scrolls to 843.
                        int scrollY = mContainerChildList.get(index).getTop() - topHeight;
                        binding.scrollView.smoothScrollTo(0, scrollY, 0);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In wrap-content mode the underline matches the width of the title text rather
                // than the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(DisplayUtils.dp2px(2));
                indicator.setLineHeight(DisplayUtils.dp2px(4));
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                indicator.setYOffset(DisplayUtils.dp2px(2));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Attaching the indicator is what lets handlePageSelected in the scroll listener move it.
        mMagicIndicatorContainerHelper.attachMagicIndicator(binding.magicIndicator);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()){
                case R.id.share:
                    buildServiceShareDialog();
                    break;
                case R.id.chooseServiceTime:
                    // Choosing a time needs login. The result comes back through onActivityResult
                    // under REQUEST_CODE_SERVICE_TIME and is stored in serviceTime.
                    if(UserUtils.getInstance().isLogin()){
                        ChooseServiceTimeActivity.goIntent(
                                SeckillServiceDetailActivity.this,
                                String.valueOf(seckillService.getServiceId()),
                                REQUEST_CODE_SERVICE_TIME
                        );
                    } else{
                        showToast("请登录");
                        // This branch leaves the detail page open behind the login screen, whereas
                        // the collect and buy branches also call finish().
                        startActivity(LoginActivity.class);
                    }
                    break;
                case R.id.commentView:
                    // Comments are listed by the underlying service id from seckillService, not by
                    // the seckill id this page was opened with.
                    ServiceCommentActivity.goIntent(
                        SeckillServiceDetailActivity.this,
                        CommentType.SERVICE,
                        String.valueOf(seckillService.getServiceId())
                    );
                    break;
                case R.id.serviceView:
                    mPresenter.selectServicePhone();
                    break;
                case R.id.collect:
                    if(UserUtils.getInstance().isLogin()){
                        mPresenter.collectService(seckillService);
                    } else{
                        showToast("请登录");
                        startActivity(LoginActivity.class);
                        finish();
                    }
                    break;
                case R.id.rechargeView:
                    startActivity(RechargeActivity.class);
                    break;
                case R.id.closeAttr:
                // The close button and the backdrop (attributeView itself) both dismiss the spec
                // sheet.
                case R.id.attributeView:
                    closeChooseAttribute();
                    break;
                case R.id.chooseAttrView:
                // Opening the spec chooser and tapping buy go through the same checks. When the
                // service has specs, buy only opens the sheet, and the order is placed from
                // placeOrder.
                case R.id.buy:
                    if(UserUtils.getInstance().isLogin()){
                        // The start and end values are joined to today's date from yyyymmddSdf and
                        // parsed with dateSdf, so the sale window is a time-of-day range on the
                        // current day. requireNonNull turns a null parse result into an exception.
                        Date now = new Date();
                        String t = DateUtils.yyyymmddSdf.format(now);
                        long currentTime = now.getTime();
                        try {
                            long sTime = Objects.requireNonNull(DateUtils.dateSdf.parse(t + " " + seckillService.getStartTime())).getTime();
                            long eTime = Objects.requireNonNull(DateUtils.dateSdf.parse(t + " " + seckillService.getEndTime())).getTime();
                            //开始时间大于当前时间，活动还未开始
                            if(sTime > currentTime){
                                showToast("秒杀即将开始");
                                return;
                            }
                            //结束时间小于当前时间，活动已结束
                            if(eTime < currentTime){
                                showToast("活动已结束");
                                return;
                            }
                            // A count of zero or less means no stock is left, so nothing proceeds.
                            if(seckillService.getCount() <= 0){
                                showToast("库存不足");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // With specs the user must pick one in the sheet first. Without specs the
                        // order page opens directly, and serviceTime is still null if no time was
                        // chosen.
                        if(attrSkuAdapter.getData().size() > 0){
                            showChooseAttribute();
                        } else{
                            // Both bounds are zero when personCount is 0 or stock is 0. Example:
                            // personCount 3 and count 0 give max min(3,0)=0 and min min(1,0)=0, so
                            // the purchase limit message is shown.
                            if(getMinNumber() == getMaxNumber() && getMaxNumber() == 0){
                                showToast("已达限购数量");
                                return;
                            }
                            SeckillServicePlaceOrderActivity.goIntent(
                                    mActivity,
                                    seckillService,
                                    serviceTime
                            );
                        }
                    } else{
                        showToast("请登录");
                        startActivity(LoginActivity.class);
                        finish();
                    }
                    break;
                case R.id.placeOrder:
                    // Places the order from the spec sheet. It repeats the window and stock checks
                    // because time may have passed since the sheet opened.
                    if(UserUtils.getInstance().isLogin()){
                        Date now = new Date();
                        String t = DateUtils.yyyymmddSdf.format(now);
                        long currentTime = now.getTime();
                        try {
                            long sTime = Objects.requireNonNull(DateUtils.dateSdf.parse(t + " " + seckillService.getStartTime())).getTime();
                            long eTime = Objects.requireNonNull(DateUtils.dateSdf.parse(t + " " + seckillService.getEndTime())).getTime();
                            //开始时间大于当前时间，活动还未开始
                            if(sTime > currentTime){
                                showToast("秒杀即将开始");
                                return;
                            }
                            //结束时间小于当前时间，活动已结束
                            if(eTime < currentTime){
                                showToast("活动已结束");
                                return;
                            }
                            if(seckillService.getCount() <= 0){
                                showToast("库存不足");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // A spec must be checked before ordering, because the chosen spec is
                        // passed on to the order page.
                        if(attrSkuAdapter.getCheckedSku() == null){
                            showToast("请选择购买的规格");
                            return;
                        }
                        if(getMinNumber() == getMaxNumber() && getMaxNumber() == 0){
                            showToast("已达限购数量");
                            return;
                        }
                        // The sheet is closed before leaving, so it is already hidden when the
                        // user comes back.
                        closeChooseAttribute();
                        SeckillServicePlaceOrderActivity.goIntent(
                            mActivity,
                            seckillService,
                            serviceTime,
                                attrSkuAdapter.getCheckedSku(),
                                1
                        );
                    } else{
                        showToast("请登录");
                        startActivity(LoginActivity.class);
                    }
                    break;
                case R.id.back:
                    finish();
                    break;
            }
        }
    };

    /**
     * Upper purchase bound. A personCount of 0 gives 0, -1 gives the stock of the checked spec (or
     * of the service when it has no specs), and any other value gives the smaller of personCount
     * and that stock. Example: personCount 2 and spec stock 5 give 2. With specs but none checked,
     * the result stays 0.
     */
    public int getMaxNumber(){
        int max = 0;
        if(ListUtils.isListNotEmpty(attrSkuAdapter.getData())){
            if(seckillService.getPersonCount() == 0){
                max = 0;
            } else if(seckillService.getPersonCount() == -1){
                if(attrSkuAdapter.getCheckedSku() != null){
                    max = attrSkuAdapter.getCheckedSku().getCount();
                }
            } else{
                if(attrSkuAdapter.getCheckedSku() != null){
                    max = Math.min(seckillService.getPersonCount(), attrSkuAdapter.getCheckedSku().getCount());
                }
            }
        } else{
            if(seckillService.getPersonCount() == 0){
                max = 0;
            } else if(seckillService.getPersonCount() == -1){
                max = seckillService.getCount();
            } else{
                max = Math.min(seckillService.getPersonCount(), seckillService.getCount());
            }
        }
        return max;
    }

    /**
     * Lower bound: 1 when the relevant stock is positive, otherwise that stock value. With
     * personCount 0, or specs with none checked, it is 0. The -1 branches and the other
     * personCount branches compute the same value.
     */
    private int getMinNumber(){
        int min = 0;
        if(ListUtils.isListNotEmpty(attrSkuAdapter.getData())){
            if(seckillService.getPersonCount() == 0){
                min = 0;
            } else if(seckillService.getPersonCount() == -1){
                if(attrSkuAdapter.getCheckedSku() != null){
                    min = Math.min(1, attrSkuAdapter.getCheckedSku().getCount());
                }
            } else{
                if(attrSkuAdapter.getCheckedSku() != null){
                    min = Math.min(1, attrSkuAdapter.getCheckedSku().getCount());
                }
            }
        } else{
            if(seckillService.getPersonCount() == 0){
                min = 0;
            } else if(seckillService.getPersonCount() == -1){
                min = Math.min(1, seckillService.getCount());
            } else{
                min = Math.min(1, seckillService.getCount());
            }
        }
        return min;
    }

    private void showChooseAttribute(){
        // Returns early when already shown, so repeated taps do not restart the slide-in.
        if(binding.attributeView.getVisibility() == View.VISIBLE) return;
        binding.attributeView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_from_bottom_anim_in);
        // setAnimation schedules the slide-in to run on the sheet's next draw, which the VISIBLE
        // change above triggers.
        binding.attributeDetailView.setAnimation(animation);
        // Refreshes the place-order button right away instead of waiting for the next timer tick.
        setSkuBuyButtonUI();
    }

    private void closeChooseAttribute(){
        if(binding.attributeView.getVisibility() != View.VISIBLE) return;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_from_bottom_anim_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The sheet is hidden only after the slide-out ends, so it stays visible while it
                // moves. INVISIBLE keeps its layout space.
                binding.attributeView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.attributeDetailView.startAnimation(animation);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open spec sheet, and only a second press leaves the page.
        if(binding.attributeView.getVisibility() == View.VISIBLE){
            closeChooseAttribute();
        } else{
            super.onBackPressed();
        }
    }

    private String serviceTime;
    /**
     * The request code that chooseServiceTime launches with. onActivityResult ignores results
     * carrying any other code.
     */
    private static final int REQUEST_CODE_SERVICE_TIME = 1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_SERVICE_TIME){
            if(resultCode == RESULT_OK){
                if(data != null){
                    // Keeps the chosen time, read from the "extra_time" extra, for the later
                    // order-page launches and shows a short form of it in fastTime1.
                    serviceTime = data.getStringExtra("extra_time");
                    binding.fastTime1.setText(DateUtils.getRecentTime(serviceTime));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String eventName) {
        // Other String events are ignored. This tick re-evaluates both buttons every time the
        // timer event is posted.
        if(TextUtils.equals(eventName, "event_name_system_timer_down")) {
            setTimeCountDownViewUI();
            setSkuBuyButtonUI();
        }
    }

    /**
     * Sets the countdown and the main buy button for the current phase: running, not started or
     * ended. It does nothing until seckillService exists.
     */
    public void setTimeCountDownViewUI(){
        if(seckillService == null) return;
        Date now = new Date();
        String t = DateUtils.yyyymmddSdf.format(now);
        long currentTime = now.getTime();
        try {
            long sTime = Objects.requireNonNull(DateUtils.dateSdf.parse(t + " " + seckillService.getStartTime())).getTime();
            long eTime = Objects.requireNonNull(DateUtils.dateSdf.parse(t + " " + seckillService.getEndTime())).getTime();
            //开始时间小于当前时间，活动进行中
            if(sTime <= currentTime && currentTime < eTime){
                binding.timeView.setVisibility(View.VISIBLE);
                // Splits the remaining time into h/m/s. Example: 3,725,000 ms left gives 3725 s,
                // which is 1 hour with 125 s over, shown as 1 hour, 2 minutes and 5 seconds.
                long countDownSeconds = (eTime - currentTime) / 1000;
                long hours = countDownSeconds / 3600;
                long surplusSeconds = countDownSeconds % 3600;
                long minute = surplusSeconds / 60;
                long second = surplusSeconds % 60;
                binding.hour.setText(StringUtils.getDoubleDigit(hours));
                binding.minute.setText(StringUtils.getDoubleDigit(minute));
                binding.second.setText(StringUtils.getDoubleDigit(second));
                // During the sale the main button reflects the overall service stock, and an empty
                // stock is shown greyed out.
                if(seckillService.getCount() > 0){
                    binding.buy.setText("立即抢购");
                    binding.buy.setBackgroundResource(R.drawable.service_detail_appointed_button_background);
                } else{
                    binding.buy.setText("已抢光");
                    binding.buy.setBackgroundResource(R.drawable.solid_bbbbbb_shape);
                }
            }
            //开始时间大于当前时间，活动还未开始
            else if(sTime > currentTime){
                binding.timeView.setVisibility(View.GONE);
                binding.buy.setText("马上开抢");
                binding.buy.setBackgroundResource(R.drawable.solid_bbbbbb_shape);
            }
            //结束时间小于当前时间，活动已结束
            else if(eTime < currentTime){
                binding.timeView.setVisibility(View.GONE);
                binding.buy.setText("已结束");
                binding.buy.setBackgroundResource(R.drawable.solid_bbbbbb_shape);
            }
        } catch (ParseException e) {
           e.printStackTrace();
        }
    }

    /**
     * Does the same phase evaluation for the spec sheet's placeOrder button, using the checked
     * spec's stock. It returns early while the service has no serviceCharge entries.
     */
    private void setSkuBuyButtonUI(){
        if(seckillService == null || !ListUtils.isListNotEmpty(seckillService.getServiceCharge())) return;
        Date now = new Date();
        String t = DateUtils.yyyymmddSdf.format(now);
        long currentTime = now.getTime();
        try {
            long sTime = Objects.requireNonNull(DateUtils.dateSdf.parse(t + " " + seckillService.getStartTime())).getTime();
            long eTime = Objects.requireNonNull(DateUtils.dateSdf.parse(t + " " + seckillService.getEndTime())).getTime();
            //开始时间小于当前时间，活动进行中
            if(sTime <= currentTime && currentTime < eTime){
                binding.timeView.setVisibility(View.VISIBLE);
                long countDownSeconds = (eTime - currentTime) / 1000;
                long hours = countDownSeconds / 3600;
                long surplusSeconds = countDownSeconds % 3600;
                long minute = surplusSeconds / 60;
                long second = surplusSeconds % 60;
                binding.hour.setText(StringUtils.getDoubleDigit(hours));
                binding.minute.setText(StringUtils.getDoubleDigit(minute));
                binding.second.setText(StringUtils.getDoubleDigit(second));
                // With no spec checked the button still shows as active. The placeOrder click
                // handler then asks the user to pick one.
                if(attrSkuAdapter.getCheckedSku() != null){
                    if(attrSkuAdapter.getCheckedSku().getCount() > 0){
                        binding.placeOrder.setText("立即抢购");
                        binding.placeOrder.setBackgroundResource(R.drawable.service_detail_appointed_button_background);
                    } else{
                        binding.placeOrder.setText("已抢光");
                        binding.placeOrder.setBackgroundResource(R.drawable.solid_bbbbbb_shape);
                    }
                } else{
                    binding.placeOrder.setText("立即抢购");
                    binding.placeOrder.setBackgroundResource(R.drawable.service_detail_appointed_button_background);
                }
            }
            //开始时间大于当前时间，活动还未开始
            else if(sTime > currentTime){
                binding.timeView.setVisibility(View.GONE);
                binding.placeOrder.setText("马上开抢");
                binding.placeOrder.setBackgroundResource(R.drawable.solid_bbbbbb_shape);
            }
            //结束时间小于当前时间，活动已结束
            else if(eTime < currentTime){
                binding.timeView.setVisibility(View.GONE);
                binding.placeOrder.setText("已结束");
                binding.placeOrder.setBackgroundResource(R.drawable.solid_bbbbbb_shape);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private ApplicationDialog mServiceShareDialog;
    /**
     * Builds a new share dialog on every tap. The card shows the service image, name, price, unit
     * and a QR code of the share link, which carries the seckill id this page was opened with.
     */
    private void buildServiceShareDialog(){
        if(seckillService == null) return;
        final String shareUrl = "https://share.example/#/pages/seckill/detail?id=" + seckillServiceId;
        View view = LayoutInflater.from(this).inflate(R.layout.service_detail_share_dialog_view, null);
        ImageView serviceImage = view.findViewById(R.id.serviceImage);
        TextView serviceName = view.findViewById(R.id.serviceName);
        TextView price = view.findViewById(R.id.price);
        TextView unit = view.findViewById(R.id.unit);
        ImageView qrcode = view.findViewById(R.id.qrcode);
        LinearLayout content = view.findViewById(R.id.parent_content);

        Glide.with(this)
                .load(seckillService.getImage())
                .placeholder(R.drawable.image_placeholder)
                .into(serviceImage);
        serviceName.setText(seckillService.getServiceName());
        price.setText(StringUtils.moneyFormat(seckillService.getPrice()));
        unit.setText(seckillService.getUnitTypeName());
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // Encodes the share link as a 600 px black QR code, passing the launcher icon and a 0.2
        // ratio for the embedded logo.
        qrcode.setImageBitmap(CodeUtils.createQRCode(shareUrl, 600, logo, 0.2f, Color.BLACK));

        // A tap on the backdrop dismisses the dialog. The empty listener on the card consumes its
        // taps so they do not reach the backdrop. mServiceShareDialog is assigned below, before
        // any of these clicks can happen.
        view.findViewById(R.id.parent_content_view).setOnClickListener(v -> mServiceShareDialog.dismiss());
        content.setOnClickListener(v -> {});
        view.findViewById(R.id.wechatFriend).setOnClickListener(v -> {
            mServiceShareDialog.dismiss();
            // The dialog closes first, then the image is fetched for the chat-session share. The
            // timeline button below differs only in the scene constant.
            share(SendMessageToWX.Req.WXSceneSession, seckillService.getImage(), seckillService.getServiceName(), seckillService.getServiceDescription(), shareUrl);
        });
        view.findViewById(R.id.wechatCircle).setOnClickListener(v -> {
            mServiceShareDialog.dismiss();
            share(SendMessageToWX.Req.WXSceneTimeline, seckillService.getImage(), seckillService.getServiceName(), seckillService.getServiceDescription(), shareUrl);
        });
        view.findViewById(R.id.savePicture).setOnClickListener(v -> {
            mServiceShareDialog.dismiss();
            // The storage write permission is requested only when the user actually saves the
            // card.
            getPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    getString(R.string.app_name) + "申请获取写入储存权限",
                    getString(R.string.app_name) + "申请获取写入储存权限，以便于您能保存图片到本地相册，拒绝或取消授权不影响使用其他服务",
                    isGranted -> {
                        if(isGranted){
                            // Takes a snapshot of the card through the drawing cache, which is
                            // destroyed once the file is written to release the bitmap.
                            content.setDrawingCacheEnabled(true);
                            content.buildDrawingCache();
                            Bitmap bitmap = content.getDrawingCache();
                            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                            // The public Pictures directory may not exist on some devices, so it
                            // is created before saving.
                            if(!file.exists()){
                                file.mkdirs();
                            }
                            String path = FileUtils.saveBitmap2Sdcard(bitmap, file.getAbsolutePath());
                            content.destroyDrawingCache();
                            showToast("保存成功");
                            // The media scan makes the saved file appear in gallery apps without
                            // waiting for a system rescan.
                            MediaScannerConnection.scanFile(this, new String[]{path}, new String[]{"image/*"}, null);
                        }
                    }
            );
        });

        // The dialog is full-screen and cancelable, so the back key also closes it. The field is
        // replaced on each share tap.
        mServiceShareDialog = new ApplicationDialog.Builder(this)
                .setContentView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setCancelAble(true)
                .show();
    }

    /**
     * Downloads the service image on a background thread and compresses it with a limit of 32.
     * Then, on the main thread, it dismisses the loading dialog and shares a webpage with that
     * bitmap as the thumbnail to the given chat scene.
     */
    private void share(int target, String serviceImage, String title, String summary, String url){
        showDialog();
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = FileUtils.getBitmapFromUrl(serviceImage);
                bitmap = FileUtils.bitmapCompress(bitmap, 32);
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                // showDialog is called before the task starts, so it is dismissed here before the
                // share screen opens.
                dismiss();
                ShareUtils.shareWebpage2Wechat(
                        mActivity,
                        getString(R.string.wx_app_id),
                        target,
                        url,
                        title,
                        summary,
                        bitmap
                );
            }
        }.execute();
    }
}
