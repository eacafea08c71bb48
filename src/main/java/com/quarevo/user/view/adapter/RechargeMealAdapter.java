/*
 * Presents recharge packages, each showing its pay amount, an optional bonus-cash line and an
 * optional coupon gift badge, with one package highlighted through checkedIndex. Rows are bound
 * through a custom ViewHolder that carries the generated view binding for the item layout.
 * setCheckedIndex lets callers change the selection with or without an immediate full redraw.
 */
package com.quarevo.user.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.RechargeMeal;
import com.quarevo.user.databinding.RechargeMealItemViewBinding;

public class RechargeMealAdapter extends BaseQuickAdapter<RechargeMeal, RechargeMealAdapter.ViewHolder> {

    /**
     * -1 leaves every package unselected until a caller picks one.
     */
    private int checkedIndex = -1;

    public RechargeMealAdapter() {
        super(R.layout.recharge_meal_item_view);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, RechargeMeal item) {
        // Stores the holder on its root view so code that only has the view can get the holder
        // back.
        helper.itemView.setTag(helper);
        ViewHolder viewHolder = helper;
        viewHolder.binding.amount.setText(StringUtils.moneyFormat(item.getPayMoney()));
        // When there is no bonus, INVISIBLE rather than GONE keeps the line's space, so the row
        // keeps the same height.
        if (item.getGiveCash() > 0) {
            viewHolder.binding.desc.setVisibility(View.VISIBLE);
            viewHolder.binding.desc.setText("\u9001" + StringUtils.moneyFormat(item.getGiveCash()));
        } else {
            viewHolder.binding.desc.setVisibility(View.INVISIBLE);
        }

        if (item.getCouponAmount() > 0) {
            viewHolder.binding.giftView.setVisibility(View.VISIBLE);
            viewHolder.binding.couponAmount.setText("加赠" + StringUtils.moneyFormat(item.getCouponAmount()) + "元券");
        } else {
            viewHolder.binding.giftView.setVisibility(View.INVISIBLE);
        }

        // Colours, background and the point are set in both branches, because recycled holders
        // keep the previous row's state.
        if (checkedIndex == viewHolder.getBindingAdapterPosition()) {
            viewHolder.binding.symbol.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
            viewHolder.binding.amount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
            viewHolder.binding.desc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
            viewHolder.binding.content.setBackgroundResource(R.drawable.recharge_meal_item_checked_background);
            viewHolder.binding.point.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.symbol.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            viewHolder.binding.amount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            viewHolder.binding.desc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            viewHolder.binding.content.setBackgroundResource(R.drawable.recharge_meal_item_normal_background);
            viewHolder.binding.point.setVisibility(View.INVISIBLE);
        }
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    /**
     * With update false only the field changes, and the new highlight appears once the caller or a
     * later refresh rebinds the rows.
     */
    public void setCheckedIndex(int checkedIndex,boolean update) {
        this.checkedIndex = checkedIndex;
        if (update) {
            notifyDataSetChanged();
        }
    }

    /**
     * Builds the generated binding once per inflated row, so convert can reach the views without
     * looking them up each time.
     */
    public static class ViewHolder extends BaseViewHolder {

        public RechargeMealItemViewBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = RechargeMealItemViewBinding.bind(itemView);
        }

    }
}
