/*
 * Shows a paged list of reports for one type, fetched 12 rows at a time through
 * ReportRecordPresenter, and opens ReportDetailActivity when a row is tapped. The type is read
 * from the fragment arguments written by setArgument. loadData requests the current page, a swipe
 * refresh empties the list and requests page 1 again, and the load-more listener requests the next
 * page. The presenter answers through onGetReportRecordSuccess, which appends rows, decides
 * whether more pages can follow and shows an empty footer when the list has no rows.
 */
package com.quarevo.user.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.databinding.SwipeRefreshRecyclerViewPageBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.Report;
import com.quarevo.user.view.activity.ReportDetailActivity;
import com.quarevo.user.view.adapter.ReportRecordAdapter;
import com.quarevo.user.view.presenter.ReportRecordPresenter;

import java.util.List;

public class ReportRecordFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, ReportRecordPresenter> {
    private static final String EXTRA_TYPE = "extra_type";

    /**
     * Holds 99 until getIntentData replaces it with the value from the arguments.
     */
    private int type = 99;

    private ReportRecordAdapter recordAdapter;
    /**
     * Page sent with every request: it starts at 1, goes back to 1 on refresh and rises by one on
     * each load-more.
     */
    private int page = 1;
    /**
     * Kept so the empty footer can be removed before the next result is shown, so at most one
     * footer is attached at a time.
     */
    private View emptyView;
    /**
     * A response with fewer rows than this is treated as the last page.
     */
    public final int pageSize = 12;


    public static final ReportRecordFragment setArgument(int type) {
        ReportRecordFragment fragment = new ReportRecordFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean getIntentData() {
        // getArguments() is used without a null check, so the fragment has to be created through
        // setArgument.
        type = getArguments().getInt(EXTRA_TYPE);
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // The success handler only appends rows, so the old rows must be cleared here or
                // page 1 would be added after them.
                recordAdapter.getData().clear();
                recordAdapter.notifyDataSetChanged();
                mPresenter.selectReportRecord(type,page);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recordAdapter = new ReportRecordAdapter();
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportDetailActivity.goIntent(mActivity,recordAdapter.getItem(position));
        });
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page += 1;
            mPresenter.selectReportRecord(type,page);
        });
        binding.recyclerView.setAdapter(recordAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(getActivity())
                .mode(0)
                .color(ContextCompat.getColor(getActivity(), R.color.transparent))
                .thickness((int) DisplayUtils.dp2px(10))
                .firstLineVisible(true)
                .create());
    }

    @Override
    public ReportRecordPresenter getPresenter() {
        return new ReportRecordPresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.selectReportRecord(type,page);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Called by the presenter with one page of rows. A null list counts as zero rows, and the
     * footer and load-more state are still updated.
     */
    public void onGetReportRecordSuccess(List<Report> l){
        int size = 0;
        if(l != null){
            size = l.size();
            recordAdapter.addData(l);
        }
        recordAdapter.notifyDataSetChanged();
        // For example, 12 rows call loadMoreComplete so another page can be requested, while 5
        // rows or a null list call loadMoreEnd(false) to stop further loads.
        if(size < pageSize){
            recordAdapter.getLoadMoreModule().loadMoreEnd(false);
        }else{
            recordAdapter.getLoadMoreModule().loadMoreComplete();
        }
        if(emptyView != null){
            recordAdapter.removeFooterView(emptyView);
        }
        // The check uses the adapter's total row count, not this page's count, so an empty later
        // page does not show the footer below earlier rows.
        if(recordAdapter.getData().size() == 0){
            emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_view,binding.recyclerView,false);
            recordAdapter.addFooterView(emptyView);
        }
    }
}
