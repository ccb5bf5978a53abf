package com.lib.utillib;

import java.util.Calendar;

/**
 * Parts of the current local time as two-digit strings ("05", "23").
 */
public class TimeUtils {

    public static String getMonth() {
        return twoDigits(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static String getDay() {
        return twoDigits(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    public static String getHour() {
        return twoDigits(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
    }

    public static String getMinute() {
        return twoDigits(Calendar.getInstance().get(Calendar.MINUTE));
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
