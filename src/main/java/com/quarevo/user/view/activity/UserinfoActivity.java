/*
 * Shows and edits the logged-in user's profile: avatar, gender, inviter and a save action.
 * getIntentData turns away logged-out users. loadData subscribes to String events and asks the
 * presenter for the profile, and a refresh event repeats that request. All clicks go through one
 * listener class. It asks for storage or camera permissions before opening the album or camera,
 * shows a bottom gender picker that only changes the on-screen text, or passes the inviter and
 * save actions to the presenter.
 */
package com.quarevo.user.view.activity;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.dialog.ChooseImageDialog;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.databinding.UserinfoActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.UserinfoPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserinfoActivity extends BaseActivity<UserinfoActivityBinding, UserinfoPresenter> {
    /**
     * Gender picker currently on screen; replaced each time the picker is opened.
     */
    private ApplicationDialog mGenderDialog;
    public Userinfo userinfo;

    @Override
    public boolean getIntentData() {
        // Logged-out users are sent to login, and the screen closes with false instead of the base
        // result.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("个人资料").builder();
    }

    @Override
    public void initView() {
        // Each view gets its own listener instance, and they all share the same switch on view id.
        binding.changeAvatar.setOnClickListener(new ViewOnClickListener());
        binding.sexView.setOnClickListener(new ViewOnClickListener());
        binding.invitorView.setOnClickListener(new ViewOnClickListener());
        binding.save.setOnClickListener(new ViewOnClickListener());
    }

    @Override
    public UserinfoPresenter getPresenter() {
        return new UserinfoPresenter(this);
    }

    @Override
    public void loadData() {
        // Registering makes any sticky String that was already posted arrive at once through
        // event.
        EventBus.getDefault().register(this);
        mPresenter.selectUserinfo();
    }

    /**
     * Receives every String event on the main thread; only the userinfo refresh key reloads (while
     * logged in: a rejected token posts it again), and any other string is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(String event) {
        if (TextUtils.equals("event_refresh_userinfo", event) && UserUtils.getInstance().isLogin()) {
            mPresenter.selectUserinfo();
        }
    }

    /**
     * Builds and shows a fresh bottom dialog each time. Picking a gender only sets the sex text,
     * and saving is a separate step.
     */
    private void buildChooseGenderDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.gender_choose_dialog_view, null);
        contentView.findViewById(R.id.male).setOnClickListener(v -> {
            mGenderDialog.dismiss();
            binding.sex.setText("男");
        });
        contentView.findViewById(R.id.female).setOnClickListener(v -> {
            mGenderDialog.dismiss();
            binding.sex.setText("女");
        });
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> {
            mGenderDialog.dismiss();
        });
        // mGenderDialog is assigned when show() returns. The button lambdas read it only later, on
        // a tap, so by then it is already set.
        mGenderDialog = new ApplicationDialog.Builder(this)
                .setContentView(contentView)
                .setWidthAndHeight(-1, -2)
                .fromBottom(true)
                .show();
    }

    /**
     * Single handler for every clickable profile view, dispatching on the view id.
     */
    private class ViewOnClickListener extends ViewSingleClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.changeAvatar:
                    // 1: pick from album, 2: take a photo
                    ChooseImageDialog.build(mActivity, which -> {
                        switch (which) {
                            case 1: {
                                String[] p;
                                // When targeting and running on Android 13 (TIRAMISU) or later, image
                                // access uses READ_MEDIA_IMAGES. Otherwise the external storage
                                // read and write permissions are asked for instead.
                                if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
                                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    p = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                                } else {
                                    p = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                                }
                                // Asks for the chosen permissions with a title and a rationale.
                                // The album opens only when the callback reports them granted, and
                                // a denial does nothing further.
                                getPermission(
                                        UserinfoActivity.this,
                                        p,
                                        getString(R.string.app_name) + "申请获取储存权限",
                                        getString(R.string.app_name) + "申请获取储存权限，以便于您选择相册图片，拒绝或取消授权不影响使用其他服务",
                                        granted -> {
                                            if (granted) mPresenter.openAlbum();
                                        }
                                );
                            }
                            break;
                            // Taking a photo uses the same storage split as the album, with CAMERA
                            // added in both branches.
                            case 2: {
                                String[] p;
                                if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
                                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    p = new String[]{
                                            Manifest.permission.READ_MEDIA_IMAGES,
                                            Manifest.permission.CAMERA
                                    };
                                } else {
                                    p = new String[]{
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA
                                    };
                                }
                                // The camera opens only when the callback reports the permissions
                                // granted; otherwise nothing happens.
                                getPermission(
                                        UserinfoActivity.this,
                                        p,
                                        getString(R.string.app_name) + "申请获取相机和储存权限",
                                        getString(R.string.app_name) + "申请获取相机和储存权限，以便于您能拍摄和选择相册图片，拒绝或取消授权不影响使用其他服务",
                                        granted -> {
                                            if (granted) mPresenter.openCamera();
                                        }
                                );
                            }
                            break;
                        }
                    });
                    break;
                case R.id.sexView:
                    buildChooseGenderDialog();
                    break;
                case R.id.invitorView:
                    // Inviter details are shown through a dialog owned by the presenter.
                    mPresenter.showMyInvitorInfoDialog();
                    break;
                case R.id.save:
                    // Saving is handed to the presenter.
                    mPresenter.saveUserinfo();
                    break;
            }
        }
    }
}
