package com.foin.baselibrary.view.widget.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.foin.baselibrary.R;

/**
 * An ImageView clipped to rounded corners of radius rv_radius; a radius of half the short side or
 * more makes it a circle (or a capsule).
 */
public class RoundImageView extends AppCompatImageView {
    private final RoundClip roundClip;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        roundClip = new RoundClip(a.getDimension(R.styleable.RoundImageView_rv_radius, 0));
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        roundClip.clip(canvas, getWidth(), getHeight());
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
