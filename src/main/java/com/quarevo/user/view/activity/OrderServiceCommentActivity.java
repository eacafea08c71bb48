/*
 * Shows one ordered service item and collects a star rating, review text, optional tags and up to
 * three images, then submits them through the presenter. getIntentData checks the login and the
 * extras, and initView binds the item card, the tag flow layout, the image grid and the rating
 * label. loadData requests the tags, and the public on...Success methods take results back into
 * the view. Publishing uploads any chosen images first and continues in onImageUploadSuccess; with
 * no images it builds the request straight away. The image and tag lists are each shared by
 * reference with their adapter, so they are changed in place.
 */
package com.quarevo.user.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.flowlayout.FlowLayout;
import com.foin.baselibrary.view.widget.flowlayout.TagAdapter;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.quarevo.user.R;
import com.quarevo.user.bean.ServiceOrderGood;
import com.quarevo.user.databinding.OrderServiceCommentActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.PlaceOrderRemarkImageAdapter;
import com.quarevo.user.view.presenter.OrderServiceCommentPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务订单评价
 */
public class OrderServiceCommentActivity extends BaseActivity<OrderServiceCommentActivityBinding, OrderServiceCommentPresenter> {

    /**
     * Extra keys written by goIntent and read back in getIntentData; both sides must use the same
     * constants.
     */
    private static final String EXTRA_SERVICE_GOOD = "extra_service_good";
    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";
    private static final String EXTRA_MERCHANT_NAME = "extra_merchant_name";

    /**
     * 最多选择三张图片
     */
    public static final int MAX_CHOOSE = 3;

    /**
     * Non-null once getIntentData has passed; initView and publishComment dereference it without
     * checks.
     */
    private ServiceOrderGood good;

    /**
     * A value of 0 selects the self_merchant label, hides the store icon and arrow, and makes the
     * store name click do nothing.
     */
    private long merchantId;
    private String merchantName;
    private PlaceOrderRemarkImageAdapter mImageAdapter;
    /**
     * The adapter is built on this same list, so every change to it must be followed by a notify
     * call on mImageAdapter.
     */
    private List<LocalMedia> mImageList;

    /**
     * 评价标签
     */
    private List<String> commentTagList;
    /**
     * Positions selected in commentTagFl are indexes into commentTagList, so the list must not be
     * reordered while a selection exists.
     */
    private TagAdapter<String> commentTagAdapter;


    /**
     * The item is passed as a Serializable extra and read back with getSerializableExtra.
     */
    public static void goIntent(Context context, long merchantId, String merchantName, ServiceOrderGood good) {
        Intent intent = new Intent(context, OrderServiceCommentActivity.class);
        intent.putExtra(EXTRA_MERCHANT_ID, merchantId);
        intent.putExtra(EXTRA_MERCHANT_NAME, merchantName);
        intent.putExtra(EXTRA_SERVICE_GOOD, good);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        // The login check runs before the extras are read; when it fails the screen opens login,
        // finishes and returns false.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }

        good = (ServiceOrderGood) getIntent().getSerializableExtra(EXTRA_SERVICE_GOOD);
        // A missing merchant id defaults to 0, which is treated the same as the self-operated
        // case.
        merchantId = getIntent().getLongExtra(EXTRA_MERCHANT_ID, 0);
        merchantName = getIntent().getStringExtra(EXTRA_MERCHANT_NAME);

        // A merchant name is required only for a non-zero id; for example, id 0 with a null name
        // still passes.
        if (good == null || (merchantId != 0 && TextUtils.isEmpty(merchantName))) {
            showToast("未传递参数");
            finish();
            return false;
        }

        return super.getIntentData();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        if (merchantId == 0) {
            binding.storeIcon.setVisibility(View.GONE);
            binding.toRight.setVisibility(View.GONE);
            binding.storeName.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            binding.storeName.setText(R.string.self_merchant);
        } else {
            binding.storeIcon.setVisibility(View.VISIBLE);
            binding.toRight.setVisibility(View.VISIBLE);
            binding.storeName.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
            binding.storeName.setText(merchantName);
        }

        Glide.with(this)
                .load(good.getServiceImage())
                .placeholder(R.drawable.image_placeholder)
                .into(binding.serviceImage);
        binding.serviceName.setText(good.getServiceName());

        // INVISIBLE rather than GONE keeps the space of the spec line, so the rows below don't
        // shift when there is no spec.
        if (good.getNormId() == 0 || TextUtils.isEmpty(good.getNormName())) {
            binding.attrSku.setVisibility(View.INVISIBLE);
        } else {
            binding.attrSku.setVisibility(View.VISIBLE);
            binding.attrSku.setText("规格：" + good.getNormName());
        }
        binding.price.setText(StringUtils.moneyFormat(good.getPrice()));
        // A null or empty unit name is shown as an empty string.
        binding.unit.setText(TextUtils.isEmpty(good.getUnitTypeName()) ? "" : good.getUnitTypeName());
        binding.number.setText("×" + good.getServiceCount());


        // The empty list is created before the adapter so that onGetCommentTagSuccess can refill
        // this same instance.
        commentTagList = new ArrayList<>();
        commentTagAdapter = new TagAdapter<String>(commentTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(OrderServiceCommentActivity.this)
                        .inflate(R.layout.order_service_comment_tag_item_view, binding.commentTagFl, false);
                textView.setText(s);
                return textView;
            }
        };
        binding.commentTagFl.setAdapter(commentTagAdapter);

