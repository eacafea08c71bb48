/*
 * Shows a vertical list of HomeMenu entries, each with a name label and a rounded icon, and
 * highlights the row whose adapter position equals checkedIndex. Callers change the selection
 * through setCheckedIndex, which rebinds every row. For each row, convert then applies either the
 * selected style (white text on a filled rounded background, primary-colour border, 19dp corners,
 * a 50dp icon loaded from getImgUrl) or the plain style (dark text, no background, white border,
 * 17dp corners, a 45dp icon loaded from getDefaultImg). ViewHolder looks up both views once, so
 * convert never repeats findViewById.
 */
package com.quarevo.user.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.quarevo.user.R;
import com.quarevo.user.bean.HomeMenu;

public class ServiceVerticalClassifyAdapter extends BaseQuickAdapter<HomeMenu, ServiceVerticalClassifyAdapter.ViewHolder> {

    /**
     * -1 matches no adapter position, so no row is highlighted until setCheckedIndex is called.
     */
    private int checkedIndex = -1;

    public ServiceVerticalClassifyAdapter() {
        super(R.layout.service_vertical_classify_item_view);
    }

    @Override
    protected void convert(ViewHolder holder, HomeMenu item) {
        holder.classNameTv.setText(item.getName());
        // Both branches below write width and height on these params, so a recycled holder never
        // keeps the icon size set for an earlier row.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.classifyIconIv.getLayoutParams();
        // The comparison uses the holder's bound position, so checkedIndex is a list position and
        // not an item id. Inserting or removing items before it changes which item looks selected.
        if (checkedIndex == holder.getBindingAdapterPosition()) {
            holder.classNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            holder.classNameTv.setBackgroundResource(R.drawable.solid_primary_corner_10_shape);
            holder.classifyIconIv.setBorderColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            holder.classifyIconIv.setCornerRadius(DisplayUtils.dp2px(19));
            Glide.with(getContext()).load(item.getImgUrl()).into(holder.classifyIconIv);
            params.width = (int) DisplayUtils.dp2px(50);
            params.height = (int) DisplayUtils.dp2px(50);
        } else {
            holder.classNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
            holder.classNameTv.setBackgroundResource(0);
            holder.classifyIconIv.setBorderColor(ContextCompat.getColor(getContext(), R.color.white));
            holder.classifyIconIv.setCornerRadius(DisplayUtils.dp2px(17));
            Glide.with(getContext()).load(item.getDefaultImg()).into(holder.classifyIconIv);
            params.width = (int) DisplayUtils.dp2px(45);
            params.height = (int) DisplayUtils.dp2px(45);
        }
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
        // A full rebind is needed because two rows change at once. Moving the selection from 2 to
        // 5 must restyle row 2 back to plain and row 5 to selected.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {

        RoundedImageView classifyIconIv;
        TextView classNameTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            classifyIconIv = itemView.findViewById(R.id.classifyIcon);
            classNameTv = itemView.findViewById(R.id.className);
        }
    }
}
