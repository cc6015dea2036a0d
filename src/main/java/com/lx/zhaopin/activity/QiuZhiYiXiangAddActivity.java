/*
 * Collects the four parts of a new job expectation and posts them once all are set. Position,
 * industry and city come back from picker activities through onActivityResult, told apart by the
 * request codes; salary comes from a two-column popup over 1 to 50. Each result is kept in a
 * protected field and its label is shown in tv1 to tv4. save checks the fields in order, then
 * passes the map to saveParams to get the target path and hands both to post. layoutId, saveParams
 * and post are the points a subclass can reuse or override, together with the fields it fills.
 */
package com.lx.zhaopin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.SelectQiWangBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.widget.popup.XCenterDateView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 添加求职意向: 期望职位 (SelectZhiWeiActivity), 期望行业 (SelectUserHangYeActivity), 工作城市
 * (SelectCityPro1ListActivity) and 薪资 (1K-50K); okID saves to member/jobhunter/expectation/add.
 */
public class QiuZhiYiXiangAddActivity extends AppCompatActivity {

    /**
     * Request codes that tell onActivityResult which picker answered; they only need to differ
     * from each other.
     */
    static final int REQUEST_ZHIWEI = 1001;
    static final int REQUEST_HANGYE = 1002;
    static final int REQUEST_CITY = 1003;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.llView1)
    LinearLayout llView1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.llView2)
    LinearLayout llView2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.llView3)
    LinearLayout llView3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.llView4)
    LinearLayout llView4;

    /**
     * Protected so that a subclass can pre-fill them from a loaded record; save reads only these
     * fields, not the text views.
     */
    protected Context mContext;
    protected String positionCategoryId;
    protected String industries;
    protected String cityId;
    protected String minSalary;
    protected String maxSalary;
    private final List<String> mSalaryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout comes from the overridable layoutId and is set before ButterKnife.bind, so
        // the bound views belong to whichever layout was chosen.
        setContentView(layoutId());
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        // Fills the salary choices with "1" to "50", the thousands per month named in the popup
        // title.
        for (int i = 1; i <= 50; i++) {
            mSalaryList.add(String.valueOf(i));
        }
    }

    protected int layoutId() {
        return R.layout.activity_qiu_zhi_yi_xiang_add;
    }

    @OnClick({R.id.llView1, R.id.llView2, R.id.llView3, R.id.llView4, R.id.okID})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llView1:
                startActivityForResult(new Intent(mContext, SelectZhiWeiActivity.class), REQUEST_ZHIWEI);
                break;
            case R.id.llView2:
                startActivityForResult(new Intent(mContext, SelectUserHangYeActivity.class), REQUEST_HANGYE);
                break;
            case R.id.llView3:
                startActivityForResult(new Intent(mContext, SelectCityPro1ListActivity.class), REQUEST_CITY);
                break;
            case R.id.llView4:
                new XPopup.Builder(mContext).asCustom(new XCenterDateView(mContext, "薪资要求（月薪，单位：千元）", mSalaryList, new XCenterDateView.OnSelectListener() {
                    @Override
                    public void onItemSelected(int index, String item1, int index2, String item2) {
                        // Both picks index the same list, so index 4 and index 9 give 5 and 10,
                        // shown as 5K~10K; the two values are kept exactly as picked.
                        minSalary = mSalaryList.get(index);
                        maxSalary = mSalaryList.get(index2);
                        tv4.setText(String.format("%sK~%sK", minSalary, maxSalary));
                    }
                })).show();
                break;
            case R.id.okID:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that closes without setting a result delivers null data; returning here keeps
        // the earlier choice.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_ZHIWEI:
                positionCategoryId = data.getStringExtra("zhiweiId");
                tv1.setText(data.getStringExtra("zhiwei"));
                break;
            case REQUEST_HANGYE:
                if (data.hasExtra("selHangye")) {
                    // Joins the picked industries, names with spaces for display and ids with
                    // commas for the request, so ids 3 and 7 give 3,7.
                    List<SelectQiWangBean.DataListBean> checked = (List<SelectQiWangBean.DataListBean>) data.getSerializableExtra("selHangye");
                    StringBuilder names = new StringBuilder();
                    StringBuilder ids = new StringBuilder();
                    for (int i = 0; i < checked.size(); i++) {
                        names.append(i == 0 ? "" : " ").append(checked.get(i).getName());
                        ids.append(i == 0 ? "" : ",").append(checked.get(i).getId());
                    }
                    tv2.setText(names.toString());
                    industries = ids.toString();
                } else if (data.hasExtra("selAll")) {
                    tv2.setText("不限");
                    industries = "不限";
                }
                break;
            case REQUEST_CITY:
                cityId = data.getStringExtra("cityId");
                tv3.setText(data.getStringExtra("cityName"));
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and shows only the first one that is missing; nothing is
     * posted until all six values are non-empty.
     */
    private void save() {
        if (TextUtils.isEmpty(positionCategoryId)) {
            ToastFactory.getToast(mContext, "请选择期望职位").show();
        } else if (TextUtils.isEmpty(industries)) {
            ToastFactory.getToast(mContext, "请选择期望行业").show();
        } else if (TextUtils.isEmpty(cityId)) {
            ToastFactory.getToast(mContext, "请选择工作城市").show();
        } else if (TextUtils.isEmpty(minSalary) || TextUtils.isEmpty(maxSalary)) {
            ToastFactory.getToast(mContext, "请选择薪资要求").show();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("mid", SPTool.getSessionValue("uid"));
            params.put("positionCategoryId", positionCategoryId);
            params.put("industries", industries);
            params.put("cityId", cityId);
            params.put("minSalary", minSalary);
            params.put("maxSalary", maxSalary);
            post(saveParams(params), params);
        }
    }

    /** Adds the screen's own fields and gives the path to save to. */
    protected String saveParams(Map<String, String> params) {
        // The base version adds nothing to the map and targets the add endpoint.
        return "member/jobhunter/expectation/add";
    }

    /**
     * Shared by save and by the subclass's delete. On success it shows the server's note, returns
     * RESULT_OK and closes the screen; on failure it shows a toast and the screen stays open.
     */
    protected void post(String path, Map<String, String> params) {
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + path, params, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                ToastFactory.getToast(mContext, phoneStateBean.getResultNote()).show();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                ToastFactory.getToast(mContext, "保存失败").show();
            }
        });
    }
}