        // The span count equals MAX_CHOOSE, so up to three thumbnails fit in one row.
        binding.remarkImageRv.setLayoutManager(new GridLayoutManager(this, MAX_CHOOSE));
        mImageList = new ArrayList<>();
        mImageAdapter = new PlaceOrderRemarkImageAdapter(this, mImageList, MAX_CHOOSE);
        mImageAdapter.setOnItemClickListener(new PlaceOrderRemarkImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // 2 为添加图片的条目类型
                if (mImageAdapter.getItemViewType(position) == PlaceOrderRemarkImageAdapter.TYPE_ADD) {
                    String[] permissions;
                    // The permission set follows the app's target SDK and the device's API level:
                    // when both are 33 (TIRAMISU) or higher, READ_MEDIA_IMAGES replaces the external storage pair.
                    if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
                            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
                    } else {
                        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    }
                    // The album opens only when permission is granted; on a refusal nothing
                    // happens and the item stays unchanged.
                    getPermission(OrderServiceCommentActivity.this, permissions,
                            getString(R.string.app_name) + "申请获取相机和储存权限",
                            getString(R.string.app_name) + "申请获取相机和储存权限，以便于您能拍摄和选择相册图片，拒绝或取消授权不影响使用其他服务",
                            aBoolean -> {
                                if (aBoolean) {
                                    mPresenter.openAlbum(mImageList);
                                }
                            });
                }
            }

            @Override
            public void onDeleteClick(int position, View v) {
                // The list removal comes before the notify so the adapter never sees an index that
                // is out of range.
                mImageList.remove(position);
                mImageAdapter.notifyItemRemoved(position);
            }
        });
        binding.remarkImageRv.setAdapter(mImageAdapter);
        binding.remarkImageRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10), false));

        binding.ratingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            // The float rating is truncated, so 2.5 maps to case 2 ("差评"); a rating of 0 falls to
            // default and leaves the previous label.
            switch ((int) rating) {
                case 1:
                case 2:
                    binding.ratingBarDesc.setText("差评");
                    break;
                case 3:
                    binding.ratingBarDesc.setText("中评");
                    break;
                case 4:
                case 5:
                    binding.ratingBarDesc.setText("好评");
                    break;
                default:
                    break;
            }
        });

        binding.storeName.setOnClickListener(new ViewOnClickListener());
        binding.publishComment.setOnClickListener(new ViewOnClickListener());
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("订单评价").builder();
    }

    @Override
    public OrderServiceCommentPresenter getPresenter() {
        return new OrderServiceCommentPresenter(this);
    }

    @Override
    public void loadData() {
        // This depends on commentTagAdapter, which initView creates.
        mPresenter.selectCommentTag();
    }


    /**
     * The selection replaces the list rather than adding to it; a null result just empties it.
     */
    public void onGetImageSuccess(List<LocalMedia> selectList) {
        mImageList.clear();
        if (selectList != null) {
            mImageList.addAll(selectList);
        }
        mImageAdapter.notifyDataSetChanged();
    }

    public void onImageUploadSuccess(String imageUrls) {
        publishComment(imageUrls);
    }

    /**
     * The parameter shadows the field, so this. marks the shared list that the adapter holds.
     */
    public void onGetCommentTagSuccess(List<String> commentTagList) {
        this.commentTagList.clear();
        if (commentTagList != null) {
            this.commentTagList.addAll(commentTagList);
        }
        commentTagAdapter.notifyDataChanged();
        // The whole tag section is hidden when no tags arrived, so there is never an empty tag
        // box.
        if (ListUtils.isListNotEmpty(this.commentTagList)) {
            binding.commentTagView.setVisibility(View.VISIBLE);
        } else {
            binding.commentTagView.setVisibility(View.GONE);
        }
    }

    public void onPublishCommentSuccess(){
        showToast("评价成功");
        // Posts a plain string event before finishing this screen.
        EventBus.getDefault().post("event_refresh_service_order");
        finish();
    }


    /**
     * Builds a map in which every value, numbers included, is stored as a string.
     */
    private void publishComment(String imageUrls){
        Map<String, String> param = new HashMap<>();
        param.put("comment", binding.content.getText().toString());
        // Star is the truncated integer rating; it isn't checked before sending, so 0 can be sent.
        param.put("star", String.valueOf((int) binding.ratingBar.getRating()));

        // Holds the selected positions in the flow layout; each is mapped back through
        // commentTagList.
        Set<Integer> tagList = binding.commentTagFl.getSelectedList();
        if (tagList != null && !tagList.isEmpty()) {
            StringBuilder tagBuilder = new StringBuilder();
            List<Integer> list = new ArrayList<>(tagList);
            // For example, with tags ["A","B","C"] and positions {0,2}, the builder holds "A,C,".
            // The order follows the Set's iteration order.
            for (int i = 0; i < list.size(); i++) {
                tagBuilder.append(commentTagList.get(list.get(i))).append(",");
            }
            // Drops the trailing comma; this is safe because the set is non-empty, so at least one
            // comma was appended.
            param.put("tags", tagBuilder.substring(0, tagBuilder.length() - 1));
        }
        // A null or empty URL string leaves out the "images" key entirely.
        if (!TextUtils.isEmpty(imageUrls)) {
            param.put("images", imageUrls);
        }
        param.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
        // The comment is tied to the order item's id, not to the merchant id.
        param.put("userOrderItemId", String.valueOf(good.getId()));
        mPresenter.publishComment(param);
    }

    /**
     * 控件点击事件
     */
    private class ViewOnClickListener extends ViewSingleClickListener {

        @Override
        public void onSingleClick(View v) {
            // Both views share one ViewSingleClickListener subclass, and the case is chosen by
            // view id.
            switch (v.getId()) {
                case R.id.storeName:
                    if (merchantId == 0) {
                        return;
                    }
                    MerchantInfoActivity.goIntent(mActivity, merchantId);
                    break;
                case R.id.publishComment:
                    // Only the text is required; the rating and tags can be left empty.
                    if (TextUtils.isEmpty(binding.content.getText())) {
                        showToast("请输入服务点评内容");
                        return;
                    }

                    // With images, publishing waits for the upload and then continues through
                    // onImageUploadSuccess; without images it calls publishComment(null) at once.
                    if (!mImageList.isEmpty()) {
                        mPresenter.uploadImages(mImageList);
                    } else {
                        publishComment(null);
                    }
                    break;
            }
        }
    }

}
