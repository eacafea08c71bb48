/*
 * Coordinates the main screen's background requests: refreshing the user's give counts, offering
 * new-member coupons in a dialog, and checking for an app update. Give counts are copied into
 * static Constant fields. If the server omits the maximum, it is taken from the "max_give_count"
 * dictionary entry. Either way, the screen is told to redraw through an
 * "event_refresh_give_count_ui" event. The coupon dialog is kept in a field so its receive button
 * can close it before claiming the coupons, and the update check compares the server's version
 * code with the installed one before handing the download URL to the update library.
 */
package com.quarevo.user.view.presenter;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.appupdate.manager.DownloadManager;
import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.utils.AppManager;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.AppVersion;
import com.quarevo.user.bean.Coupon;
import com.quarevo.user.bean.SystemDict;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.databinding.HomeNewMemberCouponDialogBinding;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.adapter.HomeNewMemberCouponAdapter;
import com.quarevo.user.view.model.CouponModel;
import com.quarevo.user.view.model.SystemDictModel;
import com.quarevo.user.view.model.UserModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter {
    private static final String TYPE_APP_VERSION = "1";

    private final MainActivity mView;
    private final CouponModel couponModel;
    private final SystemDictModel dictModel;
    private final UserModel userModel;
    /**
     * Holds the most recent coupon dialog; the receive click dismisses it through this field,
     * which is assigned by show() in the same call that attaches the listener, before any click
     * can arrive.
     */
    private ApplicationDialog mNewMemberRedEnvelopesDialog;

    public MainPresenter(MainActivity view) {
        mView = view;
        couponModel = new CouponModel();
        dictModel = new SystemDictModel();
        userModel = new UserModel();
    }

    /**
     * Unlike the login flow, isSuccess is not checked here; a response with null data leaves
     * Constant unchanged and still goes on to the maximum check.
     */
    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {

            @Override
            public void onResponse(BaseData<Userinfo> data) {
                if (data.getData() != null) {
                    Constant.giveCount = data.getData().getGiveCount();
                    Constant.maxGiveCount = data.getData().getMaxGiveCount();
                }
                if (Constant.maxGiveCount == null) {
                    selectMaxGiveCount();
                } else {
                    EventBus.getDefault().post("event_refresh_give_count_ui");
                }
            }
        });
    }

    private void selectMaxGiveCount() {
        dictModel.selectSystemDict("max_give_count", new ResponseCallback<BaseData<List<SystemDict>>>() {
            @Override
            public void finish() {
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<SystemDict>> data) {
                if (ListUtils.isListNotEmpty(data.getData())) {
                    // The first dictionary entry's remark is parsed as the maximum; with an empty
                    // list, maxGiveCount stays null, yet the refresh event is still posted.
                    Constant.maxGiveCount = Integer.parseInt(data.getData().get(0).getRemark());
                }
                EventBus.getDefault().post("event_refresh_give_count_ui");
            }
        });
    }

    /**
     * Does nothing without a logged-in user, because the request is keyed on the user id.
     */
    public void selectNewMemberCoupon() {
        if (!UserUtils.getInstance().isLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        couponModel.selectNewMemberCoupon(map, new ResponseCallback<BaseData<List<Coupon>>>() {
            @Override
            public void onResponse(BaseData<List<Coupon>> data) {
                buildNewMemberRedEnvelopesDialog(data.data);
            }
        });
    }

    private void buildNewMemberRedEnvelopesDialog(List<Coupon> list) {
        // A null or empty coupon list shows no dialog.
        if (!ListUtils.isListNotEmpty(list)) return;
        HomeNewMemberCouponDialogBinding binding = HomeNewMemberCouponDialogBinding.inflate(mView.getLayoutInflater());
        binding.couponRv.setLayoutManager(new LinearLayoutManager(mView));
        HomeNewMemberCouponAdapter couponAdapter = new HomeNewMemberCouponAdapter();
        couponAdapter.addData(list);
        binding.couponRv.setAdapter(couponAdapter);
        // Adds 12 dp of transparent spacing between coupon rows.
        binding.couponRv.addItemDecoration(new RecyclerViewDecoration.Builder(mView)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(12))
                .create());
        binding.receive.setOnClickListener(v -> {
            mNewMemberRedEnvelopesDialog.dismiss();
            receiveNewMemberCoupon();
        });
        mNewMemberRedEnvelopesDialog = new ApplicationDialog.Builder(mView, R.style.dialog_scale_anim)
                .setContentView(binding.getRoot())
                .setWidthAndHeight(-2, -2)
                .setCancelAble(true)
                .show();
    }

    /**
     * Claims the new-member coupons with no parameters and reports the outcome in a toast, using
     * the server's message on failure.
     */
    public void receiveNewMemberCoupon() {
        couponModel.receivedNewMemberCoupons(new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple response) {
                if (response.isSuccess()) {
                    mView.showToast("领取成功");
                } else {
                    mView.showToast(response);
                }
            }
        });
    }

    public void checkUpdate() {
        Map<String, String> map = new HashMap<>();
        map.put("type", TYPE_APP_VERSION);
        dictModel.checkUpdate(map, new ResponseCallback<BaseData<AppVersion>>() {
            @Override
            public void onResponse(BaseData<AppVersion> data) {
                AppVersion version = data.getData();
                if (version != null) {
                    // The prompt appears only when the server's version code is strictly greater;
                    // for example, server 12 against installed 11 prompts, while 12 against 12
                    // does not.
                    if (version.getVersionCode() > AppManager.getVersionNum(mView)) {
                        // The dialog offers only an update button; when isForce is 1 it cannot be
                        // cancelled, so the user cannot dismiss the prompt.
                        new AlertDialog.Builder(mView)
                                .setTitle(R.string.get_new_version)
                                .setMessage(version.getVersionDesc())
                                .setCancelable(version.getIsForce() != 1)
                                .setPositiveButton(R.string.update, (d, w) -> startUpdate3(version))
                                .create()
                                .show();
                    }
                }
            }
        });
    }

    /**
     * Does nothing when the download URL is empty; for version 12 the APK is named from the app
     * name plus "_12.apk".
     */
    private void startUpdate3(AppVersion appVersion) {
        if (TextUtils.isEmpty(appVersion.getDownloadUrl())) return;
        DownloadManager.getInstance(mView)
                .setApkName(mView.getResources().getString(R.string.app_name) + "_" + appVersion.getVersionCode() + ".apk")
                .setApkUrl(appVersion.getDownloadUrl())
                .setSmallIcon(R.mipmap.ic_launcher)
                .download();
    }
}
