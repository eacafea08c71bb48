/*
 * Shows single city names in grid cells through view binding.
 */
package com.quarevo.user.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.quarevo.user.R;
import com.quarevo.user.databinding.CityNameItemViewBinding;

import org.jetbrains.annotations.NotNull;

public class CityNameAdapter extends BaseQuickAdapter<String, BaseViewBindingHolder<CityNameItemViewBinding>> {
    public CityNameAdapter() {
        super(R.layout.city_name_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NotNull BaseViewBindingHolder<CityNameItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        // Binds once for each created holder, so convert can use holder.binding directly; without
        // this step the binding would be unset when convert runs.
        holder.setViewBinding(CityNameItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<CityNameItemViewBinding> baseViewHolder, String s) {
        baseViewHolder.binding.cityName.setText(s);
    }
}
