/*
 * Renders a RongIM chat item for interview invitations and lets the invited user accept or
 * decline. newView inflates the layout, keeps the Context and stores a ViewHolder in the view tag.
 * bindView chooses containers from the message direction and the message's own status; on the
 * receiving side it sets a first layout, then loads the interview detail, which rewrites the text
 * and the buttons. Both buttons post a status to the accept endpoint, and a successful post
 * reloads the detail. holder.interviewId, set at bind time, lets a detail reply be dropped once
 * the view shows another invitation.
 */
package com.lx.zhaopin.im.base.messageItemprovider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.InterviewDetailBean;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.home4.other.InterviewDetailActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.im.base.message.InterviewInvitationMessage;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

@ProviderTag(messageContent = InterviewInvitationMessage.class)
public class InterviewInvitationMessageProvider extends IContainerItemProvider.MessageProvider<InterviewInvitationMessage> {
    private static final String TAG = InterviewInvitationMessageProvider.class.getSimpleName();
    /**
     * Written by newView and used by every request, toast and startActivity here; each newView
     * call replaces it.
     */
    private Context mContext;

    @Override
    public void bindView(View view, int i, InterviewInvitationMessage interviewInvitationMessage, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Set before any request so loadInterviewInvitationData can drop replies meant for an
        // invitation this view showed earlier; it is set for sent messages too, although they load
        // nothing.
        holder.interviewId = interviewInvitationMessage.getInterviewId();
        switch (uiMessage.getMessageDirection()) {
            // Sent invitations show the sender container only while the message status is 0;
            // status 1 or 2 hides the whole item, and any other value keeps the visibility from
            // the last binding.
            case SEND:
                //显示发送的消息view
                switch (interviewInvitationMessage.getStatus()) {
                    case 0:
                        //处于被接收状态
                        //Status=0
                        //隐藏接收信息体
                        holder.ll_receive_container.setVisibility(View.GONE);
                        //隐藏发送信息体
                        holder.ll_send_container.setVisibility(View.GONE);
                        //显示信息体
                        holder.ll_send_container.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                    case 2:
                        //Status=1 已接受
                        //Status=2 已拒绝
                        //隐藏接收信息体
                        holder.ll_receive_container.setVisibility(View.GONE);
                        //隐藏发送信息体
                        holder.ll_send_container.setVisibility(View.GONE);
                        holder.ll_send_container.setVisibility(View.GONE);
                        break;
                }
                break;
            case RECEIVE:
                //显示接收的消息view
                holder.ll_receive_container.setVisibility(View.VISIBLE);
                //隐藏发送消息体
                holder.ll_send_container.setVisibility(View.GONE);
                // This layout comes from the status stored in the message and is provisional: the
                // detail request below redraws the same two containers from the server's
                // interviewStatus when it answers.
                switch (interviewInvitationMessage.getStatus()) {
                    case 0:
                        //处于未接受状态
                        //Status=0
                        //隐藏属性信息操作体
                        holder.ll_message_action_container.setVisibility(View.GONE);
                        holder.ll_message_allow_container.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        //已经接受
                        //显示属性信息操作体
                        holder.ll_message_action_container.setVisibility(View.VISIBLE);
                        holder.ll_message_allow_container.setVisibility(View.GONE);
                        break;
                    case 2:
                        //不接受
                        //显示属性信息操作体
                        holder.ll_message_action_container.setVisibility(View.VISIBLE);
                        holder.ll_message_allow_container.setVisibility(View.GONE);
                        break;
                }
                //加载面试邀请详情
                loadInterviewInvitationData(holder, interviewInvitationMessage.getInterviewId());
                // Both buttons use the same accept endpoint and differ only in status: cancel
                // sends "0", ok sends "1"; each bind replaces the listeners with ones for this
                // message's id.
                holder.tv_action_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        acceptInterviewInvitation(holder, interviewInvitationMessage.getInterviewId(),"0");
                    }
                });
                holder.tv_action_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        acceptInterviewInvitation(holder, interviewInvitationMessage.getInterviewId(),"1");
                    }
                });
                // Tapping the content opens the detail screen with the app name as its title and
                // this interview's id.
                holder.ll_content_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent =new Intent(mContext,InterviewDetailActivity.class);
                        intent.putExtra("navTitle", mContext.getResources().getString(R.string.app_name));
                        intent.putExtra("interviewId",interviewInvitationMessage.getInterviewId());
                        mContext.startActivity(intent);
                    }
                });

                break;
        }
    }

    /**
     * On success the detail is reloaded, so the buttons and text follow the server state rather
     * than the chosen status. Errors and failures only show a short message.
     */
    private void acceptInterviewInvitation(ViewHolder holder, String interviewId,String status) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("interviewId", interviewId);
        params.put("status", status);
        // Posts mid, interviewId and the chosen status; the PhoneStateBean reply is not read, only
        // reaching onSuccess matters.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "/member/interview/accept", params, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                // The reload is what updates the buttons and text; it passes the id captured here,
                // which the reload compares with holder.interviewId.
                loadInterviewInvitationData(holder, interviewId);
            }

            @Override
            public void onError(Response response, int i, Exception e) {
                Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                Toast.makeText(mContext, "网络错误,请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    private void loadInterviewInvitationData(ViewHolder holder, String interviewId) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("interviewId", interviewId);
        // Built with mContext; only onSuccess and onError are overridden here, so failures and raw
        // responses are left to SpotsCallBack itself.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/recruiter/interview/detail", params, new SpotsCallBack<InterviewDetailBean>(mContext) {
            @Override
            public void onSuccess(Response response, InterviewDetailBean interviewDetailBean) {
                // Example: the view binds invitation A and A's detail is requested, then the view
                // rebinds to B; holder.interviewId is B, so A's reply returns here without
                // touching B's text.
                if (!TextUtils.equals(holder.interviewId, interviewId)) {
                    return;
                }
                if (interviewDetailBean != null) {
                    // Company name, position and recruiter name are joined with no separator, then
                    // the job seeker's name follows; e.g. "X", "Y", "Z" and "W" give
                    // "XYZ，向W发出面试邀请".
                    holder.tv_user_nick_name.setText(String.format("%s%s%s，向%s发出面试邀请", interviewDetailBean.getCompany().getName(),interviewDetailBean.getRecruiter().getPositionName(), interviewDetailBean.getRecruiter().getName(), interviewDetailBean.getJobhunter().getName()));
                    // Only server status "1" shows the reject and accept buttons; every other
                    // status shows the action container with a result text.
                    if (TextUtils.equals( "1", interviewDetailBean.getInterviewStatus())) {
                        //同意 拒绝
                        //隐藏属性信息操作体
                        holder.ll_message_action_container.setVisibility(View.GONE);
                        holder.ll_message_allow_container.setVisibility(View.VISIBLE);
                    } else {
                        //其他状态
                        //显示属性信息操作体
                        holder.ll_message_action_container.setVisibility(View.VISIBLE);
                        holder.ll_message_allow_container.setVisibility(View.GONE);
                        // "2" reads as rejected; every other value, including unexpected ones such
                        // as "3", falls to the default and reads as accepted.
                        switch (interviewDetailBean.getInterviewStatus()) {
                            case "2":
                                holder.tv_apply_message.setText("已拒绝");
                                break;
                            default:
                                holder.tv_apply_message.setText("已接受");

                                break;
                        }
                    }
                }
            }

            @Override
            public void onError(Response response, int i, Exception e) {
                  // Shows the error's message: "HTTP <code>" for a failed response, the server's
                  // resultNote, or the parse error's message.
                  Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    //设置视图
    @Override
    public View newView(Context mContext, ViewGroup viewGroup) {
        // Kept for the requests, toasts and activity starts run later from bindView.
        this.mContext = mContext;
        // Inflated without a parent, so the inflater does not apply the layout root's layout_
        // attributes.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_im_xz_interview_invitation_message, null);
        ViewHolder holder = new ViewHolder();
        //接受信息体
        holder.ll_receive_container = view.findViewById(R.id.ll_receive_container);
        holder.ll_content_container = view.findViewById(R.id.ll_content_container);
        holder.tv_user_nick_name = view.findViewById(R.id.tv_user_nick_name);
        holder.ll_message_action_container = view.findViewById(R.id.ll_message_action_container);
        holder.tv_apply_message = view.findViewById(R.id.tv_apply_message);
        holder.ll_message_allow_container = view.findViewById(R.id.ll_message_allow_container);
        holder.tv_action_cancel = view.findViewById(R.id.tv_action_cancel);
        holder.tv_action_ok = view.findViewById(R.id.tv_action_ok);
        //发送信息体
        holder.ll_send_container = view.findViewById(R.id.ll_send_container);
        holder.tv_send_interview_invitation_content = view.findViewById(R.id.tv_send_interview_invitation_content);
        // bindView reads the holder back from this tag instead of looking the widgets up again.
        view.setTag(holder);
        return view;
    }

    @Override
    public Spannable getContentSummary(InterviewInvitationMessage interviewInvitationMessage) {
        // No summary text is supplied for this message type.
        return null;
    }

    @Override
    public void onItemClick(View view, int i, InterviewInvitationMessage interviewInvitationMessage, UIMessage uiMessage) {

    }

    /**
     * One holder per inflated view; besides the widget references, interviewId is the only
     * per-binding state, and loadInterviewInvitationData compares against it.
     */
    class ViewHolder {
        String interviewId;
        //接收信息体
        LinearLayout ll_receive_container;
        LinearLayout ll_content_container;
        TextView tv_user_nick_name;
        //消息操作体
        LinearLayout ll_message_action_container;
        //面试邀请的状态
        TextView tv_apply_message;
        //消息审核体 拒绝与同意
        LinearLayout ll_message_allow_container;
        //同意
        TextView tv_action_ok;
        //拒绝
        TextView tv_action_cancel;

        //发送信息体
        LinearLayout ll_send_container;
        TextView tv_send_interview_invitation_content;
    }
}
