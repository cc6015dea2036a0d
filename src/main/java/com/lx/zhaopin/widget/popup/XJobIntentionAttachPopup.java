/*
 * Shows a dropdown, attached to an anchor view, that lists at most three AttachRecyclerViewBean
 * rows plus an extra add control. onCreate trims the data and decides whether the add control is
 * visible, then initRecyclerView binds the trimmed list to a CommonAdapter. A row tap or an add
 * tap reports to OnSelectListener and then dismisses the popup. With a null listener, neither tap
 * does anything.
 */
package com.lx.zhaopin.widget.popup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.popup.bean.AttachRecyclerViewBean;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

/**
 * Description: 求职意向下拉框
 */
public class XJobIntentionAttachPopup extends AttachPopupView {

  private RecyclerView recycle_view;
  private Context mContext;
  /**
   * Holds the caller's list until onCreate, which may replace it with a view of its first
   * MAX_ITEMS entries.
   */
  private List<AttachRecyclerViewBean> mData;
  private OnSelectListener mOnSelectListener;
  private CommonAdapter mAdapter;
  //List中最多显示多少条数据,默认3条
  private static final int MAX_ITEMS = 3;
  private ImageView tv_add;

  public XJobIntentionAttachPopup(Context context, List<AttachRecyclerViewBean> data,
      OnSelectListener onSelectListener) {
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
    tv_add = findViewById(R.id.tv_add);
    // The limit is inclusive. Five items become the first three and the add control is hidden. Two
    // items are all shown and the add control stays visible. subList returns a view of the
    // caller's list, not a copy.
    if(mData.size() >= MAX_ITEMS) {
      mData = mData.subList(0, MAX_ITEMS);
      tv_add.setVisibility(GONE);
    }else {
      tv_add.setVisibility(VISIBLE);
    }
    // Runs after the trim, so the adapter receives the shortened list and its positions line up
    // with mData.
    initRecyclerView();

    tv_add.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if(mOnSelectListener != null) {
          mOnSelectListener.onItemSelectedAdd();
          // dismiss sits inside the null check, so the popup stays open when no listener was
          // given.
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
          // An empty or null title leaves tv_title unchanged.
          if (!TextUtils.isEmpty(data.getTitle())) {
            holder.setText(R.id.tv_title, data.getTitle());
          }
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
          // position indexes the trimmed mData, the same list the adapter shows, so it matches the
          // tapped row.
          mOnSelectListener.onItemSelected(position, mData.get(position));
          dismiss();
        }
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

        // Returning false leaves long presses unconsumed.
        return false;
      }
    });
    recycle_view.setAdapter(mAdapter);
  }

  /**
   * Both callbacks fire before the popup dismisses itself.
   */
  public interface OnSelectListener {

    void onItemSelected(int position, AttachRecyclerViewBean attachBean);

    void onItemSelectedAdd();
  }
}
