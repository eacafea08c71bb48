package com.foin.baselibrary.view.widget.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.foin.baselibrary.view.widget.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Three {@link WheelPicker}s side by side for year, month and day, starting on today. The day
 * wheel always holds the days of the chosen month (28 to 31).
 */
public class WheelDatePicker extends LinearLayout {
    /** The year wheel runs from FIRST_YEAR to ten years after the current one. */
    private static final int FIRST_YEAR = 1970;

    private final WheelPicker yearPicker;
    private final WheelPicker monthPicker;
    private final WheelPicker dayPicker;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        yearPicker = addWheel(context);
        monthPicker = addWheel(context);
        dayPicker = addWheel(context);

        Calendar today = Calendar.getInstance();
        List<String> years = new ArrayList<>();
        for (int year = FIRST_YEAR; year <= today.get(Calendar.YEAR) + 10; year++) {
            years.add(year + "年");
        }
        List<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(month + "月");
        }
        yearPicker.setData(years);
        monthPicker.setData(months);
        yearPicker.setSelectedItemPosition(today.get(Calendar.YEAR) - FIRST_YEAR, false);
        monthPicker.setSelectedItemPosition(today.get(Calendar.MONTH), false);
        updateDays();
        dayPicker.setSelectedItemPosition(today.get(Calendar.DAY_OF_MONTH) - 1, false);

        yearPicker.setOnItemSelectedListener((picker, data, position) -> updateDays());
        monthPicker.setOnItemSelectedListener((picker, data, position) -> updateDays());
    }

    private WheelPicker addWheel(Context context) {
        WheelPicker picker = new WheelPicker(context);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Refills the day wheel for the chosen year and month; a day past the month's end moves to its
     * last day.
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(FIRST_YEAR + yearPicker.getCurrentItemPosition(), monthPicker.getCurrentItemPosition(), 1);
        int dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> days = new ArrayList<>();
        for (int day = 1; day <= dayCount; day++) {
            days.add(day + "日");
        }
        dayPicker.setData(days);
    }
}
