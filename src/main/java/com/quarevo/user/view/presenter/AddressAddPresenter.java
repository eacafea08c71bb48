/*
 * Validates the add/edit address form and saves it to the server. The location fields come from a
 * freshly picked map point if there is one, otherwise from the address being edited. Contact
 * fields come from the form, and the current user id is attached. On success, the address list and
 * order-placement screens are told to refresh through EventBus, and the screen closes.
 */
package com.quarevo.user.view.presenter;

import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.UserAddress;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.AddressAddActivity;
import com.quarevo.user.view.model.AddressModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddressAddPresenter {
    private final AddressAddActivity mView;
    private final AddressModel addressModel;

    public AddressAddPresenter(AddressAddActivity mView) {
        this.mView = mView;
        this.addressModel = new AddressModel();
    }

    /**
     * Fields are checked in form order (contact name, phone, chosen location, detail). Only the
     * first empty one is reported, and nothing is sent.
     */
    public void saveAddress(UserAddress address, PoiItem poiItem) {
        if (TextUtils.isEmpty(mView.binding.name.getText())) {
            mView.showToast("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(mView.binding.telephone.getText())) {
            mView.showToast("请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(mView.binding.addressTitle.getText())) {
            mView.showToast("请选择定位");
            return;
        }
        if (TextUtils.isEmpty(mView.binding.detail.getText())) {
            mView.showToast("请输入详细地址");
            return;
        }

        Map<String, String> params = new HashMap<>();
        // A newly picked point wins over the stored location. If both are null, no province, city,
        // district or coordinate fields are sent at all.
        if (poiItem != null) {
            params.put("province", poiItem.getProvinceName());
            params.put("city", poiItem.getCityName());
            // The district is taken from the point's area name.
            params.put("district", poiItem.getAdName());
            params.put("pointsOfInterest", poiItem.getTitle());
            params.put("latitude", String.valueOf(poiItem.getLatLonPoint().getLatitude()));
            params.put("longitude", String.valueOf(poiItem.getLatLonPoint().getLongitude()));
        } else {
            if (address != null) {
                params.put("province", address.getProvince());
                params.put("city", address.getCity());
                params.put("district", address.getDistrict());
                params.put("pointsOfInterest", address.getPointsOfInterest());
                params.put("latitude", String.valueOf(address.getLatitude()));
                params.put("longitude", String.valueOf(address.getLongitude()));
            }
        }
        params.put("detail", mView.binding.detail.getText().toString());
        params.put("isDefault", mView.binding.isDefault.isChecked() ? "1" : "0");
        params.put("phone", mView.binding.telephone.getText().toString());
        params.put("realName", mView.binding.name.getText().toString());
        params.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
        // An id is added only when editing an existing address, so a new address is sent without
        // one.
        if (address != null) {
            params.put("id", String.valueOf(address.getId()));
        }
        addressModel.saveAddress(params, new ResponseCallback<BaseData<Boolean>>() {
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
            public void onResponse(BaseData<Boolean> data) {
                // Success needs both a successful response and a true payload. Any other result
                // shows a generic failure toast and keeps the form open.
                if (data.isSuccess() && data.getData()) {
                    EventBus.getDefault().post("event_refresh_address");
                    EventBus.getDefault().post("event_refresh_place_order_address");
                    mView.showToast("保存成功");
                    mView.finish();
                } else {
                    mView.showToast("地址保存失败");
                }
            }
        });
    }
}
