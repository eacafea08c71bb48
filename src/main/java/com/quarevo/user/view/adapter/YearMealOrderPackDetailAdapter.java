/*
 * Shows each service in a year-meal pack as one row with its image, its name and its count. The
 * list library creates each holder, and onItemViewHolderCreated attaches a view binding to it
 * once. convert then fills that binding every time an item is bound to the row.
 */
package com.quarevo.user.view.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.YearMealPackService;
import com.quarevo.user.databinding.YearMealOrderPackDetailItemViewBinding;

import java.util.List;

public class YearMealOrderPackDetailAdapter extends BaseQuickAdapter<YearMealPackService, BaseViewBindingHolder<YearMealOrderPackDetailItemViewBinding >> {

    public YearMealOrderPackDetailAdapter(List<YearMealPackService> data) {
        super(R.layout.year_meal_order_pack_detail_item_view , data);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<YearMealOrderPackDetailItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Binding once per holder means convert can read viewHolder.binding on every rebind
        // without looking the views up again.
        viewHolder.setViewBinding(YearMealOrderPackDetailItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<YearMealOrderPackDetailItemViewBinding> viewHolder, YearMealPackService yearMealPackService) {
        Glide.with(App.getApp()).load(yearMealPackService.getImage()).placeholder(R.color.color_f0f0f0).into(viewHolder.binding.image);
        // The name is appended to the service name and skipped when null: service "A" with name
        // "B" reads "AB", and with a null name it reads just "A".
        String name = yearMealPackService.getServiceName() + ((yearMealPackService.getName() == null) ? "" : yearMealPackService.getName());
        viewHolder.binding.serviceName.setText(name);
        viewHolder.binding.connt.setText("×" + yearMealPackService.getCount());
    }
}
