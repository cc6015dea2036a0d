package com.lx.zhaopin.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * Centred popup listing options under a title. Tapping one reports its position and text and
 * closes the popup.
 */
public class XCenterListView extends CenterPopupView {

    private final String title;
    private final List<String> mData;
    private final OnSelectListener mOnSelectListener;

    public XCenterListView(Context context, String title, List<String> data, OnSelectListener onSelectListener) {
        super(context);
        this.title = title;
        this.mData = data;
        this.mOnSelectListener = onSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_popup_list_title)).setText(title);
        ListView listView = findViewById(R.id.lv_popup_list);
        listView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_popup_list, mData));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnSelectListener != null) {
                    mOnSelectListener.onItemSelected(position, mData.get(position));
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_popup_list_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnSelectListener {
        void onItemSelected(int position, String text);
    }
}
