/*
 * Bottom sheet that shows a title, a list of strings and a cancel button from the popup_list
 * layout. The constructor only stores the title, data and listener, and onCreate passes them to
 * the static showList, which looks the views up by id and which XCenterListView also calls on its
 * own popup. Tapping an item reports its position and text and then dismisses; cancel only
 * dismisses.
 */
package com.lx.zhaopin.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * Bottom sheet listing options under a title. Tapping one reports its position and text and
 * closes the sheet.
 */
public class XBottomListView extends BottomPopupView {

    private final String title;
    private final List<String> mData;
    private final OnSelectListener mOnSelectListener;

    public XBottomListView(Context context, String title, List<String> data, OnSelectListener onSelectListener) {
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
        showList(this, title, mData, mOnSelectListener);
    }

    /** Fills popup_list in the popup: the title, the options, and cancel; XCenterListView shares it. */
    static void showList(final BasePopupView popup, String title, final List<String> data, final OnSelectListener listener) {
        ((TextView) popup.findViewById(R.id.tv_popup_list_title)).setText(title);
        ListView listView = popup.findViewById(R.id.lv_popup_list);
        // Rows use item_popup_list and show data in order, so a row's position is its index in
        // data.
        listView.setAdapter(new ArrayAdapter<>(popup.getContext(), R.layout.item_popup_list, data));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null listener is allowed; the tap still closes the popup.
                if (listener != null) {
                    listener.onItemSelected(position, data.get(position));
                }
                popup.dismiss();
            }
        });
        popup.findViewById(R.id.tv_popup_list_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }

    /**
     * Gets the tapped row's index together with its string from the data list.
     */
    public interface OnSelectListener {
        void onItemSelected(int position, String text);
    }
}
