/*
 * Lays out service time slots, each showing its time and styled by the slot's status and by the
 * single selected position held in checkedIndex. Callers read and change the selection through the
 * accessor pair, and setting it redraws every row.
 */
package com.quarevo.user.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.MTime;

public class OrderServiceTimeAdapter extends BaseQuickAdapter<MTime, BaseViewHolder> {

    /**
     * -1 means no slot is selected, because no binding position can equal it.
     */
    private int checkedIndex = -1;

    public OrderServiceTimeAdapter() {
        super(R.layout.order_service_time_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MTime item) {
        TextView tvTime = helper.getView(R.id.time);
        tvTime.setText(item.getTime());
        View itemView = helper.getView(R.id.itemView);

        // Any non-zero status marks the slot unavailable: it shows the busy label and grey
        // styling, and is never drawn as selected even when its position equals checkedIndex.
        if (item.getStatus() != 0) {
            itemView.setBackgroundResource(R.drawable.service_time_disable_background);
            tvTime.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            helper.setGone(R.id.busy, false);
        } else {
            helper.setGone(R.id.busy, true);
            if (helper.getBindingAdapterPosition() == checkedIndex) {
                itemView.setBackgroundResource(R.drawable.service_time_checked_background);
                tvTime.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            } else {
                itemView.setBackgroundResource(R.drawable.service_time_normal_background);
                tvTime.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
            }
        }
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    /**
     * Stores the position without a range check and rebinds the whole list, so both the old and
     * the new selection repaint.
     */
    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
        notifyDataSetChanged();
    }

}
