/*
 * Loads one year-meal package by id, fills the detail screen's binding with its banner, prices,
 * three gift-tier totals and image list, and lets the user switch between gift tiers and call
 * customer service. selectYearMealDetail stores the package on the activity's yearMeal field, and
 * setPackData reads it back from there, so it does nothing until a detail response has arrived.
 * The response handler itself calls setPackData(1), so the first tier is highlighted after every
 * load. The customer-service number is fetched once and kept in servicePhone for later calls.
 */
package com.quarevo.user.view.presenter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.bean.ServicePhone;
import com.quarevo.user.bean.YearMealPack;
import com.quarevo.user.bean.YearMealPackService;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.YearMealDetailActivity;
import com.quarevo.user.view.dialog.CallPhoneDialog;
import com.quarevo.user.view.model.SystemDictModel;
import com.quarevo.user.view.model.YearMealModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class YearMealDetailPresenter {

    private final YearMealDetailActivity mView;
    private final YearMealModel yearMealModel;
    private final SystemDictModel dictModel;
    /**
     * Null until a lookup returns a number; selectServicePhone uses this to decide whether a
     * network request is needed.
     */
    private String servicePhone;

    public YearMealDetailPresenter(YearMealDetailActivity mView) {
        this.mView = mView;
        yearMealModel = new YearMealModel();
        dictModel = new SystemDictModel();
    }

    /**
     * A progress dialog is shown in start() and closed in finish(), so it stays up for the whole
     * request whatever the outcome.
     */
    public void selectYearMealDetail(String id) {
        yearMealModel.selectYearMealDetail(id, new ResponseCallback<BaseData<MServiceDetail>>() {

            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<MServiceDetail> data) {
                // The package is kept on the activity rather than here so that setPackData and the
                // activity can read it later; on null data the handler returns and leaves the
                // widgets as they were.
                mView.yearMeal = data.getData();
                if (mView.yearMeal == null) {
                    return;
                }
                // With no scroll images, the banner still gets one entry, the package's cover
                // image, wrapped in a single-item list.
                if (ListUtils.isListNotEmpty(mView.yearMeal.getScrollImg())) {
                    mView.binding.serviceBanner.setData(mView.yearMeal.getScrollImg(), null);
                } else {
                    mView.binding.serviceBanner.setData(Collections.singletonList(mView.yearMeal.getImage()), null);
                }
                mView.binding.mealName.setText(mView.yearMeal.getServiceName());
                // The difference is per unit and every displayed total is multiplied by mealCount;
                // e.g. price 100, sale price 80, 12 meals gives "立省240元", a struck-through "¥1200"
                // and a price of 960.
                float diffPrice = mView.yearMeal.getPrice() - mView.yearMeal.getSalePrice();
                if (diffPrice > 0) {
                    mView.binding.discountAmount.setVisibility(View.VISIBLE);
                    mView.binding.discountAmount.setText("立省" +
                            StringUtils.decimalFormat(diffPrice * mView.yearMeal.getMealCount(), false) + "元");
                    mView.binding.originalPrice.setVisibility(View.VISIBLE);
                    // OR-ing with the current flags adds strike-through without clearing flags the
                    // paint already has.
                    mView.binding.originalPrice.getPaint().setFlags(mView.binding.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    mView.binding.originalPrice.setText("¥" +
                            StringUtils.decimalFormat(mView.yearMeal.getPrice() * mView.yearMeal.getMealCount(), false));
                } else {
                    mView.binding.discountAmount.setVisibility(View.GONE);
                    mView.binding.originalPrice.setVisibility(View.GONE);
                }
                mView.binding.price.setText(StringUtils.decimalFormat(
                        mView.yearMeal.getSalePrice() * mView.yearMeal.getMealCount(), false));
                mView.binding.unitName.setText("/" + mView.yearMeal.getMealCount() +"次"+ mView.yearMeal.getUnitTypeStr());

                // Each tier total sums price × mealCount × count over its services; e.g. one
                // service at 50 with mealCount 4 and count 2 adds 400, and a null or empty list
                // leaves the total at 0.
                float silverTotal = 0;
                // Pack types 1, 2 and 3 feed the silver, platinum and diamond views, the same
                // mapping the switch in setPackData uses.
                List<YearMealPackService> silverList = mView.yearMeal.getYearMealPackByType(1).getRelationServiceList();
                if (ListUtils.isListNotEmpty(silverList)) {
                    for (YearMealPackService yearMealPackService : silverList) {
                        silverTotal += yearMealPackService.getPrice() * yearMealPackService.getMealCount() *
                                yearMealPackService.getCount();
                    }
                }
                mView.binding.silverAmount.setText("价值" + StringUtils.decimalFormat(silverTotal, false) + "元");
                float platinumTotal = 0;
                List<YearMealPackService> platinumList = mView.yearMeal.getYearMealPackByType(2).getRelationServiceList();
                if (ListUtils.isListNotEmpty(platinumList)) {
                    for (YearMealPackService yearMealPackService : platinumList) {
                        platinumTotal += yearMealPackService.getPrice() * yearMealPackService.getMealCount() *
                                yearMealPackService.getCount();
                    }
                }
                mView.binding.platinumTotal.setText("价值" + StringUtils.decimalFormat(platinumTotal, false) + "元");
                float diamondTotal = 0;
                List<YearMealPackService> diamondList = mView.yearMeal.getYearMealPackByType(3).getRelationServiceList();
                if (ListUtils.isListNotEmpty(diamondList)) {
                    for (YearMealPackService yearMealPackService : diamondList) {
                        diamondTotal += yearMealPackService.getPrice() * yearMealPackService.getMealCount() *
                                yearMealPackService.getCount();
                    }
                }
                mView.binding.diamondTotal.setText("价值" + StringUtils.decimalFormat(diamondTotal, false) + "元");
                // Select the first tier by default, which also sets the gift list and the buy
                // button for it.
                setPackData(1);
                mView.binding.serviceRole.setText(mView.yearMeal.getServiceRole());
                mView.binding.serviceDescription.setText(mView.yearMeal.getServiceDescription());
                // Clearing before adding keeps a reload from appending a second copy of the
                // images; imageRemark holds comma-separated entries, one per list item.
                mView.imageAdapter.getData().clear();
                if (!TextUtils.isEmpty(mView.yearMeal.getImageRemark())) {
                    mView.imageAdapter.getData().addAll(Arrays.asList(mView.yearMeal.getImageRemark().split(",")));
                }
                mView.imageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Styles the chosen tier as checked and the other two as unchecked, sets that tier's remark,
     * hands its pack to the gift adapter and sets the buy button. A type other than 1, 2 or 3
     * skips the styling but still updates the adapter and button.
     */
    public void setPackData(int type) {
        // Before selectYearMealDetail has stored a package there is nothing to show.
        if (mView.yearMeal == null) {
            return;
        }
        YearMealPack yearMealPack = mView.yearMeal.getYearMealPackByType(type);
        switch (type) {
            case 1:
                mView.binding.silverView.setBackgroundResource(R.drawable.year_meal_detail_gift_title_checked_bg);
                mView.binding.silverTitle.setTextColor(Color.WHITE);
                mView.binding.silverAmount.setTextColor(Color.WHITE);
                mView.binding.platinumView.setBackgroundResource(R.drawable.year_meal_detail_platinum_title_bg);
                mView.binding.platinumTitle.setTextColor(Color.parseColor("#604E2F"));
                mView.binding.platinumTotal.setTextColor(Color.parseColor("#604E2F"));
                mView.binding.diamondView.setBackgroundResource(R.drawable.year_meal_detail_diamond_title_bg);
                mView.binding.diamondTitle.setTextColor(Color.parseColor("#4A4949"));
                mView.binding.diamondTotal.setTextColor(Color.parseColor("#4A4949"));
                mView.binding.remark.setText("*注：选择白银礼包，则3个月后才能退包年套餐全款如需继续使用套餐可忽略");
                break;
            case 2:
                mView.binding.silverView.setBackgroundResource(R.drawable.year_meal_detail_silver_title_bg);
                mView.binding.silverTitle.setTextColor(Color.parseColor("#535760"));
                mView.binding.silverAmount.setTextColor(Color.parseColor("#535760"));
                mView.binding.platinumView.setBackgroundResource(R.drawable.year_meal_detail_gift_title_checked_bg);
                mView.binding.platinumTitle.setTextColor(Color.WHITE);
                mView.binding.platinumTotal.setTextColor(Color.WHITE);
                mView.binding.diamondView.setBackgroundResource(R.drawable.year_meal_detail_diamond_title_bg);
                mView.binding.diamondTitle.setTextColor(Color.parseColor("#4A4949"));
                mView.binding.diamondTotal.setTextColor(Color.parseColor("#4A4949"));
                mView.binding.remark.setText("*注：选择铂金礼包，则6个月后才能退包年套餐全款如需继续使用套餐可忽略");
                break;
            case 3:
                mView.binding.silverView.setBackgroundResource(R.drawable.year_meal_detail_silver_title_bg);
                mView.binding.silverTitle.setTextColor(Color.parseColor("#535760"));
                mView.binding.silverAmount.setTextColor(Color.parseColor("#535760"));
                mView.binding.platinumView.setBackgroundResource(R.drawable.year_meal_detail_platinum_title_bg);
                mView.binding.platinumTitle.setTextColor(Color.parseColor("#604E2F"));
                mView.binding.platinumTotal.setTextColor(Color.parseColor("#604E2F"));
                mView.binding.diamondView.setBackgroundResource(R.drawable.year_meal_detail_gift_title_checked_bg);
                mView.binding.diamondTitle.setTextColor(Color.WHITE);
                mView.binding.diamondTotal.setTextColor(Color.WHITE);
                mView.binding.remark.setText("*注：选择钻石礼包，则9个月后才能退包年套餐全款如需继续使用套餐可忽略");
                break;
        }
        // The gift list always shows the pack of the type just passed in, whichever case ran
        // above.
        mView.giftAdapter.setYearMealPack(yearMealPack);
        // Remaining stock is limit minus bought; e.g. limit 10 and bought 10 leaves 0, so the
        // button reads "已售罄". Only the text and background change here.
        if (yearMealPack.getLimitCount() - yearMealPack.getBuyCount() > 0) {
            mView.binding.buyYearMeal.setBackgroundResource(R.drawable.year_meal_detail_buy_bg);
            mView.binding.buyYearMeal.setText("购买套餐");
        } else {
            mView.binding.buyYearMeal.setBackgroundResource(R.drawable.solid_bbbbbb_corner_5_shape);
            mView.binding.buyYearMeal.setText("已售罄");
        }
    }

    /**
     * The first call fetches the number and then opens the dialog; later calls reuse the cached
     * number and skip the request.
     */
    public void selectServicePhone() {
        if (servicePhone != null) {
            callPhone();
        } else {
            dictModel.selectServicePhone(new ResponseCallback<BaseData<ServicePhone>>() {

                @Override
                public void start() {
                    super.start();
                    mView.showDialog();
                }

                @Override
                public void finish() {
                    super.finish();
                    mView.dismiss();
                }

                @Override
                public void onResponse(BaseData<ServicePhone> data) {
                    // Without data the field stays null, the dialog below is still built with
                    // null, and the next call requests the number again.
                    if (data.getData() != null) {
                        servicePhone = data.getData().getValue();
                    }
                    callPhone();
                }
            });
        }
    }

    /**
     * Builds the confirmation dialog with the current value of servicePhone, which may be null
     * when the lookup returned no data.
     */
    private void callPhone() {
        CallPhoneDialog.build(mView, "是否拨打客服电话？", servicePhone);
    }
}
