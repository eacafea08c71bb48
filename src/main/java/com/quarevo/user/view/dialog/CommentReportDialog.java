/*
 * Shows a bottom sheet of six report reasons. Tapping a reason dismisses the sheet and passes that
 * view's own label text to the callback, while close and cancel only dismiss. Every listener
 * reaches the sheet through the static field set at the end of build.
 */
package com.quarevo.user.view.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.foin.baselibrary.interces.TypeCallback;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.quarevo.user.databinding.CommentReportDialogBinding;

public class CommentReportDialog {

    /**
     * Assigned only after show(), but clicks arrive only once the sheet is visible, so listeners
     * find it set. Each call to build replaces it.
     */
    private static ApplicationDialog dialog;

    public static void build(Activity activity, TypeCallback<String> typeCallback) {
        CommentReportDialogBinding dialogBinding = CommentReportDialogBinding.inflate(activity.getLayoutInflater());

        dialogBinding.close.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.cancel.setOnClickListener(v -> dialog.dismiss());

        // One listener serves all six reasons and reads the label from the clicked view. Each type
        // view must therefore be a TextView, and the callback receives exactly the displayed text.
        ViewSingleClickListener viewSingleClickListener = new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();

                if (typeCallback != null) {
                    typeCallback.callback(((TextView) v).getText().toString());
                }
            }
        };

        dialogBinding.type1.setOnClickListener(viewSingleClickListener);
        dialogBinding.type2.setOnClickListener(viewSingleClickListener);
        dialogBinding.type3.setOnClickListener(viewSingleClickListener);
        dialogBinding.type4.setOnClickListener(viewSingleClickListener);
        dialogBinding.type5.setOnClickListener(viewSingleClickListener);
        dialogBinding.type6.setOnClickListener(viewSingleClickListener);

        // -1 and -2 equal the platform's MATCH_PARENT and WRAP_CONTENT values: full width, and
        // height sized to the content.
        dialog = new ApplicationDialog
                .Builder(activity)
                .setWidthAndHeight(-1, -2)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .show();
    }


}
