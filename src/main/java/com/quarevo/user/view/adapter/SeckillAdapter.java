/*
 * Binds flash-sale service rows in a load-more list: image, name, amount saved, current price as
 * styled HTML and the struck-through sale price. Whether the snatch button shows, and which image
 * it uses, depends on the time slot passed to setSeckillTime. The slot's start and end clock times
 * are joined to today's date and compared with the current time on every bind. Because the slot is
 * only read when a row binds, callers set it before data is shown or refresh the list after
 * changing it.
 */
package com.quarevo.user.view.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.SeckillService;
import com.quarevo.user.bean.SeckillTime;

import java.text.ParseException;
import java.util.Date;
import java.util.Objects;

public class SeckillAdapter extends BaseQuickAdapter<SeckillService, SeckillAdapter.ViewHolder> implements LoadMoreModule {

    /**
     * Slot whose start and end times decide the snatch button on every row; while null the button
     * is hidden on all rows.
     */
    private SeckillTime seckillTime;

    public SeckillAdapter() {
        super(R.layout.seckill_item_view);
        // Registers child clicks so the list's child-click listener receives taps on the button
        // and on the whole row.
        addChildClickViewIds(R.id.snatch, R.id.itemView);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, SeckillService service) {
        Glide.with(getContext())
                .load(service.getImage())
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) holder.getView(R.id.serviceImage));
        holder.setText(R.id.serviceName, service.getServiceName());
        // The saving is sale price minus price, so 99 and 79 pass 20 to moneyFormat.
        holder.setText(R.id.discountTotal,
                "省" + StringUtils.moneyFormat(service.getSalePrice() - service.getPrice()) + "元");
        holder.priceTv.setText(Html.fromHtml("<font color='#E82B2B'><small>¥</small><b>"
                + StringUtils.decimalFormat(service.getPrice(), false)
                + "</b></font><small>" + service.getUnitTypeName() + "</small>", Html.FROM_HTML_MODE_LEGACY));
        holder.salePriceTv.setText("¥" + StringUtils.decimalFormat(service.getSalePrice(), false));
        // ORs in the strike-through flag so the view's other paint flags are kept.
        holder.salePriceTv.setPaintFlags(holder.salePriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        Date date = new Date();
        // Today's date as text, used to put the slot's clock times on today: a slot of 10:00 to
        // 12:00 seen at 11:00 becomes today 10:00 and today 12:00, and 11:00 falls between them.
        String dateStr = DateUtils.yyyymmddSdf.format(date);
        long currentTime = date.getTime();
        if (seckillTime != null) {
            try {
                // requireNonNull turns a null parse result into an exception before getTime is
                // called; a string that fails to parse goes to the ParseException catch.
                long startTime = Objects.requireNonNull(DateUtils.dateSdf.parse(dateStr + " " + seckillTime.getStartTime())).getTime();
                long endTime = Objects.requireNonNull(DateUtils.dateSdf.parse(dateStr + " " + seckillTime.getEndTime())).getTime();
                // The start is inclusive and the end exclusive, so the button shows from the start
                // minute until just before the end.
                if (startTime <= currentTime && currentTime < endTime) {
                    //抢购中
                    holder.snatchIv.setVisibility(View.VISIBLE);
                    // Remaining count picks the image: above zero gives the normal icon, zero or
                    // below the finish icon.
                    if (service.getCount() > 0) {
                        holder.snatchIv.setImageResource(R.mipmap.ic_seckill_normal);
                    } else {
                        holder.snatchIv.setImageResource(R.mipmap.ic_seckill_finish);
                    }
                } else if (startTime > currentTime) {
                    //即将开始
                    holder.snatchIv.setVisibility(View.GONE);
                } else if (endTime < currentTime) {
                    //已结束
                    holder.snatchIv.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                // A slot time that fails to parse hides the button, so a recycled row does not
                // keep an earlier state.
                holder.snatchIv.setVisibility(View.GONE);
            }
        } else {
            holder.snatchIv.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the load-more module that the library uses for adapters implementing
        // LoadMoreModule.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Looks up the three views used on every bind once, when the holder is created, so convert
     * reads fields instead of searching the layout.
     */
    public static class ViewHolder extends BaseViewHolder {

        TextView priceTv;
        TextView salePriceTv;
        ImageView snatchIv;

        public ViewHolder(@NonNull View view) {
            super(view);
            priceTv = view.findViewById(R.id.price);
            salePriceTv = view.findViewById(R.id.salePrice);
            snatchIv = view.findViewById(R.id.snatch);
        }
    }

    /**
     * Only stores the slot and triggers no redraw, so rows already on screen keep their button
     * state until they are bound again.
     */
    public void setSeckillTime(SeckillTime seckillTime) {
        this.seckillTime = seckillTime;
    }
}
