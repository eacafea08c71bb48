/*
 * Loads classification menus for GroupBuyProductFragment through ClassifyModel.selectClassify.
 * Both methods build a one-entry map with a different code value, open the fragment's dialog,
 * close it in finish(), and deliver the list to the same fragment method, onGetHomeMenuSuccess, so
 * the fragment cannot tell from the callback which query answered.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.HomeMenu;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.fragment.GroupBuyProductFragment;
import com.quarevo.user.view.model.ClassifyModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupBuyProductPresenter {
    private final GroupBuyProductFragment mView;
    private final ClassifyModel classifyModel;

    public GroupBuyProductPresenter(GroupBuyProductFragment view) {
        mView = view;
        classifyModel = new ClassifyModel();
    }

    public void selectHomeMenu() {
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        // The same code value is sent by HomePresenter.selectHomeMenu.
        map.put("code", "service_type_1");
        classifyModel.selectClassify(map, new ResponseCallback<BaseData<List<HomeMenu>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<HomeMenu>> data) {
                mView.onGetHomeMenuSuccess(data.getData());
            }
        });
    }

    public void selectMallParentClassify() {
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        // Only this code value differs from selectHomeMenu; the request, the dialog handling and
        // the result target are the same.
        map.put("code", "store_type_1");
        classifyModel.selectClassify(map, new ResponseCallback<BaseData<List<HomeMenu>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<HomeMenu>> data) {
                mView.onGetHomeMenuSuccess(data.getData());
            }
        });
    }
}
