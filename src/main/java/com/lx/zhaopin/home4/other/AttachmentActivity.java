/*
 * Activity for attachments. onCreate keeps the context, creates an empty URL list, and creates an
 * UpFileUtil that receives this activity both as its context and as its UpLoadFileCallBack. It
 * then reads the "additional" intent extra into a public field and shows the attachment layout.
 * Upload results arrive through the two uoLoad overloads, one taking a single string and one
 * taking a list.
 */
package com.lx.zhaopin.home4.other;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseActivity;
import com.lxkj.qiqihunshe.app.interf.UpLoadFileCallBack;
import com.lxkj.qiqihunshe.app.retrofitnet.UpFileUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttachmentActivity extends BaseActivity implements View.OnClickListener, UpLoadFileCallBack {
    private static final String TAG = "AttachmentActivity";

    private Context mContext;
    private UpFileUtil myupFileUtil;
    private ArrayList<String> mSelectPath;
    private ArrayList<String> urlArray;
    private int index;
    public String additional;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        urlArray = new ArrayList<>();
        myupFileUtil = new UpFileUtil(this, this);
        // getStringExtra returns null when the extra was not sent, so additional may be null.
        additional = getIntent().getStringExtra("additional");
        setContentView(R.layout.activity_mine_attachment);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void uoLoad(String s) {

    }

    @Override
    public void uoLoad(List<String> list) {

    }
}
