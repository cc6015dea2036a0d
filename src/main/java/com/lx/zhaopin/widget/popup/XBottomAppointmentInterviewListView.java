/*
 * Shows a bottom sheet that lists appointment interview entries and reports the one the user taps.
 * The constructor only stores the title, the list and the listener. onCreate then sets the title,
 * makes cancel dismiss the sheet and builds the RecyclerView. Each row shows the entry's interview
 * date. A tap hands the caller the row position together with the entry at that position in the
 * same list the adapter was built on, then closes the sheet.
 */
package com.lx.zhaopin.widget.popup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.AppointmentInterviewBean;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class XBottomAppointmentInterviewListView extends BottomPopupView{

    private Context mContext;
    private OnSelectListener mOnSelectListener;
    private String title;
    private RecyclerView recycle_view;
    private List<AppointmentInterviewBean.DataListBean>  mData;
    private CommonAdapter mAdapter;
    /**
     * The list is kept by reference and shared with the adapter, so adapter positions match the
     * indices later passed to mData.get in the click handler.
     */
    public XBottomAppointmentInterviewListView(Context context,String title,List<AppointmentInterviewBean.DataListBean> data,OnSelectListener mOnSelectListener) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.mData = data;
        this.mOnSelectListener  = mOnSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_appointment_interview_list_x_popup_bottom;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The RecyclerView must be looked up before initRecyclerView runs, because that method
        // configures it directly.
        recycle_view = findViewById(R.id.recycle_view);
        initRecyclerView();
    }

    private void initRecyclerView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        // The spacing given to the decoration is whatever DisplayUtil.dip2px returns for 10 with
        // this context.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext,10),false);
        recycle_view.addItemDecoration(spacesItemDecoration);
        mAdapter = new CommonAdapter<AppointmentInterviewBean.DataListBean>(mContext,R.layout.item_appointment_interview_layout,mData){

            @Override
            protected void convert(ViewHolder holder, AppointmentInterviewBean.DataListBean data, int position) {
                if(data!=null){
                    // A row whose date is null or empty gets no setText call, so tv_title keeps
                    // whatever text the holder already had.
                    if(data!=null&& !TextUtils.isEmpty(data.getInterviewDate())){
                        holder.setText(R.id.tv_title,data.getInterviewDate());
                    }
                }
            }
        };

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The listener is optional. Without one, the tap only dismisses the sheet.
                if(mOnSelectListener!=null){
                    mOnSelectListener.onItemSelected(position,mData.get(position));
                }
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycle_view.setAdapter(mAdapter);
    }

    /**
     * Height and width both return 0 here. The max-size and animator overrides below just return
     * the base class values and add no behaviour.
     */
    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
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
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    public interface OnSelectListener{
        public void onItemSelected(int position, AppointmentInterviewBean.DataListBean data);
    }
}
