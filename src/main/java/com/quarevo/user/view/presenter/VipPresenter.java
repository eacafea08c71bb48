/*
 * Drives the VIP screen by sending one request per public method through a model and writing each
 * reply straight into the bound views of the VipActivity it was built with. selectUserinfo fills
 * the avatar, name and membership state, selectVipPrice builds the purchase button label, and
 * createOpenVipOrder creates an order and hands it to VipPayActivity. The three calls are
 * independent and may run in any order, and the presenter keeps no state between responses.
 */
package com.quarevo.user.view.presenter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.bean.RechargeMeal;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.VipActivity;
import com.quarevo.user.view.activity.VipPayActivity;
import com.quarevo.user.view.model.ServiceModel;
import com.quarevo.user.view.model.UserModel;
import com.quarevo.user.view.model.VipModel;

import java.util.HashMap;
import java.util.Map;

public class VipPresenter {
    private final VipActivity mView;
    private final UserModel userModel;
    private final VipModel vipModel;
    private final ServiceModel serviceModel;

    public VipPresenter(VipActivity view) {
        mView = view;
        vipModel = new VipModel();
        userModel = new UserModel();
        serviceModel = new ServiceModel();
    }

    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {
            @Override
            public void onResponse(BaseData<Userinfo> data) {
                Userinfo userinfo = data.getData();
                if (userinfo == null)return;
                // Glide is bound to the activity, so the load follows that activity's lifecycle,
                // and the placeholder image shows while the avatar loads.
                Glide.with(VipPresenter.this.mView)
                    .load(userinfo.getAvatar())
                    .placeholder(R.drawable.image_placeholder)
                    .into(mView.binding.userAvatar);
                mView.binding.username.setText(userinfo.getDisplayName());
                // Only a value of exactly 1 counts as a member: members get the lifetime text and
                // the bottom view is hidden, while any other value shows the not-opened text and
                // shows the bottom view.
                if (userinfo.getIsMember() == 1){
                    mView.binding.vipEndDate.setText("会员终身有效");
                    mView.binding.bottomView.setVisibility(View.GONE);
                } else {
                    mView.binding.vipEndDate.setText("未开通VIP");
                    mView.binding.bottomView.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    public void selectVipPrice() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        vipModel.selectVipPrice(params, new ResponseCallback<BaseData<RechargeMeal>>() {
            @Override
            public void onResponse(BaseData<RechargeMeal> data) {
                RechargeMeal rechargeMeal = data.getData();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("立即开通");
                // With no package the button keeps only the base label; with one it becomes the
                // label, three spaces, the yuan sign, the formatted pay money and the lifetime
                // suffix.
                if (rechargeMeal != null) {
                    stringBuilder.append("   ¥");
                    stringBuilder.append(StringUtils.decimalFormat(rechargeMeal.getPayMoney(),true));
                    stringBuilder.append("/终身会员");
                }
                mView.binding.vipButton.setText(stringBuilder);
            }
        });
    }

    public void createOpenVipOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
        vipModel.createOpenVipOrder(params, new ResponseCallback<BaseData<PrepareOrder>>() {
            @Override
            public void onResponse(BaseData<PrepareOrder> data) {
                // Navigation needs both the success flag and an order body, so a success with no
                // body falls to the toast branch with the same response.
                if (data.isSuccess() && data.data != null) {
                    VipPayActivity.goIntent(mView, data.data);
                }else {
                    mView.showToast(data);
                }
            }
        });
    }
}
