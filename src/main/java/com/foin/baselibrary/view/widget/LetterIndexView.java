/*
 * Splits the padded height into 26 equal cells, one per letter. Drawing centres each letter in its
 * cell and colours the cell at touchedIndex with the accent colour. Down and move map the finger's
 * y to a cell, and only a change of cell redraws and notifies the listener. Up or cancel clears
 * the highlight.
 */
package com.foin.baselibrary.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.foin.baselibrary.R;

/**
 * A vertical A–Z index strip (as beside a city list). Touching or sliding over it reports the
 * letter under the finger each time it changes ({@code onHit}); lifting the finger reports
 * {@code onCancel}.
 */
public class LetterIndexView extends View {
    /**
     * Array order is the top-to-bottom cell order, and its length sets the cell count in both
     * drawing and touch mapping.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor;
    private final int touchedTextColor;
    /**
     * -1 matches no cell, so no letter is highlighted.
     */
    private int touchedIndex = -1;
    private OnTouchingLetterChangedListener listener;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textColor = ContextCompat.getColor(context, R.color.base_text_gray);
        touchedTextColor = ContextCompat.getColor(context, R.color.base_accent);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 sp is converted to pixels with the display metrics, so the size follows the user's
        // font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cellHeight = height / (float) LETTERS.length;
        // Horizontal centre of the padded area; with CENTER alignment, x is the middle of each
        // letter.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchedIndex ? touchedTextColor : textColor);
            float centerY = getPaddingTop() + cellHeight * i + cellHeight / 2;
            // The ascent is negative and the descent positive, so subtracting their mean moves the
            // baseline to centre the glyphs on centerY. Example: ascent -28 and descent 7 put the
            // baseline 10.5 below centre.
            canvas.drawText(LETTERS[i], x, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                // Example: padded height 520, top padding 0, y 130 gives 130 / 520 × 26 = 6.5,
                // truncated to 6, which is "G".
                int index = (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
                // The clamp keeps a finger dragged above or below the strip on "A" or "Z".
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Moves within the same cell neither redraw nor call the listener.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onHit(LETTERS[index]);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting lets the next touch on the same letter notify again.
                touchedIndex = -1;
                invalidate();
                if (listener != null) {
                    listener.onCancel();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnTouchingLetterChangedListener {
        /**
         * The finger moved onto letter text ("A"–"Z").
         */
        void onHit(String text);

        /**
         * The finger left the strip.
         */
        void onCancel();
    }
}
