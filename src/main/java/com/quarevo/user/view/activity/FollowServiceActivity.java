/*
 * Lists the services the logged-in user follows, and lets them unfollow one, open its merchant or
 * open its detail page. A launch without a login is sent to the login screen and finished in
 * getIntentData. initView builds the list adapter and routes its clicks. loadData registers for
 * EventBus string events and asks FollowServicePresenter for the list. onGetFollowServiceSuccess
 * replaces the adapter contents with a fetched list, and sticky string events either reload the
 * list or only redraw the rows.
 */
package com.quarevo.user.view.activity;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.databinding.RecyclerViewPageBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.SearchResultAdapter;
import com.quarevo.user.view.presenter.FollowServicePresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowServiceActivity extends BaseActivity<RecyclerViewPageBinding, FollowServicePresenter> {

    private SearchResultAdapter serviceAdapter;

    @Override
    public FollowServicePresenter getPresenter() {
        return new FollowServicePresenter(this);
    }

    @Override
    public boolean getIntentData() {
        // Without a login the screen opens LoginActivity and finishes itself; false reports to the
        // base class that the launch should not go on.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }

        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.frameLayout.setBackgroundResource(R.color.color_f3f3f3);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        serviceAdapter = new SearchResultAdapter(true);

        // Child clicks are routed by view id, so each clickable id in the item layout needs its
        // own case here; other ids do nothing.
        serviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId())
            {
                case R.id.delete:
                    // The presenter is only called if the user confirms, and it gets the id of the
                    // item at the tapped position.
                    OperateConfirmDialog.build(mActivity, "确定要取消关注该服务吗？",
                            null, "取消", "确定",
                            (boolean confirm) ->
                            {
                                if (confirm)
                                {
                                    mPresenter.collectService(serviceAdapter.getItem(position).getId());
                                }

                            });
                    break;
                case R.id.merchantView:
                    // A shop id of 0 is treated as "no merchant", so tapping the merchant area of
                    // such a row does nothing.
                    if (serviceAdapter.getData().get(position).getShopId() != 0)
                    {
                        MerchantInfoActivity.goIntent(mActivity, serviceAdapter.getItem(position).getShopId());
                    }
                    break;
                case R.id.contentView:
                    ServiceDetailActivity.goIntent(mActivity, String.valueOf(serviceAdapter.getItem(position).getId()));
                    break;

            }
        });

        // A tap anywhere else on the row opens the same detail page as the content area, using the
        // service id as a string.
        serviceAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            ServiceDetailActivity.goIntent(mActivity, String.valueOf(serviceAdapter.getItem(position).getId()));
        });

        binding.recyclerView.setAdapter(serviceAdapter);
        // Transparent 10dp gaps are drawn between rows and also above the first and below the last
        // row.
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(mActivity).color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(10)).firstLineVisible(true).lastLineVisible(true).create());

    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("我的关注").builder();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Registration comes before the first request. Because the subscriber is sticky, a sticky
        // string posted earlier is delivered here at once and may cause a second fetch. EventBus
        // rejects a second registration of the same object, so this must run once per instance.
        EventBus.getDefault().register(this);
        mPresenter.selectFollowService();
    }

    /**
     * Runs on the main thread because both cases touch the adapter. Strings other than the two
     * cases below are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        switch (event) {
            case "event_refresh_follow_service":
                mPresenter.selectFollowService();
                break;
            case "event_refresh_give_count_ui":
                serviceAdapter.notifyDataSetChanged();
                break;
        }
    }

    public void onGetFollowServiceSuccess(List<MServiceDetail> mServiceDetailList) {
        // The old rows are cleared first, so a null list leaves the list empty rather than keeping
        // stale rows.
        serviceAdapter.getData().clear();
        if (mServiceDetailList != null) {
            serviceAdapter.addData(mServiceDetailList);
        }

        // The empty view is set on every result; it holds an icon and a "no data" message.
        showEmptyView(serviceAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
        serviceAdapter.notifyDataSetChanged();
    }

}
