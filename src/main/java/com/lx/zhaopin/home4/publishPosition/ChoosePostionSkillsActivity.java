/*
 * Takes typed text and hands it back by posting a positionNameEvent with the field's current
 * content on the default EventBus, then closes; back closes without posting.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lx.zhaopin.R;
import com.lx.zhaopin.home4.CompanySpace.positionNameEvent;

import org.greenrobot.eventbus.EventBus;

public class ChoosePostionSkillsActivity extends AppCompatActivity {

    Context mcontext;
    EditText et_editposition;
    TextView iv_save;
    LinearLayout ll_nav_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editskillsrequire_layout);
        mcontext = this;
        // setContentView comes first because bind searches the inflated layout.
        ButterKnife.bind(this);
    }


    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_save) {
            // An empty field still posts an event, carrying an empty string.
            EventBus.getDefault().post(new positionNameEvent(et_editposition.getText().toString()));
            finish();
        } else if (id == R.id.ll_nav_back) {
            finish();
        }
    }
}
