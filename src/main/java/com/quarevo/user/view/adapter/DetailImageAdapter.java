/*
 * Shows one image per URL string, loading it with Glide into the image view, with a placeholder
 * drawable shown until the load finishes.
 */
package com.quarevo.user.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;

public class DetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DetailImageAdapter() {
        super(R.layout.detail_image_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Glide.with(getContext())
                .load(item)
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) holder.getView(R.id.image));
    }
}
