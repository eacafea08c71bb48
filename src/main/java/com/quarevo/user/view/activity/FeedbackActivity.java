/*
 * Collects a feedback submission made of a type picked from a 3-column grid, text with a live
 * length counter, a phone number and up to MAX_CHOOSE images. loadData asks the presenter for the
 * types, which return as a SystemDict and become SystemDictValue rows. Images are chosen through
 * the presenter once permissions are granted, and come back in onGetImageSuccess. Submit first
 * validates the input, then either uploads the images (the presenter answers with
 * onImageUploadSuccess) or calls submitFeedback directly. onFeedbackSuccess closes the page.
 */
package com.quarevo.user.view.activity;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.quarevo.user.R;
import com.quarevo.user.bean.SystemDict;
import com.quarevo.user.bean.SystemDictValue;
import com.quarevo.user.databinding.FeedbackActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.FeedbackTypeAdapter;
import com.quarevo.user.view.adapter.PlaceOrderRemarkImageAdapter;
import com.quarevo.user.view.presenter.FeedbackPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈页面
 */
public class FeedbackActivity extends BaseActivity<FeedbackActivityBinding, FeedbackPresenter> {
    /**
     * Holds the single selected type; the submit check treats a checked index of -1 as no type
     * chosen.
     */
    private FeedbackTypeAdapter typeAdapter;

    //图片
    private PlaceOrderRemarkImageAdapter mImageAdapter;
    //最多可选3张
    public static final int MAX_CHOOSE = 3;
    /**
     * This list object is shared with the image adapter and with openAlbum. After initView it is
     * only changed in place, never reassigned.
     */
    private List<LocalMedia> mImageList;

    @Override
    public boolean getIntentData() {
        if (!UserUtils.getInstance().isLogin()){
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.feedbackTypeRv.setLayoutManager(new GridLayoutManager(this, 3));
        typeAdapter = new FeedbackTypeAdapter();
        // A tap on a type row makes that row the checked index used later by submitFeedback.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> typeAdapter.setCheckedIndex(position));
        binding.feedbackTypeRv.setAdapter(typeAdapter);
        binding.feedbackTypeRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10), false));

        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 300: 12 typed characters display 12/300, and an
                // empty field displays 0/300. The 300 is only displayed here, never enforced.
                if (!TextUtils.isEmpty(editable)) {
                    binding.inputLength.setText(editable.length() + "/300");
                } else {
                    binding.inputLength.setText("0/300");
                }
            }
        });

        binding.remarkImageRv.setLayoutManager(new GridLayoutManager(this, 3));
        mImageList = new ArrayList<>();
        mImageAdapter = new PlaceOrderRemarkImageAdapter(this, mImageList, MAX_CHOOSE);
        mImageAdapter.setOnItemClickListener(new PlaceOrderRemarkImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                //添加图片的条目
                if (mImageAdapter.getItemViewType(position) == PlaceOrderRemarkImageAdapter.TYPE_ADD) {
                    String[] permissions;
                    //适配android 13
                    if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"};
                    } else {
                        permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                    }
                    getPermission(FeedbackActivity.this, permissions, getString(R.string.app_name) + "申请获取相机和储存权限",
                            getString(R.string.app_name) + "申请获取相机和储存权限，以便于您能拍摄和选择相册图片，拒绝或取消授权不影响使用其他服务",
                            granted -> {
                                // If permission is refused nothing happens, and the user can tap
                                // the add tile again.
                                if (granted) {
                                    mPresenter.openAlbum(mImageList);
                                }
                            });

                }
            }

            @Override
            public void onDeleteClick(int position, View view) {
                // Removes the image from the shared list, then animates the removal; later tiles
                // shift down one position.
                mImageList.remove(position);
                mImageAdapter.notifyItemRemoved(position);
            }
        });
        binding.remarkImageRv.setAdapter(mImageAdapter);
        binding.remarkImageRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10), false));
        binding.submit.setOnClickListener(view -> {
            // The checks run in order: type, then content, then phone. The first missing field
            // shows a toast and stops. Images are optional.
            if (typeAdapter.getCheckedIndex() == -1){
                showToast("请选择反馈类型");
                return;
            }
            if (TextUtils.isEmpty(binding.content.getText())){
                showToast("请输入反馈内容");
                return;
            }
            if (TextUtils.isEmpty(binding.telephone.getText())){
                showToast("请输入联系电话");
                return;
            }
            // With images attached, submitting waits for the upload result; with none, the
            // feedback is sent at once with no images value.
            if (mImageList.size() > 0){
                mPresenter.uploadImages(mImageList);
            }else {
                submitFeedback(null);
            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("意见反馈")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    public FeedbackPresenter getPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.selectFeedbackType();
    }

    /**
     * Makes one SystemDictValue per enum entry, copying its key and value, in the order of the
     * map's keySet. A null dict or an empty map yields an empty list.
     */
    public void onGetFeedbackTypeSuccess(SystemDict dict){
        typeAdapter.getData().clear();
        List<SystemDictValue> list = new ArrayList<>();
        if (dict != null && dict.getEnumValues() != null && dict.getEnumValues().size() > 0){
            for (String key : dict.getEnumValues().keySet()) {
                SystemDictValue value = new SystemDictValue();
                value.setKey(key);
                value.setValue(dict.getEnumValues().get(key));
                list.add(value);
            }
        }
        typeAdapter.addData(list);
    }

    /**
     * The picker's result replaces the whole selection instead of being appended, so images the
     * user deselected drop out; a null result clears the list.
     */
    public void onGetImageSuccess(List<LocalMedia> localMedia){
        mImageList.clear();
        if (localMedia != null){
            mImageList.addAll(localMedia);
        }
        mImageAdapter.notifyDataSetChanged();
    }

    /**
     * The uploaded-images string returned by the presenter becomes the images field of the
     * request.
     */
    public void onImageUploadSuccess(String images){
        submitFeedback(images);
    }

    public void onFeedbackSuccess(){
        showToast("感谢您的宝贵意见");
        finish();
    }

    /**
     * Reads the checked type by index, which is safe to do only because the submit listener
     * already rejected -1 on both paths that lead here.
     */
    private void submitFeedback(String images){
        Map<String,String> map = new HashMap<>();
        map.put("contactInformation",binding.telephone.getText().toString());
        map.put("content",binding.content.getText().toString());
        map.put("feedbackType",typeAdapter.getData().get(typeAdapter.getCheckedIndex()).getKey());
        // A null or empty images value leaves out the images key altogether rather than sending an
        // empty one.
        if (!TextUtils.isEmpty(images)){
            map.put("images",images);
        }
        // The user id is sent as its decimal string, the same as every other value in the map.
        map.put("userId",String.valueOf(UserUtils.getInstance().getUserId()));
        mPresenter.submitFeedback(map);
    }
}
