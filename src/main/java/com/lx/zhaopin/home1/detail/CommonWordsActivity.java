/*
 * Lets the user pick one of five preset greeting phrases, send it as a private RongIM text message
 * to the user whose id arrives in the intent, and then opens that conversation. The userType
 * intent extra (default 0) decides which five phrases are offered and which extra tag the message
 * carries. initData rebuilds mData on every selection, and mCommonWordsBean tracks the chosen
 * entry. onViewClick, wired up by the view binding, handles back, send and skip. Both send and
 * skip store "2" under "isSayHello", close this screen and open the conversation.
 */
package com.lx.zhaopin.home1.detail;

import android.content.Context;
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

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.CommonWordsBean;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SpUtil;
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

import java.util.ArrayList;
import java.util.List;

public class CommonWordsActivity extends AppCompatActivity {

    private static final String TAG = "CommonWordsActivity";
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;
    @BindView(R.id.tv_nav_title)
    TextView tv_nav_title;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_jump)
    TextView tv_jump;
    @BindView(R.id.ll_bottom_container)
    LinearLayout ll_bottom_container;


    /**
     * Holds exactly five phrases after each initData call, with at most one of them marked as
     * selected.
     */
    private List<CommonWordsBean> mData = new ArrayList<>();
    /**
     * Last selected phrase; set by initData whenever the index is non-negative, and checked by the
     * send button.
     */
    private CommonWordsBean mCommonWordsBean;

    private CommonAdapter mAdapter;
    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_common_words);
        ButterKnife.bind(this);

        // 状态栏沉浸至Activity中的头布局
        StatusBarUtil.StatusBarLightMode(this);

        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Must run before initData, which calls mAdapter.notifyDataSetChanged and would throw a
        // NullPointerException on a null adapter.
        initRecyclerView();

        // Index 0 preselects the first phrase, so send works without any tap.
        initData(0);


    }

    private void initData(int index) {
        // Read on every call; any value other than 1, including a missing extra, selects the
        // second set of phrases.
        int userType = getIntent().getIntExtra("userType", 0);
        // Rebuilding from scratch drops the previous selection, which is how a tap moves the
        // single choice to another row.
        mData.clear();
        if (userType == 1) { // 牛人
            mData.add(new CommonWordsBean("您好，方便聊一下吗？"));
            mData.add(new CommonWordsBean("您好，想了解下您这个职位是否还在招人吗？如果有需要可以随时联系我，非常感谢。"));
            mData.add(new CommonWordsBean("你好，您正在招的这个职位我非常感兴趣，如果方便，希望能和您进一步沟通"));
            mData.add(new CommonWordsBean("您好，我对这个职位非常感兴趣，希望能和您聊一聊"));
            mData.add(new CommonWordsBean("您好，我刚刚看了贵公司的任职要求，我觉得我可以胜任这份工作，能聊一聊吗？"));
        } else {
            mData.add(new CommonWordsBean("你好，请问你还在考虑找工作吗？"));
            mData.add(new CommonWordsBean("你好，可以给我一份你完整的资料吗？"));
            mData.add(new CommonWordsBean("你好，请问你还在找工作吗？"));
            mData.add(new CommonWordsBean("你好，在考虑新的工作机吗吗？希望可以和你进一步沟通一下。"));
            mData.add(new CommonWordsBean("你好，你的资料与我公司的职位相对吻合，方便进一步了解吗？"));
        }

        // index must be below 5 or get throws; a negative index leaves nothing selected and keeps
        // the previous mCommonWordsBean.
        if (index >= 0) {
            mCommonWordsBean = mData.get(index);
            mData.get(index).setSelect(true);
        }

        mAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view.addItemDecoration(decoration);


        mAdapter = new CommonAdapter(mContext, R.layout.item_common_words, mData) {

            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                if (o == null) {
                    return;
                }
                CommonWordsBean commonWordsBean = (CommonWordsBean) o;
                // The checkbox image follows isSelect, so after initData's notify only the chosen
                // row is drawn as selected.
                if (commonWordsBean.isSelect()) {
                    holder.setBackgroundRes(R.id.iv_check_status, R.mipmap.choose_type_selected);
                } else {
                    holder.setBackgroundRes(R.id.iv_check_status, R.mipmap.ic_checkbox_nor);
                }
                if (!TextUtils.isEmpty(commonWordsBean.getTitle())) {
                    holder.setText(R.id.tv_title, commonWordsBean.getTitle());
                }

            }
        };

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Rebuilds the list with the tapped row as the only selection.
                initData(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        recycle_view.setAdapter(mAdapter);
    }

    /**
     * Called through the view binding for the back, send and skip views.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nav_back:
                finish();

                break;
            case R.id.tv_ok:
                if (mCommonWordsBean != null) {
                    TextMessage msg = null;
                    // 循环获取选中的数据
                    for (CommonWordsBean bean : mData) {
                        if (bean.isSelect()) {
                            int userType = getIntent().getIntExtra("userType", 0);
                            msg = TextMessage.obtain(bean.getTitle());

                            if (userType == 1) {
                                msg.setExtra("二次沟通");
                            } else {
                                msg.setExtra("发起招呼");
                            }
                            break;
                        }
                    }

                    if (msg != null) {
                        int userType = getIntent().getIntExtra("userType", 0);
                        if (userType == 1) {
                            msg.setExtra("二次沟通");
                        } else {
                            msg.setExtra("发起招呼");
                        }

                        // Addressed as a PRIVATE message to the userId extra; the callbacks below
                        // take no action on attach, success or error.
                        Message message = Message.obtain(getIntent().getStringExtra("userId"), Conversation.ConversationType.PRIVATE, msg);
                        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {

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
                    }
                    // Stored regardless of the send result, since none of the callbacks touch it.
                    SpUtil.putString(mContext, "isSayHello", "2");

                    initRongUserInfo(getIntent().getStringExtra("userId"), getIntent().getStringExtra("userName"));
                }
                break;
            case R.id.tv_jump:
                // Skip stores the same flag and opens the conversation without sending a phrase.
                SpUtil.putString(mContext, "isSayHello", "2");

                initRongUserInfo(getIntent().getStringExtra("userId"), getIntent().getStringExtra("userName"));
                break;
        }
    }


    private void initRongUserInfo(String userId, String userName) {
        // finish only schedules this activity to close, so mContext is still usable for
        // startConversation on the next line.
        finish();
        RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.PRIVATE, userId, userName, null);
    }
}
