/*
 * Loads the user's point balance and pages of point bill entries for the bill activity, writing
 * results straight into that activity's header binding and list adapter. Paging follows the page
 * number the caller passes in, and a fixed page size also decides when load-more stops.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.IntegralBill;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.IntegralBillActivity;
import com.quarevo.user.view.model.RechargeModel;
import com.quarevo.user.view.model.UserModel;

import java.util.HashMap;
import java.util.Map;

public class IntegralBillPresenter {

    private final IntegralBillActivity mView;
    private final UserModel userModel;
    private final RechargeModel rechargeModel;
    /**
     * Set to 20 in the constructor; it is sent as pageSize and compared against the returned count
     * to detect the last page.
     */
    private final int pageSize;

    public IntegralBillPresenter(IntegralBillActivity view) {
        pageSize = 20;
        mView = view;
        userModel = new UserModel();
        rechargeModel = new RechargeModel();
    }

    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {
            @Override
            public void onResponse(BaseData<Userinfo> data) {
                if (data.getData() != null) mView.headerViewBinding.integral.setText(StringUtils.decimalFormat(data.getData().getPoint(), false));
            }
        });
    }

    public void selectIntegralBill(final int page, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        // A type of 0 means no filter, so the type key is left out of the request entirely.
        if (type != 0) params.put("type", String.valueOf(type));
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        rechargeModel.selectIntegralBill(params, new ResponseCallback<BaseData<ListData<IntegralBill>>>() {
            @Override
            public void onResponse(BaseData<ListData<IntegralBill>> data) {
                // Page 1 acts as a refresh: old rows are cleared before the new ones are appended,
                // while later pages only append.
                if (page == 1) mView.billAdapter.getData().clear();
                int size = 0;
                if (data.getData() != null && data.getData().getRecords() != null) {
                    size = data.getData().getRecords().size();
                    mView.billAdapter.addData(data.getData().getRecords());
                }
                mView.billAdapter.getLoadMoreModule().loadMoreComplete();
                // A short page ends paging: for example 7 records against a page size of 20, or 0
                // when the body or its records are null, calls loadMoreEnd.
                if (size < pageSize) mView.billAdapter.getLoadMoreModule().loadMoreEnd(false);
                mView.showEmptyView(mView.billAdapter, R.mipmap.ic_empty, "暂无记录！", null, null,  null);
                mView.billAdapter.notifyDataSetChanged();
            }
        });
    }
}
