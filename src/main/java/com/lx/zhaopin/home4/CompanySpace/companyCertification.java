/*
 * Collects a company's registration details and submits them to the server. Separate screens for
 * name, license, position and email post events, which the onEvent handlers receive on the main
 * thread; each handler stores the values in fields and shows them in the labels. Tapping the logo
 * lets the user pick one image, which is compressed, previewed and uploaded; the upload callback
 * keeps the returned URL as the logo address. Submitting checks six fields in order and stops with
 * a toast at the first empty one; otherwise it posts a form map, and on success shows a dialog
 * whose button closes the screen. EventBus registration in onCreate is paired with unregistration
 * in onDestroy.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.utils.NetUtil;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.SpUtil;
import com.lx.zhaopin.utils.StringUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lxkj.qiqihunshe.app.interf.UpLoadFileCallBack;
import com.lxkj.qiqihunshe.app.retrofitnet.UpFileUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

/**
 * desc:公司认证页面
 */

public class companyCertification extends BaseActivity implements View.OnClickListener, UpLoadFileCallBack {
    /**
     * Set to this activity in onCreate and used for toasts, intents, SpUtil reads and Luban
     * compression.
     */
    private Context context;

    /**
     * Filled from the image selector's result list; only the first path is used, since the
     * selector runs in single mode.
     */
    private ArrayList<String> mSelectPath;
    private final static String TAG = "companyCertification";
    private UpFileUtil upFileUtil;
    /**
     * Set only by the single-URL upload callback; if no logo was uploaded it is still null when
     * the form map is built, and HashMap stores that null as the logoUrl value.
     */
    private String companylogoUrl;
    /**
     * Read from SpUtil under the key "mobile" in onCreate and sent unchanged as the mobile form
     * field.
     */
    private String mobile = "";

    @BindView(R.id.back)
    ImageView back;//对公账户认证界面返回按钮
    @BindView(R.id.company_logo)
    ImageView company_logo;//公司头像
    @BindView(R.id.id_company_name)
    LinearLayout company_name;//公司名称
    @BindView(R.id.id_company_license)
    LinearLayout company_license;//公司营业执照
    @BindView(R.id.id_company_position)
    LinearLayout company_position;//拟在公司任职
    @BindView(R.id.id_company_email)
    LinearLayout company_email;//公司邮箱
    @BindView(R.id.tv_ok)
    TextView tv_ok;//提交验证公司
    @BindView(R.id.company_name)
    TextView companyName;//公司名称
    /**
     * Request code for the app-settings screen; onActivityResult only acts on REQUEST_IMAGE1, so
     * returning from settings triggers nothing here.
     */
    private int requestCodeSer = 123;
    @BindView(R.id.position_name)
    TextView position_name;
    @BindView(R.id.email_name)
    TextView email_name;
    @BindView(R.id.license_name)
    TextView license_name;
    @BindView(R.id.invitecode)
    EditText invitecode;

    /**
     * Request code for the image selector, matched in onActivityResult to find the picked image.
     */
    private static final int REQUEST_IMAGE1 = 1;
    private String name;//公司名称
    private String simple;//公司简称
    private String license;//营业执照
    private String positionname;//拟任职位
    private String number;//公司人数
    private String email;//公司邮箱
    /**
     * Read from the invite-code input at submit time and sent as typed, with no empty check,
     * unlike the other fields.
     */
    private String saveInvitecode;

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void initData() {

    }

