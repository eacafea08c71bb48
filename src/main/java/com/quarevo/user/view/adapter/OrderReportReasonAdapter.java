/*
 * Shows each report reason's name next to a checkbox image chosen from the item's checked flag.
 * The adapter only reads that flag, so changing a selection means updating the item and rebinding
 * its row.
 */
package com.quarevo.user.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.ReportReason;

public class OrderReportReasonAdapter  extends BaseQuickAdapter<ReportReason, BaseViewHolder> {

    public OrderReportReasonAdapter() {
        super(R.layout.order_service_report_reason_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportReason item) {
        helper.setText(R.id.reason,item.getName());
        // Both branches set an image so a recycled row never keeps a stale tick.
        if (item.isChecked()) {
            helper.setImageResource(R.id.checkbox,R.mipmap.ic_login_checkbox_checked);
        }else {
            helper.setImageResource(R.id.checkbox,R.mipmap.ic_login_checkbox_normal);
        }
    }
}
