/*
 * Shows a paged list of group-buy orders filtered by a status number, with pull-to-refresh and
 * load-more. Both the first load and a pull go through onRefresh, which resets the page to 1,
 * while load-more moves on to the next page. Every request uses the same status. dismiss also
 * stops the refresh spinner when the loading state ends.
 */
package com.quarevo.user.view.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.databinding.SwipeRefreshRecyclerViewPageBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.view.adapter.GroupBuyBuyerOrderAdapter;
import com.quarevo.user.view.presenter.OrderGroupBuyListPresenter;

public class GroupBuyBuyerOrderListFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, OrderGroupBuyListPresenter> {

    public GroupBuyBuyerOrderAdapter groupBuyAdapter;
    private static final String EXTRA_STATUS = "extra_status";
    /**
     * 99 is used when no status argument is given; getIntentData uses the same default when the
     * bundle lacks the key.
     */
    private int status = 99;
    private int pageNo = 1;

    public static GroupBuyBuyerOrderListFragment newInstance(int status) {
        GroupBuyBuyerOrderListFragment fragment = new GroupBuyBuyerOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean getIntentData() {
        if (getArguments() != null) {
            status = getArguments().getInt(EXTRA_STATUS, 99);
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull restarts the list from page 1 through onRefresh.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        groupBuyAdapter = new GroupBuyBuyerOrderAdapter();
        groupBuyAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                
            }
        });
        groupBuyAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo++;
            mPresenter.selectGroupBuyOrder(status, pageNo);
        });
        binding.recyclerView.setAdapter(groupBuyAdapter);
        // Transparent 10dp gaps, also before the first and after the last card.
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(mActivity)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
    }

    @Override
    public OrderGroupBuyListPresenter getPresenter() {
        return new OrderGroupBuyListPresenter(this);
    }

    @Override
    public void loadData() {
        // The first load takes the same path as a pull, so it always starts at page 1.
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the spinner started by a pull after the base dismiss runs, so it does not keep
        // spinning once the request is done.
        binding.refreshLayout.setRefreshing(false);
    }

    private void onRefresh() {
        // Resetting to 1 before the request means a refresh that follows several load-mores starts
        // again from the first page.
        pageNo = 1;
        mPresenter.selectGroupBuyOrder(status, pageNo);
    }
}
