/*
 * Runs the welcome screen's startup checks as a chain of requests that ends by calling
 * onInitFinish. selectVerifyStatus stores a review flag in Constant.isVerify and then calls
 * selectUserinfo. That step finishes at once when nobody is logged in; otherwise it copies the
 * gift counts into Constant and, only when maxGiveCount is still null, falls back to the
 * max_give_count dictionary entry.
 */
package com.quarevo.user.view.presenter;

import android.text.TextUtils;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.ListUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarevo.user.bean.SystemDict;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.bean.VerifyStatus;
import com.quarevo.user.bean.VerifyStatusData;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.WelcomeActivity;
import com.quarevo.user.view.model.SystemDictModel;
import com.quarevo.user.view.model.UserModel;

import java.lang.reflect.Type;
import java.util.List;

public class WelcomePresenter {
    private final WelcomeActivity mView;
    private final SystemDictModel systemModel;
    private final UserModel userModel;
    private final SystemDictModel systemDictModel;

    public WelcomePresenter(WelcomeActivity view) {
        mView = view;
        systemModel = new SystemDictModel();
        userModel = new UserModel();
        systemDictModel = new SystemDictModel();
    }

    /**
     * 获取版本审核状态
     */
    public void selectVerifyStatus() {
        systemModel.selectVerifyStatus(new ResponseCallback<BaseData<VerifyStatusData>>() {
            @Override
            public void onResponse(BaseData<VerifyStatusData> data) {
               if(data.getData() != null && !TextUtils.isEmpty(data.getData().getRemark())){
                   Gson gson = new Gson();
                   Type type = new TypeToken<VerifyStatus>(){}.getType();
                   // The remark holds JSON members without the enclosing braces, so they are
                   // wrapped here before Gson parses them; Constant.isVerify becomes true only
                   // when the Android value is 1.
                   String json = "{"+data.getData().getRemark()+"}";
                   VerifyStatus status  = gson.fromJson(json,type);
                   Constant.isVerify = status.getAndroid() == 1;
               }
                // This is called whether or not a remark was present, so a missing status leaves
                // Constant.isVerify unchanged and startup continues.
                selectUserinfo();
            }
        });
    }

    public void selectUserinfo() {
        if (!UserUtils.getInstance().isLogin()) {
            mView.onInitFinish();
            return;
        }
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {
            @Override
            public void onResponse(BaseData<Userinfo> data) {
                if (data != null && data.getData() != null) {
                    Constant.giveCount = data.getData().getGiveCount();
                    Constant.maxGiveCount = data.getData().getMaxGiveCount();
                }
                // A null maxGiveCount in the user record overwrites any earlier value, and only a
                // null here triggers the dictionary query.
                if (Constant.maxGiveCount != null) {
                    mView.onInitFinish();
                } else {
                    selectMaxGiveCount();
                }
            }
        });
    }

    private void selectMaxGiveCount() {
        systemDictModel.selectSystemDict("max_give_count", new ResponseCallback<BaseData<List<SystemDict>>>() {
            @Override
            public void finish() {
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<SystemDict>> data) {
                if (ListUtils.isListNotEmpty(data.getData())) {
                    // Only the first entry's remark is used, parsed as an integer; an empty list
                    // leaves maxGiveCount null, and onInitFinish runs either way.
                    Constant.maxGiveCount = Integer.parseInt(data.getData().get(0).getRemark());
                }
                mView.onInitFinish();
            }
        });
    }

}
