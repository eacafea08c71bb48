/*
 * Loads withdraw records for WithdrawRecordFragment by passing the caller's parameter map to
 * partnerModel.selectIncomeRecord and handing the resulting list to the fragment.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.IncomeRecord;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.fragment.WithdrawRecordFragment;
import com.quarevo.user.view.model.PartnerModel;

import java.util.Map;

public class WithdrawRecordPresenter {
    private final WithdrawRecordFragment mView;
    private final PartnerModel partnerModel;

    public WithdrawRecordPresenter(WithdrawRecordFragment view) {
        mView = view;
        partnerModel = new PartnerModel();
    }

    public void selectWithdrawRecord(Map<String,String> params){
        partnerModel.selectIncomeRecord(params, new ResponseCallback<BaseData<ListData<IncomeRecord>>>() {
            @Override
            public void onResponse(BaseData<ListData<IncomeRecord>> data) {
                // Only the record list is passed on, and when the response has no data the
                // fragment gets null, so it must accept a null list.
                if(data.getData() != null){
                    mView.onGetWithdrawRecordSuccess(data.getData().getRecords());
                }else {
                    mView.onGetWithdrawRecordSuccess(null);
                }
            }
        });
    }
}
