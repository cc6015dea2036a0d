/*
 * Collects a real name, school name, student number and one student-card photo, then submits them
 * in two network steps. Tapping the card image asks for the camera permission and opens the
 * certificate camera with code 0. onActivityResult keeps a non-empty returned path in
 * mStudentCardPath and previews it. The next button checks the four inputs in order and uploads
 * the single file. It then splits the returned URL string on '|' and posts the text fields with
 * the first URL to the student attestation endpoint, closing the screen on success.
 */
package com.lx.zhaopin.home4.minecertification;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.FileUploadBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xzlib.certificatecamera.CameraActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 学生认证界面
 */
public class CertifiedStudentActivity extends AppCompatActivity {

    private static final String TAG = "CertifiedStudentActivity";

    /**
     * Set to this activity in onCreate and used for toasts and as the request context; null until
     * then.
     */
    private Context mContext;

    /**
     * None of the view fields is assigned in this class; the binding class fills them during
     * ButterKnife.bind in onCreate.
     */
    LinearLayout ll_nav_back;
    TextView tv_nav_title;
    RelativeLayout rl_navication_bar;

    EditText et_user_real_name;
    EditText et_user_real_school;
    EditText et_user_real_number;
    ImageView iv_user_card_inside;
    TextView tv_next_tip;

    /**
     * Local path of the captured student card; null until the camera returns a non-empty path with
     * type 0, and the submit check treats null as missing.
     */
    private String mStudentCardPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_mine_certification_student);
        // Must follow setContentView so the lookups find the inflated views that initNavView then
        // uses.
        ButterKnife.bind(this);

        // 原生方法修改状态栏成亮色适配
        StatusBarUtil.StatusBarLightMode(this);
        // 设置沉浸式
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        initNavView();
    }

    private void initNavView() {
        // The title comes from the navTitle extra; without it the title is left empty.
        tv_nav_title.setText(getIntent().getStringExtra("navTitle"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 19 with result code 20 is handled; any other result leaves the stored
        // path unchanged.
        if (requestCode == 19 && resultCode == 20) {
            String path = CameraActivity.getResult(data);
            int type = CameraActivity.getType(data);
            // Only type 0, the code takePhoto(0) sends, is accepted, and an empty path keeps the
            // earlier photo.
            if (type == 0) {//学生证
                if (!TextUtils.isEmpty(path)) {
                    mStudentCardPath = path;
                    iv_user_card_inside.setImageBitmap(BitmapFactory.decodeFile(path));
                }
            }
        }
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            // Here the tap target is the image view itself rather than a surrounding layout.
            case R.id.iv_user_card_inside:
                takePhoto(0);
                break;
            case R.id.tv_next_tip:
                // The checks stop at the first missing value, so one tap shows at most one toast;
                // none of the text fields is checked for format.
                if (TextUtils.isEmpty(et_user_real_name.getText().toString())) {
                    Toast.makeText(mContext, "请输入真实姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_user_real_school.getText().toString())) {
                    Toast.makeText(mContext, "请输入学校名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_user_real_number.getText().toString())) {
                    Toast.makeText(mContext, "请输入学号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mStudentCardPath)) {
                    Toast.makeText(mContext, "请上传学生证照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                uploadCardFile();
                break;
            default:
                break;
        }
    }

    /**
     * 上传证件照片文件
     */
    private void uploadCardFile() {
        // A raw Map holds the one-file list under the key file, beside any string values.
        Map params = new HashMap<>();
        params.put("file", new ArrayList<File>() {
            {
                add(new File(mStudentCardPath));
            }
        });
        OkHttpHelper.getInstance().post_file(mContext, NetClass.BASE_URL + "member/file/upload", params, new SpotsCallBack<FileUploadBean>(mContext) {
            @Override
            public void onSuccess(Response response, FileUploadBean bean) {
                if (null != bean && !TextUtils.isEmpty(bean.getUrls())) {
                    // Splitting on the escaped pipe turns "s.jpg" into ["s.jpg"] and "s.jpg|t.jpg"
                    // into two elements.
                    notifyUserCertificationStudent(bean.getUrls().split("\\|"));
                } else {
                    Toast.makeText(mContext, "上传文件异常，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // The failure toast appears only when the response itself is not successful.
                if (!response.isSuccessful()) {
                    Toast.makeText(mContext, "上传文件异常，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 通知用户学生认证
     *
     * @param strArray 上传后返回的学生证图片地址
     */
    private void notifyUserCertificationStudent(String[] strArray) {
        Map params = new HashMap<>();
        // Only mid carries the session uid here; no member key is sent.
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("name", et_user_real_name.getText().toString());
        params.put("numId", et_user_real_number.getText().toString());
        params.put("school", et_user_real_school.getText().toString());
        // Only the first split element is sent as numImg; any further elements are dropped.
        params.put("numImg", strArray[0]);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/attestation/student/save", params, new SpotsCallBack<FileUploadBean>(mContext) {
            @Override
            public void onSuccess(Response response, FileUploadBean bean) {
                // The note is shown and the screen closes only for a parsed bean; a null bean
                // leaves it open silently.
                if (null != bean) {
                    Toast.makeText(mContext, bean.getResultNote(), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                if (!response.isSuccessful()) {
                    Toast.makeText(mContext, "提交认证失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The permission is requested on every tap; type comes back through onActivityResult to
     * confirm a student-card capture.
     */
    private void takePhoto(int type) {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // On denial no camera opens and a toast explains why.
                        if (granted) {
                            CameraActivity.openCertificateCamera(CertifiedStudentActivity.this, type);
                        } else {
                            ToastFactory.getToast(mContext, "权限被拒绝，无法使用该功能！").show();
                        }
                    }
                });
    }
}
