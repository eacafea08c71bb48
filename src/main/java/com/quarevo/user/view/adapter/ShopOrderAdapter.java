/*
 * Binds a paged list of orders. Each row shows the order number, an image, a name optionally
 * prefixed by an inline group-buy badge, the price, and a quantity with its unit. Shipping and
 * total text is chosen by getIsFree, and a status label with a set of action buttons is chosen by
 * getStatus. The buttons are registered as child click ids, so convert only controls their
 * visibility while the host's child click listener decides what each tap does. LoadMoreModule
 * supplies paging.
 */
package com.quarevo.user.view.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.IntegralOrder;
import com.quarevo.user.utils.BitmapUtils;

public class ShopOrderAdapter extends BaseQuickAdapter<IntegralOrder, BaseViewHolder> implements LoadMoreModule {
    
    public ShopOrderAdapter() {
        super(R.layout.shop_order_item_view);
        // These five ids are exactly the buttons that convert shows or hides. Taps on them reach
        // the host with the row position.
        addChildClickViewIds(R.id.lookLogistics, R.id.confirmComplete, R.id.comment, R.id.payOrder, R.id.isReserve);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralOrder item) {
        holder.setText(R.id.orderNumber, "订单编号：" + item.getOrderSn());
        Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.image_placeholder)
                .into((ImageView) holder.getView(R.id.goodImage));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // For order types 14, 15 and 16, a one-character string is prepended and that character is
        // replaced by an ImageSpan. The span draws the inflated label view as a bitmap, so the
        // badge keeps the label layout's styling while sitting inline with the name.
        if (item.getOrderType() == 14 || item.getOrderType() == 15 || item.getOrderType() == 16) {
            SpannableString spannableString = new SpannableString("拼");
            TextView groupBuyTag = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.order_type_group_buy_label, null);
            groupBuyTag.setText("拼");
            groupBuyTag.setHeight((int) DisplayUtils.dp2px(14));
            groupBuyTag.setWidth((int) DisplayUtils.dp2px(14));

