package com.foin.baselibrary.view.dialog;

import android.app.Activity;

import com.foin.baselibrary.R;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;

/**
 * The single app-wide loading indicator: {@link #build} shows it over an activity, {@link #dismiss}
 * hides it from anywhere. A second build replaces the one still showing.
 */
public class LoadingDialog {
    private static ApplicationDialog dialog;

    public static void build(Activity activity) {
        dismiss();
        dialog = new ApplicationDialog.Builder(activity, R.style.base_LoadingDialog)
                .setContentView(activity.getLayoutInflater().inflate(R.layout.base_loading_dialog, null))
                .setCancelAble(false)
                .show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
