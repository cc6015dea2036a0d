/*
 * Shows two salary wheels in a full-width sheet at the bottom of the screen and passes the chosen
 * range to a listener. Callers set the items, title and listener before the dialog is first shown,
 * because onCreate copies them into the views once. Each wheel writes its settled position into
 * mLeftIndex or mRightIndex. The OK button then builds the result text from those indexes and the
 * stored arrays.
 */
package com.lx.zhaopin.other;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lx.zhaopin.R;

import java.util.Arrays;

/**
 * Bottom dialog with a minimum and a maximum salary wheel. OK reports "min-max", or the minimum
 * alone when the minimum wheel's first item ("面议") is chosen.
 */
public class WageWheelDialog extends Dialog {

    private String[] mLeft = new String[0];
    private String[] mRight = new String[0];
    private CharSequence mTitle;
    private int mLeftIndex;
    private int mRightIndex;
    private DialogListener mDialogListener;

    public WageWheelDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_wage_wheel);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ((TextView) findViewById(R.id.tv_wage_title)).setText(mTitle);
        WheelListView left = findViewById(R.id.wlv_wage_left);
        WheelListView right = findViewById(R.id.wlv_wage_right);
        left.setOffset(2);
        right.setOffset(2);
        left.setOnWheelChangeListener(new WheelListView.OnWheelChangeListener() {
            @Override
            public void onItemSelected(int position, String item) {
                mLeftIndex = position;
            }
        });
        right.setOnWheelChangeListener(new WheelListView.OnWheelChangeListener() {
            @Override
            public void onItemSelected(int position, String item) {
                mRightIndex = position;
            }
        });
        // Items go in before the selection because setSelectedIndex ignores any index outside the
        // current list, so the reverse order would drop the stored index.
        left.setItems(Arrays.asList(mLeft));
        right.setItems(Arrays.asList(mRight));
        left.setSelectedIndex(mLeftIndex);
        right.setSelectedIndex(mRightIndex);

        findViewById(R.id.tv_wage_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_wage_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener or no minimum items nothing is reported, but the dialog still
                // closes.
                if (mDialogListener != null && mLeft.length > 0) {
                    // Example: minimum index 0 gives just mLeft[0], while minimum index 2 and
                    // maximum index 3 give mLeft[2] + "-" + mRight[3]. An empty maximum list also
                    // falls back to the minimum alone.
                    String selected = mLeftIndex == 0 || mRight.length == 0
                            ? mLeft[mLeftIndex] : mLeft[mLeftIndex] + "-" + mRight[mRightIndex];
                    mDialogListener.confirm(selected);
                }
                dismiss();
            }
        });
    }

    public void setItemsLeft(String[] items) {
        mLeft = items;
    }

    public void setItemsRight(String[] items) {
        mRight = items;
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title is only stored here and applied in onCreate, so a title set after the first
        // show does not reach the view.
        mTitle = title;
    }

    public void setDialogListener(DialogListener dialogListener) {
        mDialogListener = dialogListener;
    }

    public interface DialogListener {
        void confirm(String selected);
    }
}
