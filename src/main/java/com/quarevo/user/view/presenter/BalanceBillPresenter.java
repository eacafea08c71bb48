/*
 * Loads the user's balance bill records page by page into the activity's adapter, filtered by a
 * type code. Page 1 replaces the list and later pages append to it, with the adapter's load-more
 * module told whether more pages may exist.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.R;
import com.quarevo.user.bean.BalanceBill;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.BalanceBillActivity;
import com.quarevo.user.view.model.RechargeModel;

import java.util.HashMap;
import java.util.Map;

public class BalanceBillPresenter {
    /**
     * A page that returns fewer records than this is treated as the last one.
     */
    private final int pageSize = 20;

    private BalanceBillActivity mView;

    private RechargeModel rechargeModel;

    public BalanceBillPresenter(BalanceBillActivity mView) {
        this.mView = mView;
        this.rechargeModel = new RechargeModel();
    }

    public void selectRechargeBill(int page, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        params.put("type", String.valueOf(type));
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));

        rechargeModel.selectRechargeBill(params, new ResponseCallback<BaseData<ListData<BalanceBill>>>() {
            @Override
            public void onResponse(BaseData<ListData<BalanceBill>> data) {
                // Only the first page clears old rows, so a pull-to-refresh with page 1 replaces
                // the list instead of duplicating it.
                if (page == 1) {
                    mView.billAdapter.getData().clear();
                }
                int size = 0;
                if (data.getData() != null && data.getData().getRecords() != null) {
                    size = data.getData().getRecords().size();
                    mView.billAdapter.addData(data.getData().getRecords());
                }
                mView.billAdapter.getLoadMoreModule().loadMoreComplete();
                // With 20 records returned, loading more stays enabled; with 7, or with null
                // records (counted as 0), the list is marked as ended.
                if (size < pageSize) {
                    mView.billAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
                mView.showEmptyView(mView.billAdapter, R.mipmap.ic_empty, "暂无记录！", null, null, null);
                mView.billAdapter.notifyDataSetChanged();
            }
        });
    }
}