            // The label view is rendered to a bitmap, and the drawable's bounds are taken from the
            // label's own width and height so the span knows what size to draw.
            Bitmap bp = BitmapUtils.view2Bitmap(groupBuyTag);
            Drawable drawable = new BitmapDrawable(getContext().getResources(), bp);
            drawable.setBounds(0, 0, groupBuyTag.getWidth(), groupBuyTag.getHeight());
            // The span covers index 0 to 1, which is exactly the placeholder character.
            // EXCLUSIVE_EXCLUSIVE keeps the name appended afterwards from being absorbed into the
            // span.
            spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_CENTER), 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString);
        }
        // Orders of any other type get the name alone, since the builder starts empty on every
        // bind.
        builder.append(item.getName());
        holder.setText(R.id.goodName, builder);
        holder.setText(R.id.price, "¥" + StringUtils.moneyFormat(item.getPrice()));
        // An empty unit name falls back to a fixed default unit. With no unit and a product number
        // of 3, the line ends in that default unit followed by ×3.
        holder.setText(R.id.number, "数量：" + (TextUtils.isEmpty(item.getUnitTypeName()) ? "件" : item.getUnitTypeName()) + "×" + item.getProductNum());
        // isFree values 1, 2 and 3 put the same fixed label in both the postage and total views.
        // Any other value shows postage only when it is non-zero and totals price plus postage: a
        // total price of 20 with postage 5 formats 25, while postage 0 hides the postage view and
        // formats 20.
        switch (item.getIsFree()) {
            case 1:
                holder.setGone(R.id.postPrice, false);
                holder.setText(R.id.postPrice, "开通锦鲤赠送");
                holder.setText(R.id.total, "开通锦鲤赠送");
                break;
            case 2:
                holder.setGone(R.id.postPrice, false);
                holder.setText(R.id.postPrice, "服务下单赠送");
                holder.setText(R.id.total, "服务下单赠送");
                break;
            case 3:
                holder.setGone(R.id.postPrice, false);
                holder.setText(R.id.postPrice, "免费下单");
                holder.setText(R.id.total, "免费下单");
                break;
            default:
                if (item.getPostage() != 0) {
                    holder.setGone(R.id.postPrice, false);
                    holder.setText(R.id.postPrice, "¥" + item.getPostage());
                } else {
                    holder.setGone(R.id.postPrice, true);
                }
                holder.setText(R.id.total, "合计：¥" + StringUtils.moneyFormat(item.getTotalPrice() + item.getPostage()));
                break;
        }
        // Every status sets the label and the visibility of operateView. Wherever operateView is
        // shown, all five buttons are set explicitly, so a recycled row never keeps another
        // status's buttons.
        switch (item.getStatus()) {
            case 24:
                holder.setText(R.id.orderStatus, "支付超时");
                holder.setGone(R.id.operateView, true);
                break;
            case 0:
                // Status 0 splits on isReserve: a non-zero value shows only the isReserve button,
                // and zero hides the whole action bar.
                if (item.getIsReserve() != 0) {
                    holder.setText(R.id.orderStatus, "未生效");
                    holder.setGone(R.id.operateView, false);

                    holder.setGone(R.id.isReserve, false);
                    holder.setGone(R.id.lookLogistics, true);
                    holder.setGone(R.id.confirmComplete, true);
                    holder.setGone(R.id.comment, true);
                    holder.setGone(R.id.payOrder, true);

                } else {
                    holder.setText(R.id.orderStatus, "待发货");
                    holder.setGone(R.id.operateView, true);
                }
                break;
            case 1:
                holder.setText(R.id.orderStatus, "待收货");
                holder.setGone(R.id.operateView, false);

                holder.setGone(R.id.lookLogistics, false);
                holder.setGone(R.id.confirmComplete, false);
                holder.setGone(R.id.comment, true);
                holder.setGone(R.id.payOrder, true);
                holder.setGone(R.id.isReserve, true);
                break;
            case 2:
                holder.setText(R.id.orderStatus, "待评价");
                holder.setGone(R.id.operateView, false);

                holder.setGone(R.id.lookLogistics, false);
                holder.setGone(R.id.confirmComplete, true);
                holder.setGone(R.id.comment, false);
                holder.setGone(R.id.payOrder, true);
                holder.setGone(R.id.isReserve, true);
                break;
            case 3:
                holder.setText(R.id.orderStatus, "已完成");
                holder.setGone(R.id.operateView, false);

                holder.setGone(R.id.lookLogistics, false);
                holder.setGone(R.id.confirmComplete, true);
                holder.setGone(R.id.comment, true);
                holder.setGone(R.id.payOrder, true);
                holder.setGone(R.id.isReserve, true);
                break;
            case -1:
                // Refund status picks the label for status -1. The action bar is hidden in every
                // refund case.
                switch (item.getRefundStatus()) {
                    case 1:
                        holder.setText(R.id.orderStatus, "申请中");
                        break;
                    case 2:
                        holder.setText(R.id.orderStatus, "已退款");
                        break;
                    case 0:
                        holder.setText(R.id.orderStatus, "未退款");
                        break;
                }
                holder.setGone(R.id.operateView, true);
                break;
            case 99:
                holder.setText(R.id.orderStatus, "待付款");
                holder.setGone(R.id.operateView, false);

                holder.setGone(R.id.lookLogistics, true);
                holder.setGone(R.id.confirmComplete, true);
                holder.setGone(R.id.comment, true);
                holder.setGone(R.id.payOrder, false);
                holder.setGone(R.id.isReserve, true);
                break;
            // A status not listed above gets a fallback label and no actions.
            default:
                holder.setText(R.id.orderStatus, "未知状态");
                holder.setGone(R.id.operateView, true);
                break;
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
