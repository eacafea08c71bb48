/*
 * Backs MyFragment: fetches the user profile, a short list of nearby supported services, and the
 * customer-service phone number, and pushes each result straight into the fragment's widgets or
 * callbacks. Each query goes through its own model object and a ResponseCallback. Where start and
 * finish are overridden, they show and dismiss the fragment's loading dialog. The phone number is
 * the only state kept between calls; once fetched it is reused, so later taps open the call dialog
 * without another request.
 */
package com.quarevo.user.view.presenter;

import android.view.View;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.bean.ServicePhone;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.dialog.CallPhoneDialog;
import com.quarevo.user.view.fragment.MyFragment;
import com.quarevo.user.view.model.ServiceModel;
import com.quarevo.user.view.model.SystemDictModel;
import com.quarevo.user.view.model.UserModel;

import java.util.HashMap;
import java.util.Map;

public class MyPresenter {
    private final MyFragment mView;
    private final UserModel userModel;
    private final ServiceModel serviceModel;
    private final SystemDictModel dictModel;
    /**
     * Cached customer-service number. It stays null until a response carries one, and while it is
     * null every selectServicePhone call queries the server again.
     */
    private String servicePhone;

    public MyPresenter(MyFragment fragment) {
        this.mView = fragment;
        userModel = new UserModel();
        serviceModel = new ServiceModel();
        dictModel = new SystemDictModel();
    }

    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {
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
            public void onResponse(BaseData<Userinfo> userinfoBaseData) {
                mView.setUserinfo(userinfoBaseData.getData());
            }
        });
    }

    /**
     * 查询项目支持
     */
    public void selectSupportData() {
        // Always asks for page 1 with 4 records of type 4, filtered by the radius, coordinates and
        // city held in Constant at call time, so the section shows at most the first four matches.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "4");
        map.put("type", "4");
        map.put("distance", String.valueOf(Constant.dataRadius));
        map.put("latitude", String.valueOf(Constant.latitude));
        map.put("longitude", String.valueOf(Constant.longitude));
        map.put("city", String.valueOf(Constant.city));
        serviceModel.selectSupportService(map, new ResponseCallback<BaseData<ListData<MServiceDetail>>>() {

            @Override
            public void onResponse(BaseData<ListData<MServiceDetail>> data) {
                // Clears before adding so each response replaces the list instead of appending to
                // it; a null result leaves the list empty.
                mView.serviceAdapter.getData().clear();
                if (data.getData() != null && data.getData().getRecords() != null) {
                    mView.serviceAdapter.addData(data.getData().getRecords());
                }
                mView.serviceAdapter.notifyDataSetChanged();
                // INVISIBLE rather than GONE hides the title and the list while keeping their
                // layout space.
                if (ListUtils.isListNotEmpty(mView.serviceAdapter.getData())) {
                    mView.binding.supportTitle.setVisibility(View.VISIBLE);
                    mView.binding.supportServiceRv.setVisibility(View.VISIBLE);
                } else {
                    mView.binding.supportTitle.setVisibility(View.INVISIBLE);
                    mView.binding.supportServiceRv.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 查询客服电话
     */
    public void selectServicePhone() {
        // With a cached number the call dialog opens at once, with no request and no loading
        // dialog.
        if (servicePhone != null) {
            callPhone();
            return;
        }
        dictModel.selectServicePhone(new ResponseCallback<BaseData<ServicePhone>>() {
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
            public void onResponse(BaseData<ServicePhone> data) {
                // A response without data leaves servicePhone as it was, but callPhone still runs
                // with the current value.
                if (data.getData() != null) {
                    servicePhone = data.getData().getValue();
                }
                callPhone();
            }
        });
    }

    /**
     * Builds the confirmation dialog on the fragment's activity with the cached number.
     */
    private void callPhone() {
        CallPhoneDialog.build(mView.mActivity, "是否拨打客服电话？", servicePhone);
    }
}
