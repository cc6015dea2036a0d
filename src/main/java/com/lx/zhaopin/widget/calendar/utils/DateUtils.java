package com.lx.zhaopin.widget.calendar.utils;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * The same time of day one year after date, e.g. 2020-05-03 gives 2021-05-03.
     */
    public static Date getDayYearLater(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, 1);
        return calendar.getTime();
    }
}
