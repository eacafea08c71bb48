package com.quarevo.user.view.widget.bottomNavi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.foin.baselibrary.view.widget.BottomNavigationBarItem;
import com.quarevo.user.databinding.ViewBottomNavigationBarBinding;

/**
 * MainActivity's bottom bar: the four items home (0), classify (1), mall (2) and my (3) of
 * view_bottom_navigation_bar. One item is checked at a time. A tap on an item asks the
 * OnBottomNavigationClickListener, which returns whether that item becomes the checked one.
 */
public class BottomNavigationBar extends FrameLayout {

    private final BottomNavigationBarItem[] items;
    private OnBottomNavigationClickListener onBottomNavigationClickListener;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewBottomNavigationBarBinding binding = ViewBottomNavigationBarBinding.inflate(LayoutInflater.from(context), this, true);
        items = new BottomNavigationBarItem[]{binding.home, binding.classify, binding.mall, binding.my};
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            items[i].setOnClickListener(v -> {
                if (onBottomNavigationClickListener == null
                        || onBottomNavigationClickListener.onBottomNavigationClick(index)) {
                    setChecked(index);
                }
            });
        }
    }

    public void setOnBottomNavigationClickListener(OnBottomNavigationClickListener listener) {
        this.onBottomNavigationClickListener = listener;
    }

    /**
     * Checks the item at index and unchecks the others. The listener is not called.
     */
    public void setChecked(int index) {
        for (int i = 0; i < items.length; i++) {
            items[i].setChecked(i == index);
        }
    }

    public interface OnBottomNavigationClickListener {
        /**
         * @param index the tapped item: 0 home, 1 classify, 2 mall, 3 my
         * @return true to check the tapped item
         */
        boolean onBottomNavigationClick(int index);
    }
}
