/*
 * Drives the feedback screen: loads feedback type options, opens the image picker, uploads the
 * chosen images and submits the form. Uploads run as a chain, not a batch. uploadImages resets the
 * shared imageList, currentIndex and sb fields, and each successful upload callback starts the
 * next file until the list is done. The activity then gets one comma-joined URL string.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.pictureselector.GlideEngine;
import com.foin.baselibrary.pictureselector.ImageCompressEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.quarevo.user.bean.FileUpload;
import com.quarevo.user.bean.SystemDict;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.FeedbackActivity;
import com.quarevo.user.view.model.FeedbackModel;
import com.quarevo.user.view.model.FileModel;
import com.quarevo.user.view.model.SystemDictModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FeedbackPresenter {

    private final FeedbackActivity mView;
    private final SystemDictModel dictModel;
    private final FileModel fileModel;
    private final FeedbackModel feedbackModel;

    /**
     * Picked images go straight to the activity; cancelling does nothing.
     */
    private final OnResultCallbackListener<LocalMedia> callbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            mView.onGetImageSuccess(result);
        }

        @Override
        public void onCancel() {

        }
    };

    private List<LocalMedia> imageList;
    private int currentIndex;
    private StringBuffer sb;

    public FeedbackPresenter(FeedbackActivity mView) {
        this.mView = mView;
        this.dictModel = new SystemDictModel();
        this.fileModel = new FileModel();
        this.feedbackModel = new FeedbackModel();
    }

    public void selectFeedbackType() {
        // Requests the "FeedbackTypeEnum" dictionary entries and forwards the payload without
        // checking the success flag.
        dictModel.selectDictItem("FeedbackTypeEnum", new ResponseCallback<BaseData<SystemDict>>() {
            @Override
            public void onResponse(BaseData<SystemDict> data) {
                mView.onGetFeedbackTypeSuccess(data.getData());
            }
        });
    }

    /**
     * The current selection is passed so it shows as already checked and counts toward the cap of
     * three.
     */
    public void openAlbum(List<LocalMedia> selectedList) {
        PictureSelector.create(mView)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                // multiple selection
                .setSelectionMode(2)
                .setMaxSelectNum(3)
                .setSelectedData(selectedList)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(callbackListener);
    }

    /**
     * list must hold at least one item, since the first upload reads index 0. The dialog shown
     * here is dismissed in uploadImage only when an upload fails.
     */
    public void uploadImages(List<LocalMedia> list) {
        mView.showDialog();
        this.imageList = list;
        sb = new StringBuffer();
        currentIndex = 0;
        uploadImage(list.get(currentIndex));
    }

    private void uploadImage(LocalMedia localMedia) {
        String path;
        // Chooses the file to send. A cropped, uncompressed image sends its crop; any other
        // uncompressed image sends its original; a compressed image sends its compressed file.
        // E.g. isCut=false, isCompressed=false takes the second branch.
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            path = localMedia.getCutPath();
        } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
            path = localMedia.getRealPath();
        } else {
            path = localMedia.getCompressPath();
        }
        fileModel.uploadFile(path, new ResponseCallback<BaseData<FileUpload>>() {
            @Override
            public void onResponse(BaseData<FileUpload> data) {
                // Each success appends "url,". Once the index reaches the list size the trailing
                // comma is cut, so URLs a and b yield "a,b". Otherwise the next upload starts from
                // this callback, which keeps uploads one at a time and in list order.
                if (data.isSuccess() && data.getData() != null) {
                    currentIndex++;
                    sb.append(data.getData().getUrl()).append(",");
                    if (currentIndex == imageList.size()) {
                        mView.onImageUploadSuccess(sb.substring(0, sb.length() - 1));
                    } else {
                        uploadImage(imageList.get(currentIndex));
                    }
                } else {
                    // A failed upload ends the chain: later images are not sent and no URLs reach
                    // the activity.
                    mView.dismiss();
                    mView.showToast("图片上传失败");
                }
            }
        });
    }

    public void submitFeedback(Map<String, String> map) {
        // start and finish tie the dialog to the request; onResponse picks the success callback or
        // shows the reply as a toast.
        feedbackModel.submitFeedback(map, new ResponseCallback<BaseDataSimple>() {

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
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    mView.onFeedbackSuccess();
                } else {
                    mView.showToast(data);
                }
            }
        });
    }
}
