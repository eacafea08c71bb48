/*
 * Renders selectable SKU rows for a service detail, each showing a name, a price scaled by a meal
 * count, and a checked marker. All state lives in three fields that the host sets: setIsVip
 * chooses VIP or regular pricing and supplies the meal count, and setCheckedSku toggles the
 * selection. Both setters rebind every row, and the host reads the chosen SKU back with
 * getCheckedSku.
 */
package com.quarevo.user.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.ServiceSku;
import com.quarevo.user.databinding.ServiceDetailAttrSkuItemViewBinding;

/**
 * 服务详情规格
 */
public class ServiceDetailAttrAdapter extends BaseQuickAdapter<ServiceSku, BaseViewBindingHolder<ServiceDetailAttrSkuItemViewBinding>> {

    private ServiceSku checkedSku;
    private boolean isVip;
    /**
     * Every shown price is multiplied by this value, which starts at 0, so rows show a zero price
     * until setIsVip supplies a count.
     */
    private int mealCount;

    public ServiceDetailAttrAdapter() {
        super(R.layout.service_detail_attr_sku_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<ServiceDetailAttrSkuItemViewBinding> viewBindingBaseViewHolder, int viewType) {
        super.onItemViewHolderCreated(viewBindingBaseViewHolder, viewType);
        viewBindingBaseViewHolder.setViewBinding(ServiceDetailAttrSkuItemViewBinding.bind(viewBindingBaseViewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<ServiceDetailAttrSkuItemViewBinding> helper, ServiceSku item) {
        helper.binding.attrName.setText(item.getName());

        // A vipPrice of 0 counts as no VIP price, so the regular price is used instead; e.g. with
        // VIP on, vipPrice 0, price 88 and mealCount 2, the row shows 176.
        if (isVip && item.getVipPrice() != 0) {
            helper.binding.price.setText(StringUtils.decimalFormat(item.getVipPrice() * mealCount, false));
        } else {
            helper.binding.price.setText(StringUtils.decimalFormat(item.getPrice() * mealCount, false));
        }

        if (mealCount > 1) {
            // With mealCount 3 and unit name U, this reads "/3次U"; with a count of 1 or less, only
            // the unit name is shown.
            helper.binding.unitType.setText("/" + this.mealCount + "次" + item.getUnitTypeName());
        } else {
            helper.binding.unitType.setText(item.getUnitTypeName());
        }

        // Selection is matched by id rather than by object identity, so a fresh copy of the same
        // SKU still shows as checked.
        if (checkedSku != null && checkedSku.getId() == item.getId()) {
            helper.binding.content.setBackgroundResource(R.drawable.stroke_0_7_e82b2b_corner_5_shape);
            helper.binding.checkedPoint.setVisibility(View.VISIBLE);
        } else {
            helper.binding.content.setBackgroundResource(0);
            helper.binding.checkedPoint.setVisibility(View.GONE);
        }

    }

    public void setCheckedSku(ServiceSku checkedSku) {
        // Picking the SKU that is already checked clears the selection, so tapping the same row
        // twice deselects it.
        if (this.checkedSku != null && this.checkedSku.getId() == checkedSku.getId()) {
            this.checkedSku = null;
        } else {
            this.checkedSku = checkedSku;
        }

        notifyDataSetChanged();
    }

    public ServiceSku getCheckedSku() {
        return this.checkedSku;
    }

    public void setIsVip(boolean isVip, int mealCount) {
        this.isVip = isVip;
        this.mealCount = mealCount;
        notifyDataSetChanged();
    }
}
