/*
 * Lists the yearly meal packages. loadData asks the presenter for the entry poster and the list,
 * which fill mealAdapter. Tapping a row opens the detail screen for that item's id.
 */
package com.quarevo.user.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.databinding.YearMealActivityBinding;
import com.quarevo.user.view.adapter.YearMealAdapter;
import com.quarevo.user.view.presenter.YearMealPresenter;

public class YearMealActivity extends BaseActivity<YearMealActivityBinding, YearMealPresenter> {
    public YearMealAdapter mealAdapter;

    @Override
    public YearMealPresenter getPresenter() {
        return new YearMealPresenter(this);
    }

    @Override
    public void initTitle() {
        // A custom status-bar view with light font is used here instead of a NavigationBar title.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarView(binding.statusBar)
                .init();
    }

    @Override
    public void initView() {
        super.initView();

        binding.yearMealRv.setLayoutManager(new LinearLayoutManager(this));
        mealAdapter = new YearMealAdapter();
        // The row is looked up in the adapter's current data at tap time, and its id is turned
        // into a String because the detail screen's goIntent takes a String.
        mealAdapter.setOnItemClickListener((adapter, view, position) -> YearMealDetailActivity.goIntent(this, String.valueOf(mealAdapter.getData().get(position).getId())));
        binding.yearMealRv.setAdapter(mealAdapter);

        binding.back.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Two separate requests are issued, the poster first and then the package list.
        mPresenter.selectActivityEnterPoster();
        mPresenter.selectYearMealList();
    }
}
