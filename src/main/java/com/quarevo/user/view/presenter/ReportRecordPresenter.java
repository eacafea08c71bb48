/*
 * Loads one page of the current user's report records for ReportRecordFragment and hands the
 * resulting list back to it. The fragment supplies the page size and receives either the records
 * or null, and its dismiss is called from the callback's finish hook.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.bean.Report;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.fragment.ReportRecordFragment;
import com.quarevo.user.view.model.ReportModel;

import java.util.HashMap;
import java.util.Map;

public class ReportRecordPresenter {
    private ReportModel reportModel;

    private ReportRecordFragment mView;

    public ReportRecordPresenter(ReportRecordFragment mView) {
        this.mView = mView;
        reportModel = new ReportModel();
    }

    /**
     * 查询报告记录
     * @param process   处理状态，99 表示全部记录
     * @param pageNumber 页码
     */
    public void selectReportRecord(int process, int pageNumber){
        // Paging values and the user id are sent as strings, and pageSize is read from the
        // fragment so the request matches the fragment's own paging.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
        params.put("pageNum", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(mView.pageSize));
        // The value 99 drops the process filter: process 2 sends process=2, while 99 sends no
        // process key at all.
        if (process != 99){
            params.put("process", String.valueOf(process));
        }
        reportModel.selectReportRecord(params, new ResponseCallback<BaseData<ListData<Report>>>() {
            @Override
            public void onResponse(BaseData<ListData<Report>> result) {
                if (result.getData() != null){
                    mView.onGetReportRecordSuccess(result.getData().getRecords());
                }else {
                    // A missing data body is passed on as null rather than skipped, so the
                    // fragment still receives a callback.
                    mView.onGetReportRecordSuccess(null);
                }
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }
        });
    }
}
