package com.foin.baselibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats the backend uses and the texts shown for dates and countdowns.
 */
public class DateUtils {
    /**
     * The backend's date-time form, e.g. 2024-05-01 14:30:00.
     */
    public static final SimpleDateFormat dateSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * The backend's date form, e.g. 2024-05-01.
     */
    public static final SimpleDateFormat yyyymmddSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Month, day and time, e.g. 05-01 14:30.
     */
    public static final SimpleDateFormat mmddhhmmSdf = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    /**
     * Date with slashes, e.g. 2024/05/01.
     */
    public static final SimpleDateFormat yyyyMMddSlashDf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * @param date a date-time in the form of {@link #dateSdf}
     * @return its time in ms, 0 when it is null or cannot be parsed
     */
    public static long getTimeMillis(String date) {
        if (date == null) {
            return 0;
        }
        try {
            return dateSdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * @param date a date-time in the form of {@link #dateSdf}
     * @return its hour and minute, e.g. 08:30; the text itself when it cannot be parsed
     */
    public static String getHm(String date) {
        try {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(dateSdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * @return 今天 or 明天 for today and tomorrow, otherwise the week day (周一 ... 周日)
     */
    public static String getDateDetail(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        if (isSameDay(day, today)) {
            return "今天";
        }
        today.add(Calendar.DAY_OF_MONTH, 1);
        if (isSameDay(day, today)) {
            return "明天";
        }
        return WEEK_DAYS[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * A chosen service time as shown to the user: 2024-05-01 14:00:00 gives "05月01日(今天) 14:00".
     *
     * @param time a date-time in the form of {@link #dateSdf}
     * @return the text, or the time itself when it cannot be parsed
     */
    public static String getRecentTime(String time) {
        try {
            Date date = dateSdf.parse(time);
            return new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(date)
                    + "(" + getDateDetail(date) + ") "
                    + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * Countdown clock for a number of seconds: 659 gives "10:59", 3661 gives "01:01:01".
     */
    public static String timestampFormat4(long second) {
        return timestampFormat4(second, true);
    }

    /**
     * @param second   the remaining (or passed) time in seconds
     * @param showTime true gives the clock form of {@link #timestampFormat4(long)}; false gives
     *                 the whole days only, counting a started day, e.g. 172800 gives "2" and
     *                 172801 gives "3"
     */
    public static String timestampFormat4(long second, boolean showTime) {
        if (!showTime) {
            long days = second / (24 * 60 * 60);
            if (second % (24 * 60 * 60) > 0) {
                days++;
            }
            return String.valueOf(days);
        }
        long hours = second / 3600;
        long minutes = second % 3600 / 60;
        long seconds = second % 60;
        String clock = StringUtils.getDoubleDigit(minutes) + ":" + StringUtils.getDoubleDigit(seconds);
        return hours > 0 ? StringUtils.getDoubleDigit(hours) + ":" + clock : clock;
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
