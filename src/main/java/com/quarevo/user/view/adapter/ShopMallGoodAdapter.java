/*
 * Binds a paged goods list. Each row shows an image with a placeholder, the store name, a current
 * price whose fractional part is drawn smaller, and a struck-through original price. Implementing
 * LoadMoreModule gives the adapter a BaseLoadMoreModule for appending further pages.
 */
package com.quarevo.user.view.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.bean.MoneyDigit;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.IntegralGood;

public class ShopMallGoodAdapter extends BaseQuickAdapter<IntegralGood, BaseViewHolder> implements LoadMoreModule {
    
    public ShopMallGoodAdapter() {
        super(R.layout.shop_mall_good_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralGood item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.image_placeholder)
                .into((ImageView) holder.getView(R.id.goodImage));
        holder.setText(R.id.goodName, item.getStoreName());
        // getMoneyDigit splits the price into a front and back part, so the markup below can wrap
        // the back part in small. Flag 0 for fromHtml selects legacy parsing.
        MoneyDigit moneyDigit = StringUtils.getMoneyDigit(item.getPrice(), true);
        holder.setText(R.id.price, Html.fromHtml("<small>¥</small><b>" + moneyDigit.getFrontDigit() + "<small>" + moneyDigit.getBackDigit() + "</b>", 0));
        TextView originPriceTv = holder.getView(R.id.originPriceTv);
        // setFlags replaces all paint flags, so anti-aliasing is set together with strike-through
        // to keep both. It is set on every bind, so recycled rows stay consistent.
        originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        originPriceTv.setText("¥" + item.getOtPrice());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
