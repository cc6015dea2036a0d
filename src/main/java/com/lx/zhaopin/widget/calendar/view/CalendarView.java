/*
 * Calendar picker laid out as a vertical RecyclerView with one grid per month. Dates are handled
 * as yyyyMMdd integer keys: key turns a Calendar or Date into one, and toDate turns it back.
 * CalendarAdapter holds all settings and draws each month into a MonthHolder's 6-by-7 cells. On a
 * tap it updates the selection, tells the OnCalendarSelectListener and rebinds everything.
 * setRange must be called before any month shows, because the item count stays 0 until then.
 */
package com.lx.zhaopin.widget.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.zhaopin.widget.calendar.protocol.listener.OnCalendarSelectListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Vertical list of month grids. The user taps one day, or in range mode a first and a last day.
 * Everything is configured through getAdapter().
 */
public class CalendarView extends RecyclerView {

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new CalendarAdapter());
    }

    @Override
    public CalendarAdapter getAdapter() {
        // Casts to the CalendarAdapter set in the constructor; replacing the adapter with another
        // type makes this throw ClassCastException.
        return (CalendarAdapter) super.getAdapter();
    }

    /** A day as yyyyMMdd, e.g. 20200503, so that days compare as numbers. */
    private static int key(Calendar c) {
        // Calendar months start at 0, hence the +1. Keys sort in date order, so days compare with
        // < and >, and 0 serves as "no day".
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    private static int key(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return key(c);
    }

    private static Date toDate(int key) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the time fields, so the Date is midnight of that day; e.g. 20200503 gives
        // year 2020, month index 4 (May), day 3.
        c.clear();
        c.set(key / 10000, key / 100 % 100 - 1, key % 100);
        return c.getTime();
    }

    public static class CalendarAdapter extends RecyclerView.Adapter<MonthHolder> {

        private static final int SELECTED = Color.parseColor("#1678FF");
        private static final int IN_RANGE = Color.parseColor("#DCEBFF");

        private OnCalendarSelectListener mListener;
        private Calendar mFirstMonth;
        private int mMonthCount;
        /**
         * A pickable day must fall inside both the valid window and the range window; the defaults
         * 0 and Integer.MAX_VALUE allow every day.
         */
        private int mValidFrom = 0, mValidTo = Integer.MAX_VALUE;
        private int mRangeFrom = 0, mRangeTo = Integer.MAX_VALUE;
        private String mStartNote, mEndNote;
        private boolean mSingle = true;
        /**
         * First and last picked day as keys; 0 means not picked yet.
         */
        private int mStart, mEnd;

        public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
            mListener = listener;
        }

        /**
         * Only days from from to to (yyyy-MM-dd, both included) can be picked.
         */
        public void valid(String from, String to) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                mValidFrom = key(format.parse(from));
                mValidTo = key(format.parse(to));
            } catch (ParseException e) {
                // On a parse failure both bounds reopen, even if from had parsed.
                mValidFrom = 0;
                mValidTo = Integer.MAX_VALUE;
            }
            notifyDataSetChanged();
        }

        /**
         * Texts shown under the first and the last picked day.
         */
        public void intervalNotes(String startNote, String endNote) {
            mStartNote = startNote;
            mEndNote = endNote;
            notifyDataSetChanged();
        }

        /**
         * Shows the months from from's month to to's month. The two flags say whether the day
         * from and the day to themselves can be picked.
         */
        public void setRange(Date from, Date to, boolean fromIncluded, boolean toIncluded) {
            mFirstMonth = Calendar.getInstance();
            mFirstMonth.setTime(from);
            mFirstMonth.set(Calendar.DAY_OF_MONTH, 1);
            Calendar last = Calendar.getInstance();
            last.setTime(to);
            // E.g. 2020-11-15 to 2021-02-03 gives 1 * 12 + 1 - 10 + 1 = 4 months, November to
            // February. A to earlier than from makes this negative, and getItemCount then shows
            // nothing.
            mMonthCount = (last.get(Calendar.YEAR) - mFirstMonth.get(Calendar.YEAR)) * 12
                    + last.get(Calendar.MONTH) - mFirstMonth.get(Calendar.MONTH) + 1;
            // Excluding an end moves the bound by one on the key, not on the calendar. E.g.
            // 20200531 + 1 = 20200532 is no real day, yet it still sorts after the 31st and before
            // 20200601, so only the end day itself drops out.
            mRangeFrom = key(from) + (fromIncluded ? 0 : 1);
            mRangeTo = key(to) - (toIncluded ? 0 : 1);
            notifyDataSetChanged();
        }

        /**
         * true: one day is picked; false: a first and a last day.
         */
        public void single(boolean single) {
            mSingle = single;
            mStart = 0;
            mEnd = 0;
            notifyDataSetChanged();
        }

        private boolean selectable(int day) {
            return day >= mValidFrom && day <= mValidTo && day >= mRangeFrom && day <= mRangeTo;
        }

        private void onDayClick(int day) {
            // A tap starts a new selection in single mode, when nothing is picked, when a range is
            // complete, or when it falls before the start; otherwise it ends the range. E.g.
            // tapping 5 and then 9 reports 5 to 9, and tapping 12 next starts again. Tapping the
            // start day again gives a one-day range.
            if (mSingle || mStart == 0 || mEnd != 0 || day < mStart) {
                mStart = day;
                mEnd = 0;
                if (mListener != null) {
                    mListener.onSingleSelect(toDate(day));
                }
            } else {
                mEnd = day;
                if (mListener != null) {
                    mListener.onDoubleSelect(toDate(mStart), toDate(mEnd));
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mFirstMonth == null ? 0 : Math.max(0, mMonthCount);
        }

        @Override
        public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MonthHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(MonthHolder holder, int position) {
            // Works on a copy so mFirstMonth stays on day 1. The copy's day is also 1, so
            // DAY_OF_WEEK gives the weekday of the 1st.
            Calendar month = (Calendar) mFirstMonth.clone();
            month.add(Calendar.MONTH, position);
            holder.title.setText(String.format(Locale.getDefault(), "%d年%02d月", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
            // Number of empty cells before day 1, with Sunday in the first column; e.g. a month
            // starting on Wednesday has offset 3 and shows 1 in cell 3.
            int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 0; i < holder.cells.length; i++) {
                TextView cell = holder.cells[i];
                int dayOfMonth = i - offset + 1;
                // Holders are reused across months, so the listener and background from the
                // previous bind are cleared first.
                cell.setOnClickListener(null);
                cell.setBackground(null);
                if (dayOfMonth < 1 || dayOfMonth > days) {
                    cell.setText("");
                    continue;
                }
                month.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                final int day = key(month);
                boolean end = day == mEnd;
                boolean start = day == mStart;
                // When start and end are the same day, the start note is shown.
                String note = start ? mStartNote : end ? mEndNote : null;
                cell.setText(TextUtils.isEmpty(note) || !(start || end) ? String.valueOf(dayOfMonth) : dayOfMonth + "\n" + note);
                if (start || end) {
                    cell.setTextColor(Color.WHITE);
                    GradientDrawable bg = new GradientDrawable();
                    bg.setColor(SELECTED);
                    bg.setCornerRadius(8 * cell.getResources().getDisplayMetrics().density);
                    cell.setBackground(bg);
                } else if (mEnd != 0 && day > mStart && day < mEnd) {
                    cell.setTextColor(Color.BLACK);
                    cell.setBackgroundColor(IN_RANGE);
                } else {
                    cell.setTextColor(selectable(day) ? Color.BLACK : Color.LTGRAY);
                }
                if (selectable(day)) {
                    cell.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onDayClick(day);
                        }
                    });
                }
            }
            // A sixth week row is needed only when the days run past cell 34, e.g. offset 6 with
            // 31 days puts day 31 in cell 36.
            holder.lastRow.setVisibility(offset + days > 35 ? VISIBLE : GONE);
        }
    }

    static class MonthHolder extends RecyclerView.ViewHolder {

        final TextView title;
        final TextView[] cells = new TextView[42];
        final View lastRow;

        MonthHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // 48 dp per row; the weekday header row gets half of that.
            int cellHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
            title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(Color.BLACK);
            title.setTextSize(16);
            root.addView(title, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, cellHeight));
            String[] week = {"日", "一", "二", "三", "四", "五", "六"};
            LinearLayout row = null;
            // The first 7 passes (i from -7 to -1) build the weekday header, Sunday first to match
            // offset; the next 42 fill six week rows, with a new row at every multiple of 7. Width
            // 0 with weight 1 makes the seven columns equal.
            for (int i = -7; i < 42; i++) {
                if ((i + 7) % 7 == 0) {
                    row = new LinearLayout(context);
                    root.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, i < 0 ? cellHeight / 2 : cellHeight));
                }
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(i < 0 ? 12 : 14);
                if (i < 0) {
                    cell.setText(week[i + 7]);
                    cell.setTextColor(Color.GRAY);
                } else {
                    cells[i] = cell;
                }
                row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            // The last row built is the sixth week, which onBindViewHolder hides for shorter
            // months.
            lastRow = row;
        }
    }
}
