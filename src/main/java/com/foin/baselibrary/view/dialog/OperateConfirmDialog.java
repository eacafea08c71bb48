package com.foin.baselibrary.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.foin.baselibrary.databinding.OperateDialogBinding;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;

/**
 * A centred question with a cancel and a confirm button. The listener hears which button closed
 * the dialog: true for confirm, false for cancel. Closing it with back or a touch outside reports
 * nothing.
 */
public class OperateConfirmDialog {

    /**
     * @param title       the question, always shown
     * @param content     a longer explanation under the title; null or empty hides it
     * @param cancelText  label of the cancel button; null hides the button, leaving only confirm
     *                    (an information dialog)
     * @param confirmText label of the confirm button
     * @param listener    may be null; then the buttons only close the dialog
     */
    public static ApplicationDialog build(Activity activity, String title, String content,
                                          String cancelText, String confirmText,
                                          OnOperateListener listener) {
        OperateDialogBinding binding = OperateDialogBinding.inflate(activity.getLayoutInflater());
        binding.title.setText(title);
        if (TextUtils.isEmpty(content)) {
            binding.content.setVisibility(View.GONE);
        } else {
            binding.content.setText(content);
        }
        if (cancelText == null) {
            binding.cancel.setVisibility(View.GONE);
        } else {
            binding.cancel.setText(cancelText);
        }
        binding.confirm.setText(confirmText);

        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 290,
                activity.getResources().getDisplayMetrics());
        ApplicationDialog dialog = new ApplicationDialog.Builder(activity)
                .setContentView(binding.getRoot())
                .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        binding.cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onOperate(false);
        });
        binding.confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onOperate(true);
        });
        dialog.show();
        return dialog;
    }

    public interface OnOperateListener {
        /**
         * @param confirm true when confirm was pressed, false when cancel was
         */
        void onOperate(boolean confirm);
    }
}
