/*
 * Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core): a full-screen dialog paging
 * through images (loaded by the given loader) with a "n/total" label; a tap closes it.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the dialog and its pager at construction; show() and dismiss() only toggle the dialog,
 * and the callback is told of each. Each page maps to image position % size, so endless paging
 * over three images gives 30000 pages and starts at 15000 + start, far from both ends.
 * currentPosition is clamped into the list, the label starts blank for a single image, and an
 * empty list gives a pager with no pages.
 */
public class ImageViewerPopupView {
    /**
     * Pages per image when paging is endless, so that either direction goes on for long.
     */
    private static final int INFINITE_ROUNDS = 10000;

    private final Dialog dialog;
    private final ViewPager pager;
    private final List<Object> urls;

    public ImageViewerPopupView(Context context, List<Object> urls, int currentPosition, boolean isInfinite,
                                int bgColor, OnSrcViewUpdateListener srcViewUpdateListener,
                                XPopupImageLoader imageLoader, XPopupCallback callback) {
        this.urls = new ArrayList<>(urls);
        final int size = this.urls.size();
        final boolean endless = isInfinite && size > 1;

        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(bgColor);

        pager = new ViewPager(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView indexText = new TextView(context);
        indexText.setTextColor(Color.WHITE);
        indexText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        textParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        root.addView(indexText, textParams);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return endless ? size * INFINITE_ROUNDS : size;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                int index = position % size;
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dismiss());
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                if (imageLoader != null) {
                    imageLoader.loadImage(index, ImageViewerPopupView.this.urls.get(index), imageView);
                }
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int index = position % size;
                indexText.setText((index + 1) + "/" + size);
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, index);
                }
            }
        });
        int start = size == 0 ? 0 : Math.max(0, Math.min(currentPosition, size - 1));
        pager.setCurrentItem(endless ? size * (INFINITE_ROUNDS / 2) + start : start, false);
        indexText.setText(size > 1 ? (start + 1) + "/" + size : "");

        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(bgColor));
        }
        dialog.setOnShowListener(d -> {
            if (callback != null) {
                callback.onShow(this);
            }
        });
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onDismiss(this);
            }
        });
    }

    public ImageViewerPopupView show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
