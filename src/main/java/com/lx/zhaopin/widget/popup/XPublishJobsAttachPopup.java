/*
 * Shows a dropdown, attached to an anchor view, that lists up to five AttachRecyclerViewBean rows
 * with a tv_seek_more text that appears only when the data reaches that limit. onCreate trims the
 * list and sets the text's visibility before initRecyclerView builds the adapter from the trimmed
 * list. A row tap or a more tap notifies OnSelectListener and closes the popup. Both do nothing
 * when the listener is null.
 */
package com.lx.zhaopin.widget.popup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.popup.bean.AttachRecyclerViewBean;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

/**
 * Description: 发布职位下拉框
 */
public class XPublishJobsAttachPopup extends AttachPopupView {

  private RecyclerView recycle_view;
  private TextView tv_seek_more;
  private Context mContext;
  /**
   * Starts as the caller's list and becomes a subList view when onCreate trims it.
   */
  private List<AttachRecyclerViewBean> mData;
  private OnSelectListener mOnSelectListener;
  private CommonAdapter mAdapter;
  //List中最多显示多少条数据,默认5条
  private static final int MAX_ITEMS = 5;

  public XPublishJobsAttachPopup(Context context,
      List<AttachRecyclerViewBean> data, OnSelectListener onSelectListener) {
    super(context);
    mContext = context;
    mData = data;
    mOnSelectListener = onSelectListener;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.view_recycler_view_x_popup_attach;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    mContext = getContext();
    recycle_view = findViewById(R.id.recycle_view);
    tv_seek_more = findViewById(R.id.tv_seek_more);
    // The threshold is inclusive. Exactly five items show all five and still reveal tv_seek_more.
    // Eight items show only the first five. Four items show all four, with tv_seek_more gone.
    if(mData.size() >= MAX_ITEMS) {
      tv_seek_more.setVisibility(VISIBLE);
      mData = mData.subList(0, MAX_ITEMS);
    }else {
      tv_seek_more.setVisibility(GONE);
    }
    // Must follow the trim so rows and mData positions agree.
    initRecyclerView();

    tv_seek_more.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if(mOnSelectListener != null) {
          mOnSelectListener.onItemSelectedMore();
          // Only reached with a listener present; otherwise the tap is ignored and the popup
          // stays.
          dismiss();
        }
      }
    });
  }

  private void initRecyclerView() {
    recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
    mAdapter = new CommonAdapter(mContext, R.layout.item_attach_title, mData) {
      @Override
      protected void convert(ViewHolder holder, Object item, int position) {
        if (item != null) {
          AttachRecyclerViewBean data = ((AttachRecyclerViewBean) item);
          // Rows with an empty or null title keep whatever tv_title already holds.
          if (!TextUtils.isEmpty(data.getTitle())) {
            holder.setText(R.id.tv_title, data.getTitle());
          }
          // isStatus alone decides whether the iv_img_status marker shows.
          if (data.isStatus()) {
            holder.setVisible(R.id.iv_img_status, true);
          } else {
            holder.setVisible(R.id.iv_img_status, false);
          }
        }
      }
    };
    mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (mOnSelectListener != null) {
          // Reads from the trimmed mData, so a tap on row 2 passes the bean at index 2 of the
          // shown list.
          mOnSelectListener.onItemSelected(position, mData.get(position));
          dismiss();
        }
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

        // Long presses are not consumed.
        return false;
      }
    });
    recycle_view.setAdapter(mAdapter);
  }

  /**
   * onItemSelectedMore replaces the add callback used by the other popup.
   */
  public interface OnSelectListener {

    void onItemSelected(int position, AttachRecyclerViewBean attachBean);

    void onItemSelectedMore();
  }
}
