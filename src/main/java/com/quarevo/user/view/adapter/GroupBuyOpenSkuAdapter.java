/*
 * Binds one row per SKU charge: the SKU name followed by a colon, hidden when the name is empty,
 * and its price formatted by moneyFormat with an extra flag.
 */
package com.quarevo.user.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.SeckillServiceCharge;

import org.jetbrains.annotations.NotNull;

public class GroupBuyOpenSkuAdapter extends BaseQuickAdapter<SeckillServiceCharge, BaseViewHolder> {
    public GroupBuyOpenSkuAdapter() {
        super(R.layout.group_buy_open_sku_item_view);
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, SeckillServiceCharge item) {
        helper.setGone(R.id.skuName, TextUtils.isEmpty(item.getName()));
        helper.setText(R.id.skuName, item.getName() + "：");
        // This call passes true as moneyFormat's second argument, unlike the one-argument calls in
        // the sibling adapters.
        helper.setText(R.id.price, "¥" + StringUtils.moneyFormat(item.getPrice(), true));
    }
}
