/*
 * Loads services of type "2" around the stored location, page by page, into the fragment's
 * mServiceAdapter. Radius, latitude, longitude and city are read from static fields on Constant
 * each time a request is built. Page 1 clears the adapter, and each page's size decides whether
 * load-more stays open.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.fragment.DiscountServiceFragment;
import com.quarevo.user.view.model.ServiceModel;

import java.util.HashMap;
import java.util.Map;

public class DiscountServicePresenter {
    public final int pageSize = 20;
    private final DiscountServiceFragment mView;
    private final ServiceModel serviceModel;

    public DiscountServicePresenter(DiscountServiceFragment view) {
        this.mView = view;
        serviceModel = new ServiceModel();
    }


    /**
     * 查询所有打折服务
     *
     * @param page 页
     */
    public void selectDiscountService(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("type", "2");
        // Because these values are read at request time, a change to Constant affects only the
        // pages requested afterwards.
        params.put("distance", String.valueOf(Constant.dataRadius));
        params.put("latitude", String.valueOf(Constant.latitude));
        params.put("longitude", String.valueOf(Constant.longitude));
        params.put("city", String.valueOf(Constant.city));
        serviceModel.selectSupportService(params, new ResponseCallback<BaseData<ListData<MServiceDetail>>>() {

            @Override
            public void onResponse(BaseData<ListData<MServiceDetail>> o) {
                if (page == 1) {
                    mView.mServiceAdapter.getData().clear();
                }
                int size = 0;
                // An empty records list is treated like a missing one, so size stays 0 and nothing
                // is added.
                if (o.getData() != null && ListUtils.isListNotEmpty(o.getData().getRecords())) {
                    size = o.getData().getRecords().size();
                    mView.mServiceAdapter.addData(o.getData().getRecords());
                }
                // Exactly one of the two calls is made. A short page, such as 8 of 20, calls only
                // loadMoreEnd, while a full page calls only loadMoreComplete.
                if (size < pageSize) {
                    mView.mServiceAdapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    mView.mServiceAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // The empty view and refresh run on every response, so page 1 with no results
                // shows the no-data view.
                mView.showEmptyView(mView.mServiceAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
                mView.mServiceAdapter.notifyDataSetChanged();
            }
        });
    }
}
