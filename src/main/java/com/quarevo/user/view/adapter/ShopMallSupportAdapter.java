/*
 * Binds promotional sections, each a HomeMenu with a background image, a title, a description and
 * a horizontal row of goods taken from getProductList. Every section gets its own
 * ShopMallSupportGoodAdapter, created in convert. Tapping a good opens GoodDetailActivity with
 * that good's id as a string. The findAll view is registered as a child click target, so its taps
 * go to the outer adapter's child click listener with the section position.
 */
package com.quarevo.user.view.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.HomeMenu;
import com.quarevo.user.databinding.ShopMallSupportItemViewBinding;
import com.quarevo.user.view.activity.GoodDetailActivity;

public class ShopMallSupportAdapter extends BaseQuickAdapter<HomeMenu, BaseViewBindingHolder<ShopMallSupportItemViewBinding>> {

    public ShopMallSupportAdapter() {
        super(R.layout.shop_mall_support_item_view);
        addChildClickViewIds(R.id.findAll);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ShopMallSupportItemViewBinding> viewHolder, int viewType) {
        // The binding is attached when the holder is created, so convert can reach views through
        // holder.binding. The decoration is added only here, once per holder, giving 10dp
        // transparent gaps that include one before the first good and one after the last.
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(ShopMallSupportItemViewBinding.bind(viewHolder.itemView));
        viewHolder.binding.goodRv.addItemDecoration(new RecyclerViewDecoration.Builder(getContext())
                .mode(1)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(10))
                .lastLineVisible(true)
                .firstLineVisible(true)
                .create());
    }

    @Override
    protected void convert(BaseViewBindingHolder<ShopMallSupportItemViewBinding> holder, HomeMenu item) {
        // Loading with the application object ties the request to the application instead of a
        // screen's lifecycle; the grey colour shows until the image arrives.
        Glide.with(App.getApp()).load(item.getBackgroundImage()).placeholder(R.color.color_bbbbbb)
                .into(holder.binding.backImage);
        holder.binding.bigTitle.setText(item.getTitle());
        holder.binding.smallTitle.setText(item.getDescription());
        // A fresh layout manager and goods adapter per bind keep a recycled holder from showing
        // the previous section's goods.
        holder.binding.goodRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ShopMallSupportGoodAdapter goodAdapter = new ShopMallSupportGoodAdapter();
        // The item is read from this section's own inner adapter at tap time, so the position
        // refers to the goods row, not the section list.
        goodAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodDetailActivity.goIntent(getContext(), String.valueOf(goodAdapter.getItem(position).getId()));
        });
        // The guard skips addData when the product list is empty or absent, leaving the row empty.
        if (ListUtils.isListNotEmpty(item.getProductList())) {
            goodAdapter.addData(item.getProductList());
        }
        holder.binding.goodRv.setAdapter(goodAdapter);
    }
}
