package com.foin.baselibrary.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.foin.baselibrary.R;

/**
 * A dialog whose whole content is one view supplied by the caller. Built and shown through
 * {@link Builder}:
 * <pre>
 * dialog = new ApplicationDialog.Builder(activity, R.style.dialog_scale_anim)
 *         .setContentView(binding.getRoot())
 *         .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
 *         .setCancelAble(false)
 *         .show();
 * </pre>
 */
public class ApplicationDialog extends Dialog {

    private ApplicationDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private final int themeResId;
        private View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private boolean fromBottom;
        private DialogInterface.OnDismissListener onDismissListener;

        /**
         * Uses the library's plain dialog theme: no title, transparent window, dimmed background.
         */
        public Builder(Context context) {
            this(context, R.style.base_ApplicationDialog);
        }

        /**
         * themeResId is the dialog window theme, which also brings its enter/exit animation.
         */
        public Builder(Context context, @StyleRes int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * Window size in pixels or ViewGroup.LayoutParams.MATCH_PARENT / WRAP_CONTENT. May be set
         * before or after the content view.
         */
        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * false keeps the dialog open on back and on touches outside it.
         */
        public Builder setCancelAble(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * true docks the window at the bottom of the screen and slides it in from there.
         */
        public Builder fromBottom(boolean fromBottom) {
            this.fromBottom = fromBottom;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public ApplicationDialog create() {
            ApplicationDialog dialog = new ApplicationDialog(context, themeResId);
            if (contentView != null) {
                // A view reused from an earlier dialog must leave its old parent first.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                dialog.setContentView(contentView);
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            if (onDismissListener != null) {
                dialog.setOnDismissListener(onDismissListener);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(width, height);
                if (fromBottom) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(android.R.style.Animation_InputMethod);
                } else {
                    window.setGravity(Gravity.CENTER);
                }
            }
            return dialog;
        }

        /**
         * Creates the dialog, shows it and returns it so the caller can dismiss it later.
         */
        public ApplicationDialog show() {
            ApplicationDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
