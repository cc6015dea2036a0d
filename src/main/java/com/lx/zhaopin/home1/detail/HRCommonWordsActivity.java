/*
 * Lets the user pick one of five fixed phrases and either send it as a private chat text to the
 * person whose id arrives in the "userId" extra, or skip straight to the chat with that person.
 * onCreate binds the views and styles the system bars. It then builds the list adapter, and only
 * after that calls initData, because initData ends by notifying mAdapter. Each row tap rebuilds
 * the list and records the tapped phrase in mCommonWordsBean, which the confirm button reads. Both
 * buttons end in initRongUserInfo, which opens the conversation and closes the screen.
 */
package com.lx.zhaopin.home1.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.CommonWordsBean;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用语
 */

public class HRCommonWordsActivity extends AppCompatActivity {
    private static final String TAG = HRCommonWordsActivity.class.getSimpleName();
    /**
     * Set to this activity in onCreate and used wherever a Context is needed, including the chat
     * start.
     */
    public Context mContext;
    private CommonAdapter mAdapter;
    /**
     * Passed to the adapter once and afterwards only cleared and refilled in place, never
     * reassigned.
     */
    private List<CommonWordsBean> mData = new ArrayList<>();
    /**
     * The phrase the confirm button sends; onCreate points it at row 0, and each row tap replaces
     * it.
     */
    private CommonWordsBean mCommonWordsBean;

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @BindView(R.id.tv_jump)
    TextView tv_jump;

    @BindView(R.id.ll_bottom_container)
    LinearLayout ll_bottom_container;

    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        setContentView(R.layout.activity_common_words);
        ButterKnife.bind(this);

        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        // Must run before initData(0); otherwise mAdapter is still null when initData notifies it.
        initRecyclerView();
        initData(0);
    }

    /**
     * Rebuilds all five phrases as new beans on each call, so the previous tick disappears without
     * being reset by hand. For example, tapping row 2 yields five fresh beans, marks the third as
     * selected and makes it mCommonWordsBean. A negative index leaves nothing selected. An index
     * above 4 makes get() throw IndexOutOfBoundsException.
     */
    private void initData(int index) {
        mData.clear();

        mData.add(new CommonWordsBean("你好，您正在招的这个职位我非常感兴趣，如果方便，希望能和您进一步沟通"));
        mData.add(new CommonWordsBean("您好，想了解下您这个职位是否还在招人吗？如果有需要可以随时联系我，非常感谢。"));
        mData.add(new CommonWordsBean("您好，我对这个职位非常感兴趣，希望能和您聊一聊"));
        mData.add(new CommonWordsBean("您好，我刚刚看了贵公司的任职要求，我觉得我可以胜任这份工作，能聊一聊吗？"));
        mData.add(new CommonWordsBean("您好，方便聊一下吗？"));

        if (index >= 0) {
            mCommonWordsBean = mData.get(index);
            mData.get(index).setSelect(true);
        }

        // A full refresh is needed because every row's bean was replaced, not just the tapped
        // row's.
        mAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));

        // Spacing is given in dp and converted to pixels for the current screen density.
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view.addItemDecoration(itemDecoration);

        mAdapter = new CommonAdapter<CommonWordsBean>(mContext, R.layout.item_common_words, mData) {
            @Override
            protected void convert(ViewHolder holder, CommonWordsBean commonWordsBean, int position) {
                // A null bean leaves the row exactly as the recycled holder left it.
                if (commonWordsBean == null) {
                    return;
                }

                // The check icon is set in both branches, so a recycled row never keeps a stale
                // tick.
                if (commonWordsBean.isSelect()) {
                    holder.setBackgroundRes(R.id.iv_check_status, R.mipmap.choose_type_selected);
                } else {
                    holder.setBackgroundRes(R.id.iv_check_status, R.mipmap.ic_checkbox_nor);
                }

                // An empty title skips setText, so the row keeps whatever text it already shows.
                if (!TextUtils.isEmpty(commonWordsBean.getTitle())) {
                    holder.setText(R.id.tv_title, commonWordsBean.getTitle());
                }
            }
        };

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Reselecting through initData clears every other row's tick.
                initData(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        recycle_view.setAdapter(mAdapter);
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_ok, R.id.tv_jump})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Only reachable as null if no phrase was ever selected; in that case the tap does
                // nothing.
                if(mCommonWordsBean == null){
                    return;
                }
                String hrId = getIntent().getStringExtra("userId");
                // Opens the chat and calls finish() before the message is sent. finish() only
                // schedules closing the activity, so the send below still runs.
                initRongUserInfo(hrId,getIntent().getStringExtra("userName"));
                // Sends the selected phrase as a private TextMessage to hrId. The callbacks are
                // empty, so a failed send is not reported to the user.
                RongIM.getInstance().sendMessage(Message.obtain(hrId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(mCommonWordsBean.getTitle())), null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    }
                });
                break;
            case R.id.tv_jump:
                // Opens the same chat without sending any phrase.
                initRongUserInfo(getIntent().getStringExtra("userId"),getIntent().getStringExtra("userName"));
                break;

            default:
                break;
        }
    }

    /**
     * The local user's chat profile is always set from the session (a missing value comes back
     * as an empty string), then the chat opens. The other side's id is then stored under "hrid"
     * and this screen closes.
     */
    private void initRongUserInfo(String HrId, String HrNmae) {
        //获取当前用户信息
        String uid = SPTool.getSessionValue("uid");
        String nickName = SPTool.getSessionValue("U_NAME");
        String avatar = SPTool.getSessionValue("U_ICON");
        // The local profile is replaced only when all three session values are non-null; otherwise
        // whatever profile the chat SDK already holds stays in place.
        if (uid != null && nickName != null && avatar != null) {
            RongIM.getInstance().setCurrentUserInfo(new UserInfo(uid, nickName, Uri.parse(avatar)));
        }
        // Tells the chat SDK to attach the current user's profile to outgoing messages.
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        // The name extra becomes the conversation title; the id picks the private conversation.
        RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.PRIVATE, HrId, HrNmae);
        SPTool.addSessionMap("hrid",HrId);
        finish();
    }
}
