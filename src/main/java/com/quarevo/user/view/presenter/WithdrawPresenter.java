/*
 * Feeds the withdraw screen its cash configuration and the user's info and submits withdraw
 * requests, passing each result to WithdrawActivity. applyWithdraw and applyHelpWithdraw go
 * through different models but both report success through onApplyWithdrawSuccess, so the view
 * cannot tell them apart from that callback.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.bean.SystemDict;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.WithdrawActivity;
import com.quarevo.user.view.model.HelpModel;
import com.quarevo.user.view.model.PartnerModel;
import com.quarevo.user.view.model.SystemDictModel;
import com.quarevo.user.view.model.UserModel;

import java.util.List;
import java.util.Map;

public class WithdrawPresenter {
    private final WithdrawActivity mView;
    private final UserModel userModel;
    private final PartnerModel partnerModel;
    private final SystemDictModel systemModel;
    private final HelpModel helpModel;

    public WithdrawPresenter(WithdrawActivity view) {
        mView = view;
        userModel = new UserModel();
        partnerModel = new PartnerModel();
        helpModel = new HelpModel();
        systemModel = new SystemDictModel();
    }

    public void selectWithdrawConfig(){
        mView.showDialog();
        systemModel.selectSystemDict("cash_config", new ResponseCallback<BaseData<List<SystemDict>>>() {
            @Override
            public void onResponse(BaseData<List<SystemDict>> data) {
                // Picks the first cash_config entry whose type is 5; with no data or no match,
                // dict stays null and the view receives null.
                SystemDict dict = null;
                if(data != null && data.getData() != null){
                    for (int i = 0; i < data.getData().size(); i++) {
                        if (data.getData().get(i).getType() == 5) {
                            dict = data.data.get(i);
                            break;
                        }
                    }
                }
                mView.onGetWithdrawConfigSuccess(dict);
            }
        });
    }

    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {
            // Here the dialog opens in start rather than before the call, and finish closes it.
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<Userinfo> data) {
                // Passes the user object as returned, which may be null, without checking the
                // success flag.
                mView.onGetUserinfoSuccess(data.getData());
            }
        });
    }

    public void applyWithdraw(Map<String, String> params) {
        // The dialog opens before the request and closes in finish; a failure shows the response
        // as a toast.
        mView.showDialog();
        partnerModel.applyWithdraw(params, new ResponseCallback<BaseData<Boolean>>() {
            @Override
            public void finish() {
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<Boolean> data) {
                if (data.isSuccess()) {
                    mView.onApplyWithdrawSuccess();
                } else
                    mView.showToast(data);
            }
        });
    }

    public void applyHelpWithdraw(Map<String, String> params) {
        // Same flow as applyWithdraw, but it goes through HelpModel and gets back a response that
        // carries no data.
        mView.showDialog();
        helpModel.applyHelpWithdraw(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    mView.onApplyWithdrawSuccess();
                } else
                    mView.showToast(data);
            }
        });
    }
}
