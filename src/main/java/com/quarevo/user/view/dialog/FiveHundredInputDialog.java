/*
 * Shows a titled text box with a live character counter out of 500. Confirm refuses input that
 * fails the check by toasting the hint. Otherwise it dismisses and passes the trimmed text to
 * OnInputListener. Cancel only dismisses, and every handler reaches the dialog through the static
 * field assigned when it is shown.
 */
package com.quarevo.user.view.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.utils.ToastUtils;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.quarevo.user.R;
import com.quarevo.user.databinding.FiveHundredInputDialogBinding;

public class FiveHundredInputDialog {

    private static ApplicationDialog dialog;

    public static void build(Activity activity, String title, String hint, String text, OnInputListener listener) {
        FiveHundredInputDialogBinding dialogBinding = FiveHundredInputDialogBinding.inflate(activity.getLayoutInflater());

        dialogBinding.title.setText(title);
        dialogBinding.content.setHint(hint);

        // Only afterTextChanged does any work; the other two callbacks exist because TextWatcher
        // requires them.
        dialogBinding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the characters currently in the field, so 12 characters show "12/500";
                // the counter itself limits nothing.
                dialogBinding.length.setText(s.length() + "/500");
            }
        });

        // The text is set after the watcher is registered, so the counter starts at the prefilled
        // length: "hello" shows "5/500" as soon as the dialog opens.
        dialogBinding.content.setText(text);

        dialogBinding.cancel.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });

        dialogBinding.confirm.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The check runs on the untrimmed text while the listener gets the trimmed text,
                // so an entry of " a " is delivered as "a".
                if (StringUtils.isNoChars(dialogBinding.content.getText().toString())) {
                    ToastUtils.showToast(activity, hint);
                    return;
                }
                dialog.dismiss();

                if (listener != null) {
                    listener.onInput(dialogBinding.content.getText().toString().trim());
                }
            }
        });

        // The width is fixed at 290dp converted to pixels, and the height, the WRAP_CONTENT value,
        // follows the content.
        dialog = new ApplicationDialog
                .Builder(activity, R.style.dialog_scale_anim)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(290), -2)
                .show();
    }

    /**
     * Called only after the content passed the check and the dialog was dismissed.
     */
    public interface OnInputListener {
        void onInput(String inputText);
    }

}
