/*
 * Lets the logged-in user pick one coupon that is usable for a given merchant, service-id string
 * and price, and hands it back to the caller. goIntent starts the page for a result with those
 * three extras, and getIntentData reads them. loadData sends them to selectCanUseCoupon, and
 * onGetCanUserCouponSuccess fills the list. Tapping use on a row puts that coupon in the result
 * intent under EXTRA_COUPON, sets RESULT_OK and finishes.
 */
package com.quarevo.user.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.databinding.RecyclerViewPageBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.UserCoupon;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.CashCouponAdapter;
import com.quarevo.user.view.presenter.CouponCashChoosePresenter;

import java.util.List;

/**
 * @des 选择优惠券页面
 */
public class CouponCashChooseActivity extends BaseActivity<RecyclerViewPageBinding, CouponCashChoosePresenter> {
    /**
     * Key under which the caller reads the chosen UserCoupon from the result intent it receives
     * for its requestCode.
     */
    public static final String EXTRA_COUPON = "extra_coupon";
    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";
    private static final String EXTRA_SERVICE_IDS = "extra_service_ids";
    private static final String EXTRA_PRICE = "extra_price";

    private long merchantId;
    private String serviceIds;
    private float price;
    private CashCouponAdapter couponAdapter;

    /**
     * The caller receives requestCode back with the result. On a pick, the result intent holds the
     * coupon under EXTRA_COUPON.
     */
    public static final void goIntent(Activity activity,long merchantId,String serviceIds,float price,int requestCode){
        Intent intent = new Intent(activity,CouponCashChooseActivity.class);
        intent.putExtra(EXTRA_MERCHANT_ID,merchantId);
        intent.putExtra(EXTRA_SERVICE_IDS,serviceIds);
        intent.putExtra(EXTRA_PRICE,price);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    public boolean getIntentData() {
        // The login check runs before the extras are read, so a logged-out launch never stores
        // merchantId, serviceIds or price.
        if (!UserUtils.getInstance().isLogin()){
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }

        // Missing extras fall back to 0 for merchantId, null for serviceIds and 0f for price.
        // These values are passed on unchanged to the presenter.
        merchantId = getIntent().getLongExtra(EXTRA_MERCHANT_ID,0);
        serviceIds = getIntent().getStringExtra(EXTRA_SERVICE_IDS);
        price = getIntent().getFloatExtra(EXTRA_PRICE,0f);
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.frameLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new CashCouponAdapter();
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // No status check is made here: the use button on any listed row returns that row's
            // coupon.
            if (view.getId() == R.id.use){
                Intent intent = new Intent();
                intent.putExtra(EXTRA_COUPON,couponAdapter.getItem(position));
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        binding.recyclerView.setAdapter(couponAdapter);

        // Transparent 10dp gaps between cards, with a gap above the first card and below the last
        // one as well.
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create()
        );
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("选择优惠券")
                .builder();
    }

    @Override
    public CouponCashChoosePresenter getPresenter() {
        return new CouponCashChoosePresenter(this);
    }

    @Override
    public void loadData() {
        // Sends the three values stored by getIntentData; nothing else in the class changes them.
        mPresenter.selectCanUseCoupon(merchantId,serviceIds,price);
    }

    /**
     * Clears the old rows before adding the new ones, so a null list leaves the page empty.
     * showEmptyView is then given the message that points the user to the coupon center.
     */
    public void onGetCanUserCouponSuccess(List<UserCoupon> list){
        couponAdapter.getData().clear();
        if (list != null){
            couponAdapter.addData(list);
        }
        showEmptyView(couponAdapter,R.mipmap.ic_empty_coupon,"暂无满足条件的优惠券，快去领券中心领取吧！",null,null,null);
        couponAdapter.notifyDataSetChanged();
    }
}
