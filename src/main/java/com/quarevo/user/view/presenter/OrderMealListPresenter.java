/*
 * Loads meal orders and cancels one, for MealOrderListFragment. The list query takes a parameter
 * map built by the caller and unwraps the records from the paged response. Cancelling sends the
 * current user id with the order id and reports the outcome back to the fragment.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.bean.MealOrder;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.fragment.MealOrderListFragment;
import com.quarevo.user.view.model.OrderModel;
import com.quarevo.user.view.model.YearMealModel;

import java.util.HashMap;
import java.util.Map;

public class OrderMealListPresenter {
    private final MealOrderListFragment mView;
    private final OrderModel orderModel;
    private final YearMealModel yearMealModel;

    public OrderMealListPresenter(MealOrderListFragment fragment) {
        this.mView = fragment;
        orderModel = new OrderModel();
        yearMealModel = new YearMealModel();
    }

    /**
     * The map goes to the model as given, so paging and filters are the caller's job.
     */
    public void selectMealOrder(Map<String, String> map) {
        orderModel.selectMealOrder(map, new ResponseCallback<BaseData<ListData<MealOrder>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<ListData<MealOrder>> data) {
                // A response without data still calls onGetMealOrderSuccess, passing null.
                if (data.getData() != null) {
                    mView.onGetMealOrderSuccess(data.getData().getRecords());
                } else {
                    mView.onGetMealOrderSuccess(null);
                }
            }
        });
    }

    public void cancelMealOrder(long orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        map.put("id", String.valueOf(orderId));
        orderModel.cancelMealOrder(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple baseData) {
                // On success the toast comes before the fragment's callback. On failure the whole
                // response object goes to showToast instead of fixed text.
                if (baseData.isSuccess()) {
                    mView.showToast("操作成功");
                    mView.onCancelMealOrderSuccess();
                } else {
                    mView.showToast(baseData);
                }
            }
        });
    }
}
