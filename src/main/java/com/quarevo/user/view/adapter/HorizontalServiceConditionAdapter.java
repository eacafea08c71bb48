/*
 * Renders a horizontal row of text tabs and highlights one of them. The selected position lives in
 * checkedIndex; setCheckedIndex stores a new value and rebinds every row, so the old tab loses its
 * highlight and the new one gains it.
 */
package com.quarevo.user.view.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;

public class HorizontalServiceConditionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab is highlighted before any selection; an index outside the list
     * highlights none.
     */
    private int checkedIndex = 0;

    public HorizontalServiceConditionAdapter() {
        super(R.layout.home_menu_style_two_parent_classify_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView classNameView = helper.getView(R.id.className);
        classNameView.setText(item);

        // Each branch sets the dot, bold, color, size and background together, since a reused view
        // may still carry the other state.
        if (helper.getBindingAdapterPosition() == checkedIndex) {
            // 选中
            helper.setVisible(R.id.point, true);
            classNameView.getPaint().setFakeBoldText(true);
            classNameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
            classNameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            helper.itemView.setBackgroundResource(R.color.white);
        } else {
            // 未选中
            helper.setVisible(R.id.point, false);
            classNameView.getPaint().setFakeBoldText(false);
            classNameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            classNameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            helper.itemView.setBackgroundResource(R.color.transparent);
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
