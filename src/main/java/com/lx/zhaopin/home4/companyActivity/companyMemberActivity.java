/*
 * Shows a member's withdrawable amount and opens the welfare or withdrawal screen. onCreate reads
 * the invitation code, registers with EventBus and calls loadAmountData. loadAmountData fetches
 * user-info JSON on a worker thread, keeps the raw string and the parsed bean, then on the UI
 * thread shows the amount, starts loadData and collects the activity types of plans not yet
 * withdrawn. loadData fetches activity-info JSON and keeps it as a raw string. onViewClick passes
 * those raw strings to the next screen, and a withdrawal-success event rewrites the amount text.
 */
package com.lx.zhaopin.home4.companyActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.joinActivityBean;
import com.lx.zhaopin.bean.joinActivityUserInfoBean;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.SpUtil;
import com.lxkj.qiqihunshe.app.retrofitnet.UpFileUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class companyMemberActivity extends AppCompatActivity {

    private static final String TAG="companyMemberActivity";
    /**
     * One client is shared by both requests, so they reuse its connection pool.
     */
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Raw activity-info JSON: null until loadData succeeds, then sent as the "activityData" extra.
     */
    private String result;
    /**
     * Raw user-info JSON: null until loadAmountData succeeds, then sent to both follow-up screens.
     */
    private  String userInfoResult;
    private Context context;
    ImageView iv_getRedEnvelope;
    LinearLayout ll_nav_back;
    ImageView iv_withdrawal;
    TextView tv_amount;
    private UpFileUtil upFileUtil;
    private String invitationCode;
    /**
     * Holds the activity types of plans whose withdrawType is false. It is cleared on the worker
     * thread and filled on the UI thread.
     */
    private ArrayList<String>activityTypeArray;
    private List<joinActivityUserInfoBean.DataDTO.PlanInfoDTO> activityUserData=new ArrayList<>();

    private List<joinActivityBean.DataListDTO> activityData=new ArrayList<>();
    private joinActivityUserInfoBean userInfoBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context=this;
        activityTypeArray=new ArrayList<>();

        setContentView(R.layout.activity_companymember_layout);
        // Must follow setContentView, because the generated binding searches the decor view for
        // the layout ids.
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // repeated register.
        if(!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        invitationCode=getIntent().getStringExtra("invitationCode");
        loadAmountData();
    }

    /**
     * MAIN mode delivers the event on the UI thread, so the TextView can be updated directly. The
     * money is appended as it arrives, without the int cast used in loadAmountData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(withdrawalSuccessedEvent event) {
        if(event!=null)
        {
            tv_amount.setText("可提现金额:"+event.getMoney());
        }
    }

    public void loadAmountData(){

        // The cid query parameter is added only when the stored cid is non-empty.
        String cid = SpUtil.getString(context, "cid");
        String url;
            if (cid.isEmpty()) {
                url = com.lx.zhaopin.net.NetClass.BASE_URL + "api/servicemain/jobfunction/activity/getActivityUserInfo?userId=" + SPTool.getSessionValue("uid");
            } else {
                url = com.lx.zhaopin.net.NetClass.BASE_URL + "api/servicemain/jobfunction/activity/getActivityUserInfo?userId=" + SPTool.getSessionValue("uid") + "&cid=" + cid;

            }
        // Each call makes a fresh single-thread executor. shutdown below lets the queued task
        // finish and then lets the thread end.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                Request.Builder builder= new Request.Builder();
                builder.url(url);


                Request request = builder.build();
                Log.d(TAG, "run:"+request);


                Call call = mClient.newCall(request);

                try {
                    Response response = call.execute();
                    if (response.isSuccessful()){
                        // body().string() reads the whole body once and closes it.
                        String string = response.body().string();
                        userInfoResult = string;
                        joinActivityUserInfoBean bean = JSON.parseObject(string,joinActivityUserInfoBean.class);
                        // These fields are written on the worker thread and read later on the UI
                        // thread and in click handlers.
                        activityUserData=bean.getData().getPlanInfo();
                        double money=bean.getData().getSumMoney();
                        userInfoBean=bean;
                        System.out.println(money);
                        // Clearing before the UI thread refills the list stops repeated loads from
                        // adding duplicate types.
                        activityTypeArray.clear();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The cast truncates, so a sum of 12.75 is shown as 12.
                                tv_amount.setText("可提现金额:"+(int)money);

                                // loadData starts only after user info succeeds, so if this
                                // request fails, result stays null.
                                loadData();
                                for (int i = 0; i < activityUserData.size(); i++) {
                                    joinActivityUserInfoBean.DataDTO.PlanInfoDTO planInfoDTO = activityUserData.get(i);
                                    // Only plans with withdrawType false are collected: flags
                                    // true, false, false give two types.
                                    if (!planInfoDTO.getWithdrawType()){

                                        activityTypeArray.add(planInfoDTO.getActivityType());

                                    }
                                }
                            }
                        });
                    }else{
                        // On a non-success status the body is closed and nothing else changes, so
                        // the amount text keeps its previous value.
                        response.close();
                        Log.e(TAG, "error失败了");

                    }
                } catch (IOException e) {

                    // A network failure is only printed; the screen is left unchanged.
                    e.printStackTrace();
                }
            }
        });


        executorService.shutdown();

    }

    public void loadData(){


        // 子线程中请求接口获取网络数据
        // 创建线程池对象
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // 创建需要在子线程处理的任务
        executorService.submit(new Runnable() {
            @Override
            public void run() {


                Request.Builder builder= new Request.Builder();
                // This request has no parameters and does not depend on the user or cid.
                builder.url(com.lx.zhaopin.net.NetClass.BASE_URL + "api/servicemain/jobfunction/activity/getActivityInfo");


                Request request = builder.build();
                Log.d(TAG, "run:"+request);


                Call call = mClient.newCall(request);

                try {
                    Response response = call.execute();
                    if (response.isSuccessful()){
                        String string = response.body().string();
                        System.out.println(string);
                        // The raw string is stored before parsing, so the extra is available even
                        // if the lines after it throw.
                        result = string;
                        Gson gson = new Gson();
                       joinActivityBean bean = JSON.parseObject(string,joinActivityBean.class);
                        System.out.println(string);
                        joinActivityBean.DataListDTO dataListDTO =bean.getData().get(0);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }else{
                        response.close();
                        Log.e(TAG, "error失败了");

                    }
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
        });


        // 关闭线程池
        executorService.shutdown();

    }


    @Override
    public void onDestroy()
    {
        // Balances the registration in onCreate, so events are not delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Called by the generated binding for the three clickable views; other ids fall through
     * unhandled.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.iv_getRedEnvelope:
                Intent intent = new Intent(context,companyWelfareActivity.class);
                // Both extras are null if their requests have not finished yet.
                intent.putExtra("activityData",result);
                intent.putExtra("userInfoResult",userInfoResult);
                intent.putExtra("invitationCode",invitationCode);
                startActivity(intent);
                break;

            case R.id.iv_withdrawal:
                Intent intent1 =new Intent(context,WithdrawalActivity.class);
                // The withdrawal screen receives only the user-info JSON, not the invitation code
                // or activity data.
                intent1.putExtra("userInfoResult",userInfoResult);

                startActivity(intent1);

                break;

            case R.id.ll_nav_back:
           finish();

            break;
        }
    }

}
