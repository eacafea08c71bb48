/*
 * Shows the current user's income records as an endlessly scrolling list. loadData fetches the
 * first page, each load-more increments page and fetches again, and the presenter returns each
 * page through onGetIncomeRecordSuccess, which appends it. page is never reset, so the list only
 * grows during the fragment's lifetime.
 */
package com.quarevo.user.view.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.databinding.RecyclerViewPageBinding;
import com.quarevo.user.R;
import com.quarevo.user.bean.IncomeRecord;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.IncomeRecordAdapter;
import com.quarevo.user.view.presenter.IncomeRecordPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeRecordFragment extends BaseFragment<RecyclerViewPageBinding, IncomeRecordPresenter> {
    private IncomeRecordAdapter incomeRecordAdapter;
    private int page = 1;
    /**
     * Twelve records per request; this is also the threshold that decides whether more pages
     * exist.
     */
    private final int pageSize = 12;
    /**
     * Holds the footer used as an empty view, so it can be removed before the next page is
     * handled.
     */
    private View emptyView;

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        incomeRecordAdapter = new IncomeRecordAdapter();
        incomeRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                selectIncomeRecord();
            }
        });
        binding.recyclerView.setAdapter(incomeRecordAdapter);
    }

    @Override
    public IncomeRecordPresenter getPresenter() {
        return new IncomeRecordPresenter(this);
    }

    @Override
    public void loadData() {
        selectIncomeRecord();
    }

    /**
     * Rows are always appended. A page of 12 keeps load-more active, while a page of 5 or a null
     * list ends it.
     */
    public void onGetIncomeRecordSuccess(List<IncomeRecord> incomeRecords) {
        int size = 0;
        if (incomeRecords != null) {
            size = incomeRecords.size();
            incomeRecordAdapter.addData(incomeRecords);
        }
        incomeRecordAdapter.notifyDataSetChanged();
        if (size < pageSize) {
            incomeRecordAdapter.getLoadMoreModule().loadMoreEnd( false);
        } else {
            incomeRecordAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Any earlier empty footer is removed, and a new one is added only while the data list is
        // still empty.
        if (emptyView != null) incomeRecordAdapter.removeFooterView(emptyView);
        if (incomeRecordAdapter.getData().size() == 0) {
            emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_view, binding.recyclerView, false);
            incomeRecordAdapter.addFooterView(emptyView);
        }
    }

    /**
     * The page is sent under the key "pageNum", with type fixed to "1" and the logged-in user's id
     * as uid.
     */
    private void selectIncomeRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("type", "1");
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));

        mPresenter.selectIncomeRecord(map);
    }
}
