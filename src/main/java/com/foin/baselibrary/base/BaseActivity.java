package com.foin.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.databinding.EmptyViewBinding;
import com.foin.baselibrary.interces.TypeCallback;
import com.foin.baselibrary.utils.AppManager;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StatusBarUtils;
import com.foin.baselibrary.utils.ToastUtils;
import com.foin.baselibrary.view.dialog.LoadingDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Base of the app's screens. VB is the screen's view binding, inflated through its static
 * inflate(LayoutInflater) and set as the content; P is its presenter.
 * <p>
 * Set-up order in onCreate: getIntentData() (when it returns false, set-up stops there; the
 * subclass has usually called finish()), then mPresenter = getPresenter(), initTitle(),
 * initView(), loadData().
 */
public abstract class BaseActivity<VB extends ViewBinding, P> extends AppCompatActivity {
    public VB binding;
    protected P mPresenter;
    public AppCompatActivity mActivity;
    private Bundle savedInstanceState;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mActivity = this;
        AppManager.addActivity(this);
        binding = inflateBinding(getClass(), BaseActivity.class, getLayoutInflater(), null);
        setContentView(binding.getRoot());
        if (!getIntentData()) {
            return;
        }
        mPresenter = getPresenter();
        initTitle();
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
        // the screens register themselves for events in loadData
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reads the intent's extras.
     *
     * @return false to stop the set-up (the screen cannot be shown)
     */
    public boolean getIntentData() {
        return true;
    }

    /**
     * @return the screen's presenter; null for screens without one
     */
    public P getPresenter() {
        return null;
    }

    /**
     * Sets up the status bar: white with dark icons, the content below it. Screens add their
     * title bar after calling this, or set up the status bar themselves without calling it.
     */
    public void initTitle() {
        getWindow().setStatusBarColor(Color.WHITE);
        StatusBarUtils.setStatusBarDarkIcon(this, true);
    }

    public void initView() {
    }

    public void loadData() {
    }

    /**
     * @return the state passed to onCreate, e.g. for a MapView's onCreate
     */
    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    public AppCompatActivity getMActivity() {
        return mActivity;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    /**
     * Shows the message of a backend answer.
     */
    public void showToast(BaseDataSimple data) {
        showToast(data.getMessage());
    }

    /**
     * Shows the loading dialog.
     */
    public void showDialog() {
        LoadingDialog.build(this);
    }

    /**
     * Closes the loading dialog.
     */
    public void dismiss() {
        LoadingDialog.dismiss();
    }

    /**
     * Sets the adapter's empty view, shown while the adapter holds no items: icon above text,
     * and a button below when buttonText is given.
     *
     * @param buttonText    text of a button under the text; null for none
     * @param onButtonClick what the button does
     * @param parent        the view the empty view will fill, for its layout params; null takes
     *                      the adapter's RecyclerView
     */
    public void showEmptyView(BaseQuickAdapter<?, ?> adapter, int icon, String text, String buttonText,
                              View.OnClickListener onButtonClick, ViewGroup parent) {
        setEmptyView(this, adapter, icon, text, buttonText, onButtonClick, parent);
    }

    /**
     * Asks for permissions. When some are missing, a dialog first tells the user why (title and
     * reason); cancelling it, or refusing in the system request, reports false.
     *
     * @param callback true when all permissions are granted
     */
    public void getPermission(Activity activity, String[] permissions, String title, String reason,
                              TypeCallback<Boolean> callback) {
        requestPermission(activity, permissions, title, reason, callback);
    }

    /**
     * Inflates the binding class given as the first type argument of base (BaseActivity or
     * BaseFragment) in the class hierarchy of cls, through its static inflate method.
     */
    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflateBinding(Class<?> cls, Class<?> base, LayoutInflater inflater,
                                                      ViewGroup container) {
        while (cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        Type argument = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        Class<?> bindingClass = (Class<?>) argument;
        try {
            if (base == BaseActivity.class) {
                return (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            }
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    static void setEmptyView(Context context, BaseQuickAdapter<?, ?> adapter, int icon, String text,
                             String buttonText, View.OnClickListener onButtonClick, ViewGroup parent) {
        if (parent == null) {
            parent = adapter.getRecyclerViewOrNull();
        }
        EmptyViewBinding emptyBinding = EmptyViewBinding.inflate(LayoutInflater.from(context), parent, false);
        emptyBinding.emptyText.setText(text);
        emptyBinding.emptyText.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        emptyBinding.emptyText.setCompoundDrawablePadding((int) DisplayUtils.dp2px(12));
        if (buttonText != null) {
            TextView button = new TextView(context);
            button.setText(buttonText);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            button.setTextColor(emptyBinding.emptyText.getCurrentTextColor());
            int horizontal = (int) DisplayUtils.dp2px(20);
            int vertical = (int) DisplayUtils.dp2px(8);
            button.setPadding(horizontal, vertical, horizontal, vertical);
            button.setOnClickListener(onButtonClick);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) DisplayUtils.dp2px(16);
            emptyBinding.getRoot().addView(button, params);
        }
        adapter.setEmptyView(emptyBinding.getRoot());
    }

    static void requestPermission(Activity activity, String[] permissions, String title, String reason,
                                  TypeCallback<Boolean> callback) {
        if (XXPermissions.isGranted(activity, permissions)) {
            callback.callback(true);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(reason)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> callback.callback(false))
                .setPositiveButton("确定", (dialog, which) -> XXPermissions.with(activity)
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> granted, boolean all) {
                                // Part of the permissions granted: onDenied reports the rest.
                                if (all) {
                                    callback.callback(true);
                                }
                            }

                            @Override
                            public void onDenied(List<String> denied, boolean never) {
                                callback.callback(false);
                            }
                        }))
                .show();
    }
}
