/*
 * Renders a RongIM chat item for phone-number exchange requests and lets the receiver answer them.
 * newView inflates the layout, keeps the Context and hangs a ViewHolder on the view. bindView then
 * asks the server for the exchange record and chooses which containers to show from the message
 * direction and the record's status. On the receiving side the reject and agree buttons post a
 * status update; a successful agree also posts to the insert endpoint and sends the other user a
 * new exchange message over RongIM. The holder's exchangeId ties each asynchronous reply to the
 * message the view currently shows.
 */
package com.lx.zhaopin.im.base.messageItemprovider;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.IMExchangeUserPhoneBean;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.im.base.message.ExchangeMobileMessage;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.ToastFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Description :交换手机号消息类型
 */
@ProviderTag(messageContent = ExchangeMobileMessage.class)
public class ExchangeMobileMessageProvider extends IContainerItemProvider.MessageProvider<ExchangeMobileMessage> {
    private static final String TAG = ExchangeMobileMessageProvider.class.getSimpleName();
    /**
     * Written by newView and read by every request, toast, clipboard lookup and startActivity
     * below; each newView call overwrites it, so the provider holds the latest Context it was
     * given.
     */
    private Context mContext;

    @Override
    public void bindView(View view, int i, ExchangeMobileMessage exchangeMobileMessage, UIMessage uiMessage) {
        // The holder was stored as the tag in newView; the view may already have shown another
        // message, so the layout it carries can be left over from that binding.
        ViewHolder holder = (ViewHolder) view.getTag();
        // Nothing is drawn here; all visibility changes happen when the lookup request answers.
        exchangeMobileGet(holder, uiMessage, exchangeMobileMessage.getExchangeId());
    }

