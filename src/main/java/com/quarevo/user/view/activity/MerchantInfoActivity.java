/*
 * Shows one merchant's shop details, identified by a merchant id passed through goIntent, and lets
 * the user call the merchant's customer service number. getIntentData rejects a missing id, and
 * loadData asks the presenter for the merchant detail by that id. The call button reads whatever
 * number is displayed in servicePhone, so it can dial only after that view has been filled.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.databinding.MerchantInfoActivityBinding;
import com.quarevo.user.view.dialog.CallPhoneDialog;
import com.quarevo.user.view.presenter.MerchantInfoPresenter;

/**
 * 店铺信息
 */

public class MerchantInfoActivity extends BaseActivity<MerchantInfoActivityBinding, MerchantInfoPresenter> {

    private long merchantId;

    /**
     * Key shared by goIntent and getIntentData; the id is stored as a long extra.
     */
    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";

    public static void goIntent(Context context, long merchantId) {
        Intent intent = new Intent(context, MerchantInfoActivity.class);
        intent.putExtra(EXTRA_MERCHANT_ID, merchantId);
        context.startActivity(intent);
    }

    @Override
    public MerchantInfoPresenter getPresenter() {
        return new MerchantInfoPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        // A missing extra yields the default 0, which is treated as no id, so a merchant whose id
        // really is 0 is rejected too.
        merchantId = getIntent().getLongExtra(EXTRA_MERCHANT_ID, 0);
        if (merchantId == 0) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("店铺信息")
                .builder();
    }

    @Override
    public void initView() {
        super.initView();
        binding.callPhone.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The number comes from the displayed text rather than a stored field, so it is
                // empty until the view has been filled, or when the merchant has no number.
                if (TextUtils.isEmpty(binding.servicePhone.getText())) {
                    showToast("商家未设置客服电话");
                    return;
                }
                // The dialog receives the prompt text and the number; dialing happens inside
                // CallPhoneDialog.
                CallPhoneDialog.build(MerchantInfoActivity.this, "是否拨打商家电话？", binding.servicePhone.getText().toString());
            }
        });
    }

    @Override
    public void loadData() {
        // Requests the merchant detail by the id read in getIntentData.
        mPresenter.selectMerchantDetail(merchantId);
    }
}
