/*
 * Shows the detail of one interview. onCreate binds the views, styles the status and navigation
 * bars, then calls loadDetailData. That method posts the session member id and the interviewId
 * extra to the interview detail endpoint. On success the callback fills the status header,
 * position card, recruiter row and interview info from the returned bean and keeps the bean in
 * mInterviewDetailBean; on error it shows the response message and closes the screen. onViewClick,
 * which the binding class attaches to the back bar and the offer button, either finishes the
 * screen or opens OfferDetailActivity with the offer id read from that stored bean.
 */
package com.lx.zhaopin.home4.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.InterviewDetailBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.recyclerviewmanager.XZFlowLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**面试详情
 * */
public class InterviewDetailActivity extends AppCompatActivity {
    private static final String TAG = InterviewDetailActivity.class.getSimpleName();
    /**
     * Set to this activity in onCreate before anything else runs; the callback and click handler
     * use it for resources, Glide and starting activities.
     */
    private Context mContext;
    /**
     * Stays null until the detail request succeeds; onViewClick reads the offer id from it.
     */
    private InterviewDetailBean mInterviewDetailBean;
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.tv_interview_status)
    TextView tv_interview_status;//状态 待接收、已拒绝、已超时
    @BindView(R.id.tv_seek_offer)
    TextView tv_seek_offer;
    @BindView(R.id.ll_user_info_container)
    LinearLayout ll_user_info_container;
    @BindView(R.id.tv_user_position_name)
    TextView tv_user_position_name;
    @BindView(R.id.tv_user_salary)
    TextView tv_user_salary;
    @BindView(R.id.tv_user_work_info)
    TextView tv_user_work_info;
    @BindView(R.id.tv_user_work_location)
    TextView tv_user_work_location;
    @BindView(R.id.tv_user_work_time)
    TextView tv_user_work_time;
    @BindView(R.id.tv_user_work_education)
    TextView tv_user_work_education;
    @BindView(R.id.tv_user_work_detail)
    TextView tv_user_work_detail;
    @BindView(R.id.recycle_view_skills)
    RecyclerView recycle_view_skills;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_interview_date_desc)
    TextView tv_interview_date_desc;
    @BindView(R.id.tv_interview_position_desc)
    TextView tv_interview_position_desc;

    @BindView(R.id.iv_interview_status)
    ImageView iv_interview_status;
    /*面试位置*/
    @BindView(R.id.tv_interview_location_desc)
    TextView tv_interview_location_desc;
    /*面试提示*/
    @BindView(R.id.tv_interview_tip_desc)
    TextView tv_interview_tip_desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        setContentView(R.layout.layout_interview_detail);
        // Must come after setContentView, since the binding searches the window's decor view for
        // each id; after this call every annotated field holds its view.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        // Runs last so that the callback can write into views that are already bound.
        loadDetailData();
    }

    private void loadDetailData() {
        Map<String, String> info = new HashMap<>();
        // mid is the logged-in member id taken from the session store, and interviewId is the
        // extra the launching intent carried.
        info.put("mid", SPTool.getSessionValue("uid"));
        info.put("interviewId",getIntent().getStringExtra("interviewId"));
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/recruiter/interview/detail", info , new SpotsCallBack<InterviewDetailBean>(mContext) {
            @Override
            public void onSuccess(Response response, final InterviewDetailBean bean) {
                // A null bean changes nothing, so every view keeps its layout default.
                if (bean != null) {
                    mInterviewDetailBean=bean;
                    // The status code is a string; an empty one skips both the status icon and the
                    // status title.
                    if (!TextUtils.isEmpty(bean.getInterviewStatus())){
                        Drawable drawable = null;
                        StringBuilder builder=new StringBuilder();
                        // Maps each status code to an icon and a label, and the label later gets
                        // 详情 appended. For example, code "3" shows 待面试详情, while an unknown code
                        // such as "12" falls to the default icon with the bare title 详情. Only
                        // codes 1, 2 and 7 make the offer button visible; no branch hides it.
                        switch (bean.getInterviewStatus()){
                            case "1":
                                drawable=mContext.getResources().getDrawable(R.mipmap.ic_interview_status_wait_accept);
                                builder.append("待接收");
                                tv_seek_offer.setVisibility(View.VISIBLE);
                                break;
                            case "2":
                                drawable=mContext.getResources().getDrawable(R.mipmap.ic_interview_status_rejected);
                                builder.append("已拒绝");
                                tv_seek_offer.setVisibility(View.VISIBLE);
                                break;
                            case "3":
                                drawable=mContext.getResources().getDrawable(R.mipmap.ic_interview_status_wait_interview);
                                builder.append("待面试");
                                break;
                            case "4":
                                drawable=mContext.getResources().getDrawable(R.mipmap.ic_interview_status_overtime);
                                builder.append("已超时");
                                break;
                            case "5":
                                drawable=mContext.getResources().getDrawable(R.mipmap.ic_interview_status_arrived);
                                builder.append("已到达");
                                break;
                            case "6":
                                drawable=mContext.getResources().getDrawable(R.mipmap.ic_interview_status_cancel);
                                builder.append("已取消");
                                break;
                            case "7":
                                drawable=mContext.getResources().getDrawable(R.mipmap.ic_interview_status_stop);
                                builder.append("已录取");
                                tv_seek_offer.setVisibility(View.VISIBLE);
                                break;
                            case "8":
                                drawable=mContext.getResources().getDrawable(R.mipmap.ic_interview_status_inappropriate);
                                builder.append("不合适");
                                break;
                            case "9":
                                drawable=mContext.getResources().getDrawable(R.mipmap.ic_interview_status_send_offer);
                                builder.append("已发送OFFER");
                                break;
                            case "10":
                                drawable=mContext.getResources().getDrawable(R.mipmap.ic_interview_status_accept_offer);
                                builder.append("已接受OFFER");
                                break;
                            case "11":
                                drawable=mContext.getResources().getDrawable(R.mipmap.ic_interview_refuse_offer);
                                builder.append("已拒绝OFFER");
                                break;
                            default:
                                drawable=mContext.getResources().getDrawable(R.mipmap.ic_interview_status_wait_accept);
                                builder.append("");
                                break;
                        }
                        // Glide draws the chosen status drawable into the status image.
                        Glide.with(mContext).load(drawable).into(iv_interview_status);
                        tv_interview_status.setText(builder.append("详情").toString());
                    }
                    if (bean.getPosition()!=null){
                        if (!TextUtils.isEmpty(bean.getPosition().getName()))
                            tv_user_position_name.setText(bean.getPosition().getName());
                        // Both bounds zero means negotiable (面议); otherwise min 8 and max 15 gives
                        // "8k-15k". If only one bound is zero, a range such as "0k-15k" is still
                        // shown.
                        if (bean.getPosition().getMinSalary() == 0 && bean.getPosition().getMaxSalary() == 0){
                            tv_user_salary.setText("面议");
                        }else {
                            tv_user_salary.setText(String.format("%sk-%sk",bean.getPosition().getMinSalary(),bean.getPosition().getMaxSalary()));
                        }
                        if (bean.getPosition().getCompany()!=null&&!TextUtils.isEmpty(bean.getPosition().getCompany().getName()))
                            tv_user_work_info.setText(bean.getPosition().getCompany().getName());
                        if (bean.getPosition().getCity()!=null&&!TextUtils.isEmpty(bean.getPosition().getCity().getName()))
                            tv_user_work_location.setText(bean.getPosition().getCity().getName());
                        // Both years zero shows 不限; min 1 and max 3 gives "1-3年", and min 0 with
                        // max 3 gives "0-3年".
                        if ((bean.getPosition().getMinYear()==0) && (bean.getPosition().getMaxYear() == 0)){
                            tv_user_work_time.setText("不限");
                        }else {
                            tv_user_work_time.setText(String.format("%s-%s年",bean.getPosition().getMinYear(),bean.getPosition().getMaxYear()));
                        }
                        // Falls back to 不限 when the education object is missing or its name is
                        // empty, so this view is always overwritten once a position exists.
                        if (bean.getPosition().getEducation()!=null && !TextUtils.isEmpty(bean.getPosition().getEducation().getName())){
                            tv_user_work_education.setText(bean.getPosition().getEducation().getName());
                        }else {
                            tv_user_work_education.setText("不限");
                        }
                        if (!TextUtils.isEmpty(bean.getPosition().getDuty())){
                            tv_user_work_detail.setText(bean.getPosition().getDuty());
                        }else {
                            tv_user_work_detail.setText("不限");
                        }
                        // Skills arrive as one comma-separated string. "Java,Kotlin" becomes two
                        // items, and trailing empty pieces are dropped by split.
                        if (!TextUtils.isEmpty(bean.getPosition().getSkills())){
                            String strings[] = bean.getPosition().getSkills().split(",");
                            List<String> list=new ArrayList<>();
                            for (String str:strings){
                                list.add(str);
                            }
                            // A new flow layout manager and adapter are built on each successful
                            // load. Each skill is one chip that uses the search-history item
                            // layout, with its text set on tv_title.
                            XZFlowLayoutManager manager = new XZFlowLayoutManager();
                            recycle_view_skills.setLayoutManager(manager);
                            CommonAdapter<String> commonAdapter=new CommonAdapter<String>(mContext, R.layout.item_search_history, list) {
                                @Override
                                protected void convert(ViewHolder viewHolder, String item, int position) {
                                    if (item!=null){
                                        viewHolder.setText(R.id.tv_title,item);
                                    }
                                }
                            };
                            recycle_view_skills.setAdapter(commonAdapter);
                        }
                    }
                    // The avatar URL is loaded with a circle crop, and imageerror shows while it
                    // loads and if it fails. An empty URL leaves the layout's image in place.
                    if (bean.getRecruiter()!=null){
                        if(!TextUtils.isEmpty(bean.getRecruiter().getAvatar())){
                            Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror)).load(bean.getRecruiter().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_avatar);
                        }
                        if (!TextUtils.isEmpty(bean.getRecruiter().getName())){
                            tv_nick_name.setText(bean.getRecruiter().getName());
                        }
                    }
                    if (!TextUtils.isEmpty(bean.getInterviewDate())){
                        tv_interview_date_desc.setText(String.format("面试时间：%s",bean.getInterviewDate()));
                    }
                    // The position name appears a second time here with a prefix: a name of
                    // "Android" gives 面试岗位：Android.
                    if (bean.getPosition()!=null && !TextUtils.isEmpty(bean.getPosition().getName())){
                        tv_interview_position_desc.setText(String.format("面试岗位：%s",bean.getPosition().getName()));
                    }
                    if (!TextUtils.isEmpty(bean.getLocation())){
                        tv_interview_location_desc.setText(String.format("面试位置：%s",bean.getLocation()));
                    }
                    // Unlike the other info lines, empty remarks clear this view instead of
                    // leaving its layout text.
                    if (!TextUtils.isEmpty(bean.getRemarks())){
                        tv_interview_tip_desc.setText(String.format("备注信息：%s",bean.getRemarks()));
                    }else {
                        tv_interview_tip_desc.setText("");
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // Shows the failed response's message and closes the screen, so no half-filled
                // detail page stays open.
                Toast.makeText(mContext,response.message(),Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Shared click handler for the back bar and the offer button; the binding class passes in the
     * clicked view, and the switch tells them apart by id.
     */
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.tv_seek_offer:
                Intent intent = new Intent(mContext, OfferDetailActivity.class);
                // navTitle carries the app name string, and offerId carries the offer field of the
                // loaded detail.
                intent.putExtra("navTitle", mContext.getResources().getString(R.string.app_name));
                intent.putExtra("offerId", mInterviewDetailBean.getOffer());
                mContext.startActivity(intent);
                break;
        }
    }
}
