/*
 * Renders a list of parent menu categories in which one position, held in checkedIndex, is drawn
 * as selected. The selected row gets a dot, bold 17dp dark text and a white background, while
 * other rows get regular 14dp text on a transparent background. Items flagged hot also show a
 * badge.
 */
package com.quarevo.user.view.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.HomeMenu;

public class ParentClassifyAdapter extends BaseQuickAdapter<HomeMenu, BaseViewHolder> {

    /**
     * Starts at 0, so the first category is shown as selected before any call to setCheckedIndex.
     */
    private int checkedIndex = 0;


    public ParentClassifyAdapter() {
        super(R.layout.home_menu_style_two_parent_classify_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeMenu item) {
        TextView name = helper.getView(R.id.className);
        name.setText(item.getName());


        // Only isHot equal to 1 shows the badge; any other value hides it.
        if (item.getIsHot() == 1) {
            helper.setGone(R.id.hotSign, false);
        } else {
            helper.setGone(R.id.hotSign, true);
        }

        // Every style property is set in both branches, because a recycled view keeps its earlier
        // bold, size, colour and background settings.
        if (helper.getBindingAdapterPosition() == checkedIndex) {
            helper.setVisible(R.id.point, true);
            name.getPaint().setFakeBoldText(true);
            name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
            name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            helper.itemView.setBackgroundResource(R.color.white);
        } else {
            helper.setVisible(R.id.point, false);
            name.getPaint().setFakeBoldText(false);
            name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            helper.itemView.setBackgroundResource(R.color.transparent);
        }
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    /**
     * Rebinds all rows so the previously selected row loses its highlight; the index is not
     * checked against the list size.
     */
    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
        notifyDataSetChanged();
    }
}
