/*
 * Shows a paged, pull-to-refresh list of the group buys the user has opened, with row actions for
 * deleting, managing and viewing orders. Paging works like the order list: refresh sets the page
 * to one, load-more increments it, and onGetGroupBuyListSuccess replaces or appends rows. The
 * manage dialog leads to disbanding, editing, sharing or deleting. All these actions find their
 * item by adapter position. A name entered in the share dialog goes through saveGroupBuy to the
 * presenter together with that position, so onSaveGroupBuySuccess can update just that row.
 */
package com.quarevo.user.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.databinding.EmptyViewBinding;
import com.foin.baselibrary.databinding.SwipeRefreshRecyclerViewPageBinding;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.GroupBuyManageInfo;
import com.quarevo.user.view.activity.GroupBuyOpenActivity;
import com.quarevo.user.view.activity.GroupBuyOrderActivity;
import com.quarevo.user.view.adapter.GroupBuyManageAdapter;
import com.quarevo.user.view.dialog.GroupBuyManageDialog;
import com.quarevo.user.view.dialog.GroupBuyShareDialog;
import com.quarevo.user.view.presenter.GroupBuyManageListPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupBuyManageListFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, GroupBuyManageListPresenter> {

    private static final String EXTRA_STATUS = "extra_status";

    /**
     * Also the fallback in getIntentData when no argument was set, which means every status is
     * listed.
     */
    private int status = 99;// 99 表示不按状态筛选
    /**
     * One-based page index; onGetGroupBuyListSuccess reads it to decide between clearing and
     * appending.
     */
    private int pageNo = 1;
    private final int pageSize = 20;
    private GroupBuyManageAdapter manageAdapter;

    public static GroupBuyManageListFragment newInstance(int status) {
        GroupBuyManageListFragment fragment = new GroupBuyManageListFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean getIntentData() {
        if (getArguments() != null)
            status = getArguments().getInt(EXTRA_STATUS, 99);
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        manageAdapter = new GroupBuyManageAdapter();
        // Child clicks are dispatched by the id of the clicked view, and position indexes
        // manageAdapter.getData() to find the group buy.
        manageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.delete://删除
                    // Delete does not go straight to the presenter; buildDeleteGroupBuyDialog may
                    // refuse instead.
                    buildDeleteGroupBuyDialog(position);
                    break;
                case R.id.manage://管理
                    // The manage dialog reports its own button clicks here, still tied to the row
                    // position captured from the outer click.
                    GroupBuyManageDialog.build(mActivity, new ViewSingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            switch (view.getId()) {
                                case R.id.disband://解散团
                                    OperateConfirmDialog.build(mActivity,
                                            "确定解散此团吗？",
                                            "解散后已拼成员将自动退款，已获得收益将一并失效，并不可恢复。",
                                            "取消", "确定", confirmed -> {
                                                // Disbanding happens only when the user confirms; a
                                                // cancel does nothing.
                                                if (confirmed)
                                                    mPresenter.disbandGroupBuy(manageAdapter.getData().get(position).getId());
                                            });
                                    break;
                                case R.id.edit://修改团
                                    // Editing opens the open-group screen with the whole item, not
                                    // just its id.
                                    GroupBuyOpenActivity.goIntent(mActivity, manageAdapter.getData().get(position));
                                    break;
                                case R.id.share://分享团
                                    // When the share dialog returns a name, saveGroupBuy sends it
                                    // along with the row position.
                                    GroupBuyShareDialog.build(mActivity, manageAdapter.getData().get(position), false, name -> saveGroupBuy(position, name));
                                    break;
                                case R.id.delete://删除
                                    buildDeleteGroupBuyDialog(position);
                                    break;
                            }
                        }
                    });
                    break;
                case R.id.orderList://订单
                    // The order list is opened with only the group buy's id.
                    GroupBuyOrderActivity.goIntent(mActivity, manageAdapter.getData().get(position).getId());
                    break;
            }
        });
        // The page number is raised before the request so the result is appended below the
        // existing rows.
        manageAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo++;
            selectGroupBuyManage();
        });
        binding.recyclerView.setAdapter(manageAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(mActivity)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(12))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
    }

    @Override
    public GroupBuyManageListPresenter getPresenter() {
        return new GroupBuyManageListPresenter(this);
    }

    @Override
    public void loadData() {
        // As a sticky subscriber, this fragment can receive the last sticky String event as soon
        // as it registers.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String event) {
        // Only this exact string reloads from page one; other String events are ignored.
        if (TextUtils.equals(event, "event_refresh_group_buy_manage")) {//刷新我开的团
            onRefresh();
        }
    }

    public void onGetGroupBuyListSuccess(List<GroupBuyManageInfo> tabNavigationBeans) {
        // A first-page result replaces the list; later pages are appended.
        if (pageNo == 1)
            manageAdapter.getData().clear();
        int listCount = 0;
        // A null result is treated as an empty page, which ends load-more.
        if (tabNavigationBeans != null) {
            listCount = tabNavigationBeans.size();
            manageAdapter.addData(tabNavigationBeans);
        }
        // For example, 7 rows against a pageSize of 20 ends load-more, while exactly 20 leaves it
        // open for another page.
        if (listCount < pageSize) {
            manageAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            manageAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // The empty view is cleared and shown again only when no rows are left.
        if (manageAdapter.hasEmptyView()) {
            manageAdapter.removeEmptyView();
        }
        if (manageAdapter.getItemCount() == 0) {
            EmptyViewBinding emptyViewBinding = EmptyViewBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
            manageAdapter.setEmptyView(emptyViewBinding.getRoot());
        }
        // Required because the direct clear on page one does not notify the adapter.
        manageAdapter.notifyDataSetChanged();
    }

    /**
     * Updates the name locally and redraws only that row, with no reload; position must still
     * index the same item it had when the share dialog opened.
     */
    public void onSaveGroupBuySuccess(int position, String name) {
        manageAdapter.getData().get(position).setName(name);
        manageAdapter.notifyItemChanged(position);
    }

    private void onRefresh() {
        pageNo = 1;
        selectGroupBuyManage();
    }

    private void selectGroupBuyManage() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        // The status parameter is sent only for a real status, never for 99.
        if (status != 99)
            params.put("status", String.valueOf(status));
        mPresenter.selectGroupBuyManage(params);
    }

    /**
     * The save request re-sends the item's id, teamCount and product id together with the new
     * name. The product must be non-null, because its id is read directly.
     */
    private void saveGroupBuy(int position, String name) {
        GroupBuyManageInfo item = manageAdapter.getData().get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("id", item.getId());
        params.put("teamCount", item.getTeamCount());
        params.put("name", name);
        params.put("teamProductId", item.getProduct().getId());
        // position and name go through to the presenter so the success callback can patch the row
        // in place.
        mPresenter.saveGroupBuy(params, position, name);
    }

    private void buildDeleteGroupBuyDialog(int position) {
        // For example, a group with status 0 and 3 orders only gets an info dialog with a single
        // button and no callback. Status 0 with no orders, or any other status, goes to the delete
        // confirmation.
        if (manageAdapter.getData().get(position).getStatus() == 0 && manageAdapter.getData().get(position).getDataVo().getOrderCount() > 0)//状态为0且此团已有订单时不可删除
            OperateConfirmDialog.build(mActivity,
                    "此团已有参团订单，不可删除",
                    null,
                    null, "我知道了",
                    null);
        else {
            // The delete request is sent only after the user confirms, using the id of the item at
            // that position.
            OperateConfirmDialog.build(mActivity,
                    "确定删除此团吗？",
                    null,
                    "取消", "确定",
                    confirmed -> {
                        if (confirmed)
                            mPresenter.deleteGroupBuy(manageAdapter.getData().get(position).getId());
                    });
        }
    }
}
