/*
 * Fills the bean exchange list screen with the user's bean balance and a paged list of
 * exchangeable services, writing straight into the activity's binding and adapter.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.R;
import com.quarevo.user.bean.BeansService;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.ServiceExchangeActivity;
import com.quarevo.user.view.model.ServiceExchangeModel;
import com.quarevo.user.view.model.UserModel;

import java.util.List;

public class ServiceExchangePresenter {

    private final ServiceExchangeActivity mView;
    private final UserModel userModel;
    private final ServiceExchangeModel exchangeModel;
    /**
     * Used both as the page size requested and as the end-of-data test in
     * selectServiceExchangeData.
     */
    private final int pageSize = 20;

    public ServiceExchangePresenter(ServiceExchangeActivity activity) {
        this.mView = activity;
        userModel = new UserModel();
        exchangeModel = new ServiceExchangeModel();
    }

    /**
     * If the response has no payload, the balance text is left as it was.
     */
    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {
            @Override
            public void onResponse(BaseData<Userinfo> data) {
                if (data.getData() != null) {
                    mView.binding.qingdouBalance.setText(String.valueOf(data.getData().getBeans()));
                }
            }
        });
    }

    public void selectServiceExchangeData(int pageIndex) {
        exchangeModel.selectServiceExchangeData(pageIndex, pageSize, new ResponseCallback<BaseData<List<BeansService>>>() {
            @Override
            public void onResponse(BaseData<List<BeansService>> data) {
                // Page 1 replaces the list; any later page appends. Callers must therefore start
                // paging at 1.
                if (pageIndex == 1) {
                    mView.exchangeAdapter.getData().clear();
                }
                int size = 0;
                if (data.getData() != null) {
                    size = data.getData().size();
                    mView.exchangeAdapter.addData(data.getData());
                }
                mView.exchangeAdapter.getLoadMoreModule().loadMoreComplete();
                // A short page ends paging. For example, 12 items against a page size of 20 calls
                // loadMoreEnd, and a null payload counts as 0. A full page of exactly 20 keeps
                // load-more enabled, so the next request may come back empty before the list ends.
                if (size < pageSize) {
                    mView.exchangeAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
                // This runs after every page, so the empty view is set up again even when items
                // were added.
                mView.showEmptyView(mView.exchangeAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
                mView.exchangeAdapter.notifyDataSetChanged();
            }
        });
    }
}
