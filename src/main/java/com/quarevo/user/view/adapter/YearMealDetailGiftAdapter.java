/*
 * Lists the services of one annual-package gift pack with image, name and total value.
 * setYearMealPack swaps in a pack's service list and keeps the pack, so callers can read it back
 * through getPack.
 */
package com.quarevo.user.view.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.YearMealPack;
import com.quarevo.user.bean.YearMealPackService;
import com.quarevo.user.databinding.YearMealDetailGiftServiceItemViewBinding;

public class YearMealDetailGiftAdapter extends BaseQuickAdapter<YearMealPackService, BaseViewBindingHolder<YearMealDetailGiftServiceItemViewBinding>> {

    /**
     * Pack last passed to setYearMealPack; it stays null until that method is called.
     */
    private YearMealPack pack;

    public YearMealDetailGiftAdapter() {
        super(R.layout.year_meal_detail_gift_service_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<YearMealDetailGiftServiceItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);

        holder.setViewBinding(YearMealDetailGiftServiceItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<YearMealDetailGiftServiceItemViewBinding> holder, YearMealPackService item) {
        Glide.with(App.getApp()).load(item.getImage()).placeholder(R.color.color_f0f0f0).into(holder.binding.image);

        // A null name adds nothing, so only the service name shows.
        holder.binding.serviceName.setText(item.getServiceName() + (item.getName() == null ? "" : item.getName()));

        // Shown value is price × meal count × count, so 20 × 5 × 2 formats as 200 after the
        // currency sign.
        holder.binding.price.setText("¥" + StringUtils.decimalFormat(item.getPrice() * item.getMealCount() * item.getCount(), false));
    }

    public void setYearMealPack(YearMealPack pack) {
        this.pack = pack;

        // Old rows are cleared first, so a pack whose list is null leaves the adapter empty, and
        // notifyDataSetChanged redraws either way. The pack itself must not be null, since its
        // list is read here.
        getData().clear();
        if (pack.getRelationServiceList() != null) {
            this.addData(pack.getRelationServiceList());
        }

        notifyDataSetChanged();
    }

    public YearMealPack getPack() {
        return pack;
    }
}
