/*
 * Formats dates as text with a SimpleDateFormat pattern in the default locale, from epoch
 * milliseconds, from a Date, or for two dates joined by a separator. Each call makes its own
 * formatter.
 */
package com.lx.zhaopin.widget.calendar.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String dateText(long millis, String pattern) {
        return dateText(new Date(millis), pattern);
    }

    public static String dateText(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Both dates in pattern joined by separator, e.g. "05-03,05-09".
     */
    public static String dateText(Date from, Date to, String pattern, String separator) {
        return dateText(from, pattern) + separator + dateText(to, pattern);
    }
}
