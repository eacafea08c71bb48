/*
 * Lists replies with avatar, display name, content and time, and supports paging through the
 * load-more module. The report view is registered as a child click target, so taps on it go to
 * whatever child-click listener the owner sets on the adapter.
 */
package com.quarevo.user.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.ServiceComment;
import com.quarevo.user.utils.UserUtils;

public class CommentReplyAdapter extends BaseQuickAdapter<ServiceComment, BaseViewHolder> implements LoadMoreModule {
    public CommentReplyAdapter() {
        super(R.layout.comment_reply_item_view);
        addChildClickViewIds(R.id.report);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceComment item) {
        // The report control is hidden when the reply's user id equals the signed-in user's id
        // from UserUtils, so it never shows on the user's own replies.
        holder.setGone(R.id.report, item.getUserId() == UserUtils.getInstance().getUserId());
        Glide.with(getContext())
                .load(item.getAvatar())
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) holder.getView(R.id.userAvatar));
        holder.setText(R.id.displayName, item.getDisplayName());
        holder.setText(R.id.content, item.getContent());
        holder.setText(R.id.time, item.getCreateDate());
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
