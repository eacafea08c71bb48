/*
 * Binds each group-buy order to a buyer-side list row and decides which action buttons that row
 * offers. For each item, BaseQuickAdapter calls convert, which first uses the order status to set
 * the status text, the remark and the action buttons. It then fills the product image, name, spec,
 * unit price, quantity and highlighted total from the same item. The adapter keeps no state of its
 * own, and clicks on the registered child views are handled by whoever listens for child clicks on
 * it.
 */
package com.quarevo.user.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.SpannableHelper;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.GroupBuyOrder;

/**
 * Inflates one row layout for every item and supports paging through the LoadMoreModule interface.
 */
public class GroupBuyBuyerOrderAdapter extends BaseQuickAdapter<GroupBuyOrder, BaseViewHolder> implements LoadMoreModule {
    public GroupBuyBuyerOrderAdapter() {
        super(R.layout.group_buy_buyer_order_item_view);
        // Registers these child view ids so BaseQuickAdapter reports taps on them to the child
        // click listener; a button that convert hides with setGone cannot be tapped.
        addChildClickViewIds(R.id.itemView, R.id.refund, R.id.invite, R.id.useService, R.id.useMeal, R.id.productOrder, R.id.delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBuyOrder item) {
        // Each known status sets the status text, remark and operate area together, so a recycled
        // row never keeps another status's layout.
        switch (item.getStatus()) {
            case -1:
                // 待支付
                helper.setText(R.id.status, "待支付");
                // For status -1 the individual buttons are left as they are, because the whole
                // operateView container is gone.
                helper.setGone(R.id.remark, true);
                // setVisible(false) makes the divider invisible but keeps its space, while setGone
                // removes a view from layout.
                helper.setVisible(R.id.operateLine, false);
                helper.setGone(R.id.operateView, true);
                break;
            case 0:
                // 拼团中
                helper.setText(R.id.status, "拼团中，还差" + item.getFreeCount() + "人");
                helper.setGone(R.id.remark, true);
                helper.setVisible(R.id.operateLine, true);
                helper.setGone(R.id.operateView, false);
                // Only refund and invite stay visible while the group is still forming.
                helper.setGone(R.id.refund, false);
                helper.setGone(R.id.invite, false);
                helper.setGone(R.id.useService, true);
                helper.setGone(R.id.useMeal, true);
                helper.setGone(R.id.productOrder, true);
                helper.setGone(R.id.delete, true);
                break;
            // 拼团成功
            case 1:
                helper.setText(R.id.status, "拼团成功");
                helper.setGone(R.id.remark, true);
                helper.setVisible(R.id.operateLine, true);
                helper.setGone(R.id.operateView, false);
                helper.setGone(R.id.refund, true);
                helper.setGone(R.id.invite, true);
                // tableType chooses the single usage button for a completed order: 1 shows
                // useService, 2 shows useMeal and 3 shows productOrder.
                switch (item.getTableType()) {
                    case 1:
                        helper.setGone(R.id.useService, false);
                        helper.setGone(R.id.useMeal, true);
                        helper.setGone(R.id.productOrder, true);
                        break;
                    case 2:
                        helper.setGone(R.id.useService, true);
                        helper.setGone(R.id.useMeal, false);
                        helper.setGone(R.id.productOrder, true);
                        break;
                    case 3:
                        helper.setGone(R.id.useService, true);
                        helper.setGone(R.id.useMeal, true);
                        helper.setGone(R.id.productOrder, false);
                        break;
                    // Any other tableType leaves the three usage buttons as the recycled holder
                    // last had them.
                    default:
                        break;
                }
                helper.setGone(R.id.delete, true);
                break;

            // 拼团失败
            case 2:
                helper.setText(R.id.status, "拼团失败");
                // Each failure status shows the remark line with its own reason and offers only
                // the delete button.
                helper.setGone(R.id.remark, false);
                helper.setText(R.id.remark, "备注：平台解散");
                helper.setVisible(R.id.operateLine, true);
                helper.setGone(R.id.operateView, false);
                helper.setGone(R.id.refund, true);
                helper.setGone(R.id.invite, true);
                helper.setGone(R.id.useService, true);
                helper.setGone(R.id.useMeal, true);
                helper.setGone(R.id.productOrder, true);
                helper.setGone(R.id.delete, false);
                break;

            // 拼团失败
            case 3:
                helper.setText(R.id.status, "拼团失败");
                helper.setGone(R.id.remark, false);
                helper.setText(R.id.remark, "备注：团长解散");
                helper.setVisible(R.id.operateLine, true);
                helper.setGone(R.id.operateView, false);
                helper.setGone(R.id.refund, true);
                helper.setGone(R.id.invite, true);
                helper.setGone(R.id.useService, true);
                helper.setGone(R.id.useMeal, true);
                helper.setGone(R.id.productOrder, true);
                helper.setGone(R.id.delete, false);
                break;


            // 拼团失败
            case 4:
                helper.setText(R.id.status, "拼团失败");
                helper.setGone(R.id.remark, false);
                helper.setText(R.id.remark, "备注：未达到成团人数");
                helper.setVisible(R.id.operateLine, true);
                helper.setGone(R.id.operateView, false);
                helper.setGone(R.id.refund, true);
                helper.setGone(R.id.invite, true);
                helper.setGone(R.id.useService, true);
                helper.setGone(R.id.useMeal, true);
                helper.setGone(R.id.productOrder, true);
                helper.setGone(R.id.delete, false);
                break;


            // 拼团失败
            case 5:
                helper.setText(R.id.status, "拼团失败");
                helper.setGone(R.id.remark, false);
                helper.setText(R.id.remark, "备注：用户取消");
                helper.setVisible(R.id.operateLine, true);
                helper.setGone(R.id.operateView, false);
                helper.setGone(R.id.refund, true);
                helper.setGone(R.id.invite, true);
                helper.setGone(R.id.useService, true);
                helper.setGone(R.id.useMeal, true);
                helper.setGone(R.id.productOrder, true);
                helper.setGone(R.id.delete, false);
                break;


            // Unknown status values change none of the status, remark or button views.
            default:
                break;
        }

        // The load is tied to the object from App.getApp() rather than to the row view, and the
        // placeholder shows until the image arrives.
        Glide.with(App.getApp())
                .load(item.getImage())
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.productName, item.getName());
        // The spec line is hidden when normId is 0 or normName is null or empty; otherwise it is
        // shown with its label.
        if (item.getNormId() == 0 || TextUtils.isEmpty(item.getNormName())) {
            helper.setGone(R.id.skuName, true);
        } else {
            helper.setGone(R.id.skuName, false);
            helper.setText(R.id.skuName, "规格：" + item.getNormName());
        }
        // moneyFormat is called with true for both the unit price and the total, so both amounts
        // use the same format.
        helper.setText(R.id.price, "单价：¥" + StringUtils.moneyFormat(item.getMoney(), true));
        helper.setText(R.id.number, "数量：×" + item.getCount());
        // The total is getMoney() times getCount(), for example 12 × 3 = 36, formatted once for
        // the full text and once as the "¥" keyword passed to setLightKeyWord with the red colour.
        helper.setText(R.id.totalPrice, SpannableHelper.setLightKeyWord(ContextCompat.getColor(getContext(), R.color.color_f43636),
                "合计：¥" + StringUtils.moneyFormat(item.getMoney() * item.getCount(), true),
                "¥" + StringUtils.moneyFormat(item.getMoney() * item.getCount(), true)));

    }

    /**
     * Supplies the load-more module for this adapter, which the LoadMoreModule interface requires.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
