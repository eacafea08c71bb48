/*
 * Backs the fragment that manages a user's group buys: listing them, saving one, deleting and
 * disbanding. The save, delete and disband calls show a dialog before the request and dismiss it
 * in finish. Save reports back to the fragment with the row's position and new state so it can
 * update that item. Delete and disband instead post "event_refresh_group_buy_manage" on EventBus
 * and leave reloading to subscribers.
 */
package com.quarevo.user.view.presenter;

import android.text.TextUtils;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.bean.GroupBuyManageInfo;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.fragment.GroupBuyManageListFragment;
import com.quarevo.user.view.model.GroupBuyModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GroupBuyManageListPresenter {

    private final GroupBuyManageListFragment mView;
    private final GroupBuyModel groupBuyModel;

    public GroupBuyManageListPresenter(GroupBuyManageListFragment mView) {
        this.mView = mView;
        this.groupBuyModel = new GroupBuyModel();
    }

    public void selectGroupBuyManage(Map<String, String> paramMap) {
        // The list request shows no dialog itself and passes the payload unchecked; finish
        // dismisses any dialog the fragment has open.
        groupBuyModel.selectGroupBuyManage(paramMap, new ResponseCallback<BaseData<List<GroupBuyManageInfo>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<GroupBuyManageInfo>> data) {
                mView.onGetGroupBuyListSuccess(data.getData());
            }
        });
    }

    /**
     * position and groupBuyState are not sent to the server. They are handed back to
     * onSaveGroupBuySuccess so the fragment knows which row changed and to what.
     */
    public void saveGroupBuy(Map<String, Object> paramMap, int position, String groupBuyState) {
        mView.showDialog();
        groupBuyModel.saveGroupBuy(paramMap, new ResponseCallback<BaseData<GroupBuyManageInfo>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<GroupBuyManageInfo> data) {
                if (data.isSuccess()) {
                    mView.onSaveGroupBuySuccess(position, groupBuyState);
                } else {
                    mView.showToast(data);
                }
            }
        });
    }

    public void deleteGroupBuy(int id) {
        mView.showDialog();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        groupBuyModel.deleteGroupBuy(paramMap, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    mView.showToast("删除成功");
                    EventBus.getDefault().post("event_refresh_group_buy_manage");
                } else {
                    // Falls back to a fixed failure text when the server message is empty or null.
                    mView.showToast(TextUtils.isEmpty(data.getMessage()) ? "删除失败" : data.getMessage());
                }
            }
        });
    }

    public void disbandGroupBuy(int id) {
        mView.showDialog();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        groupBuyModel.disbandGroupBuy(paramMap, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    mView.showToast("解散成功");
                    EventBus.getDefault().post("event_refresh_group_buy_manage");
                } else {
                    // Same fallback rule as delete, written with the condition inverted.
                    mView.showToast(!TextUtils.isEmpty(data.getMessage()) ? data.getMessage() : "解散失败");
                }
            }
        });
    }
}
