/*
 * Center popup with two wheels, one listing years and one listing months, that reports the chosen
 * pair when OK is pressed. onCreate seeds both selections with index 0 of each list. After that,
 * each wheel's change listener overwrites its own index and text fields. OK passes all four fields
 * to OnSelectListener and dismisses the popup; Cancel only dismisses. Both lists need at least one
 * item, because onCreate reads element 0 of each.
 */
package com.lx.zhaopin.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.addapp.pickers.common.LineConfig;

import com.lx.zhaopin.R;
import com.lx.zhaopin.other.WheelListView;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/*
 * 生日选择
 * **/
public class XCenterBirthdayView extends CenterPopupView {

	private String title;
	private List<String> mDataYear;
	private List<String> mDataMonth;
	/**
	 * wlv_date_start is given the year list and wlv_date_end the month list.
	 */
	private WheelListView wlv_date_start;
	private WheelListView wlv_date_end;

	/**
	 * Index and text of the current year, kept in step by wlv_date_start's listener.
	 */
	private int yearIndex;
	private String yearTitle;

	private int monthIndex;
	private String monthTitle;

	/**
	 * Called only from the OK button; it may be null, in which case OK just closes.
	 */
	private OnSelectListener mOnSelectListener;

	public interface OnSelectListener{
		void onItemSelected(int yearIndex, String yearTitle, int monthIndex, String monthTitle);
	}

	public XCenterBirthdayView(Context context, String title, List<String> data, List<String> dataMonth, OnSelectListener onSelectListener) {
		super(context);
		this.title = title;
		mDataYear = data;
		mDataMonth = dataMonth;
		mOnSelectListener = onSelectListener;
	}

	/**
	 * 弹窗打开后调用
	 */
	protected void onCreate() {
		super.onCreate();

		// These defaults make OK report (0, first year, 0, first month) when neither wheel has
		// moved.
		yearIndex = 0;
		yearTitle = mDataYear.get(0);

		monthIndex = 0;
		monthTitle = mDataMonth.get(0);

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
					mOnSelectListener.onItemSelected(yearIndex, yearTitle, monthIndex, monthTitle);
				}
				dismiss();
			}
		});

		// One line style shared by both wheels: a light grey line one dip thick with no shadow.
		LineConfig config = new LineConfig();
		config.setColor(Color.rgb(241, 241, 241));
		config.setAlpha(100);
		config.setThick(DisplayUtil.dip2px(getContext(), 1));
		config.setShadowVisible(false);
		wlv_date_start = (WheelListView) findViewById(R.id.wlv_date_start);
		wlv_date_start.setTextSize(16);
		wlv_date_start.setSelectedTextColor(Color.rgb(21, 20, 19));
		wlv_date_start.setUnSelectedTextColor(Color.parseColor("#939393"));
		wlv_date_start.setLineConfig(config);
		wlv_date_start.setOffset(2);
		// Set before setItems so a selection made while the items load still reaches the fields.
		wlv_date_start.setOnWheelChangeListener(new WheelListView.OnWheelChangeListener() {
			@Override
			public void onItemSelected(int position, String item) {
				yearIndex = position;
				yearTitle = item;
			}
		});
		wlv_date_start.setItems(mDataYear);
		// Starts on the first item, which matches the defaults set above.
		wlv_date_start.setSelectedIndex(0);

		wlv_date_end = (WheelListView) findViewById(R.id.wlv_date_end);
		wlv_date_end.setTextSize(16);
		wlv_date_end.setSelectedTextColor(Color.rgb(21, 20, 19));
		wlv_date_end.setUnSelectedTextColor(Color.parseColor("#939393"));
		wlv_date_end.setLineConfig(config);
		wlv_date_end.setOffset(2);
		wlv_date_end.setOnWheelChangeListener(new WheelListView.OnWheelChangeListener() {
			@Override
			public void onItemSelected(int position, String item) {
				monthIndex = position;
				monthTitle = item;
			}
		});
		wlv_date_end.setItems(mDataMonth);
		// The month wheel also starts on index 0, in line with monthIndex.
		wlv_date_end.setSelectedIndex(0);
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
		return R.layout.view_birthday_x_popup_center;
	}

	protected int getPopupHeight() {
		return 0;
	}

	protected int getPopupWidth() {
		return 0;
	}
}
