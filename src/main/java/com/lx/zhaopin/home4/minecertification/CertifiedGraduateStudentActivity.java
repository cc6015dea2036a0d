/*
 * Collects a graduate-student certification: real name, school name, student number and a photo of
 * the student card. Tapping the card image asks for CAMERA permission and opens the certificate
 * camera; the photo path comes back through onActivityResult and is kept in mGraduateCardPath.
 * "Next" checks the four inputs in order, uploads the photo to the file endpoint, takes the first
 * returned URL and posts it together with the text fields to the graduate save endpoint. On a
 * successful save the server's resultNote is shown as a toast and the screen closes.
 */
package com.lx.zhaopin.home4.minecertification;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
 * <p>描述：研究生认证
 */
public class CertifiedGraduateStudentActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate; used by the toasts and the request callbacks.
     */
    private Context mContext;
    private static final String TAG = "CertifiedGraduateStudentActivity";
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.tv_nav_title)
    TextView tv_nav_title;
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;
    @BindView(R.id.et_user_real_name)
    EditText et_user_real_name;// 用户姓名
    @BindView(R.id.et_user_real_school)
    EditText et_user_real_school;//学校名称
    @BindView(R.id.et_user_real_number)
    EditText et_user_real_number;//学号
    /**
     * This holds the local file path of the captured photo. It stays null until
     * a capture succeeds and is the file that gets uploaded.
     */
    private String mGraduateCardPath;//研究生证照片路径
    @BindView(R.id.iv_user_card_inside)
    ImageView iv_user_card_inside;// 研究生证照片
    @BindView(R.id.tv_next_tip)
    TextView tv_next_tip;// 下一步

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_mine_certification_graduate_student);
        ButterKnife.bind(this);

        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        initNavView();
    }

    private void initNavView() {
        // The title comes from the intent extra "navTitle", so each caller chooses the heading.
        String navTitle = getIntent().getStringExtra("navTitle");
        tv_nav_title.setText(navTitle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 19 with result code 20 is read; any other result leaves the previously
        // chosen photo in place.
        if (requestCode == 19) {
            if (resultCode == 20) {
                String mOcrPhotoPath = CameraActivity.getResult(data);
                int type = CameraActivity.getType(data);
                // Type 0 is the value takePhoto is called with from the card image; an empty path
                // leaves the old photo and its preview unchanged.
                if (type == 0 && !TextUtils.isEmpty(mOcrPhotoPath)) {
                    //正面
                    mGraduateCardPath = mOcrPhotoPath;
                    iv_user_card_inside.setImageBitmap(BitmapFactory.decodeFile(mOcrPhotoPath));
                }
            }
        }
    }

    @OnClick({R.id.ll_nav_back, R.id.iv_user_card_inside, R.id.tv_next_tip})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;

            case R.id.iv_user_card_inside:
                // Capture type 0 is checked again in onActivityResult before the photo is
                // accepted.
                takePhoto(0);
                break;
            case R.id.tv_next_tip:
                // The checks stop at the first missing item, so the upload starts only when all
                // four are present. Text is not trimmed, so a field holding only spaces counts as
                // filled.
                if (TextUtils.isEmpty(et_user_real_name.getText().toString())) {
                    Toast.makeText(mContext, "\u8bf7\u8f93\u5165\u771f\u5b9e\u59d3\u540d", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_user_real_school.getText().toString())) {
                    Toast.makeText(mContext, "\u8bf7\u8f93\u5165\u5b66\u6821\u540d\u79f0", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_user_real_number.getText().toString())) {
                    Toast.makeText(mContext, "\u8bf7\u8f93\u5165\u5b66\u53f7", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mGraduateCardPath)) {
                    Toast.makeText(mContext, "\u8bf7\u4e0a\u4f20\u7814\u7a76\u751f\u8bc1\u7167\u7247", Toast.LENGTH_SHORT).show();
                    return;
                }
                uploadCardFile();
                break;
        }
    }

    /**
     * 上传研究生证照片
     */
    private void uploadCardFile() {
        Map<String, Object> params = new HashMap<>();
        // The file request takes a list of files under the key "file"; here the list holds only
        // the captured photo.
        params.put("file", new ArrayList<File>() {
            {
                add(new File(mGraduateCardPath));
            }
        });
        OkHttpHelper
                .getInstance()
                .post_file(
                        mContext,
                        NetClass.BASE_URL + "member/file/upload",
                        params,
                        new SpotsCallBack<FileUploadBean>(mContext) {
                            @Override
                            public void onSuccess(Response response, FileUploadBean fileUploadBean) {
                                // A null bean or an empty urls string counts as a failed upload.
                                if (fileUploadBean != null && !TextUtils.isEmpty(fileUploadBean.getUrls())) {
                                    // The pipe is escaped because split takes a regex. For
                                    // example, "u1|u2" gives ["u1", "u2"], and only the first
                                    // element is submitted.
                                    notifyUserCertificationGraduateStudent(fileUploadBean.getUrls().split("\\|"));
                                } else {
                                    Toast.makeText(mContext, "\u4e0a\u4f20\u6587\u4ef6\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01", Toast.LENGTH_SHORT).show();
                                }
                            }

                            // An upload failure ends here with a toast, and the form keeps what
                            // was entered.
                            @Override
                            public void onError(Response response, int code, Exception e) {
                                if (!response.isSuccessful()) {
                                    Toast.makeText(mContext, "\u4e0a\u4f20\u6587\u4ef6\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
    }

    /**
     * 提交研究生认证信息
     */
    private void notifyUserCertificationGraduateStudent(String[] numImgUrls) {

        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("name", et_user_real_name.getText().toString());
        params.put("numId", et_user_real_number.getText().toString());
        params.put("school", et_user_real_school.getText().toString());
        // Index 0 always exists, because the upload callback passes only a non-empty string and
        // split then returns at least one element.
        params.put("numImg", numImgUrls[0]);

        OkHttpHelper
                .getInstance()
                .post(mContext, NetClass.BASE_URL + "member/attestation/graduate/save", params, new SpotsCallBack<FileUploadBean>(mContext) {
                    @Override
                    public void onSuccess(Response response, FileUploadBean fileUploadBean) {
                        // Only a non-null answer closes the screen; otherwise the form stays open
                        // with its inputs.
                        if (fileUploadBean != null) {
                            Toast.makeText(mContext, fileUploadBean.getResultNote(), Toast.LENGTH_SHORT).show();
                            finish();
                        }

                    }
                    @Override
                    public void onError(Response response, int code, Exception e) {
                        if (!response.isSuccessful()) {
                            Toast.makeText(mContext, "\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * 拍照
     */
    private void takePhoto(final int type) {
        // Permission is asked for again on every tap; the camera screen returns its photo through
        // onActivityResult.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // When permission is refused, a toast is shown and the camera is not
                        // opened.
                        if (aBoolean) {
                            CameraActivity.openCertificateCamera(CertifiedGraduateStudentActivity.this, type);
                        } else {
                            ToastFactory.getToast(mContext, "\u6743\u9650\u88ab\u62d2\u7edd\uff0c\u65e0\u6cd5\u4f7f\u7528\u8be5\u529f\u80fd\uff01").show();
                        }
                    }
                });
    }
}
