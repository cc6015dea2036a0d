/*
 * Shows the user's withdrawable balance and pays it out to an Alipay account. onCreate binds the
 * views and starts getData, which fetches the balance on a background thread. It stores the result
 * in moneyBean, money and moneyAmount, then updates the label on the UI thread. The withdraw
 * button runs onViewClick's checks, then withdrawalClick, which opens a confirmation dialog whose
 * confirm button posts a signed JSON transfer request. The asynchronous reply becomes a result
 * dialog on the UI thread, and success or refusal also posts a withdrawalSuccessedEvent on
 * EventBus.
 */
package com.lx.zhaopin.home4.wallet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.MyWalletBean;
import com.lx.zhaopin.bean.WithdrawalBean;
import com.lx.zhaopin.home4.companyActivity.withdrawalSuccessedEvent;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.SpUtil;
import com.lx.zhaopin.utils.ToastFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MyWalletActivity extends AppCompatActivity {
    private Context context;
    /**
     * Balance record from the last successful getData; its ids are sent with the transfer request,
     * so it must be set before the confirm button runs.
     */
    private MyWalletBean.DataDTO moneyBean;
    private Integer money;
    /**
     * Balance as text, starting at "0" and used to gate withdrawing; it changes only in getData
     * after moneyBean is assigned, so any value other than "0" also means moneyBean is set, and a
     * successful transfer sets it back to "0".
     */
    private String moneyAmount = "0";
    /**
     * One client serves both the balance request and the transfer request.
     */
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * These view fields are filled by MyWalletActivity_ViewBinding when ButterKnife.bind runs;
     * ll_nav_back, tv_withdrawal and tv_service also get click listeners that call onViewClick.
     */
    LinearLayout ll_nav_back;
    //可提现金额
    TextView tv_withdrawal_moneyamount;
    //姓名
    EditText et_name;
    //支付宝账号
    EditText et_account;
    //提现
    TextView tv_withdrawal;
    //客服微信
    TextView tv_service;

    /**
     * Captured by the withdraw click in onViewClick; withdrawalClick reads account from this
     * field.
     */
    private String name;
    private String account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_my_wallet);
        // Binding must follow setContentView so the views exist, and must come before getData,
        // whose UI update writes to tv_withdrawal_moneyamount.
        ButterKnife.bind(this);
        getData();

    }


    private void getData(){
        // The balance is looked up by the user id stored in the session.
        String url = com.lx.zhaopin.net.NetClass.BASE_URL + "api/servicemain/jobfunction/vip/getMoney?mid="+SPTool.getSessionValue("uid");
        // A new single-thread executor per call keeps the blocking execute() off the main thread.
        ExecutorService executorService =  Executors.newSingleThreadExecutor();
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                Request request = builder.build();
                final Call call = mClient.newCall(request);
                try {
                    final Response response = call.execute();
                    // On a non-2xx reply nothing is updated and no message is shown, so
                    // moneyAmount keeps its value and withdrawing stays blocked while it is "0".
                    if (response.isSuccessful()){
                        MyWalletBean info = JSON.parseObject(response.body().string(), MyWalletBean.class);
                        moneyBean = info.getData();
                        money = moneyBean.getMoney();
                        // A balance of 25 gives "25", which lets the withdraw checks pass, while 0
                        // gives "0", which blocks them.
                        moneyAmount = String.valueOf(money);
                        // Views may only be changed on the main thread, hence the hop back from
                        // the executor thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_withdrawal_moneyamount.setText("可提现金额:"+ String.valueOf(money));
                            }
                        });
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MyWalletActivity.this,"获取余额失败，请稍后再试",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        // shutdown lets the submitted task finish but accepts no more, so the thread ends once the
        // request is done.
        executorService.shutdown();
    }

    public  void onViewClick(View view){
        switch (view.getId()){
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.tv_withdrawal:
                name = et_name.getText().toString();
                account = et_account.getText().toString();

                // Checks run in this order and stop at the first failure; break leaves the switch
                // after a toast, so withdrawalClick is reached only with a name, an account and a
                // balance other than "0".
                if (name.isEmpty()){
                    Toast.makeText(MyWalletActivity.this,"请填写您支付宝认证的真实姓名",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (account.isEmpty()){
                    Toast.makeText(MyWalletActivity.this,"请输入支付宝账号",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (moneyAmount.equals("0")){
                    Toast.makeText(MyWalletActivity.this,"没有金额可以提现哦",Toast.LENGTH_SHORT).show();
                    break;
                }
                withdrawalClick();
                break;
            case R.id.tv_service:
                // Copies a fixed customer-service WeChat ID to the clipboard as plain text for the
                // user to paste into WeChat.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", "wx_support_example"));
                Toast.makeText(MyWalletActivity.this,"客服微信号已复制到剪贴板，请到微信进行添加",Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Repeats the balance, name and account checks, then shows a confirmation dialog; the transfer
     * itself starts only from the dialog's first button.
     */
    public void withdrawalClick(){
        FormBody.Builder formBody = new FormBody.Builder();
        // name is read again from the field, while account below is the field set by onViewClick.
        String name = et_name.getText().toString();
        et_account.getText().toString();

        if (moneyAmount.equals("0")){
            ToastFactory.getToast(context,"当前没有金额可提现哦").show();
            return;
        }

        if (name.isEmpty()){
            ToastFactory.getToast(context,"请填写您支付宝认证的真实姓名").show();
            return;
        }
        if (account.isEmpty()){
            ToastFactory.getToast(context,"请填写支付宝账号").show();
            return;
        }



        // The dialog shows name and account for the user to check; nothing is sent until the first
        // button is pressed, and the second button does nothing.
        StyledDialog.init(context);
        StyledDialog.buildIosAlert("提现", "\r请确认提现信息" + "\n支付宝昵称:"+ name+"\n支付宝账号:"+account,




                new MyDialogListener() {
                    // Confirm button: reads the form again, builds the signed request and sends it
                    // without waiting for the reply.
                    public void onFirst() {
                        Toast.makeText(context,"加载中,请不要离开当前页面...",Toast.LENGTH_LONG).show();
                        String realName = et_name.getText().toString();
                        String accountNo = et_account.getText().toString();

                        String  interface_key = "";
                        String mid = SPTool.getSessionValue("uid");
                        String cid = SpUtil.getString(context,"cid");
                        long time = System.currentTimeMillis();
                        //接口签名：SHA-256(密钥|时间戳) + "_" + 时间戳
                        String secret = "SECRET=YOUR_INTERFACE_SECRET|TIMESTAMP="+String.valueOf(time);
                        // The header value is the hex digest from getSHA256, an underscore, then
                        // the same millisecond timestamp; for a time of 1000 it ends in "_1000".
                        interface_key = getSHA256(secret)+"_"+String.valueOf(time);

                        Gson gson = new Gson();
                        Map<String, Object> jsonMap = new HashMap<>();

                        // amount is the whole balance text, so a withdrawal pays out the full
                        // balance, and id comes from the balance record fetched by getData.
                        jsonMap.put("name", realName);
                        jsonMap.put("accountNo", accountNo);
                        jsonMap.put("amount", moneyAmount);
                        jsonMap.put("mid", mid);
                        jsonMap.put("id",moneyBean.getIds());

                        //提交
                        JSONObject jsonObject = new JSONObject(jsonMap);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                        Request request = new Request.Builder()
                                .url(com.lx.zhaopin.net.NetClass.BASE_URL + "api/servicemain/jobfunction/aliPay/singleTransfer")
                                .addHeader("INTERFACE_KEY",interface_key)
                                .post(requestBody)
                                .build();
                        System.out.println(request.toString());
                        // enqueue returns at once and runs the callback on an OkHttp worker
                        // thread, so every view or dialog change below goes through runOnUiThread.
                        mClient.newCall(request).enqueue(new okhttp3.Callback() {
                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                WithdrawalBean info = JSON.parseObject(response.body().string(), WithdrawalBean.class);
                                WithdrawalBean.DataDTO data = info.getData();


                                // Success needs both a top-level code of 200 and a data return
                                // code equal to 10000; a 200 with any other return code is a
                                // refused transfer, and any other code shows a generic busy
                                // message.
                                if (info.getCode() == 200) {
                                    if (data.getReturnCode().equals(10000)){
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // After success the label and moneyAmount are set to
                                                // "0", so the withdraw checks block another transfer
                                                // until the balance is fetched again; listeners
                                                // receive a withdrawalSuccessedEvent carrying "0".
                                                tv_withdrawal_moneyamount.setText("0");
                                                moneyAmount = "0";
                                                EventBus.getDefault().post(new withdrawalSuccessedEvent("0"));
                                                StyledDialog.init(context);
                                                StyledDialog.buildIosAlert("提现", "\r提现成功，将在24小时之内到账,",
                                                        new MyDialogListener() {
                                                            public void onFirst() {
                                                            }

                                                            ;

                                                            public void onSecond() {
                                                            }

                                                            ;


                                                        }).setBtnColor(R.color.mainColor2, R.color.mainColor1, 0).setBtnText("确定").show();
                                            }
                                        });

                                    }else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                String msg = data.getReturnMsg();
                                                // The server's insufficient-balance message is
                                                // replaced by a generic busy message; any other
                                                // return message is shown as it is.
                                                if (data.getReturnMsg().contains("余额不足，建议尽快充值。")){
                                                    msg = "提现通道太拥堵了，请稍后再试";
                                                }

                                                // A refused transfer also posts
                                                // withdrawalSuccessedEvent with "0", while the label
                                                // and moneyAmount stay as they were.
                                                EventBus.getDefault().post(new withdrawalSuccessedEvent("0"));
                                                StyledDialog.init(context);
                                                StyledDialog.buildIosAlert("提现", "\r提现失败\n"+msg,
                                                        new MyDialogListener() {
                                                            public void onFirst() {
                                                            }

                                                            ;

                                                            public void onSecond() {
                                                            }

                                                            ;


                                                        }).setBtnColor(R.color.mainColor2, R.color.mainColor1, 0).setBtnText("确定").show();


                                            }
                                        });
                                    }

                                }else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            String msg = "提现通道太拥堵了，请稍后再试";
                                            StyledDialog.init(context);
                                            StyledDialog.buildIosAlert("提现", "\r"+msg,
                                                    new MyDialogListener() {
                                                        public void onFirst() {
                                                        }

                                                        ;

                                                        public void onSecond() {
                                                        }

                                                        ;


                                                    }).setBtnColor(R.color.mainColor2,R.color.mainColor1,0).setBtnText("确定").show();
                                        }
                                    });
                                }

                                if (response.body() != null) {
                                    response.body().close();
                                }
                            }



                            @Override
                            public void onFailure(Call call, IOException e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(context,"提现失败，请检查网络后重试",Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });

                    }

                    ;

                    public void onSecond() {
                    }

                    ;


                }).setBtnColor(R.color.mainColor2,R.color.mainColor1,0).setBtnText("确定").show();

    }

    /**
     * Returns the lowercase hex SHA-256 digest of the UTF-8 bytes of str, or an empty string if
     * either exception is caught, in which case the signature in the confirm handler is just the
     * underscore and timestamp.
     */
    public static String getSHA256(String str) {
        MessageDigest messageDigest;
        String encodestr = "";
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(str.getBytes("UTF-8"));
            encodestr = byte2Hex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodestr;
    }

    private static String byte2Hex(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        String temp = null;
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns the signed byte into 0–255, so byte -1 becomes 255 and gives
            // "ff"; values under 16 give one digit, so byte 10 gives "a" and the check below pads
            // it to "0a", keeping each byte at two characters.
            temp = Integer.toHexString(bytes[i] & 0xFF);
            if (temp.length() == 1) {
                stringBuffer.append("0");
            }
            stringBuffer.append(temp);
        }
        return stringBuffer.toString();
    }


}
