/*
 * Backs the About Us screen with two server flows. The first checks whether a newer app version
 * exists, stores the result on the activity and toggles a "new" marker. The second reads the
 * installed APK's file path, uploads it, then registers the upload URL as a new version record.
 * Both flows write straight into the activity's public fields and binding, so they must run while
 * the activity is alive.
 */
package com.quarevo.user.view.presenter;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.utils.AppManager;
import com.foin.baselibrary.utils.UriUtils;
import com.quarevo.user.bean.AppVersion;
import com.quarevo.user.bean.FileUpload;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.AboutUsActivity;
import com.quarevo.user.view.model.FileModel;
import com.quarevo.user.view.model.SystemDictModel;

import java.util.HashMap;
import java.util.Map;

public class AboutUsPresenter {
    private final AboutUsActivity mView;
    private final SystemDictModel dictModel;
    private final FileModel fileModel;

    public AboutUsPresenter(AboutUsActivity mView) {
        this.mView = mView;
        this.dictModel = new SystemDictModel();
        this.fileModel = new FileModel();
    }

    /**
     * Queries the latest version with type "1". The activity's version field is set even when the
     * server returns no data.
     */
    public void checkUpdate() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        dictModel.checkUpdate(params, new ResponseCallback<BaseData<AppVersion>>() {
            @Override
            public void onResponse(BaseData<AppVersion> data) {
                mView.version = data.getData();
                if (data.getData() != null) {
                    // The marker shows only for a strictly higher server version code: with 12 on
                    // the server and 11 installed it is visible, and with 11 and 11 it is hidden.
                    if (data.getData().getVersionCode() > AppManager.getVersionNum(mView)) {
                        mView.binding.newPoint.setVisibility(View.VISIBLE);
                    } else {
                        mView.binding.newPoint.setVisibility(View.GONE);
                    }
                } else {
                    mView.binding.newPoint.setVisibility(View.GONE);
                }
            }
        });
    }

    // Uploads the installed APK and registers it as a new app version
    public void uploadApk() {
        // When this flag is set the upload is skipped entirely.
        if (Constant.isVerify) {
            return;
        }
        // Resolving an intent aimed at this activity's own class gives the package name, from
        // which the installed APK's source directory is read.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(mView.getPackageName(), mView.getClass().getName()));
        ResolveInfo resolveInfo = mView.getPackageManager().resolveActivity(intent, 0);
        String apkPath = null;
        try {
            ApplicationInfo applicationInfo = mView.getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
            Uri parse = Uri.parse(applicationInfo.sourceDir);
            apkPath = UriUtils.getFilePath(mView, parse);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing path (lookup failure or empty result) ends the flow before any upload.
        if (TextUtils.isEmpty(apkPath)) {
            return;
        }
        fileModel.uploadFile(apkPath, new ResponseCallback<BaseData<FileUpload>>() {
            @Override
            public void onResponse(BaseData<FileUpload> data) {
                // The version is registered only after a successful upload that returns data,
                // using the URL the server assigned to the file.
                if (data.isSuccess() && data.getData() != null) {
                    submitVersion(data.getData().getUrl());
                }
            }
        });
    }

    /**
     * Registers the running build's version code and name as a new, active, non-forced version
     * with a fixed upgrade description.
     */
    private void submitVersion(String downloadUrl) {
        Map<String, String> params = new HashMap<>();
        params.put("downloadUrl", downloadUrl);
        params.put("isForce", "0");
        params.put("isNew", "1");
        params.put("status", "1");
        params.put("versionCode", String.valueOf(AppManager.getVersionNum(mView)));
        params.put("versionName", AppManager.getVersionName(mView));
        params.put("versionDesc", "功能升级，请及时更新");
        params.put("versionType", "1");
        // The server's reply is ignored, so a failed registration gives no feedback.
        dictModel.submitVersion(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple data) {

            }
        });
    }
}
