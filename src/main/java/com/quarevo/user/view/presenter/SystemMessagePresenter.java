/*
 * Requests system notices with the parameters the caller supplies and hands the record list to the
 * activity's onGetSystemNoticeSuccess.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.bean.SystemNotice;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.SystemMessageActivity;
import com.quarevo.user.view.model.SystemDictModel;

import java.util.Map;

public class SystemMessagePresenter {

    private final SystemMessageActivity mView;
    private final SystemDictModel dictModel;

    public SystemMessagePresenter(SystemMessageActivity mView) {
        this.mView = mView;
        this.dictModel = new SystemDictModel();
    }
    /**
     * The map is forwarded unchanged, so any paging or filter keys must already be in it.
     */
    public void selectSystemNotice(Map<String, String> map) {
        dictModel.selectSystemNotice(map, new ResponseCallback<BaseData<ListData<SystemNotice>>>() {
            @Override
            public void onResponse(BaseData<ListData<SystemNotice>> data) {
                // A null response or missing data still reaches the activity, but as null, so the
                // activity must cope with a null list as well as an empty one.
                if (data!=null && data.getData()!=null) {
                    mView.onGetSystemNoticeSuccess(data.getData().getRecords());
                }else {
                    mView.onGetSystemNoticeSuccess(null);
                }
            }
        });
    }
}
