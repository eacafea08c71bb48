/*
 * Renders a row of service dates, each with a weekday label from DateUtils and a month-day text,
 * and highlights the row at checkedIndex. setCheckedIndex moves the highlight and redraws every
 * row. The starting value of -1 highlights none.
 */
package com.quarevo.user.view.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DateUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.MDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Objects;

public class DateAdapter extends BaseQuickAdapter<MDate, BaseViewHolder> {
    /**
     * Formats a parsed date as a two-digit month and day, each followed by its Chinese unit
     * character.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
    private int checkedIndex = -1;

    public DateAdapter() {
        super(R.layout.tech_service_date_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, MDate item) {
        TextView week = (TextView) holder.getView(R.id.week);
        TextView date = (TextView) holder.getView(R.id.date);

        // If parsing the item's date fails, the stack trace is printed and both texts keep their
        // previous values. The highlight step below still runs.
        try {
            week.setText(DateUtils.getDateDetail(DateUtils.yyyymmddSdf.parse(item.getDate())));
            date.setText(sdf.format(Objects.requireNonNull(DateUtils.yyyymmddSdf.parse(item.getDate()))));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The highlight follows the holder's current adapter position, not the MDate item itself.
        if (holder.getBindingAdapterPosition() == checkedIndex) {
            holder.setVisible(R.id.tab, true);
            week.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            date.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            holder.setVisible(R.id.tab, false);
            week.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
            date.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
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
