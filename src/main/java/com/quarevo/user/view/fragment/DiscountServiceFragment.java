/*
 * Shows discounted services in a two-column paged grid and opens a service's detail page on tap.
 * One page counter is shared by the first load, load-more and the refresh events: load-more
 * increments it, while the refresh events set it back to 1 before asking the presenter again. A
 * separate event only redraws the rows already shown.
 */
package com.quarevo.user.view.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.databinding.RecyclerViewPageBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.quarevo.user.view.activity.ServiceDetailActivity;
import com.quarevo.user.view.adapter.DiscountServiceAdapter;
import com.quarevo.user.view.presenter.DiscountServicePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscountServiceFragment extends BaseFragment<RecyclerViewPageBinding, DiscountServicePresenter> {

    public DiscountServiceAdapter mServiceAdapter;
    /**
     * Page number of the next request, starting at 1.
     */
    private int page = 1;

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mServiceAdapter = new DiscountServiceAdapter();
        // Passes the tapped item's id as a string together with its type.
        mServiceAdapter.setOnItemClickListener(((adapter, view, position) -> ServiceDetailActivity.goIntent(mActivity, String.valueOf(mServiceAdapter.getData().get(position).getId()), mServiceAdapter.getData().get(position).getType())));
        mServiceAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            mPresenter.selectDiscountService(page);
        });
        binding.recyclerView.setAdapter(mServiceAdapter);
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10)));
    }

    @Override
    public DiscountServicePresenter getPresenter() {
        return new DiscountServicePresenter(this);
    }

    @Override
    public void loadData() {
        // Registered before the first request; because the subscriber is sticky, a matching string
        // already posted with postSticky is delivered at registration and can trigger another load
        // of page 1.
        EventBus.getDefault().register(this);
        mPresenter.selectDiscountService(page);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        switch (msg) {
            case "event_refresh_service":
            case "event_refresh_home_data":
                page = 1;
                mPresenter.selectDiscountService(page);
                break;
            // Only redraws the rows already loaded, without making a new request.
            case "event_refresh_give_count_ui":
                mServiceAdapter.notifyDataSetChanged();
                break;
        }
    }
}
