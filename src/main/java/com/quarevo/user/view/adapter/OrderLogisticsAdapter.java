/*
 * Binds each Logistics entry as one row of a vertical timeline, with a step point, connector lines
 * above and below it, and the entry's description and date. Each row's styling depends only on its
 * binding position and the list size: row 0 is highlighted in the primary colour, and the last row
 * hides its lower line.
 */
package com.quarevo.user.view.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.Logistics;

public class OrderLogisticsAdapter extends BaseQuickAdapter<Logistics, BaseViewHolder> {

    public OrderLogisticsAdapter() {
        super(R.layout.order_logistics_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Logistics item) {
        // The first row has no line above it, and its point, lower line and description all use
        // the primary colour.
        if (helper.getBindingAdapterPosition() == 0) {
            helper.setVisible(R.id.top_line,false);
            helper.setBackgroundResource(R.id.step_point,R.drawable.order_logistics_step_point_checked_background);
            helper.setBackgroundResource(R.id.bottom_line,R.color.colorPrimary);
            helper.setTextColor(R.id.desc,ContextCompat.getColor(getContext(),R.color.colorPrimary));
        }else {
            helper.setVisible(R.id.top_line,true);
            helper.setBackgroundResource(R.id.step_point,R.drawable.order_logistics_step_point_normal_background);
            helper.setBackgroundResource(R.id.bottom_line,R.color.color_dddddd);

            // Row 1's top line meets row 0's primary-coloured bottom line, so it takes the primary
            // colour too; later rows use grey.
            if (helper.getBindingAdapterPosition() == 1) {
                helper.setBackgroundResource(R.id.top_line,R.color.colorPrimary);
            }else {
                helper.setBackgroundResource(R.id.top_line,R.color.color_dddddd);
            }
            helper.setTextColor(R.id.desc,ContextCompat.getColor(getContext(),R.color.color_333333));
        }
        // The last row hides its bottom line so the timeline ends at its point; in a one-item list
        // row 0 therefore hides both lines.
        if (helper.getBindingAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.bottom_line,false);
        }else {
            helper.setVisible(R.id.bottom_line,true);
        }
        helper.setText(R.id.desc, item.getDesc());
        helper.setText(R.id.time,item.getDateStr());
    }
}
