/*
 * Completes a part-time job posting. The "jobBean" JSON from the earlier steps is decoded, and
 * popups collect place, date, contact way and hours into fields. publish() checks those fields in
 * a fixed order, flattens the bean into form parameters, adds this step's values and posts
 * everything in one request. On success it opens the success screen, passes "navTitle" along and
 * closes this step.
 */
package com.lx.zhaopin.home2.publishJob;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.PublishOrModifyJobBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.widget.popup.XBottomNotLimitEditView;
import com.lx.zhaopin.widget.popup.XBottomListView;
import com.lx.zhaopin.widget.popup.XBottomWorkDateView;
import com.lxj.xpopup.XPopup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 发布兼职, last step: place, dates, contact and hours are added to the "jobBean" extra (the JSON of
 * the earlier steps) and the whole job goes to member/member/part/save (a new one, or the one of the bean's id when modifying),
 * under the field names MinePublishJobDetailActivity reads back; then ModifyJobSuccessActivity.
 */
public class ModifyJobFourthActivity extends AppCompatActivity {

    @BindView(R.id.tv_work_location)
    TextView tv_work_location;
    @BindView(R.id.rl_work_location)
    RelativeLayout rl_work_location;
    @BindView(R.id.tv_work_date)
    TextView tv_work_date;
    @BindView(R.id.rl_work_date)
    RelativeLayout rl_work_date;
    @BindView(R.id.tv_work_contact_us_way)
    TextView tv_work_contact_us_way;
    @BindView(R.id.rl_work_contact_us_way)
    RelativeLayout rl_work_contact_us_way;
    @BindView(R.id.tv_work_contact_us)
    TextView tv_work_contact_us;
    @BindView(R.id.et_work_contact_us_number)
    EditText et_work_contact_us_number;
    @BindView(R.id.rl_work_contact_us)
    RelativeLayout rl_work_contact_us;
    @BindView(R.id.tv_work_time)
    TextView tv_work_time;
    @BindView(R.id.rl_work_time)
    RelativeLayout rl_work_time;
    @BindView(R.id.tv_next_tip)
    TextView tv_next_tip;

    /**
     * Shown in the date popup. The popup returns the chosen index together with the item text.
     */
    private static final List<String> LONG_TERM_DAYS = Arrays.asList("周一至周五", "周末", "时间不限");
    /**
     * The order decides what a picked position means: 0 phone, 1 WeChat, 2 QQ.
     */
    private static final List<String> CONTACT_WAYS = Arrays.asList("电话", "微信", "QQ");

    private Context mContext;
    private String navTitle;
    /**
     * Gson returns null when the "jobBean" extra is missing, which is why publish() checks for
     * null before flattening it.
     */
    private PublishOrModifyJobBean mJobBean;
    private String workAddress;
    /**
     * workDate and longTerm are always set together in the date callback, so a non-empty workDate
     * means longTerm is set too.
     */
    private String workDate;
    private String longTerm;
    private String contactWayName;
    private String workTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_modify_job_fourth);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        navTitle = getIntent().getStringExtra("navTitle");
        mJobBean = new Gson().fromJson(getIntent().getStringExtra("jobBean"), PublishOrModifyJobBean.class);
    }

    @OnClick({R.id.rl_work_location, R.id.rl_work_date, R.id.rl_work_contact_us_way, R.id.rl_work_contact_us, R.id.rl_work_time, R.id.tv_next_tip})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_work_location:
                new XPopup.Builder(mContext).asCustom(new XBottomNotLimitEditView(mContext, "工作地点", new XBottomNotLimitEditView.OnItemInputTextListener() {
                    @Override
                    public void OnItemInputText(String text) {
                        workAddress = text;
                        tv_work_location.setText(text);
                    }
                })).show();
                break;
            case R.id.rl_work_date:
                // An empty item leaves the earlier choice in place. Otherwise the index is stored
                // as longTerm, and index 1 is labelled long-term while any other index is labelled
                // short-term.
                new XPopup.Builder(mContext).asCustom(new XBottomWorkDateView(mContext, "工作日期", LONG_TERM_DAYS, new XBottomWorkDateView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int index, String item) {
                        if (TextUtils.isEmpty(item)) {
                            return;
                        }
                        longTerm = String.valueOf(index);
                        workDate = item;
                        tv_work_date.setText(String.format("%s %s", index == 1 ? "长期" : "短期", item));
                    }
                })).show();
                break;
            case R.id.rl_work_contact_us_way:
                new XPopup.Builder(mContext).asCustom(new XBottomListView(mContext, "联系方式", CONTACT_WAYS, new XBottomListView.OnSelectListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        // The way name is looked up by position in CONTACT_WAYS, so "微信" also
                        // relabels the number field as "微信：".
                        contactWayName = CONTACT_WAYS.get(position);
                        tv_work_contact_us_way.setText(CONTACT_WAYS.get(position));
                        tv_work_contact_us.setText(String.format("%s：", CONTACT_WAYS.get(position)));
                    }
                })).show();
                break;
            case R.id.rl_work_contact_us:
                // This row only moves focus to the number input; the number itself is read from
                // the field when publishing.
                et_work_contact_us_number.requestFocus();
                break;
            case R.id.rl_work_time:
                new XPopup.Builder(mContext).asCustom(new XBottomNotLimitEditView(mContext, "工作时间", new XBottomNotLimitEditView.OnItemInputTextListener() {
                    @Override
                    public void OnItemInputText(String text) {
                        workTime = text;
                        tv_work_time.setText(text);
                    }
                })).show();
                break;
            case R.id.tv_next_tip:
                publish();
                break;
        }
    }

    /**
     * The checks run in order and only the first missing value is reported: address, date, contact
     * way and number together, then hours. The request is built only when all of them pass.
     */
    private void publish() {
        String contact = et_work_contact_us_number.getText().toString().trim();
        if (TextUtils.isEmpty(workAddress)) {
            ToastFactory.getToast(mContext, "请填写工作地点").show();
        } else if (TextUtils.isEmpty(workDate)) {
            ToastFactory.getToast(mContext, "请选择工作日期").show();
        } else if (TextUtils.isEmpty(contactWayName) || TextUtils.isEmpty(contact)) {
            ToastFactory.getToast(mContext, "请填写联系方式").show();
        } else if (TextUtils.isEmpty(workTime)) {
            ToastFactory.getToast(mContext, "请填写工作时间").show();
        } else {
            Map<String, String> params = new HashMap<>();
            if (mJobBean != null) {
                // Only primitive bean fields become parameters, each as a string. Nested objects
                // and arrays are skipped, and null fields are left out because Gson drops them by
                // default.
                JsonObject json = new Gson().toJsonTree(mJobBean).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                    if (entry.getValue().isJsonPrimitive()) {
                        params.put(entry.getKey(), entry.getValue().getAsString());
                    }
                }
            }
            // These puts come after the bean's fields, so any bean field with the same key is
            // overwritten by this step's value.
            params.put("address", workAddress);
            params.put("longTerm", longTerm);
            params.put("workDate", workDate);
            // contactWay holds the typed number or account, while contactWayName holds the chosen
            // kind.
            params.put("contactWay", contact);
            params.put("contactWayName", contactWayName);
            params.put("workTime", workTime);
            OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/member/part/save", params, new SpotsCallBack<PhoneStateBean>(mContext) {
                @Override
                public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                    // The success screen gets the same navTitle this step received, then this step
                    // finishes so back does not return to it.
                    Intent intent = new Intent(mContext, ModifyJobSuccessActivity.class);
                    intent.putExtra("navTitle", navTitle);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onError(Response response, int code, Exception e) {
                    ToastFactory.getToast(mContext, "发布失败").show();
                }
            });
        }
    }
}
