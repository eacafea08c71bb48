/*
 * Lets a logged-in user file a complaint against the merchant of a service order, with one or more
 * reasons, written content and at least one evidence image. Launch goes through goIntent;
 * getIntentData checks login and the order id, initView wires the reason list and the image grid,
 * and loadData starts a chain of presenter requests: the merchant header first (or a fixed
 * self-merchant header when no merchant id was given), then the reason list. On submit the form is
 * checked, the images in mImageList are uploaded, and onImageUploadSuccess builds the report map
 * and sends it. The presenter reports back through the public on...Success callbacks, and
 * onReportMerchantSuccess closes the screen.
 */
package com.quarevo.user.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.quarevo.user.R;
import com.quarevo.user.bean.MerchantDetail;
import com.quarevo.user.bean.ReportReason;
import com.quarevo.user.bean.SystemDict;
import com.quarevo.user.databinding.OrderServiceReportActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.OrderReportReasonAdapter;
import com.quarevo.user.view.adapter.PlaceOrderRemarkImageAdapter;
import com.quarevo.user.view.presenter.OrderServiceReportPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//服务订单-举报投诉
public class OrderServiceReportActivity extends BaseActivity<OrderServiceReportActivityBinding, OrderServiceReportPresenter> {

    /**
     * Intent extra keys written by goIntent and read back in getIntentData, so both sides must use
     * the same constants.
     */
    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";
    private static final String EXTRA_USER_ORDER_ID = "extra_user_order_id";

    /**
     * A merchantId of 0 means no merchant was passed; loadData then shows the self-merchant
     * header, and a tap on the merchant view does nothing.
     */
    private long merchantId;
    private long userOrderId;
    private OrderReportReasonAdapter reasonAdapter;

    /**
     * The adapter is built around mImageList itself, so every change to the list is followed by a
     * notify call on this adapter.
     */
    private PlaceOrderRemarkImageAdapter mImageAdapter;
    private List<LocalMedia> mImageList;
    /**
     * Passed to the image adapter as its selection cap; the grid below also uses three columns.
     */
    public static final int MAX_CHOOSE = 3;

