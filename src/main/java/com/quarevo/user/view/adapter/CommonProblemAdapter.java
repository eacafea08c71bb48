/*
 * Shows a plain list of common-problem entries, one row per dictionary value with its value text
 * as the title. Click handling is left to the owner.
 */
package com.quarevo.user.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.SystemDictValue;

public class CommonProblemAdapter extends BaseQuickAdapter<SystemDictValue, BaseViewHolder> {
    public CommonProblemAdapter() {
        super(R.layout.common_problem_list_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemDictValue item) {
        holder.setText(R.id.title, item.getValue());
    }
}
