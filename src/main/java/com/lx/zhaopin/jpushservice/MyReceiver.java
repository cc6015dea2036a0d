/*
 * Handles JPush broadcasts. Each intent's extras are flattened into a log string, the push service
 * is started again, and a "youMessage" broadcast is sent when that string is non-empty and the
 * action is neither a connection change nor a registration. The action string then picks one
 * branch, most of which only log. A custom message goes to processCustomMessage, and an opened
 * notification launches MainActivity with the push extras. printBundle is the shared helper that
 * turns a Bundle into text; it is called three times per intent, and each call walks the bundle
 * again.
 */
package com.lx.zhaopin.jpushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lx.zhaopin.common.MainActivity;
import com.lx.zhaopin.utils.SPTool;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Tag shared by the Logger and Log calls in this receiver.
     */
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception is caught and logged, so a failing step skips every step after
        // it.
        try {
            // If extras are null, an empty bundle is used so the service restart and action
            // handling still run.
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            Log.i(TAG, "onReceive: 接收到消息---" + intent.getAction() + ", extras: " + printBundle(bundle));
            //重新拉起推送服务
            Intent intentStart = new Intent(context, PushService.class);
            // Started on every intent that gets this far, whatever its action, so the JPush
            // service is brought back up after any of these broadcasts.
            context.startService(intentStart);
            //有数据时广播通知收到消息
            if (!"".equals(printBundle(bundle))
                    && !"cn.jpush.android.intent.CONNECTION".equals(intent.getAction())
                    && !"cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // Reached only when printBundle yields a non-empty string. An empty bundle, or one
                // holding only an empty EXTRA or an EXTRA of "{}", yields "" and sends nothing.
                // The broadcast uses "youMessage" as both its action and its extra value and names
                // no target component, so any receiver registered for that action gets it.
                Intent broadcastIntent = new Intent();
                broadcastIntent.putExtra("youMessage", "youMessage");
                broadcastIntent.setAction("youMessage");
                context.sendBroadcast(broadcastIntent);
            }
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // getString returns null when the key is absent, so regId may be logged as "null".
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // Hands the whole bundle to processCustomMessage after logging the message text.
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");

                // getInt yields 0 when the id key is missing, so a logged 0 can also mean that no
                // id was sent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                //无论是否登录都进入主页
                boolean isLogin = SPTool.getSessionValue("ISLOGIN", false);
                Log.i(TAG, "onReceive: 用户是否登录"+isLogin);
                if (isLogin) {
                    Intent jumpIntent = new Intent(context, MainActivity.class);
                    jumpIntent.putExtras(bundle);
                    // NEW_TASK is needed because a receiver's Context is not an Activity.
                    // CLEAR_TOP closes the activities above an existing MainActivity in that task,
                    // so MainActivity comes to the front carrying the push extras.
                    jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(jumpIntent);
                } else {
                    Intent jumpIntent = new Intent(context, MainActivity.class);
                    jumpIntent.putExtras(bundle);
                    jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(jumpIntent);
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The connection flag is read from the intent with false as its default, not from
                // the bundle, which may be a substituted empty one.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(TAG, "onReceive: handling failed", e);
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Appends one "\nkey:..., valueN:..." line per printed entry, so a non-empty result always
        // starts with a newline and an empty bundle gives "".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id and the connection flag are read with their typed getters. The
            // labels value1 to value4 in the text show which branch printed each line.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value1:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value2:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An absent or empty EXTRA prints nothing, and the loop moves on to the next key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    // Each key of the EXTRA JSON object becomes its own line: for
                    // {"a":"1","b":"2"}, the lines "[a - 1]" and "[b - 2]" are appended under the
                    // EXTRA key. Malformed JSON logs an error and adds no lines, and the loop
                    // carries on with the remaining keys.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String key1 = it.next();
                        sb.append("\nkey:" + key + ", value3: [" +
                                key1 + " - " + json.optString(key1) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Get message extra JSON error!");
                }
            } else {
                // Any other key is printed through the untyped get; a null value appears as "null"
                // in the text.
                sb.append("\nkey:" + key + ", value4:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {

    }
}
