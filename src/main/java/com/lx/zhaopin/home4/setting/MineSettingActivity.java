/*
 * Shows a settings screen as a vertical list of eight fixed rows, and each tap is dispatched by
 * row position to another screen, to cache clearing, or to the identity switch that only users
 * with HR permission may use. onCreate binds the views, then creates the adapter, and only then
 * fills mData, because initRecyclerData ends by notifying mAdapter. The order of rows in
 * initRecyclerData and the case numbers in the click handler must stay in step. Back, account
 * cancellation and logout taps arrive through onViewClick. Both confirm dialogs call logout, which
 * posts to the server and, on success, clears the stored session, signs out of RongIM and closes
 * activities.
 */
package com.lx.zhaopin.home4.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.SelectUserTypeActivity;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.bean.PersonalInfoBean;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.common.SplashActivity;
import com.lx.zhaopin.home4.other.AboutUsActivity;
import com.lx.zhaopin.home4.other.CommonProblemActivity;
import com.lx.zhaopin.home4.other.FeedBackActivity;
import com.lx.zhaopin.home4.other.NotifyPasswordActivity;
import com.lx.zhaopin.home4.web.WebNavActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.ActivityManager;
import com.lx.zhaopin.utils.DataCleanManager;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.SpUtil;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxkj.qiqihunshe.app.interf.UpLoadFileCallBack;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 设置页
 */

public class MineSettingActivity extends BaseActivity implements View.OnClickListener, UpLoadFileCallBack {

    private static final String TAG = "MineSettingActivity";
    LinearLayout ll_nav_back;
    TextView tv_nav_title;
    RelativeLayout rl_navication_bar;
    private Context mContext;
    RecyclerView recycle_view;
    TextView tv_cancellation;

    /**
     * Shared by the adapter and the click handler, so a row's index in this list is the position
     * the switch in onItemClick receives.
     */
    private List<PersonalInfoBean> mData = new ArrayList<>();
    private CommonAdapter mAdapter;

    /**
     * Label of the last row, recomputed from the stored user type on every initRecyclerData call.
     */
    private String identity = "我要招聘";

    /**
     * Left empty, like initData and initEvent, since all setup happens in onCreate.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_mine_setting);

        // Must run before initRecyclerView, because recycle_view is only assigned by the binding.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();


        // The adapter has to exist first, since initRecyclerData calls
        // mAdapter.notifyDataSetChanged.
        initRecyclerView();
        initRecyclerData();
    }


    /**
     * 初始化设置选项列表
     */
    private void initRecyclerData() {
        // Clearing first means a repeated call rebuilds the eight rows instead of appending
        // duplicates.
        mData.clear();
        mData.add(new PersonalInfoBean("修改密码"));
        mData.add(new PersonalInfoBean("常见问题"));
        mData.add(new PersonalInfoBean("意见反馈"));
        // If measuring the cache throws, the row is still added with empty text, so the later rows
        // keep the positions the click switch expects.
        try {
            mData.add(new PersonalInfoBean("清除缓存", DataCleanManager.getTotalCacheSize(this), 0));
        } catch (Exception e) {
            e.printStackTrace();
            mData.add(new PersonalInfoBean("清除缓存", "", 0));
        }
        mData.add(new PersonalInfoBean("关于我们"));
        // The second argument is the page URL that the click handler passes to WebNavActivity as
        // webUrl.
        mData.add(new PersonalInfoBean("用户协议", NetClass.Web_XieYi1));
        mData.add(new PersonalInfoBean("隐私政策", NetClass.Web_XieYi2));

        // Reads false when the key is unset, so a user with no stored type sees 我要招聘.
        boolean isHrIdentity = SPTool.getSessionValue("CURRENT_USER_TYPE", false);
        SPTool.getSessionValue("USER_HR_PERMISSION", false);

        if (isHrIdentity) {
            identity = "我要求职";
        } else {
            identity = "我要招聘";
        }
        // Always the eighth row, index 7, handled by the identity-switch case.
        mData.add(new PersonalInfoBean(identity, NetClass.Web_XieYi2));

        mAdapter.notifyDataSetChanged();

    }

    /**
     * 初始化设置列表
     */
    private void initRecyclerView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycle_view.setOverScrollMode(View.OVER_SCROLL_NEVER);

