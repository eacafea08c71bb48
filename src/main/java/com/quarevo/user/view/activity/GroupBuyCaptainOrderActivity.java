/*
 * Shows a captain's group-buy orders as four tabs of GroupBuyCaptainOrderFragment, with three
 * filters on top: a search keyword, a product type and a chosen group buy. Each filter works the
 * same way: it pushes its new value into every fragment, then posts the string event
 * "event_refresh_group_buy_captain_order" on EventBus. The group-buy filter opens a bottom dialog
 * whose list is paged through the presenter. The presenter's results come back in
 * onGetGroupBuyListSuccess, which relies on the shared pageNo and filterAdapter fields that the
 * dialog sets up.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.adapter.FragmentAdapter;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.GroupBuy;
import com.quarevo.user.bean.GroupBuyManageInfo;
import com.quarevo.user.databinding.GroupBuyCaptainOrderActivityBinding;
import com.quarevo.user.databinding.GroupBuyFilterDialogBinding;
import com.quarevo.user.view.adapter.GroupBuyFilterAdapter;
import com.quarevo.user.view.dialog.GroupBuyProductTypeDialog;
import com.quarevo.user.view.fragment.GroupBuyCaptainOrderFragment;
import com.quarevo.user.view.presenter.GroupBuyCaptainOrderActivityPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class GroupBuyCaptainOrderActivity extends BaseActivity<GroupBuyCaptainOrderActivityBinding, GroupBuyCaptainOrderActivityPresenter> {
    /**
     * Tab titles by index; the fragment at the same index in initFragment is shown under each
     * title, so both lists must keep the same order and length.
     */
    private final String[] mTitles = {"全部", "拼团中", "拼团成功", "拼团失败"};

    /**
     * One listener serves both filter bars and routes by view id. The group bar opens the
     * group-buy dialog; the type bar opens GroupBuyProductTypeDialog, whose own item clicks map
     * good, meal and service to the type codes passed to setType.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int i = view.getId();
            if (i == R.id.groupView) {
                buildGroupBuyFilterDialog();

            } else if (i == R.id.typeView) {
                GroupBuyProductTypeDialog.build(mActivity, new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        int i = view.getId();
                        if (i == R.id.good) {
                            setType(3);

                        } else if (i == R.id.meal) {
                            setType(2);

                        } else if (i == R.id.service) {
                            setType(1);

                        }
                    }
                });
            }
        }
    };

    /**
     * Page of the group-buy filter list. It is reset to 1 each time the dialog opens and raised by
     * load-more, and onGetGroupBuyListSuccess checks it to decide whether to clear the list first.
     */
    private int pageNo = 1;
    /**
     * Sent with every request and compared with the size of each returned page to tell whether
     * more pages remain.
     */
    private final int pageSize = 20;
    /*拼团筛选*/
    private ApplicationDialog mGroupBuyFilterDialog;
    /**
     * Exists only while the filter dialog is open; the dismiss listener sets it to null, so a list
     * response that arrives after closing is dropped by the null check in
     * onGetGroupBuyListSuccess.
     */
    private GroupBuyFilterAdapter filterAdapter;
    /**
     * Fragments in tab order; every setter below casts each one to GroupBuyCaptainOrderFragment.
     */
    private List<Fragment> mFragments;

    @Override
    public void initView() {
        // The search key on the keyboard applies the keyword; returning true consumes the action
        // so the default IME handling does not run.
        this.binding.keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setKeyword();
                return true;
            }
            return false;
        });

        this.binding.keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When StringUtils.isNoChars reports the field has no characters left, the keyword
                // is applied at once, so clearing the box restores the unfiltered lists without
                // pressing search.
                if (StringUtils.isNoChars(s.toString())) {
                    setKeyword();
                }
            }
        });

        this.binding.groupView.setOnClickListener(onClick);
        this.binding.typeView.setOnClickListener(onClick);

        initFragment();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("参团订单").builder();
    }

    @Override
    public GroupBuyCaptainOrderActivityPresenter getPresenter() {
        return new GroupBuyCaptainOrderActivityPresenter(this);
    }

    /**
     * Presenter callback for one page of group buys. On page 1 it clears the list and inserts a
     * synthetic "全部团购" entry at position 0 before the real rows. A page holding fewer than
     * pageSize rows ends loading: with pageSize 20, 7 rows call loadMoreEnd, while 20 rows call
     * loadMoreComplete and allow another page. A null list counts as 0 rows and also ends loading.
     */
    public void onGetGroupBuyListSuccess(List<GroupBuyManageInfo> list) {
        if (null == filterAdapter) return;
        if (pageNo == 1) {
            filterAdapter.getData().clear();
            GroupBuyManageInfo groupBuy = new GroupBuyManageInfo();
            groupBuy.setName("全部团购");
            filterAdapter.addData(groupBuy);
        }
        int i = 0;
        if (null != list) {
            i = list.size();
            filterAdapter.addData(list);
        }
        if (i < pageSize) filterAdapter.getLoadMoreModule().loadMoreEnd(false);
        else filterAdapter.getLoadMoreModule().loadMoreComplete();
        filterAdapter.notifyDataSetChanged();
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(GroupBuyCaptainOrderFragment.newInstance(99));
        mFragments.add(GroupBuyCaptainOrderFragment.newInstance(0));
        mFragments.add(GroupBuyCaptainOrderFragment.newInstance(1));
        mFragments.add(GroupBuyCaptainOrderFragment.newInstance(2));
        FragmentAdapter adapter = new FragmentAdapter(mFragments, getSupportFragmentManager());
        this.binding.viewPager.setAdapter(adapter);
        // A limit equal to the fragment count keeps all four pages alive, so the filter setters
        // reach fragments that are already built instead of ones being recreated.
        this.binding.viewPager.setOffscreenPageLimit(mFragments.size());
        initMagicIndicator();
    }

    /**
     * Builds the tab strip. Adjust mode spreads the titles across the width, and
     * ViewPagerHelper.bind keeps the strip's selection and scroll in step with the pager.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setTypefaceMode(Typeface.BOLD);
                titleView.setText(mTitles[index]);
                titleView.setTextSize(15);
                titleView.setMinScale(0.95f);
                titleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_333333));
                titleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                // The index is captured per title, so tapping a title jumps the pager to the
                // matching page.
                titleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                indicator.setRoundRadius(20);
                indicator.setLineHeight(DisplayUtils.dp2px(2.5f));
                indicator.setLineWidth(DisplayUtils.dp2px(30));
                return indicator;
            }
        });
        this.binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(this.binding.magicIndicator, this.binding.viewPager);
    }

    /**
     * Request parameters go to the presenter as strings; the reply arrives through
     * onGetGroupBuyListSuccess.
     */
    private void selectGroupBuyManage() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        mPresenter.selectGroupBuyManage(map);
    }

    /**
     * Builds a new dialog, binding and adapter on every open. Tapping a row marks it as checked.
     * Load-more raises pageNo and then requests the next page. Confirm needs a checked row (-1
     * means none) and then applies it. The dialog is full width (-1), half the screen height and
     * slides in from the bottom. The first-page request comes last, after filterAdapter exists,
     * because the callback ignores results while the adapter is null.
     */
    public void buildGroupBuyFilterDialog() {
        GroupBuyFilterDialogBinding filterDialogBinding = GroupBuyFilterDialogBinding.inflate(getLayoutInflater());
        filterDialogBinding.groupBuyRv.setLayoutManager(new LinearLayoutManager(this));
        filterAdapter = new GroupBuyFilterAdapter();
        filterAdapter.setOnItemClickListener((adapter, view, position) -> filterAdapter.setCheckedIndex(position));
        filterAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo++;
            selectGroupBuyManage();
        });
        filterDialogBinding.groupBuyRv.setAdapter(filterAdapter);
        RecyclerViewDecoration decoration = new RecyclerViewDecoration.Builder(this)
                .thickness((int) DisplayUtils.dp2px(0.6f))
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .lastLineVisible(true)
                .paddingStart((int) DisplayUtils.dp2px(15))
                .paddingEnd((int) DisplayUtils.dp2px(15))
                .create();
        filterDialogBinding.groupBuyRv.addItemDecoration(decoration);
        filterDialogBinding.confirm.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (filterAdapter.getCheckedIndex() == -1) {
                    showToast("请选择团购");
                    return;
                }
                // The checked index points into the adapter's data, so index 0 is the synthetic
                // "全部团购" entry added on page 1.
                setGroupBuyId(filterAdapter.getData().get(filterAdapter.getCheckedIndex()));
                mGroupBuyFilterDialog.dismiss();
            }
        });
        mGroupBuyFilterDialog = new ApplicationDialog.Builder(this)
                .setWidthAndHeight(-1, DisplayUtils.getDisplayMetrics(this).heightPixels / 2)
                .setContentView(filterDialogBinding.getRoot())
                .fromBottom(true)
                .setOnDismissListener(dialog -> filterAdapter = null)
                .show();
        pageNo = 1;
        selectGroupBuyManage();
    }

    /**
     * Reads the current field text, pushes it into every fragment, and posts the refresh event
     * only after all of them hold the new value.
     */
    private void setKeyword() {
        if (ListUtils.isListNotEmpty(mFragments)) {
            for (int i = 0; i < mFragments.size(); i++) {
                ((GroupBuyCaptainOrderFragment) mFragments.get(i)).setKeyword(this.binding.keyword.getText().toString());
            }
        }
        EventBus.getDefault().post("event_refresh_group_buy_captain_order");
    }

    /**
     * Receives the code picked in the product-type dialog, pushes it to every fragment, then posts
     * the same refresh event.
     */
    private void setType(int type) {
        if (ListUtils.isListNotEmpty(mFragments)) {
            for (int i = 0; i < mFragments.size(); i++) {
                ((GroupBuyCaptainOrderFragment) mFragments.get(i)).setType(type);
            }
        }
        EventBus.getDefault().post("event_refresh_group_buy_captain_order");
    }

    private void setGroupBuyId(GroupBuy groupBuy) {
        // Shows the chosen group's name in the filter bar before its id is passed to every
        // fragment and the refresh event is posted.
        this.binding.groupName.setText(groupBuy.getName());
        if (ListUtils.isListNotEmpty(mFragments)) {
            for (int i = 0; i < mFragments.size(); i++) {
                ((GroupBuyCaptainOrderFragment) mFragments.get(i)).setGroupBuyId(groupBuy.getId());
            }
        }
        EventBus.getDefault().post("event_refresh_group_buy_captain_order");
    }

}
