/*
 * Shows a bottom popup for choosing a work time in one of two modes and reports the choice through
 * OnItemClickListener. Long-term mode (isLongWorkTime 1, the default) shows the supplied strings
 * in a three-column grid, and tapping one reports it at once. Short-term mode (0) shows a calendar
 * limited to today through the date DateUtils.getDayYearLater returns, and the selection is kept
 * in callBackDate until OK reports it. The two mode buttons switch the flag and the visible views
 * through showDateViewByIndex, whose index must stay in step with the flag.
 */
package com.lx.zhaopin.widget.popup;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.adapter.ModifyJobFourthJobAdapter;
import com.lx.zhaopin.other.SpaceItemGridDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.widget.calendar.protocol.listener.OnCalendarSelectListener;
import com.lx.zhaopin.widget.calendar.utils.DateUtils;
import com.lx.zhaopin.widget.calendar.utils.TimeUtils;
import com.lx.zhaopin.widget.calendar.view.CalendarView;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class XBottomWorkDateView extends BottomPopupView {
    private final static String TAG = "XBottomWorkDateView";
    private Context mContext;
    private String title;
    private List<String> mData = new ArrayList<>();
    private ModifyJobFourthJobAdapter mAdapter;
    /**
     * 1 means long-term, 0 short-term; passed to the listener as index. Starts at 1 to match the
     * long-term view that initRecyclerView shows.
     */
    private int isLongWorkTime = 1;
    /**
     * Last calendar selection: a single date as "MM-dd", e.g. 5 March gives "03-05", or a range's
     * two dates formatted with a comma separator. Stays null until the user picks something.
     */
    private String callBackDate;

    private RecyclerView recycle_view;
    private LinearLayout ll_empty_container;
    /**
     * 时间容器
     */
    private LinearLayout ll_date_container;
    private CalendarView calendar_view;

    private TextView tv_long_term_part_time_job;
    private TextView tv_short_term_part_time_job;
    /**
     * 每行item的最多展示个数
     */
    private final static Integer RECYCLER_VIEW_LIMIT_COUNT = 3;

    private OnItemClickListener mOnItemClickListener;

    public XBottomWorkDateView(Context context,
                               String title, // 标题
                               List<String> mData, // 数据源
                               OnItemClickListener onItemClickListener // 接口
                               ) {
        super(context);
        this.mContext = context;
        this.title = title;
        // The caller's list is kept as given and handed to the adapter; a null or empty list makes
        // long-term mode show the empty view.
        this.mData = mData;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView)findViewById(R.id.tv_title)).setText(title);

        // Each mode button sets the flag before updating the views, so OK reports the mode
        // currently on screen.
        tv_long_term_part_time_job = findViewById(R.id.tv_long_term_part_time_job);
        tv_long_term_part_time_job.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                isLongWorkTime = 1;
                showDateViewByIndex(0);
            }
        });

        tv_short_term_part_time_job = findViewById(R.id.tv_short_term_part_time_job);
        tv_short_term_part_time_job.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                isLongWorkTime = 0;
                showDateViewByIndex(1);
            }
        });

        recycle_view = findViewById(R.id.recycle_view);
        ll_empty_container = findViewById(R.id.ll_empty_container);
        ll_date_container = findViewById(R.id.ll_date_container);
        calendar_view = findViewById(R.id.calendar_view);

        // initRecyclerView calls showDateViewByIndex, so all four views and both buttons must be
        // found before it.
        initRecyclerView();
        initCalendarView();

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // callBackDate is null if no date was picked. It is kept when switching back
                    // to long-term, but OK in long-term mode passes null instead of it.
                    mOnItemClickListener.onItemClick(isLongWorkTime, isLongWorkTime == 1 ? null : callBackDate);
                }
                dismiss();
            }
        });
    }

    /**
     * Limits selection to dates from today up to the later bound, both formatted as yyyy-MM-dd;
     * both select callbacks overwrite callBackDate, so only the latest selection is reported.
     */
    private void initCalendarView(){
        Date from = new Date(System.currentTimeMillis());
        Date to = DateUtils.getDayYearLater(from);
        calendar_view.getAdapter().valid(TimeUtils.dateText(from.getTime(), "yyyy-MM-dd")
                , TimeUtils.dateText(to.getTime(), "yyyy-MM-dd"));
        calendar_view.getAdapter().setOnCalendarSelectListener(new OnCalendarSelectListener() {
            @Override
            public void onSingleSelect(Date date) {
                callBackDate = TimeUtils.dateText(date, "MM-dd");
            }

            @Override
            public void onDoubleSelect(Date from, Date to) {
                Log.d(TAG, String.format("%s---%s", TimeUtils.dateText(from, "yyyy年MM月dd日")
                        , TimeUtils.dateText(to, "yyyy年MM月dd日")));
                callBackDate = TimeUtils.dateText(from, to, "MM-dd", ",");
            }
        });
        calendar_view.getAdapter().intervalNotes("开始", "结束");
        calendar_view.getAdapter().setRange(from, to, true, true);
        calendar_view.getAdapter().single(false);
    }

    private void initRecyclerView() {
        recycle_view.setLayoutManager(new GridLayoutManager(mContext, RECYCLER_VIEW_LIMIT_COUNT));
        mAdapter = new ModifyJobFourthJobAdapter(mContext, mData);
        // A grid tap reports the current flag and the tapped text, then closes the popup; without
        // a listener the tap does nothing and the popup stays open.
        mAdapter.setOnItemClickListener(new ModifyJobFourthJobAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position, String item) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(isLongWorkTime, item);
                    dismiss();
                }
            }
        });
        recycle_view.addItemDecoration(
                new SpaceItemGridDecoration(mContext, DisplayUtil.dip2px(mContext, 4))
        );
        recycle_view.setAdapter(mAdapter);

        // Puts the views into the long-term state to match the initial isLongWorkTime of 1.
        showDateViewByIndex(0);

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Index 0 hides the calendar and shows the grid, or the empty view when mData is null or
     * empty; index 1 shows only the calendar. The selected button gets white text on the filled
     * background, the other blue text on the unselected one; any other index changes nothing.
     */
    private void showDateViewByIndex(int index){
        if(index == 0){
            /**
             * 长期兼职
             */
            ll_date_container.setVisibility(View.GONE);
            tv_long_term_part_time_job.setTextColor(getResources().getColor(R.color.white));
            tv_long_term_part_time_job.setBackground(getResources().getDrawable(R.drawable.shape_btn_bg_next_over));
            tv_short_term_part_time_job.setTextColor(getResources().getColor(R.color.main_blue));
            tv_short_term_part_time_job.setBackground(getResources().getDrawable(R.drawable.shape_btn_bg_next_nomal_unselect));

            if(mData != null && mData.size() > 0){
                recycle_view.setVisibility(View.VISIBLE);
                ll_empty_container.setVisibility(View.GONE);
            }else{
                recycle_view.setVisibility(View.GONE);
                ll_empty_container.setVisibility(View.VISIBLE);
            }
        }else if(index == 1){
            /**
             * 短期兼职
             */
            ll_date_container.setVisibility(View.VISIBLE);
            tv_long_term_part_time_job.setTextColor(getResources().getColor(R.color.main_blue));
            tv_long_term_part_time_job.setBackground(getResources().getDrawable(R.drawable.shape_btn_bg_next_nomal_unselect));
            tv_short_term_part_time_job.setTextColor(getResources().getColor(R.color.white));
            tv_short_term_part_time_job.setBackground(getResources().getDrawable(R.drawable.shape_btn_bg_next_over));

            recycle_view.setVisibility(View.GONE);
            ll_empty_container.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_work_date_x_popup_bottom;
    }


    /**
     * index carries isLongWorkTime (1 long-term, 0 short-term); item is the tapped grid text, or
     * on OK the calendar text or null.
     */
    public interface OnItemClickListener {
        void onItemClick(int index, String item);
    }
}
