/*
 * Requests one point-mall goods item by id and passes it to the detail activity. When the response
 * has no data, it dismisses the progress dialog, shows a failure toast and closes the screen
 * instead.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.IntegralGood;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.GoodDetailActivity;
import com.quarevo.user.view.model.MallModel;

import java.util.HashMap;
import java.util.Map;

public class IntegralGoodDetailPresenter {

    private final GoodDetailActivity mView;
    private final MallModel mallModel;

    public IntegralGoodDetailPresenter(GoodDetailActivity view) {
        mView = view;
        mallModel = new MallModel();
    }

    public void selectGoodDetail(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        mallModel.selectGoodDetail(params, new ResponseCallback<BaseData<IntegralGood>>() {
            @Override
            public void onResponse(BaseData<IntegralGood> data) {
                // Closing the activity on a null body means onGetGoodDetailSuccess is only reached
                // with a non-null item, so the detail screen never renders from an empty response.
                if (data.getData() == null) {
                    mView.dismiss();
                    mView.showToast("获取详情失败");
                    mView.finish();
                } else {
                    mView.onGetGoodDetailSuccess(data.getData());
                }
            }
        });
    }
}
