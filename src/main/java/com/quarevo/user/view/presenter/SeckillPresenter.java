/*
 * Drives the flash-sale screen of SeckillActivity: it loads the time slots, picks which slot to
 * show, pages the services of the checked slot and toggles reminders on services. The time query
 * sets a checked index in timeAdapter, and selectSeckillService reads that index to build its
 * configId, so the slots must be loaded first. Setting and cancelling a reminder both end in the
 * same local toggle of isRemind on the matching row. All results are written straight into the
 * activity's adapters and bindings.
 */
package com.quarevo.user.view.presenter;

import android.view.View;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.user.bean.SeckillService;
import com.quarevo.user.bean.SeckillTime;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.SeckillActivity;
import com.quarevo.user.view.model.SeckillModel;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SeckillPresenter {
    private final SeckillActivity mView;
    private final SeckillModel seckillModel;

    /**
     * Page size for service queries, and also the threshold that decides whether more pages exist.
     */
    private final int pageSize = 20;

    public SeckillPresenter(SeckillActivity mView) {
        this.mView = mView;
        seckillModel = new SeckillModel();
    }

    /**
     * 查询秒杀时间配置
     */
    public void selectSeckillTimeConfig(){
        mView.showDialog();
        seckillModel.selectSeckillTimeConfig(new ResponseCallback<BaseData<List<SeckillTime>>>() {
            // Records whether onResponse ran, so finish closes the dialog only when no response
            // arrived. When a response did arrive, each branch of onResponse handles the dialog
            // itself.
            private boolean responded;

            @Override
            public void onResponse(BaseData<List<SeckillTime>> result) {
                responded = true;
                List<SeckillTime> timeList = result.getData();

                if (ListUtils.isListNotEmpty(timeList)){
                    mView.binding.refreshLayout.setVisibility(View.VISIBLE);
                    mView.binding.empty.setVisibility(View.GONE);
                    // The old slots are cleared before the new ones are added, so indexes in the
                    // loop below match the fresh list.
                    mView.timeAdapter.getData().clear();
                    mView.timeAdapter.addData(timeList);

                    Date date = new Date();
                    String today = DateUtils.yyyymmddSdf.format(date);
                    long now = date.getTime();
                    int position = 0;

                    // Picks the first slot that has not yet ended, either one in progress or one
                    // starting later today. Example: with slots 10:00-12:00 and 14:00-16:00, a
                    // time of 13:00 gives position 1; at 17:00 no slot matches and position stays
                    // 0.
                    for (int i = 0; i < mView.timeAdapter.getData().size(); i++) {
                        SeckillTime time = mView.timeAdapter.getData().get(i);
                        try {
                            // Start and end times are joined to today's date, so slots are
                            // compared on the current day only. A slot that fails to parse is
                            // skipped.
                            long startDate = Objects.requireNonNull(DateUtils.dateSdf.parse(today + " " + time.getStartTime())).getTime();
                            long endDate = Objects.requireNonNull(DateUtils.dateSdf.parse(today + " " + time.getEndTime())).getTime();
                            if (startDate <= now && now < endDate)
                            {
                                position = i;
                                break;
                            }
                            else if (startDate > now)
                            {
                                position = i;
                                break;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    mView.timeAdapter.setCheckedIndex(position);
                    mView.binding.seckillTimeRv.scrollToPosition(mView.timeAdapter.getCheckedIndex());
                    // The dialog opened above stays open in this branch; the service query's
                    // finish closes it.
                    mView.onRefresh();
                }else {
                    // With no slots there is nothing to page, so the dialog is closed here and the
                    // empty view replaces the list.
                    mView.dismiss();
                    mView.binding.refreshLayout.setVisibility(View.GONE);
                    mView.binding.empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void finish() {
                if (!responded) {
                    mView.dismiss();
                }
            }
        });
    }

    /**
     * 查询秒杀服务列表
     */
    public void selectSeckillService(int pageNumber) {
        Map<String, String> params = new HashMap<>();
        // Requires loaded slots and a valid checked index; otherwise the get call throws. The
        // paging key here is pageNo.
        params.put("configId", String.valueOf(mView.timeAdapter.getData().get(mView.timeAdapter.getCheckedIndex()).getId()));
        params.put("pageNo", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        seckillModel.selectSeckillService(params, new ResponseCallback<BaseData<List<SeckillService>>>() {
            @Override
            public void onResponse(BaseData<List<SeckillService>> result) {
                List<SeckillService> serviceList = result.getData();

                // Page 1 clears the list before adding, so a refresh does not append to the old
                // rows.
                if (pageNumber == 1) {
                    mView.seckillAdapter.getData().clear();
                }

                int size = 0;
                if (ListUtils.isListNotEmpty(serviceList)){
                    size = serviceList.size();
                    mView.seckillAdapter.addData(serviceList);
                }

                // With pageSize 20, a page of 12 services ends loading and a full page of 20
                // allows another; an empty or null list counts as 0.
                if (size < pageSize){
                    mView.seckillAdapter.getLoadMoreModule().loadMoreEnd(false);
                }else {
                    mView.seckillAdapter.getLoadMoreModule().loadMoreComplete();
                }

                mView.seckillAdapter.notifyDataSetChanged();
            }

            @Override
            public void finish() {
                mView.dismiss();
            }
        });
    }

    /**
     * 设置秒杀服务提醒
     * @param serviceId     秒杀服务id
     * @param configId      秒杀配置id
     */
    public void setSeckillServiceRemind(int serviceId, int configId){
        mView.showDialog();
        // The ids are sent as Integer values in an Object map rather than as strings.
        Map<String, Object> params = new HashMap<>();
        params.put("seckillServiceId", serviceId);
        params.put("seckillConfigId", configId);
        seckillModel.setSeckillServiceRemind(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple result) {
                if (result.isSuccess()){
                    mView.showToast("设置提醒成功");
                    // The local row is toggled only after the server reports success, so a failed
                    // request leaves the shown state unchanged.
                    onSeckillRemindOperateSuccess(serviceId);
                }else {
                    mView.showToast(result.getMessage() == null ? "操作失败" : result.getMessage());
                }
            }

            @Override
            public void finish() {
                mView.dismiss();
            }
        });
    }

    /**
     * 取消秒杀服务提醒
     * @param serviceId     秒杀服务id
     * @param configId      秒杀配置id
     */
    public void cancelSeckillServiceRemind(int serviceId, int configId){
        Map<String, Object> params = new HashMap<>();
        params.put("seckillServiceId", serviceId);
        params.put("seckillConfigId", configId);
        seckillModel.cancelSeckillServiceRemind(params, new ResponseCallback<BaseData>() {
            @Override
            public void onResponse(BaseData result) {
                if (result.isSuccess()){
                    mView.showToast("取消提醒成功");
                    onSeckillRemindOperateSuccess(serviceId);
                }else {
                    mView.showToast(result.getMessage() == null ? "操作失败" : result.getMessage());
                }
            }

            @Override
            public void finish() {
                mView.dismiss();
            }
        });
    }

    /**
     * Flips isRemind on the first row whose id matches: 1 becomes 0, and any other value becomes
     * 1. If no row matches, nothing changes.
     */
    private void onSeckillRemindOperateSuccess(int serviceId) {
        for (int i = 0; i < mView.seckillAdapter.getData().size(); i++) {
            if (mView.seckillAdapter.getData().get(i).getId() == serviceId) {
                if (mView.seckillAdapter.getData().get(i).getIsRemind() == 1){
                    mView.seckillAdapter.getData().get(i).setIsRemind(0);
                }else {
                    mView.seckillAdapter.getData().get(i).setIsRemind(1);
                }
                // Adapter positions include header views, so the data index is offset by the
                // header count; for example, index 2 with one header refreshes position 3.
                mView.seckillAdapter.notifyItemChanged(i + mView.seckillAdapter.getHeaderLayoutCount());
                break;
            }
        }
    }
}
