/*
 * Shows a company's welfare-task screen: seven buttons, one per task, are labelled from two JSON
 * strings passed in the launching Intent, and clicking one opens the screen or dialog for that
 * task. onCreate first labels each button with the success count from the task list. It then
 * overwrites that label from the user's progress list: a not-started count becomes a prompt, and a
 * full count becomes a disabled finished button. The generated binding injects the buttons and the
 * back row and routes all their clicks to onViewClick. onEvent can later swap the stored progress
 * list, and onDestroy unregisters from the default EventBus.
 */
package com.lx.zhaopin.home4.companyActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.bean.joinActivityBean;
import com.lx.zhaopin.bean.joinActivityUserInfoBean;
import com.lx.zhaopin.common.MainActivity;
import com.lx.zhaopin.home4.CompanySpace.companyCertification;
import com.lx.zhaopin.home4.CompanySpace.companyMemberCenterActivity;
import com.lx.zhaopin.home4.CompanySpace.companyNoCertification;
import com.lx.zhaopin.home4.CompanySpace.companySpaceActivity;
import com.lx.zhaopin.utils.SpUtil;
import com.lx.zhaopin.utils.ToastFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view fields are package-private and never assigned in this class because the binding class
 * in the same package writes them directly; they stay null until ButterKnife.bind runs in
 * onCreate.
 */
