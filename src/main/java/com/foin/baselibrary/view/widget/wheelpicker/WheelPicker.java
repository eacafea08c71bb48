/*
 * A vertical text wheel whose whole state is one pixel offset, where item i sits centred when
 * offset equals i times itemHeight. Finger drags change offset directly, while flings, taps, snaps
 * and animated selection run through the OverScroller. computeScroll copies the scroller's y into
 * offset each frame, and once movement stops, settle snaps to the nearest item. onSettled then
 * turns the resting offset into currentPosition and tells the listener when it changed. setData
 * and setSelectedItemPosition stop any running scroll before moving offset, so an old fling cannot
 * overwrite the new position.
 */
package com.foin.baselibrary.view.widget.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.core.content.ContextCompat;

import com.foin.baselibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the item in the middle band is the selected one. Dragged and
 * flung by the finger, it always comes to rest on an item; when it rests on a different item than
 * before, the {@link OnItemSelectedListener} is told. Items are shown with toString().
 */
public class WheelPicker extends View {
    /**
     * Used only for the wanted height in onMeasure; onDraw works out how many rows to draw from
     * the real height.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;

    private final List<Object> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * Its current y is copied into offset by computeScroll, so every animated move ends up in the
     * same field a drag writes.
     */
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minimumFlingVelocity;
    private final int maximumFlingVelocity;
    private final int itemHeight;
    private final int selectedTextColor;
    private final int textColor;
    private VelocityTracker velocityTracker;
    /** Scroll distance of the wheel: item i is centred when it equals i * itemHeight. */
    private int offset;
    /**
     * Set at once by setData and setSelectedItemPosition, otherwise only by onSettled when the
     * wheel comes to rest.
     */
    private int currentPosition;
    /**
     * lastY marks how much of the drag has already been applied, downY is the touch-down point
     * compared against the slop, and dragging decides how ACTION_UP is handled.
     */
    private float lastY;
    private float downY;
    private boolean dragging;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        selectedTextColor = ContextCompat.getColor(context, R.color.base_text_dark);
        textColor = ContextCompat.getColor(context, R.color.base_text_light);
        linePaint.setColor(ContextCompat.getColor(context, R.color.base_divider));
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density / 2));
    }

    /**
     * Replaces the items (the list is copied). The selected position is kept when still in range,
     * otherwise it moves to the last item.
     */
    public void setData(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        scroller.forceFinished(true);
        // With 3 items and a previous position of 7, min gives 2; with an empty list, min gives -1
        // and max lifts it to 0.
        currentPosition = Math.max(0, Math.min(currentPosition, data.size() - 1));
        offset = currentPosition * itemHeight;
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    /**
     * Moves the wheel to position, sliding there when animated. The listener is not told.
     */
    public void setSelectedItemPosition(int position, boolean animated) {
        if (data.isEmpty()) return;
        position = Math.max(0, Math.min(position, data.size() - 1));
        currentPosition = position;
        scroller.forceFinished(true);
        if (animated) {
            // currentPosition already equals the target, so when the slide ends onSettled sees no
            // change and the listener stays quiet.
            scroller.startScroll(0, offset, 0, position * itemHeight - offset);
        } else {
            offset = position * itemHeight;
        }
        invalidate();
    }

    /**
     * Position of the item the wheel rests on (or is about to rest on).
     */
    public int getCurrentItemPosition() {
        return currentPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (Object item : data) {
            textWidth = Math.max(textWidth, textPaint.measureText(String.valueOf(item)));
        }
        // The extra itemHeight is spare horizontal room: text 80 px wide, no padding and
        // itemHeight 100 ask for 180, which resolveSize then fits to the spec.
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight() + itemHeight;
        int height = itemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float bandTop = centerY - itemHeight / 2f;
        float bandBottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, bandTop, getWidth(), bandTop, linePaint);
        canvas.drawLine(0, bandBottom, getWidth(), bandBottom, linePaint);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so this moves the baseline down until the text's middle falls on y.
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        // Rows drawn on each side of the middle: height 500 and itemHeight 100 give 500/100/2+1 =
        // 3, so partly visible edge rows are drawn too.
        int half = getHeight() / itemHeight / 2 + 1;
        // Offset 250 with itemHeight 100 rounds 2.5 up to item 3.
        int middle = Math.round(offset / (float) itemHeight);
        for (int i = middle - half; i <= middle + half; i++) {
            if (i < 0 || i >= data.size()) continue;
            // Offset 250, item 3, itemHeight 100 put the text 50 px below the centre.
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY) / itemHeight;
            // Distance is counted in items, and under half an item means inside the middle band;
            // for the fade below, half 3 and distance 1 give alpha 255 × 0.75, or about 191, never
            // below 20 percent.
            textPaint.setColor(distance < 0.5f ? selectedTextColor : textColor);
            // Items fade towards the top and bottom edges.
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance / (half + 1))));
            canvas.drawText(String.valueOf(data.get(i)), centerX, y + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel refuses the gesture, and the later code relies on at least one item.
        if (data.isEmpty()) return false;
        // Created on the first event of a gesture and fed every event, then freed on up or cancel.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any fling or snap so the finger takes hold of the wheel where it is.
                scroller.forceFinished(true);
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    // Keeps an enclosing scrolling parent from taking over vertical moves on this
                    // wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement within the slop is ignored, so a small wobble still counts as a tap on
                // release.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Only whole pixels are taken; the fraction left stays in lastY for the next move.
                    int dy = (int) (event.getY() - lastY);
                    // A finger moving down gives a positive dy and lowers offset, which brings
                    // earlier items into view; the clamp keeps offset between 0 and maxOffset.
                    offset = clampOffset(offset - dy);
                    lastY += dy;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Units of 1000 give pixels per second, capped at the system maximum.
                    velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minimumFlingVelocity) {
                        // Velocity is negated because offset runs opposite to the finger; when the
                        // fling ends, computeScroll calls settle to snap to an item.
                        scroller.fling(0, offset, 0, -velocity, 0, 0, 0, maxOffset());
                        invalidate();
                    } else {
                        settle();
                    }
                } else {
                    // A tap above or below the middle band moves the wheel to the tapped item.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // A tap 130 px below the centre with itemHeight 100 rounds 1.3 to one step
                    // forward, and a tap inside the band gives 0.
                    int steps = Math.round((event.getY() - centerY) / itemHeight);
                    // The target is clamped, so tapping beyond the last item stops the wheel at
                    // that item.
                    scroller.startScroll(0, offset, 0, clampOffset(offset + steps * itemHeight) - offset);
                    invalidate();
                }
                dragging = false;
                recycleVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                settle();
                recycleVelocityTracker();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int maxOffset() {
        // Five items of 100 px give 400; an empty list gives 0 rather than a negative bound.
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private int clampOffset(int value) {
        return Math.max(0, Math.min(maxOffset(), value));
    }

    /**
     * Slides to the nearest item, or reports the selection when already there.
     */
    private void settle() {
        // Offset 260 with itemHeight 100 rounds 2.6 to 3, giving a target of 300 and a 40 px
        // slide; offset 300 is already there, so the selection is reported at once.
        int target = Math.round(offset / (float) itemHeight) * itemHeight;
        if (target != offset) {
            scroller.startScroll(0, offset, 0, target - offset);
            invalidate();
        } else {
            onSettled();
        }
    }

    private void onSettled() {
        // Reached only when offset is a whole multiple of itemHeight, so the division gives an
        // exact index; the clamp keeps it inside the list.
        int position = Math.max(0, Math.min(data.size() - 1, offset / itemHeight));
        // Settling again on the same item reports nothing.
        if (position != currentPosition) {
            currentPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(this, data.get(position), position);
            }
        }
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, each frame copies its y into offset and asks for another frame;
        // the last frame hands over to settle.
        if (scroller.computeScrollOffset()) {
            offset = clampOffset(scroller.getCurrY());
            invalidate();
            if (scroller.isFinished()) {
                settle();
            }
        } else if (!dragging && !data.isEmpty() && offset % itemHeight != 0) {
            settle();
        }
    }

    /**
     * Called only from onSettled, with the item and its index after the wheel rests on a different
     * position.
     */
    public interface OnItemSelectedListener {
        /**
         * The wheel came to rest on a new item.
         */
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
