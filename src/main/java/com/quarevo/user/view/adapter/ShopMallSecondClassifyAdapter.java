/*
 * Renders each menu name as a cell filled with the primary colour and white text when its id
 * equals the checked menu's id, and as a white cell with dark text otherwise. The checked menu is
 * fixed at construction, so ShopMallClassifyBannerAdapter creates a new instance whenever a page
 * binds in order to reflect a new selection.
 */
package com.quarevo.user.view.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.HomeMenu;

public class ShopMallSecondClassifyAdapter extends BaseQuickAdapter<HomeMenu, BaseViewHolder> {

    private HomeMenu checkedMenu;

    public ShopMallSecondClassifyAdapter(HomeMenu checkedMenu) {
        super(R.layout.shop_mall_second_classify_item_view);
        this.checkedMenu = checkedMenu;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeMenu item) {
        TextView classNameTv = holder.getView(R.id.className);
        classNameTv.setText(item.getName());
        // A null checkedMenu means no cell is highlighted. Both branches set the background and
        // the text colour, so a recycled cell never keeps an old highlight.
        if (checkedMenu != null && checkedMenu.getId() == item.getId()){
            classNameTv.setBackgroundResource(R.color.colorPrimary);
            classNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            classNameTv.setBackgroundResource(R.color.white);
            classNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
        }
    }
}
