/*
 * Loads one page of support services near the stored location and merges it into the fragment's
 * adapter. selectSupportService builds a query from the page number, the fixed page size and the
 * location values read from Constant. On page 1 the callback replaces the list, and on later pages
 * it appends to it. It then tells the adapter's load-more module whether another page may exist.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.fragment.SupportServiceFragment;
import com.quarevo.user.view.model.ServiceModel;

import java.util.HashMap;
import java.util.Map;

public class SupportServicePresenter {

    /**
     * Sent as the request's page size and also compared against the number of records returned, so
     * a page shorter than this marks the end of the list.
     */
    public final int pageSize = 20;
    private final SupportServiceFragment mView;
    private final ServiceModel serviceModel;

    public SupportServicePresenter(SupportServiceFragment mView) {
        this.mView = mView;
        this.serviceModel = new ServiceModel();
    }

    public void selectSupportService(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("type", "1");
        map.put("distance", String.valueOf(Constant.dataRadius));
        map.put("latitude", String.valueOf(Constant.latitude));
        map.put("longitude", String.valueOf(Constant.longitude));
        map.put("city", String.valueOf(Constant.city));
        serviceModel.selectSupportService(map, new ResponseCallback<BaseData<ListData<MServiceDetail>>>() {
            @Override
            public void onResponse(BaseData<ListData<MServiceDetail>> data) {
                // Page 1 is a fresh load or refresh, so old rows are cleared before the new
                // records are added; later pages only append.
                if (page == 1) {
                    mView.mServiceAdapter.getData().clear();
                }

                // Stays 0 when the response has no data or an empty record list, which then falls
                // into the end-of-list branch below.
                int size = 0;
                if (data.getData() != null && ListUtils.isListNotEmpty(data.getData().getRecords())) {
                    size = data.getData().getRecords().size();
                    mView.mServiceAdapter.addData(data.getData().getRecords());
                }

                // Example: with pageSize 20, a page of 12 records ends loading, while exactly 20
                // records allows the next page to be requested, even if that page turns out empty.
                if (size < pageSize) {
                    mView.mServiceAdapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    mView.mServiceAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Runs after every response, so the empty placeholder reflects the adapter's
                // current contents, including after a page-1 clear that added nothing.
                mView.showEmptyView(mView.mServiceAdapter, R.mipmap.ic_empty, "暂无数据!", null, null, null);
                mView.mServiceAdapter.notifyDataSetChanged();
            }
        });
    }
}
