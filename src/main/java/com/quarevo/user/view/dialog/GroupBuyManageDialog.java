/*
 * Shows a bottom action sheet for a group buy with share, edit, disband and delete. Each of these
 * four dismisses the sheet and forwards the tapped view to the caller's one listener, which tells
 * the actions apart by that view. Cancel only dismisses. The static field holds the sheet so a
 * second call is ignored while it is showing.
 */
package com.quarevo.user.view.dialog;

import android.app.Activity;
import android.view.View;

import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.quarevo.user.databinding.GroupBuyManageDialogBinding;

public class GroupBuyManageDialog {

    private static ApplicationDialog dialog;

    public static void build(Activity activity, ViewSingleClickListener onClick) {
        // Repeat calls while the sheet is visible return here, so quick double taps cannot stack
        // two sheets or overwrite the field.
        if (dialog != null && dialog.isShowing())
            return;

        GroupBuyManageDialogBinding dialogBinding = GroupBuyManageDialogBinding.inflate(activity.getLayoutInflater());

        dialogBinding.share.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                // The sheet is dismissed before the caller acts, and the caller receives the very
                // view tapped, such as share, so it must compare that view, not count calls.
                // onClick is called without a null check, so callers must pass one.
                onClick.onSingleClick(v);
            }
        });

        dialogBinding.edit.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                onClick.onSingleClick(v);
            }
        });

        dialogBinding.disband.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                onClick.onSingleClick(v);
            }
        });

        dialogBinding.delete.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                onClick.onSingleClick(v);
            }
        });

        dialogBinding.cancel.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });

        dialog = new ApplicationDialog.Builder(activity)
                .setWidthAndHeight(-1, -2)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .show();
    }

}
