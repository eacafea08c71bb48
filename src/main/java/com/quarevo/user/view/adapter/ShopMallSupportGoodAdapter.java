/*
 * Binds one good card in a promotional section's horizontal row: an image with a placeholder, the
 * store name, and a price whose fractional part is drawn smaller. It uses the same price markup as
 * ShopMallGoodAdapter but shows no original price.
 */
package com.quarevo.user.view.adapter;

import android.text.Html;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.foin.baselibrary.bean.MoneyDigit;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.IntegralGood;
import com.quarevo.user.databinding.ShopMallSupportGoodItemViewBinding;

public class ShopMallSupportGoodAdapter extends BaseQuickAdapter<IntegralGood, BaseViewBindingHolder<ShopMallSupportGoodItemViewBinding>> {

    public ShopMallSupportGoodAdapter() {
        super(R.layout.shop_mall_support_good_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ShopMallSupportGoodItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // The binding must be set here, before any convert call, because convert reads every view
        // through holder.binding.
        viewHolder.setViewBinding(ShopMallSupportGoodItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<ShopMallSupportGoodItemViewBinding> holder, IntegralGood item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.image_placeholder)
                .into(holder.binding.goodImage);
        holder.binding.goodName.setText(item.getStoreName());
        // The price is split into front and back parts, so the back part can be wrapped in small
        // inside the bold markup.
        MoneyDigit moneyDigit = StringUtils.getMoneyDigit(item.getPrice(), true);
        holder.binding.price.setText(Html.fromHtml("<small>¥</small><b>" + moneyDigit.getFrontDigit() + "<small>" + moneyDigit.getBackDigit() + "</b>", 0));
    }
}