    /**
     * Order matters: the layout must be set before ButterKnife.bind, because binding looks views
     * up in the window's decor view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // This activity is both the context and the UpFileUtil callback, so upload results arrive
        // in the uoLoad overrides below.
        upFileUtil = new UpFileUtil(this, this);
        setContentView(R.layout.company_basemsg_layout);
        //rxpermission 6.0以上申请权限,适配以下版本默认
        RxPermissions rxPermissions = new RxPermissions(this);
        // The observer does nothing with the results, so whether the picker opens is decided later
        // by checkStoragePermission at tap time.
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                        .WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        ButterKnife.bind(this);

        // The guard avoids a second register call for the same subscriber, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getIntent();
        mobile = SpUtil.getString(context, "mobile");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events posted after this activity is gone no
        // longer reach its handlers.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Name, short name and staff count all come from one event, so a later company-name event
     * replaces all three at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(companyNameEvent event) {
        if (event != null) {
            companyName.setText(event.getCompanyName());
            name = event.getCompanyName();
            simple = event.getSimpleName();
            number = event.getNumber();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(positionNameEvent event) {
        if (event != null) {
            position_name.setText(event.getPositionName());
            positionname = event.getPositionName();
            Log.e("ddd", positionname);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(emailEvent event) {
        if (event != null) {
            email_name.setText(event.getEmail());
            email = event.getEmail();
            Log.e("ddd", email);
        }
    }

    /**
     * The "暂未上传" marker clears license to an empty string, so saveCompanyInfo will refuse to
     * submit until a real value arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(licenseEvent event) {
        if (event != null) {
            if (event.getLicense().equals("暂未上传")) {
                license_name.setText("暂未上传");
                license = "";
            } else {
                license_name.setText("已上传");
                license = event.getLicense();
            }
        }
    }

    /**
     * Click dispatcher wired to each clickable view by the binding class; the sub-screens send
     * their data back through EventBus events, not through activity results.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.company_logo:
                checkStoragePermission();
                break;
            case R.id.id_company_name:
                Intent intent = new Intent(context, companyNameActivity.class);
                startActivity(intent);
                break;
            case R.id.id_company_license:
                Intent intent1 = new Intent(context, companyLicenseActivity.class);
                startActivity(intent1);
                break;
            case R.id.id_company_position:
                Intent intent2 = new Intent(context, companyPositionActivity.class);
                startActivity(intent2);
                break;
            case R.id.id_company_email:
                Intent intent3 = new Intent(context, companyEmailActivity.class);
                startActivity(intent3);
                break;
            case R.id.tv_ok:
                saveCompanyInfo();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first gap; for example, with a name set but an
     * empty short name, only the short-name toast shows and no request is sent.
     */
    private void saveCompanyInfo() {
        saveInvitecode = invitecode.getText().toString();
        //创建公司信息的集合对象
        Map<String, String> infoMap = new HashMap<>();
        // The user id comes from the session store; it is not checked for null before it is put in
        // the map.
        String uid = SPTool.getSessionValue("uid");

        if (name == null || name.isEmpty()) {
            Toast.makeText(context, "请填写公司名称等基本信息", Toast.LENGTH_SHORT).show();
            return;
        }
        // Short name and staff count are filled only by companyNameEvent, so their toasts point
        // the user back to the new-company screen.
        if (simple == null || simple.isEmpty()) {
            Toast.makeText(context, "请在新建企业中填写企业简称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (license == null || license.isEmpty()) {
            Toast.makeText(context, "请上传营业执照", Toast.LENGTH_SHORT).show();
            return;
        }
        if (positionname == null || positionname.isEmpty()) {
            Toast.makeText(context, "请填写您在公司担任的职位", Toast.LENGTH_SHORT).show();
            return;
        }
        if (number == null || number.isEmpty()) {
            Toast.makeText(context, "请在新建企业中选择公司人数", Toast.LENGTH_SHORT).show();
            return;
        }
        if (email == null || email.isEmpty()) {
            Toast.makeText(context, "请填写公司邮箱", Toast.LENGTH_SHORT).show();
            return;
        }
        // The two industry fields are always sent as empty strings, and requestType is always
        // "web".
        infoMap.put("userId", uid);
        infoMap.put("companyName", name);
        infoMap.put("forShort", simple);
        infoMap.put("images", license);
        infoMap.put("logoUrl", companylogoUrl);
        infoMap.put("mobile", mobile);
        infoMap.put("userPositionName", positionname);
        infoMap.put("parentIndustry", "");
        infoMap.put("childrenIndustry", "");
        infoMap.put("staff", number);
        infoMap.put("email", email);
        infoMap.put("requestType","web");
        infoMap.put("invitationCode", saveInvitecode);
        // The endpoint path is appended to NetClass.BASE_URL; the form map is handed to
        // OkHttpHelper's post together with this callback.
        OkHttpHelper.getInstance().post(context, com.lx.zhaopin.net.NetClass.BASE_URL + "api/servicemain/jobfunction/company/saveRegisterCompany", infoMap, new BaseCallback<String>() {
            @Override
            public void onResponse(Response response) {

                Log.e(TAG, String.valueOf(response));
                Log.e(TAG, String.valueOf(response));
                Log.e(TAG, String.valueOf(response));
                Log.e(TAG, String.valueOf(response));
            }

            @Override
            public void onSuccess(Response response, String strFromAPI) {

                System.out.println(strFromAPI);
                System.out.println(strFromAPI);
                System.out.println(strFromAPI);
                System.out.println(strFromAPI);

                // The dialog is initialised with mContext; its only button, handled by onFirst,
                // finishes the activity after a successful submit.
                StyledDialog.init(mContext);
                StyledDialog.buildIosAlert("", "\r已提交成功，请耐心等待审核结果", new MyDialogListener() {
                            @Override
                            public void onFirst() {
                                finish();
                            }

                            @Override
                            public void onSecond() {

                            }
                        }).setBtnColor(R.color.mainColor2, R.color.mainColor1, 0).setBtnText("确定")
                        .show();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }
        });
    }

    /**
     * Only read-storage permission is checked here; if it is missing, a non-cancelable dialog
     * whose button opens app settings is shown instead of the picker.
     */
    private void checkStoragePermission() {
        int readStoragePermission = ContextCompat.checkSelfPermission(this, Manifest
                .permission.READ_EXTERNAL_STORAGE);

        if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("请先开启读写手机存储权限!").setCancelable(false).setPositiveButton
                    ("确定", new DialogInterface
                            .OnClickListener() {
                        @Override

                        public void onClick(DialogInterface dialog, int which) {
                            //去手机设置页面 让用户自己启用权限
                            goToAppSetting();
                        }
                    }).show();
            return;
        }
        pickImage();
    }

