/*
 * Fills HomeFragment's home screen from four independent requests: a banner carousel, a single
 * activity poster, the classification menu and a flash-sale list. Each callback writes straight
 * into the fragment's view binding or adapter, showing or hiding a section by whether data came
 * back. The menu callback puts the first four menus into fixed slots and pages the rest into a
 * swipeable banner of five-column grids. Both the slots and the grid items open one of three
 * service list activities by the menu's show type. No method depends on another's result.
 */
package com.quarevo.user.view.presenter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.Banner;
import com.quarevo.user.bean.HomeMenu;
import com.quarevo.user.bean.SeckillConfig;
import com.quarevo.user.databinding.HomeBannerMenuItemViewBinding;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.ServiceListCombineActivity;
import com.quarevo.user.view.activity.ServiceListHorizontalActivity;
import com.quarevo.user.view.activity.ServiceListVerticalActivity;
import com.quarevo.user.view.adapter.HomeMenuAdapter;
import com.quarevo.user.view.fragment.HomeFragment;
import com.quarevo.user.view.model.BannerModel;
import com.quarevo.user.view.model.ClassifyModel;
import com.quarevo.user.view.model.SeckillModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter {
    private final HomeFragment mView;
    private final BannerModel bannerModel;
    private final ClassifyModel classifyModel;
    private final SeckillModel seckillModel;

    public HomePresenter(HomeFragment view) {
        mView = view;
        bannerModel = new BannerModel();
        classifyModel = new ClassifyModel();
        seckillModel = new SeckillModel();
    }

    public void selectBanner() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "3");
        bannerModel.selectBanner(map, new ResponseCallback<BaseData<List<Banner>>>() {
            @Override
            public void onResponse(BaseData<List<Banner>> data) {
                // A fresh list is built so setData always gets a non-null list; a null or empty
                // response results in an empty list being passed.
                List<Banner> banners = new ArrayList<>();
                if (ListUtils.isListNotEmpty(data.getData())) {
                    banners.addAll(data.getData());
                }
                mView.binding.homeBanner.setData(banners, null);
            }
        });
    }

    public void selectActivityEnterPoster() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "7");
        bannerModel.selectBanner(map, new ResponseCallback<BaseData<List<Banner>>>() {

            @Override
            public void onResponse(BaseData<List<Banner>> data) {
                Banner poster;
                // Only the first banner of the result is used as the poster; the rest are ignored.
                if (ListUtils.isListNotEmpty(data.getData())) {
                    poster = data.getData().get(0);
                } else {
                    poster = null;
                }
                // With no poster the image view is set to GONE, so it takes no space in the
                // layout.
                if (poster != null) {
                    mView.binding.activityMeal.setVisibility(View.VISIBLE);
                    // The current time in milliseconds is appended as a query parameter, so the
                    // URL differs on every load and Glide, which caches by URL, fetches the image
                    // again instead of reusing a cached copy.
                    Glide.with(App.getApp()).load(poster.getImageUrl() + "?time=" + System.currentTimeMillis()).into(mView.binding.activityMeal);
                } else {
                    mView.binding.activityMeal.setVisibility(View.GONE);
                }
            }
        });
    }

    public void selectHomeMenu() {
        Map<String, String> map = new HashMap<>();
        map.put("code", "service_type_1");
        classifyModel.selectClassify(map, new ResponseCallback<BaseData<List<HomeMenu>>>() {

            @Override
            public void onResponse(BaseData<List<HomeMenu>> data) {
                List<HomeMenu> menuList = data.getData();
                // A null or empty list hides both the four-slot row and the paged menu banner in
                // the else branch below.
                if (ListUtils.isListNotEmpty(menuList)) {
                    mView.binding.top3ClassifyView.setVisibility(View.VISIBLE);
                    // Slots 1 to 4 show the menus at indexes 0 to 3, and a slot with no menu at
                    // its index is hidden. For example, three menus fill slots 1 to 3 and hide
                    // slot 4 and the menu banner.
                    if (menuList.size() > 0) {
                        HomeMenu menu = menuList.get(0);
                        mView.binding.classify1.setVisibility(View.VISIBLE);
                        Glide.with(App.getApp()).load(menu.getIconUrl()).placeholder(R.drawable.image_placeholder).into(mView.binding.classify1Icon);
                        mView.binding.classify1Name.setText(menu.getName());
                        // Each slot gets its own listener holding its menu, so a click opens the
                        // list for that menu's id.
                        mView.binding.classify1.setOnClickListener(new Classify4ClickListener(menu));
                    } else {
                        mView.binding.classify1.setVisibility(View.GONE);
                    }
                    if (menuList.size() > 1) {
                        HomeMenu menu = menuList.get(1);
                        mView.binding.classify2.setVisibility(View.VISIBLE);
                        Glide.with(App.getApp()).load(menu.getIconUrl()).placeholder(R.drawable.image_placeholder).into(mView.binding.classify2Icon);
                        mView.binding.classify2Name.setText(menu.getName());
                        mView.binding.classify2.setOnClickListener(new Classify4ClickListener(menu));
                    } else {
                        mView.binding.classify2.setVisibility(View.GONE);
                    }
                    if (menuList.size() > 2) {
                        HomeMenu menu = menuList.get(2);
                        mView.binding.classify3.setVisibility(View.VISIBLE);
                        Glide.with(App.getApp()).load(menu.getIconUrl()).placeholder(R.drawable.image_placeholder).into(mView.binding.classify3Icon);
                        mView.binding.classify3Name.setText(menu.getName());
                        mView.binding.classify3.setOnClickListener(new Classify4ClickListener(menu));
                    } else {
                        mView.binding.classify3.setVisibility(View.GONE);
                    }
                    if (menuList.size() > 3) {
                        HomeMenu menu = menuList.get(3);
                        mView.binding.classify4.setVisibility(View.VISIBLE);
                        Glide.with(App.getApp()).load(menu.getIconUrl()).placeholder(R.drawable.image_placeholder).into(mView.binding.classify4Icon);
                        mView.binding.classify4Name.setText(menu.getName());
                        mView.binding.classify4.setOnClickListener(new Classify4ClickListener(menu));
                    } else {
                        mView.binding.classify4.setVisibility(View.GONE);
                    }
                    if (menuList.size() > 4) {
                        mView.binding.menuBanner.setVisibility(View.VISIBLE);
                        // The menus from index 4 on are passed to ListUtils.splitList with 5, and
                        // each returned sublist becomes one banner page; with 12 menus, indexes 4
                        // to 11 (eight menus) go to splitList. subList is a view backed by
                        // menuList, not a copy.
                        List<List<HomeMenu>> menuPageList = ListUtils.splitList(menuList.subList(4, menuList.size()), 5);
                        List<View> menuViews = new ArrayList<>();
                        for (int i = 0; i < menuPageList.size(); i++) {
                            // Each page is inflated against menuBanner for its layout params but
                            // not attached (false); the banner receives the page roots through
                            // setData below.
                            HomeBannerMenuItemViewBinding binding = HomeBannerMenuItemViewBinding.inflate(mView.getLayoutInflater(), mView.binding.menuBanner, false);
                            // Five columns per page match the page size of 5 passed to splitList.
                            binding.homeMenuRv.setLayoutManager(new GridLayoutManager(mView.mActivity, 5));
                            HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter(menuPageList.get(i));
                            homeMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
                                // The menu is read from this page's own adapter, so position
                                // counts within the page, not within menuList.
                                HomeMenu menu = homeMenuAdapter.getData().get(position);
                                // Show type 1 opens the vertical list, 2 the horizontal list and 3
                                // the combined list, all keyed by the menu id; any other value
                                // does nothing. The same switch is in Classify4ClickListener, so a
                                // new show type must be added in both places.
                                switch (menu.getShowType()) {
                                    case 1:
                                        //纵向普通项目列表
                                        ServiceListVerticalActivity.goIntent(mView.mActivity, menu.getId());
                                        break;
                                    case 2:
                                        //横向推荐项目列表
                                        ServiceListHorizontalActivity.goIntent(mView.mActivity, menu.getId());
                                        break;
                                    case 3:
                                        ServiceListCombineActivity.goIntent(mView.mActivity, menu.getId());
                                        break;
                                }
                            });
                            binding.homeMenuRv.setAdapter(homeMenuAdapter);
                            menuViews.add(binding.getRoot());
                        }
                        mView.binding.menuBanner.setData(menuViews);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mView.binding.menuBanner.getLayoutParams();
                        // A single page gets a 90dp banner and two or more pages get 110dp,
                        // converted to pixels.
                        if (menuViews.size() <= 1) {
                            layoutParams.height = (int) DisplayUtils.dp2px(90);
                        } else {
                            layoutParams.height = (int) DisplayUtils.dp2px(110);
                        }
                    } else {
                        mView.binding.menuBanner.setVisibility(View.GONE);
                    }
                } else {
                    mView.binding.top3ClassifyView.setVisibility(View.GONE);
                    mView.binding.menuBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    public void selectSeckillHomeConfig() {
        seckillModel.selectSeckillHomeConfig(new ResponseCallback<BaseData<SeckillConfig>>() {
            @Override
            public void onResponse(BaseData<SeckillConfig> data) {
                // The adapter's list is cleared first, so a null or empty response leaves the
                // section empty rather than keeping old items.
                mView.seckillServiceAdapter.getData().clear();
                if (data.getData() != null && ListUtils.isListNotEmpty(data.getData().getList())) {
                    // At most six items are kept: with 9 items subList(0, min(9, 6)) takes the
                    // first six, and with 4 it takes all four.
                    mView.seckillServiceAdapter.addData(data.getData().getList().subList(0, Math.min(data.getData().getList().size(), 6)));
                }
                // The adapter is notified even when nothing was added, so rows removed by the
                // clear also disappear from the list.
                mView.seckillServiceAdapter.notifyDataSetChanged();
                // Visibility follows the adapter's contents after the update, not the raw
                // response.
                if (ListUtils.isListNotEmpty(mView.seckillServiceAdapter.getData())) {
                    mView.binding.seckillView.setVisibility(View.VISIBLE);
                } else {
                    mView.binding.seckillView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Click handler for the four fixed slots; ViewSingleClickListener delivers clicks through
     * onSingleClick.
     */
    private class Classify4ClickListener extends ViewSingleClickListener {
        private final HomeMenu menu;

        public Classify4ClickListener(HomeMenu menu) {
            this.menu = menu;
        }

        @Override
        public void onSingleClick(View view) {
            // Same show-type mapping as the paged menu items; other show types are ignored.
            switch (menu.getShowType()) {
                case 1:
                    //纵向普通项目列表
                    ServiceListVerticalActivity.goIntent(mView.mActivity, menu.getId());
                    break;
                case 2:
                    //横向推荐项目列表
                    ServiceListHorizontalActivity.goIntent(mView.mActivity, menu.getId());
                    break;
                case 3:
                    ServiceListCombineActivity.goIntent(mView.mActivity, menu.getId());
                    break;
            }
        }
    }
}
