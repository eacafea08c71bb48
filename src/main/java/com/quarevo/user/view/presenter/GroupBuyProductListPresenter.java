/*
 * Asks GroupBuyModel for group-buy products matching a caller-built parameter map and hands
 * data.getData() straight to GroupBuyProductListFragment.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.TeamProductVo;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.fragment.GroupBuyProductListFragment;
import com.quarevo.user.view.model.GroupBuyModel;

import java.util.List;
import java.util.Map;

public class GroupBuyProductListPresenter {
    private final GroupBuyProductListFragment mView;
    private final GroupBuyModel groupBuyModel;

    public GroupBuyProductListPresenter(GroupBuyProductListFragment view) {
        mView = view;
        groupBuyModel = new GroupBuyModel();
    }

    public void selectGroupBuyProduct(Map<String, String> params) {
        // No dialog is shown or dismissed around this request, and onResponse does not check
        // success before passing data.getData() on.
        groupBuyModel.selectGroupBuyProduct(params, new ResponseCallback<BaseData<List<TeamProductVo>>>() {

            @Override
            public void onResponse(BaseData<List<TeamProductVo>> data) {
                mView.onGetGroupBuyProductSuccess(data.getData());
            }
        });
    }
}
