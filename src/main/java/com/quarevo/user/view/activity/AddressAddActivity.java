/*
 * Shows a form for a delivery address and hands the form state to AddressAddPresenter on save. The
 * form is prefilled when goIntent passes an existing UserAddress. Login is checked first, and a
 * logged-out user is sent to LoginActivity while this screen closes. Picking a location opens
 * ChooseAddressActivity for a result, and the returned PoiItem is kept in poiItem and shown as the
 * address title. Saving passes the original address, which is null when adding, and the latest
 * poiItem, which is null until a location has been picked.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.bean.UserAddress;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.AddressAddActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.AddressAddPresenter;

/**
 * 添加收货地址
 */
public class AddressAddActivity extends BaseActivity<AddressAddActivityBinding, AddressAddPresenter> {
    private static final String EXTRA_ADDRESS = "extra_address";
    private static final int REQUEST_CODE_CHOOSE_ADDRESS = 1;

    /**
     * Address being edited, read from the launch extras; null when the screen is opened to add a
     * new one.
     */
    private UserAddress address;

    private PoiItem poiItem;

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.chooseAddress:
                    // Request code 1 lets onActivityResult tell this pick apart from any other
                    // result.
                    startActivity(ChooseAddressActivity.class, REQUEST_CODE_CHOOSE_ADDRESS);
                    break;
                case R.id.save:
                    mPresenter.saveAddress(address, poiItem);
                    break;
            }
        }
    };

    public static void goIntent(Context context, UserAddress address) {
        Intent intent = new Intent(context, AddressAddActivity.class);
        intent.putExtra(EXTRA_ADDRESS, address);
        context.startActivity(intent);
    }

    @Override
    public AddressAddPresenter getPresenter() {
        return new AddressAddPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        address = (UserAddress) getIntent().getSerializableExtra(EXTRA_ADDRESS);
        return super.getIntentData();
    }

    @Override
    public void initView() {
        if (address != null) {
            binding.name.setText(address.getRealName());
            binding.telephone.setText(address.getPhone());
            binding.addressTitle.setText(address.getPointsOfInterest());
            binding.detail.setText(address.getDetail());
            // Only an isDefault value of exactly 1 checks the box; 0 or any other value leaves it
            // unchecked.
            binding.isDefault.setChecked(address.getIsDefault() == 1);
        }
        binding.chooseAddress.setOnClickListener(onClick);
        binding.save.setOnClickListener(onClick);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("添加地址")
                .builder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored, so an earlier poiItem stays as it
        // was.
        if (requestCode == REQUEST_CODE_CHOOSE_ADDRESS && resultCode == RESULT_OK && data != null) {
            poiItem = data.getParcelableExtra("extra_poi");
            binding.addressTitle.setText(poiItem.getTitle());
        }
    }
}
