/*
 * Takes over a gesture for the refresh pull only until the gesture proves horizontal. ACTION_DOWN
 * records the start point and clears the flag. Each ACTION_MOVE compares the travel against the
 * touch slop. Once a gesture is marked horizontal, every later move in it returns false without
 * asking SwipeRefreshLayout, so the child keeps the whole stream.
 */
package com.foin.baselibrary.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that leaves horizontal drags to its content (banners, horizontal lists,
 * pagers): it only takes over a gesture for pull-to-refresh while the movement is more vertical
 * than horizontal.
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Minimum travel in pixels, scaled for the display, before a move counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Set at most once per gesture and cleared only at the next ACTION_DOWN.
     */
    private boolean horizontalDrag;

    public CustomSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A gesture stays horizontal even if the finger later drifts vertically; otherwise
                // a wobble could hand it to the refresh pull.
                if (horizontalDrag) return false;
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Example with slop 24: dx 30, dy 10 is marked horizontal and left to the child.
                // dx 20, dy 5 is not past the slop and goes on to the superclass. Equal dx and dy
                // also go to the superclass.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            default:
                break;
        }
        // ACTION_DOWN and moves not yet marked horizontal reach the superclass, which decides
        // whether to intercept for the refresh pull.
        return super.onInterceptTouchEvent(ev);
    }
}
