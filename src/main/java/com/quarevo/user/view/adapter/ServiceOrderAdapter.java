/*
 * Binds each ServiceOrder into an order card in a paged list. The header shows either a red label
 * for free or gifted orders or the shop name, with a group-buy badge for some order types. Below
 * it come a nested list of the order's services, the total, package and reward lines, and a status
 * block. A switch on the order status decides which action buttons are visible and what the status
 * texts read. Taps on the registered buttons go through the library's child click mechanism, while
 * taps on a nested service row are forwarded through OnServiceOrderGoodItemClickListener with the
 * outer row's position.
 */
package com.quarevo.user.view.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.ServiceOrder;
import com.quarevo.user.utils.BitmapUtils;

import java.util.Objects;

/**
 * Implements LoadMoreModule so the list can page in further orders; every row uses the
 * service_order_list_view layout.
 */
public class ServiceOrderAdapter extends BaseQuickAdapter<ServiceOrder, BaseViewHolder> implements LoadMoreModule {

    public ServiceOrderAdapter() {
        super(R.layout.service_order_list_view);

        // Registers the store name and the action buttons as child views, so the library routes
        // their taps to the adapter's child click listener; a button added to the layout but not
        // listed here produces no child click.
        addChildClickViewIds(R.id.serviceCodeAbout, R.id.storeName, R.id.add_price, R.id.cancel_order, R.id.isReserve, R.id.pay_order, R.id.confirm_complete, R.id.buy_again, R.id.sendService, R.id.comment);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceOrder item) {
        String shopName = null;
        // A nonzero isFree marks a free or gifted order: the store icon is hidden and the header
        // shows a red label chosen by isFree for codes 2 to 6, while any other nonzero value falls
        // to the unknown-type label.
        if(item.getIsFree()!=0){//礼包免费
            holder.setGone(R.id.store_icon,true);
            holder.setTextColor(R.id.storeName, Color.parseColor("#E82B2B"));
            String str = "未知类型";
            switch (item.getIsFree()) {
                case 2:
                    str ="服务下单获赠";
                    break;
                case 3:
                    str ="免费服务";
                    break;
                case 4:
                    str ="礼包下单获赠";
                    break;
                case 5:
                    str ="服务兑换";
                    break;
                case 6:
                    str ="好友转赠";
                    break;
                default:
                    str ="未知类型";
                    break;
            }
            shopName = str;
            holder.setText(R.id.storeName, shopName);
        }else{
            // A null shop name shows a fixed placeholder text in the primary color with the store
            // icon hidden; otherwise the icon shows and the name is drawn in the dark text color.
            if(item.getShopName()==null){
                holder.setGone(R.id.store_icon,true);
                holder.setTextColor(R.id.storeName, ContextCompat.getColor(getContext(), R.color.colorPrimary));
                shopName = "服务未开始";
            }else{
                holder.setGone(R.id.store_icon,false);
                holder.setTextColor(R.id.storeName, ContextCompat.getColor(getContext(), R.color.color_111111));
                shopName = item.getShopName()==null?"":item.getShopName();
            }
            // The header is built as a spannable so an optional badge can sit in front of the name
            // inside the same TextView.
            SpannableStringBuilder spStoreName = new SpannableStringBuilder();
            // order types 14, 15 and 16 are group-buy orders
            if (item.getOrderType() == 14 || item.getOrderType() == 15 || item.getOrderType() == 16) {
                // For order types 14 to 16 a one-character string is covered by an image of the
                // group-buy label: the label layout is inflated without a parent, sized to 14dp
                // square, drawn to a bitmap and wrapped in a drawable.
                SpannableString pin = new SpannableString("拼");
                TextView pinLabel = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.order_type_group_buy_label, null);

                pinLabel.setText("拼");
                pinLabel.setHeight((int) DisplayUtils.dp2px(14));
                pinLabel.setWidth((int) DisplayUtils.dp2px(14));
                Bitmap bitmap = BitmapUtils.view2Bitmap(pinLabel);
                BitmapDrawable d = new BitmapDrawable(getContext().getResources(), bitmap);
                // The drawable's bounds decide how much room the image takes in the line of text.
                d.setBounds(0, 0, pinLabel.getWidth(), pinLabel.getHeight());

                ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_CENTER);
                // The span covers only index 0 to 1, the single placeholder character, so the shop
                // name appended after it is drawn as normal text.
                pin.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spStoreName.append(pin);
            }
            spStoreName.append(shopName);
            holder.setText(R.id.storeName, spStoreName);
        }
        // order type 13 is a seckill order
        holder.setVisible(R.id.seckillOrder, item.getOrderType() == 13);

        RecyclerView recyclerView = holder.getView(R.id.serviceOrderGoodRv);
        // A new ServiceOrderGoodAdapter is built on every bind and given this order's isFree,
        // which it uses to hide per-item prices on free orders.
        ServiceOrderGoodAdapter adapter =  new ServiceOrderGoodAdapter(item.getIsFree());
        // The inner click reports the outer row's current binding position, not the tapped
        // service's index. The listener field is read at click time, so a listener set after
        // binding still receives taps.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (this.onServiceOrderGoodItemClickListener != null) {
                this.onServiceOrderGoodItemClickListener.onGoodClick(holder.getBindingAdapterPosition());
            }
        });
        adapter.addData(item.getUserOrderItems());
        recyclerView.setAdapter(adapter);

        // Free orders hide the whole total row; otherwise the total is the order money passed
        // through moneyFormat and prefixed with a yuan sign.
        if(item.getIsFree()>0){
            holder.setGone(R.id.priceTotalView, true);
        }else{
            holder.setGone(R.id.priceTotalView, false);
            //现价
            holder.setText(R.id.priceTotal, "¥" + StringUtils.moneyFormat(item.getMoney()));
        }

        holder.setText(R.id.service_code, item.getServerCode());

        // A nonzero mealId marks a package order, shown as used count over total; for example
        // mealNum 2 and mealTotal 5 render as 2/5 after the label.
        if (item.getMealId() != 0) {
            holder.setGone(R.id.meal_times, false);
            holder.setText(R.id.meal_times, "套餐次数：" + item.getMealNum() + "/" + item.getMealTotal());
        } else {
            holder.setGone(R.id.meal_times, true);
        }

        // The reward line appears only for a positive giveMoney; zero or a negative value hides
        // it.
        if(item.getGiveMoney() > 0) {
            holder.setGone(R.id.orderReward, false);
            holder.setText(R.id.orderReward, "订单收益：" + "¥" +StringUtils.moneyFormat(item.getGiveMoney(),true));
        } else {
            holder.setGone(R.id.orderReward, true);
        }

        // Each status case sets the same group of views (status text, action buttons, status_desc,
        // add_price, cancelReason, service time, isReserve and comment), because a recycled row
        // keeps whatever the previous order set. A status outside 0 to 6 and -1 matches no case
        // and leaves all of them as they were.
        switch (item.getUserOrderStatus()) {
            case 0://待支付
                holder.setText(R.id.orderStatus, "待支付");
                // Cancel is hidden for free orders (isFree > 0) and shown otherwise; from status 3
                // on, and for refunded orders, it is always hidden.
                holder.setGone(R.id.cancel_order, item.getIsFree()>0);
                holder.setGone(R.id.sendService, true);
                holder.setGone(R.id.pay_order, false);
                holder.setGone(R.id.confirm_complete, true);
                holder.setGone(R.id.buy_again, true);
                holder.setGone(R.id.status_desc, true);
                holder.setGone(R.id.add_price, true);
                holder.setGone(R.id.cancelReason, true);
                // The start date is parsed with dateSdf, reformatted with mmddhhmmSdf and followed
                // by getDateDetail of the same date in parentheses. An unparseable date, or a null
                // parse result that requireNonNull turns into an exception, falls to the catch and
                // shows an unknown time instead of breaking the bind. The same block repeats in
                // every status case.
                try {
                    holder.setText(R.id.service_time, "服务时间：" + DateUtils.mmddhhmmSdf.format(Objects.requireNonNull(DateUtils.dateSdf.parse(item.getStartDate()))) + " (" + DateUtils.getDateDetail(DateUtils.dateSdf.parse(item.getStartDate())) + ")");
                } catch (Exception e) {
                    holder.setText(R.id.service_time, "服务时间：未知");
                }
                holder.setGone(R.id.isReserve, true);
                holder.setGone(R.id.comment, true);
                break;
            case 1://待接单
                holder.setGone(R.id.cancel_order, item.getIsFree()>0);
                holder.setGone(R.id.pay_order, true);
                holder.setGone(R.id.confirm_complete, true);
                holder.setGone(R.id.buy_again, true);
                holder.setGone(R.id.add_price, true);
                holder.setGone(R.id.status_desc, false);
                holder.setGone(R.id.cancelReason, true);
                // isReserve 1 means no time has been booked: the reserve button shows, and
                // sendService is shown only for free orders because it is hidden when isFree is 0.
                // isReserve 2 shows a not-yet-effective state with the same sendService rule but
                // no reserve button. Any other value is the normal waiting-for-merchant case with
                // a parsed service time.
                if (item.getIsReserve() == 1) {
                    holder.setText(R.id.orderStatus, "未预约");
                    holder.setText(R.id.status_desc, "未预约服务时间");
                    holder.setText(R.id.service_time, "服务时间：未预约");
                    holder.setGone(R.id.isReserve, false);
                    holder.setGone(R.id.sendService, item.getIsFree() == 0);
                } else if (item.getIsReserve() == 2) {
                    holder.setText(R.id.orderStatus, "未生效");
                    holder.setText(R.id.status_desc, "订单未生效");
                    holder.setText(R.id.service_time, "服务时间：未预约");
                    holder.setGone(R.id.isReserve, true);
                    holder.setGone(R.id.sendService, item.getIsFree() == 0);
                } else {
                    holder.setText(R.id.orderStatus, "待接单");
                    holder.setText(R.id.status_desc, "等待商家接单");
                    try {
                        holder.setText(R.id.service_time, "服务时间：" + DateUtils.mmddhhmmSdf.format(Objects.requireNonNull(DateUtils.dateSdf.parse(item.getStartDate()))) + " (" + DateUtils.getDateDetail(DateUtils.dateSdf.parse(item.getStartDate())) + ")");
                    } catch (Exception e) {
                        holder.setText(R.id.service_time, "服务时间：未知");
                    }
                    holder.setGone(R.id.isReserve, true);
                    holder.setGone(R.id.sendService, true);
                }
                holder.setGone(R.id.comment, true);
                break;
            case 2://待服务
                holder.setText(R.id.orderStatus, "待服务");
                holder.setGone(R.id.cancel_order, item.getIsFree()>0);
                holder.setGone(R.id.sendService, true);
                holder.setGone(R.id.pay_order, true);
                holder.setGone(R.id.confirm_complete, true);
                holder.setGone(R.id.buy_again, true);
                holder.setGone(R.id.status_desc, false);
                // A pending price supplement is an addPriceOrder whose payStatus is not 1. Its
                // money is concatenated as-is rather than through moneyFormat, and the add_price
                // button is shown. A null addPriceOrder or a payStatus of 1 gives the normal
                // description with add_price hidden.
                if(item.getAddPriceOrder() != null && item.getAddPriceOrder().getPayStatus() != 1){
                    holder.setText(R.id.status_desc, "商家发起补差价，差价金额：¥" +item.getAddPriceOrder().getMoney());
                    holder.setGone(R.id.add_price, false);
                }else{
                    holder.setText(R.id.status_desc, "等待商家服务");
                    holder.setGone(R.id.add_price, true);
                }
                holder.setGone(R.id.cancelReason, true);
                try {
                    holder.setText(R.id.service_time, "服务时间：" + DateUtils.mmddhhmmSdf.format(Objects.requireNonNull(DateUtils.dateSdf.parse(item.getStartDate()))) + " (" + DateUtils.getDateDetail(DateUtils.dateSdf.parse(item.getStartDate())) + ")");
                } catch (Exception e) {
                    holder.setText(R.id.service_time, "服务时间：未知");
                }
                holder.setGone(R.id.isReserve, true);
                holder.setGone(R.id.comment, true);
                break;
            case 3://服务中
                holder.setText(R.id.orderStatus, "服务中");
                holder.setGone(R.id.cancel_order, true);
                holder.setGone(R.id.sendService, true);
                holder.setGone(R.id.pay_order, true);
                holder.setGone(R.id.confirm_complete, true);
                holder.setGone(R.id.buy_again, true);
                holder.setGone(R.id.status_desc, false);
                // Same supplement check as status 2, with a different fallback description.
                if(item.getAddPriceOrder() != null && item.getAddPriceOrder().getPayStatus() != 1){
                    holder.setText(R.id.status_desc, "商家发起补差价，差价金额：¥" +item.getAddPriceOrder().getMoney());
                    holder.setGone(R.id.add_price, false);
                }else{
                    holder.setText(R.id.status_desc, "服务进行中，等待商家完成");
                    holder.setGone(R.id.add_price, true);
                }
                holder.setGone(R.id.cancelReason, true);
                try {
                    holder.setText(R.id.service_time, "服务时间：" + DateUtils.mmddhhmmSdf.format(Objects.requireNonNull(DateUtils.dateSdf.parse(item.getStartDate()))) + " (" + DateUtils.getDateDetail(DateUtils.dateSdf.parse(item.getStartDate())) + ")");
                } catch (Exception e) {
                    holder.setText(R.id.service_time, "服务时间：未知");
                }
                holder.setGone(R.id.isReserve, true);
                holder.setGone(R.id.comment, true);
                break;
            case 4://待完成
                holder.setText(R.id.orderStatus, "待完成");
                holder.setGone(R.id.cancel_order, true);
                holder.setGone(R.id.sendService, true);
                holder.setGone(R.id.pay_order, true);
                // Status 4 is the only case that shows confirm_complete.
                holder.setGone(R.id.confirm_complete, false);
                holder.setGone(R.id.buy_again, true);
                holder.setGone(R.id.status_desc, false);
                // Same supplement check as statuses 2 and 3, with its own fallback description.
                if(item.getAddPriceOrder() != null && item.getAddPriceOrder().getPayStatus() != 1){
                    holder.setText(R.id.status_desc, "商家发起补差价，差价金额：¥" +item.getAddPriceOrder().getMoney());
                    holder.setGone(R.id.add_price, false);
                }else{
                    holder.setText(R.id.status_desc, "技师已完成，等待用户确认");
                    holder.setGone(R.id.add_price, true);
                }
                holder.setGone(R.id.cancelReason, true);
                try {
                    holder.setText(R.id.service_time, "服务时间：" + DateUtils.mmddhhmmSdf.format(Objects.requireNonNull(DateUtils.dateSdf.parse(item.getStartDate()))) + " (" + DateUtils.getDateDetail(DateUtils.dateSdf.parse(item.getStartDate())) + ")");
                } catch (Exception e) {
                    holder.setText(R.id.service_time, "服务时间：未知");
                }
                holder.setGone(R.id.isReserve, true);
                holder.setGone(R.id.comment, true);
                break;
            case 5://待评价
                holder.setText(R.id.orderStatus, "待评价");
                holder.setGone(R.id.cancel_order, true);
                holder.setGone(R.id.sendService, true);
                holder.setGone(R.id.pay_order, true);
                holder.setGone(R.id.confirm_complete, true);
                holder.setGone(R.id.buy_again, true);
                holder.setGone(R.id.add_price, true);
                holder.setGone(R.id.status_desc, true);
                holder.setGone(R.id.cancelReason, true);
                try {
                    holder.setText(R.id.service_time, "服务时间：" + DateUtils.mmddhhmmSdf.format(Objects.requireNonNull(DateUtils.dateSdf.parse(item.getStartDate()))) + " (" + DateUtils.getDateDetail(DateUtils.dateSdf.parse(item.getStartDate())) + ")");
                } catch (Exception e) {
                    holder.setText(R.id.service_time, "服务时间：未知");
                }
                holder.setGone(R.id.isReserve, true);
                // The comment button shows only when the order has at least one item and the first
                // item has no comment yet. An empty list hides it, and the short-circuit keeps
                // get(0) from running on that empty list.
                holder.setGone(R.id.comment, !ListUtils.isListNotEmpty(item.getUserOrderItems()) || item.getUserOrderItems().get(0).isExistComment());
                break;
            case 6://已完成
                holder.setText(R.id.orderStatus, "已完成");
                holder.setGone(R.id.cancel_order, true);
                holder.setGone(R.id.sendService, true);
                holder.setGone(R.id.pay_order, true);
                holder.setGone(R.id.confirm_complete, true);
                // Buy-again is shown only for orders that are not packages (mealId 0).
                holder.setGone(R.id.buy_again, item.getMealId() != 0);
                holder.setGone(R.id.status_desc, true);
                holder.setGone(R.id.add_price, true);
                holder.setGone(R.id.cancelReason, true);
                try {
                    holder.setText(R.id.service_time, "服务时间：" + DateUtils.mmddhhmmSdf.format(Objects.requireNonNull(DateUtils.dateSdf.parse(item.getStartDate()))) + " (" + DateUtils.getDateDetail(DateUtils.dateSdf.parse(item.getStartDate())) + ")");
                } catch (Exception e) {
                    holder.setText(R.id.service_time, "服务时间：未知");
                }
                holder.setGone(R.id.isReserve, true);
                holder.setGone(R.id.comment, true);
                break;
            case -1://订单已退，不能支付
                holder.setText(R.id.orderStatus, "已退单");
                holder.setGone(R.id.cancel_order, true);
                holder.setGone(R.id.sendService, true);
                holder.setGone(R.id.pay_order, true);
                holder.setGone(R.id.confirm_complete, true);
                holder.setGone(R.id.buy_again, true);
                holder.setGone(R.id.status_desc, true);
                holder.setGone(R.id.add_price, true);
                // Refunded orders show cancelReason as the cancel origin, a colon and the reason.
                // For example, cancelType -3 with an empty refuseReason gives the user-cancel
                // label followed by 无.
                holder.setGone(R.id.cancelReason, false);
                String cancelType = "";
                // cancelType -3, -1 and 0 map to user, platform and merchant cancellation; every
                // other value, positive ones included, shows the system label.
                switch (item.getCancelType()){
                    case -3://用户取消
                        cancelType = "用户取消";
                        break;
                    case -1://平台取消
                        cancelType = "平台取消";
                        break;
                    case 0://商家取消
                        cancelType = "商家取消";
                        break;
                    default:
                        cancelType = "系统取消";
                }
                holder.setText(R.id.cancelReason, cancelType + "：" + (TextUtils.isEmpty(item.getRefuseReason()) ? "无" : item.getRefuseReason()));
                try {
                    holder.setText(R.id.service_time, "服务时间：" + DateUtils.mmddhhmmSdf.format(Objects.requireNonNull(DateUtils.dateSdf.parse(item.getStartDate()))) + " (" + DateUtils.getDateDetail(DateUtils.dateSdf.parse(item.getStartDate())) + ")");
                } catch (Exception e) {
                    holder.setText(R.id.service_time, "服务时间：未知");
                }
                holder.setGone(R.id.isReserve, true);
                holder.setGone(R.id.comment, true);
                break;
        }
    }

    /**
     * Returning a BaseLoadMoreModule lets the library attach load-more paging to this adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Holds a single listener: a later call replaces it, and passing null stops service-row taps
     * from being forwarded.
     */
    public void setOnServiceOrderGoodItemClickListener(OnServiceOrderGoodItemClickListener onServiceOrderGoodItemClickListener) {
        this.onServiceOrderGoodItemClickListener = onServiceOrderGoodItemClickListener;
    }

    /**
     * Receives the outer order's binding position whenever any service row inside that order is
     * tapped; RecyclerView reports NO_POSITION if the row is no longer bound.
     */
    public interface OnServiceOrderGoodItemClickListener {
        void onGoodClick(int position);
    }

    /**
     * Stays null until set; the click lambda checks it before calling.
     */
    private OnServiceOrderGoodItemClickListener onServiceOrderGoodItemClickListener;
}
