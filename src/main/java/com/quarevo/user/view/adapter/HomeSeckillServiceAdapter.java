/*
 * Binds flash-sale service items to a row: the image loads through Glide, the price is split by
 * StringUtils.getMoneyDigit into a front and back part and rendered as HTML with the front part
 * enlarged, and a sold-out overlay follows the remaining count.
 */
package com.quarevo.user.view.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.bean.MoneyDigit;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.SeckillService;

public class HomeSeckillServiceAdapter extends BaseQuickAdapter<SeckillService, BaseViewHolder> {

    public HomeSeckillServiceAdapter() {
        super(R.layout.home_seckill_service_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckillService item) {
        // Glide is given the application object rather than the row's context, so the request
        // follows the application lifecycle instead of an activity's.
        Glide.with(App.getApp())
                .load(item.getImage())
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.serviceName, item.getServiceName());

        MoneyDigit digit = StringUtils.getMoneyDigit(item.getPrice(), false);
        helper.setText(R.id.price, Html.fromHtml("¥<b><big>" + digit.getFrontDigit() + "</big>" + digit.getBackDigit() + "</b>", Html.FROM_HTML_MODE_LEGACY));

        // A count of zero or below shows the overlay; both branches set visibility because row
        // views are reused.
        if (item.getCount() > 0) {
            helper.getView(R.id.saleOutView).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.saleOutView).setVisibility(View.VISIBLE);
        }
    }
}
