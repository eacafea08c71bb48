/*
 * Lists the signed-in user's coin records, switches between income and expense with a radio group,
 * and loads further pages as the list is scrolled. The type and page fields hold the current
 * query. Changing the type or loading data restarts at page 1, and each load-more request
 * increments page and then asks the presenter with the same type.
 */
package com.quarevo.user.view.activity;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.databinding.CoinRecordActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.CoinRecordAdapter;
import com.quarevo.user.view.presenter.CoinRecordPresenter;

/**
 * ================================================
 * 轻豆明细
 * <p>
 * ================================================
 */
public class CoinRecordActivity extends BaseActivity<CoinRecordActivityBinding, CoinRecordPresenter> {
    public CoinRecordAdapter recordAdapter;
    // 1 收入 2 支出
    private int type = 1;
    /**
     * 1-based page of the most recent request; only onRefresh sets it back to 1.
     */
    private int page = 1;

    @Override
    public CoinRecordPresenter getPresenter() {
        return new CoinRecordPresenter(this);
    }

    /**
     * 获取上一个页面传递过来的数据
     *
     * @return 是否获取成功
     */
    @Override
    public boolean getIntentData() {
        // A signed-out user is sent to LoginActivity and the screen finishes, returning false.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        return super.getIntentData();
    }

    /**
     * 初始化导航栏
     */
    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("轻豆明细")
                .builder();
    }

    @Override
    public void initView() {
        super.initView();

        // 收入支出选项
        binding.income.setChecked(true);
        binding.typeRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.income) {
                type = 1;
                onRefresh();
            } else {
                type = 2;
                onRefresh();
            }
        });

        // 记录列表
        binding.coinRecordRv.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new CoinRecordAdapter();
        // The page is increased first, so after the first page the next request asks for page 2
        // with the current type.
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            mPresenter.selectQingdouRecord(type, page);
        });
        binding.coinRecordRv.setAdapter(recordAdapter);
        binding.coinRecordRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness((int) DisplayUtils.dp2px(0.7f))
                .create());
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        super.loadData();

        onRefresh();
    }

    /**
     * 从第一页重新加载
     */
    private void onRefresh() {
        // Resetting the page before the request means a type switch starts the new list from its
        // first page.
        page = 1;
        mPresenter.selectQingdouRecord(type, page);
    }
}
