/*
 * Loads the common-question categories as one dictionary behind a dialog. Its enumValues map is
 * flattened into SystemDictValue key/value pairs, which replace the contents of the activity's
 * problemAdapter.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.SystemDict;
import com.quarevo.user.bean.SystemDictValue;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.CommonProblemActivity;
import com.quarevo.user.view.model.SystemDictModel;

import java.util.ArrayList;
import java.util.List;

public class CommonProblemPresenter {
    private final CommonProblemActivity mView;

    private final SystemDictModel dictModel;

    public CommonProblemPresenter(CommonProblemActivity view) {
        this.mView = view;
        dictModel = new SystemDictModel();
    }

    /**
     * 查询常见问题分类
     */
    public void selectQuestionType() {
        dictModel.selectQuestionType(new ResponseCallback<BaseData<SystemDict>>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<SystemDict> o) {
                SystemDict systemDict = o.getData();

                // The adapter is cleared before the null checks, so a missing or empty dictionary
                // leaves an empty list rather than stale entries.
                mView.problemAdapter.getData().clear();
                List<SystemDictValue> list = new ArrayList<>();
                if (systemDict != null && systemDict.getEnumValues() != null && systemDict.getEnumValues().size() > 0) {
                    // Each map entry becomes one SystemDictValue. List order follows the map's key
                    // iteration order, which the map implementation decides.
                    for (String key : systemDict.getEnumValues().keySet()) {
                        SystemDictValue value = new SystemDictValue();
                        value.setKey(key);
                        value.setValue(systemDict.getEnumValues().get(key));
                        list.add(value);
                    }
                }
                mView.problemAdapter.addData(list);
            }
        });
    }
}
