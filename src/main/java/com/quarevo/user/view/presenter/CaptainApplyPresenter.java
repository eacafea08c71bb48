/*
 * Backs the captain application screen in four steps. It first loads any existing captain record.
 * If there is none, it falls back to the user's partner record. It parses the bundled
 * province/city/district JSON off the main thread, and it submits the application form. Each step
 * opens the view's loading dialog and closes it when the last request or task in that step ends.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarevo.user.bean.CaptainInfo;
import com.quarevo.user.bean.PartnerInfo;
import com.quarevo.user.bean.Province;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.CaptainApplyActivity;
import com.quarevo.user.view.activity.CaptainApplyResultActivity;
import com.quarevo.user.view.model.GroupBuyModel;
import com.quarevo.user.view.model.PartnerModel;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaptainApplyPresenter {

    private final CaptainApplyActivity mView;
    private final GroupBuyModel groupBuyModel;
    private final PartnerModel partnerModel;

    public CaptainApplyPresenter(CaptainApplyActivity view) {
        this.mView = view;
        groupBuyModel = new GroupBuyModel();
        partnerModel = new PartnerModel();
    }

    /**
     * The dialog opened here is closed directly on success. On any failure or empty data it stays
     * open and is closed in selectPartnerInfo's finish().
     */
    public void selectCaptainInfo() {
        mView.showDialog();
        groupBuyModel.selectCaptainInfo(new ResponseCallback<BaseData<CaptainInfo>>() {
            @Override
            public void onResponse(BaseData<CaptainInfo> response) {
                if (response.isSuccess() && response.getData() != null) {
                    mView.dismiss();
                    mView.onGetCaptainInfoSuccess(response.getData());
                } else {
                    selectPartnerInfo();
                }
            }
        });
    }

    /**
     * Queries by the stored user ID. The view receives response data even when it is null, so it
     * must handle a missing partner record.
     */
    private void selectPartnerInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
        partnerModel.selectPartnerInfo(params, new ResponseCallback<BaseData<PartnerInfo>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<PartnerInfo> response) {
                mView.onGetPartnerInfoSuccess(response.getData());
            }
        });
    }

    /**
     * Asset reading and Gson parsing run on a plain background thread. The result is handed back
     * through runOnUiThread, because the view and dialog may only be touched on the main thread.
     */
    public void selectCity() {
        mView.showDialog();
        new Thread(() -> {
            List<Province> list = null;
            try (InputStream inputStream = mView.getResources().getAssets().open("province_city_district.json")) {
                // The buffer is sized from available(), and one read fills it, which takes the
                // whole asset in one pass.
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                String json = new String(buffer, StandardCharsets.UTF_8);
                Gson gson = new Gson();
                list = gson.fromJson(json, new TypeToken<List<Province>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<Province> finalList = list;
            mView.runOnUiThread(() -> {
                mView.dismiss();
                mView.onGetPcdSuccess(finalList);
            });
        }).start();
    }

    public void captainApply(Map<String, Object> map) {
        mView.showDialog();
        groupBuyModel.captainApply(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple response) {
                if (response.isSuccess()) {
                    // On success the result screen opens with argument 0 and this form closes, so
                    // going back does not return to it.
                    CaptainApplyResultActivity.goIntent(mView, 0);
                    mView.finish();
                } else {
                    mView.showToast(response);
                }
            }
        });
    }
}
