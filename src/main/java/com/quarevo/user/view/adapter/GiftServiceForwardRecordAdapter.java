/*
 * Lists paged records of gift services passed between users, read through view binding. The type
 * given to the constructor is fixed for the adapter's life and picks which side of each transfer
 * is named.
 */
package com.quarevo.user.view.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.ServiceForwardRecord;
import com.quarevo.user.databinding.GiftServiceForwardRecordItemViewBinding;

public class GiftServiceForwardRecordAdapter extends BaseQuickAdapter<ServiceForwardRecord, BaseViewBindingHolder<GiftServiceForwardRecordItemViewBinding>> implements LoadMoreModule {
    private final int type;

    public GiftServiceForwardRecordAdapter(int type) {
        super(R.layout.gift_service_forward_record_item_view);
        this.type = type;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<GiftServiceForwardRecordItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(GiftServiceForwardRecordItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<GiftServiceForwardRecordItemViewBinding> holder, ServiceForwardRecord item) {
        // The image loads with the application context from App rather than the adapter's context,
        // and a flat color shows until it arrives.
        Glide.with(App.getApp())
                .load(item.getImage())
                .placeholder(R.color.color_f0f0f0)
                .into(holder.binding.avatar);

        // Type 1 shows the sender's user name after "来自", and any other value shows the receiver's
        // name after "送给".
        if (type == 1) {
            holder.binding.nickname.setText("来自" + item.getUserName());
        } else {
            holder.binding.nickname.setText("送给" + item.getReceiveUserName());
        }
        holder.binding.serviceName.setText(item.getServiceName());
        holder.binding.date.setText(item.getCreateDate());
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The module is built on this adapter itself, and the adapter passed in is not used.
        return new BaseLoadMoreModule(this);
    }
}
