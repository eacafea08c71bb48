/*
 * Lists services that can be exchanged for beans, showing each one's image, name and bean cost,
 * and supports paged loading through the library's load-more module. Each row's view binding is
 * created once per holder, and convert only copies values from the item into it.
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
import com.quarevo.user.bean.BeansService;
import com.quarevo.user.databinding.ServiceExchangeItemViewBinding;

/**
 * 服务兑换
 */
public class ServiceExchangeAdapter extends BaseQuickAdapter<BeansService, BaseViewBindingHolder<ServiceExchangeItemViewBinding>> implements LoadMoreModule {

    public ServiceExchangeAdapter() {
        super(R.layout.service_exchange_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ServiceExchangeItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        // The binding is created once per holder here, so convert can reach views through
        // helper.binding without looking them up on each bind.
        holder.setViewBinding(ServiceExchangeItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ServiceExchangeItemViewBinding> helper, BeansService item) {
        // Glide is given the application context, so image requests are not tied to the lifecycle
        // of the screen that shows the list.
        Glide.with(App.getApp()).load(item.getImage()).placeholder(R.drawable.image_placeholder).into(helper.binding.serviceImage);
        helper.binding.name.setText(item.getName());
        helper.binding.price.setText(item.getBeans() + "轻豆");
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returning a BaseLoadMoreModule turns on the library's paged-loading footer and callbacks
        // for this adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
