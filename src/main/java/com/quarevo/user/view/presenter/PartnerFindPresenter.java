/*
 * Presenter for the partner-application screen. It loads the current user's partner record and
 * sets form fields and status views directly through the activity's binding. It also validates and
 * submits an application, and looks up a customer-service phone number before showing a call
 * dialog. A successful application calls selectPartnerInfo again, so the screen is redrawn from
 * the server's new state. The service number is cached in a field after a lookup returns one, so
 * later requests go straight to the dialog.
 */
package com.quarevo.user.view.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.PartnerInfo;
import com.quarevo.user.bean.ServicePhone;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.PartnerFindActivity;
import com.quarevo.user.view.dialog.CallPhoneDialog;
import com.quarevo.user.view.model.PartnerModel;
import com.quarevo.user.view.model.SystemDictModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PartnerFindPresenter {
    private final PartnerFindActivity mView;

    private final PartnerModel partnerModel;
    private final SystemDictModel dictModel;

    /**
     * Holds the cached service number from selectServicePhone; it is null until a lookup stores
     * one, and it is set to null when a lookup returns no data.
     */
    private String servicePhone;

    public PartnerFindPresenter(PartnerFindActivity mView) {
        this.mView = mView;
        partnerModel = new PartnerModel();
        dictModel = new SystemDictModel();
    }

    /**
     * The loading dialog is shown right away here and again from start; finish dismisses it.
     */
    public void selectPartnerInfo() {
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
        partnerModel.selectPartnerInfo(map, new ResponseCallback<BaseData<PartnerInfo>>() {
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
            public void onResponse(BaseData<PartnerInfo> bean) {
                PartnerInfo info = bean.getData();
                // A null record means the user has not applied yet. The else branch opens every
                // input, hides the verify and reason rows, and shows the apply button with its
                // first-application label.
                if (info != null) {
                    mView.binding.name.setText(info.getName());
                    mView.binding.telephone.setText(info.getPhone());
                    mView.binding.area.setText(info.getAddress());
                    mView.binding.village.setText(info.getApartment());
                    mView.binding.verifyLine.setVisibility(View.VISIBLE);
                    mView.binding.verifyView.setVisibility(View.VISIBLE);
                    // Audit status 0, 1 and 2 each set their own layout. Any other value fills the
                    // text fields and shows the verify rows, while enabled states and the other
                    // views keep whatever they had before.
                    switch (info.getAuditStatus()) {
                        // Status 0 locks the form and hides the apply button. The end-date row
                        // becomes INVISIBLE, not GONE, so it still keeps its space in the layout.
                        case 0:
                            mView.binding.name.setEnabled(false);
                            mView.binding.telephone.setEnabled(false);
                            mView.binding.areaView.setEnabled(false);
                            mView.binding.village.setEnabled(false);
                            mView.binding.verifyStatus.setText("审核中");
                            mView.binding.expireTip.setVisibility(View.GONE);
                            mView.binding.verifyStatus.setTextColor(ContextCompat.getColor(mView, R.color.black));
                            mView.binding.reasonLine.setVisibility(View.GONE);
                            mView.binding.reasonView.setVisibility(View.GONE);
                            mView.binding.apply.setVisibility(View.GONE);
                            mView.binding.endDateView.setVisibility(View.INVISIBLE);
                            break;
                        // Status 1 parses the end date with DateUtils.dateSdf and shows it in a
                        // year-month-day pattern. The record counts as expired when the end time
                        // is before the current time, and expiry reopens the inputs and shows the
                        // apply button. Example: an end date of yesterday gives expire true, so
                        // the fields are enabled, the apply button is visible and the status is
                        // red. Here the apply button's text is not set, so it keeps its layout
                        // default or the label set by an earlier load.
                        case 1:
                            mView.binding.reasonLine.setVisibility(View.GONE);
                            mView.binding.reasonView.setVisibility(View.GONE);
                            mView.binding.endDateView.setVisibility(View.VISIBLE);
                            try {
                                Date endDate = DateUtils.dateSdf.parse(info.getEndDate());
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                                mView.binding.endDate.setText(sdf.format(endDate));
                                boolean expire = Objects.requireNonNull(endDate).getTime() < System.currentTimeMillis();
                                mView.binding.name.setEnabled(expire);
                                mView.binding.telephone.setEnabled(expire);
                                mView.binding.areaView.setClickable(expire);
                                mView.binding.village.setEnabled(expire);
                                if (expire) {
                                    mView.binding.apply.setVisibility(View.VISIBLE);
                                    mView.binding.expireTip.setVisibility(View.VISIBLE);
                                    mView.binding.verifyStatus.setText("已过期");
                                    mView.binding.verifyStatus.setTextColor(ContextCompat.getColor(mView, R.color.color_ff2400));
                                } else {
                                    mView.binding.apply.setVisibility(View.GONE);
                                    mView.binding.expireTip.setVisibility(View.GONE);
                                    mView.binding.verifyStatus.setText("审核通过");
                                    mView.binding.verifyStatus.setTextColor(ContextCompat.getColor(mView, R.color.black));
                                }
                            } catch (ParseException e) {
                                // An end date that cannot be parsed is rethrown unchecked, which
                                // ends onResponse partway through the layout update.
                                throw new RuntimeException(e);
                            }
                            break;
                        // Status 2 reopens the inputs and shows the apply button with a re-apply
                        // label. The refusal-reason row is shown only when the remark is non-null.
                        case 2:
                            mView.binding.name.setEnabled(true);
                            mView.binding.telephone.setEnabled(true);
                            mView.binding.areaView.setClickable(true);
                            mView.binding.village.setEnabled(true);
                            mView.binding.verifyStatus.setText("审核不通过");
                            mView.binding.verifyStatus.setTextColor(ContextCompat.getColor(mView, R.color.color_ff2400));
                            if (info.getRemark() != null) {
                                mView.binding.refuseReason.setText(info.getRemark());
                                mView.binding.reasonLine.setVisibility(View.VISIBLE);
                                mView.binding.reasonView.setVisibility(View.VISIBLE);
                            } else {
                                mView.binding.reasonLine.setVisibility(View.GONE);
                                mView.binding.reasonView.setVisibility(View.GONE);
                            }
                            mView.binding.apply.setVisibility(View.VISIBLE);
                            mView.binding.apply.setText("重新申请");
                            mView.binding.endDateView.setVisibility(View.INVISIBLE);
                            break;
                    }
                } else {
                    mView.binding.name.setEnabled(true);
                    mView.binding.telephone.setEnabled(true);
                    mView.binding.areaView.setClickable(true);
                    mView.binding.village.setEnabled(true);
                    mView.binding.verifyLine.setVisibility(View.GONE);
                    mView.binding.verifyView.setVisibility(View.GONE);
                    mView.binding.reasonLine.setVisibility(View.GONE);
                    mView.binding.reasonView.setVisibility(View.GONE);
                    mView.binding.apply.setVisibility(View.VISIBLE);
                    mView.binding.apply.setText("确定申请");
                    mView.binding.endDateView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Checks run in order: name, phone, area, then village. The first empty field shows its toast
     * and returns before any request is made.
     */
    public void applyPartner() {
        if (TextUtils.isEmpty(mView.binding.name.getText())) {
            mView.showToast("请输入联系人名字");
            return;
        }
        if (TextUtils.isEmpty(mView.binding.telephone.getText())) {
            mView.showToast("请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(mView.binding.area.getText())) {
            mView.showToast("请授权定位精确到小区及楼号");
            return;
        }
        if (TextUtils.isEmpty(mView.binding.village.getText())) {
            mView.showToast("请输入小区门牌号");
            return;
        }
        // The area text goes under address and the village text under community, together with
        // deplayName, phone and the current userId.
        Map<String, String> map = new HashMap<>();
        map.put("address", mView.binding.area.getText().toString());
        map.put("deplayName", mView.binding.name.getText().toString());
        map.put("community", mView.binding.village.getText().toString());
        map.put("phone", mView.binding.telephone.getText().toString());
        map.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
        partnerModel.applyPartner(map, new ResponseCallback<BaseDataSimple>() {
            // Set once any response arrives, so finish closes the dialog only when onResponse
            // never ran.
            private boolean handled;

            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                if (!handled) mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple simple) {
                // On success the dialog stays open and selectPartnerInfo reloads the screen,
                // closing it in its own finish. On failure it is closed here; finish closes it
                // only when no response arrived.
                handled = true;
                if (simple.isSuccess()) {
                    mView.showToast("提交成功");
                    selectPartnerInfo();
                } else {
                    mView.dismiss();
                    mView.showToast(simple);
                }
            }
        });
    }

    /**
     * When StringUtils.isNoChars reports that the cached number has characters, the call dialog
     * opens at once. Otherwise the number is fetched first and the dialog opens in the response.
     */
    public void selectServicePhone() {
        if (!StringUtils.isNoChars(servicePhone)) callPhone();
        else {
            dictModel.selectServicePhone(new ResponseCallback<BaseData<ServicePhone>>() {
                @Override
                public void start() {
                    super.start();
                    mView.showDialog();
                }

                @Override
                public void finish() {
                    mView.dismiss();
                }

                @Override
                public void onResponse(BaseData<ServicePhone> bean) {
                    // Missing data stores null, so the next call fetches again. callPhone still
                    // runs in that case and gets the null number.
                    servicePhone = (bean.getData() == null ? null : bean.getData().getValue());
                    callPhone();
                }
            });
        }
    }

    private void callPhone() {
        // Passes the cached number, as it stands at call time, into the confirmation dialog.
        CallPhoneDialog.build(mView, "是否拨打客服电话？", servicePhone);
    }
}
