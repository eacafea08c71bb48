/*
 * Drives the coupon center. selectCoupon pages through system coupons via ClassifyModel, filling
 * couponAdapter 20 at a time. receiveCoupon claims one coupon via CouponModel and, on success,
 * removes it from that same adapter by position. A successful claim also posts the string event
 * "event_refresh_userinfo" on the default EventBus.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.R;
import com.quarevo.user.bean.Coupon;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.CouponCenterActivity;
import com.quarevo.user.view.model.ClassifyModel;
import com.quarevo.user.view.model.CouponModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CouponCenterPresenter {
    private final int pageSize = 20;
    private final CouponCenterActivity mView;

    private final ClassifyModel classifyModel;
    private final CouponModel couponModel;

    public CouponCenterPresenter(CouponCenterActivity view) {
        this.mView = view;
        classifyModel = new ClassifyModel();
        this.couponModel = new CouponModel();
    }

    public void selectCoupon(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        classifyModel.selectSystemCoupon(params, new ResponseCallback<BaseData<List<Coupon>>>() {
            @Override
            public void onResponse(BaseData<List<Coupon>> o) {
                List<Coupon> list = o.getData();
                // Page 1 clears the adapter first. List size then decides paging: a full page of
                // 20 keeps load-more open, while anything shorter, or null counted as 0, calls
                // loadMoreEnd after loadMoreComplete.
                if (page == 1) {
                    mView.couponAdapter.getData().clear();
                }
                int size = 0;
                if (list != null) {
                    size = list.size();
                    mView.couponAdapter.addData(list);
                }
                mView.couponAdapter.getLoadMoreModule().loadMoreComplete();
                if (size < pageSize) {
                    mView.couponAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
                // Uses a coupon-specific empty image and a message that no coupon meets the
                // conditions.
                mView.showEmptyView(mView.couponAdapter, R.mipmap.ic_empty_coupon, "暂无满足条件的优惠券！", null, null, null);
                mView.couponAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 领取优惠券
     *
     * @param couponId 优惠券ID
     * @param position 位置
     */
    public void receiveCoupon(long couponId, int position) {
        // position is captured at call time and used by removeAt only after a successful response,
        // so it must still point at the claimed coupon by then.
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        params.put("couponId", String.valueOf(couponId));
        couponModel.receiveCoupon(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple o) {
                if (o.isSuccess()) {
                    // The refresh event is posted before the toast and row removal. On failure
                    // nothing is removed and the response goes to showToast.
                    EventBus.getDefault().post("event_refresh_userinfo");
                    mView.showToast("领取成功");
                    mView.couponAdapter.removeAt(position);
                } else {
                    mView.showToast(o);
                }
            }
        });
    }
}