public class companyWelfareActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout ll_nav_back;
    /**
     * Each of the seven buttons is tied to one task title in onCreate and to one case in
     * onViewClick, in the order the fields are declared.
     */
    Button activity_one;
    Button activity_two;
    Button activity_three;
    Button activity_four;
    Button activity_five;
    Button activity_six;
    Button activity_sevent;
    /**
     * Set to this activity in onCreate and used as the Context for some Intents; other calls use
     * the inherited mContext.
     */
    private Context context;
    //活动用户
    private List<joinActivityUserInfoBean.DataDTO.PlanInfoDTO> activityUserData = new ArrayList<>();

    /**
     * Task list parsed from the activityData extra; onCreate replaces it, so the empty initial
     * list only matters before that.
     */
    private List<joinActivityBean.DataListDTO> dataArray = new ArrayList<>();

    /**
     * Code that both invite dialogs copy to the clipboard; onCreate fills it from the Intent or
     * from preferences.
     */
    private String invitationCode = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_companywelfare_layout);
        // bind must follow setContentView so the binding can find the button ids in the inflated
        // layout; before it, every button field is null and the label loops below would throw.
        ButterKnife.bind(this);
        // The Intent is expected to carry activityData and userInfoResult as JSON strings;
        // invitationCode is optional.
        Intent intent = getIntent();
        // 邀请码优先取Intent，没有时从sp中提取
        invitationCode = intent.getStringExtra("invitationCode");
        // A null or empty extra falls back to the value saved under the same preference key, so
        // launching without the extra still gives the dialogs a code.
        if(invitationCode == null || invitationCode.isEmpty())
            invitationCode = SpUtil.getString(mContext, "invitationCode");
        // 获取Intent中的活动任务表
        String activityData = intent.getStringExtra("activityData");
        // 获取Intent中的用户活动信息表
        String userInfoResult = intent.getStringExtra("userInfoResult");
        // 将活动任务表解析后存到dataArray   便于获取填充内容的长度
        joinActivityBean joinActivityBean = JSON.parseObject(activityData, joinActivityBean.class);
        // The parsed object and its list must be non-null, because the loops below dereference
        // them without checks; the local list declared next refers to this same list.
        dataArray = joinActivityBean.getData();
        // 判断TaskList类型，再设置成功次数
        List<joinActivityBean.DataListDTO> dataArray = joinActivityBean.getData();
         // 活动任务表中的完成次数
         for (int i = 0;i<dataArray.size();i++){
            // Every task title must be non-null, since equals is called on it directly.
            joinActivityBean.DataListDTO currentTask = dataArray.get(i);
            // Titles are compared exactly, so a task whose title matches none of the seven strings
            // leaves every button untouched; only activity_four gets the invited prefix in front
            // of its count.
            if(currentTask.getTitle().equals("注册成为企业")){
                activity_one.setText(currentTask.getSuccessCount());
            }else if (currentTask.getTitle().equals("企业职位发布")){
                activity_two.setText(currentTask.getSuccessCount());
            }else if (currentTask.getTitle().equals("登录30天")){
                activity_three.setText(currentTask.getSuccessCount());
            }else if (currentTask.getTitle().equals("企业好友推荐使用不限量")){
                activity_four.setText("已邀请："+currentTask.getSuccessCount());
            }else if (currentTask.getTitle().equals("邀请个人用户注册")){
                activity_five.setText(currentTask.getSuccessCount());
            }else if (currentTask.getTitle().equals("企业预约面试")){
                activity_six.setText(currentTask.getSuccessCount());
            }
            else if (currentTask.getTitle().equals("购买求职墙会员")){
                activity_sevent.setText(currentTask.getSuccessCount());
            }
        }

        // 用户的任务完成情况
        joinActivityUserInfoBean joinActivityUserInfoBean= JSON.parseObject(userInfoResult, joinActivityUserInfoBean.class);
        // This second pass runs after the task-list pass, so a matching user entry overwrites the
        // label set above.
        activityUserData = joinActivityUserInfoBean.getData().getPlanInfo();

        // For each user task, the inner loop looks for task-list entries with the same title. A
        // user task whose title is absent from the task list changes nothing, and one that matches
        // two entries is applied twice with the same result.
        for (int j = 0;j<activityUserData.size();j++){
            joinActivityUserInfoBean.DataDTO.PlanInfoDTO userTask = activityUserData.get(j);
            System.out.println(userTask);
            System.out.println(userTask);
            System.out.println(userTask);
            for (int k = 0;k<dataArray.size();k++){

                joinActivityBean.DataListDTO currentTask = dataArray.get(k);
                System.out.println(currentTask);
                System.out.println(currentTask);

                // A button is relabelled only when its title appears in both lists and is one of
                // the seven titles below.
                if(userTask.getTitle().equals(currentTask.getTitle())){
                        // 注册成为企业
                    if(userTask.getTitle().equals("注册成为企业")){
                        activity_one.setText(userTask.getSuccessCount());
                        // activity_one recognises only "0/1" and "1/1". "0/1" becomes the
                        // go-complete prompt. "1/1" becomes the finished label and disables the
                        // button, so onViewClick stops receiving its clicks. Any other value stays
                        // as the raw count written just above.
                        if (userTask.getSuccessCount().equals("0/1"))
                            activity_one.setText("去完成");
                        else if (userTask.getSuccessCount().equals("1/1")) {
                            activity_one.setText("已完成");
                            activity_one.setEnabled(false);
                        }
                        else
                            activity_one.setText(userTask.getSuccessCount());

                    }
                    // 企业职位发布
                    else if(userTask.getTitle().equals("企业职位发布")){
                        if(userTask.getTitle().equals("企业职位发布")){
                            activity_two.setText(userTask.getSuccessCount());
                            // The finished state is reached only when the count equals 1/1, 3/3,
                            // 10/10 or 30/30. A partial count such as "2/3" is shown as it is and
                            // the button stays enabled. A full count outside that set, such as
                            // "5/5", also stays as raw text and enabled.
                            if (userTask.getSuccessCount().equals("0/1"))
                                activity_two.setText("去完成");
                            else if (userTask.getSuccessCount().equals("1/1")) {
                                activity_two.setText("已完成");
                                activity_two.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("3/3")) {
                                activity_two.setText("已完成");
                                activity_two.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("10/10")) {
                                activity_two.setText("已完成");
                                activity_two.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("30/30")) {
                                activity_two.setText("已完成");
                                activity_two.setEnabled(false);
                            }
                            else
                                activity_two.setText(userTask.getSuccessCount());
                        }
                    }
                    // 登录30天
                    else if (userTask.getTitle().equals("登录30天")){
                        if(userTask.getTitle().equals("登录30天")){
                            // Same mapping as activity_two; once this button is disabled, its
                            // toast in onViewClick can no longer be triggered.
                            activity_three.setText(userTask.getSuccessCount());
                            if (userTask.getSuccessCount().equals("0/1"))
                                activity_three.setText("去完成");
                            else if (userTask.getSuccessCount().equals("1/1")) {
                                activity_three.setText("已完成");
                                activity_three.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("3/3")) {
                                activity_three.setText("已完成");
                                activity_three.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("10/10")) {
                                activity_three.setText("已完成");
                                activity_three.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("30/30")) {
                                activity_three.setText("已完成");
                                activity_three.setEnabled(false);
                            }
                            else
                                activity_three.setText(userTask.getSuccessCount());
                        }
                    }
                    // 邀请新企业
                    else if (userTask.getTitle().equals("企业好友推荐使用不限量")){
                        activity_four.setText(userTask.getSuccessCount());
                        if(userTask.getTitle().equals("企业好友推荐使用不限量")){
                            activity_four.setText(userTask.getSuccessCount());
                            // Besides "0/1", a bare "0" also counts as not started. Any count not
                            // matched here gets the invited prefix, so "4" is shown as that prefix
                            // followed by 4 and the button stays enabled.
                            if (userTask.getSuccessCount().equals("0/1"))
                                activity_four.setText("去完成");
                            else if (userTask.getSuccessCount().equals("0"))
                                activity_four.setText("去完成");
                            else if (userTask.getSuccessCount().equals("1/1")) {
                                activity_four.setText("已完成");
                                activity_four.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("3/3")) {
                                activity_four.setText("已完成");
                                activity_four.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("10/10")) {
                                activity_four.setText("已完成");
                                activity_four.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("30/30")) {
                                activity_four.setText("已完成");
                                activity_four.setEnabled(false);
                            }
                            else
                                activity_four.setText("已邀请："+userTask.getSuccessCount());
                        }

                    }
                    // 邀请个人用户注册
                    else if (userTask.getTitle().equals("邀请个人用户注册")){
                        activity_five.setText(userTask.getSuccessCount());
                        if(userTask.getTitle().equals("邀请个人用户注册")){
                            // Same rules as activity_two; once this button is disabled, its invite
                            // dialog can no longer be opened from it.
                            activity_five.setText(userTask.getSuccessCount());
                            if (userTask.getSuccessCount().equals("0/1"))
                                activity_five.setText("去完成");
                            else if (userTask.getSuccessCount().equals("1/1")) {
                                activity_five.setText("已完成");
                                activity_five.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("3/3")) {
                                activity_five.setText("已完成");
                                activity_five.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("10/10")) {
                                activity_five.setText("已完成");
                                activity_five.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("30/30")) {
                                activity_five.setText("已完成");
                                activity_five.setEnabled(false);
                            }
                            else
                                activity_five.setText(userTask.getSuccessCount());
                        }
                    }
                    // 企业预约面试
                    else if (userTask.getTitle().equals("企业预约面试")){
                        if(userTask.getTitle().equals("企业预约面试")){
                            // Same rules as activity_two, applied to the interview-booking button.
                            activity_six.setText(userTask.getSuccessCount());
                            if (userTask.getSuccessCount().equals("0/1"))
                                activity_six.setText("去完成");
                            else if (userTask.getSuccessCount().equals("1/1")) {
                                activity_six.setText("已完成");
                                activity_six.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("3/3")) {
                                activity_six.setText("已完成");
                                activity_six.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("10/10")) {
                                activity_six.setText("已完成");
                                activity_six.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("30/30")) {
                                activity_six.setText("已完成");
                                activity_six.setEnabled(false);
                            }
                            else
                                activity_six.setText(userTask.getSuccessCount());
                        }

                    }
                    // 购买求职墙会员
                    else if(userTask.getTitle().equals("购买求职墙会员")){
                        if(userTask.getTitle().equals("购买求职墙会员")){
                            // Unlike the other branches, no raw count is written before the
                            // checks, but the final else writes it, so the result follows the same
                            // rules as activity_two.
                            if (userTask.getSuccessCount().equals("0/1"))
                                activity_sevent.setText("去完成");
                            else if (userTask.getSuccessCount().equals("1/1")) {
                                activity_sevent.setText("已完成");
                                activity_sevent.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("3/3")) {
                                activity_sevent.setText("已完成");
                                activity_sevent.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("10/10")) {
                                activity_sevent.setText("已完成");
                                activity_sevent.setEnabled(false);
                            }
                            else if (userTask.getSuccessCount().equals("30/30")) {
                                activity_sevent.setText("已完成");
                                activity_sevent.setEnabled(false);
                            }
                            else
                                activity_sevent.setText(userTask.getSuccessCount());
                        }
                    }
                }
            }
        }



    }


    /**
     * All setup happens in onCreate, so these base-class hooks are left empty.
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
     * Runs on the main thread for each event posted to a bus this activity is subscribed to, and
     * ignores a null event. It only replaces activityUserData; button labels are not recomputed
     * from the new list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(companyWelfareEvent companyWelfareEvent) {
        if (companyWelfareEvent != null) {
            activityUserData= companyWelfareEvent.getActivityUserData();
            System.out.println(activityUserData);
            System.out.println(activityUserData);
            System.out.println(activityUserData);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the default EventBus from delivering events to this destroyed
        // activity and from keeping a reference to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Button clicks do not arrive here; the generated binding sends them to onViewClick.
     */
    @Override
    public void onClick(View v) {
    }
    /**
     * Dispatches on the clicked view's id; the binding routes all eight bound views here, and a
     * disabled button sends no click.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back://回退上一层
                finish();
                break;
            case R.id.activity_one:
                //注册成为认证企业
                Intent toCompanyCertification=new Intent(context,companyCertification.class);
                startActivity(toCompanyCertification);
                break;
            case R.id.activity_two:
                //企业职位发布
                String auditStatus1 = SpUtil.getString(mContext, "auditStatus");
                String cid1 = SpUtil.getString(mContext, "cid");
                if (auditStatus1.equals("2")) {//认证过是2
                    Intent intent1 = new Intent(mContext, companySpaceActivity.class);
                    intent1.putExtra("cid", cid1);
                    startActivity(intent1);
                } else {
                    Intent intent = new Intent(mContext, companyNoCertification.class);
                    startActivity(intent);
                }
                break;
            case R.id.activity_three:
                //登录三十天
                ToastFactory.getToast(mContext, "今日登录签到已完成").show();
                break;
            case R.id.activity_four:
//                邀请新企业
                StyledDialog.init(mContext);
                StyledDialog.buildIosAlert("邀请注册", "\r"+"好友注册时填写邀请码即可", new MyDialogListener() {

                    @Override
                    public void onFirst() {
                        // Puts the invitation code on the primary clip as plain text, replacing
                        // whatever the clipboard held.
                        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", invitationCode);
                        mClipboardManager.setPrimaryClip(mClipData);
                    }

                    @Override
                    public void onSecond() {
                        //快速复制下载链接
                        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // Copies a fixed download-link string that is the same for every user.
                        ClipData mClipData = ClipData.newPlainText("Label", "https://a.app.qq.com/o/simple.jsp?pkgname=com.lx.zhaopin");
                        mClipboardManager.setPrimaryClip(mClipData);
                    }

                    @Override
                    public void onThird() {

                    }
                }).setBtnColor(R.color.mainColor2,R.color.mainColor2,R.color.mainColor1)
                        .setBtnText("复制邀请码","复制下载链接","知道了").show();
                break;
            case R.id.activity_five:
//                邀请个人用户注册
                StyledDialog.init(mContext);
                StyledDialog.buildIosAlert("邀请注册", "\r"+"好友注册时填写邀请码即可", new MyDialogListener() {

                    @Override
                    public void onFirst() {
                        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", invitationCode);
                        mClipboardManager.setPrimaryClip(mClipData);
                    }

                    @Override
                    public void onSecond() {
                        //快速复制下载链接
                        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", "https://a.app.qq.com/o/simple.jsp?pkgname=com.lx.zhaopin");
                        mClipboardManager.setPrimaryClip(mClipData);
                    }

                    @Override
                    public void onThird() {

                    }
                }).setBtnColor(R.color.mainColor2,R.color.mainColor2,R.color.mainColor1)
                        .setBtnText("复制邀请码","复制下载链接","知道了").show();
                break;
            case R.id.activity_six:
//                创建职位面试
                Intent toMainActivity = new Intent(context,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(toMainActivity);
                break;
            case R.id.activity_sevent:
//                购买求职墙会员
                String cid = SpUtil.getString(mContext, "cid");
                Intent intent = new Intent(mContext, companyMemberCenterActivity.class);
                intent.putExtra("cid", cid);
                startActivity(intent);
                break;
        }
    }


}
