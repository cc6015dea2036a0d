/*
 * Feedback form: the user types content and a contact, and a submit posts both to the
 * "member/feedback" endpoint along with the session's "uid". A text watcher on the content field
 * swaps the submit button's background depending on whether the trimmed content is empty.
 * onViewClick handles the back and submit clicks, checks that both fields are filled before the
 * request, and on a successful response shows the server's result note and closes the screen.
 */
package com.lx.zhaopin.home4.other;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class FeedBackActivity extends AppCompatActivity {

    private static final String TAG = "FeedBackActivity";

    private Context mContext;

    LinearLayout ll_nav_back;
    TextView tv_nav_title;
    RelativeLayout rl_navication_bar;
    EditText et_feedback_content, et_contact_us;
    TextView tv_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_feed_back);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        initNavView();
        initEditView();
    }

    /**
     * The listener is attached only to the content field, so the contact field does not affect the
     * button's look.
     */
    private void initEditView() {
        et_feedback_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole field and trims it, so text made only of spaces counts as empty
                // and gets the shape_btn_bg_21 background.
                String content = et_feedback_content.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    tv_ok.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_bg_19));
                } else {
                    tv_ok.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_bg_21));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initNavView() {
        tv_nav_title.setText(getIntent().getStringExtra("navTitle"));
    }

    /**
     * Wired by the binding class to both the back view and the submit button and told apart by
     * view id.
     */
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_nav_back) { // 返回
            finish();
        } else if (id == R.id.tv_ok) {
            // Checks are made in order, so an empty content field is reported first and stops the
            // submit before the contact field is checked.
            if (TextUtils.isEmpty(et_feedback_content.getText().toString().trim())) {
                ToastFactory.getToast(mContext, "多少写点内容吧...").show();
                return;
            }
            if (TextUtils.isEmpty(et_contact_us.getText().toString().trim())) {
                ToastFactory.getToast(mContext, "联系方式不能为空").show();
                return;
            }
            // Both values are sent trimmed, the same way they were checked.
            httpFeedBack(et_feedback_content.getText().toString().trim(),
                    et_contact_us.getText().toString().trim());
        }
    }

    // 反馈意见 -- 网络请求
    private void httpFeedBack(String content, String phone) {
        Map<String, String> params = new HashMap<>();
        // The member id comes from the session value stored under "uid".
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("content", content);
        params.put("phone", phone);
        OkHttpHelper.getInstance().post(mContext,
                NetClass.BASE_URL + "member/feedback",
                params,
                new SpotsCallBack<PhoneStateBean>(mContext) {
                    @Override
                    public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                        // Shows the result note from the server whatever it says, then closes the
                        // screen.
                        Toast.makeText(mContext, phoneStateBean.getResultNote(), Toast.LENGTH_SHORT).show();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // finish runs through runOnUiThread, so the form closes on the
                                // main thread.
                                finish();
                            }
                        });
                    }

                    // A failure shows nothing and keeps the form open with its text, so the user
                    // can submit again.
                    @Override
                    public void onError(Response response, int code, Exception e) {

                    }
                });
    }
}
