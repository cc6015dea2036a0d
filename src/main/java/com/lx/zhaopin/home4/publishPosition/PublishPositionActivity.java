/*
 * First step of publishing a position. It gathers the company id, reward, name, description,
 * address and a chosen position category, then hands them all to PublishPositionDetailedActivity.
 * Name, description, address and communication type arrive as EventBus events, while the category
 * comes back through onActivityResult from the selection screen. Fields are injected by
 * ButterKnife in onCreate, and the EventBus registration lasts from onCreate to onDestroy. Each
 * value stays null or empty until its event or result has arrived.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.SelectZhiWeiActivity;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.home4.CompanySpace.emailEvent;
import com.lx.zhaopin.home4.CompanySpace.positionNameEvent;
import com.lx.zhaopin.utils.SpUtil;
import com.lxkj.qiqihunshe.app.interf.UpLoadFileCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishPositionActivity extends BaseActivity implements View.OnClickListener, UpLoadFileCallBack {

    //发布职位

    LinearLayout ll_nav_back;
    LinearLayout company_position_name;
    LinearLayout company_position_describe;
    LinearLayout company_chat_type;
    LinearLayout company_position_address;
    TextView tv_position_save;
    TextView company_name;
    TextView position_describe;
    TextView chat_type;
    TextView position_address;
    private String cid = "";//公司id
    private String reward = "";//悬赏
    private String zhiwei;
    private String chatType;
    private String zhiweiId;
    private String positionCategoryId = "";
    private String positionName;
    private String districtId;
    private String positionDescribe;
    private String detailedAddress;

    //选择职位的请求码
    private static final int GET_ZHIWEI_CODE = 1;
    Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext=this;
        setContentView(R.layout.activity_publishposition_layout);
        // Binding must follow setContentView, because the binding looks up every view and throws
        // when one is missing.
        ButterKnife.bind(this);

        // The isRegistered check keeps EventBus from throwing on a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        //获取Intent传过来的数据
        Intent intent=getIntent();
        // The stored company id is the fallback, and a non-empty "cid" extra replaces it. For
        // example, a preference of "7" with an extra of "12" gives "12", while an extra of ""
        // keeps "7".
        cid = SpUtil.getString(mContext, "cid");//公司id
        if (!intent.getStringExtra("cid").isEmpty()){
            cid = intent.getStringExtra("cid");
        }
        if (!intent.getStringExtra("reward").isEmpty()){
            reward = intent.getStringExtra("reward");
        }
        System.out.println(cid);
        System.out.println(cid);
        System.out.println(cid);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events posted later from reaching a finished
        // activity and its views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so the TextView can be set directly, and the
     * shown text and the stored value come from the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onEvent(positionNameEvent event){
        if (event!=null){
            company_name.setText(event.getPositionName());
            positionName=event.getPositionName();
        }
    }

    /**
     * Any popToCompanySpaceEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(popToCompanySpaceEvent event){
        if (event!=null){
            finish();
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(addressEvent event){
        if (event!=null){
            position_address.setText(event.getDetailed());
            detailedAddress = event.getDetailed();
            districtId = event.getCity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onEvent(positionDescribeEvent event){
        if (event!=null){
            position_describe.setText(event.getDescribe());
            positionDescribe=event.getDescribe();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(emailEvent event){
        if (event!=null){
            // Code "1" shows apply-before-chatting, "2" shows direct chat, and any other value
            // shows the direct-interview text. The raw code is kept in chatType.
            if(event.getEmail().equals("1")){
                chat_type.setText("需要申请才能沟通");
            }else if(event.getEmail().equals("2")){
                chat_type.setText("无需申请，可直接沟通");
            }else{
                chat_type.setText("无需申请，无需沟通，可直接面试");
            }
            chatType=event.getEmail();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    /**
     * The name, address and description rows open their screens with a plain startActivity, so
     * their values return only as events. Only the chat-type row waits for a result, under
     * GET_ZHIWEI_CODE.
     */
    public void onViewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.company_position_name:
                //点击跳转到编辑职位名称界面
                startActivity(new Intent(mcontext,EditPositionNameActivity.class));
                break;
            case R.id.company_position_address:
                //点击跳转到选择职位地址界面
                startActivity(new Intent(mcontext,ChoosePositionAddressActivity.class));
                break;
            case R.id.company_position_describe:
                //点击跳转到职务描述界面
                startActivity(new Intent(mcontext,EditPositionDescribeActivity.class));
                break;
            case R.id.company_chat_type:
                //点击跳转到职位选择界面
                intent = new Intent(mContext, SelectZhiWeiActivity.class);
                startActivityForResult(intent, GET_ZHIWEI_CODE);
                break;
            case R.id.tv_position_save:
                //点击进入下一步
                Intent intent1=new Intent(mcontext, PublishPositionDetailedActivity.class);
                intent1.putExtra("cid",cid);
                intent1.putExtra("reward",reward);
                intent1.putExtra("name",positionName);
                intent1.putExtra("positionCategoryId",zhiweiId);
                intent1.putExtra("districtId",districtId);
                intent1.putExtra("positionDescribe",positionDescribe);
                intent1.putExtra("location",detailedAddress);
                startActivity(intent1);
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked, so any result code that carries
        // data updates the selection. The chosen name then replaces the chat-type text.
        if (requestCode == GET_ZHIWEI_CODE && data != null) {
            //读取选中的职位名称和id
            zhiwei = data.getStringExtra("zhiwei");
            zhiweiId = data.getStringExtra("zhiweiId");
            chat_type.setText(zhiwei);
        }
    }

    /**
     * Left empty: clicks reach this activity through onViewClick from the binding, not through
     * onClick or the upload callbacks.
     */
    @Override
    public void uoLoad(List<String> callList) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void uoLoad(String headImgPath) {

    }

}
