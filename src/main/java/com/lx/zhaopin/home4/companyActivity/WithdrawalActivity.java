/*
 * Lets a user withdraw a reward balance to a payment account they enter. onCreate parses a JSON
 * user-info payload from the Intent, shows the summed amount truncated to whole units, and
 * collects the activity types of plan entries whose withdraw flag is false. The withdraw button
 * checks name, account and amount. withdrawalClick then asks for confirmation and posts a JSON
 * transfer request with a timestamped SHA-256 header. OkHttp delivers the response on a background
 * thread, and each outcome is shown in a dialog through runOnUiThread. A withdrawalSuccessedEvent
 * carrying "0" is posted on EventBus both on success and when the transfer returns a failure code.
 */
package com.lx.zhaopin.home4.companyActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.WithdrawalBean;
import com.lx.zhaopin.bean.joinActivityUserInfoBean;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.SpUtil;
import com.lx.zhaopin.utils.ToastFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class WithdrawalActivity extends AppCompatActivity {

    private static final String TAG = "WithdrawalActivity";

    @BindView(R.id.tv_withdrawal)
    TextView tv_withdrawal;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_withdrawal_moneyamount)
    TextView tv_withdrawal_moneyamount;
    @BindView(R.id.tv_service)
    TextView tv_service;

    private Context context;
    /**
     * One client per activity instance, used only for the transfer request.
     */
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * name and account are set from the inputs in onViewClick, and withdrawalClick's checks read
     * them.
     */
    private String name;
    private String account;
    /**
     * Plan entries from the incoming payload, scanned once in onCreate.
     */
    private List<joinActivityUserInfoBean.DataDTO.PlanInfoDTO> activityUserData = new ArrayList<>();
    /**
     * The amount is kept as the string of a truncated integer, and "0" means nothing can be
     * withdrawn; checks compare strings, not numbers.
     */
    private String moneyAmount = "0";
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    /**
     * Filled in onCreate and sent as withdrawType in the transfer request body.
     */
    private ArrayList<String> activityTypeArray;
    /**
     * Taken from the payload and sent unchanged as the id field of the transfer request.
     */
    private List<String> buddyInfo = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = WithdrawalActivity.this;


        setContentView(R.layout.activity_withdrawal_layout);
        // Binding must follow setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        //没有领取过
        activityTypeArray = new ArrayList<>();

        Intent intent = getIntent();
        // The parsed object and its data are dereferenced without checks, so the caller must
        // supply this extra with a data section.
        String userInfoResult = intent.getStringExtra("userInfoResult");
        joinActivityUserInfoBean joinSuccessedActivityUserInfo = JSON.parseObject(userInfoResult, joinActivityUserInfoBean.class);

        activityUserData = joinSuccessedActivityUserInfo.getData().getPlanInfo();
        double moneyAmount1 = joinSuccessedActivityUserInfo.getData().getSumMoney();

        // The int cast truncates toward zero, so a sum of 12.9 shows and is sent as "12", and 0.5
        // becomes "0".
        moneyAmount = String.valueOf(((int) moneyAmount1));
        buddyInfo = joinSuccessedActivityUserInfo.getData().getBuddyInfo();
        tv_withdrawal_moneyamount.setText(moneyAmount);

        // Activity types are collected only when the truncated amount is nonzero. With a sum of
        // 0.5, activityTypeArray stays empty.
        if (((int) moneyAmount1) != 0) {

            for (int i = 0; i < activityUserData.size(); i++) {

                joinActivityUserInfoBean.DataDTO.PlanInfoDTO planInfoDTO = activityUserData.get(i);
                // Each plan whose withdraw flag is false adds its activityType, and repeated types
                // are kept.
                if (!planInfoDTO.getWithdrawType()) {
                    String activityType = planInfoDTO.getActivityType();
                    System.out.println(activityType);
                    System.out.println(activityType);
                    System.out.println(activityType);
                    activityTypeArray.add(activityType);
                }
            }
            System.out.println(activityTypeArray);
            System.out.println(activityTypeArray);
            System.out.println(activityTypeArray);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ButterKnife routes clicks on the back, withdraw and service views here.
     */
    @OnClick({R.id.ll_nav_back, R.id.tv_withdrawal, R.id.tv_service})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.tv_withdrawal:
                // The inputs are stored in the fields that withdrawalClick reads, so this must run
                // before it.
                name = et_name.getText().toString();
                account = et_account.getText().toString();
                if (name.isEmpty()) {
                    Toast.makeText(WithdrawalActivity.this, "请填写您支付宝认证的真实姓名", Toast.LENGTH_SHORT).show();
                } else if (account.isEmpty()) {
                    Toast.makeText(WithdrawalActivity.this, "请输入支付宝账号", Toast.LENGTH_SHORT).show();
                } else {
                    // Because moneyAmount comes from an int cast, "0" covers every sum below 1.
                    if (moneyAmount.equals("0")) {
                        Toast.makeText(WithdrawalActivity.this, "没有金额可以提现哦", Toast.LENGTH_SHORT).show();
                    } else {
                        withdrawalClick();
                    }
                }

                break;

            case R.id.tv_service:

                // A fixed support id is copied as plain text, and the toast tells the user to add
                // it in a messaging app.
                ClipboardManager cm1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建ClipData对象
                //第一个参数只是一个标记，随便传入。
                //第二个参数是要复制到剪贴板的文本。
                ClipData clipData1 = ClipData.newPlainText("Label", "support0001");
                //传递clipData对象.
                cm1.setPrimaryClip(clipData1);
                Toast.makeText(WithdrawalActivity.this, "客服微信号已复制到剪贴板，请到微信进行添加", Toast.LENGTH_SHORT).show();

                break;
        }
    }

    /**
     * This repeats the amount and input checks. name is read fresh from the input, but account is
     * read from the field set in onViewClick, which must already be non-null.
     */
    public void withdrawalClick() {
        FormBody.Builder formBuilder = new FormBody.Builder();
        String name = et_name.getText().toString();
        et_account.getText().toString();
        if (moneyAmount.equals("0")) {
            ToastFactory.getToast(context, "当前没有金额可提现哦").show();
        } else {
            if (name.isEmpty()){
                ToastFactory.getToast(context, "请填写您支付宝认证的真实姓名").show();
            }else if (account.isEmpty()){
                ToastFactory.getToast(context, "请填写支付宝账号").show();
            }else {
                // StyledDialog is initialised with this activity before each dialog is built.
                StyledDialog.init(context);
                // The confirmation dialog shows the entered name and account, and only the first
                // button sends the request.
                StyledDialog.buildIosAlert(
                        "提现",
                        "\r请确认提现信息" + "\n" + "支付宝昵称:" + name + "\n" + "支付宝账号:" + account,
                        new MyDialogListener() {
                            @Override
                            public void onFirst() {
                                Toast.makeText(context, "加载中,请不要离开当前页面...", Toast.LENGTH_LONG).show();
                                // The inputs are read again on confirmation, shadowing the outer
                                // variables.
                                String name = et_name.getText().toString();
                                String account = et_account.getText().toString();
                                String uid = SPTool.getSessionValue("uid");
                                String cid = SpUtil.getString(context, "cid");
                                Long timestamp = System.currentTimeMillis();
                                // The header is the 64-character hex SHA-256 of a
                                // secret-and-timestamp string, then "_" and the same millisecond
                                // timestamp T, so T appears both hashed and in clear.
                                String interfaceKey = getSHA256("SECRET=YOUR_INTERFACE_SECRET|TIMESTAMP=" + timestamp) + "_" + timestamp;
                                Gson gson = new Gson();
                                String activityTypeArrayJson = gson.toJson(activityTypeArray);
                                Map<String, Object> params = new HashMap<>();
                                params.put("accountName", name);
                                params.put("accountNo", account);
                                params.put("amount", moneyAmount);
                                params.put("userId", uid);
                                // The lists are put into the map as they are, and fastjson writes
                                // them as JSON arrays in the body.
                                params.put("withdrawType", activityTypeArray);
                                params.put("id", buddyInfo);
                                params.put("cid", cid);
                                JSONObject jsonObject = new JSONObject(params);
                                // The body is the map serialised as a single JSON object and sent
                                // as UTF-8 JSON.
                                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                                Request request = new Request.Builder()
                                        .url(com.lx.zhaopin.net.NetClass.BASE_URL + "api/servicemain/jobfunction/aliPay/singleTransfer")
                                        .addHeader("INTERFACE_KEY", interfaceKey)
                                        .post(body)
                                        .build();
                                System.out.println(request.toString());
                                // enqueue runs asynchronously, and its callbacks run off the main
                                // thread, so every UI change below goes through runOnUiThread.
                                mClient.newCall(request).enqueue(new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        Log.e(TAG, "withdrawal request failed", e);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(context, "提现失败，请检查网络后重试", Toast.LENGTH_LONG).show();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        // The body can be read only once, so the text is kept for
                                        // both parsing and logging.
                                        String responseText = response.body().string();
                                        WithdrawalBean withdrawalBean = null;
                                        // A parse failure is logged and leaves withdrawalBean
                                        // null, which leads to the generic congestion dialog.
                                        try {
                                            withdrawalBean = JSON.parseObject(responseText, WithdrawalBean.class);
                                        } catch (RuntimeException e) {
                                            Log.e(TAG, "withdrawal response parse failed", e);
                                        }
                                        final WithdrawalBean.DataDTO data = withdrawalBean == null ? null : withdrawalBean.getData();
                                        // Success needs the envelope code 200 and a return code
                                        // equal to 10000; any other combination shows a failure
                                        // dialog.
                                        if (withdrawalBean != null && withdrawalBean.getCode() == 200) {

                                            if(data.getReturnCode().equals(10000)){
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Resetting moneyAmount to "0" makes a later tap
                                                        // stop at the no-amount check instead of sending
                                                        // another transfer.
                                                        tv_withdrawal_moneyamount.setText("0");
                                                        moneyAmount="0";
                                                        EventBus.getDefault().post(new withdrawalSuccessedEvent("0"));
                                                        StyledDialog.init(context);
                                                        StyledDialog.buildIosAlert(
                                                                "提现",
                                                                "\r提现成功，将在24小时之内到账,",
                                                                new MyDialogListener() {
                                                                    @Override
                                                                    public void onFirst() {

                                                                    }
                                                                    @Override
                                                                    public void onSecond() {

                                                                    }
                                                                }).setBtnColor(R.color.mainColor2, R.color.mainColor1, 0).setBtnText("确定")
                                                                .show();
                                                    }
                                                });
                                            }else{
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        String returnMsg = data.getReturnMsg();
                                                        // This specific balance message is replaced by a
                                                        // generic congestion text, and any other message is
                                                        // shown as returned.
                                                        if(data.getReturnMsg().contains("余额不足，建议尽快充值。")){
                                                            returnMsg = "提现通道太拥堵了，请稍后再试";
                                                        }
                                                        // The same zero-amount event is posted here too,
                                                        // even though the transfer failed.
                                                        EventBus.getDefault().post(new withdrawalSuccessedEvent("0"));
                                                        StyledDialog.init(context);
                                                        StyledDialog.buildIosAlert(
                                                                "提现",
                                                                "\r提现失败" + "\n"+returnMsg,
                                                                new MyDialogListener() {
                                                                    @Override
                                                                    public void onFirst() {
                                                                    }
                                                                    @Override
                                                                    public void onSecond() {
                                                                    }
                                                                }).setBtnColor(R.color.mainColor2, R.color.mainColor1, 0).setBtnText("确定")
                                                                .show();
                                                    }
                                                });
                                            }

                                        } else {
                                            // This branch covers a non-200 envelope code and a
                                            // response that could not be parsed.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    StyledDialog.init(context);
                                                    StyledDialog.buildIosAlert(
                                                            "提现",
                                                            "\r提现通道太拥堵了，请稍后再试",
                                                            new MyDialogListener() {
                                                                @Override
                                                                public void onFirst() {

                                                                }

                                                                @Override
                                                                public void onSecond() {

                                                                }
                                                            }).setBtnColor(R.color.mainColor2, R.color.mainColor1, 0).setBtnText("确定")
                                                            .show();
                                                }
                                            });
                                        }
                                        Log.d("MainActivity", responseText);
                                        // The body is closed after its text has been read and all
                                        // handling above is done.
                                        if (response.body() != null) {
                                            response.body().close();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onSecond() {
                            }
                        }).setBtnColor(R.color.mainColor2, R.color.mainColor1, 0).setBtnText("确定")
                        .show();
            }

        }
    }


    /**
     * Returns the lowercase hex SHA-256 of the UTF-8 bytes of src. If the algorithm or charset is
     * unavailable, the trace is printed and "" is returned.
     */
    public static String getSHA256(String src) {
        MessageDigest messageDigest;
        String encodeStr = "";
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(src.getBytes("UTF-8"));
            encodeStr = byte2Hex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeStr;
    }

    /**
     * Each byte is masked with 0xFF so it reads as unsigned, and a single hex digit gets a leading
     * "0". So 0x0A becomes "0a", -1 becomes "ff", and a 32-byte digest yields 64 characters.
     */
    private static String byte2Hex(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        String temp = null;
        for (int i = 0; i < bytes.length; i++) {
            temp = Integer.toHexString(bytes[i] & 0xFF);
            if (temp.length() == 1) {
                stringBuffer.append("0");
            }
            stringBuffer.append(temp);
        }
        return stringBuffer.toString();
    }
}
