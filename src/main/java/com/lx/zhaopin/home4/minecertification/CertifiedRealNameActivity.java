/*
 * Collects a real name, an ID number and photos of both sides of an ID card, then submits them in
 * two network steps. Tapping either card area asks for the camera permission and opens the
 * certificate camera with a side code of 1 or 2. onActivityResult stores the returned path in
 * mIdCardFrontUrl or mIdCardBackUrl and shows a preview. The next button checks all four inputs
 * and uploads both files together. It then splits the returned URL string on '|' and posts the
 * text fields with the two URLs to the attestation endpoint, closing the screen on success.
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
 * 实名认证界面
 */
public class CertifiedRealNameActivity extends AppCompatActivity {

    private static final String TAG = "CertifiedRealNameActivity";

    /**
     * Set to this activity in onCreate and used for toasts and as the request context; it is null
     * until onCreate runs.
     */
    private Context mContext;

    /**
     * These package-visible view fields are never assigned in this class; the binding class fills
     * them when ButterKnife.bind runs in onCreate, so they must not be read before that.
     */
    LinearLayout ll_nav_back;
    TextView tv_nav_title;
    RelativeLayout rl_navication_bar;
    EditText et_user_real_name;
    EditText et_user_real_number;

    ImageView iv_user_card_inside;
    LinearLayout ll_user_card_inside;
    ImageView iv_user_card_outinside;
    LinearLayout ll_user_card_outinside;

    /**
     * Local file paths of the captured front and back photos; each stays null until the camera
     * returns a non-empty path for that side, and the submit check treats null as missing.
     */
    private String mIdCardFrontUrl;
    private String mIdCardBackUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_mine_certification_real_name);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; initNavView below relies on tv_nav_title already being set.
        ButterKnife.bind(this);

        // 原生方法修改状态栏成亮色适配
        StatusBarUtil.StatusBarLightMode(this);
        // 设置沉浸式
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        initNavView();
    }

    private void initNavView() {
        // The title comes from the navTitle extra of the launching intent; without that extra the
        // title is left empty.
        tv_nav_title.setText(getIntent().getStringExtra("navTitle"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result with request code 19 and result code 20 is handled; any other result is
        // ignored and leaves the stored paths unchanged.
        if (requestCode == 19 && resultCode == 20) {
            String path = CameraActivity.getResult(data);
            int type = CameraActivity.getType(data);
            // The type echoes the code passed to takePhoto: 1 for the area that fills the front
            // path, 2 for the back; an empty path keeps any earlier photo for that side.
            if (type == 1) {//正面
                if (!TextUtils.isEmpty(path)) {
                    mIdCardFrontUrl = path;
                    // Retaking a side overwrites its stored path and preview, so the last capture
                    // is the one uploaded.
                    iv_user_card_inside.setImageBitmap(BitmapFactory.decodeFile(path));
                }
            } else if (type == 2) {//反面
                if (!TextUtils.isEmpty(path)) {
                    mIdCardBackUrl = path;
                    iv_user_card_outinside.setImageBitmap(BitmapFactory.decodeFile(path));
                }
            }
        }
    }

    /**
     * The binding class routes four views here; the view id decides the action.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.ll_user_card_inside:
                takePhoto(1);
                break;
            case R.id.ll_user_card_outinside:
                takePhoto(2);
                break;
            case R.id.tv_next_tip:
                // The checks run in field order and return at the first missing value, so one tap
                // shows at most one toast; the ID number is only checked for being non-empty.
                if (TextUtils.isEmpty(et_user_real_name.getText().toString())) {
                    Toast.makeText(mContext, "请输入真实姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_user_real_number.getText().toString())) {
                    Toast.makeText(mContext, "请输入身份证号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mIdCardFrontUrl)) {
                    Toast.makeText(mContext, "请完善身份证正面", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mIdCardBackUrl)) {
                    Toast.makeText(mContext, "请完善身份证反面", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Submission is two requests: this upload, whose success callback starts the save
                // request.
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
        // A raw Map lets a list of files sit beside plain string values; post_file gets both paths
        // under the single key file.
        Map params = new HashMap<>();
        // The anonymous ArrayList subclass fills itself in its initializer block; the order of the
        // adds, front then back, is the order the returned URLs are read in.
        params.put("file", new ArrayList<File>() {
            {
                add(new File(mIdCardFrontUrl));
                add(new File(mIdCardBackUrl));
            }
        });
        OkHttpHelper.getInstance().post_file(mContext, NetClass.BASE_URL + "member/file/upload", params, new SpotsCallBack<FileUploadBean>(mContext) {
            @Override
            public void onSuccess(Response response, FileUploadBean bean) {
                if (null != bean && !TextUtils.isEmpty(bean.getUrls())) {
                    // The urls value is split on a literal pipe (escaped because split takes a
                    // regex); e.g. "f.jpg|b.jpg" gives ["f.jpg", "b.jpg"], index 0 becoming front
                    // and index 1 verso.
                    notifyUserCertificationRealName(bean.getUrls().split("\\|"));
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
     * 通知用户实名认证
     *
     * @param strArray 上传后返回的正面、反面图片地址
     */
    private void notifyUserCertificationRealName(String[] strArray) {
        Map params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        // mid and member both carry the same session uid value.
        params.put("member", SPTool.getSessionValue("uid"));
        params.put("name", et_user_real_name.getText().toString());
        params.put("numId", et_user_real_number.getText().toString());
        params.put("front", strArray[0]);
        params.put("verso", strArray[1]);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/attestation/authentication/save", params, new SpotsCallBack<FileUploadBean>(mContext) {
            @Override
            public void onSuccess(Response response, FileUploadBean bean) {
                // The server note is shown and the screen closes only when a bean was parsed; a
                // null bean leaves the screen open with no message.
                if (null != bean) {
                    Toast.makeText(mContext, bean.getResultNote(), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                if (!response.isSuccessful()) {
                    Toast.makeText(mContext, "实名认证提交失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The permission is requested on every tap; type passes unchanged to the camera and returns
     * through onActivityResult to choose which side is filled.
     */
    private void takePhoto(int type) {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // On denial no camera opens and a toast explains why.
                        if (granted) {
                            CameraActivity.openCertificateCamera(CertifiedRealNameActivity.this, type);
                        } else {
                            ToastFactory.getToast(mContext, "权限被拒绝，无法使用该功能！").show();
                        }
                    }
                });
    }
}
