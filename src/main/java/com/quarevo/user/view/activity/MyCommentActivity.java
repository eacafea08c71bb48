/*
 * Lists the logged-in user's own service comments in a paged RecyclerView, fetching page 1 in
 * loadData and the next page each time the adapter's load-more module fires. Tapping a comment's
 * image opens a preview of all images attached to that comment, starting at the tapped one.
 * Tapping the comment itself opens ServiceCommentReplyActivity for that item. commentAdapter is
 * public, so code outside this class can reach it to fill rows.
 */
package com.quarevo.user.view.activity;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.databinding.RecyclerViewPageBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.activity.ImagePreviewActivity;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.ServiceCommentAdapter;
import com.quarevo.user.view.presenter.MyCommentPresenter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 *  我的评价
 */
public class MyCommentActivity extends BaseActivity<RecyclerViewPageBinding, MyCommentPresenter> {

    public ServiceCommentAdapter commentAdapter;

    /**
     * Last requested page, starting at 1; increased by each load-more trigger and never reset in
     * this class.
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
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("我的评价")
                .builder();
    }

    @Override
    public void initView() {
        binding.frameLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        commentAdapter = new ServiceCommentAdapter();
        // Each trigger advances page before requesting it, e.g. the first trigger asks for page 2
        // and the second for page 3.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            mPresenter.selectCommentList(page);
        });

        commentAdapter.setOnCircleImageClickListener((position, imagePosition) -> {
            // imageUrl holds comma-separated addresses; splitting it builds the gallery, e.g.
            // "a.jpg,b.jpg" becomes two images, and imagePosition picks which one is shown first.
            ImagePreviewActivity.goIntent(MyCommentActivity.this, 2, new ArrayList<>(Arrays.asList(
                    commentAdapter.getItem(position).getImageUrl().split(","))), imagePosition);
        });

        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped comment object is handed to the reply screen.
            ServiceCommentReplyActivity.goIntent(MyCommentActivity.this, commentAdapter.getItem(position));
        });

        binding.recyclerView.setAdapter(commentAdapter);
        // Transparent 10dp gaps with first and last lines visible leave space above the first card
        // and below the last, over the gray background set above.
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(10))
                .firstLineVisible(true)
                .lastLineVisible(true).create());
    }

    @Override
    public MyCommentPresenter getPresenter() {
        return new MyCommentPresenter(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Requests the current page, which is 1 on first load.
        mPresenter.selectCommentList(page);
    }
}
