/*
 * Shows gift services as rows on the place-order screen. Holders get their binding once, and
 * convert fills image, name and count. Unlike the pack-detail rows, each name starts with a bold
 * red gift tag, and the whole label is rendered from HTML.
 */
package com.quarevo.user.view.adapter;

import android.text.Html;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.YearMealPackService;
import com.quarevo.user.databinding.YearMealPlaceOrderGiftServiceItemViewBinding;

public class YearMealPlaceOrderGiftAdapter extends BaseQuickAdapter<YearMealPackService, BaseViewBindingHolder<YearMealPlaceOrderGiftServiceItemViewBinding>> {

    public YearMealPlaceOrderGiftAdapter() {
        // No list is given here, so rows appear only after data is supplied to the adapter later.
        super(R.layout.year_meal_place_order_gift_service_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<YearMealPlaceOrderGiftServiceItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(YearMealPlaceOrderGiftServiceItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<YearMealPlaceOrderGiftServiceItemViewBinding> viewHolder, YearMealPackService yearMealPackService) {
        Glide.with(App.getApp()).load(yearMealPackService.getImage()).placeholder(R.color.color_f0f0f0).into(viewHolder.binding.image);
        // The tag is HTML markup, so the names are joined after it as plain text. The whole string
        // is then parsed, which means any markup characters inside the names are interpreted as
        // well.
        String name = "<font color='#EA3939'><b>【赠品】</b></font>" + yearMealPackService.getServiceName() + ((yearMealPackService.getName() == null) ? "" : yearMealPackService.getName());
        viewHolder.binding.serviceName.setText(Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY));
        // The count follows a multiplication sign, so a count of 2 shows "×2".
        viewHolder.binding.count.setText("×" + yearMealPackService.getCount());
    }
}
