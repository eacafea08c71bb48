/*
 * Drives the review screen for a service order: picks images from the gallery, uploads them one at
 * a time, loads the selectable comment tags and publishes the review. Uploads are chained, with
 * each successful response triggering the next file. imageList, currentIndex and sb are shared
 * across the chain, and the activity receives a single comma-joined URL string once the last file
 * is done. uploadImages must start the chain, since it resets that state.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.pictureselector.GlideEngine;
import com.foin.baselibrary.pictureselector.ImageCompressEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.quarevo.user.bean.FileUpload;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.OrderServiceCommentActivity;
import com.quarevo.user.view.model.CommentModel;
import com.quarevo.user.view.model.FileModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderServiceCommentPresenter {
    private final OrderServiceCommentActivity mView;
    private final FileModel fileModel;
    private final CommentModel commentModel;
    /**
     * Images being uploaded, the index of the next one, and the URLs collected so far; all three
     * are reset by each uploadImages call.
     */
    private List<LocalMedia> imageList;
    private int currentIndex;
    private StringBuffer sb;

    public OrderServiceCommentPresenter(OrderServiceCommentActivity activity) {
        this.mView = activity;
        fileModel = new FileModel();
        commentModel = new CommentModel();
    }

    public void openAlbum(List<LocalMedia> selectImages) {
        // Opens a multi-select gallery capped at the activity's MAX_CHOOSE, with the current
        // selection pre-checked and a camera tile. The result goes to onGetImageSuccess, and
        // cancelling does nothing.
        PictureSelector.create(mView)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(OrderServiceCommentActivity.MAX_CHOOSE)
                .setSelectedData(selectImages)
                .isDisplayCamera(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mView.onGetImageSuccess(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void uploadImages(List<LocalMedia> dataList) {
        mView.showDialog();
        imageList = dataList;
        sb = new StringBuffer();
        currentIndex = 0;
        // get(0) needs at least one item in the list.
        uploadImage(dataList.get(0));
    }

    private void uploadImage(LocalMedia media) {
        String path;
        // Picks the file to send. A cropped but uncompressed image uses its crop path, any other
        // uncompressed image uses its original path, and any compressed image uses its compressed
        // path.
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
        } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
            // 没有压缩
            path = media.getRealPath();
        } else {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = media.getCompressPath();
        }
        fileModel.uploadFile(path, new ResponseCallback<BaseData<FileUpload>>() {

            @Override
            public void onResponse(BaseData<FileUpload> data) {
                if (data.isSuccess() && data.getData() != null) {
                    // Advances before comparing. With 3 images returning a, b and c, the buffer
                    // becomes "a,b,c," and currentIndex 3 equals the size, so the trailing comma
                    // is cut to give "a,b,c".
                    currentIndex++;
                    sb.append(data.getData().getUrl()).append(",");
                    if (currentIndex == imageList.size()) {
                        mView.onImageUploadSuccess(sb.substring(0, sb.length() - 1));
                    } else {
                        uploadImage(imageList.get(currentIndex));
                    }
                } else {
                    // A failed file stops the chain and files already uploaded are not reported.
                    // This class dismisses the dialog only here or in publishComment's finish
                    // hook.
                    mView.dismiss();
                    mView.showToast("图片上传失败");
                }
            }
        });
    }

    public void selectCommentTag() {
        commentModel.selectCommentTag(new ResponseCallback<BaseData<List<String>>>() {
            @Override
            public void onResponse(BaseData<List<String>> data) {
                // Tags go to the activity as returned, with no dialog.
                mView.onGetCommentTagSuccess(data.getData());
            }
        });
    }

    public void publishComment(Map<String, String> map) {
        commentModel.publishComment(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple baseData) {
                // Failure shows the server response and leaves the screen as it is.
                if (baseData.isSuccess()) {
                    mView.onPublishCommentSuccess();
                } else {
                    mView.showToast(baseData);
                }
            }
        });
    }
}
