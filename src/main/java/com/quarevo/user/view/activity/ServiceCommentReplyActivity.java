/*
 * Shows one service comment (author, time and service, rating, tags, images, merchant) above a
 * paged list of its replies, and lets the user report a reply or post a new one. The comment
 * arrives as a serializable extra, and getIntentData closes the screen when it is missing.
 * loadData fetches the input method service and requests the first page of replies.
 * onGetCommentReplySuccess appends each page, and load-more raises the page number and asks again.
 * A posted reply comes back through onCommentReplySuccess, which puts it at the top of the list
 * and posts the parent comment id on EventBus.
 */
package com.quarevo.user.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.view.adapter.SquareImageAdapter;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.flowlayout.FlowLayout;
import com.foin.baselibrary.view.widget.flowlayout.TagAdapter;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.ServiceComment;
import com.quarevo.user.databinding.ServiceCommentReplyActivityBinding;
import com.quarevo.user.event.EventMerchantCommentReply;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.CommentReplyAdapter;
import com.quarevo.user.view.dialog.CommentReportDialog;
import com.quarevo.user.view.presenter.ServiceCommentReplyPresenter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ServiceCommentReplyActivity extends BaseActivity<ServiceCommentReplyActivityBinding, ServiceCommentReplyPresenter> {

    /**
     * goIntent writes the comment under this key and getIntentData reads it back, so both must use
     * the same key.
     */
    private static final String EXTRA_COMMENT = "extra_comment";

    private ServiceComment comment;

    /**
     * The 1-based page number sent as pageNum. Only the load-more listener changes it, always
     * raising it by one, and nothing resets it.
     */
    private int page = 1;
    /**
     * The number of replies asked for per request. A page shorter than this ends load-more.
     */
    private final int pageSize = 12;

    private CommentReplyAdapter replyAdapter;

    /**
     * The comment is put as an extra and read back with getSerializableExtra.
     */
    public static void goIntent(Context context, ServiceComment comment) {
        Intent intent = new Intent(context, ServiceCommentReplyActivity.class);
        intent.putExtra(EXTRA_COMMENT, comment);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        // When the extra is missing, the screen shows a toast, finishes, and returns false instead
        // of deferring to the base class. That way initView never runs with a null comment.
        comment = (ServiceComment) getIntent().getSerializableExtra(EXTRA_COMMENT);
        if (comment == null) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        Glide.with(this).load(comment.getAvatar())
                .placeholder(R.drawable.image_placeholder)
                .into(binding.avatar);
        binding.displayName.setText(comment.getDisplayName());
        try {
            // The stored date is parsed with dateSdf and reformatted with mmddhhmmSdf, so the line
            // reads as the time, a slash, then the service name. If parsing fails, the raw date
            // string is used instead.
            binding.timeAndService.setText(DateUtils.mmddhhmmSdf.format(Objects.requireNonNull(DateUtils.dateSdf.parse(comment.getCreateDate()))) + "/" + comment.getServiceName());
        } catch (ParseException e) {
            binding.timeAndService.setText(comment.getCreateDate() + "/" + comment.getServiceName());
        }
        binding.commentRatingBar.setRating(comment.getScore());
        // 技能标签
        List<String> tags = new ArrayList<>();
        // Tags are comma separated, so "a,b" gives two chips. A null or empty string gives an
        // empty list, and String.split drops trailing empty pieces.
        if (!TextUtils.isEmpty(comment.getTags())) {
            tags.addAll(Arrays.asList(comment.getTags().split(",")));
        }
        TagAdapter tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The chip is inflated against the flow layout for its layout params but is not
                // attached, because the FlowLayout adds the returned view itself.
                TextView tv = (TextView) LayoutInflater.from(ServiceCommentReplyActivity.this).inflate(R.layout.comment_skill_tag_item_view, binding.skillTagFl, false);
                tv.setText(s);
                return tv;
            }
        };
        binding.skillTagFl.setAdapter(tagAdapter);
        // 评价内容
        binding.commentContent.setText(comment.getContent());
        // 评价图片
        binding.commentImageRv.setLayoutManager(new GridLayoutManager(this, 3));
        SquareImageAdapter squareImageAdapter = new SquareImageAdapter();
        // Image URLs are comma separated like the tags. With none, the adapter stays empty and the
        // grid is hidden below.
        if (!TextUtils.isEmpty(comment.getImageUrl())) {
            squareImageAdapter.addData(Arrays.asList(comment.getImageUrl().split(",")));
        }
        binding.commentImageRv.setAdapter(squareImageAdapter);
        // Adds 10dp of spacing between cells of the three-column image grid.
        binding.commentImageRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10), false));
        // 根据返回数据决定是否显示评价图片
        if (ListUtils.isListNotEmpty(squareImageAdapter.getData())) {
            binding.commentImageRv.setVisibility(View.VISIBLE);
        } else {
            binding.commentImageRv.setVisibility(View.GONE);
        }
        // 商家
        if (comment.getShopId() == 0) {
            binding.merchantInfo.setText(getResources().getString(R.string.self_merchant) + "·" + comment.getWorkUserName());
        } else {
            binding.merchantInfo.setText(comment.getShopName() + "·" + comment.getWorkUserName());
        }
        // 评论回复列表
        binding.commentReplyRv.setLayoutManager(new LinearLayoutManager(this));
        replyAdapter = new CommentReplyAdapter();
        replyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The report text uses the id and content of the tapped reply, along with the chosen
            // reason.
            if (view.getId() == R.id.report) { // 举报评论
                // The reply is looked up when the report button is tapped, and the dialog callback
                // captures that object rather than the position.
                ServiceComment reportedReply = replyAdapter.getItem(position);
                CommentReportDialog.build(mActivity, reportReason -> {
                    Map<String, String> params = new HashMap<>();
                    params.put("contactInformation", UserUtils.getInstance().getPhone());
                    params.put("content", "评论ID：" + reportedReply.getId() +
                            "；\n评论内容：" + reportedReply.getContent() +
                            "；\n被举报类型：" + reportReason);
                    params.put("feedbackType", "4");
                    params.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
                    mPresenter.submitFeedback(params);
                });
            }
        });
        // The page number is raised before the request, so the first load-more asks for page 2,
        // then 3, and so on.
        replyAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectCommentReply();
        });
        binding.commentReplyRv.setAdapter(replyAdapter);
        binding.commentReplyRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness(2)
                .create());
        // 评论
        binding.comment.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A visitor who is not logged in is sent to LoginActivity and this screen is
                // finished, so the input dialog never opens for them.
                if (!UserUtils.getInstance().isLogin()) {
                    showToast("请登录");
                    startActivity(LoginActivity.class);
                    finish();
                    return;
                }
                buildCommentInputDialog();
            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("评价详情")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    public ServiceCommentReplyPresenter getPresenter() {
        return new ServiceCommentReplyPresenter(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The handler that raises the keyboard reads this field, which is set only here.
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        selectCommentReply();
    }

    public void onGetCommentReplySuccess(List<ServiceComment> commentList) {
        // pageOfSize stays 0 for a null list, so a null result also counts as a short page and
        // ends load-more.
        int pageOfSize = 0;
        if (commentList != null) {
            pageOfSize = commentList.size();
            replyAdapter.addData(commentList);
        }
        replyAdapter.getLoadMoreModule().loadMoreComplete();
        // With 12 replies, load-more stays enabled. With 5, or with 0 on a null result,
        // loadMoreEnd stops further requests.
        if (pageOfSize < pageSize) {
            replyAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
        // Runs after every page so the empty placeholder appears only when the adapter holds no
        // replies.
        showEmptyView(replyAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
        replyAdapter.notifyDataSetChanged();
    }

    public void onCommentReplySuccess(ServiceComment reply) {
        showToast("评论成功");
        if (reply != null) {
            // The returned reply is filled in with the current user's id, avatar and name so the
            // new row shows its poster. It is inserted at position 0, ahead of the loaded pages.
            reply.setUserId(UserUtils.getInstance().getUserId());
            reply.setAvatar(UserUtils.getInstance().getAvatar());
            reply.setDisplayName(UserUtils.getInstance().getUserName());
            replyAdapter.addData(0, reply);
        }
        showEmptyView(replyAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
        replyAdapter.notifyDataSetChanged();
        // The parent comment's id is posted even when the returned reply is null, so listeners
        // learn that a reply was made.
        EventBus.getDefault().post(new EventMerchantCommentReply(comment.getId()));
    }

    /**
     * Builds the query for one page of replies to this comment, with pageNum and pageSize taken
     * from the fields above and parentId set to the comment's id.
     */
    private void selectCommentReply() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("parentId", String.valueOf(comment.getId()));
        params.put("perType", "1");
        params.put("type", "4");
        mPresenter.selectCommentReply(params);
    }

    private InputMethodManager inputManager;

    private static final int HANDLER_CLOSE = 1;

    private ApplicationDialog mCommentInputDialog;

    /**
     * The handler is created with the looper of the thread that builds the activity, and its
     * messages run on that thread.
     */
    private final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_CLOSE:
                    // 强制弹起输入框，防止点击评论输入框后，弹起之后又消失的问题
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    break;
            }
        }

    };

    /**
     * Each tap inflates a new layout and dialog and overwrites mCommentInputDialog, so the send
     * button only dismisses the most recent dialog.
     */
    private void buildCommentInputDialog() {
        @SuppressLint("InflateParams") View layout = LayoutInflater.from(this).inflate(R.layout.comment_reply_input_dialog_view, null);
        //直接聚焦评论输入框
        EditText mInput = layout.findViewById(R.id.message_input);
        TextView mSendView = layout.findViewById(R.id.send_message);
        mInput.requestFocus();
        //发送文字
        mSendView.setOnClickListener(v -> {
            // Input that is empty after trimming is rejected with a toast, and the dialog stays
            // open.
            if (TextUtils.isEmpty(mInput.getText().toString().trim())) {
                showToast("请输入回复内容");
                return;
            }
            // The dialog is dismissed before the request is sent. The trimmed text and the parent
            // comment id go to the presenter.
            if (mCommentInputDialog != null && mCommentInputDialog.isShowing()) {
                mCommentInputDialog.dismiss();
            }
            mPresenter.replyComment(mInput.getText().toString().trim(), comment.getId());
        });

        mCommentInputDialog = new ApplicationDialog.Builder(this, R.style.VideoCommentInputDialogStyle)
                .setContentView(layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(true)
                .fromBottom(false)
                .show();
        // The delay lets the dialog appear before the keyboard is toggled by HANDLER_CLOSE.
        handler.sendEmptyMessageDelayed(HANDLER_CLOSE, 200);
    }

}
