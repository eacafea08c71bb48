/*
 * Builds a vertical icon-over-label tab in code from styled attributes and switches the icon and
 * label colour between two states. The constructor reads the attributes once into final fields,
 * adds a 24dp icon and an 11sp label with a 3dp gap, and paints the unchecked state. setChecked
 * and toggle change the flag and repaint through refreshChecked.
 */
package com.foin.baselibrary.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.foin.baselibrary.R;

/**
 * One tab of a bottom navigation bar: an icon above a label. When checked it shows
 * bnbi_icon_checked and bnbi_text_color_checked instead of bnbi_icon and bnbi_text_color.
 */
public class BottomNavigationBarItem extends LinearLayout implements Checkable {
    private final ImageView icon;
    private final TextView text;
    private final Drawable normalIcon;
    private final Drawable checkedIcon;
    private final int normalTextColor;
    private final int checkedTextColor;
    /**
     * Starts false, so a new item shows the normal icon and colour.
     */
    private boolean checked;

    /**
     * Made in code with no attrs, the item gets no label, no icon and the default colours.
     */
    public BottomNavigationBarItem(Context context) {
        this(context, null);
    }

    public BottomNavigationBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // With a defStyleRes of 0, values come only from the XML attributes and the theme
        // attribute defStyleAttr.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationBarItem, defStyleAttr, 0);
        CharSequence label = a.getText(R.styleable.BottomNavigationBarItem_bnbi_text);
        normalIcon = a.getDrawable(R.styleable.BottomNavigationBarItem_bnbi_icon);
        Drawable checkedDrawable = a.getDrawable(R.styleable.BottomNavigationBarItem_bnbi_icon_checked);
        // Without a checked icon, the normal one is used in both states.
        checkedIcon = checkedDrawable != null ? checkedDrawable : normalIcon;
        // When the colour attributes are absent, base_text_light is used for the normal state and
        // base_accent for the checked state.
        normalTextColor = a.getColor(R.styleable.BottomNavigationBarItem_bnbi_text_color,
                ContextCompat.getColor(context, R.color.base_text_light));
        checkedTextColor = a.getColor(R.styleable.BottomNavigationBarItem_bnbi_text_color_checked,
                ContextCompat.getColor(context, R.color.base_accent));
        // Recycled only after every value has been copied out, since the array must not be read
        // after this.
        a.recycle();

        // 24dp converted to pixels: at a density of 3 this is 72px.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        icon = new ImageView(context);
        addView(icon, new LayoutParams(iconSize, iconSize));
        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        text.setText(label);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics());
        addView(text, textParams);
        // Paints the unchecked start state; icon and text must already exist when this runs.
        refreshChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        // Repaints only on a real change, so calling setChecked(true) twice does nothing the
        // second time.
        if (this.checked != checked) {
            this.checked = checked;
            refreshChecked();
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

    /**
     * Needs both child views, so it is only called once the constructor has added them.
     */
    private void refreshChecked() {
        icon.setImageDrawable(checked ? checkedIcon : normalIcon);
        text.setTextColor(checked ? checkedTextColor : normalTextColor);
    }
}
