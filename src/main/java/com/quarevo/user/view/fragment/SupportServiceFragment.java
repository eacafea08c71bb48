/*
 * Shows support services in a two-column grid, fetched page by page through the presenter with one
 * page counter shared by the first load, load-more and the refresh events. Tapping a tile opens
 * its detail screen with the item's id as text and its type. Refresh events go back to page 1,
 * while the give-count event only redraws the tiles already shown.
 */
package com.quarevo.user.view.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.databinding.RecyclerViewPageBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.quarevo.user.view.activity.ServiceDetailActivity;
import com.quarevo.user.view.adapter.SupportServiceAdapter;
import com.quarevo.user.view.presenter.SupportServicePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资助管理
 */
public class SupportServiceFragment extends BaseFragment<RecyclerViewPageBinding, SupportServicePresenter> {

    /**
     * Next page to request; load-more increments it before asking, and refresh events set it back
     * to 1.
     */
    private int page = 1;
    public SupportServiceAdapter mServiceAdapter;

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mServiceAdapter = new SupportServiceAdapter();
        // The id is passed as text, together with the item's type.
        mServiceAdapter.setOnItemClickListener((adapter, view, position) ->
                ServiceDetailActivity.goIntent(mActivity, mServiceAdapter.getData().get(position).getId() + "",
                        mServiceAdapter.getData().get(position).getType()));
        mServiceAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            mPresenter.selectSupportService(page);
        });
        binding.recyclerView.setAdapter(mServiceAdapter);
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10)));
    }

    @Override
    public SupportServicePresenter getPresenter() {
        return new SupportServicePresenter(this);
    }

    @Override
    public void loadData() {
        // Because the subscription is sticky, a String posted earlier is delivered at
        // registration, and the refresh events below would then ask for page 1 again.
        EventBus.getDefault().register(this);
        mPresenter.selectSupportService(page);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        switch (event) {
            case "event_refresh_service":// 刷新资助列表
            case "event_refresh_home_data":// 刷新首页数据
                page = 1;
                mPresenter.selectSupportService(page);
                break;
            // Only rebinds the current tiles; no new request is made.
            case "event_refresh_give_count_ui":// 刷新累计赠送数量
                mServiceAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
