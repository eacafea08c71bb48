/*
 * Shows a page-by-page list of forwarded gift service records, where the kind of record is chosen
 * by a type number passed in at creation. newInstance stores the type in the arguments, and
 * getIntentData copies it into the field. initView and loadData then use that type both for the
 * adapter and for every presenter request.
 */
package com.quarevo.user.view.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.databinding.RecyclerViewPageBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.view.adapter.GiftServiceForwardRecordAdapter;
import com.quarevo.user.view.presenter.GiftServiceForwardRecordPresenter;

public class GiftServiceForwardRecordFragment extends BaseFragment<RecyclerViewPageBinding, GiftServiceForwardRecordPresenter> {

    private static final String EXTRA_TYPE = "extra_type";
    private int type;
    /**
     * Next page to request; it starts at 1 and only grows through load-more.
     */
    private int pageNo = 1;
    public GiftServiceForwardRecordAdapter recordReceiveAdapter;
    
    public static GiftServiceForwardRecordFragment newInstance(int type) {
        GiftServiceForwardRecordFragment fragment = new GiftServiceForwardRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public GiftServiceForwardRecordPresenter getPresenter() {
        return new GiftServiceForwardRecordPresenter(this);
    }
    
    @Override
    public boolean getIntentData() {
        // With no arguments, type keeps its default of 0, and that 0 is what the adapter and the
        // requests then use.
        if (getArguments() != null) {
            type = getArguments().getInt(EXTRA_TYPE);
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        super.initView();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter gets the same type the requests use, so the rows are drawn for the kind of
        // record being loaded.
        recordReceiveAdapter = new GiftServiceForwardRecordAdapter(type);
        recordReceiveAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo++;
            mPresenter.selectServiceForwardRecord(type, pageNo);
        });
        
        binding.recyclerView.setAdapter(recordReceiveAdapter);
        // Thin 0.7dp grey divider between rows.
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(mActivity)
                .color(ContextCompat.getColor(mActivity, R.color.color_dddddd))
                .thickness((int) DisplayUtils.dp2px(0.7f))
                .create());
    }

    @Override
    public void loadData() {
        super.loadData();
        // Loads page 1 the first time; later pages come only from the load-more listener.
        mPresenter.selectServiceForwardRecord(type, pageNo);
    }

}
