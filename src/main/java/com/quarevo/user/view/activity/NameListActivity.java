/*
 * Shows the logged-in user's invitation records as a paged list with thin divider lines, and adds
 * a title-bar menu item that opens IncomeActivity. loadData requests the first page and each
 * load-more trigger requests the next one through the presenter. nameListAdapter is public, so
 * code outside this class can reach it to fill rows.
 */
package com.quarevo.user.view.activity;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.databinding.RecyclerViewPageBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.InviteNameListAdapter;
import com.quarevo.user.view.presenter.NameListPresenter;

/**
 * 邀请记录
 */

public class NameListActivity extends BaseActivity<RecyclerViewPageBinding, NameListPresenter> {

    public InviteNameListAdapter nameListAdapter;

    /**
     * Last requested page, starting at 1; only the load-more listener changes it.
     */
    private int page = 1;

    @Override
    public boolean getIntentData() {
        // Without a logged-in user the page sends the user to login, finishes and returns false.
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
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        nameListAdapter = new InviteNameListAdapter();
        // Advancing before the request makes successive triggers ask for pages 2, 3 and so on.
        nameListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            mPresenter.selectInviteRecord(page);
        });

        binding.recyclerView.setAdapter(nameListAdapter);
        // Items are separated by 0.7dp lines in the light gray color.
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness((int) DisplayUtils.dp2px(0.7f)).create());
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("邀请记录")
                .setMenuText("账户收益")
                .setMenuTextColor(ContextCompat.getColor(this, R.color.color_666666))
                .setMenuClickListener(view -> startActivity(IncomeActivity.class))
                .showBottomShadow(0)
                .builder();
    }

    @Override
    public NameListPresenter getPresenter() {
        return new NameListPresenter(this);
    }

    @Override
    public void loadData() {
        // Requests the current page, which is 1 on first load.
        mPresenter.selectInviteRecord(page);
    }
}
