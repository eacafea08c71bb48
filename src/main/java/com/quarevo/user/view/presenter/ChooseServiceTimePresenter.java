/*
 * Fetches booking availability for a service-time picker and reports each result back to the
 * owning activity through one shared ServiceModel. One query returns bookable dates with head
 * counts. Two others return time slots for a date, one keyed by service IDs and one by shop and
 * worker, and both feed the same onGetTimeListSuccess callback. checkTime validates a chosen slot
 * behind a dialog and hands the slot back only when the server confirms it is free.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.DateList;
import com.quarevo.user.bean.MDateData;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.network.params.CheckTimeParams;
import com.quarevo.user.view.activity.ChooseServiceTimeActivity;
import com.quarevo.user.view.model.ServiceModel;

import java.util.HashMap;
import java.util.Map;

public class ChooseServiceTimePresenter {

    private final ChooseServiceTimeActivity mView;
    private final ServiceModel serviceModel;

    public ChooseServiceTimePresenter(ChooseServiceTimeActivity view) {
        this.mView = view;
        serviceModel = new ServiceModel();
    }

    /**
     * 查询可预定时间和人数
     *
     * @param ids 服务ID
     */
    public void selectServiceDate(String ids) {
        // The ids string is sent unchanged as the single serviceIds value, with no splitting or
        // validation here.
        Map<String, String> params = new HashMap<>();
        params.put("serviceIds", ids);

        serviceModel.selectServiceDate(params, new ResponseCallback<BaseData<DateList>>() {
            @Override
            public void onResponse(BaseData<DateList> o) {
                // A missing payload is reported as null rather than skipped, so the activity is
                // notified even when the server returns no data and must accept a null list.
                if (o.getData() != null) {
                    mView.onGetDateListSuccess(o.getData().getTimeNums());
                } else {
                    mView.onGetDateListSuccess(null);
                }
            }
        });
    }

    /**
     * 查询可预定的时间段
     *
     * @param ids  服务ID
     * @param date 日期
     */
    public void selectTimeList(String ids, String date) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceIds", ids);
        params.put("date", date);
        serviceModel.selectServiceTimes(params, new ResponseCallback<BaseData<MDateData>>() {
            @Override
            public void onResponse(BaseData<MDateData> o) {
                if (o.getData() != null) {
                    mView.onGetTimeListSuccess(o.getData().getTimeList());
                } else {
                    mView.onGetTimeListSuccess(null);
                }
            }
        });
    }

    /**
     * Loads the slots for one worker at one shop on the given date. It shares onGetTimeListSuccess
     * with selectTimeList, so the activity cannot tell which query produced a list.
     */
    public void selectTechTimeList(long shopId, long userId, String time) {
        Map<String, String> params = new HashMap<>();
        params.put("shopId", String.valueOf(shopId));
        params.put("workUserId", String.valueOf(userId));
        params.put("date", time);

        serviceModel.selectTechTime(params, new ResponseCallback<BaseData<MDateData>>() {
            @Override
            public void onResponse(BaseData<MDateData> o) {
                if (o.getData() != null) {
                    mView.onGetTimeListSuccess(o.getData().getTimeList());
                } else {
                    mView.onGetTimeListSuccess(null);
                }
            }
        });
    }

    /**
     * 校验时间点是否可预约
     *
     * @param time 可预约时间点
     */
    public void checkTime(CheckTimeParams params, String time) {
        // The dialog is shown before the request and dismissed in the callback's finish hook
        // rather than in onResponse.
        mView.showDialog();
        serviceModel.checkTime(params, new ResponseCallback<BaseData<Boolean>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<Boolean> o) {
                // A failed response is passed to showToast(o). A successful one whose data is
                // false means the slot is taken and shows a fixed message. Only data true hands
                // time back through onTimeCanChoose.
                if (o.isSuccess()) {
                    if (o.data) {
                        mView.onTimeCanChoose(time);
                    } else {
                        mView.showToast("该时间点已被占用，请重新选择");
                    }
                } else {
                    mView.showToast(o);
                }
            }
        });
    }
}
