/*
 * Shows a confirmation screen for ordering a year-meal pack and submits the order. goIntent puts
 * the meal id, name, image, unit price, quantity and chosen YearMealPack into the intent.
 * getIntentData reads them back into fields, and initView renders them as the total price, pack
 * label and gift service list, then wires the order button. placeOrder turns those fields plus the
 * typed remark into a CalculatePriceParam and hands it to YearMealPlaceOrderPresenter. initView
 * dereferences pack, so it relies on getIntentData having stored a non-null one.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.YearMealPack;
import com.quarevo.user.databinding.YearMealPlaceOrderActivityBinding;
import com.quarevo.user.network.params.CalculatePriceParam;
import com.quarevo.user.network.params.ServiceParam;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.YearMealPlaceOrderGiftAdapter;
import com.quarevo.user.view.presenter.YearMealPlaceOrderPresenter;

import java.util.ArrayList;
import java.util.List;

public class YearMealPlaceOrderActivity extends BaseActivity<YearMealPlaceOrderActivityBinding, YearMealPlaceOrderPresenter> {
    /**
     * Intent extra keys; goIntent writes each one and getIntentData reads it back, so both sides
     * must use the same key.
     */
    private static final String EXTRA_YEAR_MEAL_ID = "extra_year_meal_id";
    private static final String EXTRA_YEAR_MEAL_NAME = "extra_year_meal_name";
    private static final String EXTRA_YEAR_MEAL_IMAGE = "extra_year_meal_image";
    private static final String EXTRA_YEAR_MEAL_PRICE = "extra_year_meal_price";
    private static final String EXTRA_YEAR_MEAL_COUNT = "extra_year_meal_count";
    private static final String EXTRA_YEAR_MEAL_PACK = "extra_year_meal_pack";

    private long yearMealId;
    private String serviceName;
    private String image;
    private float salePrice;
    private int count;
    private YearMealPack pack;

    /**
     * Starts the screen from any context; the caller passes the unit price and quantity
     * separately, and the screen multiplies them itself.
     */
    public static void goIntent(Context context, long yearMealId, String yearMealName, String yearMealImage, float yearMealPrice, int count, YearMealPack yearMealPack) {
        Intent intent = new Intent(context, YearMealPlaceOrderActivity.class);
        intent.putExtra(EXTRA_YEAR_MEAL_ID, yearMealId);
        intent.putExtra(EXTRA_YEAR_MEAL_NAME, yearMealName);
        intent.putExtra(EXTRA_YEAR_MEAL_IMAGE, yearMealImage);
        intent.putExtra(EXTRA_YEAR_MEAL_PRICE, yearMealPrice);
        intent.putExtra(EXTRA_YEAR_MEAL_COUNT, count);
        intent.putExtra(EXTRA_YEAR_MEAL_PACK, yearMealPack);
        context.startActivity(intent);
    }

    @Override
    public YearMealPlaceOrderPresenter getPresenter() {
        return new YearMealPlaceOrderPresenter(this);
    }


    /**
     * Returns true only when a non-zero meal id and a pack were both passed; a missing price reads
     * as 0 and a missing quantity as 1.
     */
    @Override
    public boolean getIntentData() {
        Intent intent = getIntent();
        yearMealId = intent.getLongExtra(EXTRA_YEAR_MEAL_ID, 0);
        serviceName = intent.getStringExtra(EXTRA_YEAR_MEAL_NAME);
        image = intent.getStringExtra(EXTRA_YEAR_MEAL_IMAGE);
        salePrice = intent.getFloatExtra(EXTRA_YEAR_MEAL_PRICE, 0);
        count = intent.getIntExtra(EXTRA_YEAR_MEAL_COUNT, 1);
        // The pack is read with getSerializableExtra, so it has to arrive as a Serializable extra,
        // the way goIntent puts it.
        pack = (YearMealPack) intent.getSerializableExtra(EXTRA_YEAR_MEAL_PACK);
        return yearMealId != 0 && pack != null;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("确认下单")
                .builder();
    }

    @Override
    public void initView() {
        super.initView();
        // Loading through the application context means the image request is not tied to this
        // activity's lifecycle; a grey colour fills the view until the image arrives.
        Glide.with(App.getApp())
                .load(image)
                .placeholder(R.color.color_f0f0f0)
                .into(binding.serviceImage);
        binding.serviceName.setText(serviceName);
        // Both price labels show unit price times quantity, e.g. 99.5 × 2 = 199.0 before
        // StringUtils.decimalFormat formats it; no discount is applied on this screen.
        binding.price.setText("¥" + StringUtils.decimalFormat(salePrice * count, false));
        binding.payPrice.setText("¥" + StringUtils.decimalFormat(salePrice * count, false));
        String skuName = null;
        // Maps pack type 1, 2 or 3 to the gift-pack label that is used in both the selection text
        // and the bracketed unit.
        switch (pack.getType()) {
            case 1:
                skuName = "白银礼包";
                break;
            case 2:
                skuName = "铂金礼包";
                break;
            case 3:
                skuName = "钻石礼包";
                break;
        }
        binding.skuName.setText("已选：" + skuName);
        binding.unit.setText("[" + skuName + "]");
        binding.giftServiceRv.setLayoutManager(new LinearLayoutManager(this));
        YearMealPlaceOrderGiftAdapter adapter = new YearMealPlaceOrderGiftAdapter();
        adapter.addData(pack.getRelationServiceList());
        binding.giftServiceRv.setAdapter(adapter);
        // Transparent 10dp dividers only add vertical spacing between the gift rows.
        binding.giftServiceRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .thickness((int) DisplayUtils.dp2px(10))
                .color(Color.TRANSPARENT)
                .create());
        binding.placeOrder.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                placeOrder();
            }
        });
    }

    /**
     * Builds a one-item order from the quantity, this meal's id as the service id, the pack id and
     * the current user's id. The remark is copied only when the field has text, so an empty field
     * leaves the param's remark unset.
     */
    private void placeOrder() {
        CalculatePriceParam calculatePriceParam = new CalculatePriceParam();
        if (!TextUtils.isEmpty(binding.remark.getText())) {
            calculatePriceParam.setRemark(binding.remark.getText().toString());
        }
        List<ServiceParam> serviceParamList = new ArrayList<>();
        ServiceParam serviceParam = new ServiceParam();
        serviceParam.setNum(count);
        serviceParam.setServiceId(yearMealId);
        serviceParam.setServicePackId(pack.getId());
        serviceParamList.add(serviceParam);
        calculatePriceParam.setServiceIds(serviceParamList);
        calculatePriceParam.setUserId(UserUtils.getInstance().getUserId());
        mPresenter.placeOrder(calculatePriceParam);
    }
}
