/*
 * Lists income records in pages: each row shows the remark, the creation time and the value passed
 * through StringUtils.moneyFormat.
 */
package com.quarevo.user.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.IncomeRecord;

public class IncomeRecordAdapter extends BaseQuickAdapter<IncomeRecord, BaseViewHolder> implements LoadMoreModule {

    public IncomeRecordAdapter() {
        super(R.layout.income_record_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeRecord item) {
        helper.setText(R.id.addressTitle, item.getRemark());
        helper.setText(R.id.date_time, item.getCreateDate());
        helper.setText(R.id.amount, StringUtils.moneyFormat(item.getValue()));
    }

    /**
     * Returning a BaseLoadMoreModule from this LoadMoreModule hook gives the adapter its load-more
     * view and the callbacks used to fetch the next page.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
