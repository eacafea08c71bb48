/*
 * Opens the row by scrolling this layout horizontally, with scrollX running from 0 to the menu
 * width, rather than by moving the children. onInterceptTouchEvent detects a horizontal drag and
 * takes over the gesture. onTouchEvent follows the finger and on release picks open or close. Both
 * go through a Scroller that computeScroll steps each frame. A static reference to the open row is
 * shared by every instance, so a touch-down on any other row closes it first.
 */
package com.foin.baselibrary.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row that slides left under the finger to reveal a menu (e.g. a delete button) on its
 * right. The first child is the content and fills the row; the second child is the menu, laid out
 * just beyond the right edge at its own width and at the content's height. Released past half the
 * menu's width the row snaps open, otherwise closed; a tap on the content of an open row closes it.
 * Only one row is open at a time.
 */
public class EasySwipeMenuLayout extends ViewGroup {
    /**
     * Set by open() and cleared by close() and onDetachedFromWindow() only when it points at that
     * same row.
     */
    private static EasySwipeMenuLayout openedLayout;

    private final int touchSlop;
    /**
     * Drives the 250 ms open and close slide; computeScroll reads it each frame.
     */
    private final Scroller scroller;
    private float downX;
    private float downY;
    /**
     * X of the last applied move, so each move scrolls by the distance since the previous one
     * rather than since the down.
     */
    private float lastX;
    /**
     * True once this gesture is recognised as a horizontal drag; reset on down and on up or
     * cancel.
     */
    private boolean dragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    private View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View getMenuView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /**
     * Includes the menu's horizontal margins, so fully open exposes them too. It is 0 with no menu
     * or a GONE menu, which clamps scrolling at 0 so the row cannot open.
     */
    private int getMenuWidth() {
        View menu = getMenuView();
        if (menu == null || menu.getVisibility() == GONE) return 0;
        MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
        return menu.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContentView();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentHeight = 0;
        if (content != null) {
            // The content is measured against the parent's own spec, so with an exact width it
            // fills the row.
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            contentHeight = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Example with no padding: under AT_MOST 400, content measured 300 with margins 10 and
            // 10 gives a row width of 320.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                        + getPaddingLeft() + getPaddingRight();
            }
        }
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : contentHeight + getPaddingTop() + getPaddingBottom();
        View menu = getMenuView();
        if (menu != null) {
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            // A positive pixel width is used exactly. MATCH_PARENT (-1) and WRAP_CONTENT (-2) both
            // fall to UNSPECIFIED, so the menu takes its natural width.
            int widthSpec = lp.width > 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // Example: height 120, padding 10 and 10, margins 5 and 5 give a menu height of 90.
            // Negative results clamp to 0.
            int menuHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom()
                    - lp.topMargin - lp.bottomMargin);
            menu.measure(widthSpec, MeasureSpec.makeMeasureSpec(menuHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getContentView();
        // The content's right edge is pinned to the inner right edge, so it spans the row even if
        // its measured width differs.
        int contentRight = getWidth() - getPaddingRight();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            content.layout(left, top, contentRight - lp.rightMargin, top + content.getMeasuredHeight());
        }
        View menu = getMenuView();
        if (menu != null) {
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            // The menu sits just right of the content, so at scrollX 0 it lies past the visible
            // row and scrolling by getMenuWidth() brings it fully in.
            int left = contentRight + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            menu.layout(left, top, left + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // Example for the return below: width 400 and scrollX 100 leave the content visible
            // for x < 300. A down there is intercepted, and since no drag follows, the UP in
            // onTouchEvent calls close().
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                if (openedLayout != null && openedLayout != this) {
                    openedLayout.close();
                }
                // Stopping a running slide lets the finger pick the row up at its current scrollX.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // A tap on the visible content of an open row closes it instead of clicking.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                // Returning true here takes the rest of the gesture away from the children.
                if (startDragIfHorizontal(ev)) return true;
                break;
            default:
                break;
        }
        return false;
    }

    private boolean startDragIfHorizontal(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // Only a drag past the slop that is more horizontal than vertical is claimed; vertical
        // ones stay with the enclosing list.
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            // Restarting from here keeps the first scroll step from jumping by the slop distance.
            lastX = ev.getX();
            if (getParent() != null) {
                // Stops ancestors, such as a scrolling list, from intercepting the rest of this
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down lets the row receive the rest of a gesture that no child took.
                return true;
            case MotionEvent.ACTION_MOVE:
                // When this row consumed the down itself, moves arrive here without passing
                // through interception, so the drag is recognised here as well.
                if (startDragIfHorizontal(ev)) {
                    // A leftward move raises scrollX. Example: scrollX 40, lastX 200, x 180 gives
                    // target 60, then clamped to 0..menu width.
                    int target = (int) (getScrollX() - (ev.getX() - lastX));
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), target)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example: a menu width of 160 opens only past scrollX 80; exactly 80 closes. A
                // tap that never dragged always closes.
                if (dragging && getScrollX() > getMenuWidth() / 2) {
                    open();
                } else {
                    close();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void open() {
        // Recorded before animating so a down on another row closes this one even mid-slide.
        openedLayout = this;
        smoothScrollTo(getMenuWidth());
    }

    /**
     * Slides the menu shut.
     */
    public void close() {
        // Clears the shared reference only when it points here, so closing some other row leaves
        // the open row recorded.
        if (openedLayout == this) {
            openedLayout = null;
        }
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Starts from the current scrollX, so a slide can begin from any position. invalidate()
        // leads to a draw that calls computeScroll.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Returns false once the slide ends; until then each frame scrolls and invalidates to
        // request the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        scroller.abortAnimation();
        scrollTo(0, 0);
        // Dropping the reference keeps a later touch from closing a detached row.
        if (openedLayout == this) {
            openedLayout = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the width and wrap their height; measure and layout
        // cast to MarginLayoutParams.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams
                ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false makes addView convert other params through
        // generateLayoutParams(LayoutParams).
        return p instanceof MarginLayoutParams;
    }
}
