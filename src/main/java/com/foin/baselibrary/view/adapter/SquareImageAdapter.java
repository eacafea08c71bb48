package com.foin.baselibrary.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.R;

/**
 * Grid of square image thumbnails, one per image URL (or local path), loaded with Glide and
 * centre-cropped. Meant for a GridLayoutManager.
 */
public class SquareImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SquareImageAdapter() {
        super(R.layout.base_square_image_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String url) {
        ImageView image = holder.getView(R.id.base_square_image);
        Glide.with(getContext())
                .load(url)
                .placeholder(R.drawable.base_image_placeholder)
                .error(R.drawable.base_image_placeholder)
                .centerCrop()
                .into(image);
    }
}
