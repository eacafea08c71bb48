/*
 * Lists points transactions in pages. The amount is set from getValue for every row, then the
 * transaction type picks the title, the label before the time and the amount color: earnings,
 * refunds and the types 4 and 5 reward in black, spending in red.
 */
package com.quarevo.user.view.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.IntegralBill;

public class IntegralBillAdapter extends BaseQuickAdapter<IntegralBill, BaseViewHolder> implements LoadMoreModule {

    public IntegralBillAdapter() {
        super(R.layout.integral_bill_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBill item) {
        // getValue goes straight to setText, so no money formatting or sign is added here.
        helper.setText(R.id.amount, item.getValue());
        switch (item.getType()) {
            case 1:
                //积分获得
                helper.setText(R.id.title, "积分获得");
                helper.setText(R.id.createDate, "获得时间：" + item.getCreateDate());
                helper.setTextColor(R.id.amount, ContextCompat.getColor(getContext(), R.color.black));
                break;
            case 2:
                //消耗
                helper.setText(R.id.title, "积分消耗");
                helper.setText(R.id.createDate, "消耗时间：" + item.getCreateDate());
                helper.setTextColor(R.id.amount, ContextCompat.getColor(getContext(), R.color.red));
                break;
            // A refund uses the same earned-time prefix and black color as an earning, with its
            // own title.
            case 3:
                //积分退回
                helper.setText(R.id.title, "积分退回");
                helper.setText(R.id.createDate, "获得时间：" + item.getCreateDate());
                helper.setTextColor(R.id.amount, ContextCompat.getColor(getContext(), R.color.black));
                break;
            // Types 4 and 5 fall through to one shared row; types outside 1 to 5 set only the
            // amount.
            case 4:
            case 5:
                //爱心助学
                helper.setText(R.id.title, "爱心助学积分奖励");
                helper.setText(R.id.createDate, "获得时间：" + item.getCreateDate());
                helper.setTextColor(R.id.amount, ContextCompat.getColor(getContext(), R.color.black));
                break;
        }

    }

    /**
     * Hooks the adapter into paged loading in the same way as the other list adapters.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
