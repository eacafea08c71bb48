/*
 * Presenter for the order-service report screen. It opens a multi-select image picker, loads
 * merchant details and the list of report reasons, uploads the chosen images, and submits the
 * report, handing each result back to the activity. Uploading keeps state in fields across
 * callbacks: uploadImages resets the list, index and buffer, and each successful response advances
 * the index and starts the next upload. The activity gets the comma-joined URL string only after
 * the last image succeeds. reportMerchant closes the loading dialog in its finish callback
 * whatever the outcome.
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
import com.quarevo.user.bean.MerchantDetail;
import com.quarevo.user.bean.SystemDict;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.OrderServiceReportActivity;
import com.quarevo.user.view.model.FileModel;
import com.quarevo.user.view.model.MerchantModel;
import com.quarevo.user.view.model.ReportModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderServiceReportPresenter {
    private final OrderServiceReportActivity mView;
    private final MerchantModel merchantModel;
    private final ReportModel reportModel;
    private final FileModel fileModel;

    private int currentIndex;
    private List<LocalMedia> imageList;
    private StringBuffer sb;

    public OrderServiceReportPresenter(OrderServiceReportActivity mView) {
        this.mView = mView;
        merchantModel = new MerchantModel();
        reportModel = new ReportModel();
        fileModel = new FileModel();
    }

    /**
     * Multiple selection is capped at the activity's MAX_CHOOSE, and waitingSelectedList is passed
     * in so earlier picks show as already checked. The camera entry is offered and picks go
     * through the compress engine; the whole result list goes to onGetImageSuccess.
     */
    public void openAlbum(List<LocalMedia> waitingSelectedList) {
        PictureSelector.create(mView)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(OrderServiceReportActivity.MAX_CHOOSE)
                .setSelectedData(waitingSelectedList)
                .isDisplayCamera(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mView.onGetImageSuccess(result);
                    }

                    // Cancelling leaves the view's current selection untouched.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * shopId is always sent; uid is added only for a logged-in user.
     */
    public void selectMerchantDetail(long merchantId) {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", String.valueOf(merchantId));
        if (UserUtils.getInstance().isLogin()) map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        merchantModel.selectMerchantDetail(map, new ResponseCallback<BaseData<MerchantDetail>>() {
            @Override
            public void onResponse(BaseData<MerchantDetail> bean) {
                mView.onGetMerchantDetailSuccess(bean.getData());
            }
        });
    }

    public void selectReportReason() {
        reportModel.selectReportReason(new ResponseCallback<BaseData<SystemDict>>() {
            @Override
            public void onResponse(BaseData<SystemDict> bean) {
                mView.onGetQuestionTypeSuccess(bean.getData());
            }
        });
    }

    /**
     * Precondition: imageList must not be empty, since get(0) throws on an empty list. Clearing sb
     * and currentIndex here keeps URLs from an earlier batch out of this one.
     */
    public void uploadImages(List<LocalMedia> imageList) {
        mView.showDialog();
        this.imageList = imageList;
        sb = new StringBuffer();
        currentIndex = 0;
        uploadImage(imageList.get(0));
    }

    // Uploads images one after another; the URLs are joined with commas once all are done
    private void uploadImage(LocalMedia item) {
        // A cropped but uncompressed item uploads its cut path, any compressed item uploads its
        // compress path, and otherwise the real path is used. Example: isCut true and isCompressed
        // true gives the compress path.
        String path = (item.isCut() && !item.isCompressed()) ? item.getCutPath() : ((item.isCompressed() || (item.isCut() && item.isCompressed())) ? item.getCompressPath() : item.getRealPath());
        fileModel.uploadFile(path, new ResponseCallback<BaseData<FileUpload>>() {
            @Override
            public void onResponse(BaseData<FileUpload> bean) {
                // A failed upload ends the chain: the dialog closes, a toast shows,
                // onImageUploadSuccess is not called, and currentIndex stays on the failed image.
                if (!bean.isSuccess() || bean.getData() == null) {
                    mView.dismiss();
                    mView.showToast("图片上传失败");
                    return;
                }
                currentIndex += 1;
                // Each URL is followed by a comma. Example: URLs a and b build "a,b,", and the
                // substring below drops the last comma to give "a,b".
                sb.append(bean.getData().getUrl()).append(",");
                if (currentIndex == imageList.size()) {
                    mView.onImageUploadSuccess(sb.substring(0, sb.length() - 1));
                } else {
                    // The next upload starts only inside the previous response, so uploads never
                    // overlap and the URL order matches imageList.
                    uploadImage(imageList.get(currentIndex));
                }
            }
        });
    }

    /**
     * finish dismisses the dialog for every outcome. A failed submit shows a toast built from the
     * response object.
     */
    public void reportMerchant(Map<String, String> map) {
        reportModel.reportMerchant(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple simple) {
                if (simple.isSuccess()) mView.onReportMerchantSuccess();
                else mView.showToast(simple);
            }
        });
    }
}
