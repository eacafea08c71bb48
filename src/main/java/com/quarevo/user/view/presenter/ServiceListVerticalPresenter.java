/*
 * Runs the same request chain as the horizontal list screen, but reads parentId and childId from
 * the activity and uses a single category adapter. selectChildClassify loads the children and
 * checks one, selectFilterProject turns each filter project's comma-separated remark into
 * selectable items, and onRefresh resets paging and calls selectService. selectService builds its
 * query from the activity's page, orderBy, checked category and the condition adapter's current
 * condition. The loading dialog shown in selectChildClassify is dismissed only by selectService's
 * finish or the missing-menu path, since the earlier callbacks do not override finish.
 */
package com.quarevo.user.view.presenter;

import android.text.TextUtils;
import android.view.View;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.FilterProject;
import com.quarevo.user.bean.FilterProjectItem;
import com.quarevo.user.bean.HomeMenu;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.ServiceListVerticalActivity;
import com.quarevo.user.view.model.ClassifyModel;
import com.quarevo.user.view.model.ServiceModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceListVerticalPresenter{
    private final ServiceListVerticalActivity mView;
    private final ClassifyModel classifyModel;
    private final ServiceModel serviceModel;
    /**
     * Number of records requested per page.
     */
    private final int pageSize = 20;

    public ServiceListVerticalPresenter(ServiceListVerticalActivity activity) {
        mView = activity;
        classifyModel = new ClassifyModel();
        serviceModel = new ServiceModel();
    }

    /**
     * Needs the activity's parentId to be set; childId picks the child that starts checked, and 0
     * means the first.
     */
    public void selectChildClassify() {
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("code", "service_type_2");
        map.put("pid", String.valueOf(mView.parentId));

        classifyModel.selectChildClassify(map, new ResponseCallback<BaseData<HomeMenu>>() {
            @Override
            public void onResponse(BaseData<HomeMenu> data) {
                HomeMenu menu = data.getData();
                // No menu means there is nothing to show, so the dialog is closed, a toast is
                // shown and the activity is finished.
                if (menu == null) {
                    mView.dismiss();
                    mView.showToast("数据异常");
                    mView.finish();
                    return;
                }
                mView.binding.title.setText(menu.getName());
                if (ListUtils.isListNotEmpty(menu.getChildTypes())) {
                    mView.binding.classifyRv.setVisibility(View.VISIBLE);
                    mView.classifyAdapter.addData(menu.getChildTypes());
                    // For example, child ids [3, 7] with childId 7 check index 1; an unknown id
                    // keeps index 0.
                    int checkedIndex = 0;
                    if (mView.childId != 0) {
                        for (int i = 0; i < mView.classifyAdapter.getData().size(); i++) {
                            if (mView.classifyAdapter.getData().get(i).getId() == mView.childId) {
                                checkedIndex = i;
                                break;
                            }
                        }
                    }
                    mView.classifyAdapter.setCheckedIndex(checkedIndex);
                    mView.classifyLayoutManager.scrollToPositionWithOffset(checkedIndex, (int) DisplayUtils.dp2px(10));
                } else {
                    mView.binding.classifyRv.setVisibility(View.GONE);
                }
                // Filters are fetched only when a child is checked; otherwise the list loads
                // directly.
                if (mView.classifyAdapter.getCheckedIndex() != -1) {
                    selectFilterProject(mView.classifyAdapter.getData().get(mView.classifyAdapter.getCheckedIndex()).getId());
                } else {
                    onRefresh();
                }
            }
        });
    }

    public void selectFilterProject(int id) {
        Map<String, String> map = new HashMap<>();
        map.put("code", "service_filter");
        map.put("pid", String.valueOf(id));
        classifyModel.selectClassify(map, new ResponseCallback<BaseData<List<FilterProject>>>() {
            @Override
            public void onResponse(BaseData<List<FilterProject>> data) {
                // Condition groups are replaced, not appended, each time a category is loaded.
                mView.conditionAdapter.getData().clear();
                List<FilterProject> projects = data.getData();
                if (ListUtils.isListNotEmpty(projects)) {
                    mView.binding.filterView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < projects.size(); i++) {
                        // Each remark becomes one item per comma-separated part, stored back on
                        // its project. For example, "A,B,C" gives three items named A, B and C.
                        List<String> strings = Arrays.asList(projects.get(i).getRemark().split(","));
                        List<FilterProjectItem> filterProjectItems = new ArrayList<>();
                        for (int j = 0; j < strings.size(); j++) {
                            FilterProjectItem filterProjectItem = new FilterProjectItem();
                            filterProjectItem.setItemName(strings.get(j));
                            filterProjectItems.add(filterProjectItem);
                        }
                        projects.get(i).setRemarkList(filterProjectItems);
                    }
                    mView.conditionAdapter.addData(projects);
                } else
                    mView.binding.filterView.setVisibility(View.GONE);
                mView.conditionAdapter.notifyDataSetChanged();

                // The list is reloaded even when the category has no filters.
                onRefresh();
            }
        });
    }

    public void onRefresh() {
        mView.page = 1;
        selectService();
    }

    /**
     * Builds the query from the activity's current state; the caller sets page beforehand, and
     * onRefresh sets it to 1.
     */
    public void selectService() {
        Map<String, String> map = new HashMap<>();
        // checkType is sent only when the condition adapter yields a non-empty condition.
        if (!TextUtils.isEmpty(mView.conditionAdapter.getCondition()))
            map.put("checkType", mView.conditionAdapter.getCondition());
        map.put("distance", String.valueOf(Constant.dataRadius));
        map.put("latitude", String.valueOf(Constant.latitude));
        map.put("longitude", String.valueOf(Constant.longitude));
        map.put("city", String.valueOf(Constant.city));
        // Unlike the horizontal screen, orderBy is always sent, including when it is 0.
        map.put("orderBy", String.valueOf(mView.orderBy));
        map.put("pageNum", String.valueOf(mView.page));
        map.put("pageSize", String.valueOf(pageSize));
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
                // Fewer than 20 records marks the last page; exactly 20 lets the adapter request
                // another.
                if (len < 20) {
                    mView.mServiceAdapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    mView.mServiceAdapter.getLoadMoreModule().loadMoreComplete();
                }

                // Called after every page load so the empty image and text follow the current
                // list.
                mView.showEmptyView(mView.mServiceAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);

                mView.mServiceAdapter.notifyDataSetChanged();
            }
        });
    }
}
