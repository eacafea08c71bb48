/*
 * Fills one nested grid cell per child menu entry, loading its icon URL with Glide and setting its
 * name. ClassifyAdapter creates this adapter and handles its clicks.
 */
package com.quarevo.user.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.HomeMenu;

public class ClassifyChildrenAdapter extends BaseQuickAdapter<HomeMenu, BaseViewHolder> {
    public ClassifyChildrenAdapter() {
        super(R.layout.classify_child_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeMenu item) {
        Glide.with(getContext())
                .load(item.getIconUrl())
                .into((ImageView) holder.getView(R.id.classifyIcon));
        holder.setText(R.id.classifyName, item.getName());
    }
}
