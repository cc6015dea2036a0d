// Stand-in for cn.addapp.pickers' TimePicker: a 24-hour picker dialog of two NumberPickers within
// [rangeStart, rangeEnd]; OK calls onTimePicked with two-digit hour and minute.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

public class TimePicker {
    private final Activity activity;
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    private boolean topLineVisible = true;
    private boolean lineVisible = true;
    private OnTimePickListener listener;

    /** mode is the library's hour-mode constant; this stand-in always shows 24 hours. */
    public TimePicker(Activity activity, int mode) {
        this.activity = activity;
    }

    public void setRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setTopLineVisible(boolean visible) {
        topLineVisible = visible;
    }

    public void setLineVisible(boolean visible) {
        lineVisible = visible;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final NumberPicker hour = picker(startHour, endHour);
        final NumberPicker minute = picker(0, 59);
        hour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                limitMinutes(minute, newVal);
            }
        });
        limitMinutes(minute, startHour);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(Color.LTGRAY);
            root.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        }
        LinearLayout row = new LinearLayout(activity);
        row.addView(hour, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(minute, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(row);
        new AlertDialog.Builder(activity)
                .setView(root)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onTimePicked(two(hour.getValue()), two(minute.getValue()));
                        }
                    }
                })
                .show();
    }

    private NumberPicker picker(int min, int max) {
        NumberPicker p = new NumberPicker(activity);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return two(value);
            }
        });
        // Android 10 (API 29) is the first version where a NumberPicker's divider height can be
        // set to zero, so on older versions setLineVisible(false) leaves the dividers in this
        // stub, whereas the library's wheels draw their dividers themselves.
        if (!lineVisible && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            p.setSelectionDividerHeight(0);
        }
        return p;
    }

    private void limitMinutes(NumberPicker minute, int hour) {
        minute.setMinValue(hour == startHour ? startMinute : 0);
        minute.setMaxValue(hour == endHour ? endMinute : 59);
    }

    private static String two(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}
