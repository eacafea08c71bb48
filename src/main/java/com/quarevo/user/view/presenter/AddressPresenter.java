/*
 * Loads and deletes the current user's saved service addresses for the address list screen. Both
 * requests keep the activity's adapter in sync with the server and re-evaluate the empty-state
 * view after every change. Deletion goes through the same save endpoint as editing, with a delete
 * flag set.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.UserAddress;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.user.R;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.AddressActivity;
import com.quarevo.user.view.model.AddressModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddressPresenter {
    private final AddressActivity mView;
    private final AddressModel addressModel;

    public AddressPresenter(AddressActivity mView) {
        this.mView = mView;
        this.addressModel = new AddressModel();
    }

    public void selectMyAddress() {
        // The dialog is shown before the request rather than in a start callback, and finish()
        // dismisses it.
        mView.showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        addressModel.selectMyAddress(params, new ResponseCallback<BaseData<List<UserAddress>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<UserAddress>> data) {
                // The list is cleared before new data is added, so each load fully replaces the
                // list. An empty or null result leaves the empty-state view showing.
                mView.addressAdapter.getData().clear();
                if (ListUtils.isListNotEmpty(data.getData())) {
                    mView.addressAdapter.addData(data.getData());
                }
                mView.showEmptyView(mView.addressAdapter, R.mipmap.ic_address_empty, "您还未添加服务地址", null, null, null);
                mView.addressAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Marks the address deleted through the save endpoint with isDel "1". The position must still
     * match the adapter row when the reply arrives, because that row is removed locally.
     */
    public void deleteAddress(UserAddress address, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(address.getId()));
        params.put("isDel", "1");
        params.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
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
                if (data.isSuccess() && data.getData()) {
                    // The order-placement screen is notified so it no longer offers the deleted
                    // address.
                    EventBus.getDefault().post("event_refresh_place_order_address");
                    mView.addressAdapter.removeAt(position);
                    mView.showEmptyView(mView.addressAdapter, R.mipmap.ic_address_empty, "您还未添加服务地址", null, null, null);
                    mView.addressAdapter.notifyDataSetChanged();
                } else {
                    mView.showToast("地址删除失败");
                }
            }
        });
    }
}
