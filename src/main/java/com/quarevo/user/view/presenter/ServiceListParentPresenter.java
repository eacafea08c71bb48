/*
 * Fetches one parent category with its children, using the same code as the service list screens,
 * and hands the result to the activity.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.HomeMenu;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.ServiceListParentActivity;
import com.quarevo.user.view.model.ClassifyModel;

import java.util.HashMap;
import java.util.Map;

public class ServiceListParentPresenter {
    private final ServiceListParentActivity mView;
    private final ClassifyModel classifyModel;

    public ServiceListParentPresenter(ServiceListParentActivity activity) {
        mView = activity;
        classifyModel = new ClassifyModel();
    }

    /**
     * id is sent as pid; String.valueOf turns a null id into the text "null".
     */
    public void selectClassifyDetail(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("code", "service_type_2");
        map.put("pid", String.valueOf(id));
        classifyModel.selectChildClassify(map, new ResponseCallback<BaseData<HomeMenu>>() {
            @Override
            public void onResponse(BaseData<HomeMenu> data) {
                // Passes data.getData() on unchanged, so the activity receives null when the
                // response carries no category.
                mView.onGetClassifySuccess(data.getData());
            }
        });
    }
}
