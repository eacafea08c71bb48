/*
 * Loads and shows the detail of a service that is exchanged for beans, and submits that exchange.
 * selectUserinfo starts a chain: it shows the dialog in its start hook and, on response, calls
 * selectServiceDetail with the fetched user, whose finish hook dismisses the dialog. The detail
 * response writes straight into the activity's binding views, image adapter and qingdouBalance
 * field. The user's beans balance is compared with the item's price to style the action button.
 * serviceExchange posts the exchange and, on success, opens the pay success screen and closes this
 * one.
 */
package com.quarevo.user.view.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.BeansService;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.ServiceExchangeDetailActivity;
import com.quarevo.user.view.activity.ServicePaySuccessActivity;
import com.quarevo.user.view.model.ServiceExchangeModel;
import com.quarevo.user.view.model.ServiceModel;
import com.quarevo.user.view.model.UserModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ServiceExchangeDetailPresenter {

    private final ServiceExchangeDetailActivity mView;
    private final UserModel userModel;
    private final ServiceModel serviceModel;
    private final ServiceExchangeModel exchangeModel;

    public ServiceExchangeDetailPresenter(ServiceExchangeDetailActivity activity) {
        this.mView = activity;
        userModel = new UserModel();
        serviceModel = new ServiceModel();
        exchangeModel = new ServiceExchangeModel();
    }

    /**
     * This callback does not override finish, so it never dismisses the dialog itself. That is
     * left to the finish hook of the selectServiceDetail request it starts.
     */
    public void selectUserinfo(BeansService item) {
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void onResponse(BaseData<Userinfo> data) {
                selectServiceDetail(item, data.getData());
            }
        });
    }

    public void selectServiceDetail(BeansService beansService, Userinfo userinfo) {
        Map<String, String> maps = new HashMap<>();
        // The detail is looked up by the item's service id, while serviceExchange sends the item's
        // own id. The two are different fields of BeansService.
        maps.put("id", String.valueOf(beansService.getServiceId()));
        // uid is sent only for a logged-in user; otherwise the request carries just the id.
        if (UserUtils.getInstance().isLogin()) {
            maps.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        }
        serviceModel.selectServiceDetail(maps, new ResponseCallback<BaseData<MServiceDetail>>(){
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<MServiceDetail> data) {
                MServiceDetail serviceDetail = data.getData();
                // Without a detail the screen has nothing to show, so it toasts and closes the
                // activity.
                if (serviceDetail == null) {
                    mView.showToast("查询服务详情失败");
                    mView.finish();
                    return;
                }
                mView.binding.serviceName.setText(serviceDetail.getServiceName());
                // If the detail has no scroll images, the banner falls back to a one-item list
                // holding the main image.
                if (ListUtils.isListNotEmpty(serviceDetail.getScrollImg())) {
                    mView.binding.serviceBanner.setData(serviceDetail.getScrollImg(), null);
                } else {
                    mView.binding.serviceBanner.setData(Collections.singletonList(serviceDetail.getImage()), null);
                }
                // The price shown comes from the list item passed in, not from the fetched detail.
                mView.binding.price.setText(beansService.getBeans() + "轻豆");
                if (!StringUtils.isNoChars(serviceDetail.getServiceDescription())) {
                    mView.binding.serviceDescTitle.setVisibility(View.VISIBLE);
                    mView.binding.serviceDesc.setVisibility(View.VISIBLE);
                    mView.binding.serviceDesc.setText(serviceDetail.getServiceDescription());
                } else {
                    mView.binding.serviceDescTitle.setVisibility(View.GONE);
                    mView.binding.serviceDesc.setVisibility(View.GONE);
                }
                // The adapter list is cleared before refilling so repeated loads do not pile up
                // images. A remark such as "a.jpg,b.jpg" splits into two entries. An empty remark
                // leaves the list empty.
                mView.imageAdapter.getData().clear();
                if (!TextUtils.isEmpty(serviceDetail.getImageRemark())) {
                    mView.imageAdapter.getData().addAll(Arrays.asList(serviceDetail.getImageRemark().split(",")));
                }
                mView.imageAdapter.notifyDataSetChanged();
                if (userinfo != null) {
                    mView.qingdouBalance = userinfo.getBeans();
                }
                // Equal amounts count as enough: balance 100 and price 100 give the enabled style.
                // A null user always gets the insufficient style, and qingdouBalance then keeps
                // its earlier value.
                if (userinfo != null && userinfo.getBeans() >= beansService.getBeans()) {
                    mView.binding.appointed.setBackgroundResource(R.drawable.service_detail_appointed_button_background);
                    mView.binding.appointed.setTextColor(ContextCompat.getColor(mView, R.color.white));
                    mView.binding.appointed.setText("立即兑换");
                } else {
                    mView.binding.appointed.setBackgroundResource(R.drawable.solid_f3f3f3_corner_5_shape);
                    mView.binding.appointed.setTextColor(ContextCompat.getColor(mView, R.color.color_111111));
                    mView.binding.appointed.setText("轻豆不足，无法兑换");
                }
            }
        });
    }

    public void serviceExchange(BeansService data) {
        exchangeModel.serviceExchange(data.getId(), new ResponseCallback<BaseDataSimple>() {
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
            public void onResponse(BaseDataSimple simple) {
                if (simple.isSuccess()) {
                    // The item's bean price is passed as the last argument. The activity is
                    // finished afterwards so going back does not return to this detail.
                    ServicePaySuccessActivity.goIntent(mView, null, 0,5, data.getBeans());
                    mView.finish();
                } else {
                    // On failure the screen stays open and shows only the server's message.
                    mView.showToast(simple.getMessage());
                }
            }
        });
    }
}