    /**
     * 去手机设置页面的方法
     */

    private void goToAppSetting() {
        // Opens this app's details page in system settings, identified by a package-scheme Uri
        // built from the package name.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, requestCodeSer);
    }

    /**
     * Opens the selector in single mode with a camera option; the result comes back to
     * onActivityResult under REQUEST_IMAGE1.
     */
    private void pickImage() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        // 最大图片选择数量
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
        // 设置模式 (单选)
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_SINGLE);
        startActivityForResult(intent, REQUEST_IMAGE1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        List<File> files = null;
        Bitmap mBitmap = null;
        // When no data comes back, for example if the user leaves the selector without choosing,
        // nothing is changed.
        if (data != null && requestCode == REQUEST_IMAGE1) {
            try {
                mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                if (mSelectPath.size() > 0) {
                    String selectpath = mSelectPath.get(0);
                    Log.i(TAG, "onActivityResult: 图片地址5" + selectpath);

                    // The decoded bitmap is used only for the preview; the upload uses the file
                    // Luban compresses, and Luban's get can throw the IOException caught below.
                    mBitmap = StringUtil.decodeFile(new File(selectpath));
                    files = Luban.with(context).load(mSelectPath).get();

                    company_logo.setImageBitmap(mBitmap);
                    company_logo.setVisibility(View.VISIBLE);
                    // The preview is already shown before this check, so without a network the
                    // image appears but is not uploaded and companylogoUrl stays unchanged.
                    if (!NetUtil.isNetWorking(context)) {
                        ToastFactory.getToast(context, "网络错误,请稍后重试").show();
                        return;
                    }
                    // The loading indicator started here is dismissed in either uoLoad callback.
                    showLoading(false);
                    upFileUtil.upLoad(files.get(0).getAbsolutePath());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Single-file upload result: it stores the returned URL, which later becomes the logoUrl form
     * field.
     */
    @Override
    public void uoLoad(String url) {
        dismissLoading();
        Log.e(TAG, "http 上传图片:" + url);
        companylogoUrl = url;
        registeredCompany(url);
    }

    /**
     * List variant of the upload callback; it only hides the loading indicator.
     */
    @Override
    public void uoLoad(List<String> url) {
        dismissLoading();

    }
    private void registeredCompany(String url) {

    }
}
