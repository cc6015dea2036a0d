package com.lx.zhaopin.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtil {

    /**
     * Formats a time stamp given as text; ten digits or fewer are seconds, more are milliseconds.
     * Text that is not a number gives "".
     */
    public static String timeStamp2Date(String timeStamp, String format) {
        try {
            long time = Long.parseLong(timeStamp.trim());
            if (timeStamp.trim().length() <= 10) {
                time *= 1000;
            }
            return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** Parses date text with the pattern; null when it does not match. */
    public static Date timeStampToDate(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "1" up to the last day of the date's month; a null date counts as today. */
    public static List<String> getDaysOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= days; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }
}
