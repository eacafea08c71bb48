/*
 * Binds option entries to an icon-and-label item, setting the icon from the drawable resource id
 * each item holds and the label from its name.
 */
package com.quarevo.user.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.MoreOption;

public class MoreOptionAdapter extends BaseQuickAdapter<MoreOption, BaseViewHolder> {

    public MoreOptionAdapter() {
        super(R.layout.more_option_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreOption item) {
        helper.setImageResource(R.id.icon, item.getIcon());
        helper.setText(R.id.text, item.getName());
    }
}
