/*
 * Lists the user's withdrawal records 12 at a time, fetched through the presenter using the shared
 * page counter. When the adapter holds nothing, an inflated empty view is shown as a footer.
 * Load-more increments the page and appends the reply. The refresh event clears the adapter and
 * resets to page 1 before fetching again, because the reply handler only ever appends.
 */
package com.quarevo.user.view.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.databinding.RecyclerViewPageBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.IncomeRecord;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.WithdrawRecordAdapter;
import com.quarevo.user.view.presenter.WithdrawRecordPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawRecordFragment extends BaseFragment<RecyclerViewPageBinding, WithdrawRecordPresenter> {

    private int page = 1;
    /**
     * Page size and last-page threshold: a reply with fewer than 12 records ends load-more.
     */
    private final int pageSize = 12;
    private WithdrawRecordAdapter withdrawRecordAdapter;
    /**
     * Footer currently shown for an empty list, kept so it can be removed before a new one is
     * added.
     */
    private View emptyView;

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        withdrawRecordAdapter = new WithdrawRecordAdapter();
        withdrawRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectWithdrawRecord();
        });
        binding.recyclerView.setAdapter(withdrawRecordAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(mActivity)
                .thickness((int) DisplayUtils.dp2px(0.6f))
                .color(ContextCompat.getColor(mActivity, R.color.color_dddddd))
                .create());
    }

    @Override
    public WithdrawRecordPresenter getPresenter() {
        return new WithdrawRecordPresenter(this);
    }

    @Override
    public void loadData() {
        EventBus.getDefault().register(this);
        selectWithdrawRecord();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event){
        if ("event_refresh_withdraw_record".equals(event)) {// 重新获取提现记录
            page = 1;
            // Clearing here is needed because onGetWithdrawRecordSuccess never clears, even for
            // page 1.
            withdrawRecordAdapter.getData().clear();
            withdrawRecordAdapter.notifyDataSetChanged();
            selectWithdrawRecord();
        }
    }

    public void onGetWithdrawRecordSuccess(List<IncomeRecord> withdrawList) {
        int size = 0;
        if (withdrawList != null) {
            size = withdrawList.size();
            withdrawRecordAdapter.addData(withdrawList);
        }
        // For example, 5 records ends load-more, while 12 keeps it open for the next page; a null
        // list counts as 0 and also ends it.
        if (size < pageSize) {
            withdrawRecordAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            withdrawRecordAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Removing the earlier footer first keeps at most one empty view attached and drops it
        // once records arrive.
        if (emptyView != null){
            withdrawRecordAdapter.removeFooterView(emptyView);
        }
        // The empty view is inflated against the RecyclerView for its layout params but not
        // attached to it; the adapter holds it as a footer.
        if (withdrawRecordAdapter.getData().size() == 0){
            emptyView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.empty_view, binding.recyclerView, false);
            withdrawRecordAdapter.addFooterView(emptyView);
        }
        withdrawRecordAdapter.notifyDataSetChanged();
    }

    private void selectWithdrawRecord() {
        Map<String, String> param = new HashMap<>();
        param.put("pageNum", String.valueOf(page));
        param.put("pageSize", String.valueOf(pageSize));
        // Every request sends the fixed type value 2 along with the page, the page size and the
        // user id.
        param.put("type", "2");
        param.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        mPresenter.selectWithdrawRecord(param);
    }
}
