/*
 * Lets the user pick one licence image, shows it, compresses it and uploads it, then hands the
 * uploaded address back through EventBus. Tapping iv_bg or iv_license goes through
 * checkStoragePermission, which either shows a dialog leading to this app's settings page or
 * launches the single-image picker. onActivityResult receives the chosen path, decodes it for the
 * preview, compresses it with Luban and, if the network is up, passes the compressed file to
 * upFileUtil. Upload results come back through the uoLoad callbacks, which store the address in
 * licenseUrl. tv_ok posts a licenseEvent carrying licenseUrl and closes the screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.utils.NetUtil;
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
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

/**
 * The class implements UpLoadFileCallBack so that the UpFileUtil built in onCreate can report
 * upload results to the uoLoad methods below.
 */
public class companyLicenseActivity extends BaseActivity implements View.OnClickListener, UpLoadFileCallBack {
    private static final String TAG = "companyLicenseActivity";
    ImageView iv_license;
    ImageView iv_bg;
    LinearLayout ll_nav_back;
    TextView tv_ok;
    /**
     * Request code for the image picker. onActivityResult acts only on results carrying this code,
     * so the return from the settings screen started with requestCodeSer is ignored.
     */
    private static final int REQUEST_IMAGE1 = 1;
    /**
     * Paths returned by the picker. Because EXTRA_SELECT_COUNT is 1, only element 0 is ever read.
     */
    private ArrayList<String> mSelectPath;
    private Context context;
    private UpFileUtil upFileUtil;
    /**
     * Address from the last single-file upload. It stays null until uoLoad(String) runs, and tv_ok
     * posts whatever it holds at the moment of the tap.
     */
    private String licenseUrl;
    /**
     * Request code used when opening the app details settings screen; no branch of
     * onActivityResult tests for it.
     */
    private int requestCodeSer = 123;

    /**
     * Left empty; the setup for this screen is done directly in onCreate.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Required by View.OnClickListener but does nothing; clicks reach onViewClick through the
     * ButterKnife binding instead.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The grant result is not used here. checkStoragePermission checks storage access again
        // before each pick.
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
        rxPermissions
                .request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
        // This activity is passed in both positions; as the UpLoadFileCallBack, it receives
        // results in uoLoad.
        upFileUtil = new UpFileUtil(this, this);
        setContentView(R.layout.activity_companylicense_layout);
        // Binding must come after setContentView, because the lookup searches the window's view
        // tree and throws if iv_bg, iv_license, ll_nav_back or tv_ok is missing.
        ButterKnife.bind(this);
    }

    /**
     * Both image views start the same pick flow. If tv_ok is tapped before any upload has
     * finished, the event carries a null licenseUrl.
     */
    @OnClick({R.id.iv_bg, R.id.iv_license, R.id.ll_nav_back, R.id.tv_ok})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bg:
                checkStoragePermission();
                break;
            case R.id.iv_license:
                checkStoragePermission();
                break;
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.tv_ok:
                EventBus.getDefault().post(new licenseEvent(licenseUrl));
                finish();
                break;
        }
    }

    //判断权限集合
    //判断是否缺少权限
    private void checkStoragePermission() {
        // Only read access is tested. When it is missing, no picker opens on this tap; the dialog
        // cannot be cancelled and its only button leads to settings.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("请先开启读写手机存储权限!");
            builder.setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            goToAppSetting();
                        }
                    })
                    .show();
        } else {
            pickImage();
        }
    }

    //跳转到设置界面
    private void goToAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI naming this app, so the details screen opens for this app in particular.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, requestCodeSer);
    }

    //打开相册
    private void pickImage() {
        // Single mode with at most one image and the camera tile shown; the result arrives in
        // onActivityResult under REQUEST_IMAGE1.
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        // 最大可选择图片数量
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
        // 选择模式
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_SINGLE);
        startActivityForResult(intent, REQUEST_IMAGE1);

    }

    //选择照片返回的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent leaves nothing to read, so such a result is dropped whatever its request
        // code.
        if (data == null) {
            return;
        }
        //打开相册回调
        if (requestCode == REQUEST_IMAGE1) {
            try {
                // 获取返回的图片列表
                mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                // Only the first path is used; an empty list does nothing.
                if (mSelectPath.size() > 0) {
                    String path = mSelectPath.get(0);
                    Log.i(TAG, "onActivityResult: 图片地址5" + path);
                    //用bitmap
                    Bitmap bitmap = StringUtil.decodeFile(new File(path));
                    //鲁班压缩
                    List<File> files = Luban.with(context)
                            .load(mSelectPath)
                            .get();
                    // The preview shows the decoded original file, while the upload below sends
                    // Luban's compressed copy, files.get(0).
                    iv_license.setImageBitmap(bitmap);
                    iv_license.setVisibility(View.VISIBLE);
                    // The network check comes after the preview is set, so the chosen image is
                    // still shown when the upload is refused with a toast.
                    if (!NetUtil.isNetWorking(context)) {
                        ToastFactory.getToast(context, "网络错误,请稍后重试").show();
                        return;
                    }
                    // The loading indicator goes up before the upload starts and is dismissed in
                    // either uoLoad callback.
                    showLoading(false);
                    upFileUtil.upLoad(files.get(0).getAbsolutePath());
                }
            } catch (IOException e) {
                // The IOException can come from Luban's get(). That call runs before the preview
                // and the upload, so a failure leaves the screen unchanged and only prints the
                // trace.
                e.printStackTrace();
            }
        }

    }

    /**
     * Single-file result: stops the loading indicator and stores the address that tv_ok will post.
     */
    @Override
    public void uoLoad(final String url) {
        dismissLoading();
        Log.e(TAG, "http 上传图片:" + url);
        licenseUrl = url;
        saveClick(url);
    }

    private void saveClick(final String url) {
    }

    /**
     * List-form result: only dismisses loading, and licenseUrl is left unchanged on this path.
     */
    @Override
    public void uoLoad(final List<String> sucessUrl) {
        dismissLoading();
    }
}
