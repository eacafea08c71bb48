/*
 * Shows a paged list of comments for one service, technician or shop, filtered by five level tabs.
 * goIntent packs the comment type and target id as extras; getIntentData reads and checks them,
 * and loadData asks the presenter for the per-level totals. The statistics callback labels the
 * tabs and calls showTitleView, which highlights the active tab, resets to page 1 and calls
 * selectComment; the presenter then hands each page to onGetCommentSuccess. commentLevel and page
 * are shared by the tab clicks, load-more and the list callback, while sticky EventBus events
 * patch like and reply counts on rows already shown.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.StatusBarUtils;
import com.foin.baselibrary.view.activity.ImagePreviewActivity;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.constant.CommentType;
import com.quarevo.user.bean.CommentStatistics;
import com.quarevo.user.bean.ServiceComment;
import com.quarevo.user.databinding.ServiceCommentActivityBinding;
import com.quarevo.user.event.EventMerchantCommentLike;
import com.quarevo.user.event.EventMerchantCommentReply;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.ServiceCommentAdapter;
import com.quarevo.user.view.dialog.CommentReportDialog;
import com.quarevo.user.view.presenter.ServiceCommentPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceCommentActivity extends BaseActivity<ServiceCommentActivityBinding, ServiceCommentPresenter> {
    /**
     * Extra keys written by goIntent and read by getIntentData; both must use the same constants
     * or the screen closes for missing parameters.
     */
    private static final String EXTRA_COMMENT_TYPE = "extra_comment_type";
    private static final String EXTRA_ID = "extra_id";

    /**
     * commentType should be one of the CommentType constants; passing 0 or an empty id makes the
     * started screen toast and finish at once.
     */
    public static void goIntent(Context context, int commentType,String id) {
        Intent intent = new Intent(context, ServiceCommentActivity.class);
        intent.putExtra(EXTRA_COMMENT_TYPE,commentType);
        intent.putExtra(EXTRA_ID,id);
        context.startActivity(intent);
    }

    /**
     * Sent to the server under a key picked by commentType in selectComment: serviceId, workUserId
     * or shopId.
     */
    private String id;//服务、技师或店铺的id
    /**
     * Zero is the getIntExtra default and is treated as "not passed", so no real type may use 0.
     */
    private int commentType;//评价类型

    /**
     * Returns false after finishing when either extra is missing; otherwise the base class
     * decides. For example goIntent(ctx, CommentType.TECH, "") fails the TextUtils.isEmpty check
     * and closes the screen.
     */
    @Override
    public boolean getIntentData() {
        id = getIntent().getStringExtra(EXTRA_ID);
        commentType = getIntent().getIntExtra(EXTRA_COMMENT_TYPE, 0);
        if (TextUtils.isEmpty(id) || commentType == 0) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }


    /**
     * Maps each filter tab to the level sent as perType: all is 1, good 2, middle 3, bad 4, with
     * images 5. Tapping the tab that is already active returns early, so it neither restyles nor
     * reloads the list.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.allComment:
                    if (commentLevel == 1) return;
                    commentLevel = 1;
                    showTitleView();
                    break;
                case R.id.haveImage:
                    if (commentLevel == 5) return;
                    commentLevel = 5;
                    showTitleView();
                    break;
                case R.id.goodComment:
                    if (commentLevel == 2) return;
                    commentLevel = 2;
                    showTitleView();
                    break;
                case R.id.middleComment:
                    if (commentLevel == 3) return;
                    commentLevel = 3;
                    showTitleView();
                    break;
                case R.id.badComment:
                    if (commentLevel == 4) return;
                    commentLevel = 4;
                    showTitleView();
                    break;
            }
        }
    };

    @Override
    public void initView() {
        // All five tabs share one listener, which tells them apart by view id.
        binding.allComment.setOnClickListener(onClick);
        binding.haveImage.setOnClickListener(onClick);
        binding.goodComment.setOnClickListener(onClick);
        binding.middleComment.setOnClickListener(onClick);
        binding.badComment.setOnClickListener(onClick);

        binding.commentRv.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new ServiceCommentAdapter();
        // A row tap opens the reply screen for that comment; the report button opens a dialog
        // whose callback files a feedback of type "4" whose text carries the comment id, its
        // content and the chosen report type, plus the user's phone and id.
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ServiceComment item = commentAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.itemView:
                    ServiceCommentReplyActivity.goIntent(mActivity, item);
                    break;
                case R.id.report:
                    CommentReportDialog.build(mActivity, type -> {
                        Map<String, String> params = new HashMap<>();
                        params.put("contactInformation", UserUtils.getInstance().getPhone());
                        params.put("content", "评论ID：" + item.getId() + "；\n" +
                                "评论内容：" + item.getContent() + "；\n" +
                                "被举报类型：" + type);
                        params.put("feedbackType", "4");
                        params.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
                        mPresenter.submitFeedback(params);
                    });
                    break;
            }
        });
        // page is raised before the query so selectComment asks for the next page, and because
        // page is then above 1, onGetCommentSuccess appends instead of clearing.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectComment();
        });
        // imageUrl holds comma-separated links; it is split into a list and index picks the image
        // to open first, so "a.jpg,b.jpg" with index 1 opens on b.jpg.
        commentAdapter.setOnCircleImageClickListener((position, index) -> ImagePreviewActivity.goIntent(this, 2, new ArrayList<>(Arrays.asList(commentAdapter.getItem(position).getImageUrl().split(","))), index));
        binding.commentRv.setAdapter(commentAdapter);
        // Adds a 2-thickness divider line in the shared grey colour between rows.
        binding.commentRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness(2)
                .create());
    }

    /**
     * The title depends on commentType having been read already; a type that matches no case
     * leaves the title empty.
     */
    @Override
    public void initTitle() {
        super.initTitle();
        StatusBarUtils.setStatusBarDarkIcon(this, true);
        String title = "";
        switch (commentType) {
            case CommentType.SERVICE:
                title = "服务评论";
                break;
            case CommentType.TECH:
                title = "技师评论";
                break;
            case CommentType.MERCHANT:
                title = "店铺评论";
                break;
        }
        new NavigationBar.Builder(this)
                .setTitle(title)
                .showBottomShadow(0)
                .builder();
    }

    /**
     * Created in initView; the event handlers and callbacks below all read its list, so they
     * assume initView has run.
     */
    private ServiceCommentAdapter commentAdapter;
    /**
     * Starts at 1 (all comments), so the first load after the statistics arrive shows every level.
     */
    private int commentLevel = 1;//评论等级
    /**
     * One-based page number; showTitleView resets it to 1 and load-more raises it.
     */
    private int page = 1;
    /**
     * Used both as the requested page size and as the end-of-data threshold in
     * onGetCommentSuccess, so the two always agree.
     */
    private final int pageSize = 12;

    @Override
    public ServiceCommentPresenter getPresenter() {
        return new ServiceCommentPresenter(this);
    }

    /**
     * Registers for sticky events before asking for statistics; the list itself is first requested
     * only from the statistics callback. A sticky event delivered while the list is still empty
     * matches no row and changes nothing.
     */
    @Override
    public void loadData() {
        // Registration is what lets the two @Subscribe handlers below receive like and reply
        // events.
        EventBus.getDefault().register(this);

        mPresenter.selectCommentStatistics(commentType, id);
    }

    /**
     * Finds the row by comment id with a full scan that keeps the last match, then flips its like
     * state. A liked row with 3 likes becomes unliked with 2; an unliked row with 3 becomes liked
     * with 4; an unliked count of 0 minus one is held at 0 by Math.max.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventMerchantCommentLike event) {
        int index = -1;
        for (int i = 0; i < commentAdapter.getData().size(); i++) {
            ServiceComment evaluateInfo = commentAdapter.getData().get(i);
            if (evaluateInfo.getId() == event.getId()) {
                index = i;
            }
        }
        if (index != -1) {
            if (commentAdapter.getItem(index).getIsLike() == 1) {
                commentAdapter.getItem(index).setIsLike(0);
                commentAdapter.getItem(index).setLikeCount(Math.max(commentAdapter.getItem(index).getLikeCount() - 1, 0));
            } else {
                commentAdapter.getItem(index).setIsLike(1);
                commentAdapter.getItem(index).setLikeCount(commentAdapter.getItem(index).getLikeCount() + 1);
            }
            // Only the changed row is redrawn; an id not on the loaded pages is ignored.
            commentAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Same id scan as the like handler; a match gets its reply count raised by one and is redrawn.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventMerchantCommentReply event) {
        int index = -1;
        for (int i = 0; i < commentAdapter.getData().size(); i++) {
            ServiceComment evaluateInfo = commentAdapter.getData().get(i);
            if (evaluateInfo.getId() == event.getId()) {
                index = i;
            }
        }
        if (index != -1) {
            commentAdapter.getItem(index).setComments(commentAdapter.getItem(index).getComments() + 1);
            commentAdapter.notifyItemChanged(index);
        }
    }


    /**
     * A null result leaves the tab labels as they were but still calls showTitleView, so the first
     * list load happens either way.
     */
    public void onGetCommentStatisticsSuccess(CommentStatistics statistics) {
        if (null != statistics) {
            binding.allComment.setText("全部" + statistics.getAllNum());
            binding.goodComment.setText("好评" + statistics.getGood());
            binding.middleComment.setText("中评" + statistics.getJust());
            binding.badComment.setText("差评" + statistics.getBad());
            binding.haveImage.setText("有图" + statistics.getHaveImg());
        }
        showTitleView();
    }

    /**
     * Page 1 replaces the list and later pages append. A page with fewer than 12 items ends
     * loading: 12 items keep load-more on, 7 end it, and a null list counts as 0 and ends it too.
     */
    public void onGetCommentSuccess(List<ServiceComment> datas) {
        // Clearing here is what makes a tab switch show only the new level instead of mixing the
        // old rows in.
        if (page == 1) commentAdapter.getData().clear();
        int size = 0;
        if (null != datas) {
            size = datas.size();
            commentAdapter.addData(datas);
        }
        commentAdapter.notifyDataSetChanged();
        if (size < pageSize) {
            commentAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            commentAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Shows the empty placeholder with its message; this is always called, leaving it to
        // showEmptyView to act only when the list has no rows.
        showEmptyView(commentAdapter, R.mipmap.ic_empty, "暂无评价数据！", null, null, null);
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Gives the active tab the solid primary background with white text and the other four the
     * grey outline with dark text, then reloads from page 1. A commentLevel outside 1 to 5 changes
     * no style but still reloads.
     */
    private void showTitleView() {
        switch (commentLevel) {
            case 1:
                binding.allComment.setBackgroundResource(R.drawable.solid_primary_corner_20_shape);
                binding.allComment.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.haveImage.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.haveImage.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.goodComment.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.middleComment.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.middleComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.badComment.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.badComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                break;
            case 5:
                binding.allComment.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.allComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.haveImage.setBackgroundResource(R.drawable.solid_primary_corner_20_shape);
                binding.haveImage.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.goodComment.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.middleComment.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.middleComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.badComment.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.badComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                break;
            case 2:
                binding.allComment.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.allComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.haveImage.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.haveImage.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.goodComment.setBackgroundResource(R.drawable.solid_primary_corner_20_shape);
                binding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.middleComment.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.middleComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.badComment.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.badComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                break;
            case 3:
                binding.allComment.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.allComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.haveImage.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.haveImage.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.goodComment.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.middleComment.setBackgroundResource(R.drawable.solid_primary_corner_20_shape);
                binding.middleComment.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.badComment.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.badComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                break;
            case 4:
                binding.allComment.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.allComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.haveImage.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.haveImage.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.goodComment.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.middleComment.setBackgroundResource(R.drawable.stroke_0_5_dddddd_corner_10_shape);
                binding.middleComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.badComment.setBackgroundResource(R.drawable.solid_primary_corner_20_shape);
                binding.badComment.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
        }
        // Going back to page 1 makes onGetCommentSuccess clear the old rows instead of appending
        // to them.
        page = 1;
        selectComment();
    }

    /**
     * Builds the list query from page, pageSize, commentLevel as perType and commentType as type.
     * userId is added only for a logged-in user. The target id goes under one key chosen by
     * commentType, and a type that matches no case sends no id key at all.
     */
    private void selectComment() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("perType", String.valueOf(commentLevel));
        params.put("type", String.valueOf(commentType));
        if (UserUtils.getInstance().isLogin()) {
            params.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
        }
        switch (commentType) {
            case CommentType.SERVICE:
                params.put("serviceId", String.valueOf(id));
                break;
            case CommentType.TECH:
                params.put("workUserId", String.valueOf(id));
                break;
            case CommentType.MERCHANT:
                params.put("shopId", String.valueOf(id));
                break;
        }
        mPresenter.selectCommentList(params);
    }

}
