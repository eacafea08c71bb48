/*
 * Shows a paged, pull-to-refresh list of group-buy orders that can be narrowed by status, team id,
 * type and keyword. Refresh and load-more both end in selectGroupBuyOrder, which builds the query
 * from the current fields and passes it to the presenter. onGetGroupBuyOrderSuccess takes a page
 * of results and either replaces the rows or appends them, depending on pageNo. loadData
 * subscribes to EventBus refresh events and then loads page one. Filters set through the setters
 * are only used by the next request.
 */
package com.quarevo.user.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.databinding.EmptyViewBinding;
import com.foin.baselibrary.databinding.SwipeRefreshRecyclerViewPageBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.GroupBuyOrder;
import com.quarevo.user.view.adapter.GroupBuyCaptainOrderAdapter;
import com.quarevo.user.view.presenter.GroupBuyCaptainOrderPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupBuyCaptainOrderFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, GroupBuyCaptainOrderPresenter> {

    private static final String EXTRA_STATUS = "extra_status";

    /**
     * Also the fallback in getIntentData when the argument is absent, so a fragment made without
     * newInstance lists every status.
     */
    private int status = 99;// 99 表示不按状态筛选
    /**
     * One-based page index: onRefresh sets it to 1, load-more increments it, and
     * onGetGroupBuyOrderSuccess reads it to decide between replacing and appending.
     */
    private int pageNo = 1;
    /**
     * A returned page shorter than this size marks the end of the data.
     */
    private final int pageSize = 20;
    private GroupBuyCaptainOrderAdapter orderAdapter;

    /**
     * Optional filters: a blank keyword or a zero id or type leaves that parameter out of the
     * query.
     */
    private String keyword;
    private int groupBuyId;
    private int type;

    public static GroupBuyCaptainOrderFragment newInstance(int status) {
        GroupBuyCaptainOrderFragment fragment = new GroupBuyCaptainOrderFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean getIntentData() {
        if (getArguments() != null)
            status = getArguments().getInt(EXTRA_STATUS, 99);
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        orderAdapter = new GroupBuyCaptainOrderAdapter();
        // pageNo is raised before the request, so the result arrives with pageNo above 1 and is
        // appended.
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo++;
            selectGroupBuyOrder();
        });
        binding.recyclerView.setAdapter(orderAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(mActivity)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(12))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
    }

    @Override
    public GroupBuyCaptainOrderPresenter getPresenter() {
        return new GroupBuyCaptainOrderPresenter(this);
    }

    @Override
    public void loadData() {
        // Because onEvent is a sticky subscriber, registering can deliver the most recent sticky
        // String event at once, before the onRefresh below runs.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Also stops the pull-to-refresh spinner, which the base dismissal does not touch.
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String event) {
        // Only this exact string triggers a reload from page one; any other String event is
        // ignored.
        if (TextUtils.equals(event, "event_refresh_group_buy_captain_order")) {//刷新订单列表
            onRefresh();
        }
    }

    public void onGetGroupBuyOrderSuccess(List<GroupBuyOrder> tabNavigationBeans) {
        // On page one the old rows are cleared so a refresh replaces the list instead of appending
        // to it.
        if (pageNo == 1)
            orderAdapter.getData().clear();
        int listCount = 0;
        // A null result counts as an empty page: listCount stays 0, which ends load-more.
        if (tabNavigationBeans != null) {
            listCount = tabNavigationBeans.size();
            orderAdapter.addData(tabNavigationBeans);
        }
        // With pageSize 20, a page of 13 rows ends load-more, while a full page of 20 lets the
        // next scroll request another page.
        if (listCount < pageSize) {
            orderAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            orderAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // The empty view is always removed first and added back only when no rows remain, so it
        // never sits beside real rows.
        if (orderAdapter.hasEmptyView()) {
            orderAdapter.removeEmptyView();
        }
        if (orderAdapter.getItemCount() == 0) {
            EmptyViewBinding emptyViewBinding = EmptyViewBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
            orderAdapter.setEmptyView(emptyViewBinding.getRoot());
        }
        // Needed because getData().clear() changes the list without notifying the adapter.
        orderAdapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        pageNo = 1;
        selectGroupBuyOrder();
    }

    private void selectGroupBuyOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        // Each optional parameter is sent only when it differs from its "no filter" value.
        if (status != 99)
            params.put("status", String.valueOf(status));
        if (groupBuyId != 0)
            params.put("teamId", String.valueOf(groupBuyId));
        if (type != 0)
            params.put("type", String.valueOf(type));
        // The keyword is trimmed before it is sent; a blank keyword is left out.
        if (!StringUtils.isNoChars(keyword))
            params.put("keyword", keyword.trim());
        mPresenter.selectGroupBuyOrder(params);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setGroupBuyId(int groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
