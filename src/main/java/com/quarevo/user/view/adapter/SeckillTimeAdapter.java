/*
 * Shows flash-sale time slots as tabs. Each tab shows its name and a status text chosen by
 * comparing the current time with the slot's start and end clock times placed on today's date. One
 * tab at a time is highlighted through checkedIndex, which the caller sets. setCheckedIndex
 * redraws every row, so the previous highlight is cleared.
 */
package com.quarevo.user.view.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DateUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.SeckillTime;

import java.text.ParseException;
import java.util.Date;
import java.util.Objects;

public class SeckillTimeAdapter extends BaseQuickAdapter<SeckillTime, BaseViewHolder> {

    //选中位置
    private int checkedIndex = -1;

    public SeckillTimeAdapter() {
        super(R.layout.seckill_time_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SeckillTime seckillTime) {
        holder.setText(R.id.timeName, seckillTime.getName());
        TextView status = holder.getView(R.id.status);
        Date date = new Date();
        // Puts the slot's clock times on today: a slot of 20:00 to 22:00 seen at 21:30 gives start
        // ≤ now < end and the in-progress text.
        String dateStr = DateUtils.yyyymmddSdf.format(date);
        long currentTime = date.getTime();
        try {
            long startTime = Objects.requireNonNull(DateUtils.dateSdf.parse(dateStr + " " + seckillTime.getStartTime())).getTime();
            long endTime = Objects.requireNonNull(DateUtils.dateSdf.parse(dateStr + " " + seckillTime.getEndTime())).getTime();
            // The start is inclusive and the end exclusive; a slot that ends exactly now falls
            // into the ended branch, which tests endTime <= currentTime.
            if (startTime <= currentTime && currentTime < endTime) {
                //抢购中
                status.setText("抢购中");
            } else if (startTime > currentTime) {
                //即将开始
                status.setText("即将开始");
            } else if (endTime <= currentTime) {
                //已结束
                status.setText("已结束");
            }
        } catch (ParseException e) {
            // A slot time that fails to parse is only logged; the status text is not set on this
            // pass.
            e.printStackTrace();
        }
        //选中位置
        if (checkedIndex == holder.getBindingAdapterPosition()) {
            //被选中
            holder.setTextColor(R.id.timeName, Color.parseColor("#FF3D38"));
            // Checked tab: red name and a filled status badge with white text. The else branch
            // resets all three, so recycled rows lose the highlight.
            status.setBackgroundResource(R.drawable.seckill_service_buy_back);
            status.setTextColor(Color.WHITE);
        } else {
            //未被选中
            holder.setTextColor(R.id.timeName, Color.parseColor("#111111"));
            status.setBackgroundResource(0);
            status.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        }
    }

    /**
     * Compared with the binding position in convert, so the value is a list position; -1, the
     * starting value, highlights no tab.
     */
    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
        notifyDataSetChanged();
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }
}
