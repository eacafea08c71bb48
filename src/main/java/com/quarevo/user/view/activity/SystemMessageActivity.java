/*
 * Lists system notices page by page in a pull-to-refresh list and opens a detail screen for a
 * tapped notice. Refresh and load-more share the page counter: refresh resets it to 1 and empties
 * the list, while load-more advances it. Both then call selectSystemNotice, whose result lands in
 * onGetSystemNoticeSuccess. That callback appends the page, decides whether more pages exist, and
 * shows an empty footer when nothing has been loaded.
 */
package com.quarevo.user.view.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.databinding.SwipeRefreshRecyclerViewPageBinding;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.SystemNotice;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.SystemMessageAdapter;
import com.quarevo.user.view.presenter.SystemMessagePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemMessageActivity extends BaseActivity<SwipeRefreshRecyclerViewPageBinding, SystemMessagePresenter> {

    private SystemMessageAdapter messageAdapter;
    /**
     * Page to request next, starting at 1.
     */
    private int page = 1;
    /**
     * Also serves as the threshold for detecting the last page.
     */
    private int pageSize = 10;
    private View emptyView;

    @Override
    public void initView() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Resets to page 1 and clears the list before fetching, so the new first page is not
        // appended after stale items.
        binding.refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            messageAdapter.getData().clear();
            messageAdapter.notifyDataSetChanged();
            selectSystemNotice();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new SystemMessageAdapter();
        messageAdapter.setOnItemClickListener((adapter, view, position) -> SystemMessageDetailActivity.goIntent(this, messageAdapter.getItem(position)));
        // Advances the page before fetching; the reply is appended to what is already shown.
        messageAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page += 1;
            selectSystemNotice();
        });
        binding.recyclerView.setAdapter(messageAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness(2)
                .create());
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("系统消息")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    public SystemMessagePresenter getPresenter() {
        return new SystemMessagePresenter(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        selectSystemNotice();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the pull-to-refresh spinner whenever the loading state is dismissed.
        binding.refreshLayout.setRefreshing(false);
    }

    public void onGetSystemNoticeSuccess(List<SystemNotice> event) {
        int size = 0;
        // A null result counts as zero items, which marks the end of paging.
        if (event != null) {
            size = event.size();
            messageAdapter.addData(event);
        }
        messageAdapter.notifyDataSetChanged();
        // A short page means there are no more. Example: 7 items with pageSize 10 ends load-more,
        // while exactly 10 keeps it enabled for another page.
        if (size < pageSize) {
            messageAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            messageAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Removes the previous empty footer first so at most one is attached, then adds it again
        // only if the list is still empty.
        if (emptyView != null) {
            messageAdapter.removeFooterView(emptyView);
        }
        if (messageAdapter.getData().size() == 0) {
            emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_view, binding.recyclerView, false);
            messageAdapter.addFooterView(emptyView);
        }
    }

    private void selectSystemNotice() {
        Map<String, String> params = new HashMap<>();
        // Requests the current page for this user, identified by id and phone.
        params.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        params.put("mobile", String.valueOf(UserUtils.getInstance().getPhone()));
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        mPresenter.selectSystemNotice(params);
    }
}
