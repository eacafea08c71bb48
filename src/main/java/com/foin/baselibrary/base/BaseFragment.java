package com.foin.baselibrary.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.interces.TypeCallback;
import com.foin.baselibrary.utils.ToastUtils;
import com.foin.baselibrary.view.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments. VB is the fragment's view binding, inflated through its static
 * inflate(LayoutInflater, ViewGroup, boolean); P is its presenter.
 * <p>
 * Set-up order once the view is created: getIntentData() (when it returns false, set-up stops
 * there), then mPresenter = getPresenter(), initTitle(), initView(), loadData().
 */
public abstract class BaseFragment<VB extends ViewBinding, P> extends Fragment {
    public VB binding;
    protected P mPresenter;
    /**
     * The activity the fragment is attached to.
     */
    public AppCompatActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BaseActivity.inflateBinding(getClass(), BaseFragment.class, inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!getIntentData()) {
            return;
        }
        mPresenter = getPresenter();
        initTitle();
        initView();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // the fragments register themselves for events in loadData
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reads the arguments.
     *
     * @return false to stop the set-up
     */
    public boolean getIntentData() {
        return true;
    }

    /**
     * @return the fragment's presenter; null for fragments without one
     */
    public P getPresenter() {
        return null;
    }

    /**
     * The host activity sets up the status bar, so there is nothing to do here by default.
     */
    public void initTitle() {
    }

    public void initView() {
    }

    public void loadData() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    /**
     * The result comes back to this fragment's onActivityResult.
     */
    public void startActivity(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(mActivity, cls), requestCode);
    }

    public void showToast(String message) {
        ToastUtils.showToast(mActivity, message);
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
        LoadingDialog.build(mActivity);
    }

    /**
     * Closes the loading dialog.
     */
    public void dismiss() {
        LoadingDialog.dismiss();
    }

    /**
     * See {@link BaseActivity#showEmptyView}.
     */
    public void showEmptyView(BaseQuickAdapter<?, ?> adapter, int icon, String text, String buttonText,
                              View.OnClickListener onButtonClick, ViewGroup parent) {
        BaseActivity.setEmptyView(mActivity, adapter, icon, text, buttonText, onButtonClick, parent);
    }

    /**
     * See {@link BaseActivity#getPermission}; the request is made from the fragment's activity.
     */
    public void getPermission(Fragment fragment, String[] permissions, String title, String reason,
                              TypeCallback<Boolean> callback) {
        BaseActivity.requestPermission(fragment.requireActivity(), permissions, title, reason, callback);
    }
}
