/*
 * About screen that shows the installed version name, opens the user agreement in a web view, and
 * checks for updates. loadData asks the presenter to check for an update, and the public version
 * field, which is never assigned in this class, drives the rest. When its versionCode is higher
 * than the installed one, a dialog shows the release notes, and its start button downloads the APK
 * through the appupdate DownloadManager.
 */
package com.quarevo.user.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.azhon.appupdate.manager.DownloadManager;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.AppManager;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.AppVersion;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.databinding.AboutUsActivityBinding;
import com.quarevo.user.databinding.AppUploadDialogBinding;
import com.quarevo.user.view.presenter.AboutUsPresenter;

public class AboutUsActivity extends BaseActivity<AboutUsActivityBinding, AboutUsPresenter> {
    /**
     * Stays null until code outside this class sets it; the click handler, the dialog and the
     * download all read it.
     */
    public AppVersion version;
    private ApplicationDialog appUploadDialog;

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.checkUpdate:
                    // Runs before and independently of the dialog branch below. When not in
                    // verification mode and the known version is missing or older, the presenter's
                    // uploadApk is called. Example: server 12 with installed 13 calls uploadApk
                    // and then shows the up-to-date toast.
                    if (!Constant.isVerify && (version == null || version.getVersionCode() < AppManager.getVersionNum(mActivity))) {
                        mPresenter.uploadApk();
                    }

                    // Only a strictly higher server versionCode opens the dialog. Server 14 with
                    // installed 13 shows it, while 13 with 13, or a null version, shows the
                    // up-to-date toast.
                    if (version != null && version.getVersionCode() > AppManager.getVersionNum(mActivity)) {
                        showAppUploadDialog();
                    } else {
                        showToast("已安装最新版本");
                    }
                    break;
                case R.id.userAgreement:
                    WebViewActivity.goIntent(AboutUsActivity.this, "用户使用协议", "https://api.app-host.example/content.html?type=1");
                    break;
            }
        }
    };


    @Override
    public void initView() {
        binding.version.setText("V" + AppManager.getVersionName(this));
        binding.userAgreement.setOnClickListener(onClick);
        binding.checkUpdate.setOnClickListener(onClick);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("关于我们")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    public AboutUsPresenter getPresenter() {
        return new AboutUsPresenter(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        mPresenter.checkUpdate();
    }

    private void showAppUploadDialog() {
        // This local binding shadows the activity's binding field, so the dialog gets its own
        // inflated layout.
        AppUploadDialogBinding binding = AppUploadDialogBinding.inflate(getLayoutInflater());
        binding.desc.setText(version.getVersionDesc());
        binding.startUpload.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog is closed before the download starts. The field is assigned only
                // after these listeners are set, but a click can only arrive once show has
                // returned it.
                appUploadDialog.dismiss();
                startUpdate3();
            }
        });
        binding.close.setOnClickListener(v -> appUploadDialog.dismiss());
        appUploadDialog = new ApplicationDialog.Builder(this)
                .setContentView(binding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .show();
    }

    private void startUpdate3() {
        // Without a download URL the start button just closes the dialog.
        if (TextUtils.isEmpty(version.getDownloadUrl())) {
            return;
        }

        DownloadManager downloadManager = DownloadManager.getInstance(this);
        // The APK is named after the app name and version code, for example the app name followed
        // by "_14.apk".
        downloadManager
                .setApkName(getResources().getString(R.string.app_name) + "_" + version.getVersionCode() + ".apk")
                .setApkUrl(version.getDownloadUrl())
                .setSmallIcon(R.mipmap.ic_launcher)
                .download();
    }
}
