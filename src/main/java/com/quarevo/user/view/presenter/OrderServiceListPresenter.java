/*
 * Serves ServiceOrderListFragment: pages through the user's service orders by status and free
 * flag, fetches cancellation reasons, cancels an order and confirms one as finished. List
 * responses replace or extend the adapter and drive its load-more footer and empty view. The row
 * position is carried through the reason and cancel calls so the fragment can update that row.
 * Confirming completion broadcasts the same refresh string that the reservation screen posts.
 */
package com.quarevo.user.view.presenter;

import android.text.TextUtils;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.R;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.bean.ServiceOrder;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.fragment.ServiceOrderListFragment;
import com.quarevo.user.view.model.OrderModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderServiceListPresenter {
    private final ServiceOrderListFragment mView;
    private final OrderModel orderModel;
    /**
     * Ten rows per page; also the cut-off for detecting the last page.
     */
    private final int pageSize = 10;

    public OrderServiceListPresenter(ServiceOrderListFragment fragment) {
        this.mView = fragment;
        orderModel = new OrderModel();
    }

    public void selectOrderList(int page, int status, int isFree) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        // 100 stands for all statuses and leaves the status key out; isFree is always sent.
        if (status != 100) {
            map.put("status", String.valueOf(status));
        }
        map.put("isFree", String.valueOf(isFree));

        orderModel.selectServiceOrderList(map, new ResponseCallback<BaseData<ListData<ServiceOrder>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<ListData<ServiceOrder>> data) {
                // Page 1 clears the adapter first. For example, 10 rows keep load-more open, while
                // 4 rows or a null result mark the end.
                if (page == 1) {
                    mView.orderAdapter.getData().clear();
                }
                int size = 0;
                if (data.getData() != null && data.getData().getRecords() != null) {
                    size = data.getData().getRecords().size();
                    mView.orderAdapter.addData(data.getData().getRecords());
                }
                mView.orderAdapter.getLoadMoreModule().loadMoreComplete();
                if (size < pageSize) {
                    mView.orderAdapter.getLoadMoreModule().loadMoreEnd(false);
                }

                mView.showEmptyView(mView.orderAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
                mView.orderAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * position is only passed through to the fragment alongside the reasons.
     */
    public void selectCancelReason(int position) {
        orderModel.selectCancelReason(new ResponseCallback<BaseData<List<String>>>() {
            @Override
            public void onResponse(BaseData<List<String>> listBaseData) {
                mView.onGetCancelReasonSuccess(listBaseData.getData(), position);
            }
        });
    }

    public void cancelOrder(long orderId, String remark, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("userOrderId", String.valueOf(orderId));
        // TextUtils.isEmpty is true for both null and "", so a blank remark sends no remark key.
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));

        orderModel.cancelOrder(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple baseDataSimple) {
                // Success only informs the fragment with the row position; failure shows the
                // server response.
                if (baseDataSimple.isSuccess()) {
                    mView.onCancelOrderSuccess(position);
                } else {
                    mView.showToast(baseDataSimple);
                }
            }
        });
    }

    public void finishOrder(long orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("userOrderId", String.valueOf(orderId));
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));

        orderModel.finishOrder(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple baseDataSimple) {
                // Unlike cancelOrder, no fragment method is called here; the only follow-up is the
                // toast and the EventBus string event.
                if (baseDataSimple.isSuccess()) {
                    mView.showToast("确认成功，赶快去评价一下吧");
                    EventBus.getDefault().post("event_refresh_service_order");
                } else {
                    mView.showToast(baseDataSimple);
                }
            }
        });
    }
}
