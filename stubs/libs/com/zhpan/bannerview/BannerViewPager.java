/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview): a looping banner over a ViewPager2 that
 * turns to the next page every few seconds (pausing while the user drags), with a row of dots at
 * the bottom showing the current page.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * The page interval is fixed at three seconds and looping follows only the page count (two or more
 * pages), with no setter for either, whereas the library lets the interval, auto-play and looping
 * be set.
 */
public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL = 3000;
    private static final int DOT_COLOR = 0xFFDDDDDD;
    private static final int DOT_CHECKED_COLOR = 0xFF888888;

    private final ViewPager2 viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.isLooping()) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, INTERVAL);
            }
        }
    };
    private BaseBannerAdapter<T> adapter;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    stopLoop();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    startLoop();
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        indicator.setLayoutParams(params);
        return this;
    }

    /**
     * Puts the adapter into the pager; the pages come with refreshData.
     */
    public void create() {
        viewPager.setAdapter(adapter);
        rebuild();
    }

    public void refreshData(List<T> list) {
        adapter.setData(list);
        rebuild();
    }

    private void rebuild() {
        stopLoop();
        int size = adapter == null ? 0 : adapter.getListSize();
        if (size > 0) {
            int start = adapter.isLooping() ? size * (BaseBannerAdapter.LOOP_ROUNDS / 2) : 0;
            viewPager.setCurrentItem(start, false);
        }
        indicator.removeAllViews();
        if (size > 1) {
            int dot = (int) (6 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < size; i++) {
                View view = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dot, dot);
                params.leftMargin = i == 0 ? 0 : dot;
                indicator.addView(view, params);
            }
        }
        updateIndicator();
        startLoop();
    }

    private void updateIndicator() {
        int size = adapter == null ? 0 : adapter.getListSize();
        if (size == 0) {
            return;
        }
        int current = viewPager.getCurrentItem() % size;
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == current ? DOT_CHECKED_COLOR : DOT_COLOR);
            indicator.getChildAt(i).setBackground(drawable);
        }
    }

    private void startLoop() {
        handler.removeCallbacks(turnPage);
        if (isAttachedToWindow() && adapter != null && adapter.isLooping()) {
            handler.postDelayed(turnPage, INTERVAL);
        }
    }

    private void stopLoop() {
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
