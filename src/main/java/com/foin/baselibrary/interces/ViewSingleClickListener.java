package com.foin.baselibrary.interces;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a repeated click arriving within {@link #MIN_CLICK_DELAY_TIME} ms of
 * the last accepted one, so a double tap does not open a screen or send a request twice.
 */
public abstract class ViewSingleClickListener implements View.OnClickListener {
    public static final long MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Time of the last accepted click (SystemClock.elapsedRealtime); -1 until the first click.
     */
    private long lastClickTime = -1;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime < 0 || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
