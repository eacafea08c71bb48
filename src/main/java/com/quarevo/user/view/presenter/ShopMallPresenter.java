/*
 * Loads the top-level mall categories with the code store_type_1 and passes them unchanged to
 * ShopMallFragment.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.HomeMenu;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.fragment.ShopMallFragment;
import com.quarevo.user.view.model.ClassifyModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopMallPresenter {

    private final ShopMallFragment mView;
    private final ClassifyModel classifyModel;

    public ShopMallPresenter(ShopMallFragment mView) {
        this.mView = mView;
        classifyModel = new ClassifyModel();
    }

    /**
     * The list may be null or empty. The fragment gets it as is, and no dialog or failure handling
     * happens here.
     */
    public void selectMallParentClassify() {

        Map<String, String> map = new HashMap<>();
        map.put("code", "store_type_1");

        classifyModel.selectClassify(map, new ResponseCallback<BaseData<List<HomeMenu>>>() {
            @Override
            public void onResponse(BaseData<List<HomeMenu>> data) {
                mView.onGetMallClassifySuccess(data.getData());
            }
        });
    }

}
