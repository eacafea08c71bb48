/*
 * Shows a non-cancelable agreement dialog whose body text turns two keywords into tappable links,
 * each opening WebViewActivity with its own title and page. The close and agree buttons both
 * dismiss the dialog and then report the choice to the optional listener, false for close and true
 * for agree. The click handlers reach the dialog through the static field, which build assigns
 * before it returns.
 */
package com.quarevo.user.view.dialog;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.SpannableHelper;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.quarevo.user.R;
import com.quarevo.user.databinding.UseAndPrivateAgreementDialogViewBinding;
import com.quarevo.user.view.activity.WebViewActivity;

public class PrivateAgreementDialog {
    /**
     * Holds the dialog from the latest build call; the button handlers read it at click time, so a
     * second build overwrites it and the handlers then act on the newer dialog.
     */
    private static ApplicationDialog dialog;

    public static void build(Activity activity, OnConfirmClickListener onConfirmClickListener) {
        UseAndPrivateAgreementDialogViewBinding binding = UseAndPrivateAgreementDialogViewBinding.inflate(activity.getLayoutInflater());
        SpannableStringBuilder builder = new SpannableStringBuilder("亲爱的用户，感谢您信任并使用示例应用！我们依据相关法律制定了《用户协议》和《隐私政策》，请您在点击同意之前仔细阅读并充分理解相关条款，其中的重点条款已为您标注，方便您了解自己的权利。\n" +
                "我们将通过《隐私政策》向您说明：\n" +
                "1.为了您可以更好地享受周边的服务，我们会根据您的授权内容，收集和使用对应的必要信息（例如您的联系电话、位置信息、地址等）。\n" +
                "2.您可以对上述信息进行访问、更正、删除以及注销账户，我们也将提供专门的个人信息保护联系方式。\n" +
                "3.未经您的授权同意，我们不会将上述信息共享给第三方或用于您未授权的其他用途。");
        // The keyword is matched inside the builder and given the primary color plus a span that
        // opens the user agreement page; the second keyword below gets the privacy page the same
        // way.
        SpannableHelper.setKeyWordClickable(builder, "用户协议", ContextCompat.getColor(activity, R.color.colorPrimary), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.goIntent(activity, "用户使用协议", "https://api.app.example/content.html?type=1");
            }
        });
        SpannableHelper.setKeyWordClickable(builder, "隐私政策", ContextCompat.getColor(activity, R.color.colorPrimary), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.goIntent(activity, "隐私政策", "https://api.app.example/content.html?type=2");
            }
        });
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans, so
        // the keywords would show colored but not respond.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        binding.content.setText(builder);
        // Dismiss runs before the callback, so the listener sees the dialog already closed; a null
        // listener only dismisses.
        binding.close.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                if(onConfirmClickListener != null) onConfirmClickListener.onConfirm(false);
            }
        });
        binding.agree.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                if(onConfirmClickListener != null) onConfirmClickListener.onConfirm(true);
            }
        });
        // Width is fixed at 290dp and height is half the screen height, e.g. 1920 pixels tall
        // gives 960; with cancelable set to false, the two buttons are the way out.
        dialog = new ApplicationDialog.Builder(activity, R.style.dialog_scale_anim)
                .setContentView(binding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(290), DisplayUtils.getDisplayMetrics(activity).heightPixels / 2)
                .setCancelAble(false)
                .show();
    }

    public interface OnConfirmClickListener {
        void onConfirm(boolean confirm);
    }
}
