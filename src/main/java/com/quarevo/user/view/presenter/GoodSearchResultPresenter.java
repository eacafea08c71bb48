/*
 * Fetches one page of points-mall goods for a search screen. It reads the page number, sort order
 * and keyword from the activity's public fields, so the activity sets them before calling
 * selectGood. The reply fills goodAdapter: page 1 clears it, other pages append, and fewer than 20
 * records ends load-more.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.R;
import com.quarevo.user.bean.IntegralGood;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.GoodSearchResultActivity;
import com.quarevo.user.view.model.MallModel;

import java.util.HashMap;
import java.util.Map;

public class GoodSearchResultPresenter {

    private final int pageSize = 20;

    private final GoodSearchResultActivity mView;
    private final MallModel mallModel;

    public GoodSearchResultPresenter(GoodSearchResultActivity mView) {
        this.mView = mView;
        this.mallModel = new MallModel();
    }

    public void selectGood() {
        Map<String, String> map = new HashMap<>();
        // mView.page is read again in the callback, so changing it before the reply arrives
        // changes whether the list is cleared.
        map.put("pageNum", String.valueOf(mView.page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("orderBy", String.valueOf(mView.orderBy));
        map.put("keyword", String.valueOf(mView.keyword));
        mallModel.selectIntegralGoods(map, new ResponseCallback<BaseData<ListData<IntegralGood>>>() {
            @Override
            public void onResponse(BaseData<ListData<IntegralGood>> data) {
                if (mView.page == 1) {
                    mView.goodAdapter.getData().clear();
                }
                int count = 0;
                // Missing data or records count as zero, so an empty reply also ends paging. E.g.
                // 20 records keep load-more open and 7 stop it.
                if (data.getData() != null && data.getData().getRecords() != null) {
                    count = data.getData().getRecords().size();
                    mView.goodAdapter.addData(data.getData().getRecords());
                }
                mView.goodAdapter.getLoadMoreModule().loadMoreComplete();
                if (count < pageSize) {
                    mView.goodAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
                mView.showEmptyView(mView.goodAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
                mView.goodAdapter.notifyDataSetChanged();
            }
        });
    }
}
