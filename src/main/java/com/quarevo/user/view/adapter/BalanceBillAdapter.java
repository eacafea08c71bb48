/*
 * Renders balance bill entries (remark, amount, creation date) in a paging list and colours each
 * amount by its bill type.
 */
package com.quarevo.user.view.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.BalanceBill;

public class BalanceBillAdapter extends BaseQuickAdapter<BalanceBill, BaseViewHolder> implements LoadMoreModule {
    public BalanceBillAdapter() {
        super(R.layout.balance_bill_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BalanceBill balanceBill) {
        holder.setText(R.id.remark, balanceBill.getRemark());
        holder.setText(R.id.amount, balanceBill.getValue());
        // Types 1, 3, 4 and 5 colour the amount with color_ff2400, and type 2 colours it black;
        // any other type sets no colour.
        switch (balanceBill.getType()) {
            case 1:
                holder.setTextColor(R.id.amount, ContextCompat.getColor(getContext(), R.color.color_ff2400));
                break;
            case 2:
                holder.setTextColor(R.id.amount, ContextCompat.getColor(getContext(), R.color.black));
                break;
            case 3:
            case 4:
            case 5:
                holder.setTextColor(R.id.amount, ContextCompat.getColor(getContext(), R.color.color_ff2400));
                break;
        }
        holder.setText(R.id.createDate, balanceBill.getCreateDate());
    }

    /**
     * Because the adapter implements LoadMoreModule, the library asks it for this standard module,
     * which then drives its load-more paging.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
