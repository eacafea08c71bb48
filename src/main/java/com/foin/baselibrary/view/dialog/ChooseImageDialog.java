package com.foin.baselibrary.view.dialog;

import android.app.Activity;

import com.foin.baselibrary.R;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;

/**
 * Bottom sheet asking where a picture comes from. The listener gets 1 for the album, 2 for the
 * camera; cancel reports nothing.
 */
public class ChooseImageDialog {
    public static ApplicationDialog build(Activity activity, OnChooseListener listener) {
        return BottomChoiceDialog.show(activity, R.string.base_choose_from_album, R.string.base_take_photo,
                listener::onChoose);
    }

    public interface OnChooseListener {
        /**
         * @param which 1 album, 2 camera
         */
        void onChoose(int which);
    }
}
