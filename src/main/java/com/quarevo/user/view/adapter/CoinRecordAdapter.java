/*
 * Shows a paged list of coin records, each with a remark, a creation date and a signed amount,
 * read through view binding. Implementing LoadMoreModule, with addLoadMoreModule returning a
 * BaseLoadMoreModule, gives the list its load-more support.
 */
package com.quarevo.user.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.UserBeans;
import com.quarevo.user.databinding.CoinRecordItemViewBinding;

public class CoinRecordAdapter extends BaseQuickAdapter<UserBeans, BaseViewBindingHolder<CoinRecordItemViewBinding>> implements LoadMoreModule {
    public CoinRecordAdapter() {
        super(R.layout.coin_record_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<CoinRecordItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // The binding is created once per holder here, so convert can use holder.binding directly
        // instead of looking up views on every bind.
        viewHolder.setViewBinding(CoinRecordItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<CoinRecordItemViewBinding> holder, UserBeans item) {
        holder.binding.remark.setText(item.getRemark());
        holder.binding.date.setText(item.getCreateDate());
        // Table types 1 and 2 show the count with a plus sign, and type 3 with a minus sign, so a
        // count of 50 gives "+50" or "-50". Any other type leaves the amount text as the holder
        // last showed it.
        switch (item.getTableType()) {
            case 1:
            case 2:
                holder.binding.amount.setText("+" + item.getCount());
                break;
            case 3:
                holder.binding.amount.setText("-" + item.getCount());
                break;
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
