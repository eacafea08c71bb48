/*
 * Shows feedback types as selectable labels. The label at checkedIndex gets the filled primary
 * background and white text, and the others get the normal background and grey text.
 * setCheckedIndex stores the choice and redraws every row, getCheckedIndex lets the owner read it
 * back, and the starting value of -1 selects none.
 */
package com.quarevo.user.view.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.SystemDictValue;

public class FeedbackTypeAdapter extends BaseQuickAdapter<SystemDictValue, BaseViewHolder> {
    private int checkedIndex = -1;

    public FeedbackTypeAdapter() {
        super(R.layout.feedback_type_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemDictValue item) {
        holder.setText(R.id.typeName, item.getValue());
        if (checkedIndex == holder.getBindingAdapterPosition()) {
            holder.setBackgroundResource(R.id.typeName, R.drawable.solid_primary_corner_3_shape);
            holder.setTextColor(R.id.typeName, ContextCompat.getColor(getContext(), R.color.white));
        } else {
            holder.setBackgroundResource(R.id.typeName, R.drawable.feedback_type_item_normal_background);
            holder.setTextColor(R.id.typeName, ContextCompat.getColor(getContext(), R.color.color_666666));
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
