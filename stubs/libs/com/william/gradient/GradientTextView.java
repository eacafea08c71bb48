/*
 * Stand-in for GradientTextView (com.william.gradient): a TextView whose text is painted with a
 * left-to-right gradient, from its text colour to a lighter shade of it.
 */
package com.william.gradient;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {
    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateGradient();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateGradient();
    }

    private void updateGradient() {
        int startColor = getCurrentTextColor();
        int endColor = lighter(startColor);
        float start = getCompoundPaddingLeft();
        float end = getWidth() - getCompoundPaddingRight();
        if (end <= start) {
            end = start + Math.max(1, getPaint().measureText(getText().toString()));
        }
        getPaint().setShader(new LinearGradient(start, 0, end, 0, startColor, endColor, Shader.TileMode.CLAMP));
        invalidate();
    }

    private static int lighter(int color) {
        return Color.argb(Color.alpha(color),
                Color.red(color) + (255 - Color.red(color)) / 2,
                Color.green(color) + (255 - Color.green(color)) / 2,
                Color.blue(color) + (255 - Color.blue(color)) / 2);
    }
}
