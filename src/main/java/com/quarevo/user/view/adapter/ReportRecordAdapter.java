/*
 * Binds report records with shop name, handling status, service name, formatted price, creation
 * date and content, and supports paged loading through the load-more module.
 */
package com.quarevo.user.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.Report;

public class ReportRecordAdapter extends BaseQuickAdapter<Report, BaseViewHolder> implements LoadMoreModule {

    public ReportRecordAdapter() {
        super(R.layout.report_record_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Report item) {
        // A shop id of 0 shows the self_merchant string resource instead of a shop name.
        if (item.getShopId() == 0) {
            helper.setText(R.id.shopName, R.string.self_merchant);
        } else {
            helper.setText(R.id.shopName, item.getShopName());
        }

        // Only status 1 shows the handled label; every other value, including unexpected ones,
        // shows the unhandled label.
        if (item.getStatus() == 1) {
            helper.setText(R.id.status, "已处理");
        } else {
            helper.setText(R.id.status, "未处理");
        }

        helper.setText(R.id.serviceName, item.getTypeName());
        helper.setText(R.id.price, StringUtils.moneyFormat(item.getPrice()));
        helper.setText(R.id.createDate, item.getCreateDate());
        helper.setText(R.id.content, item.getContent());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
