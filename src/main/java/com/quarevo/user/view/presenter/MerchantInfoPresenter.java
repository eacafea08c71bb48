/*
 * Loads a shop's detail by id, adding the user id when someone is logged in, and fills the
 * merchant info screen. It sets the name, service hours, phone, score, sales, two percentage
 * figures, the optional description, and the business-licence image, which opens a preview when
 * tapped. If the payload is null, the screen is left unchanged.
 */
package com.quarevo.user.view.presenter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.view.activity.ImagePreviewActivity;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.MerchantDetail;
import com.quarevo.user.databinding.MerchantInfoActivityBinding;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.MerchantInfoActivity;
import com.quarevo.user.view.model.MerchantModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MerchantInfoPresenter {
    private final MerchantInfoActivity mView;
    private final MerchantModel merchantModel;

    public MerchantInfoPresenter(MerchantInfoActivity view) {
        mView = view;
        merchantModel = new MerchantModel();
    }

    public void selectMerchantDetail(long shopId) {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", String.valueOf(shopId));
        // The uid is sent only for a logged-in user; guests request the detail by shop id alone.
        if (UserUtils.getInstance().isLogin()) {
            map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        }

        merchantModel.selectMerchantDetail(map, new ResponseCallback<BaseData<MerchantDetail>>() {
            @Override
            public void onResponse(BaseData<MerchantDetail> detailData) {
                MerchantDetail detail = detailData.getData();
                if (detail != null) {
                    mView.binding.merchantName.setText(detail.getShopName());
                    // Hours are shown only when both the start and the end are present, each
                    // formatted by DateUtils.getHm; otherwise a not-set label is shown.
                    if (!TextUtils.isEmpty(detail.getStartDate()) && !TextUtils.isEmpty(detail.getEndDate())) {
                        mView.binding.serviceTime.setText("服务时间:" + DateUtils.getHm(detail.getStartDate()) + "~" + DateUtils.getHm(detail.getEndDate()));
                    } else {
                        mView.binding.serviceTime.setText("服务时间:未设置");
                    }
                    mView.binding.servicePhone.setText(detail.getServicePhone());
                    mView.binding.score.setText("(" + detail.getScore() + "分)");
                    mView.binding.saleNumber.setText(String.valueOf(detail.getSales()));
                    // A zero divisor is shown as 0% instead of being divided; otherwise the value
                    // is multiplied by 100 before dividing, for example 30 sales and 40 accepted
                    // orders give 30 * 100 / 40 = 75%.
                    if (detail.getAcceptOrder() == 0) {
                        mView.binding.receivePercent.setText("0%");
                    } else {
                        mView.binding.receivePercent.setText((detail.getSales() * 100 / detail.getAcceptOrder()) + "%");
                    }

                    // A zero divisor shows 100%; otherwise, for example, 9 favourable out of 10
                    // gives 9 * 100 / 10 = 90%.
                    if (detail.getPercent() == 0) {
                        mView.binding.goodCommentPercent.setText("100%");
                    } else {
                        mView.binding.goodCommentPercent.setText((detail.getFavorablePercent() * 100 / detail.getPercent()) + "%");
                    }

                    if (!TextUtils.isEmpty(detail.getShopDescription())) {
                        mView.binding.descView.setVisibility(View.VISIBLE);
                        mView.binding.desc.setText(detail.getShopDescription());
                    } else {
                        mView.binding.descView.setVisibility(View.GONE);
                    }
                    // Glide loads the licence image with the application context and shows a
                    // placeholder while it loads.
                    Glide.with(App.getApp())
                            .load(detail.getLicenseImage())
                            .placeholder(R.drawable.image_placeholder)
                            .into(mView.binding.businessLicense);
                    // Tapping the licence opens the preview screen with a one-image list starting
                    // at index 0; the single-click listener filters out rapid repeat taps.
                    mView.binding.businessLicense.setOnClickListener(new ViewSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            ArrayList<String> data = new ArrayList<>();
                            data.add(detail.getLicenseImage());
                            ImagePreviewActivity.goIntent(mView, 2, data, 0);
                        }
                    });
                }
            }
        });
    }
}