        mAdapter = new CommonAdapter(mContext, R.layout.item_mine_setting_list, mData) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                // Empty title or detail text leaves that view as it is, so cache size text only
                // shows once it is non-empty.
                if (o != null) {
                    PersonalInfoBean bean = (PersonalInfoBean) o;
                    if (!TextUtils.isEmpty(bean.getTitle())) {
                        holder.setVisible(R.id.tv_title, true);
                        holder.setText(R.id.tv_title, bean.getTitle());
                    }
                    if (!TextUtils.isEmpty(bean.getMoreTitle())) {
                        holder.setText(R.id.tv_more_title, bean.getMoreTitle());
                    }
                }
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent;
                // Cases 0 to 7 match the add order in initRecyclerData; a reordered list would
                // open the wrong screen.
                switch (position) {
                    case 0://修改密码
                        intent = new Intent(mContext, NotifyPasswordActivity.class);
                        intent.putExtra("navTitle", mData.get(position).getTitle());
                        startActivity(intent);
                        break;
                    case 1://常见问题
                        intent = new Intent(mContext, CommonProblemActivity.class);
                        intent.putExtra("navTitle", mData.get(position).getTitle());
                        startActivity(intent);
                        break;
                    case 2://意见反馈
                        intent = new Intent(mContext, FeedBackActivity.class);
                        intent.putExtra("navTitle", mData.get(position).getTitle());
                        startActivity(intent);
                        break;
                    case 3://清除缓存
                        // Clears first, then re-measures so the row shows what is left; if
                        // measuring throws, the text becomes 0.0KB.
                        DataCleanManager.clearAllCache(mContext);
                        try {
                            mData.get(position).setMoreTitle(DataCleanManager.getTotalCacheSize(mContext));
                        } catch (Exception e) {
                            e.printStackTrace();
                            mData.get(position).setMoreTitle("0.0KB");
                        }
                        // Redraws only the cache row rather than the whole list.
                        mAdapter.notifyItemChanged(position);
                        break;
                    case 4://关于我们
                        intent = new Intent(mContext, AboutUsActivity.class);
                        intent.putExtra("navTitle", mData.get(position).getTitle());
                        startActivity(intent);
                        break;
                    case 5://用户协议
                        intent = new Intent(mContext, WebNavActivity.class);
                        intent.putExtra("navTitle", mData.get(position).getTitle());
                        intent.putExtra("webUrl", mData.get(position).getWebUrl());
                        startActivity(intent);
                        break;
                    case 6://隐私政策
                        intent = new Intent(mContext, WebNavActivity.class);
                        intent.putExtra("navTitle", mData.get(position).getTitle());
                        intent.putExtra("webUrl", mData.get(position).getWebUrl());
                        startActivity(intent);
                        break;
                    case 7://切换身份，仅限有HR权限的用户

                        // Permission is read at tap time, not when the list was built, so the
                        // 您不是HR哦 toast reflects the current session.
                        boolean isHrPermission = SPTool.getSessionValue("USER_HR_PERMISSION", false);

                        if (isHrPermission) {
                            intent = new Intent(mContext, SelectUserTypeActivity.class);
                            startActivity(intent);
                        } else {
                            ToastFactory.getToast(mContext, "您不是HR哦").show();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycle_view.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    //退出登录
    private void logout() {
        // The server identifies the member by the uid stored in the session.
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/logout", params, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onSuccess(Response response, PhoneStateBean bean) {
                //跳转到启动页
                Intent intent = new Intent(mContext, SplashActivity.class);
                // The splash screen starts before the session is cleared. USER_TYPE resets to "0"
                // and both HR flags to false, so the next initRecyclerData shows 我要招聘.
                startActivity(intent);
                //清除保存的登录信息
                SPTool.addSessionMap("uid", "");
                SPTool.addSessionMap("U_NAME", "");
                SPTool.addSessionMap("U_ICON", "");
                SPTool.addSessionMap("user_phone", "");
                SPTool.addSessionMap("USER_RongToken", "");
                SPTool.addSessionMap("USER_TYPE", "0");
                SPTool.addSessionMap("ISLOGIN", false);
                SpUtil.putString(mContext, "cid", "");
                SPTool.addSessionMap("cityId", "");
                SPTool.addSessionMap("cityName", "");
                SPTool.addSessionMap("USER_HR_PERMISSION", false);
                SPTool.addSessionMap("CURRENT_USER_TYPE", false);

                // Ends the RongIM chat session for this user along with the local login.
                RongIM.getInstance().logout();//融云注销


                // Closes the activities ActivityManager handles, then this one, so back navigation
                // cannot return to logged-in screens.
                ActivityManager.finishActivity();
                finish();
            }

            // Error, failure and raw-response callbacks do nothing, so on any failure the user
            // stays here still logged in.
            @Override
            public void onError(Response response, int code, Exception e) {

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
     * Reached only through the listeners the view binding installs on ll_nav_back, tv_cancellation
     * and tv_logout.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.tv_cancellation://注销账号
                // logout runs only when the user confirms. Dismissing the dialog leaves the
                // session untouched.
                new XPopup.Builder(mContext)
                        .asConfirm("提示", "是否注销账号？",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        logout();
                                    }
                                }).show();
                break;
            case R.id.tv_logout://退出登录
                new XPopup.Builder(mContext)
                        .asConfirm("提示", "是否退出登录？",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        logout();
                                    }
                                }).show();

                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both upload callbacks have empty bodies.
     */
    @Override
    public void uoLoad(String url) {

    }

    @Override
    public void uoLoad(List<String> path) {

    }
}
