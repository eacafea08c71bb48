/*
 * Shows a centered card about the user's inviter: nickname, phone when present, and the binding
 * time reformatted for display. The call button is shown only when a phone exists, and it passes
 * the number on to CallPhoneDialog. Confirm only dismisses the card.
 */
package com.quarevo.user.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.quarevo.user.R;
import com.quarevo.user.bean.UserSimpleVo;
import com.quarevo.user.databinding.MyInvitorInfoDialogBinding;

import java.text.SimpleDateFormat;
import java.util.Objects;

public class MyInvitorInfoDialog {

    private static ApplicationDialog dialog;

    public static void build(Activity activity, UserSimpleVo userSimpleVo) {
        MyInvitorInfoDialogBinding dialogBinding = MyInvitorInfoDialogBinding.inflate(activity.getLayoutInflater());

        StringBuilder stringBuilder = new StringBuilder();

        // The nickname line is always written first, and each later line is appended after it in
        // order.
        stringBuilder.append("昵称：").append(userSimpleVo.getDisplayName()).append("\n");
        // Only a null phone hides the line and the button. An empty string still shows both, and
        // CallPhoneDialog's own check then decides what happens.
        if (null != userSimpleVo.getPhone()) {
            stringBuilder.append("手机：").append(userSimpleVo.getPhone()).append("\n");
            dialogBinding.callPhone.setVisibility(View.VISIBLE);
        } else {
            dialogBinding.callPhone.setVisibility(View.GONE);
        }
        // The stored date is parsed with DateUtils.dateSdf and reformatted with Chinese year,
        // month and day labels plus the hour and minute. If parsing fails, or requireNonNull
        // throws on a null result, the catch drops only the binding-time line and the other lines
        // stay.
        if (!TextUtils.isEmpty(userSimpleVo.getCreateDate())) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            try {
                String date = sdf.format(Objects.requireNonNull(DateUtils.dateSdf.parse(userSimpleVo.getCreateDate())));
                stringBuilder.append("绑定时间：").append(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        dialogBinding.content.setText(stringBuilder);

        dialogBinding.callPhone.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The card is dismissed before the call confirmation opens, so the two dialogs
                // never show together.
                dialog.dismiss();
                CallPhoneDialog.build(activity, "确定联系对方？", userSimpleVo.getPhone());
            }
        });

        dialogBinding.confirm.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });

        // The card is 290dp wide, its height follows the content, and it appears with the scale
        // animation style.
        dialog = new ApplicationDialog
                .Builder(activity, R.style.dialog_scale_anim)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(290), -2)
                .show();
    }

}
