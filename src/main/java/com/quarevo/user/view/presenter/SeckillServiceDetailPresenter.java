/*
 * Drives the flash-sale service detail screen: it fetches data through several models and writes
 * the results straight into the activity's binding views and adapters. selectSeckillServiceDetail
 * fills the whole page, stores the loaded service on the activity, and then starts
 * selectServiceComment for a short comment preview. Other entry points load recharge offers,
 * toggle the favorite state of the service, and open a call dialog. The customer-service number is
 * kept in servicePhone after the first successful lookup, so later calls skip the request. Where a
 * request overrides start or finish, those hooks show and dismiss the activity's loading dialog.
 */
package com.quarevo.user.view.presenter;

import android.text.TextUtils;
import android.view.View;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.bean.RechargeMeal;
import com.quarevo.user.bean.SeckillService;
import com.quarevo.user.bean.ServiceComment;
import com.quarevo.user.bean.ServicePhone;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.SeckillServiceDetailActivity;
import com.quarevo.user.view.dialog.CallPhoneDialog;
import com.quarevo.user.view.model.CommentModel;
import com.quarevo.user.view.model.RechargeModel;
import com.quarevo.user.view.model.SeckillModel;
import com.quarevo.user.view.model.ServiceModel;
import com.quarevo.user.view.model.SystemDictModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 秒杀服务详情
 */
public class SeckillServiceDetailPresenter {

    /**
     * Activity whose public fields (binding, adapters, seckillService) this presenter writes
     * directly, so the activity must create them before any request returns.
     */
    private final SeckillServiceDetailActivity mView;
    private final SeckillModel seckillModel;
    private final CommentModel commentModel;
    private final RechargeModel rechargeModel;
    private final ServiceModel serviceModel;
    private final SystemDictModel dictModel;
    /**
     * Cached customer-service number; null until a lookup returns data, and reused by every later
     * call to selectServicePhone.
     */
    private String servicePhone;

    public SeckillServiceDetailPresenter(SeckillServiceDetailActivity mView) {
        this.mView = mView;
        seckillModel = new SeckillModel();
        commentModel = new CommentModel();
        rechargeModel = new RechargeModel();
        serviceModel = new ServiceModel();
        dictModel = new SystemDictModel();
    }

