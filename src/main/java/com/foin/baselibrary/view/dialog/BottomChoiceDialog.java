/*
 * Builds a bottom sheet from one layout with two labelled rows and a cancel row, and wires each
 * choice row to dismiss the sheet before reporting its number. The dialog it returns is already
 * showing.
 */
package com.foin.baselibrary.view.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.foin.baselibrary.R;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;

/**
 * The bottom sheet behind {@link ChooseImageDialog} and {@link InviteShareDialog}: two choices and
 * a cancel row. A choice closes the sheet and reports 1 (first) or 2 (second); cancel reports
 * nothing.
 */
final class BottomChoiceDialog {

    /**
     * Only the static show is used, so no instance is ever made.
     */
    private BottomChoiceDialog() {
    }

    interface OnChoiceListener {
        void onChoice(int choice);
    }

    /**
     * The labels are string resource ids. The listener must not be null, because both choice rows
     * call it without a check.
     */
    static ApplicationDialog show(Activity activity, @StringRes int firstLabel, @StringRes int secondLabel,
                                  OnChoiceListener listener) {
        View view = activity.getLayoutInflater().inflate(R.layout.base_bottom_choice_dialog, null);
        TextView first = view.findViewById(R.id.base_choice_first);
        TextView second = view.findViewById(R.id.base_choice_second);
        first.setText(firstLabel);
        second.setText(secondLabel);
        ApplicationDialog dialog = new ApplicationDialog.Builder(activity)
                .setContentView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .fromBottom(true)
                .create();
        // Dismiss runs before the callback, so anything the listener opens appears after this
        // sheet has started closing.
        first.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onChoice(1);
        });
        second.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onChoice(2);
        });
        view.findViewById(R.id.base_choice_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
