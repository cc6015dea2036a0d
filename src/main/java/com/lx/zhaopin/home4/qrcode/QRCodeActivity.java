/*
 * Opens a barcode/QR scanner as soon as the screen is created, reads the scanned text as a URL
 * query string, and hands the result to the interview application form. onCreate binds the views
 * and styles the bars, then initQRCode starts CaptureActivity for a result under
 * REQUEST_CODE_SCAN. onActivityResult uses getValueByName to pull out the type and company
 * parameters. It packs them, with the form's endpoint path, into a QRCodeResultBean sent as JSON,
 * starts QRInterviewApplyTableActivity and closes itself.
 */
package com.lx.zhaopin.home4.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.QRCodeResultBean;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.xz.baselib.utils.toast.ToastUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class QRCodeActivity extends AppCompatActivity {
	private Context mContext;
	
	@BindView(R.id.ll_nav_back)
	LinearLayout ll_nav_back;
	@BindView(R.id.tv_nav_title)
	TextView tv_nav_title;
	@OnClick({R.id.ll_nav_back})
	public void onViewClick(View view){
		switch (view.getId()){
			case R.id.ll_nav_back:
				finish();
				break;
		}
	}
	@BindView(R.id.rl_navication_bar)
	RelativeLayout rl_navication_bar;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		setContentView(R.layout.layout_qr_code);
		ButterKnife.bind(this);
		StatusBarUtil.StatusBarLightMode(this);
		ImmersionBar.with(this)
		            .navigationBarColor(R.color.white)
		            .statusBarDarkFont(true)
		            .init();
		initNavView();
		
		initQRCode();
	}
	
	private void initQRCode() {
		Intent intent = new Intent(mContext, CaptureActivity.class);
		ZxingConfig config = new ZxingConfig();
		config.setPlayBeep(true);//是否播放扫描声音
		config.setShake(true);//是否震动
		config.setDecodeBarCode(true);//是否扫描条形码
		config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
		config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
		config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
		config.setFullScreenScan(false);//是否全屏扫描
		intent.putExtra("zxingConfig", config);
		// The scan result reaches onActivityResult under this request code. A cancelled scan or
		// any other result code falls through every branch there and leaves this screen open.
		startActivityForResult(intent, REQUEST_CODE_SCAN);
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
	private static final String TAG = "QRCodeActivity";
	private static final int REQUEST_CODE_SCAN = 1000;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(REQUEST_CODE_SCAN==requestCode && RESULT_OK==resultCode && data != null){
			String codedContent = data.getStringExtra("codedContent");
			if(codedContent != null && !TextUtils.isEmpty(codedContent)) {
				QRCodeResultBean mQRCodeResultBean = new QRCodeResultBean();
				mQRCodeResultBean.setType(getValueByName(codedContent, "type"));
				mQRCodeResultBean.setCompany(getValueByName(codedContent, "company"));
				Intent intent;
				// Every type value, "table" or any other, takes the same branch, so the endpoint
				// path set here is always member/sign/table.
				switch (getValueByName(codedContent, "type")) {
					case "table":
					default:
						mQRCodeResultBean.setUrl("/api/service/member/sign/table");
						intent = new Intent(mContext, QRInterviewApplyTableActivity.class);
						intent.putExtra("mQRCodeResultBean", new Gson().toJson(mQRCodeResultBean));
						startActivity(intent);
						finish();
						break;
				}
			}else{
				ToastUtils.show("请扫描面试申请表二维码！");
				finish();
			}
		}
	}
	
	/**
	 * Splits the text after the first '?' on '&' and returns the first pair that contains name
	 * anywhere, with "name=" removed. Without a '?', the whole string is split. E.g.
	 * "x?type=table&company=7" with name "company" gives "7"; no matching pair gives "".
	 */
	private String getValueByName(String url,String name){
		String[] pairs = url.substring(url.indexOf("?") + 1).split("&");
		for (String item : pairs){
			if (item.contains(name)) {
				return item.replace(name+"=","");
			}
		}
		return "";
	}
	
	private void initNavView() {
		tv_nav_title.setText("扫描二维码");
	}
}
