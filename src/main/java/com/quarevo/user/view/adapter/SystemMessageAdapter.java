/*
 * Binds system notices to list rows, showing title, content and creation date, and supplies a
 * load-more module so further notices can be paged in.
 */
package com.quarevo.user.view.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.SystemNotice;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemNotice, BaseViewHolder> implements LoadMoreModule {

    public SystemMessageAdapter() {
        super(R.layout.system_message_item_view);
    }


    @Override
    protected void convert(BaseViewHolder holder, SystemNotice item) {
        holder.setText(R.id.title, item.getTitle());
        // Content is parsed as HTML, so its markup renders as styled text instead of showing as
        // literal tags.
        holder.setText(R.id.content, Html.fromHtml(item.getContent()));
        holder.setText(R.id.date, item.getCreateDate());
    }

    /**
     * Returned module is what lets the list load further pages of notices.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }
}