    /**
     * Both ids are sent as long extras; pass 0 for merchantId when the order has no merchant.
     */
    public static void goIntent(Context context, long merchantId, long userOrderId) {
        Intent intent = new Intent(context, OrderServiceReportActivity.class);
        intent.putExtra(EXTRA_MERCHANT_ID, merchantId);
        intent.putExtra(EXTRA_USER_ORDER_ID, userOrderId);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        // Without a login the login screen is opened, this activity finishes, and false is
        // returned before any extra is read.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        merchantId = getIntent().getLongExtra(EXTRA_MERCHANT_ID, 0);
        userOrderId = getIntent().getLongExtra(EXTRA_USER_ORDER_ID, 0);
        // getLongExtra returns 0 when the extra is missing, so a missing id and an explicit 0 both
        // close the screen; merchantId is not checked because 0 is a valid value for it.
        if (userOrderId == 0) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        reasonAdapter = new OrderReportReasonAdapter();
        binding.reportReasonRv.setLayoutManager(new LinearLayoutManager(this));
        // Each tap flips only the tapped reason, so several reasons can be checked at once;
        // notifyItemChanged redraws just that row.
        reasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            reasonAdapter.getItem(position).setChecked(!reasonAdapter.getItem(position).isChecked());
            reasonAdapter.notifyItemChanged(position);
        });
        binding.reportReasonRv.setAdapter(reasonAdapter);
        binding.reportReasonRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness(2)
                .create());

        binding.remarkImageRv.setLayoutManager(new GridLayoutManager(this, 3));
        mImageList = new ArrayList<>();
        mImageAdapter = new PlaceOrderRemarkImageAdapter(this, mImageList, MAX_CHOOSE);
        mImageAdapter.setOnItemClickListener(new PlaceOrderRemarkImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // view type 2 is the "add image" item
                if (mImageAdapter.getItemViewType(position) == PlaceOrderRemarkImageAdapter.TYPE_ADD) {
                    // Apps targeting API 33 (TIRAMISU) or higher and running on Android 13 or later ask
                    // for READ_MEDIA_IMAGES instead of the storage permissions. Camera is requested in both cases.
                    String[] permissions = getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                            new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    // The album opens only when the permissions are granted; a refusal leaves the
                    // image list unchanged.
                    getPermission(OrderServiceReportActivity.this, permissions, getString(R.string.app_name) + "申请获取相机和储存权限", getString(R.string.app_name) + "申请获取相机和储存权限，以便于您能拍摄和选择相册图片，拒绝或取消授权不影响使用其他服务", granted -> {
                        if (granted) mPresenter.openAlbum(mImageList);
                    });
                }
            }

            @Override
            public void onDeleteClick(int position, View view) {
                // The list is changed first and then reported to the adapter at the same position,
                // so both agree on the item count.
                mImageList.remove(position);
                mImageAdapter.notifyItemRemoved(position);
            }
        });
        binding.remarkImageRv.setAdapter(mImageAdapter);
        binding.remarkImageRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10), false));

        binding.submit.setOnClickListener(new ViewOnClickListener());
        binding.merchantView.setOnClickListener(new ViewOnClickListener());
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("举报投诉")
                .builder();
    }

    @Override
    public OrderServiceReportPresenter getPresenter() {
        return new OrderServiceReportPresenter(this);
    }

    @Override
    public void loadData() {
        // With a merchant id, the reason list is requested later, from onGetMerchantDetailSuccess;
        // without one, the header is filled locally and the reasons are requested at once.
        if (merchantId != 0) {
            binding.merchantView.setVisibility(View.VISIBLE);
            mPresenter.selectMerchantDetail(merchantId);
        } else {
            binding.merchantView.setVisibility(View.VISIBLE);
            binding.merchantAvatar.setImageResource(R.mipmap.ic_launcher);
            binding.merchantName.setText(R.string.self_merchant);
            binding.scoreView.setVisibility(View.GONE);
            mPresenter.selectReportReason();
        }
    }

    /**
     * Replaces the whole selection with the picker's result instead of appending to it; a null
     * result leaves the list empty.
     */
    public void onGetImageSuccess(List<LocalMedia> result) {
        mImageList.clear();
        if (result != null) {
            mImageList.addAll(result);
        }
        mImageAdapter.notifyDataSetChanged();
    }

    public void onGetMerchantDetailSuccess(MerchantDetail result) {
        // A null detail closes the screen before selectReportReason is called, so no reasons are
        // loaded in that case.
        if (result == null) {
            showToast("未获取到店铺信息");
            finish();
            return;
        }
        Glide.with(this)
                .load(result.getShopAvatar())
                .placeholder(R.drawable.image_placeholder)
                .into(binding.merchantAvatar);
        binding.merchantName.setText(result.getShopName());
        binding.merchantScore.setText(String.valueOf(result.getScore()));

        mPresenter.selectReportReason();
    }

    public void onGetQuestionTypeSuccess(SystemDict result) {
        // Any earlier reasons are dropped, so a repeated callback rebuilds the list rather than
        // adding duplicates.
        reasonAdapter.getData().clear();
        if (result != null && result.getEnumValues() != null && result.getEnumValues().size() > 0) {
            // Only the map values become reason names and the keys are discarded; each new
            // ReportReason starts unchecked, in the map's keySet order.
            for (String key : result.getEnumValues().keySet()) {
                ReportReason data = new ReportReason();
                data.setName(result.getEnumValues().get(key));
                reasonAdapter.addData(data);
            }
        }
        reasonAdapter.notifyDataSetChanged();

        // An empty or missing dictionary hides the list, which also makes submit fail with the
        // choose-type toast.
        if (reasonAdapter.getData().size() > 0) {
            binding.reportReasonRv.setVisibility(View.VISIBLE);
        } else {
            binding.reportReasonRv.setVisibility(View.GONE);
        }
    }

    /**
     * The upload result is passed unchanged into the "imgs" field of the report.
     */
    public void onImageUploadSuccess(String imgIds) {
        reportMerchant(imgIds);
    }

    public void onReportMerchantSuccess() {
        showToast("举报成功，感谢您的反馈");
        finish();
    }

    /**
     * All values are strings: the user id and order id are converted with String.valueOf, and
     * "tagt" holds the comma-joined names of the checked reasons.
     */
    private void reportMerchant(String imgIds) {
        Map<String, String> map = new HashMap<>();
        map.put("comment", binding.content.getText().toString());
        map.put("imgs", imgIds);
        map.put("tagt", getCheckedReason());
        map.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
        map.put("userOrderId", String.valueOf(userOrderId));
        mPresenter.reportMerchant(map);
    }

    /**
     * Reasons A, B and C with A and C checked build "A,C,", and the trailing comma is cut to give
     * "A,C"; with nothing checked the buffer is empty and null is returned.
     */
    private String getCheckedReason() {
        StringBuffer tags = new StringBuffer();
        for (int i = 0; i < reasonAdapter.getData().size(); i++) {
            if (reasonAdapter.getItem(i).isChecked()) {
                tags.append(reasonAdapter.getItem(i).getName()).append(",");
            }
        }
        return TextUtils.isEmpty(tags) ? null : tags.substring(0, tags.length() - 1);
    }

    private class ViewOnClickListener extends ViewSingleClickListener {

        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.merchantView) {
                // No merchant id means there is no detail page to open.
                if (merchantId == 0) {
                    return;
                }
                MerchantInfoActivity.goIntent(OrderServiceReportActivity.this, merchantId);
            } else if (id == R.id.submit) {
                // The checks run in order (reason, then content, then images), and the first one
                // that fails shows its toast and stops the submit.
                if (TextUtils.isEmpty(getCheckedReason())) {
                    showToast("请选择投诉类型");
                    return;
                }
                if (TextUtils.isEmpty(binding.content.getText().toString())) {
                    showToast("请输入投诉举报内容");
                    return;
                }
                if (mImageList.size() == 0) {
                    showToast("请提供证据图片");
                    return;
                }
                // The report itself is sent only after the presenter calls onImageUploadSuccess
                // with the uploaded image ids.
                mPresenter.uploadImages(mImageList);
            }
        }
    }
}
