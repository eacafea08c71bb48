/*
 * Shows at most three comment thumbnails, and turns the last visible one into a "+N" badge when
 * the comment has more images. getItemCount caps the visible rows while getData keeps every URL,
 * which the comment adapter hands to the preview.
 */
package com.quarevo.user.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;

/**
 * 服务详情评论中的图片
 */
public class ServiceDetailCommentImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ServiceDetailCommentImageAdapter() {
        super(R.layout.service_detail_comment_image_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext()).load(item).placeholder(R.drawable.image_placeholder).into((ImageView) helper.getView(R.id.commentImage));

        // With 5 URLs, only positions 0 to 2 exist, and position 2 shows "+2"; with exactly 3
        // URLs, no badge appears.
        if (helper.getBindingAdapterPosition() == getItemCount() - 1 && getData().size() > 3) {
            helper.setVisible(R.id.number, true);
            helper.setText(R.id.number, "+" + (getData().size() - 3));
        } else {
            helper.setVisible(R.id.number, false);
        }
    }

    @Override
    public int getItemCount() {
        return Math.min(3, getData().size());
    }

}
