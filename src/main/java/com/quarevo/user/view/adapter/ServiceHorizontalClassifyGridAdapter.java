/*
 * Shows service categories as a grid and highlights one chosen position. The selected cell gets a
 * larger icon, its selected image, white text on a primary background and a primary border. The
 * other cells revert to the default look. setCheckedIndex stores the position and rebinds every
 * row, so both the old and the new selection redraw.
 */
package com.quarevo.user.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.quarevo.user.R;
import com.quarevo.user.bean.HomeMenu;

/**
 * 服务大类
 */
public class ServiceHorizontalClassifyGridAdapter extends BaseQuickAdapter<HomeMenu, ServiceHorizontalClassifyGridAdapter.ViewHolder> {

    /**
     * Compared against each holder's adapter position, so it must be a list position rather than
     * an item id; -1 matches no row.
     */
    private int checkedIndex = -1;

    public ServiceHorizontalClassifyGridAdapter() {
        super(R.layout.service_horizontal_classify_grid_item_view);
    }

    @Override
    protected void convert(ViewHolder helper, HomeMenu item) {
        helper.classNameTv.setText(item.getName());

        // The params object is edited in place; both branches set width and height, so a recycled
        // row never keeps the size from its previous state.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.classifyIconIv.getLayoutParams();

        if (checkedIndex == helper.getBindingAdapterPosition()) {
            helper.classNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            helper.classNameTv.setBackgroundResource(R.drawable.solid_primary_corner_10_shape);
            helper.classifyIconIv.setBorderColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            // The corner radius grows with the icon: 19dp for the 50dp selected icon versus 17dp
            // for the 45dp default.
            helper.classifyIconIv.setCornerRadius(DisplayUtils.dp2px(19F));
            Glide.with(getContext()).load(item.getImgUrl()).into(helper.classifyIconIv);

            layoutParams.width = (int) DisplayUtils.dp2px(50F);
            layoutParams.height = (int) DisplayUtils.dp2px(50F);
        } else {
            helper.classNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
            helper.classNameTv.setBackgroundResource(0);
            helper.classifyIconIv.setBorderColor(ContextCompat.getColor(getContext(), R.color.white));
            helper.classifyIconIv.setCornerRadius(DisplayUtils.dp2px(17F));
            Glide.with(getContext()).load(item.getDefaultImg()).into(helper.classifyIconIv);

            layoutParams.width = (int) DisplayUtils.dp2px(45F);
            layoutParams.height = (int) DisplayUtils.dp2px(45F);
        }
    }

    /**
     * Caches the icon and name views once per holder, so convert reads fields instead of searching
     * the view tree on each bind.
     */
    public static class ViewHolder extends BaseViewHolder {
        RoundedImageView classifyIconIv;
        TextView classNameTv;

        public ViewHolder(View view) {
            super(view);
            classifyIconIv = view.findViewById(R.id.classifyIcon);
            classNameTv = view.findViewById(R.id.className);
        }
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
        notifyDataSetChanged();
    }

}
