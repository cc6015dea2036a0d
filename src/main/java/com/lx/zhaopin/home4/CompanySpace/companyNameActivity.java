/*
 * Staff-size choices are filled once in onCreate and shown in a SingleChooseDialog when
 * company_num is tapped; the picked label goes straight into the companyNumber text. Back finishes
 * without posting anything.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.view.SingleChooseDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Collects the company name, short name and staff-size range, and posts them together as a
 * companyNameEvent on confirm.
 */
public class companyNameActivity extends AppCompatActivity {
    /**
     * Last label picked in the dialog. Confirm reads the companyNumber text view, not this field.
     */
    private String staffRange;
    LinearLayout company_name;
    LinearLayout company_simpleName;
    LinearLayout company_num;
    LinearLayout ll_nav_back;
    TextView tv_ok;
    EditText companyName;
    EditText license_name;
    TextView companyNumber;
    private Context context;
    /**
     * Filled in onCreate after binding. The dialog's position indexes into it, so the order of the
     * adds is the order in which the labels are shown.
     */
    List<String> staffRangeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_companyname_layout);
        ButterKnife.bind(this);
        staffRangeList.add("0-49人");
        staffRangeList.add("50-99人");
        staffRangeList.add("100-499人");
        staffRangeList.add("500-999人");
        staffRangeList.add("1000-9999人");
        staffRangeList.add("10000人及以上");
    }

    /**
     * company_name and company_simpleName are bound here but have no case below, so tapping those
     * rows does nothing; typing happens in the EditText views.
     */
    @OnClick({R.id.id_company_name, R.id.id_company_simpleName, R.id.id_company_num, R.id.ll_nav_back, R.id.tv_ok})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_company_num:
                new SingleChooseDialog(context, "请选择人数", staffRangeList, new SingleChooseDialog.OnItemClick() {
                    @Override
                    public void onItemClick(int position) {
                        staffRange = staffRangeList.get(position);
                        companyNumber.setText(staffRange);
                    }
                }).show();
                break;
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.tv_ok:
                String name = companyName.getText().toString();
                String simpleName = license_name.getText().toString();
                // Fields are posted as typed, including empty. companyNumber holds the label
                // picked from staffRangeList, or whatever the layout sets.
                String companyNumber1 = companyNumber.getText().toString();
                EventBus.getDefault().post(new companyNameEvent(name,simpleName,companyNumber1));
                finish();
                break;
        }
    }
}
