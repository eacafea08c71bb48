package com.foin.baselibrary.view.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines (or plain gaps, with a transparent colour) between the items of a linear list.
 * Built with {@link Builder}:
 * <pre>
 * new RecyclerViewDecoration.Builder(context).mode(0).color(color).thickness(px)
 *         .firstLineVisible(true).lastLineVisible(true).create();
 * </pre>
 * mode 0 is a vertical list (lines run across, between rows), mode 1 a horizontal list (lines run
 * down, between columns). By default there is a line only between items; firstLineVisible adds
 * one before the first item and lastLineVisible one after the last.
 */
public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {
    public static final int MODE_VERTICAL = 0;
    public static final int MODE_HORIZONTAL = 1;

    private final int mode;
    private final int thickness;
    private final boolean firstLineVisible;
    private final boolean lastLineVisible;
    private final int paddingStart;
    private final int paddingEnd;
    private final Paint paint = new Paint();

    private RecyclerViewDecoration(Builder builder) {
        mode = builder.mode;
        thickness = builder.thickness;
        firstLineVisible = builder.firstLineVisible;
        lastLineVisible = builder.lastLineVisible;
        paddingStart = builder.paddingStart;
        paddingEnd = builder.paddingEnd;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        boolean first = position == 0;
        boolean last = position == state.getItemCount() - 1;
        int before = first && firstLineVisible ? thickness : 0;
        int after = !last || lastLineVisible ? thickness : 0;
        if (mode == MODE_HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A transparent colour only leaves gaps; nothing to paint.
        if (Color.alpha(paint.getColor()) == 0 || thickness <= 0) return;
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            boolean first = position == 0;
            boolean last = position == itemCount - 1;
            if (mode == MODE_HORIZONTAL) {
                int top = child.getTop() + paddingStart;
                int bottom = child.getBottom() - paddingEnd;
                if (first && firstLineVisible) {
                    int right = child.getLeft() - lp.leftMargin + Math.round(child.getTranslationX());
                    c.drawRect(right - thickness, top, right, bottom, paint);
                }
                if (!last || lastLineVisible) {
                    int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                    c.drawRect(left, top, left + thickness, bottom, paint);
                }
            } else {
                int left = parent.getPaddingLeft() + paddingStart;
                int right = parent.getWidth() - parent.getPaddingRight() - paddingEnd;
                if (first && firstLineVisible) {
                    int bottom = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
                    c.drawRect(left, bottom - thickness, right, bottom, paint);
                }
                if (!last || lastLineVisible) {
                    int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                    c.drawRect(left, top, right, top + thickness, paint);
                }
            }
        }
    }

    public static class Builder {
        private int mode = MODE_VERTICAL;
        private int color = Color.TRANSPARENT;
        private int thickness = 1;
        private boolean firstLineVisible;
        private boolean lastLineVisible;
        private int paddingStart;
        private int paddingEnd;

        public Builder(Context context) {
        }

        /**
         * 0 for a vertical list, 1 for a horizontal one.
         */
        public Builder mode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder color(@ColorInt int color) {
            this.color = color;
            return this;
        }

        /**
         * Line width (gap size) in pixels.
         */
        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            this.firstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            this.lastLineVisible = visible;
            return this;
        }

        /**
         * Pixels the painted line stops short of the list's start edge (left, or top in mode 1).
         */
        public Builder paddingStart(int padding) {
            this.paddingStart = padding;
            return this;
        }

        /**
         * Pixels the painted line stops short of the list's end edge (right, or bottom in mode 1).
         */
        public Builder paddingEnd(int padding) {
            this.paddingEnd = padding;
            return this;
        }

        public RecyclerViewDecoration create() {
            return new RecyclerViewDecoration(this);
        }
    }
}
