package com.lx.zhaopin.widget.calendar.protocol.listener;

import java.util.Date;

/**
 * Told about the days picked on a CalendarView: one day, or the first and last day of a range.
 */
public interface OnCalendarSelectListener {

    void onSingleSelect(Date date);

    void onDoubleSelect(Date firstDate, Date lastDate);
}
