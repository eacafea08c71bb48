/*
 * Shows a bottom sheet that lists the given pack services in a vertical RecyclerView under a title
 * chosen from the pack type, with a close button that dismisses it. A second call while the sheet
 * is still visible is ignored, and the close handler reaches the sheet through the static field
 * that build assigns at its end.
 */
package com.quarevo.user.view.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.bean.YearMealPackService;
import com.quarevo.user.databinding.YearMealDetailDialogBinding;
import com.quarevo.user.view.adapter.YearMealOrderPackDetailAdapter;

import java.util.List;

public class YearMealDetailDialog {
    private static ApplicationDialog dialog;

    public static void build(Activity activity, int packType, List<YearMealPackService> data) {
        // Returns early while a sheet is already visible, so repeated taps do not open a second
        // copy.
        if(dialog != null && dialog.isShowing()) return;
        YearMealDetailDialogBinding dialogBinding = YearMealDetailDialogBinding.inflate(activity.getLayoutInflater());
        // Types 1, 2 and 3 each set their own label; any other value leaves whatever text the
        // layout gives the title view.
        switch (packType) {
            case 1: {
                dialogBinding.packType.setText("白银礼包");
                break;
            }
            case 2: {
                dialogBinding.packType.setText("铂金礼包");
                break;
            }
            case 3: {
                dialogBinding.packType.setText("钻石礼包");
                break;
            }
        }
        dialogBinding.packServiceRv.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets the caller's list directly, so the rows reflect that list as passed in.
        YearMealOrderPackDetailAdapter adapter = new YearMealOrderPackDetailAdapter(data);
        dialogBinding.packServiceRv.setAdapter(adapter);
        // Transparent 15dp dividers, also drawn before the first and after the last row, act as
        // even spacing around every service item.
        dialogBinding.packServiceRv.addItemDecoration(
                new RecyclerViewDecoration.Builder(activity)
                        .color(Color.TRANSPARENT)
                        .thickness((int) DisplayUtils.dp2px(15))
                        .firstLineVisible(true)
                        .lastLineVisible(true)
                        .create());
        dialogBinding.close.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reads the static field at tap time; it is set below before the sheet is shown.
                dialog.dismiss();
            }
        });
        dialog = new ApplicationDialog.Builder(activity)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .show();
    }
}
