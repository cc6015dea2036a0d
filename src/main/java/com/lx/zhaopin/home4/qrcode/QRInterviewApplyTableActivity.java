/*
 * Shows an interview application form whose fields come from the server, and posts the filled-in
 * values back. onCreate restores the QRCodeResultBean passed as JSON by QRCodeActivity and loads
 * the field list from its url. The fields of the three sections are tagged with their section
 * name, appended to mData in order, and inflated as one title-and-input row each. Typing writes
 * into the matching bean, so mData holds the current answers. The next button checks that none is
 * empty, then uploadUserInfo sends them and the screen closes on success.
 */
package com.lx.zhaopin.home4.qrcode;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.QRCodeInterviewApplyTableBean;
import com.lx.zhaopin.bean.QRCodeResultBean;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.xz.baselib.utils.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class QRInterviewApplyTableActivity extends AppCompatActivity {
	@BindView(R.id.ll_nav_back)
	LinearLayout ll_nav_back;
	@BindView(R.id.tv_nav_title)
	TextView tv_nav_title;
	@BindView(R.id.rl_navication_bar)
	RelativeLayout rl_navication_bar;
	@BindView(R.id.ll_container)
	LinearLayout ll_container;
	@OnClick({R.id.ll_nav_back, R.id.tv_next_tip})
	public void onViewClick(View view){
		switch (view.getId()){
			case R.id.ll_nav_back:
				finish();
				break;
			case R.id.tv_next_tip:
				// Stops at the first field with an empty value and shows its name, so nothing is
				// sent until every row is filled. With an empty mData the upload goes straight
				// ahead.
				for (QRCodeInterviewApplyTableBean.BaseTableBean bean : mData) {
					if (TextUtils.isEmpty(bean.geteValue())){
						if (bean != null && !TextUtils.isEmpty(bean.getName())){
							ToastUtils.show(String.format("请输入%s", bean.getName()));
						}
						return;
					}
				}
				uploadUserInfo();
				break;
		}
	}
	private Context mContext;
	private QRCodeResultBean mQRCodeResultBean;
	/**
	 * Form fields in display order, shared by the row watchers, the check before upload and
	 * uploadUserInfo.
	 */
	private List<QRCodeInterviewApplyTableBean.BaseTableBean> mData = new ArrayList<>();
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		setContentView(R.layout.layout_qr_interview_apply_table);
		ButterKnife.bind(this);
		StatusBarUtil.StatusBarLightMode(this);
		ImmersionBar.with(this)
		            .navigationBarColor(R.color.white)
		            .statusBarDarkFont(true)
		            .init();
		// mQRCodeResultBean must be set here before loadUserInterviewApplyTable, which reads its
		// company and url.
		mQRCodeResultBean = new Gson().fromJson(getIntent().getStringExtra("mQRCodeResultBean"), QRCodeResultBean.class);
		initNavView();
		loadUserInterviewApplyTable();
	}
	
	private static final String TAG = "QRInterviewApplyTableActivity";
	
	private void initNavView() {
		tv_nav_title.setText(getIntent().getStringExtra("navTitle"));
	}
	
	private void initContainer(List<QRCodeInterviewApplyTableBean.BaseTableBean> mData) {
		// Rows are added in mData order, so the sections appear as basic, education, then other.
		for (QRCodeInterviewApplyTableBean.BaseTableBean bean : mData) {

			View view = LayoutInflater.from(mContext)
			                          .inflate(R.layout.item_qr_interview_apply_table, null);
			TextView tv_title = view.findViewById(R.id.tv_title);
			EditText et_input = view.findViewById(R.id.et_input);
			tv_title.setText(bean.getName());
			et_input.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
				}
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Each change copies the row's whole text into its bean's eValue, which keeps
					// mData in step with the inputs without reading the views at submit time.
					mData.get(mData.indexOf(bean)).seteValue(((EditText)view.findViewById(R.id.et_input)).getText().toString());
				}
				
				@Override
				public void afterTextChanged(Editable s) {
				
				}
			});
			ll_container.addView(view);
		}
	}
	
	private void loadUserInterviewApplyTable() {
		Map<String, String> params = new HashMap<>();
		Log.e(TAG, new Gson().toJson(mQRCodeResultBean));
		params.put("company", mQRCodeResultBean.getCompany());
		// The stored path loses its "/api/service/" prefix before BASE_URL is added, e.g.
		// "/api/service/member/sign/table" becomes BASE_URL + "member/sign/table".
		OkHttpHelper.getInstance()
		            .post(mContext,
				                NetClass.BASE_URL + mQRCodeResultBean.getUrl().replace("/api/service/", ""),
				                params,
				                new BaseCallback<QRCodeInterviewApplyTableBean>() {
					                @Override
					                public void onFailure(Request request, Exception e) {
							                ToastUtils.show("网络异常，请稍后重试");
							                finish();
					                }
					
					                @Override
					                public void onSuccess(Response response, QRCodeInterviewApplyTableBean model) {
						                // The section tag set here decides how uploadUserInfo
						                // sends each value. Rows are built only for a non-null
						                // model, and a model with no fields leaves the form empty.
						                if (model != null){
									                if (model.getBasicTable() != null && model.getBasicTable().size()>0){
									                	for (QRCodeInterviewApplyTableBean.BaseTableBean bean : model.getBasicTable()) {
												                bean.setTypeName("个人基本资料");
												                mData.add(bean);
											                }
										                }
										                if (model.getSchoolTable() != null && model.getSchoolTable().size()>0){
											                for (QRCodeInterviewApplyTableBean.BaseTableBean bean : model.getSchoolTable()) {
												                bean.setTypeName("教育及培训经历");
												                mData.add(bean);
											                }
										                }
										                if (model.getOtherTable() != null && model.getOtherTable().size()>0){
									                	for (QRCodeInterviewApplyTableBean.BaseTableBean bean : model.getOtherTable()) {
												                bean.setTypeName("其他信息");
												                mData.add(bean);
											                }
										                }
							                initContainer(mData);
						                }
					
					                }
					
					                // onFailure and an error response each show a toast and
					                // close the screen.
					                @Override
					                public void onError(Response response, int code, Exception e) {
							                ToastUtils.show("请扫描面试申请表二维码！");
							                finish();
					                }
					
					                @Override
					                public void onResponse(Response response) {
					
					                }
				                });
	}
	
	private void uploadUserInfo(){
		Map<String, String> params = new HashMap<>();
		// Basic-section values are posted as flat parameters keyed by eName, next to the member id
		// from the session and the company.
		params.put("member", SPTool.getSessionValue("uid"));
		params.put("company", mQRCodeResultBean.getCompany());
		for(QRCodeInterviewApplyTableBean.BaseTableBean bean: mData){
			if (!TextUtils.isEmpty(bean.geteValue()) && TextUtils.equals("个人基本资料", bean.getTypeName())) {
				params.put(bean.geteName(), bean.geteValue());
			}
		}
		// schools and works are sent as a hand-built JSON array string; typed values are escaped
		StringBuilder schools = new StringBuilder();
		// E.g. one school field "学校" holding A"B gives [{"学校":"A\"B"}]. Pairs are separated by
		// commas. With no school values the result is [{}].
		schools.append("[{");
		for(QRCodeInterviewApplyTableBean.BaseTableBean bean: mData){
			if (!TextUtils.isEmpty(bean.geteValue()) && TextUtils.equals("教育及培训经历", bean.getTypeName())) {
				schools.append("\"");
				// The key here is the field's display name, not its eName as in the flat
				// parameters.
				schools.append(bean.getName());
				schools.append("\"");
				schools.append(":");
				schools.append("\"");
				// Backslashes are doubled before quotes are escaped; the other order would double
				// the backslash added for each quote.
				schools.append(bean.geteValue().replace("\\", "\\\\").replace("\"", "\\\""));
				schools.append("\"");
				schools.append(",");
			}
		}
		// Drops the comma after the last pair so the array stays valid JSON.
		if (schools.charAt(schools.length() - 1) == ',') {
			schools.setLength(schools.length() - 1);
		}
		params.put("schools", schools.append("}]").toString());
		// works is built the same way from entries tagged 工作经历; with none it is [{}].
		StringBuilder works = new StringBuilder();
		works.append("[{");
		for(QRCodeInterviewApplyTableBean.BaseTableBean bean: mData){
			if (!TextUtils.isEmpty(bean.geteValue()) && TextUtils.equals("工作经历", bean.getTypeName())) {
				works.append("\"");
				works.append(bean.getName());
				works.append("\"");
				works.append(":");
				works.append("\"");
				works.append(bean.geteValue().replace("\\", "\\\\").replace("\"", "\\\""));
				works.append("\"");
				works.append(",");
			}
		}
		params.put("works", works.append("}]").toString());
		// Other-section values are posted as flat parameters keyed by eName, like the basic
		// section.
		for(QRCodeInterviewApplyTableBean.BaseTableBean bean: mData){
			if (!TextUtils.isEmpty(bean.geteValue()) && TextUtils.equals("其他信息", bean.getTypeName())) {
				params.put(bean.geteName(), bean.geteValue());
			}
		}
		// Only success closes the screen. Failure and error are only logged, which leaves the
		// filled form open for another try.
		OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/sign/info", params, new BaseCallback<PhoneStateBean>() {
			@Override
			public void onFailure(Request request, Exception e) {
				Log.d(TAG, "onFailure" +new Gson().toJson(e));
			}
			
			@Override
			public void onSuccess(Response response, PhoneStateBean model) {
				Log.d(TAG, new Gson().toJson(model));
				finish();
			}
			
			@Override
			public void onError(Response response, int code, Exception e) {
				Log.d(TAG, "onError" +new Gson().toJson(e));
			}
			
			@Override
			public void onResponse(Response response) {
			
			}
		});
	}
}
