/*
 * Lists group-buy entries for filtering and marks at most one row as chosen. convert binds the
 * name, shows the publish date only for entries with a non-zero id and a date, and shows the
 * checkbox only on the row whose position equals checkedIndex. Callers change the choice through
 * setCheckedIndex, which redraws the whole list.
 */
package com.quarevo.user.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.GroupBuy;

public class GroupBuyFilterAdapter extends BaseQuickAdapter<GroupBuy, BaseViewHolder> implements LoadMoreModule {
    /**
     * -1 matches no row, so no checkbox shows until an index is set.
     */
    private int checkedIndex = -1;

    public GroupBuyFilterAdapter() {
        super(R.layout.group_buy_filter_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBuy item) {
        helper.setText(R.id.groupBuyName, item.getName());
        // An entry with id 0 or no creation date gets no date line.
        if (item.getId() == 0 || TextUtils.isEmpty(item.getCreateDate())) {
            helper.setGone(R.id.dateTime, true);
        } else {
            helper.setGone(R.id.dateTime, false);
            helper.setText(R.id.dateTime, item.getCreateDate() + " 发布");
        }
        // Compares against the holder's binding adapter position, so checkedIndex must use the
        // same position numbering; setVisible keeps the checkbox's space when it is hidden.
        helper.setVisible(R.id.checkbox, checkedIndex == helper.getBindingAdapterPosition());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
        // A full refresh rebinds every row, which clears the old checkbox and shows the new one in
        // one pass.
        notifyDataSetChanged();
    }
}