    private void exchangeMobileGet(ViewHolder holder, UIMessage uiMessage, String exchangeId) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("ecid", exchangeId);
        // Must be written before the post, because both callbacks compare their captured id
        // against this field.
        holder.exchangeId = exchangeId;
        // Posts the session uid as mid and the exchange id as ecid; the reply is parsed into
        // IMExchangeUserPhoneBean, which carries the exchange record, the other user's name, phone
        // and uid.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/exchange/mobile/get", params, new BaseCallback<IMExchangeUserPhoneBean>() {
            @Override
            public void onSuccess(Response response, IMExchangeUserPhoneBean imExchangeUserPhoneBean) {
                // Example: the view is bound to exchange A, then rebound to B before A's reply
                // arrives; holder.exchangeId is now B, so A's reply returns here without touching
                // B's layout.
                if (!TextUtils.equals(exchangeId, holder.exchangeId)) {
                    return;
                }
                // A null bean leaves the view as it was, including any layout from an earlier
                // binding.
                if (imExchangeUserPhoneBean != null) {
                    switch (uiMessage.getMessageDirection()) {
                        // For messages this user sent, status "0" shows only the sender container,
                        // while "1" and "2" hide the whole item; a status outside these three
                        // matches no case and keeps the visibility the view last had.
                        case SEND:
                            //显示发送的消息view
                            switch (imExchangeUserPhoneBean.getExChange().getStatus()) {
                                case "0":
                                    //发送消息状态
                                    holder.ll_receive_container.setVisibility(View.GONE);
                                    holder.ll_send_container.setVisibility(View.GONE);
                                    //显示发送消息体
                                    holder.ll_send_container.setVisibility(View.VISIBLE);
                                    break;
                                case "1":
                                    //已经同意交换手机
                                case "2":
                                    //不同意交换手机号
                                    //隐藏接收消息体
                                    //隐藏发送消息体
                                    holder.ll_receive_container.setVisibility(View.GONE);
                                    holder.ll_send_container.setVisibility(View.GONE);
                                    holder.ll_send_container.setVisibility(View.GONE);
                                    break;
                            }
                            break;
                        // On the receiving side the three inner containers are exclusive: "0"
                        // shows the allow container with reject and agree, "1" the action
                        // container with message, call and copy, and "2" the result container with
                        // the refusal text. Any other status matches no case and keeps the inner
                        // layout from the previous binding.
                        case RECEIVE:
                            //显示接收的消息view
                            holder.ll_receive_container.setVisibility(View.VISIBLE);
                            holder.ll_send_container.setVisibility(View.GONE);
                            switch (imExchangeUserPhoneBean.getExChange().getStatus()) {
                                case "0":
                                    //新的交换手机申请
                                    //隐藏消息操作体和结果体
                                    holder.ll_message_action_container.setVisibility(View.GONE);
                                    holder.ll_message_allow_container.setVisibility(View.VISIBLE);
                                    holder.ll_message_result_container.setVisibility(View.GONE);
                                    break;
                                case "1":
                                    //已经同意交换手机
                                    //显示结果体
                                    holder.ll_message_action_container.setVisibility(View.VISIBLE);
                                    holder.ll_message_allow_container.setVisibility(View.GONE);
                                    holder.ll_message_result_container.setVisibility(View.GONE);
                                    break;
                                case "2":
                                    //不同意交换手机号
                                    //显示结果体
                                    holder.ll_message_action_container.setVisibility(View.GONE);
                                    holder.ll_message_allow_container.setVisibility(View.GONE);
                                    holder.ll_message_result_container.setVisibility(View.VISIBLE);
                                    holder.tv_apply_message.setText("已拒绝交换手机号");
                                    break;
                            }
                            //初始化消息体
                            if (imExchangeUserPhoneBean.getUserName() != null) {
                                holder.tv_user_nick_name.setText(String.format("%s的手机号：", imExchangeUserPhoneBean.getUserName()));
                            }
                            if (imExchangeUserPhoneBean.getUserPhone() != null) {
                                holder.tv_user_phone_number.setText(String.format("%s", imExchangeUserPhoneBean.getUserPhone()));
                            }
                            //发送短信
                            holder.tv_send_phone_message.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // 如果想直接调到系统发短信界面
                                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(String.format("smsto:%s", imExchangeUserPhoneBean.getUserPhone())));
                                    mContext.startActivity(intent);
                                }
                            });
                            //打电话给用户
                            holder.tv_call_user_phone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The cast requires the Context given to newView to be a
                                    // FragmentActivity, which RxPermissions needs to run the
                                    // runtime permission request.
                                    RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mContext);
                                    rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            // ACTION_CALL dials straight away, which is why
                                            // CALL_PHONE is requested first; a refusal only shows
                                            // a toast and starts nothing.
                                            if (aBoolean) {
                                                Intent intent = new Intent();
                                                intent.setAction(Intent.ACTION_CALL);
                                                intent.setData(Uri.parse(String.format("tel:%s", imExchangeUserPhoneBean.getUserPhone())));
                                                mContext.startActivity(intent);
                                            } else {
                                                ToastFactory.getToast(mContext, "权限被拒绝，无法使用该功能！").show();
                                            }
                                        }
                                    });
                                }
                            });
                            //复制到用户手机号到粘贴板
                            holder.tv_copy_user_phone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // 获取系统剪贴板
                                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                    // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                                    ClipData clipData = ClipData.newPlainText(null, imExchangeUserPhoneBean.getUserPhone());
                                    // 把剪贴数据集设置（复制）到剪贴板
                                    clipboard.setPrimaryClip(clipData);
                                }
                            });
                            //拒绝交换手机号
                            holder.tv_action_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Reject posts status "2" with a null target uid; only the "1"
                                    // branch of the update uses the target, so no follow-up
                                    // message is sent.
                                    exchangeMobileUpdate(holder, imExchangeUserPhoneBean.getExChange().getId(), "2", null);
                                }
                            });

                            //同意交换手机号
                            holder.tv_action_ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The notice is sent only after this update succeeds.
                                    exchangeMobileUpdate(holder, imExchangeUserPhoneBean.getExChange().getId(), "1", imExchangeUserPhoneBean.getUid());
                                }
                            });
                            break;
                    }
                }
            }

            @Override
            public void onError(Response response, int i, Exception e) {
                // A failed lookup hides both containers, so the item shows nothing, but only while
                // the view still shows this exchange.
                if (TextUtils.equals(exchangeId, holder.exchangeId)) {
                    holder.ll_receive_container.setVisibility(View.GONE);
                    holder.ll_send_container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Network failures take the same path as server errors, with a null response and
                // code 0.
                onError(null, 0, e);
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * The view is redrawn from the status that was requested, not from the returned bean. The bean
     * only has to be non-null. On error or failure the view stays unchanged. targetUid is told of
     * an agreed exchange.
     */
    private void exchangeMobileUpdate(ViewHolder holder, String exchangeId, String status, String targetUid) {
        // Same mid and ecid as the lookup, plus the chosen status.
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("ecid", exchangeId);
        params.put("status", status);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/exchange/mobile/update", params, new BaseCallback<IMExchangeUserPhoneBean>() {
            @Override
            public void onSuccess(Response response, IMExchangeUserPhoneBean imExchangeUserPhoneBean) {
                if (imExchangeUserPhoneBean != null) {
                    // The receive container is forced visible and the send container hidden, since
                    // only the receiving layout has the buttons that lead here.
                    holder.ll_receive_container.setVisibility(View.VISIBLE);
                    holder.ll_send_container.setVisibility(View.GONE);
                    // The buttons in this file only pass "1" or "2"; case "0" restores the
                    // undecided layout if it is ever requested.
                    switch (status) {
                        case "0":
                            //新的请求状态
                            holder.ll_message_action_container.setVisibility(View.GONE);
                            holder.ll_message_allow_container.setVisibility(View.VISIBLE);
                            holder.ll_message_result_container.setVisibility(View.GONE);
                            break;
                        case "1":
                            //同意交换手机号状态
                            //显示属性信息操作体
                            holder.ll_message_action_container.setVisibility(View.VISIBLE);
                            holder.ll_message_allow_container.setVisibility(View.GONE);
                            holder.ll_message_result_container.setVisibility(View.GONE);
                            //已同意交换手机号状态
                            holder.tv_apply_message.setText("已同意交换手机号");
                            //接收到交换手机号信息后，发起双方的交换手机号通知请求
                            exchangeMobileMessage(targetUid);
                            break;
                        case "2":
                            //拒绝交换手机号状态
                            holder.ll_message_action_container.setVisibility(View.GONE);
                            holder.ll_message_allow_container.setVisibility(View.GONE);
                            holder.ll_message_result_container.setVisibility(View.VISIBLE);
                            //已拒绝交换手机状态
                            holder.tv_apply_message.setText("已拒绝交换手机号");
                            break;
                    }
                }
            }

            @Override
            public void onError(Response response, int i, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * 交换手机消息
     */
    private void exchangeMobileMessage(String targetId) {
        //获取接收者的uid
        String replaceUid = targetId.replaceFirst("hr", "");
        // The server userId is the RongIM target id with its first "hr" removed, e.g. target
        // "hr1024" becomes userId "1024"; an id without "hr" passes unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("userId", replaceUid);
        params.put("status", "1");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/exchange/mobile/insert", params, new BaseCallback<IMExchangeUserPhoneBean>() {
            @Override
            public void onSuccess(Response response, IMExchangeUserPhoneBean imExchangeUserPhoneBean) {
                // Only a non-null reply leads to the chat message; the ecid returned by this
                // request links the new message to its record.
                if (imExchangeUserPhoneBean != null) {
                    Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
                    // The new message carries that ecid, this user's own uid and status "0", so
                    // the recipient's bindView looks up the record and sees an undecided request.
                    ExchangeMobileMessage exchangeMobileMessage = new ExchangeMobileMessage("", "", "", "",
                            imExchangeUserPhoneBean.getEcid(), SPTool.getSessionValue("uid"), "", "0");

                    // 发送自定义消息
                    Message message = Message.obtain(targetId, type, exchangeMobileMessage);
                    // The message goes to the unstripped target id, with the message's JSON as
                    // both push content and push data; the send callbacks are empty, so a failed
                    // send is neither retried nor shown.
                    RongIM.getInstance().sendMessage(message, new Gson().toJson(exchangeMobileMessage), new Gson().toJson(exchangeMobileMessage), new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {

                        }

                        // 消息成功发送到服务器
                        @Override
                        public void onSuccess(Message message) {

                        }

                        // 消息发送失败的回调
                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                        }
                    });
                }
            }

            @Override
            public void onError(Response response, int i, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    //设置视图
    @Override
    public View newView(Context mContext, ViewGroup viewGroup) {
        // Kept for the requests and click handlers run later from bindView.
        this.mContext = mContext;
        // Inflated without a parent, so the inflater does not apply the layout root's layout_
        // attributes.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_im_xz_exchange_mobile_message, null);
        ViewHolder holder = new ViewHolder();
        holder.ll_receive_container = view.findViewById(R.id.ll_receive_container);
        //初始化消息体
        holder.tv_user_nick_name = view.findViewById(R.id.tv_user_nick_name);
        holder.tv_user_phone_number = view.findViewById(R.id.tv_user_phone_number);
        //发送消息
        holder.tv_send_phone_message = view.findViewById(R.id.tv_send_phone_message);
        //消息操作体
        holder.ll_message_action_container = view.findViewById(R.id.ll_message_action_container);
        //消息结果体
        holder.ll_message_result_container = view.findViewById(R.id.ll_message_result_container);
        //交换手机号的状态
        holder.tv_apply_message = view.findViewById(R.id.tv_apply_message);
        //打电话给用户
        holder.tv_call_user_phone = view.findViewById(R.id.tv_call_user_phone);
        //复制到用户手机号到粘贴板
        holder.tv_copy_user_phone = view.findViewById(R.id.tv_copy_user_phone);
        //消息审核体
        holder.ll_message_allow_container = view.findViewById(R.id.ll_message_allow_container);
        //拒绝
        holder.tv_action_cancel = view.findViewById(R.id.tv_action_cancel);
        //同意
        holder.tv_action_ok = view.findViewById(R.id.tv_action_ok);

        //发送信息体
        holder.ll_send_container = view.findViewById(R.id.ll_send_container);
        holder.tv_send_phone_content = view.findViewById(R.id.tv_send_phone_content);
        // bindView reads the holder back from this tag instead of looking the widgets up again.
        view.setTag(holder);
        return view;
    }

    @Override
    public Spannable getContentSummary(ExchangeMobileMessage exchangeMobileMessage) {
        // No summary text is supplied for this message type.
        return null;
    }

    @Override
    public void onItemClick(View view, int i, ExchangeMobileMessage exchangeMobileMessage, UIMessage uiMessage) {

    }

    /**
     * One holder per inflated view; besides the widget references, its exchangeId is the only
     * per-binding state, and the lookup callbacks compare against it.
     */
    class ViewHolder {
        //消息接收体
        LinearLayout ll_receive_container;
        //初始化消息体
        TextView tv_user_nick_name;
        TextView tv_user_phone_number;
        //发送消息
        TextView tv_send_phone_message;
        //消息操作体
        LinearLayout ll_message_action_container;
        //消息结果体
        LinearLayout ll_message_result_container;
        //交换手机号的状态
        TextView tv_apply_message;
        //打电话给用户
        TextView tv_call_user_phone;
        //复制到用户手机号到粘贴板
        TextView tv_copy_user_phone;
        //消息审核体 拒绝与同意
        LinearLayout ll_message_allow_container;
        //拒绝
        TextView tv_action_cancel;
        //同意
        TextView tv_action_ok;

        //发送信息体
        LinearLayout ll_send_container;
        TextView tv_send_phone_content;
        //当前绑定的交换记录
        String exchangeId;
    }
}
