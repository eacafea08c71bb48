/*
 * Shows the list of common question types and opens CommonProblemDetailActivity with the tapped
 * item. The list is a plain vertical RecyclerView with a thin separator under each row, the last
 * one included. loadData asks the presenter for the question types. problemAdapter is public, and
 * its items are what a tap hands to the detail screen.
 */
package com.quarevo.user.view.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.databinding.RecyclerViewPageBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.view.adapter.CommonProblemAdapter;
import com.quarevo.user.view.presenter.CommonProblemPresenter;

/**
 * ================================================
 * 常见问题
 * <p>
 * ================================================
 */
public class CommonProblemActivity extends BaseActivity<RecyclerViewPageBinding, CommonProblemPresenter> {
    /**
     * Public, and its items at the tapped position are what the detail screen receives.
     */
    public CommonProblemAdapter problemAdapter;

    @Override
    public CommonProblemPresenter getPresenter() {
        return new CommonProblemPresenter(this);
    }

    /**
     * 初始化导航栏
     */
    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("常见问题")
                .showBottomShadow(View.VISIBLE)
                .builder();
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        problemAdapter = new CommonProblemAdapter();
        // The tapped row's item is passed straight to the detail screen through its goIntent
        // helper.
        problemAdapter.setOnItemClickListener((adapter, view, position) -> CommonProblemDetailActivity.goIntent(CommonProblemActivity.this, problemAdapter.getItem(position)));
        binding.recyclerView.setAdapter(problemAdapter);
        // lastLineVisible also draws the 0.7dp separator after the final row.
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness((int) DisplayUtils.dp2px(0.7f))
                .lastLineVisible(true)
                .create());
    }

    @Override
    public void loadData() {
        // Only the question types are requested here; nothing is loaded on scroll.
        mPresenter.selectQuestionType();
    }
}
