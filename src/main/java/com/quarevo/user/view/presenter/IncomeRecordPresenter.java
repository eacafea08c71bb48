/*
 * Fetches income records for a fragment through the partner model. It hands the record list back
 * to that fragment, or null when the response carries no data body.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.IncomeRecord;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.fragment.IncomeRecordFragment;
import com.quarevo.user.view.model.PartnerModel;

import java.util.Map;

public class IncomeRecordPresenter {

    private final IncomeRecordFragment mView;
    private final PartnerModel partnerModel;

    public IncomeRecordPresenter(IncomeRecordFragment view) {
        mView = view;
        partnerModel = new PartnerModel();
    }

    /**
     * The caller builds the whole query map and it is forwarded unchanged, so paging and filter
     * keys are the caller's concern.
     */
    public void selectIncomeRecord(Map<String, String> params) {
        partnerModel.selectIncomeRecord(params, new ResponseCallback<BaseData<ListData<IncomeRecord>>>() {
            @Override
            public void onResponse(BaseData<ListData<IncomeRecord>> data) {
                if (data.getData() != null) mView.onGetIncomeRecordSuccess(data.getData().getRecords());
                else mView.onGetIncomeRecordSuccess(null);
            }
        });
    }
}
