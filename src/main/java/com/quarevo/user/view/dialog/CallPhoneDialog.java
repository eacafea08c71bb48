/*
 * Asks the user to confirm before dialing a number, showing the number in the message. Only the
 * dial button hands it to IntentUtils.goCall, and a number failing the check shows a toast with no
 * dialog.
 */
package com.quarevo.user.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.utils.ToastUtils;
import com.quarevo.user.utils.IntentUtils;

public class CallPhoneDialog {

    public static void build(Activity activity, String title, String phone) {
        // When isNoChars holds for the number, the method toasts and returns before building any
        // dialog, so goCall is never reached.
        if (StringUtils.isNoChars(phone)) {
            ToastUtils.showToast(activity, "获取联系方式失败");
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage("号码：" + phone);
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton("拨号", (dialog, which) -> {
            dialog.dismiss();
            IntentUtils.goCall(activity, phone);
        });
        builder.create().show();
    }

}
