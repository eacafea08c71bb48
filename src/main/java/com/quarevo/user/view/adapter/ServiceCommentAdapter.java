/*
 * Binds user reviews of a service in a load-more list: avatar, name, score, date, tag chips, text,
 * a three-column image grid and the service name. The report action is hidden on reviews by the
 * signed-in user. Taps on report and on the row are registered as child clicks. Image taps in each
 * nested grid go to OnCircleImageClickListener with the review's position and the image index. The
 * grid's spacing decoration is added once, when the holder is created.
 */
package com.quarevo.user.view.adapter;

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
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.adapter.SquareImageAdapter;
import com.foin.baselibrary.view.widget.flowlayout.FlowLayout;
import com.foin.baselibrary.view.widget.flowlayout.TagAdapter;
import com.foin.baselibrary.view.widget.flowlayout.TagFlowLayout;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.ServiceComment;
import com.quarevo.user.listener.OnCircleImageClickListener;
import com.quarevo.user.utils.UserUtils;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ServiceCommentAdapter extends BaseQuickAdapter<ServiceComment, BaseViewHolder> implements LoadMoreModule {

    /**
     * Receives image taps; while it is null, taps are ignored.
     */
    private OnCircleImageClickListener onCircleImageClickListener;

    public ServiceCommentAdapter() {
        super(R.layout.service_comment_item_view);
        addChildClickViewIds(R.id.report, R.id.itemView);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        RecyclerView commentImageRv = viewHolder.getView(R.id.commentImageRv);
        // Added here rather than in convert because holders are reused, and adding a decoration on
        // every bind would add the spacing again each time. The spacing is 10dp converted to
        // pixels.
        commentImageRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10), false));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ServiceComment serviceComment) {
        //判断是否是自己发布的评价
        baseViewHolder.setGone(R.id.report, serviceComment.getUserId() == UserUtils.getInstance().getUserId());
        //头像
        Glide.with(getContext())
                .load(serviceComment.getAvatar())
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) baseViewHolder.getView(R.id.avatar));
        //用户名
        baseViewHolder.setText(R.id.displayName, serviceComment.getDisplayName());
        ScaleRatingBar scaleRatingBar = baseViewHolder.getView(R.id.commentRatingBar);
        scaleRatingBar.setRating(serviceComment.getScore());
        try {
            // The create date is parsed with the full date pattern and reformatted as a
            // slash-separated day. Any failure, including a null or unparsable date, falls back to
            // showing the raw string.
            baseViewHolder.setText(R.id.timeAndService,
                    DateUtils.yyyyMMddSlashDf.format(Objects.requireNonNull(DateUtils.dateSdf.parse(serviceComment.getCreateDate()))));
        } catch (Exception e) {
            baseViewHolder.setText(R.id.timeAndService, serviceComment.getCreateDate());
        }
        //擅长标签
        TagFlowLayout skillTagFl = baseViewHolder.getView(R.id.skillTagFl);
        // A new list is built on every bind, so an empty or missing tag string gives an empty flow
        // layout instead of chips left over from a recycled row.
        List<String> skillTagList = new ArrayList<>();
        if (!TextUtils.isEmpty(serviceComment.getTags())) {
            skillTagList.addAll(StringUtils.split(serviceComment.getTags(), ","));
        }
        skillTagFl.setAdapter(new TagAdapter<String>(skillTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                // Inflated against the flow layout without attaching, so the view takes the
                // parent's layout params and the flow layout adds it itself.
                TextView textView = (TextView) LayoutInflater.from(ServiceCommentAdapter.this.getContext()).inflate(R.layout.service_detail_comment_skill_tag_item_view,
                        skillTagFl, false);
                textView.setText(tag);
                return textView;
            }
        });
        // Empty content removes the text view from the layout rather than leaving a blank gap.
        if (!TextUtils.isEmpty(serviceComment.getContent())) {
            baseViewHolder.setGone(R.id.commentContent, false);
            baseViewHolder.setText(R.id.commentContent, serviceComment.getContent());
        } else {
            baseViewHolder.setGone(R.id.commentContent, true);
        }
        //评价图片
        RecyclerView commentImageRv = baseViewHolder.getView(R.id.commentImageRv);
        commentImageRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A new image adapter on every bind; the image string is split on commas, so two URLs
        // joined by a comma give two cells.
        SquareImageAdapter commentImageAdapter = new SquareImageAdapter();
        if (!TextUtils.isEmpty(serviceComment.getImageUrl())) {
            commentImageAdapter.addData(Arrays.asList(serviceComment.getImageUrl().split(",")));
        }
        commentImageAdapter.setOnItemClickListener((adapter, view, index) -> {
            if (onCircleImageClickListener != null) {
                // The position is read when the image is tapped, so it matches the review's
                // current place in the list.
                onCircleImageClickListener.onImageClick(baseViewHolder.getBindingAdapterPosition(), index);
            }
        });
        commentImageRv.setAdapter(commentImageAdapter);
        // Visibility follows the adapter's data, so a review without images hides the grid
        // completely.
        if (ListUtils.isListNotEmpty(commentImageAdapter.getData())) {
            commentImageRv.setVisibility(View.VISIBLE);
        } else {
            commentImageRv.setVisibility(View.GONE);
        }
        baseViewHolder.setText(R.id.serviceName, "服务：" + serviceComment.getServiceName());
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the load-more module that the library uses for adapters implementing
        // LoadMoreModule.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Only one listener is kept; a later call replaces it.
     */
    public void setOnCircleImageClickListener(OnCircleImageClickListener onCircleImageClickListener) {
        this.onCircleImageClickListener = onCircleImageClickListener;
    }
}