    public void selectSeckillServiceDetail(String serviceId) {
        seckillModel.selectSeckillServiceDetail(serviceId, new ResponseCallback<BaseData<SeckillService>>() {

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
            public void onResponse(BaseData<SeckillService> data) {
                // The result is assigned to the activity's seckillService before the null check,
                // so on failure the activity's field holds null.
                final SeckillService service = mView.seckillService = data.getData();
                // Without a service there is nothing to show, so the screen is closed after the
                // toast instead of being left half filled.
                if (service == null) {
                    mView.showToast("查询服务详情失败");
                    mView.finish();
                    return;
                }
                /*
                 * 评论
                 */
                selectServiceComment(service.getServiceId());
                /*
                 * 服务名
                 */
                mView.binding.serviceName.setText(service.getServiceName());
                /*
                 * 服务主图（banner）
                 */
                if (ListUtils.isListNotEmpty(service.getScrollImg())) {
                    // Banner prefers the scroll image list; when it is null or empty, a
                    // single-item list holding the main image is shown instead.
                    mView.binding.serviceBanner.setData(service.getScrollImg(), null);
                } else {
                    mView.binding.serviceBanner.setData(Collections.singletonList(service.getImage()), null);
                }
                /*
                 * 秒杀价
                 */
                mView.binding.price.setText(StringUtils.moneyFormat(service.getPrice(), true));
                /*
                 * 原价
                 */
                mView.binding.originalPrice.setText("¥" + StringUtils.moneyFormat(service.getSalePrice(), true));
                /*
                 * 秒杀时间
                 */
                mView.setTimeCountDownViewUI();
                /*
                 * 库存
                 */
                mView.binding.stock.setText("仅剩" + service.getCount() + "份");
                /*
                 * 规格sku
                 */
                if (ListUtils.isListNotEmpty(service.getServiceCharge())) {
                    // The options row and its divider are shown only when the service has at least
                    // one charge option.
                    mView.binding.chooseAttrView.setVisibility(View.VISIBLE);
                    mView.binding.chooseAttrLine.setVisibility(View.VISIBLE);
                    // The old options are cleared first so a reload replaces the list instead of
                    // appending to it.
                    mView.attrSkuAdapter.getData().clear();
                    mView.attrSkuAdapter.addData(service.getServiceCharge());
                    mView.attrSkuAdapter.notifyDataSetChanged();
                    // The first option is pre-selected and its name shown; the non-empty check
                    // above guarantees index 0 exists.
                    mView.attrSkuAdapter.setCheckedSku(mView.attrSkuAdapter.getData().get(0));
                    mView.binding.choosedAttr.setText(mView.attrSkuAdapter.getCheckedSku().getName());
                } else {
                    mView.binding.chooseAttrView.setVisibility(View.GONE);
                    mView.binding.chooseAttrLine.setVisibility(View.GONE);
                }
                /*
                 * 服务时间
                 */
                if (service.getIsSetmeal() == 1) {
                    // 套餐，不显示服务时间选择
                    mView.binding.chooseServiceTime.setVisibility(View.GONE);
                } else {
                    mView.binding.chooseServiceTime.setVisibility(View.VISIBLE);
                }
                /*
                 * 评论
                 */
                mView.binding.commentNumber.setHint(service.getPercent() + "条评论");
                /*
                 * 服务简介
                 */
                if (!StringUtils.isNoChars(service.getServiceDescription())) {
                    mView.binding.serviceDescTitle.setVisibility(View.VISIBLE);
                    mView.binding.serviceDesc.setVisibility(View.VISIBLE);
                    mView.binding.serviceDesc.setText(service.getServiceDescription());
                } else {
                    mView.binding.serviceDescTitle.setVisibility(View.GONE);
                    mView.binding.serviceDesc.setVisibility(View.GONE);
                }
                /*
                 * 服务图片
                 */
                mView.imageAdapter.getData().clear();
                // imageRemark holds several images joined by commas, so "a.jpg,b.jpg" becomes two
                // entries; an empty or null value leaves the list empty.
                if (!TextUtils.isEmpty(service.getImageRemark())) {
                    mView.imageAdapter.getData().addAll(Arrays.asList(service.getImageRemark().split(",")));
                }
                mView.imageAdapter.notifyDataSetChanged();
                /*
                 * 价格表
                 */
                mView.priceListAdapter.getData().clear();
                // Cleared before filling so stale rows from an earlier load never remain when the
                // new list is empty.
                if (ListUtils.isListNotEmpty(service.getServiceCharges2())) {
                    mView.priceListAdapter.addData(service.getServiceCharges2());
                }
                mView.priceListAdapter.notifyDataSetChanged();
                /*
                 * 有数据才显示
                 */
                if (ListUtils.isListNotEmpty(mView.priceListAdapter.getData())) {
                    mView.binding.priceView.setVisibility(View.VISIBLE);
                } else {
                    mView.binding.priceView.setVisibility(View.GONE);
                }
                /*
                 * 收藏状态
                 */
                if (service.getIsStore() == 1) {
                    mView.binding.collectIcon.setImageResource(R.mipmap.ic_service_detail_collection_checked);
                    mView.binding.collectText.setText("已收藏");
                } else {
                    mView.binding.collectIcon.setImageResource(R.mipmap.ic_service_detail_collection_normal);
                    mView.binding.collectText.setText("收藏");
                }
                /*
                 * Magic Indicator
                 */
                mView.initMagicIndicator();
            }
        });
    }

