package com.foin.baselibrary.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtils {

    /**
     * Draws the status bar icons and text dark (for a light status bar) or light.
     */
    @SuppressWarnings("deprecation")
    public static void setStatusBarDarkIcon(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
