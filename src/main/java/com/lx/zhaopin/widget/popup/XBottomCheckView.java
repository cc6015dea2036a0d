/*
 * Shows a bottom sheet with two text options taken from the first two entries of the given list,
 * plus a cancel action. Tapping an option reports its index and text to the optional listener and
 * then dismisses the sheet.
 */
package com.lx.zhaopin.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class XBottomCheckView extends BottomPopupView{

    private OnSelectListener mOnSelectListener;

    private List<String> mData;

    /**
     * mData must hold at least two entries when onCreate runs, because indices 0 and 1 are read
     * there without a size check. Any further entries are ignored.
     */
    public XBottomCheckView(Context context,List<String> mData,OnSelectListener mOnSelectListener) {
        super(context);
        this.mData = mData;
        this.mOnSelectListener = mOnSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_check_x_popup_bottom;
    }
    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((TextView)findViewById(R.id.tv_check_1)).setText(mData.get(0));
        findViewById(R.id.tv_check_1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnSelectListener!=null){
                    // The text is read from mData again at click time, so the callback receives
                    // what the shared list holds at that moment.
                    mOnSelectListener.onItemSelected(0,mData.get(0));
                }
                dismiss();
            }
        });
        ((TextView)findViewById(R.id.tv_check_2)).setText(mData.get(1));
        findViewById(R.id.tv_check_2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnSelectListener!=null){
                    mOnSelectListener.onItemSelected(1,mData.get(1));
                }
                dismiss();
            }
        });
    }

    /**
     * These size and animator overrides return 0 or the base class value and add nothing else.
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
        public void onItemSelected(int position,String text);
    }
}
