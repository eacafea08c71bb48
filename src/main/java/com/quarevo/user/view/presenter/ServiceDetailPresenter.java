/*
 * Drives the service detail screen by loading data through the model classes and writing the
 * results straight into the activity's binding, adapters and its public serviceDetail field. The
 * main chain is selectUserinfo, then selectServiceDetail, then selectServiceSku: the user's
 * profile decides whether the membership saving is shown and which price the SKU adapter uses.
 * Recharge offers, the first page of comments, the collect toggle, WeChat sharing and the support
 * phone dialog each load on their own call. The only state held here is the cached support phone
 * number, which lets later phone requests skip the network.
 */
package com.quarevo.user.view.presenter;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.utils.FileUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.ShareUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.bean.RechargeMeal;
import com.quarevo.user.bean.ServiceComment;
import com.quarevo.user.bean.ServicePhone;
import com.quarevo.user.bean.ServiceSku;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.ServiceDetailActivity;
import com.quarevo.user.view.dialog.CallPhoneDialog;
import com.quarevo.user.view.model.CommentModel;
import com.quarevo.user.view.model.RechargeModel;
import com.quarevo.user.view.model.ServiceModel;
import com.quarevo.user.view.model.SystemDictModel;
import com.quarevo.user.view.model.UserModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ServiceDetailPresenter {

    /**
     * The activity being driven; callbacks write directly into its binding views and adapters, so
     * it must have created them before any load starts.
     */
    private final ServiceDetailActivity mView;
    private final UserModel userModel;
    private final ServiceModel serviceModel;
    private final RechargeModel rechargeModel;
    private final CommentModel commentModel;
    private final SystemDictModel dictModel;

    /**
     * Cached support phone number. It stays null until a phone lookup returns data, and then it is
     * reused for every later call.
     */
    private String servicePhone;

    /**
     * Each presenter builds its own model instances, so there is no shared model state between
     * screens.
     */
    public ServiceDetailPresenter(ServiceDetailActivity mView) {
        this.mView = mView;
        this.userModel = new UserModel();
        this.serviceModel = new ServiceModel();
        this.rechargeModel = new RechargeModel();
        this.commentModel = new CommentModel();
        this.dictModel = new SystemDictModel();
    }

    /**
     * Entry point for the detail load. When logged in it fetches the profile first so that
     * selectServiceDetail can tell members from non-members. Otherwise it passes a null profile,
     * which the price code treats as a non-member.
     */
    public void selectUserinfo(final String serviceId) {
        mView.showDialog();
        if (UserUtils.getInstance().isLogin()) {
            userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {
                // Holds the profile between onResponse and finish, because the chained call is
                // made from finish. If no response arrives it stays null.
                private Userinfo userinfo;

                @Override
                public void onResponse(BaseData<Userinfo> data) {
                    userinfo = data.getData();
                }

                @Override
                public void finish() {
                    super.finish();
                    // The chain is started in finish rather than onResponse. The detail load still
                    // runs when onResponse never sets the profile, and then it uses null.
                    selectServiceDetail(serviceId, userinfo);
                }
            });
        } else {
            selectServiceDetail(serviceId, null);
        }
    }

    /**
     * Loads the service and fills every section of the page. It chooses among three price layouts
     * (free order, set meal or single service) and ends by loading the SKUs.
     */
    public void selectServiceDetail(final String serviceId, Userinfo userinfo) {
        Map<String, String> params = new HashMap<>();
        params.put("id", serviceId);
        // uid is sent only for logged-in users; the collected state read later from getIsCollect
        // comes from this response.
        if (UserUtils.getInstance().isLogin())
            params.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        serviceModel.selectServiceDetail(params, new ResponseCallback<BaseData<MServiceDetail>>() {
            @Override
            public void start() {
                super.start();
                // This dialog is shown again even when selectUserinfo has already shown one. The
                // finish handler below is what closes it.
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<MServiceDetail> data) {
                // Stored on the activity so that later actions, such as collectService, can work
                // on the same object.
                mView.serviceDetail = data.getData();
                // A missing body closes the screen and stops all rendering, so nothing below ever
                // sees a null detail.
                if (mView.serviceDetail == null) {
                    mView.showToast("查询服务详情失败");
                    mView.finish();
                    return;
                }
                mView.binding.serviceName.setText(mView.serviceDetail.getServiceName());
                // Falls back to a one-item banner holding the main image when there are no scroll
                // images.
                if (ListUtils.isListNotEmpty(mView.serviceDetail.getScrollImg())) {
                    mView.binding.serviceBanner.setData(mView.serviceDetail.getScrollImg(), null);
                } else {
                    mView.binding.serviceBanner.setData(Collections.singletonList(mView.serviceDetail.getImage()), null);
                }
                // Every text starts empty. Any text that no branch fills stays empty, and the
                // visibility checks below then hide its view.
                String symbol = "";
                String price = "";
                String unit = "";
                String integral = "";
                String reduce = "";
                String giveCount = "";
                String vip = "";
                // Free-order layout: the service allows free orders and the global quota has some
                // left. For example, a maxGiveCount of 3 with a giveCount of 1 shows 2 remaining.
                if ((mView.serviceDetail.getIsGive() == 1) && (Constant.maxGiveCount != null) && ((Constant.maxGiveCount - Constant.giveCount) > 0)) {
                    if (Constant.maxGiveCount != null) {
                        if ((Constant.maxGiveCount - Constant.giveCount) > 0) {
                            giveCount = "剩余免单次数：" + (Constant.maxGiveCount - Constant.giveCount) + "次";
                            if (mView.serviceDetail.getGiveCount() != 0) {
                                if (mView.serviceDetail.getGiveCount() == 1) {
                                    // A per-service count of 1 marks the first order only. A count
                                    // above 1 describes the first N orders each day, and 0 leaves
                                    // the unit empty.
                                    unit = "/首单";
                                } else if (mView.serviceDetail.getGiveCount() > 1) {
                                    unit = "/每日前" + mView.serviceDetail.getGiveCount() + "单奖励";
                                }
                            }
                            // In this layout the price line shows the reward money instead of the
                            // sale price, and the currency symbol stays empty.
                            price = "下单收益" + StringUtils.moneyFormat(mView.serviceDetail.getGiveMoney()) + "元";
                        } else {
                            giveCount = Constant.maxGiveCount + "次免单已用完";
                            symbol = "¥";
                            price = StringUtils.moneyFormat(mView.serviceDetail.getSalePrice());
                            unit = mView.serviceDetail.getUnitTypeName();
                            integral = "下单即得" + mView.serviceDetail.getGivePoint() + "积分";
                        }
                    } else {
                        price = StringUtils.moneyFormat(mView.serviceDetail.getSalePrice());
                        unit = mView.serviceDetail.getUnitTypeName();
                        mView.binding.integral.setVisibility(View.VISIBLE);
                        integral = "下单即得" + mView.serviceDetail.getGivePoint() + "积分";
                    }
                } else {
                    // Set-meal prices are totals for the whole bundle. For example, a sale price
                    // of 20 with a mealCount of 5 shows 100, with unit "/5次" followed by the unit
                    // name.
                    if (mView.serviceDetail.getIsSetmeal() == 1) {
                        symbol = "¥";
                        price = StringUtils.moneyFormat(mView.serviceDetail.getSalePrice() * mView.serviceDetail.getMealCount());
                        unit = "/" + mView.serviceDetail.getMealCount() + "次" + mView.serviceDetail.getUnitTypeName();
                        // A VIP price of 0 means there is none, so no member-price text is
                        // produced.
                        if (mView.serviceDetail.getVipPrice() != 0) {
                            vip = "会员价¥" + StringUtils.moneyFormat(mView.serviceDetail.getVipPrice() * mView.serviceDetail.getMealCount());
                        }
                        if (mView.serviceDetail.getFirstReduce() > 0) {
                            reduce = "首单立减" + StringUtils.moneyFormat(mView.serviceDetail.getFirstReduce()) + "元(不与其他优惠同享)";
                        }
                        integral = "下单即得" + mView.serviceDetail.getGivePoint() + "积分";
                    } else {
                        symbol = "¥";
                        price = StringUtils.moneyFormat(mView.serviceDetail.getSalePrice());
                        unit = mView.serviceDetail.getUnitTypeName();
                        if (mView.serviceDetail.getVipPrice() != 0) {
                            vip = "会员价¥" + StringUtils.moneyFormat(mView.serviceDetail.getVipPrice());
                        }
                        if (mView.serviceDetail.getFirstReduce() > 0) {
                            reduce = "首单立减" + StringUtils.moneyFormat(mView.serviceDetail.getFirstReduce()) + "元(不与其他优惠同享)";
                        }
                        integral = "下单即得" + mView.serviceDetail.getGivePoint() + "积分";
                    }
                }
                mView.binding.symbol.setText(symbol);
                mView.binding.price.setText(price);
                mView.binding.unit.setText(unit);
                mView.binding.integral.setText(integral);
                // The original (struck) price is scaled by meal count the same way as the sale
                // price. A price of 0 hides it.
                if (mView.serviceDetail.getPrice() != 0) {
                    if (mView.serviceDetail.getIsSetmeal() == 1) {
                        mView.binding.originPriceTv.setText("¥" + StringUtils.moneyFormat(mView.serviceDetail.getPrice() * mView.serviceDetail.getMealCount()));
                    } else {
                        mView.binding.originPriceTv.setText("¥" + StringUtils.moneyFormat(mView.serviceDetail.getPrice()));
                    }
                    mView.binding.originPriceTv.setVisibility(View.VISIBLE);
                } else {
                    mView.binding.originPriceTv.setVisibility(View.GONE);
                }
                mView.binding.saleNumber.setText("已售" + mView.serviceDetail.getSales() + "单");
                if (!StringUtils.isNoChars(giveCount)) {
                    mView.binding.giveCount.setVisibility(View.VISIBLE);
                    mView.binding.giveCount.setText(giveCount);
                } else {
                    mView.binding.giveCount.setVisibility(View.GONE);
                }
                // The amount a member would save, for example 30 − 25 = 5. isVip becomes true only
                // when the saving is positive and the user is anonymous or not a member; it then
                // controls the "join and save" banner.
                float vipDiffMoney = mView.serviceDetail.getSalePrice() - mView.serviceDetail.getVipPrice();
                boolean isVip = false;
                if (vipDiffMoney > 0) {
                    if (userinfo == null) {
                        isVip = true;
                    } else {
                        if (userinfo.getIsMember() != 1) {
                            isVip = true;
                        }
                    }
                }
                if (!StringUtils.isNoChars(vip)) {
                    mView.binding.vipPrice.setVisibility(View.VISIBLE);
                    mView.binding.vipPrice.setText(vip);
                    if (isVip) {
                        mView.binding.vipPriceView.setVisibility(View.VISIBLE);
                        mView.binding.vipPriceDesc.setText("开通会员，此单可省¥"
                                + StringUtils.decimalFormat(vipDiffMoney, true) + "元");
                    } else {
                        mView.binding.vipPriceView.setVisibility(View.GONE);
                    }
                } else {
                    mView.binding.vipPriceView.setVisibility(View.GONE);
                    mView.binding.vipPrice.setVisibility(View.GONE);
                }
                // The divider is shown when the free-count line or the member-saving banner is
                // visible, and must be checked after both have been set above.
                if (mView.binding.giveCount.getVisibility() == View.VISIBLE || mView.binding.vipPriceView.getVisibility() == View.VISIBLE) {
                    mView.binding.priceLine.setVisibility(View.VISIBLE);
                } else {
                    mView.binding.priceLine.setVisibility(View.GONE);
                }
                if (!StringUtils.isNoChars(reduce)) {
                    mView.binding.firstReduceView.setVisibility(View.VISIBLE);
                    mView.binding.firstReduceLine.setVisibility(View.VISIBLE);
                    mView.binding.firstReduce.setText(reduce);
                } else {
                    mView.binding.firstReduceView.setVisibility(View.GONE);
                    mView.binding.firstReduceLine.setVisibility(View.GONE);
                }
                // This repeats the free-order test from the price section so the button text
                // matches the price layout. orderMode 1 hides the service-time picker.
                if (mView.serviceDetail.getIsGive() == 1 && (Constant.maxGiveCount != null) && ((Constant.maxGiveCount - Constant.giveCount) > 0)) {
                    if (mView.serviceDetail.getOrderMode() == 1) {
                        mView.binding.chooseServiceTime.setVisibility(View.GONE);
                    } else {
                        mView.binding.chooseServiceTime.setVisibility(View.VISIBLE);
                    }
                    mView.binding.appointed.setText("免费下单");
                } else {
                    // A set-meal purchase never asks for a service time.
                    if (mView.serviceDetail.getIsSetmeal() == 1) {
                        mView.binding.chooseServiceTime.setVisibility(View.GONE);
                        mView.binding.appointed.setText("购买套餐");
                    } else {
                        if (mView.serviceDetail.getOrderMode() == 1) {
                            mView.binding.chooseServiceTime.setVisibility(View.GONE);
                        } else {
                            mView.binding.chooseServiceTime.setVisibility(View.VISIBLE);
                        }
                        mView.binding.appointed.setText("立即预约");
                    }
                }
                // The gift list is rebuilt on every load: related services first, then related
                // products, each wrapped as a Relation.
                mView.giftAdapter.getData().clear();
                if (mView.serviceDetail.getRelationServiceId() != null) {
                    for (MServiceDetail.RelationService relationService : mView.serviceDetail.getRelationServiceId()) {
                        mView.giftAdapter.addData(new MServiceDetail.Relation(relationService));
                    }
                }
                if (mView.serviceDetail.getRelationProductId() != null) {
                    for (MServiceDetail.RelationProduct relationProduct : mView.serviceDetail.getRelationProductId()) {
                        mView.giftAdapter.addData(new MServiceDetail.Relation(relationProduct));
                    }
                }
                mView.giftAdapter.notifyDataSetChanged();
                if (ListUtils.isListNotEmpty(mView.giftAdapter.getData())) {
                    mView.binding.giftView.setVisibility(View.VISIBLE);
                    // The hint shows the number of gifts, counting services and products together.
                    mView.binding.giftNumber.setHint("下单可获赠" + mView.giftAdapter.getData().size() + "件赠品");
                } else {
                    mView.binding.giftView.setVisibility(View.GONE);
                }
                String praiseRatio;
                // Share of favorable reviews as a percentage, for example 45 × 100 / 50 = 90. A
                // total of 0 shows 100 instead of dividing by zero.
                if (mView.serviceDetail.getPercent() != 0) {
                    praiseRatio = StringUtils.moneyFormat(mView.serviceDetail.getFavorablePercent() * 100 / mView.serviceDetail.getPercent());
                } else {
                    praiseRatio = "100";
                }
                mView.binding.commentNumber.setHint("好评率" + praiseRatio + "%");
                if (!StringUtils.isNoChars(mView.serviceDetail.getServiceDescription())) {
                    mView.binding.serviceDescTitle.setVisibility(View.VISIBLE);
                    mView.binding.serviceDesc.setVisibility(View.VISIBLE);
                    mView.binding.serviceDesc.setText(mView.serviceDetail.getServiceDescription());
                } else {
                    mView.binding.serviceDescTitle.setVisibility(View.GONE);
                    mView.binding.serviceDesc.setVisibility(View.GONE);
                }
                mView.imageAdapter.getData().clear();
                // imageRemark is a comma-separated list; "a.jpg,b.jpg" becomes two image entries,
                // and empty or null leaves the list empty.
                if (!TextUtils.isEmpty(mView.serviceDetail.getImageRemark()))
                    mView.imageAdapter.getData().addAll(Arrays.asList(mView.serviceDetail.getImageRemark().split(",")));
                mView.imageAdapter.notifyDataSetChanged();
                mView.priceListAdapter.getData().clear();
                if (ListUtils.isListNotEmpty(mView.serviceDetail.getServiceCharges2())) {
                    mView.priceListAdapter.addData(mView.serviceDetail.getServiceCharges2());
                }
                mView.priceListAdapter.notifyDataSetChanged();
                if (ListUtils.isListNotEmpty(mView.priceListAdapter.getData())) {
                    mView.binding.priceView.setVisibility(View.VISIBLE);
                } else {
                    mView.binding.priceView.setVisibility(View.GONE);
                }
                if (mView.serviceDetail.getIsCollect() == 1) {
                    mView.binding.collectIcon.setImageResource(R.mipmap.ic_service_detail_collection_checked);
                    mView.binding.collectText.setText("已收藏");
                } else {
                    mView.binding.collectIcon.setImageResource(R.mipmap.ic_service_detail_collection_normal);
                    mView.binding.collectText.setText("收藏");
                }
                // The tab indicator is set up only after every section has its content and
                // visibility set.
                mView.initMagicIndicator();
                // The SKU adapter receives the opposite of isVip, together with the bundle size:
                // mealCount for a set meal, otherwise 1.
                selectServiceSku(serviceId, !isVip, mView.serviceDetail.getIsSetmeal() == 1 ? mView.serviceDetail.getMealCount() : 1);
            }
        });
    }

    /**
     * Builds one line listing every recharge offer. The bonus amount is the cash gift plus the
     * coupon amount. The recharge row is hidden when the list is empty or null.
     */
    public void selectRechargeMeal() {
        rechargeModel.selectRechargeMeal(new ResponseCallback<BaseData<List<RechargeMeal>>>() {
            @Override
            public void onResponse(BaseData<List<RechargeMeal>> data) {
                if (ListUtils.isListNotEmpty(data.getData())) {
                    mView.binding.rechargeView.setVisibility(View.VISIBLE);
                    mView.binding.rechargeLine.setVisibility(View.VISIBLE);
                    StringBuilder rechargeText = new StringBuilder();
                    for (int i = 0; i < data.getData().size(); i++) {
                        // Each offer ends with a comma. For example, two offers give
                        // "充100送20，充200送50，".
                        rechargeText.append("充")
                                .append(StringUtils.moneyFormat(data.getData().get(i).getPayMoney()))
                                .append("送")
                                .append(StringUtils.moneyFormat(data.getData().get(i).getGiveCash() + data.getData().get(i).getCouponAmount()))
                                .append("，");
                    }
                    // Drops the final comma. The list is known to be non-empty here, so the length
                    // is at least 1.
                    mView.binding.rechargeActivity.setText(rechargeText.substring(0, rechargeText.length() - 1));
                } else {
                    mView.binding.rechargeView.setVisibility(View.GONE);
                    mView.binding.rechargeLine.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the selectable SKUs, marks the first one as chosen, and hands the adapter the pricing
     * mode chosen in selectServiceDetail.
     */
    public void selectServiceSku(String serviceId, boolean isVip, int mealCount) {
        Map<String, String> params = new HashMap<>();
        params.put("shopServiceId", serviceId);
        serviceModel.selectServiceSku(params, new ResponseCallback<BaseData<List<ServiceSku>>>() {
            @Override
            public void onResponse(BaseData<List<ServiceSku>> data) {
                mView.attrSkuAdapter.getData().clear();
                List<ServiceSku> skus = data.getData();
                if (ListUtils.isListNotEmpty(skus)) {
                    mView.binding.chooseAttrView.setVisibility(View.VISIBLE);
                    mView.binding.chooseAttrLine.setVisibility(View.VISIBLE);
                    mView.attrSkuAdapter.addData(skus);
                    // The first SKU becomes the default choice, so the attribute label is filled
                    // before the user picks one.
                    mView.attrSkuAdapter.setCheckedSku(mView.attrSkuAdapter.getData().get(0));
                    if (mView.attrSkuAdapter.getCheckedSku() != null)
                        mView.binding.choosedAttr.setText(mView.attrSkuAdapter.getCheckedSku().getName());
                } else {
                    mView.binding.chooseAttrView.setVisibility(View.GONE);
                    mView.binding.chooseAttrLine.setVisibility(View.GONE);
                }
                // Runs even when the SKU list is empty, so the adapter always gets the current
                // pricing mode.
                mView.attrSkuAdapter.setIsVip(isVip, mealCount);
            }
        });
    }

    /**
     * Requests only the first three comments for the preview section, and adds userId when logged
     * in.
     */
    public void selectServiceComment(String serviceId) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("pageNum", "1");
        queryMap.put("pageSize", "3");
        queryMap.put("perType", "1");
        queryMap.put("type", String.valueOf(1));
        queryMap.put("serviceId", serviceId);
        if (UserUtils.getInstance().isLogin())
            queryMap.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
        commentModel.selectCommentList(queryMap, new ResponseCallback<BaseData<ListData<ServiceComment>>>() {
            @Override
            public void onResponse(BaseData<ListData<ServiceComment>> data) {
                // Clears and refills the adapter. A missing page or missing records leaves the
                // preview empty instead of keeping old rows.
                mView.commentAdapter.getData().clear();
                if (data.getData() != null && data.getData().getRecords() != null) {
                    mView.commentAdapter.addData(data.getData().getRecords());
                }
                mView.commentAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Toggles the collected flag on the server and updates the icon only after success. The
     * serviceDetail passed in is updated in place.
     */
    public void collectService(MServiceDetail serviceDetail) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        params.put("serviceId", String.valueOf(serviceDetail.getId()));
        // The requested state is the opposite of the current one: 1 sends "0" (remove), anything
        // else sends "1" (add).
        if (serviceDetail.getIsCollect() == 1) {
            params.put("state", "0");
        } else {
            params.put("state", "1");
        }
        serviceModel.collectService(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    // Reads back the state that was sent, which is always "0" or "1", so parseInt
                    // and requireNonNull cannot fail here.
                    int collect = Integer.parseInt(Objects.requireNonNull(params.get("state")));
                    // Posts a string event so that any subscriber to followed-service changes can
                    // refresh.
                    EventBus.getDefault().post("event_refresh_follow_service");
                    serviceDetail.setIsCollect(collect);
                    if (serviceDetail.getIsCollect() == 1) {
                        mView.binding.collectIcon.setImageResource(R.mipmap.ic_service_detail_collection_checked);
                        mView.binding.collectText.setText("已收藏");
                    } else {
                        mView.binding.collectIcon.setImageResource(R.mipmap.ic_service_detail_collection_normal);
                        mView.binding.collectText.setText("收藏");
                    }
                } else {
                    // On a failed response the toast uses the response object itself.
                    mView.showToast(data);
                }
            }
        });
    }

    /**
     * Downloads and compresses the share thumbnail off the main thread, then opens the WeChat
     * web-page share with the given scene, title, content and link.
     */
    public void share(int scene, String imageUrl, String title, String content, String url) {
        mView.showDialog();
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                // Runs on AsyncTask's background thread, so the network fetch does not block the
                // UI.
                Bitmap bitmap = FileUtils.getBitmapFromUrl(imageUrl);
                return FileUtils.bitmapCompress(bitmap, 32);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                // onPostExecute runs on the main thread. The dialog is closed first, then sharing
                // starts with whatever bitmap the helpers returned.
                mView.dismiss();
                ShareUtils.shareWebpage2Wechat(mView, mView.getString(R.string.wx_app_id), scene, url, title, content, bitmap);
            }
        }.execute();
    }

    /**
     * Opens the call dialog right away when the number is cached. Otherwise it fetches the number
     * first, showing a loading dialog while it waits.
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
                        servicePhone = data.getData().getValue();
                    }
                    // The dialog opens even when the response has no data, using whatever value
                    // servicePhone holds at that point.
                    callPhone();
                }
            });
        }
    }

    /**
     * Builds the confirmation dialog with the cached number; the dialog decides whether the call
     * is placed.
     */
    private void callPhone() {
        CallPhoneDialog.build(mView, "是否拨打客服电话？", servicePhone);
    }
}
