/*
 * Shows a titled dialog that holds a list of strings. The constructor stores the title, items and
 * callback, and onCreate builds the views from them. A tap reports the row's position and then
 * closes the dialog.
 */
package com.lx.zhaopin.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lx.zhaopin.R;

import java.util.List;

/**
 * Dialog listing options under a title. Tapping one reports its index and closes the dialog.
 */
public class SingleChooseDialog extends Dialog {

    private final String mTitle;
    private final List<String> mItems;
    private final OnItemClick mOnItemClick;

    public SingleChooseDialog(Context context, String title, List<String> items, OnItemClick onItemClick) {
        super(context);
        mTitle = title;
        mItems = items;
        mOnItemClick = onItemClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_single_choose);
        ((TextView) findViewById(R.id.tv_single_choose_title)).setText(mTitle);
        ListView listView = findViewById(R.id.lv_single_choose);
        // Each row is one string, shown with the platform's single-line item layout.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mItems));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a callback, a tap still closes the dialog.
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(position);
                }
                dismiss();
            }
        });
    }

    public interface OnItemClick {
        void onItemClick(int index);
    }
}
