/*
 * Binds annual package offers to rows through view binding. Each row shows the base service with
 * its total and discount, then up to three gift packs looked up by types 1, 2 and 3, then a
 * countdown until buying again is allowed. Each pack section shows up to two service images, the
 * summed value of its services and a remaining purchase quota. A section is made invisible when
 * the item has no pack of that type. Images load through the application context rather than the
 * adapter's.
 */
package com.quarevo.user.view.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.bean.YearMealPack;
import com.quarevo.user.bean.YearMealPackService;
import com.quarevo.user.databinding.YearMealItemViewBinding;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class YearMealAdapter extends BaseQuickAdapter<MServiceDetail, BaseViewBindingHolder<YearMealItemViewBinding>> {

    public YearMealAdapter() {
        super(R.layout.year_meal_item_view);
    }

    /**
     * The binding is attached once per new holder here, so convert can use holder.binding directly
     * on every rebind.
     */
    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<YearMealItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);

        holder.setViewBinding(YearMealItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<YearMealItemViewBinding> holder, MServiceDetail item) {
        Glide.with(App.getApp()).load(item.getImage()).placeholder(R.color.color_f0f0f0).into(holder.binding.image);

        holder.binding.serviceName.setText(item.getServiceName());

        holder.binding.mealCount.setText(item.getMealCount() + "次" + item.getUnitTypeStr());
        // Shown price is the total for every session: sale price times meal count.
        holder.binding.price.setText(StringUtils.decimalFormat(item.getSalePrice() * item.getMealCount(), false));

        // The original price and discount badge appear only when the list price exceeds the sale
        // price; otherwise both are hidden, which clears them from recycled rows.
        if (item.getPrice() <= item.getSalePrice()) {
            holder.binding.originalPrice.setVisibility(View.GONE);
            holder.binding.discountView.setVisibility(View.GONE);
        } else {
            holder.binding.originalPrice.setVisibility(View.VISIBLE);
            holder.binding.discountView.setVisibility(View.VISIBLE);
            // Strike-through is added to the paint's existing flags.
            holder.binding.originalPrice.getPaint().setFlags(holder.binding.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.binding.originalPrice.setText("¥" + StringUtils.decimalFormat(item.getPrice() * item.getMealCount(), false));

            // Discount is expressed out of ten: a sale price of 45 over a price of 100 gives 4.5.
            // The clamp keeps the divisor at no less than 0.01.
            float discount = (item.getSalePrice() / Math.max(0.01f, item.getPrice()) * 10);
            // Locale.ROOT keeps a dot as the decimal separator, which the BigDecimal parse below
            // relies on. The "#.0" pattern keeps one decimal, so 8.0 formats as "8.0" and then
            // strips to "8", while 0.5 formats as ".5" and becomes "0.5".
            DecimalFormat df = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
            String r = df.format(discount);
            //浮点数转BigDecimal 取消科学计数法，并去掉无效数字位点 4.500->4.5
            String discountStr = new BigDecimal(r).stripTrailingZeros().toPlainString();
            holder.binding.discount.setText(discountStr);
        }

        // Tip text is built here: only the silver pack adds its per-person limit, and the reset
        // suffix is always appended, so an item without a silver pack shows just the suffix.
        StringBuilder builder = new StringBuilder();

        // pack type 1: silver
        YearMealPack silverPack = item.getYearMealPackByType(1);
        if (silverPack != null) {
            holder.binding.silverView.setVisibility(View.VISIBLE);
            List<YearMealPackService> serviceList = silverPack.getRelationServiceList();
            // The first two services fill the two image slots; an unfilled slot is made INVISIBLE
            // rather than GONE, so the section keeps its layout space.
            if (serviceList.size() > 0) {
                holder.binding.silverImage1.setVisibility(View.VISIBLE);
                Glide.with(App.getApp()).load(serviceList.get(0).getImage()).placeholder(R.color.color_f0f0f0).into(holder.binding.silverImage1);
            } else {
                holder.binding.silverImage1.setVisibility(View.INVISIBLE);
            }

            if (serviceList.size() > 1) {
                holder.binding.silverImage2.setVisibility(View.VISIBLE);
                Glide.with(App.getApp()).load(serviceList.get(1).getImage()).placeholder(R.color.color_f0f0f0).into(holder.binding.silverImage2);
            } else {
                holder.binding.silverImage2.setVisibility(View.INVISIBLE);
            }

            // Pack value sums price × meal count × count over all services, so 20×5×2 plus 30×1×1
            // shows 230.
            float total = 0f;
            for (YearMealPackService s : serviceList) {
                total += s.getPrice() * s.getMealCount() * s.getCount();
            }
            holder.binding.silverTotal.setText("价值" + StringUtils.decimalFormat(total, false) + "元");

            // Remaining quota is limit minus bought: 3 and 1 shows 2 left in the normal style,
            // while 0 or less shows sold out with the disabled background and colour.
            if (silverPack.getLimitCount() - silverPack.getBuyCount() > 0) {
                holder.binding.silverLimit.setText("限购" + (silverPack.getLimitCount() - silverPack.getBuyCount()) + "次");
                holder.binding.silverLimit.setBackgroundResource(R.drawable.year_meal_item_quota_normal_bg);
                holder.binding.silverLimit.setTextColor(Color.parseColor("#F83526"));
            } else {
                holder.binding.silverLimit.setText("已售罄");
                holder.binding.silverLimit.setBackgroundResource(R.drawable.year_meal_item_quota_disable_bg);
                holder.binding.silverLimit.setTextColor(Color.parseColor("#999999"));
            }

            builder.append("每人限购").append(silverPack.getLimitCount()).append("次，");
        } else {
            holder.binding.silverView.setVisibility(View.INVISIBLE);
        }

        builder.append("再次购买需等待重置");
        holder.binding.tip.setText(builder);


        // pack type 2: platinum
        YearMealPack platinumPack = item.getYearMealPackByType(2);
        // Platinum and diamond sections repeat the silver logic but add nothing to the tip text.
        if (platinumPack != null) {
            holder.binding.platinumView.setVisibility(View.VISIBLE);
            List<YearMealPackService> serviceList = platinumPack.getRelationServiceList();
            if (serviceList.size() > 0) {
                holder.binding.platinumImage1.setVisibility(View.VISIBLE);
                Glide.with(App.getApp()).load(serviceList.get(0).getImage()).placeholder(R.color.color_f0f0f0).into(holder.binding.platinumImage1);
            } else {
                holder.binding.platinumImage1.setVisibility(View.INVISIBLE);
            }

            if (serviceList.size() > 1) {
                holder.binding.platinumImage2.setVisibility(View.VISIBLE);
                Glide.with(App.getApp()).load(serviceList.get(1).getImage()).placeholder(R.color.color_f0f0f0).into(holder.binding.platinumImage2);
            } else {
                holder.binding.platinumImage2.setVisibility(View.INVISIBLE);
            }

            float total = 0f;
            for (YearMealPackService s : serviceList) {
                total += s.getPrice() * s.getMealCount() * s.getCount();
            }
            holder.binding.platinumTotal.setText("价值" + StringUtils.decimalFormat(total, false) + "元");

            if (platinumPack.getLimitCount() - platinumPack.getBuyCount() > 0) {
                holder.binding.platinumLimit.setText("限购" + (platinumPack.getLimitCount() - platinumPack.getBuyCount()) + "次");
                holder.binding.platinumLimit.setBackgroundResource(R.drawable.year_meal_item_quota_normal_bg);
                holder.binding.platinumLimit.setTextColor(Color.parseColor("#F83526"));
            } else {
                holder.binding.platinumLimit.setText("已售罄");
                holder.binding.platinumLimit.setBackgroundResource(R.drawable.year_meal_item_quota_disable_bg);
                holder.binding.platinumLimit.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            holder.binding.platinumView.setVisibility(View.INVISIBLE);
        }

        // pack type 3: diamond
        YearMealPack diamondPack = item.getYearMealPackByType(3);
        if (diamondPack != null) {
            holder.binding.diamondView.setVisibility(View.VISIBLE);
            List<YearMealPackService> serviceList = diamondPack.getRelationServiceList();
            if (serviceList.size() > 0) {
                holder.binding.diamondImage1.setVisibility(View.VISIBLE);
                Glide.with(App.getApp()).load(serviceList.get(0).getImage()).placeholder(R.color.color_f0f0f0).into(holder.binding.diamondImage1);
            } else {
                holder.binding.diamondImage1.setVisibility(View.INVISIBLE);
            }

            if (serviceList.size() > 1) {
                holder.binding.diamondImage2.setVisibility(View.VISIBLE);
                Glide.with(App.getApp()).load(serviceList.get(1).getImage()).placeholder(R.color.color_f0f0f0).into(holder.binding.diamondImage2);
            } else {
                holder.binding.diamondImage2.setVisibility(View.INVISIBLE);
            }

            float total = 0f;
            for (YearMealPackService s : serviceList) {
                total += s.getPrice() * s.getMealCount() * s.getCount();
            }
            holder.binding.diamondTotal.setText("价值" + StringUtils.decimalFormat(total, false) + "元");

            if (diamondPack.getLimitCount() - diamondPack.getBuyCount() > 0) {
                holder.binding.diamondLimit.setText("限购" + (diamondPack.getLimitCount() - diamondPack.getBuyCount()) + "次");
                holder.binding.diamondLimit.setBackgroundResource(R.drawable.year_meal_item_quota_normal_bg);
                holder.binding.diamondLimit.setTextColor(Color.parseColor("#F83526"));
            } else {
                holder.binding.diamondLimit.setText("已售罄");
                holder.binding.diamondLimit.setBackgroundResource(R.drawable.year_meal_item_quota_disable_bg);
                holder.binding.diamondLimit.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            holder.binding.diamondView.setVisibility(View.INVISIBLE);
        }

        // cd stays 0 when there is no buy date or it fails to parse, and that hides the timer
        // below.
        long cd = 0;
        if (item.getBuyDate() != null) {
            try {
                // Countdown is the buy date plus limitDay days minus now, in milliseconds. The 60L
                // makes the product long, since 365 days is 31,536,000,000 ms, beyond int range.
                cd = Objects.requireNonNull(DateUtils.dateSdf.parse(item.getBuyDate())).getTime() + item.getLimitDay() * 60L * 60 * 24 * 1000 - System.currentTimeMillis();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Milliseconds are truncated to whole seconds, so a deadline under one second away, or
        // already passed, gives zero or less and hides the timer.
        long duration = cd / 1000;
        if (duration > 0) {
            holder.binding.timer.setVisibility(View.VISIBLE);
            holder.binding.timer.setText(DateUtils.timestampFormat4(duration, false));
        } else {
            holder.binding.timer.setVisibility(View.INVISIBLE);
        }
    }
}