    /**
     * Loads a preview of comments for the detail page: page 1 with 3 records, perType 1 and type
     * 1.
     */
    public void selectServiceComment(int serviceId) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "3");
        map.put("perType", "1");
        map.put("type", String.valueOf(1));
        map.put("serviceId", String.valueOf(serviceId));
        // userId is sent only for a logged-in user; guests request the same page without it.
        if (UserUtils.getInstance().isLogin()) {
            map.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
        }
        commentModel.selectCommentList(map, new ResponseCallback<BaseData<ListData<ServiceComment>>>() {

            @Override
            public void onResponse(BaseData<ListData<ServiceComment>> data) {
                // The adapter is cleared even when the response has no records, so a failed load
                // shows an empty preview rather than old comments.
                mView.commentAdapter.getData().clear();
                if (data.getData() != null && data.getData().getRecords() != null) {
                    mView.commentAdapter.addData(data.getData().getRecords());
                }
                mView.commentAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads recharge offers and joins them into one line; with no offers the recharge row and its
     * divider are hidden.
     */
    public void selectRechargeMeal() {
        rechargeModel.selectRechargeMeal(new ResponseCallback<BaseData<List<RechargeMeal>>>() {

            @Override
            public void onResponse(BaseData<List<RechargeMeal>> data) {
                if (ListUtils.isListNotEmpty(data.getData())) {
                    mView.binding.rechargeView.setVisibility(View.VISIBLE);
                    mView.binding.rechargeLine.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < data.getData().size(); i++) {
                        // Each offer adds its formatted pay amount and the sum of give-cash and
                        // coupon amount; for example, pay 100 with 20 cash and 5 coupon shows 100
                        // and 25 after formatting.
                        builder.append("充").append(StringUtils.moneyFormat(data.getData().get(i).getPayMoney()))
                                .append("送").append(StringUtils.moneyFormat((data.getData().get(i).getGiveCash() + data.getData().get(i).getCouponAmount())))
                                .append("，");
                    }
                    // Drops the trailing separator added after the last offer; the non-empty check
                    // means the builder always has at least one character here.
                    mView.binding.rechargeActivity.setText(builder.substring(0, builder.length() - 1));
                } else {
                    mView.binding.rechargeView.setVisibility(View.GONE);
                    mView.binding.rechargeLine.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Asks the server to flip the favorite state: state 0 when isStore is currently 1, state 1
     * otherwise.
     */
    public void collectService(final SeckillService seckillService) {
        // The dialog is shown before the request, since this callback overrides only finish, which
        // dismisses it.
        mView.showDialog();
        final Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        params.put("serviceId", String.valueOf(seckillService.getServiceId()));
        if (seckillService.getIsStore() == 1) {
            params.put("state", "0");
        } else {
            params.put("state", "1");
        }
        serviceModel.collectService(params, new ResponseCallback<BaseDataSimple>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple simple) {
                if (simple.isSuccess()) {
                    // The requested state is read back from params, so on success isStore becomes
                    // exactly the value that was sent; the key is always set above, so
                    // requireNonNull does not throw.
                    int type = Integer.parseInt(Objects.requireNonNull(params.get("state")));
                    // Posts a plain string event so other screens subscribed on the default bus
                    // can refresh their favorite lists.
                    EventBus.getDefault().post("event_refresh_follow_service");
                    seckillService.setIsStore(type);
                    if (seckillService.getIsStore() == 1) {
                        mView.binding.collectIcon.setImageResource(R.mipmap.ic_service_detail_collection_checked);
                        mView.binding.collectText.setText("已收藏");
                    } else {
                        mView.binding.collectIcon.setImageResource(R.mipmap.ic_service_detail_collection_normal);
                        mView.binding.collectText.setText("收藏");
                    }
                } else {
                    // On a failed response the local isStore flag and the icon are left unchanged.
                    mView.showToast(simple);
                }
            }
        });
    }

    /**
     * Opens the call dialog, fetching the number only while servicePhone is still null.
     */
    public void selectServicePhone() {
        if (servicePhone != null) {
            callPhone();
        } else {
            dictModel.selectServicePhone(new ResponseCallback<BaseData<ServicePhone>>() {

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
                public void onResponse(BaseData<ServicePhone> data) {
                    if (data.getData() != null) {
                        // servicePhone stays null when the response has no data, so the next call
                        // makes the request again.
                        servicePhone = data.getData().getValue();
                    }
                    // The dialog opens even if the lookup gave no number, in which case it
                    // receives null.
                    callPhone();
                }
            });
        }
    }

    private void callPhone() {
        // Builds the confirmation dialog with the cached number; it relies on servicePhone being
        // set by selectServicePhone.
        CallPhoneDialog.build(mView, "是否拨打客服电话？", servicePhone);
    }
}
