/*
 * Shows a bottom sheet for choosing what kind of product a group buy uses: service, meal or good.
 * Each choice dismisses the sheet and hands the tapped view to the caller's listener, and cancel
 * only dismisses. The static field keeps the sheet, so a call made while it is showing is ignored.
 */
package com.quarevo.user.view.dialog;

import android.app.Activity;
import android.view.View;

import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.quarevo.user.databinding.GroupBuyProductTypeDialogBinding;

public class GroupBuyProductTypeDialog {

    private static ApplicationDialog dialog;

    public static void build(Activity activity, ViewSingleClickListener onClick) {
        // Returning while the sheet is visible prevents a second sheet from stacking on the first
        // and replacing the stored reference.
        if (dialog != null && dialog.isShowing())
            return;

        GroupBuyProductTypeDialogBinding dialogBinding = GroupBuyProductTypeDialogBinding.inflate(activity.getLayoutInflater());

        dialogBinding.service.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                // The caller identifies the choice from the passed view, for example by checking
                // whether it is the meal view. onClick is invoked unchecked, so it must not be
                // null.
                onClick.onSingleClick(v);
            }
        });

        dialogBinding.meal.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                onClick.onSingleClick(v);
            }
        });

        dialogBinding.good.setOnClickListener(new ViewSingleClickListener() {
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
