/*
 * Lists services that can be exchanged for beans in a two-column grid, one page at a time.
 * getIntentData lets only logged-in users through. loadData asks the presenter for the user info
 * and page 1, and the adapter's load-more callback asks for each next page. Tapping an item opens
 * its detail page with that item's data.
 */
package com.quarevo.user.view.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.ServiceExchangeActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.ServiceExchangeAdapter;
import com.quarevo.user.view.presenter.ServiceExchangePresenter;

/**
 * 轻豆兑换页面
 */
public class ServiceExchangeActivity extends BaseActivity<ServiceExchangeActivityBinding, ServiceExchangePresenter> {
    /**
     * Created in initView; the item click listener reads the tapped item from its data list.
     */
    public ServiceExchangeAdapter exchangeAdapter;

    @Override
    public ServiceExchangePresenter getPresenter() {
        return new ServiceExchangePresenter(this);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.back_icon:
                    finish();
                    break;

                case R.id.getQingdou:
                    startActivity(InviteActivity.class);
                    break;

                case R.id.exchangeRecord:
                    startActivity(CoinRecordActivity.class);
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public boolean getIntentData() {
        // Logged-out users are sent to login, and this page closes before any view setup.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(binding.statusBar)
                .init();
    }

    /**
     * Last page requested; it starts at 1 and only the load-more callback increases it.
     */
    private int page = 1;

    @Override
    public void initView() {
        super.initView();

        binding.backIcon.setOnClickListener(onClick);
        binding.getQingdou.setOnClickListener(onClick);
        binding.exchangeRecord.setOnClickListener(onClick);

        binding.serviceRv.setLayoutManager(new GridLayoutManager(this, 2));
        exchangeAdapter = new ServiceExchangeAdapter();
        // The page is increased before the request, so the first load-more asks for page 2 after
        // loadData fetched page 1.
        exchangeAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            mPresenter.selectServiceExchangeData(page);
        });
        // position indexes the adapter's current data list, so the detail page gets the item in
        // the tapped cell.
        exchangeAdapter.setOnItemClickListener((adapter, view, position) ->
                ServiceExchangeDetailActivity.goIntent(mActivity, exchangeAdapter.getData().get(position)));
        binding.serviceRv.setAdapter(exchangeAdapter);
        // Adds 10 dp of spacing between grid cells.
        binding.serviceRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10)));
    }

    @Override
    public void loadData() {
        super.loadData();

        mPresenter.selectUserinfo();
        mPresenter.selectServiceExchangeData(page);
    }
}
