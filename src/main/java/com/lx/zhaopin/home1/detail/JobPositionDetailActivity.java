/*
 * Loads one position's details for the "pid" extra and fills the header, recruiter, tags and
 * company sections from the returned bean. Clicks other than back do nothing until that bean has
 * arrived. Favouriting reloads the details. Shielding closes the screen. Starting a chat first
 * binds the recruiter to this position on the server and only then opens the phrase list.
 */
package com.lx.zhaopin.home1.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.MapView;
import com.bumptech.glide.Glide;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.Login1PhoneCodeActivity;
import com.lx.zhaopin.bean.GnagWeiBean;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.ZhiWeiDetailBean;
import com.lx.zhaopin.common.ShareUtils;
import com.lx.zhaopin.home2.CompanyInfoDetailActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.AppUtils;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.widget.banner.XZBanner;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 职位详情 of the "pid" extra (member/position/detail). The nav bar favourites the position
 * (member/position/collect), shields it (member/position/improper) or shares it; the recruiter row
 * opens HrDetailedActivity, the company row CompanyInfoDetailActivity, and 立即沟通 binds the job
 * seeker to the recruiter for this position (member/updatePosition) and opens the chat phrases.
 */
public class JobPositionDetailActivity extends AppCompatActivity {

    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.ll_nav_more_report)
    LinearLayout ll_nav_more_report;
    @BindView(R.id.ll_nav_more_share)
    LinearLayout ll_nav_more_share;
    @BindView(R.id.iv_nav_more_favourite)
    ImageView iv_nav_more_favourite;
    @BindView(R.id.ll_nav_more_favourite)
    LinearLayout ll_nav_more_favourite;
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;
    @BindView(R.id.tv_company_position_name)
    TextView tv_company_position_name;
    @BindView(R.id.tv_company_position_salary)
    TextView tv_company_position_salary;
    @BindView(R.id.tv_user_work_location)
    TextView tv_user_work_location;
    @BindView(R.id.tv_user_work_time)
    TextView tv_user_work_time;
    @BindView(R.id.tv_user_work_education)
    TextView tv_user_work_education;
    @BindView(R.id.tv_position_tips)
    TextView tv_position_tips;
    @BindView(R.id.iv_hr_avatar)
    ImageView iv_hr_avatar;
    @BindView(R.id.tv_hr_name)
    TextView tv_hr_name;
    @BindView(R.id.tv_hr_info)
    TextView tv_hr_info;
    @BindView(R.id.iv_hr_more)
    ImageView iv_hr_more;
    @BindView(R.id.tv_position_detail)
    TextView tv_position_detail;
    @BindView(R.id.recycle_view_skills)
    RecyclerView recycle_view_skills;
    @BindView(R.id.recycle_view_welfares)
    RecyclerView recycle_view_welfares;
    @BindView(R.id.iv_company_avatar)
    ImageView iv_company_avatar;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_company_info)
    TextView tv_company_info;
    @BindView(R.id.iv_company_more)
    ImageView iv_company_more;
    @BindView(R.id.mp_view)
    MapView mp_view;
    @BindView(R.id.tv_map_bg)
    TextView tv_map_bg;
    @BindView(R.id.ll_map_bg)
    LinearLayout ll_map_bg;
    @BindView(R.id.rl_mp_view)
    RelativeLayout rl_mp_view;
    @BindView(R.id.tv_seek_count)
    TextView tv_seek_count;
    @BindView(R.id.tv_favourite_count)
    TextView tv_favourite_count;
    @BindView(R.id.tv_share_count)
    TextView tv_share_count;
    @BindView(R.id.tv_bottom_chat)
    TextView tv_bottom_chat;
    @BindView(R.id.tv_activeTime)
    TextView tv_activeTime;
    @BindView(R.id.tv_focuson)
    TextView tv_focuson;
    @BindView(R.id.xzbanner)
    XZBanner xzbanner;

    /**
     * Set in onCreate and used as the context for network calls, toasts, Glide and intents in the
     * callbacks below.
     */
    private Context mContext;
    private String pid;
    /**
     * Stays null until member/position/detail succeeds. onViewClick checks it before any action
     * except back, and it is replaced on every reload.
     */
    private ZhiWeiDetailBean mBean;
    /**
     * These two lists are owned by the tag adapters built in initTags. fillTags refills them in
     * place rather than replacing them, so each adapter keeps seeing the current tags.
     */
    private final List<String> mSkills = new ArrayList<>();
    private final List<String> mWelfares = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_job_position_detail);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        pid = getIntent().getStringExtra("pid");
        // The adapters must exist before loadDetail, because fillTags calls
        // getAdapter().notifyDataSetChanged() once the response arrives.
        initTags(recycle_view_skills, mSkills);
        initTags(recycle_view_welfares, mWelfares);
        loadDetail();
    }

    /**
     * Lays out each tag as a single text row in a horizontal list. Only the list object passed in
     * is bound, so later changes must go into that same list.
     */
    private void initTags(RecyclerView list, List<String> data) {
        list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new CommonAdapter<String>(mContext, android.R.layout.simple_list_item_1, data) {
            @Override
            protected void convert(ViewHolder holder, String tag, int position) {
                holder.setText(android.R.id.text1, tag);
            }
        });
    }

    /**
     * Sends the session uid as mid with the position id. On success the bean is stored and
     * rendered. It runs again after a favourite toggle, so the icon follows the server's collected
     * flag.
     */
    private void loadDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pid", pid);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/position/detail", params, new SpotsCallBack<ZhiWeiDetailBean>(mContext) {
            @Override
            public void onSuccess(Response response, ZhiWeiDetailBean bean) {
                mBean = bean;
                showDetail(bean);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // The failure toast appears only when the HTTP response itself was not successful.
                if (!response.isSuccessful()) {
                    ToastFactory.getToast(mContext, "职位详情加载失败").show();
                }
            }
        });
    }

    /**
     * Fills the views field by field. A missing lookup object, such as city, experience or
     * education, yields empty text instead of being dereferenced.
     */
    private void showDetail(ZhiWeiDetailBean bean) {
        tv_company_position_name.setText(bean.getName());
        // A salary of 0 to 0 means negotiable. Otherwise, for example, 8 and 12 are shown as
        // "8-12k".
        if (bean.getMinSalary() == 0 && bean.getMaxSalary() == 0) {
            tv_company_position_salary.setText("面议");
        } else {
            tv_company_position_salary.setText(String.format("%s-%sk", bean.getMinSalary(), bean.getMaxSalary()));
        }
        // City and district are joined by a space, for example "杭州" and "西湖区" give "杭州 西湖区". If
        // only the district is present, the text starts with a space.
        StringBuilder location = new StringBuilder();
        if (bean.getCity() != null && !TextUtils.isEmpty(bean.getCity().getName())) {
            location.append(bean.getCity().getName());
        }
        if (bean.getDistrict() != null && !TextUtils.isEmpty(bean.getDistrict().getName())) {
            location.append(" ").append(bean.getDistrict().getName());
        }
        tv_user_work_location.setText(location.toString());
        tv_user_work_time.setText(bean.getExperienceYear() == null ? "" : bean.getExperienceYear().getName());
        tv_user_work_education.setText(bean.getEducation() == null ? "" : bean.getEducation().getName());
        // Only position type "3" gets the urgent-hiring tag; any other type leaves it blank.
        tv_position_tips.setText(TextUtils.equals("3", bean.getPositionType()) ? "急聘" : "");
        // A collected flag of "1" marks the favourite icon as selected; any other value clears it.
        iv_nav_more_favourite.setSelected(TextUtils.equals("1", bean.getCollected()));
        tv_hr_name.setText(bean.getHRName());
        tv_hr_info.setText(bean.getHRPosition());
        if (!TextUtils.isEmpty(bean.getHRLogo())) {
            Glide.with(mContext).load(bean.getHRLogo()).into(iv_hr_avatar);
        }
        tv_position_detail.setText(bean.getDuty());
        fillTags(recycle_view_skills, mSkills, bean.getJobSkill());
        fillTags(recycle_view_welfares, mWelfares, bean.getWorkfare());
        if (bean.getCompany() != null) {
            tv_company_name.setText(bean.getCompany().getName());
            // Financing and industry are each followed by " · " and the staff count closes the
            // line. For example "A轮", "互联网" and "100-499" give "A轮 · 互联网 · 100-499".
            StringBuilder info = new StringBuilder();
            if (bean.getCompany().getFinancing() != null && !TextUtils.isEmpty(bean.getCompany().getFinancing().getName())) {
                info.append(bean.getCompany().getFinancing().getName()).append(" · ");
            }
            if (bean.getCompany().getIndustry() != null && !TextUtils.isEmpty(bean.getCompany().getIndustry().getName())) {
                info.append(bean.getCompany().getIndustry().getName()).append(" · ");
            }
            if (!TextUtils.isEmpty(bean.getCompany().getStaffNum())) {
                info.append(bean.getCompany().getStaffNum());
            }
            tv_company_info.setText(info.toString());
            tv_map_bg.setText(bean.getCompany().getLocation());
            if (!TextUtils.isEmpty(bean.getCompany().getLogo())) {
                Glide.with(mContext).load(bean.getCompany().getLogo()).into(iv_company_avatar);
            }
        }
    }

    /**
     * Splits the comma-joined server string into tags, so "Java,SQL" becomes two tags. An empty or
     * null string leaves the list empty, which also clears tags left from an earlier load.
     */
    private void fillTags(RecyclerView list, List<String> data, String joined) {
        data.clear();
        if (!TextUtils.isEmpty(joined)) {
            data.addAll(Arrays.asList(joined.split(",")));
        }
        list.getAdapter().notifyDataSetChanged();
    }

    @OnClick({R.id.ll_nav_back, R.id.ll_nav_more_report, R.id.ll_nav_more_share, R.id.ll_nav_more_favourite, R.id.ll_map_bg, R.id.tv_bottom_chat, R.id.ll_company_container, R.id.ll_hr_container})
    public void onViewClick(View view) {
        // Back is handled before the bean check, so the screen can be left while loading or after
        // a failed load.
        if (view.getId() == R.id.ll_nav_back) {
            finish();
            return;
        }
        if (mBean == null) {
            return;
        }
        // Showing the address and opening the company page work without a login. Every other
        // action needs a session uid and otherwise opens the phone-code login screen instead.
        if (view.getId() != R.id.ll_map_bg && view.getId() != R.id.ll_company_container
                && TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
            startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_nav_more_favourite:
                // Favourite and shield share one request helper. The boolean decides only what
                // happens after success.
                post("member/position/collect", false);
                break;
            case R.id.ll_nav_more_report:
                post("member/position/improper", true);
                break;
            case R.id.ll_nav_more_share:
                new ShareUtils(this).share("https://app.example/share/#/?pid=" + pid, AppUtils.getAppName(mContext),
                        String.format("%s的职位", mBean.getName()), "https://app.example/zhaopinlogo.png");
                break;
            case R.id.ll_map_bg:
                // Tapping the map area only shows the company address as a toast, and only when
                // one is present.
                if (mBean.getCompany() != null && !TextUtils.isEmpty(mBean.getCompany().getLocation())) {
                    ToastFactory.getToast(mContext, mBean.getCompany().getLocation()).show();
                }
                break;
            case R.id.ll_company_container:
                if (mBean.getCompany() != null) {
                    intent = new Intent(mContext, CompanyInfoDetailActivity.class);
                    intent.putExtra("companyId", mBean.getCompany().getId());
                    startActivity(intent);
                }
                break;
            case R.id.ll_hr_container:
                // The recruiter screen receives the recruiter's id, avatar, name and title.
                // Company extras are added only when the bean has a company.
                intent = new Intent(mContext, HrDetailedActivity.class);
                intent.putExtra("userId", mBean.getHRID());
                intent.putExtra("hrHeadUrl", mBean.getHRLogo());
                intent.putExtra("HRName", mBean.getHRName());
                intent.putExtra("HRPosition", mBean.getHRPosition());
                if (mBean.getCompany() != null) {
                    intent.putExtra("cid", mBean.getCompany().getId());
                    intent.putExtra("companyName", mBean.getCompany().getName());
                    intent.putExtra("staffNum", mBean.getCompany().getStaffNum());
                }
                startActivity(intent);
                break;
            case R.id.tv_bottom_chat:
                startChat();
                break;
        }
    }

    /**
     * Posts mid and pid to the given path. A successful shield shows a toast and closes the
     * screen. A successful favourite reloads the details instead of flipping the icon locally.
     */
    private void post(String path, final boolean shield) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pid", pid);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + path, params, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                if (shield) {
                    ToastFactory.getToast(mContext, "已屏蔽该职位").show();
                    finish();
                } else {
                    loadDetail();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                if (!response.isSuccessful()) {
                    ToastFactory.getToast(mContext, "操作失败").show();
                }
            }
        });
    }

    private void startChat() {
        // A recruiter id with an "hr" prefix is sent without it, for example "hr123" becomes
        // "123". A null id is sent as an empty string.
        String hrId = mBean.getHRID() == null ? "" : mBean.getHRID();
        if (hrId.startsWith("hr")) {
            hrId = hrId.replaceFirst("hr", "");
        }
        // Kept final so that the success callback opens the chat phrase list with the same id that
        // was bound on the server.
        final String userId = hrId;
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("userId", userId);
        params.put("pid", pid);
        // The phrase list opens only after member/updatePosition succeeds. On failure a toast is
        // shown and the screen stays.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/updatePosition", params, new SpotsCallBack<GnagWeiBean>(mContext) {
            @Override
            public void onSuccess(Response response, GnagWeiBean gnagWeiBean) {
                Intent intent = new Intent(mContext, CommonWordsActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("userName", mBean.getHRName());
                // userType 1 is passed for the recruiter side of the conversation.
                intent.putExtra("userType", 1);
                startActivity(intent);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                ToastFactory.getToast(mContext, "发起沟通失败").show();
            }
        });
    }
}
