/*
 * Loads, edits and saves the current user's profile. selectUserinfo fills in the avatar, name and
 * sex on screen. When the user has an inviter, it also fetches that inviter into parentInfo for
 * showMyInvitorInfoDialog. The avatar URL is kept in the avatar view's content description, which
 * is set on load and after an upload from the camera or gallery. saveUserinfo reads it back,
 * together with the name field and the sex label, to build the save request, and a successful save
 * posts an EventBus refresh event.
 */
package com.quarevo.user.view.presenter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.pictureselector.GlideEngine;
import com.foin.baselibrary.pictureselector.ImageCompressEngine;
import com.foin.baselibrary.pictureselector.ImageCropEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.quarevo.user.R;
import com.quarevo.user.bean.FileUpload;
import com.quarevo.user.bean.UserSimpleVo;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.databinding.UserinfoActivityBinding;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.UserinfoActivity;
import com.quarevo.user.view.dialog.MyInvitorInfoDialog;
import com.quarevo.user.view.model.FileModel;
import com.quarevo.user.view.model.UserModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserinfoPresenter {

    private final UserinfoActivity mView;
    private final UserModel userModel;
    private final FileModel fileModel;
    /**
     * Null until selectInvitorInfo gets a response with data; showMyInvitorInfoDialog refuses to
     * open while it is null.
     */
    private UserSimpleVo parentInfo;

    public UserinfoPresenter(UserinfoActivity mView) {
        this.mView = mView;
        this.userModel = new UserModel();
        this.fileModel = new FileModel();
    }

    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {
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
            public void onResponse(BaseData<Userinfo> data) {
                // The fetched profile is stored on the activity even when it is null; rendering
                // then stops early.
                mView.userinfo = data.getData();
                if (mView.userinfo == null) return;

                String avatar = mView.userinfo.getAvatar();
                Glide.with(mView).load(avatar).placeholder(R.mipmap.ic_launcher).into(mView.binding.avatar);
                // The content description doubles as storage for the current avatar URL, which
                // saveUserinfo sends back.
                mView.binding.avatar.setContentDescription(avatar);
                mView.binding.displayName.setText(mView.userinfo.getDisplayName());

                // Sex codes 1 and 2 map to the two labels; any other code leaves the label
                // unchanged, and saving then turns unrecognized text into code 0.
                if (mView.userinfo.getSex() == 1) {
                    mView.binding.sex.setText("男");
                } else if (mView.userinfo.getSex() == 2) {
                    mView.binding.sex.setText("女");
                }

                // A nonzero pid or a nonzero saleId triggers the inviter lookup; when both are
                // zero the inviter field is left untouched.
                if (mView.userinfo.getPid() != 0
                        || mView.userinfo.getSaleId() != 0) {
                    selectInvitorInfo();
                }
            }
        });
    }

    public void selectInvitorInfo() {
        userModel.selectParentInfo(new ResponseCallback<BaseData<UserSimpleVo>>() {
            @Override
            public void onResponse(BaseData<UserSimpleVo> data) {
                if (data.getData() != null) {
                    parentInfo = data.getData();
                    mView.binding.invitor.setText(parentInfo.getDisplayName());
                }
            }
        });
    }

    public void showMyInvitorInfoDialog() {
        if (parentInfo == null) {
            mView.showToast("获取用户邀请人信息失败");
            return;
        }
        MyInvitorInfoDialog.build(mView, parentInfo);
    }

    public void saveUserinfo() {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(UserUtils.getInstance().getUserId()));
        // avatar and displayName are sent only when non-empty, while id and sex are always
        // included.
        if (!TextUtils.isEmpty(mView.binding.avatar.getContentDescription())) {
            map.put("avatar", mView.binding.avatar.getContentDescription().toString());
        }
        if (!TextUtils.isEmpty(mView.binding.displayName.getText())) {
            map.put("displayName", mView.binding.displayName.getText().toString());
        }
        // The sex label is turned back into the code read on load: the first label gives 1, the
        // second gives 2, and anything else, such as an empty label, gives 0.
        if (TextUtils.equals("男", mView.binding.sex.getText().toString())) {
            map.put("sex", "1");
        } else if (TextUtils.equals("女", mView.binding.sex.getText().toString())) {
            map.put("sex", "2");
        } else {
            map.put("sex", "0");
        }
        userModel.saveUserinfo(map, new ResponseCallback<BaseDataSimple>() {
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
                    mView.showToast("保存成功");
                    // The refresh is broadcast as a plain String on the default bus, so
                    // subscribers must match this exact text.
                    EventBus.getDefault().post("event_refresh_userinfo");
                } else {
                    mView.showToast(simple);
                }
            }
        });
    }

    /**
     * Shared by openCamera and openAlbum; only the first returned item is used, and a null or
     * empty result does nothing.
     */
    private final OnResultCallbackListener<LocalMedia> callbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> list) {
            if (list == null || list.isEmpty()) return;
            LocalMedia media = list.get(0);
            String path;
            // A cropped but uncompressed image uploads its crop path, any compressed image uploads
            // its compress path, and otherwise the real path of the original is uploaded.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
            } else {
                path = media.getRealPath();
            }
            uploadAvatar(path);
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Camera capture is cropped 1:1 and, unlike the gallery flow, has no compress engine set.
     */
    public void openCamera() {
        PictureSelector.create(mView)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageCropEngine(mView.mActivity, 1, 1))
                .forResult(callbackListener);
    }

    public void openAlbum() {
        //图片选择
        PictureSelector.create(mView)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setCropEngine(new ImageCropEngine(mView, 1, 1))
                .forResult(callbackListener);
    }

    private void uploadAvatar(String path) {
        fileModel.uploadFile(path, new ResponseCallback<BaseData<FileUpload>>() {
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
            public void onResponse(BaseData<FileUpload> data) {
                // Only the returned URL is shown and stored on the view; the profile is not saved
                // until saveUserinfo runs.
                if (data.isSuccess() && data.getData() != null) {
                    String url = data.getData().getUrl();
                    Glide.with(mView).load(url).placeholder(R.mipmap.ic_launcher).into(mView.binding.avatar);
                    mView.binding.avatar.setContentDescription(url);
                } else {
                    mView.showToast("头像上传失败");
                }
            }
        });
    }
}
