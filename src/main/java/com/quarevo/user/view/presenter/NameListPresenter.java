/*
 * Loads the signed-in user's invite records page by page into NameListActivity's adapter. Each
 * response drives the adapter's load-more footer and empty view.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.R;
import com.quarevo.user.bean.InviteUser;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.NameListActivity;
import com.quarevo.user.view.model.PartnerModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 合伙人名单
 */
public class NameListPresenter {
    private final NameListActivity mView;
    private final PartnerModel partnerModel;
    /**
     * Page size sent to the server, and also the threshold for deciding that the list has ended.
     */
    public final int pageSize = 20;

    public NameListPresenter(NameListActivity activity) {
        this.mView = activity;
        partnerModel = new PartnerModel();
    }

    public void selectInviteRecord(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        // The user id is read from the UserUtils singleton each time a page is requested.
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        partnerModel.selectInviteRecord(map, new ResponseCallback<BaseData<ListData<InviteUser>>>() {

            @Override
            public void onResponse(BaseData<ListData<InviteUser>> data) {
                // Page 1 means a refresh, so old rows are dropped; later pages append.
                if (page == 1) {
                    mView.nameListAdapter.getData().clear();
                }
                int size = 0;
                if (data.getData() != null && data.getData().getRecords() != null) {
                    size = data.getData().getRecords().size();
                    mView.nameListAdapter.addData(data.getData().getRecords());
                }
                mView.nameListAdapter.getLoadMoreModule().loadMoreComplete();
                // A short page ends paging. With 20 requested, 20 rows keep load-more active,
                // while 13 rows or a null result (size 0) call loadMoreEnd.
                if (size < pageSize) {
                    mView.nameListAdapter.getLoadMoreModule().loadMoreEnd(false);
                }

                // The empty view is set again on every response, whatever the page.
                mView.showEmptyView(mView.nameListAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
                mView.nameListAdapter.notifyDataSetChanged();
            }
        });
    }
}
