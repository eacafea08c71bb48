/*
 * Scans QR codes, either live through the camera or from a gallery image, then hands the decoded
 * text to a follow-up screen and closes itself. CaptureHelper owns the camera preview, viewfinder
 * and torch. This activity forwards its lifecycle and touch events to the helper and receives live
 * decodes through onResultCallback. Gallery picks come back through onActivityResult, are decoded
 * on a background thread and posted back to the main thread, so both paths end in parseResult.
 */
package com.quarevo.user.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.UriUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.CaptureActivityBinding;
import com.quarevo.zxing.CaptureHelper;
import com.quarevo.zxing.OnCaptureCallback;
import com.quarevo.zxing.camera.CameraManager;
import com.quarevo.zxing.util.CodeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫描二维码和图片
 */
public class CaptureActivity extends BaseActivity<CaptureActivityBinding, BasePresenter>
        implements OnCaptureCallback {

    /**
     * 选择图片请求码
     */
    private static final int REQUEST_CODE_PHOTO = 17;
    /**
     * 二维码操作帮助类
     */
    private CaptureHelper mCaptureHelper;


    @Override
    public void initView() {
        binding.back.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        binding.openAlbum.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                chooseImage();
            }
        });
        // The helper is built in initView because it needs the surface, viewfinder and torch views
        // from the binding. The lifecycle and touch forwards below assume this field is already
        // set.
        mCaptureHelper = new CaptureHelper(this, binding.surfaceView, binding.viewfinderView, binding.ivTorch);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        ImmersionBar.with(this).init();
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
    }

    @Override
    public void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    public void onDestroy() {
        mCaptureHelper.onDestroy();
        super.onDestroy();
    }

    /**
     * 已过时
     */
    @Deprecated
    public CameraManager getCameraManager() {
        return mCaptureHelper.getCameraManager();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch events go to the helper first. The superclass result is what gets returned, so the
        // helper's handling never decides whether the event is consumed.
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Intent returns early, so parsePhoto never receives a null
        // Intent.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_PHOTO:
                parsePhoto(data);
                break;
            default:
                break;
        }
    }

    /**
     * 选择相册
     */
    private void chooseImage() {
        // From target SDK 33 on Android 13 or later, image access needs READ_MEDIA_IMAGES in place
        // of the storage permissions. CAMERA is requested in both cases.
        getPermission(this, (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU/*适配安卓13*/ && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}
                , getString(R.string.app_name) + "申请获取相机和读取设备图片权限"
                , getString(R.string.app_name) + "申请获取读取设备图片权限，以便于您能选择手机相册图片，拒绝或取消授权不影响使用其他服务"
                , granted -> {
                    // If permission is refused nothing happens and the user stays on the live
                    // scanner.
                    if (granted) {
                        //直接打开相册
                        Intent innerIntent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "image/*");
                        startActivityForResult(innerIntent, REQUEST_CODE_PHOTO);
                    }
                });
    }

    @Override
    public boolean onResultCallback(String result) {
        // Live camera decodes take the same route as gallery decodes.
        parseResult(result);
        return true;
    }

    /**
     * 解析二维码图片
     */
    private void parsePhoto(Intent data) {
        // If no image path can be resolved from the returned Intent, the attempt ends with no
        // message.
        final String path = UriUtils.getImagePath(this, data);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Decoding a picture runs off the main thread. A null result leaves the scanner open with
        // no message. A hit is switched back with runOnUiThread because parseResult starts
        // activities and finishes this one.
        asyncThread(() -> {
            String result = CodeUtils.parseCode(path);
            if (result != null) {
                runOnUiThread(() -> parseResult(result));
            }
        });

    }

    /**
     * Each call starts a new plain thread, and nothing keeps a reference to it.
     */
    private void asyncThread(Runnable runnable) {
        new Thread(runnable).start();
    }

    /**
     * Text that does not start with http or https is shown as plain text. A web address opens in
     * the web view unless its query marks it as a service link. For example, a result ending in
     * ?t=1&id=42 splits at the question mark into two parts, and the pairs t=1 and id=42 fill the
     * map, so ServiceDetailActivity opens with id 42. A URL with no query, or with a second
     * question mark, gives a part count other than two and goes to the web view.
     */
    private void parseResult(String result) {
        if (result.startsWith("http://") || result.startsWith("https://")) {
            String[] arrayWeb = result.split("\\?");
            if (arrayWeb.length != 2) {
                //不是咱们的页面就H5显示
                WebViewActivity.goIntent(this, "扫描结果", result);
            } else {
                String params = arrayWeb[1];
                Map<String, String> paramsMap = new HashMap<>();
                for (String param : params.split("&")) {
                    // A pair without exactly one equals sign, such as flag or a=b=c, is dropped. A
                    // repeated key keeps its last value.
                    String[] arrayParam = param.split("=");
                    if (arrayParam.length == 2) {
                        paramsMap.put(arrayParam[0], arrayParam[1]);
                    }
                }
                // Putting the constant first means a missing t needs no null check. A missing id
                // is passed on as null.
                if ("1".equals(paramsMap.get("t"))) {
                    ServiceDetailActivity.goIntent(this, paramsMap.get("id"));
                } else {
                    WebViewActivity.goIntent(this, "扫描结果", result);
                }
            }
        } else {
            CaptureResultActivity.goIntent(this, result);
        }
        // Every route finishes the scanner, so going back from the next screen skips past it.
        finish();
    }
}
