/*
 * Form for applying to become a captain. On load it asks CaptainApplyPresenter for the current
 * application and sets the form to match its audit status. The submit button checks the four
 * fields before sending them. The area field is filled from a province, city and district wheel
 * dialog whose data arrives in onGetPcdSuccess after selectCity. The presenter calls back into the
 * public onGet methods, which only write to the binding. Login is required, otherwise the user is
 * sent to LoginActivity.
 */
package com.quarevo.user.view.activity;

import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.CaptainInfo;
import com.quarevo.user.bean.PartnerInfo;
import com.quarevo.user.bean.Province;
import com.quarevo.user.databinding.CaptainApplyActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.dialog.WheelProvinceDialog;
import com.quarevo.user.view.presenter.CaptainApplyPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请成为团长
 */
public class CaptainApplyActivity extends BaseActivity<CaptainApplyActivityBinding, CaptainApplyPresenter> {

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.areaView:
                    mPresenter.selectCity();
                    break;
                case R.id.captainApply:
                    captainApply();
                    break;
            }
        }
    };

    @Override
    public boolean getIntentData() {
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.back.setOnClickListener(onClick);
        binding.areaView.setOnClickListener(onClick);
        binding.captainApply.setOnClickListener(onClick);
    }

    @Override
    public void initTitle() {
        // Uses ImmersionBar with the layout's own statusBar view and light status bar text in
        // place of the base title setup, which is not called.
        ImmersionBar.with(this)
                .statusBarView(binding.statusBar)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public CaptainApplyPresenter getPresenter() {
        return new CaptainApplyPresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.selectCaptainInfo();
    }

    /**
     * Sets the form by audit status. Null means no application yet, so the form stays editable
     * with the apply button. 0 means pending, so the result screen opens with status 0 and this
     * one closes. 1 means approved, so the tip shows and every input is locked. 2 means rejected,
     * so the result screen opens with the remark while this form stays open for a new attempt. Any
     * other status only fills the fields.
     */
    public void onGetCaptainInfoSuccess(CaptainInfo captainInfo) {
        if (captainInfo != null) {
            binding.name.setText(captainInfo.getName());
            binding.phone.setText(captainInfo.getPhone());
            binding.area.setText(captainInfo.getAddress());
            binding.address.setText(captainInfo.getApartment());
            if (captainInfo.getAuditStatus() == 0) {
                binding.captainTip.setText("团长信息审核中");
                binding.captainTip.setVisibility(View.VISIBLE);
                binding.captainApply.setVisibility(View.GONE);

                binding.name.setEnabled(false);
                binding.phone.setEnabled(false);
                binding.areaView.setClickable(false);
                binding.areaView.setEnabled(false);
                binding.address.setEnabled(false);
                // This screen is finished right after, so Back from the result screen skips the
                // pending form.
                CaptainApplyResultActivity.goIntent(this, 0);
                finish();
            } else if (captainInfo.getAuditStatus() == 1) {
                binding.captainTip.setText("恭喜你，已通过团长审核，正式成为团长！");
                binding.captainTip.setVisibility(View.VISIBLE);
                binding.captainApply.setVisibility(View.GONE);

                binding.name.setEnabled(false);
                binding.phone.setEnabled(false);
                binding.areaView.setClickable(false);
                binding.areaView.setEnabled(false);
                binding.address.setEnabled(false);
            } else if (captainInfo.getAuditStatus() == 2) {
                // This screen is not finished here, so leaving the result screen comes back to
                // this form, now ready for a new application.
                CaptainApplyResultActivity.goIntent(this, 2, captainInfo.getRemark());
                binding.captainTip.setText("拒绝原因：" + captainInfo.getRemark());
                binding.captainTip.setVisibility(View.VISIBLE);
                binding.captainApply.setVisibility(View.VISIBLE);
                binding.captainApply.setText("重新申请");

                binding.name.setEnabled(true);
                binding.phone.setEnabled(true);
                binding.areaView.setClickable(true);
                binding.areaView.setEnabled(true);
                binding.address.setEnabled(true);
            }
        } else {
            binding.captainTip.setVisibility(View.GONE);
            binding.captainApply.setVisibility(View.VISIBLE);
            binding.captainApply.setText("申请成为团长");

            binding.name.setEnabled(true);
            binding.phone.setEnabled(true);
            binding.areaView.setClickable(true);
            binding.areaView.setEnabled(true);
            binding.address.setEnabled(true);
        }
    }

    public void onGetPartnerInfoSuccess(PartnerInfo partnerInfo) {
        if (partnerInfo != null) {
            binding.name.setText(partnerInfo.getName());
            binding.phone.setText(partnerInfo.getPhone());
            binding.area.setText(partnerInfo.getAddress());
            binding.address.setText(partnerInfo.getApartment());
        }
    }

    public void onGetPcdSuccess(List<Province> provinceList) {
        // The picked parts are joined with single spaces, e.g. a province A, city B and district C
        // give the area text "A B C".
        WheelProvinceDialog.build(this, provinceList, (province, city, district) ->
                binding.area.setText(province.getName() + " " + city.getName() + " " + district.getName()));
    }

    /**
     * Fields are checked in on-screen order and only the first empty one gets a toast, so a form
     * missing both name and phone reports only the name.
     */
    private void captainApply() {
        if (StringUtils.isNoChars(binding.name.getText().toString())) {
            showToast("请填写联系人姓名");
            return;
        }
        if (StringUtils.isNoChars(binding.phone.getText().toString())) {
            showToast("请填写联系电话");
            return;
        }
        if (StringUtils.isNoChars(binding.area.getText().toString())) {
            showToast("请选择所在区域");
            return;
        }
        if (StringUtils.isNoChars(binding.address.getText().toString())) {
            showToast("请填写常驻小区");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The area text goes under address and the community field under apartment, matching how
        // onGetCaptainInfoSuccess reads getAddress and getApartment back into those same views.
        map.put("address", binding.area.getText().toString());
        map.put("apartment", binding.address.getText().toString());
        map.put("name", binding.name.getText().toString());
        map.put("phone", binding.phone.getText().toString());
        map.put("userId", UserUtils.getInstance().getUserId());
        mPresenter.captainApply(map);
    }
}
