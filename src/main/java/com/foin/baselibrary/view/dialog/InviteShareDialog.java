package com.foin.baselibrary.view.dialog;

import android.app.Activity;

import com.foin.baselibrary.R;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;

/**
 * Bottom sheet asking where to share an invitation. The listener gets 1 for a WeChat friend, 2 for
 * WeChat Moments; cancel reports nothing. The sharing itself is the caller's.
 */
public class InviteShareDialog {
    public static ApplicationDialog build(Activity activity, OnShareListener listener) {
        return BottomChoiceDialog.show(activity, R.string.base_share_wechat_friend,
                R.string.base_share_wechat_moments, listener::onShare);
    }

    public interface OnShareListener {
        /**
         * @param shareType 1 WeChat friend, 2 WeChat Moments
         */
        void onShare(int shareType);
    }
}
