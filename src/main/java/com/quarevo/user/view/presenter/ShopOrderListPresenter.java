/*
 * Backs the mall order list fragment. It fetches a page of orders using caller-built parameters,
 * confirms receipt, and changes an order's address. Both confirming receipt and changing the
 * address post event_refresh_integral_order on success, so the list reloads through that event and
 * is not edited in place.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.bean.IntegralOrder;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.fragment.ShopOrderListFragment;
import com.quarevo.user.view.model.OrderModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopOrderListPresenter {

    private final ShopOrderListFragment mView;
    private final OrderModel orderModel;

    public ShopOrderListPresenter(ShopOrderListFragment mView) {
        this.mView = mView;
        orderModel = new OrderModel();
    }

    /**
     * The query map comes fully built from the fragment. This method adds nothing to it.
     */
    public void selectOrderList(Map<String, String> params) {

        orderModel.selectIntegralOrderList(params, new ResponseCallback<BaseData<ListData<IntegralOrder>>>() {
            @Override
            public void finish() {
                super.finish();
                // This method shows no dialog of its own; finish only closes the one the fragment
                // opened.
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<ListData<IntegralOrder>> data) {

                // A missing payload is reported as null records, so the fragment always gets a
                // callback.
                if (data.getData() != null) {
                    mView.onGetIntegralOrderSuccess(data.getData().getRecords());
                } else {
                    mView.onGetIntegralOrderSuccess(null);
                }

            }
        });

    }

    /**
     * The request has the same shape as the detail screen's confirmComplete: the order id plus the
     * current user id.
     */
    public void confirmComplete(long storeOrderId) {

        Map<String, String> map = new HashMap<>();
        map.put("storeOrderId", String.valueOf(storeOrderId));
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));

        orderModel.integralConfirmComplete(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple simple) {

                if (simple.isSuccess()) {
                    mView.showToast("收货完成");
                    EventBus.getDefault().post("event_refresh_integral_order");
                } else {
                    mView.showToast(simple);
                }

            }
        });
    }

    public void setOrderAddress(Map<String, Object> map) {

        orderModel.setOrderAddress(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void start() {
                super.start();
                // The dialog is opened in the start hook, so it appears only once the request
                // begins.
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple simple) {

                if (simple.isSuccess()) {
                    mView.showToast("操作成功");
                    EventBus.getDefault().post("event_refresh_integral_order");
                } else {
                    mView.showToast(simple);
                }

            }
        });

    }

}
