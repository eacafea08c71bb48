/*
 * Builds the mall screen: a horizontally scrolling title bar over a ViewPager whose pages are one
 * fixed first page followed by one goods-list page per loaded parent classify. The classify list
 * arrives through onGetMallClassifySuccess, which rebuilds two parallel lists, titles and
 * fragments, that must stay index-aligned. The title bar reads titles by index, and the sticky
 * event handler finds a page by matching each list page's menu id. The search box opens the search
 * screen.
 */
package com.quarevo.user.view.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.view.adapter.FragmentAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.HomeMenu;
import com.quarevo.user.databinding.ShopMallFragmentBinding;
import com.quarevo.user.event.EventShopMallClassifyChecked;
import com.quarevo.user.view.activity.SearchActivity;
import com.quarevo.user.view.presenter.ShopMallPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopMallFragment extends BaseFragment<ShopMallFragmentBinding, ShopMallPresenter> {

    /**
     * Entry i is the title of page i in fragments. Both lists stay null until
     * onGetMallClassifySuccess runs.
     */
    private List<HomeMenu> classifyList;
    private List<Fragment> fragments;

    @Override
    public ShopMallPresenter getPresenter() {
        return new ShopMallPresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // ImmersionBar sizes the statusBar placeholder view to the system status bar height, so
        // the content starts below it.
        ImmersionBar.setStatusBarView(this,binding.statusBar);
    }

    @Override
    public void initView() {
        super.initView();

        binding.searchView.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                SearchActivity.goIntent(mActivity,"2");
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Because the handler below is sticky, registering delivers the most recent
        // EventShopMallClassifyChecked at once, even if it was posted before this call.
        EventBus.getDefault().register(this);
        mPresenter.selectMallParentClassify();
    }

    /**
     * Runs on the main thread because it changes the pager's current item.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShopMallClassifyCheckedEvent(EventShopMallClassifyChecked event){
        for (int i = 0; i < fragments.size(); i++){
            // The instanceof test skips page 0, the support page, which has no menu. If no page
            // matches, the current page stays as it is.
            if (fragments.get(i) instanceof ShopMallGoodListFragment){
                if (((ShopMallGoodListFragment) fragments.get(i)).getHomeMenu().getId() == event.getClassifyId()){
                    binding.viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    public void onGetMallClassifySuccess(List<HomeMenu> list) {
        // Both lists are replaced on every call, so a repeated load rebuilds the pager instead of
        // appending to it.
        classifyList = new ArrayList<>();
        fragments = new ArrayList<>();
        // The fixed first title and the support page are added as a pair, so index 0 matches in
        // both lists. The title's HomeMenu has only a name set.
        fragments.add(new ShopMallSupportFragment());
        HomeMenu classify = new HomeMenu();
        classify.setName("热门");
        classifyList.add(classify);
        // On a null or empty list only the fixed first page remains. For 3 classifies the pager
        // holds 4 pages, and classify k sits at index k+1.
        if (ListUtils.isListNotEmpty(list)){
            for (HomeMenu item : list){
                classifyList.add(item);
                fragments.add(ShopMallGoodListFragment.newInstance(item));
            }
        }

        // Child fragment manager, because these pages are nested inside this fragment.
        FragmentAdapter adapter = new FragmentAdapter(fragments, getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // The indicator is built after the pager has its adapter, because the navigator sizes
        // itself from classifyList.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // With adjust mode off, titles keep their natural width and the bar scrolls, instead of
        // sharing the screen width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return classifyList.size();
            }

            @Override
            public int getTitleSpace() {
                return (int) DisplayUtils.dp2px(5);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setTypefaceMode(Typeface.BOLD);
                simplePagerTitleView.setText(classifyList.get(index).getName());
                simplePagerTitleView.setTextSize(15);
                // A minimum scale of 1.0 keeps unselected titles at full size, so a page change
                // only moves the colour between normal and selected.
                simplePagerTitleView.setMinScale(1.0f);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                // index is captured per title, so tapping a title jumps to the page at the same
                // position.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                indicator.setLineHeight(DisplayUtils.dp2px(3));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding after setNavigator lets pager scrolls and page changes drive the title colours
        // and the underline.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
