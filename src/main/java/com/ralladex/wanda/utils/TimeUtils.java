/*
 * Converts between millis, Date and formatted text with a caller-supplied DateFormat, and checks
 * whether a time falls on today.
 */
package com.ralladex.wanda.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    public static String millis2String(long millis, DateFormat format) {
        // The DateFormat is used as given; SimpleDateFormat is not thread-safe, so share one
        // instance across threads with care.
        return format.format(new Date(millis));
    }

    /**
     * -1 when the text does not match the format.
     */
    public static long string2Millis(String time, DateFormat format) {
        try {
            // parse reads from the start and may ignore trailing text, so "2020-01-01xyz" can
            // still parse.
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A real time one millisecond before the epoch is also -1, so the two can't be told apart.
        return -1;
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static String getNowString(DateFormat format) {
        return millis2String(getNowMills(), format);
    }

    /**
     * 是否为今天
     */
    public static boolean isSameDay(long millis) {
        // Year and day of year are compared in the default time zone, so 23:59 yesterday gives
        // false and 00:01 today gives true.
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }
}
