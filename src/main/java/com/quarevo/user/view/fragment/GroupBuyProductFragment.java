/*
 * Builds a search box above a tabbed ViewPager of product lists, with a MagicIndicator title
 * strip. loadData picks the source by type: type 1 asks for home menus, type 3 asks for mall
 * parent categories. onGetHomeMenuSuccess builds an "All" tab plus one GroupBuyProductListFragment
 * per menu, then the indicator. A search, or clearing the box, pushes the current text into every
 * child list and posts an EventGroupBuyKeyword carrying this fragment's type.
 */
package com.quarevo.user.view.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.adapter.FragmentAdapter;
import com.quarevo.user.R;
import com.quarevo.user.bean.HomeMenu;
import com.quarevo.user.databinding.GroupBuyProductFragmentBinding;
import com.quarevo.user.event.EventGroupBuyKeyword;
import com.quarevo.user.view.presenter.GroupBuyProductPresenter;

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

public class GroupBuyProductFragment extends BaseFragment<GroupBuyProductFragmentBinding, GroupBuyProductPresenter> {

    private static final String EXTRA_TYPE = "extra_type";

    /**
     * getInt defaults to 0 when the argument is missing, and loadData requests nothing for any
     * value other than 1 or 3.
     */
    private int type;//类型 1加载首页菜单 3加载商城一级分类
    /**
     * fragments and mTitles are parallel lists: the title at index i labels the page at index i.
     * Both stay null until onGetHomeMenuSuccess runs.
     */
    private List<Fragment> fragments;
    private List<String> mTitles;

    public static GroupBuyProductFragment newInstance(int type) {
        GroupBuyProductFragment fragment = new GroupBuyProductFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean getIntentData() {
        if (getArguments() != null)
            type = getArguments().getInt(EXTRA_TYPE);
        return super.getIntentData();
    }

    @Override
    public void initView() {
        // The keyboard's search action applies the keyword and consumes the event; other actions
        // fall through.
        binding.keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setKeyword();
                return true;
            }
            return false;
        });
        binding.keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box applies the blank keyword at once, without pressing search;
                // non-empty edits wait for the search action.
                if (StringUtils.isNoChars(s.toString())) {
                    setKeyword();
                }
            }
        });
    }

    @Override
    public GroupBuyProductPresenter getPresenter() {
        return new GroupBuyProductPresenter(this);
    }

    @Override
    public void loadData() {
        // Which request runs depends only on type.
        if (type == 1)
            mPresenter.selectHomeMenu();
        else if (type == 3)
            mPresenter.selectMallParentClassify();
    }

    public void onGetHomeMenuSuccess(List<HomeMenu> homeMenus) {
        mTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        // The first tab always exists and gets a null menu, while menus from the result follow it
        // in order.
        mTitles.add("全部");
        fragments.add(GroupBuyProductListFragment.newInstance(type, null));
        if (ListUtils.isListNotEmpty(homeMenus)) {
            for (int i = 0; i < homeMenus.size(); i++) {
                mTitles.add(homeMenus.get(i).getName());
                fragments.add(GroupBuyProductListFragment.newInstance(type, homeMenus.get(i)));
            }
        }
        FragmentAdapter adapter = new FragmentAdapter(fragments, getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // The off-screen limit equals the tab count, so no page fragment is destroyed when the
        // user swipes away from it.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // The indicator must be built after mTitles is filled, because its adapter reads mTitles
        // for the count and the labels.
        initMagicIndicator();
    }

    private void setKeyword() {
        // Before the tabs load, fragments is null and the loop is skipped, but the event is still
        // posted. The cast holds because onGetHomeMenuSuccess adds only
        // GroupBuyProductListFragment pages.
        if (ListUtils.isListNotEmpty(fragments))
            for (int i = 0; i < fragments.size(); i++) {
                ((GroupBuyProductListFragment) fragments.get(i)).setKeyword(binding.keyword.getText().toString());
            }
        // The event carries this fragment's type, so receivers can tell which product screen set
        // the keyword.
        EventBus.getDefault().post(new EventGroupBuyKeyword(type));
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // With adjust mode off, titles keep their own widths and are not stretched evenly across
        // the strip.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTypefaceMode(Typeface.BOLD);
                colorTransitionPagerTitleView.setText(mTitles.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setMinScale(0.95f);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                colorTransitionPagerTitleView.setTypefaceMode(Typeface.BOLD);
                // Tapping a title moves the pager; ViewPagerHelper.bind below keeps the indicator
                // in step with swipes.
                colorTransitionPagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below, whatever the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DisplayUtils.dp2px(30));
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                indicator.setRoundRadius(DisplayUtils.dp2px(2.5f));
                indicator.setLineHeight(DisplayUtils.dp2px(2.5f));
                indicator.setYOffset(DisplayUtils.dp2px(5));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
