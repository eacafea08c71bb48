/*
 * Shows a login-expired prompt with cancel and confirm buttons, where confirm dismisses the dialog
 * and then starts LoginActivity from the given activity. Only one prompt is shown at a time, so
 * repeated calls while it is open do nothing.
 */
package com.quarevo.user.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.foin.baselibrary.databinding.OperateDialogBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.quarevo.user.view.activity.LoginActivity;

public class TokenInvalidDialog {
    private static ApplicationDialog dialog;

    public static void build(Activity activity) {
        // Returns early while the previous dialog is still visible, so several expired-token
        // responses in a row produce one prompt instead of a stack.
        if(dialog != null && dialog.isShowing()) return;
        OperateDialogBinding binding = OperateDialogBinding.inflate(activity.getLayoutInflater());
        binding.title.setText("登录失效");
        binding.content.setText("您的登录状态已失效，请重新登录！");
        binding.cancel.setText("取消");
        binding.confirm.setText("去登录");
        // The lambdas read the static field when tapped, and it is assigned below before the
        // dialog can be shown.
        binding.cancel.setOnClickListener(v -> dialog.dismiss());
        binding.confirm.setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(activity, LoginActivity.class));
        });
        dialog = new ApplicationDialog.Builder(activity)
                .setContentView(binding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(290), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }
}
