/*
 * Binds one customer review per row: avatar, name, star score, technician tags, formatted date,
 * text and up to three photo thumbnails. Each bind builds a fresh tag adapter and a fresh
 * ServiceDetailCommentImageAdapter from comma-separated strings on the comment, so a recycled row
 * never keeps another comment's tags or images. Tapping a thumbnail opens the shared image preview
 * with all of that comment's image URLs, not only the three shown.
 */
package com.quarevo.user.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.activity.ImagePreviewActivity;
import com.foin.baselibrary.view.widget.flowlayout.FlowLayout;
import com.foin.baselibrary.view.widget.flowlayout.TagAdapter;
import com.foin.baselibrary.view.widget.flowlayout.TagFlowLayout;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.ServiceComment;
import com.willy.ratingbar.ScaleRatingBar;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceDetailCommentAdapter extends BaseQuickAdapter<ServiceComment, BaseViewHolder> {

    public ServiceDetailCommentAdapter() {
        super(R.layout.service_detail_comment_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // The spacing decoration is added here, once per created holder, because adding it in
        // convert would stack another 10dp decoration each time a row is rebound.
        super.onItemViewHolderCreated(viewHolder, viewType);

        RecyclerView commentImageRv = viewHolder.getView(R.id.commentImageRv);
        commentImageRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10F), false));
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceComment item) {
        //头像
        Glide.with(getContext()).load(item.getAvatar()).placeholder(R.drawable.image_placeholder).into((ImageView) helper.getView(R.id.avatar));
        //昵称
        helper.setText(R.id.displayName, item.getDisplayName());
        //评价
        ((ScaleRatingBar) helper.getView(R.id.commentRatingBar)).setRating(item.getScore());
        //所点评技师的标签
        TagFlowLayout tagFlowLayout = helper.getView(R.id.skillTagFl);
        // A new list is built on each bind; an empty or missing tags string leaves it empty, so
        // the flow layout shows no tags.
        List<String> skillTagList = new ArrayList<>();

        if (!TextUtils.isEmpty(item.getTags())) {
            skillTagList.addAll(StringUtils.split(item.getTags(), ","));
        }
        tagFlowLayout.setAdapter(new TagAdapter<String>(skillTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false, so the view gets layout params suited to the
                // flow layout but is returned unattached for the tag adapter to place.
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.service_detail_comment_skill_tag_item_view, tagFlowLayout, false);
                textView.setText(s);

                return textView;
            }
        });


        // If the date fails to parse, the text is cleared, so a recycled row does not keep the date
        // of an earlier comment.
        try {
            //评论时间
            helper.setText(R.id.date, DateUtils.yyyyMMddSlashDf.format(DateUtils.dateSdf.parse(item.getCreateDate())));
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.date, "");
        }
        //评论内容
        helper.setText(R.id.commentContent, item.getContent());
        //评论的图片
        RecyclerView commentImageRv = helper.getView(R.id.commentImageRv);
        // The three-column grid matches the image adapter's cap of three visible thumbnails.
        commentImageRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ServiceDetailCommentImageAdapter commentImageAdapter = new ServiceDetailCommentImageAdapter();
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            // URLs are split on commas; a null or empty string leaves the adapter empty, so no
            // thumbnails appear.
            commentImageAdapter.addData(Arrays.asList(item.getImageUrl().split(",")));
        }
        commentImageAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // The full data list is copied, so the preview can page through images hidden behind
            // the "+N" cell; position still indexes into this same list.
            ArrayList<String> imageList = new ArrayList<>();
            imageList.addAll(commentImageAdapter.getData());
            // The cast requires the adapter's context to be an Activity.
            ImagePreviewActivity.goIntent((Activity) getContext(), 2, imageList, position);
        });
        commentImageRv.setAdapter(commentImageAdapter);
    }

}
