/*
 * Center popup with year, month and day wheels; the day list is rebuilt for each chosen year and
 * month. onCreate fills the day list with "1" to "31" and seeds all three selections with index 0.
 * It then sets up the wheels in the order year, month, day. When the year or month changes, the
 * listener builds a date string from the current year and month titles, asks DateUtil for that
 * month's days, reloads the day wheel and moves it to its first item. OK reports all six index and
 * text fields to OnSelectListener and dismisses.
 */
package com.lx.zhaopin.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.addapp.pickers.common.LineConfig;

import com.lx.zhaopin.R;
import com.lx.zhaopin.other.WheelListView;
import com.lx.zhaopin.utils.DateUtil;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

/*
 * 年、月、日选择
 * **/
public class XCenterYearMonthDaysView extends CenterPopupView {

	private String title;
	private List<String> mDataYear;
	private List<String> mDataMonth;
	/**
	 * Starts empty and is filled in onCreate, then replaced by the DateUtil result on each year or
	 * month change.
	 */
	private List<String> mDataDay;
	private WheelListView wlv_date_year;
	private WheelListView wlv_date_month;
	private WheelListView wlv_date_day;

	/**
	 * Index/text pairs for the three wheels; OK reads exactly these six values.
	 */
	private int mDataYearIndex;
	private String mDataYearTitle;

	private int mDataMonthIndex;
	private String mDataMonthTitle;

	private int mDataDayIndex;
	private String mDataDayTitle;

	private OnSelectListener mOnSelectListener;

	public interface OnSelectListener{
		void onItemSelected(int yearIndex, String yearTitle, int monthIndex, String monthTitle, int dayIndex, String dayTitle);
	}

	public XCenterYearMonthDaysView(Context context, String title, List<String> data, List<String> dataMonth, OnSelectListener onSelectListener) {
		super(context);
		this.title = title;
		mDataYear = data;
		mDataMonth = dataMonth;
		// Only an empty list here; the days are added in onCreate.
		mDataDay = new ArrayList<>();
		mOnSelectListener = onSelectListener;
	}

	/**
	 * 弹窗打开后调用
	 */
	protected void onCreate() {
		super.onCreate();

		// The fixed 1 to 31 list is used until the year or month wheel reports a change. %s
		// formats each int as plain digits, for example "7".
		for (int i = 1; i <= 31; i++){
			mDataDay.add(String.format("%s", i));
		}

		// Year and month lists must each have at least one element, since element 0 seeds the
		// defaults.
		mDataYearIndex = 0;
		mDataYearTitle = mDataYear.get(0);

		mDataMonthIndex = 0;
		mDataMonthTitle = mDataMonth.get(0);

		// The default day is index 0, whose text is "1".
		mDataDayIndex = 0;
		mDataDayTitle = mDataDay.get(0);

		((TextView)findViewById(R.id.tv_title)).setText(this.title);

		findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mOnSelectListener != null){
					mOnSelectListener.onItemSelected(mDataYearIndex, mDataYearTitle, mDataMonthIndex, mDataMonthTitle, mDataDayIndex, mDataDayTitle);
				}
				dismiss();
			}
		});

		LineConfig config = new LineConfig();
		config.setColor(Color.rgb(241, 241, 241));
		config.setAlpha(100);
		config.setThick(DisplayUtil.dip2px(getContext(), 1));
		config.setShadowVisible(false);
		wlv_date_year = (WheelListView) findViewById(R.id.wlv_date_year);
		wlv_date_year.setTextSize(16);
		wlv_date_year.setSelectedTextColor(Color.rgb(21, 20, 19));
		wlv_date_year.setUnSelectedTextColor(Color.parseColor("#939393"));
		wlv_date_year.setLineConfig(config);
		wlv_date_year.setOffset(2);
		wlv_date_year.setOnWheelChangeListener(new WheelListView.OnWheelChangeListener() {
			@Override
			public void onItemSelected(int position, String item) {
				mDataYearIndex = position;
				mDataYearTitle = item;
				// Uses the month title just held in mDataMonthTitle. For example, year "2000" and
				// month "02" give "2000-02-01 01:01:01", which is parsed with the yyyy-MM-dd
				// HH:mm:ss pattern before the day list is asked for.
				mDataDay = DateUtil.getDaysOfMonth(DateUtil.timeStampToDate(String.format("%s-%s-01 01:01:01", mDataYearTitle, mDataMonthTitle), "yyyy-MM-dd HH:mm:ss"));
				wlv_date_day.setItems(mDataDay);
				// Resets to the first day because the earlier index may lie past the end of a
				// shorter new list.
				wlv_date_day.setSelectedIndex(0);
			}
		});
		wlv_date_year.setItems(mDataYear);
		wlv_date_year.setSelectedIndex(0);

		wlv_date_month = (WheelListView) findViewById(R.id.wlv_date_month);
		wlv_date_month.setTextSize(16);
		wlv_date_month.setSelectedTextColor(Color.rgb(21, 20, 19));
		wlv_date_month.setUnSelectedTextColor(Color.parseColor("#939393"));
		wlv_date_month.setLineConfig(config);
		wlv_date_month.setOffset(2);
		wlv_date_month.setOnWheelChangeListener(new WheelListView.OnWheelChangeListener() {
			@Override
			public void onItemSelected(int position, String item) {
				mDataMonthIndex = position;
				mDataMonthTitle = item;
				// The same rebuild as the year listener, now using the newly chosen month with the
				// current year title.
				mDataDay = DateUtil.getDaysOfMonth(DateUtil.timeStampToDate(String.format("%s-%s-01 01:01:01", mDataYearTitle, mDataMonthTitle), "yyyy-MM-dd HH:mm:ss"));
				wlv_date_day.setItems(mDataDay);
				wlv_date_day.setSelectedIndex(0);
			}
		});
		wlv_date_month.setItems(mDataMonth);
		wlv_date_month.setSelectedIndex(0);

		// The day wheel only records the pick; it triggers no rebuild.
		wlv_date_day = (WheelListView) findViewById(R.id.wlv_date_day);
		wlv_date_day.setTextSize(16);
		wlv_date_day.setSelectedTextColor(Color.rgb(21, 20, 19));
		wlv_date_day.setUnSelectedTextColor(Color.parseColor("#939393"));
		wlv_date_day.setLineConfig(config);
		wlv_date_day.setOffset(2);
		wlv_date_day.setOnWheelChangeListener(new WheelListView.OnWheelChangeListener() {
			@Override
			public void onItemSelected(int position, String item) {
				mDataDayIndex = position;
				mDataDayTitle = item;
			}
		});
		wlv_date_day.setItems(mDataDay);
		// The first load shows the default 1 to 31 list.
		wlv_date_day.setSelectedIndex(0);
	}

	protected int getMaxWidth() {
		return super.getMaxWidth();
	}

	protected int getMaxHeight() {
		return super.getMaxHeight();
	}

	protected PopupAnimator getPopupAnimator() {
		return super.getPopupAnimator();
	}

	protected int getImplLayoutId() {
		return R.layout.view_year_month_day_x_popup_center;
	}

	protected int getPopupHeight() {
		return 0;
	}

	protected int getPopupWidth() {
		return 0;
	}
}
