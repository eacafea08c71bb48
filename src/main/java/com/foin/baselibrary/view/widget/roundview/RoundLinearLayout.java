package com.foin.baselibrary.view.widget.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.foin.baselibrary.R;

/**
 * A LinearLayout whose background and children are clipped to rounded corners of radius
 * rv_radius, so a plain colour background becomes a rounded card.
 */
public class RoundLinearLayout extends LinearLayout {
    private final RoundClip roundClip;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundLinearLayout, defStyleAttr, 0);
        roundClip = new RoundClip(a.getDimension(R.styleable.RoundLinearLayout_rv_radius, 0));
        a.recycle();
        // Without this a layout with no background skips draw(), and its children would not be
        // clipped.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        int saveCount = canvas.save();
        roundClip.clip(canvas, getWidth(), getHeight());
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
