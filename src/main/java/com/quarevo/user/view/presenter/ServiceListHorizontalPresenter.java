/*
 * Loads a category header, filter conditions and a paged service list for one parent category, as
 * a chain of three requests started by selectChildClassify. The child-category response fills two
 * category adapters and picks a checked entry. selectFilterProject then fetches comma-separated
 * filter remarks for that entry, and each path ends in onRefresh, which resets paging and calls
 * selectService. All shared state lives on the activity (page, orderBy, and the adapters' data and
 * checked indexes), and selectService reads it to build its query. The loading dialog shown at the
 * start stays up across the chain through the chained flags and is closed by selectService's
 * finish.
 */
package com.quarevo.user.view.presenter;

import android.text.TextUtils;
import android.view.View;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.user.bean.FilterProject;
import com.quarevo.user.bean.HomeMenu;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.ServiceListHorizontalActivity;
import com.quarevo.user.view.model.ClassifyModel;
import com.quarevo.user.view.model.ServiceModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceListHorizontalPresenter {
    private final ServiceListHorizontalActivity mView;
    private final ClassifyModel classifyModel;
    private final ServiceModel serviceModel;

    public ServiceListHorizontalPresenter(ServiceListHorizontalActivity activity) {
        mView = activity;
        classifyModel = new ClassifyModel();
        serviceModel = new ServiceModel();
    }

    /**
     * Shows the loading dialog and asks for the children of parentId; a non-zero childId names
     * which child should start checked.
     */
    public void selectChildClassify(int parentId, int childId) {
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("code", "service_type_2");
        map.put("pid", String.valueOf(parentId));

        classifyModel.selectChildClassify(map, new ResponseCallback<BaseData<HomeMenu>>() {
            // Set in onResponse just before the next request starts, so finish leaves the dialog
            // open for that request to close; if onResponse never reaches that point, finish
            // dismisses it here.
            private boolean chained;

            @Override
            public void finish() {
                super.finish();
                if (!chained)
                    mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<HomeMenu> data) {
                HomeMenu menu = data.getData();
                // Without a menu the screen cannot be built, so the dialog is closed, a toast is
                // shown and the activity is finished without any further request.
                if (menu == null) {
                    mView.dismiss();
                    mView.showToast("数据异常");
                    mView.finish();
                    return;
                }
                mView.binding.title.setText(menu.getName());
                if (menu.getChildTypes() != null && menu.getChildTypes().size() > 0) {
                    mView.binding.classifyView.setVisibility(View.VISIBLE);
                    // Both adapters get the same list so the strip and the grid share indexes, and
                    // the same checkedIndex is applied to each below.
                    mView.classifyAdapter.addData(menu.getChildTypes());
                    mView.classifyGridAdapter.addData(menu.getChildTypes());
                    // Falls back to the first child when childId is 0 or not found. For example,
                    // ids [5, 8, 12] with childId 8 give index 1, while childId 99 gives index 0.
                    int checkedIndex = 0;
                    if (childId != 0) {
                        for (int i = 0; i < mView.classifyAdapter.getData().size(); i++) {
                            if (mView.classifyAdapter.getData().get(i).getId() == childId) {
                                checkedIndex = i;
                                break;
                            }
                        }
                    }
                    mView.classifyAdapter.setCheckedIndex(checkedIndex);
                    mView.classifyGridAdapter.setCheckedIndex(checkedIndex);
                    // Scrolls the checked child into view, offset 10 dp from the start.
                    mView.layoutManager.scrollToPositionWithOffset(checkedIndex, (int) DisplayUtils.dp2px(10));
                } else {
                    mView.binding.classifyView.setVisibility(View.GONE);
                }
                chained = true;
                // Filters are fetched only when there are children to take an id from; with none,
                // the list is loaded straight away.
                if (mView.classifyAdapter.getData().size() > 0) {
                    selectFilterProject(mView.classifyAdapter.getItem(mView.classifyAdapter.getCheckedIndex()).getId());
                } else {
                    onRefresh();
                }
            }
        });
    }

    /**
     * Fetches the filter projects for child category id, rebuilds the condition list, then reloads
     * the first page.
     */
    public void selectFilterProject(int id) {
        Map<String, String> map = new HashMap<>();
        map.put("code", "service_filter");
        map.put("pid", String.valueOf(id));
        classifyModel.selectClassify(map, new ResponseCallback<BaseData<List<FilterProject>>>() {
            private boolean chained;

            @Override
            public void finish() {
                super.finish();
                if (!chained)
                    mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<FilterProject>> data) {
                // The list is rebuilt from scratch and always starts with the 全部 entry, which
                // selectService treats as no condition.
                mView.conditionAdapter.getData().clear();
                mView.conditionAdapter.addData("全部");
                if (ListUtils.isListNotEmpty(data.getData())) {
                    List<String> remarks = new ArrayList<>();
                    // Each non-empty remark is split on commas into separate conditions. For
                    // example, remarks "A,B" and "C" give 全部, A, B, C; a project with an empty
                    // remark adds nothing.
                    for (int i = 0; i < data.getData().size(); i++) {
                        if (!TextUtils.isEmpty(data.getData().get(i).getRemark()))
                            remarks.addAll(Arrays.asList(data.getData().get(i).getRemark().split(",")));
                    }
                    mView.conditionAdapter.addData(remarks);
                }
                mView.conditionAdapter.notifyDataSetChanged();

                // Checks the 全部 entry, so a newly chosen category starts unfiltered.
                if (mView.conditionAdapter.getData().size() > 0)
                    mView.conditionAdapter.setCheckedIndex(0);
                chained = true;
                onRefresh();
            }
        });
    }

    /**
     * Restarts at page 1 so that selectService replaces the list instead of appending to it.
     */
    public void onRefresh() {
        mView.page = 1;
        selectService();
    }

    /**
     * Builds the query from the activity's current state: checked condition, location constants,
     * sort order, page and checked child category. The caller sets page beforehand; onRefresh sets
     * it to 1.
     */
    public void selectService() {
        Map<String, String> map = new HashMap<>();
        // checkType is sent only for a checked condition other than 全部.
        if (mView.conditionAdapter.getData().size() > 0 && mView.conditionAdapter.getCheckedIndex() != -1 && !TextUtils.equals("全部", mView.conditionAdapter.getData().get(mView.conditionAdapter.getCheckedIndex())))
            map.put("checkType", mView.conditionAdapter.getData().get(mView.conditionAdapter.getCheckedIndex()));
        map.put("distance", String.valueOf(Constant.dataRadius));
        map.put("latitude", String.valueOf(Constant.latitude));
        map.put("longitude", String.valueOf(Constant.longitude));
        map.put("city", String.valueOf(Constant.city));
        // orderBy is left out of the query when it is 0.
        if (mView.orderBy != 0)
            map.put("orderBy", String.valueOf(mView.orderBy));
        map.put("pageNum", String.valueOf(mView.page));
        map.put("pageSize", String.valueOf(20));
        if (mView.classifyAdapter.getCheckedIndex() != -1)
            map.put("serviceType", String.valueOf(mView.classifyAdapter.getData().get(mView.classifyAdapter.getCheckedIndex()).getId()));
        serviceModel.selectServiceByConditions(map, new ResponseCallback<BaseData<ListData<MServiceDetail>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<ListData<MServiceDetail>> data) {
                // Page 1 replaces the list; later pages are appended to it.
                if (mView.page == 1)
                    mView.mServiceAdapter.getData().clear();
                int len = 0;
                if (data.getData() != null && ListUtils.isListNotEmpty(data.getData().getRecords())) {
                    len = data.getData().getRecords().size();
                    mView.mServiceAdapter.addData(data.getData().getRecords());
                }
                // A page with fewer than the 20 requested records is treated as the last one. For
                // example, 20 records allow another load, while 7 or none end loading.
                if (len < 20) {
                    mView.mServiceAdapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    mView.mServiceAdapter.getLoadMoreModule().loadMoreComplete();
                }
                mView.mServiceAdapter.notifyDataSetChanged();
            }
        });
    }
}
