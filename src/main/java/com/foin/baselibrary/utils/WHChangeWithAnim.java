package com.foin.baselibrary.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animates a view's width or height to a target size (used to fold panels open and shut).
 */
public class WHChangeWithAnim {

    public static void doAnim(View view, String property, int target, long duration) {
        doAnim(view, property, target, duration, null);
    }

    /**
     * @param property "width" or "height"
     * @param target   the final size in px
     * @param listener told when the animation starts and ends; may be null
     */
    public static void doAnim(View view, String property, int target, long duration, Animator.AnimatorListener listener) {
        boolean width = "width".equals(property);
        int start = width ? view.getWidth() : view.getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(start, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (width) {
                params.width = (int) animation.getAnimatedValue();
            } else {
                params.height = (int) animation.getAnimatedValue();
            }
            view.setLayoutParams(params);
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
