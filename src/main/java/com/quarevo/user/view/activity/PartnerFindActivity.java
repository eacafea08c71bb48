/*
 * Shows a partner-recruitment page to logged-in users, with a transparent toolbar laid over an
 * immersive status bar. Tapping the area row opens ChooseAddressActivity for a result, and
 * onActivityResult writes the chosen place into the area text. The apply and service-phone
 * buttons, like the partner info fetched in loadData, are handed to the presenter.
 */
package com.quarevo.user.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.amap.api.services.core.PoiItem;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.PartnerFindActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.PartnerFindPresenter;

public class PartnerFindActivity extends BaseActivity<PartnerFindActivityBinding, PartnerFindPresenter> {

    /**
     * Passed when the address chooser is started and matched in onActivityResult to recognise its
     * reply.
     */
    private static final int RC_CHOOSE_ADDRESS = 1;

    /**
     * A single listener is shared by the three clickable views and picks its action by view id.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.areaView) {
                startActivity(ChooseAddressActivity.class,RC_CHOOSE_ADDRESS);
            } else if (id == R.id.apply) {
                mPresenter.applyPartner();
            } else if(id == R.id.servicePhone){
                mPresenter.selectServicePhone();
            }
        }
    };

    @Override
    public boolean getIntentData() {
        // Same login gate as the other activities: open the login screen, finish, and return
        // false.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }

        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // The status bar view is set up first so that the transparent toolbar with a white icon
        // and white title sits below it.
        ImmersionBar.with(this)
                .statusBarView(binding.statusBar)
                .init();
        new NavigationBar.Builder(this, binding.toolbarParent)
                .setToolbarBack(R.color.transparent)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle("招募合伙人")
                .setTitleTextColor(ContextCompat.getColor(this,R.color.white))
                .builder();
    }

    @Override
    public void initView() {
        // This initial text stays until a place is chosen through the area row.
        binding.area.setText("示例省 示例市 示例区 示例花园");
        binding.areaView.setOnClickListener(onClick);
        binding.apply.setOnClickListener(onClick);
        binding.servicePhone.setOnClickListener(onClick);
    }

    @Override
    public PartnerFindPresenter getPresenter() {
        return new PartnerFindPresenter(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        mPresenter.selectPartnerInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is read only for this request code, an OK result and non-null data.
        if(requestCode == RC_CHOOSE_ADDRESS && resultCode == RESULT_OK && data != null){
            PoiItem poiItem = data.getParcelableExtra("extra_poi");
            // The four parts are joined with single spaces; for example province P, city C,
            // district D and title T give "P C D T".
            binding.area.setText(poiItem.getProvinceName() +" "+ poiItem.getCityName() +" "+ poiItem.getAdName() +" "+ poiItem.getTitle());
        }
    }
}
