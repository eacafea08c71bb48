/*
 * Stand-in for MagicIndicator's container helper (net.lucode.hackware.magicindicator): drives a
 * MagicIndicator without a pager, e.g. from a scroll position; a smooth change animates the
 * indicator from the old tab to the new one.
 */
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.viewpager.widget.ViewPager;

/**
 * Holds a single indicator with a fixed 150 ms animation, and a later attach replaces the earlier
 * one, whereas the library keeps a list of attached indicators and lets the duration be set.
 */
public class MagicIndicatorContainerHelper {
    private static final long DURATION = 150;

    private MagicIndicator magicIndicator;
    private int lastSelectedIndex;
    private ValueAnimator animator;

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (magicIndicator == null || lastSelectedIndex == selectedIndex) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        int from = lastSelectedIndex;
        lastSelectedIndex = selectedIndex;
        magicIndicator.onPageSelected(selectedIndex);
        if (!smooth) {
            magicIndicator.onPageScrolled(selectedIndex, 0, 0);
            return;
        }
        magicIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        final ValueAnimator current = ValueAnimator.ofFloat(from, selectedIndex);
        current.setDuration(DURATION);
        current.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            int position = (int) Math.floor(value);
            magicIndicator.onPageScrolled(position, value - position, 0);
        });
        current.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == current) {
                    animator = null;
                }
                magicIndicator.onPageScrolled(selectedIndex, 0, 0);
                magicIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
            }
        });
        animator = current;
        current.start();
    }
}
