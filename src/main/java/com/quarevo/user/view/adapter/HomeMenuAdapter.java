/*
 * Shows home menu cells from a list supplied at construction. Each cell loads its icon from a URL
 * with Glide, shows a placeholder until the image arrives, and displays the menu name.
 */
package com.quarevo.user.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.HomeMenu;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<HomeMenu, BaseViewBindingHolder> {

    public HomeMenuAdapter(List<HomeMenu> list) {
        super(R.layout.home_menu_item_view, list);
    }

    @Override
    protected void convert(BaseViewBindingHolder helper, HomeMenu item) {
        // Glide is bound to the adapter's context here rather than the application, so this load
        // follows that screen's lifecycle.
        Glide.with(getContext()).load(item.getIconUrl()).placeholder(R.drawable.image_placeholder).into((ImageView) helper.getView(R.id.menuImage));
        helper.setText(R.id.menuText, item.getName());
    }
}
