/*
 * Runs a conditional service search for SearchResultActivity and merges each page into its
 * adapter. The caller's params also carry the paging state: pageNum decides whether the list is
 * reset, and pageSize decides whether load-more ends.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.R;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.SearchResultActivity;
import com.quarevo.user.view.model.ServiceModel;

import java.util.Map;
import java.util.Objects;

public class SearchResultPresenter {
    private final SearchResultActivity mView;
    private final ServiceModel serviceModel;

    public SearchResultPresenter(SearchResultActivity mView) {
        this.mView = mView;
        serviceModel = new ServiceModel();
    }

    public void selectService(Map<String, String> params) {
        serviceModel.selectServiceByConditions(params, new ResponseCallback<BaseData<ListData<MServiceDetail>>>() {
            @Override
            public void onResponse(BaseData<ListData<MServiceDetail>> result) {
                // Both keys must be present and numeric in params; a missing key throws
                // NullPointerException and a non-numeric value throws NumberFormatException.
                int pageNumber = Integer.parseInt(Objects.requireNonNull(params.get("pageNum")));
                int pageSize = Integer.parseInt(Objects.requireNonNull(params.get("pageSize")));

                if (pageNumber == 1){
                    mView.searchResultAdapter.getData().clear();
                }

                int count = 0;
                if (result.getData() != null && result.getData().getRecords() != null){
                    count = result.getData().getRecords().size();
                    mView.searchResultAdapter.addData(result.getData().getRecords());
                }

                // A short page marks the end: with pageSize 10, 7 records end loading, while 10
                // records allow another page. Null data counts as 0 records.
                if(count < pageSize){
                    mView.searchResultAdapter.getLoadMoreModule().loadMoreEnd(false);
                }else{
                    mView.searchResultAdapter.getLoadMoreModule().loadMoreComplete();
                }

                // Called after the data update so the empty view reflects the final list,
                // including a cleared page 1 that returned no records.
                mView.showEmptyView(mView.searchResultAdapter, R.mipmap.ic_search_empty, "没有找到相关记录，换个条件试一下吧~", null, null, null);

                mView.searchResultAdapter.notifyDataSetChanged();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }
        });
    }
}
