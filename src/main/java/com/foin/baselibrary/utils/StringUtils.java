package com.foin.baselibrary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.foin.baselibrary.bean.MoneyDigit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StringUtils {

    /**
     * @return true when the text is null or holds only whitespace
     */
    public static boolean isNoChars(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Amount with at most two decimals and no trailing zeros: 12.5 gives "12.5", 12 gives "12".
     */
    public static String moneyFormat(double money) {
        return moneyFormat(money, false);
    }

    /**
     * Amount rounded half-up to two decimals.
     *
     * @param keepTwoDecimals true always shows two decimals ("12.50", "12.00"); false drops
     *                        trailing zeros ("12.5", "12")
     */
    public static String moneyFormat(double money, boolean keepTwoDecimals) {
        return decimalFormat(money, keepTwoDecimals);
    }

    /**
     * Number rounded half-up to two decimals, without grouping separators.
     *
     * @param keepTwoDecimals true always shows two decimals ("99.50"); false drops trailing zeros
     *                        ("99.5", "199")
     */
    public static String decimalFormat(double value, boolean keepTwoDecimals) {
        BigDecimal decimal = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
        if (!keepTwoDecimals) {
            decimal = decimal.stripTrailingZeros();
            if (decimal.scale() < 0) {
                decimal = decimal.setScale(0);
            }
        }
        return decimal.toPlainString();
    }

    /**
     * Splits a formatted amount into its whole part and its fraction (with the point), so the
     * fraction can be drawn smaller: 12.5 with keepTwoDecimals gives "12" and ".50".
     */
    public static MoneyDigit getMoneyDigit(double money, boolean keepTwoDecimals) {
        String text = decimalFormat(money, keepTwoDecimals);
        int point = text.indexOf('.');
        if (point < 0) {
            return new MoneyDigit(text, "");
        }
        return new MoneyDigit(text.substring(0, point), text.substring(point));
    }

    /**
     * @return the number with at least two digits, e.g. 5 gives "05"
     */
    public static String getDoubleDigit(long number) {
        return number < 10 && number >= 0 ? "0" + number : String.valueOf(number);
    }

    /**
     * Splits the text at each separator; an empty or blank text gives an empty list.
     */
    public static List<String> split(String text, String separator) {
        if (isNoChars(text)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(text.split(separator)));
    }

    /**
     * Hides the middle four digits of an 11-digit phone number: 13812345678 gives 138****5678.
     * Other texts are returned unchanged.
     */
    public static String telephoneMask(String telephone) {
        if (telephone == null || telephone.length() != 11) {
            return telephone;
        }
        return telephone.substring(0, 3) + "****" + telephone.substring(7);
    }

    /**
     * Puts the text on the clipboard.
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
