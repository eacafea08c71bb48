/*
 * Shows a column of classification names for combined services, with the row at checkedIndex
 * styled as selected. The selected row gets a visible dot, bold 17dp dark text and a white
 * background; other rows get 14dp lighter text on a transparent background. The first row starts
 * selected, and setCheckedIndex moves the selection and redraws the list.
 */
package com.quarevo.user.view.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.ServiceCombineData;

public class ServiceCombineChildClassifyAdapter extends BaseQuickAdapter<ServiceCombineData, BaseViewHolder> {

    /**
     * List position of the selected row; 0 selects the first item before any tap.
     */
    private int checkedIndex = 0;

    public ServiceCombineChildClassifyAdapter() {
        super(R.layout.home_menu_style_two_parent_classify_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ServiceCombineData serviceCombineData) {
        TextView className = baseViewHolder.getView(R.id.className);
        className.setText(serviceCombineData.getServiceName());
        if (baseViewHolder.getBindingAdapterPosition() == checkedIndex) {
            //被选中了
            baseViewHolder.setVisible(R.id.point, true);
            // Fake bold is set on the paint itself, so the else branch must clear it or a recycled
            // row would stay bold.
            className.getPaint().setFakeBoldText(true);
            className.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
            className.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            baseViewHolder.itemView.setBackgroundResource(R.color.white);
        } else {
            //未被选中
            baseViewHolder.setVisible(R.id.point, false);
            className.getPaint().setFakeBoldText(false);
            className.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            className.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            baseViewHolder.itemView.setBackgroundResource(R.color.transparent);
        }
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
        // Redraws every row because both the previously selected row and the newly selected row
        // need to be bound again.
        notifyDataSetChanged();
    }
}
