/*
 * Runs the home screen with four bottom tabs. The home, part-time and mine tabs are fragments
 * shown and hidden in one container. The message tab has no fragment: selecting it reveals
 * ll_message, a separate view holding a ViewPager of four message lists with its own tab strip.
 * Creation adds the fragments, reuses any the system restored by tag, builds the message pager,
 * selects tab 0 and connects the chat. A login event later connects the chat again with the new
 * token.
 */
package com.lx.zhaopin.common;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.home1.HomeFirstFragment;
import com.lx.zhaopin.home2.PartTimeJobFragment;
import com.lx.zhaopin.home3.NewApplyMessageListFragment;
import com.lx.zhaopin.home3.NewMessageCommunicationingFragment;
import com.lx.zhaopin.home3.NewMessageGetOfferFragment;
import com.lx.zhaopin.home3.NewShenqingFragment;
import com.lx.zhaopin.home4.HomeFourFragment;
import com.lx.zhaopin.utils.SPTool;
import com.xz.flycotablayout.SlidingTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * 主页: the four bottom tabs 首页 (HomeFirstFragment), 兼职 (PartTimeJobFragment), 消息 (the home3 message
 * lists in their own tabs) and 我的 (HomeFourFragment).
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Titles map to the message pages by index, so their order must match the order
     * messageFragments is filled in.
     */
    private final String[] mMessageTitles = {"消息", "沟通中", "申请", "面试结果"};

    private TextView[] mTabs;
    private Fragment[] mFragments;
    private View ll_message;
    /**
     * Starts at -1 so that the first selectTab(0) is not skipped by the same-tab guard.
     */
    private int mCurrentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ll_message = findViewById(R.id.ll_message);
        mTabs = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_part_time),
                findViewById(R.id.tv_tab_message), findViewById(R.id.tv_tab_mine)};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }

        // The home tab reads the identity from the session; 1 is HR.
        int personType = SPTool.getSessionValue("CURRENT_USER_TYPE", false) ? HomeFirstFragment.TYPE_HR : HomeFirstFragment.TYPE_JOB_SEEKERS;
        // Slot 2 stays null on purpose: selectTab uses a null slot to show ll_message instead of a
        // fragment.
        mFragments = new Fragment[]{HomeFirstFragment.newInstance(personType), new PartTimeJobFragment(), null,
                HomeFourFragment.newInstance(personType)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // After recreation the manager already holds the old fragments under "tab0" to "tab3".
            // Reusing them keeps a second copy from being added, and the newly built instance for
            // that slot is dropped.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                mFragments[i] = restored;
            } else if (mFragments[i] != null) {
                // Each fragment is added hidden so that only the fragment picked by selectTab
                // becomes visible.
                transaction.add(R.id.fl_container, mFragments[i], "tab" + i).hide(mFragments[i]);
            }
        }
        // Committed now so the fragments are attached before selectTab shows and hides them in a
        // second transaction.
        transaction.commitNow();

        ArrayList<Fragment> messageFragments = new ArrayList<>();
        messageFragments.add(NewApplyMessageListFragment.newInstance());
        messageFragments.add(NewMessageCommunicationingFragment.newInstance());
        messageFragments.add(new NewShenqingFragment());
        messageFragments.add(NewMessageGetOfferFragment.newInstance());
        ViewPager vp_message = findViewById(R.id.vp_message);
        // A limit of 4 keeps every message page alive while the user swipes, so no list is
        // destroyed and rebuilt.
        vp_message.setOffscreenPageLimit(mMessageTitles.length);
        vp_message.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), messageFragments));
        ((SlidingTabLayout) findViewById(R.id.tab_message)).setViewPager(vp_message, mMessageTitles);

        // Shows the home fragment, hides the others, colours tab 0 and hides ll_message.
        selectTab(0);
        connectIM();
    }

    /**
     * HomeFourFragment registers this activity for the app's events: a login (type 2) connects
     * the chat with the new member's token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Any other type is ignored here; type 2 reconnects because a new login stores a new
        // token.
        if (event.getMessageType() == 2) {
            connectIM();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before destruction stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Login ends here, and so does every start of the app: a stored IM token connects the chat.
     */
    private void connectIM() {
        // With no stored token, for example before any login, no connection is attempted.
        String token = SPTool.getSessionValue("USER_RongToken");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                // On success the chat gets the current user's id, name and icon from the session,
                // so outgoing messages show that profile.
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(SPTool.getSessionValue("uid"),
                        SPTool.getSessionValue("U_NAME"), Uri.parse(SPTool.getSessionValue("U_ICON"))));
            }

            // Both failure callbacks are empty, so after a failed connect the chat stays
            // disconnected until connectIM runs again.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }

            @Override
            public void onTokenIncorrect() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Compares views by identity to find the index of the tapped tab.
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                selectTab(i);
            }
        }
    }

    private void selectTab(int index) {
        // Tapping the current tab does nothing, so no transaction runs.
        if (index == mCurrentTab) {
            return;
        }
        mCurrentTab = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example: selectTab(2) hides slots 0, 1 and 3, skips the null slot 2, marks tab 2 in
        // mainColor and makes ll_message visible. selectTab(0) shows slot 0 and hides ll_message.
        for (int i = 0; i < mFragments.length; i++) {
            if (mFragments[i] != null) {
                if (i == index) {
                    transaction.show(mFragments[i]);
                } else {
                    transaction.hide(mFragments[i]);
                }
            }
            // Selection state and colour are set for every tab, so exactly one tab looks selected
            // after each call.
            mTabs[i].setSelected(i == index);
            mTabs[i].setTextColor(getResources().getColor(i == index ? R.color.mainColor : R.color.text_color));
        }
        transaction.commitNow();
        // Must follow the loop, because index is a valid slot only once mCurrentTab is updated and
        // the fragment state is committed.
        ll_message.setVisibility(mFragments[index] == null ? View.VISIBLE : View.GONE);
    }
}
