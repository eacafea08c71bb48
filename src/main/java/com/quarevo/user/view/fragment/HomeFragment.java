/*
 * Builds the home screen: a banner, a three-column flash-sale grid, shortcut buttons, and a
 * two-page pager whose tab icons follow the current page. loadData registers for events, runs
 * onRefresh (presenter requests plus an "event_refresh_home_data" post), and then creates the
 * pager. For a logged-in user with incomplete location, it first tries to locate them. The
 * location is kept in the static Constant fields. Those fields are filled by the location callback
 * or by the address chooser result, which posts "event_refresh_service". Pull-to-refresh is
 * enabled only while the app bar is fully expanded.
 */
package com.quarevo.user.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.interces.TypeCallback;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.LocationUtils;
import com.foin.baselibrary.view.adapter.FragmentStateAdapter2;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.quarevo.user.R;
import com.quarevo.user.bean.Banner;
import com.quarevo.user.bean.SeckillService;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.databinding.HomeFragmentBinding;
import com.quarevo.user.listener.AppBarStateChangeListener;
import com.quarevo.user.utils.IntentUtils;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.CaptureActivity;
import com.quarevo.user.view.activity.ChooseAddressActivity;
import com.quarevo.user.view.activity.CouponCenterActivity;
import com.quarevo.user.view.activity.RechargeActivity;
import com.quarevo.user.view.activity.SearchActivity;
import com.quarevo.user.view.activity.SeckillActivity;
import com.quarevo.user.view.activity.SeckillServiceDetailActivity;
import com.quarevo.user.view.activity.ServiceExchangeActivity;
import com.quarevo.user.view.activity.VipActivity;
import com.quarevo.user.view.activity.WebViewActivity;
import com.quarevo.user.view.activity.YearMealActivity;
import com.quarevo.user.view.adapter.HomeSeckillServiceAdapter;
import com.quarevo.user.view.presenter.HomePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomeFragmentBinding, HomePresenter> {
    /**
     * Request code for the address chooser; onActivityResult matches on it.
     */
    private static final int RC_CHOOSE_ADDRESS = 1;
    public HomeSeckillServiceAdapter seckillServiceAdapter;

    @Override
    public void initView() {
        // Shows the stored POI name, or a placeholder prompt when it is null or empty.
        binding.poiAddress.setText(TextUtils.isEmpty(Constant.poiname) ? "请选择定位" : Constant.poiname);
        // 刷新
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.homeBanner.getLayoutParams();

        // The banner height keeps a 71:24 ratio to the screen width minus 20dp. For example, on a
        // 1080px-wide screen at density 3, the width is 1080 - 60 = 1020 and the height is (int)
        // (1020 * 24 / 71) = 344.
        float width = DisplayUtils.getDisplayMetrics(mActivity).widthPixels - DisplayUtils.dp2px(20.f);
        int height = (int) (width * 24.f / 71);
        layoutParams.height = height;

        // 顶部banner
        binding.homeBanner.setAdapter((BGABanner.Adapter<ImageView, Banner>) (banner, itemView, model, position) ->
                Glide.with(HomeFragment.this)
                        .load(model.getImageUrl())
                        .into(itemView));

        // A banner click prefers the Android link, then falls back to the web link opened with an
        // empty title. If both are empty, nothing happens.
        binding.homeBanner.setDelegate((BGABanner.Delegate<ImageView, Banner>) (banner, itemView, model, position) -> {
            if (!TextUtils.isEmpty(model.getAndroidLinkUrl())) {
                IntentUtils.goIntent(mActivity, model.getAndroidLinkUrl());
            } else if (!TextUtils.isEmpty(model.getLinkUrl())) {
                WebViewActivity.goIntent(mActivity, "", model.getLinkUrl());
            }
        });


        //秒杀
        binding.seckillServiceRv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        seckillServiceAdapter = new HomeSeckillServiceAdapter();
        // A grid item click opens the detail screen, passing the item id as a string.
        seckillServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            SeckillService seckillService = seckillServiceAdapter.getData().get(position);
            SeckillServiceDetailActivity.goIntent(mActivity, String.valueOf(seckillService.getId()));
        });
        binding.seckillServiceRv.setAdapter(seckillServiceAdapter);
        binding.seckillServiceRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10), false));


        // Every button shares one single-click listener that dispatches on the view id.
        binding.addressView.setOnClickListener(onClick);
        binding.sweepView.setOnClickListener(onClick);
        binding.searchView.setOnClickListener(onClick);
        binding.seckillMore.setOnClickListener(onClick);

        binding.fun1.setOnClickListener(onClick);
        binding.fun2.setOnClickListener(onClick);
        binding.fun3.setOnClickListener(onClick);
        binding.fun4.setOnClickListener(onClick);
        // magic indicator
        binding.navigation1.setOnClickListener(onClick);
        binding.navigation2.setOnClickListener(onClick);

        binding.activityMeal.setOnClickListener(onClick);

        // Only the EXPANDED state enables the swipe refresh. COLLAPSED and every in-between state
        // disable it.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    binding.refreshLayout.setEnabled(true);
                } else if (state == State.COLLAPSED) {
                    binding.refreshLayout.setEnabled(false);
                } else {
                    binding.refreshLayout.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initTitle() {
        // Sizes the placeholder status bar view so content sits below the system status bar.
        ImmersionBar.setStatusBarView(this, binding.statusBar);
    }

    @Override
    public HomePresenter getPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void loadData() {
        // Registration happens before onRefresh and before any location callback can post events.
        super.loadData();

        EventBus.getDefault().register(this);

        onRefresh();
        if (UserUtils.getInstance().isLogin()) {
            // A zero latitude or longitude, or a null POI name or city, counts as missing. In that
            // case the pager is built only after the location callback runs, whether or not
            // permission was granted. Logged-out users get the pager at once, with no location
            // attempt.
            if (Constant.latitude == 0.0 || Constant.longitude == 0.0 || Constant.poiname == null || Constant.city == null) {
                startLocation(aBoolean -> initFragment()); // 经纬度没有则进行更新
            } else {
                initFragment();
            }
        } else {
            initFragment();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_CHOOSE_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            PoiItem poiItem = data.getParcelableExtra("extra_poi");
            if (poiItem == null) return;

            binding.poiAddress.setText(poiItem.getTitle());
            // Updating the shared Constant fields before posting the event means subscribers read
            // the newly chosen location.
            Constant.latitude = poiItem.getLatLonPoint().getLatitude();
            Constant.longitude = poiItem.getLatLonPoint().getLongitude();

            Constant.poiname = poiItem.getTitle();
            Constant.city = poiItem.getCityName();
            EventBus.getDefault().post("event_refresh_service");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String msg) {
        // After login, a location attempt starts only if the user is logged in and some location
        // field is missing. The refresh is posted only when permission was already granted.
        if (TextUtils.equals(msg, "event_login")) {
            if (UserUtils.getInstance().isLogin() && (Constant.latitude == 0.0 || Constant.longitude == 0.0 || Constant.poiname == null || Constant.city == null)) {
                startLocation(granted -> {
                    if (granted) {
                        EventBus.getDefault().post("event_refresh_service");
                    }
                }); //登录后经纬度没有则进行更新
            }
        }
    }

    /**
     * 定位
     *
     * @param typeCallback true 有权限
     */
    private void startLocation(@Nullable TypeCallback<Boolean> typeCallback) {
        // Permission is only checked here, never requested. Without it, the callback gets false at
        // once and Constant is left untouched.
        boolean has = XXPermissions.isGranted(mActivity, perms);
        if (has) {
            LocationUtils.initLocation(mActivity, location -> {
                // A null location leaves the Constant fields and the label as they were, but the
                // callback still receives true.
                if (location != null) {
                    Constant.city = location.getCity();
                    Constant.poiname = location.getPoiName();

                    Constant.latitude = location.getLatitude();
                    Constant.longitude = location.getLongitude();

                    binding.poiAddress.setText(Constant.poiname);
                }
                if (typeCallback != null) {
                    typeCallback.callback(true);
                }
            });
        } else {
            if (typeCallback != null) {
                typeCallback.callback(false);
            }
        }
    }


    /**
     * Creates the two child pages and keeps both alive, because the offscreen limit equals the
     * page count. The page-change callback keeps the tab icons in sync with swipes, and the direct
     * call sets them for the initial page.
     */
    private void initFragment() {
        //Fragment对应的集合
        List<Fragment> fragments = new ArrayList<>();
        SupportServiceFragment supportServiceFragment = new SupportServiceFragment();
        fragments.add(supportServiceFragment);
        DiscountServiceFragment discountServiceFragment = new DiscountServiceFragment();
        fragments.add(discountServiceFragment);
        FragmentStateAdapter2 fragmentStateAdapter2 = new FragmentStateAdapter2(this, fragments);
        binding.viewPager.setAdapter(fragmentStateAdapter2);
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                initMagicIndicator();
            }
        });
        initMagicIndicator();
    }


    @Override
    public void dismiss() {
        // Also stops the swipe-refresh spinner, so the delayed call in onRefresh ends it.
        super.dismiss();
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Fine and coarse location permissions, checked together by startLocation.
     */
    private final String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private void onRefresh() {
        // Other subscribers refresh their own home content on this event.
        EventBus.getDefault().post("event_refresh_home_data");

        mPresenter.selectBanner();
        mPresenter.selectHomeMenu();
        mPresenter.selectActivityEnterPoster();


        mPresenter.selectSeckillHomeConfig();
        // The spinner is dismissed after a fixed one second, regardless of when the presenter
        // requests finish.
        binding.refreshLayout.postDelayed(this::dismiss, 1000);
    }


    /**
     * 点击扫一扫
     */
    private void goCapture() {
        String msg = "申请获取相机权限";
        // The permission title and explanation are built from the app name plus the message. The
        // scanner opens only if the camera permission is granted.
        getPermission(this, new String[]{Manifest.permission.CAMERA}, getString(R.string.app_name) + msg, getString(R.string.app_name) + msg + "，以便于您能使用扫一扫功能，拒绝或取消授权不影响使用其他服务", granted -> {
            if (granted) {
                startActivity(CaptureActivity.class);
            }
        });
    }

    /**
     * Clicks go through ViewSingleClickListener, and each view id maps to one action.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.addressView:
                    // Started with RC_CHOOSE_ADDRESS so the chosen POI comes back through
                    // onActivityResult.
                    startActivity(ChooseAddressActivity.class, RC_CHOOSE_ADDRESS);
                    break;
                case R.id.sweepView:
                    goCapture();
                    break;
                case R.id.searchView:
                    startActivity(SearchActivity.class);
                    break;
                case R.id.seckillMore:
                    startActivity(SeckillActivity.class);
                    break;
                case R.id.fun1:
                    startActivity(ServiceExchangeActivity.class);
                    break;
                case R.id.fun2:
                    startActivity(VipActivity.class);
                    break;
                case R.id.fun3:
                    startActivity(RechargeActivity.class);
                    break;
                case R.id.fun4:
                    startActivity(CouponCenterActivity.class);
                    break;
                case R.id.navigation1:
                    // Tab taps switch the page and update the icons right away.
                    binding.viewPager.setCurrentItem(0);
                    initMagicIndicator();
                    break;
                case R.id.navigation2:
                    binding.viewPager.setCurrentItem(1);
                    initMagicIndicator();
                    break;
                case R.id.activityMeal:
                    startActivity(YearMealActivity.class);
                    break;

                default:
                    break;
            }
        }
    };

    private void initMagicIndicator() {
        // Page 0 marks the left tab as checked. Any other page marks the right tab as checked.
        if (binding.viewPager.getCurrentItem() == 0) {
            binding.navigation1Icon.setImageResource(R.mipmap.ic_magic_navigation_left_checked);
            binding.navigation2Icon.setImageResource(R.mipmap.ic_magic_navigation_right_normal);
        } else {
            binding.navigation1Icon.setImageResource(R.mipmap.ic_magic_navigation_left_normal);
            binding.navigation2Icon.setImageResource(R.mipmap.ic_magic_navigation_right_checked);
        }

    }

}
