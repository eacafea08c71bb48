/*
 * Binds income records to rows of a withdrawal history, showing remark, creation date, formatted
 * amount and a status label. The label's text and colour depend on the record's status code. A
 * load-more module lets the list page in further records.
 */
package com.quarevo.user.view.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.IncomeRecord;

public class WithdrawRecordAdapter extends BaseQuickAdapter<IncomeRecord, BaseViewHolder> implements LoadMoreModule {

    public WithdrawRecordAdapter() {
        super(R.layout.withdraw_record_item_view);
    }


    @Override
    protected void convert(BaseViewHolder holder, IncomeRecord item) {
        holder.setText(R.id.addressTitle, item.getRemark());
        holder.setText(R.id.date_time, item.getCreateDate());
        holder.setText(R.id.amount, StringUtils.moneyFormat(item.getValue()));

        // Status codes 0 to 3 each set a label and a colour; codes 1 and 3 share the theme's
        // primary colour read through ContextCompat, while 0 and 2 use fixed hex colours. Any
        // other code leaves the status view as previously bound.
        switch (item.getStatus()) {
            case 0:
                holder.setText(R.id.status, "审核中");
                holder.setTextColor(R.id.status, Color.parseColor("#3296F4"));
                break;
            case 1:
                holder.setText(R.id.status, "已通过");
                holder.setTextColor(R.id.status, ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
            case 2:
                holder.setText(R.id.status, "未通过");
                holder.setTextColor(R.id.status, Color.parseColor("#E82B2B"));
                break;
            case 3:
                holder.setText(R.id.status, "已入账");
                holder.setTextColor(R.id.status, ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
            default:
                break;
        }
    }

    /**
     * Supplies the load-more module the library attaches because this adapter implements
     * LoadMoreModule.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }
}
