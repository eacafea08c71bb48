/*
 * Draws the switch in onDraw from the single checked flag, which setChecked, toggle and
 * performClick all change. Because performClick flips the flag before calling super, click
 * listeners already read the new state. onMeasure supplies a default size when the parent leaves
 * it open, and onDraw fits the track and thumb inside the padding.
 */
package com.quarevo.user.view.widget.switchButton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import com.quarevo.user.R;

/**
 * An on/off toggle drawn as a rounded track with a round thumb: the thumb sits right on a track in
 * the primary colour when checked, left on a grey track when not. A tap flips it.
 */
public class SwitchButton extends View implements Checkable {

    /**
     * The on colour comes from resources in the constructor, but the off colour is fixed.
     */
    private static final int OFF_TRACK_COLOR = Color.parseColor("#DDDDDD");

    /**
     * The paint and the rect are reused on every draw, and onDraw resets only their colour and
     * bounds.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final int onTrackColor;
    private boolean checked;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onTrackColor = ContextCompat.getColor(context, R.color.colorPrimary);
        // A View passes taps to performClick only when it is clickable, so without this line a
        // switch with no listener would never flip.
        setClickable(true);
    }

    /**
     * A tap flips the switch before any click listener runs.
     */
    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again does not schedule a redraw.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a given size the switch is 48dp by 28dp.
        int width = resolveSize(dp(48), widthMeasureSpec);
        int height = resolveSize(dp(28), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // These sizes are zero or negative when the padding fills the view, and then nothing is
        // drawn.
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // Half the height makes both track ends semicircles. For example, with a height of 84px
        // the radius is 42; with a 6px inset the thumb radius is 36.
        float radius = height / 2;
        track.set(left, top, left + width, top + height);
        paint.setColor(checked ? onTrackColor : OFF_TRACK_COLOR);
        canvas.drawRoundRect(track, radius, radius, paint);

        float inset = dp(2);
        float thumbRadius = radius - inset;
        // With left 0, width 144 and radius 42, the thumb centre is 102 when checked and 42 when
        // not.
        float cx = checked ? left + width - radius : left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + radius, thumbRadius, paint);
    }

    /**
     * The cast truncates, so at density 2.75 the value 2dp becomes 5px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
