package com.foin.baselibrary.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Colours or links every occurrence of a keyword inside a text.
 */
public class SpannableHelper {

    /**
     * Makes every occurrence of keyword in the text tappable, drawn in color without underline.
     * The text view needs LinkMovementMethod for the taps to arrive.
     *
     * @param clickableSpan receives the taps of all occurrences
     */
    public static void setKeyWordClickable(SpannableStringBuilder builder, String keyword, int color,
                                           ClickableSpan clickableSpan) {
        String text = builder.toString();
        int start = text.indexOf(keyword);
        while (start >= 0) {
            // One span object can cover only one range, so each occurrence gets its own span
            // that passes the tap on.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    clickableSpan.onClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(keyword, start + keyword.length());
        }
    }

    /**
     * @return the text with every occurrence of keyword drawn in color
     */
    public static SpannableStringBuilder setLightKeyWord(int color, String text, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (keyword == null || keyword.isEmpty()) {
            return builder;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            builder.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(keyword, start + keyword.length());
        }
        return builder;
    }
}
