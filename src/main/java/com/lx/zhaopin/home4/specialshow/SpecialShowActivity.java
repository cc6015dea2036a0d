/*
 * Shows a job seeker's resume for the user id passed in the launching intent: a header with
 * background, avatar, name and number, then work, project, education and personal-advantage
 * sections. onCreate sets the title and calls loadJobInfoData, which compares the intent's userId
 * with the session uid to decide whether the viewer owns the resume, then has initUserInfo fetch
 * it from the resume endpoint. On success the bean is kept in mPersonInfoDetailBean and each
 * section rebuilds its own list. Edit screens are started for result, and onActivityResult calls
 * loadJobInfoData again on RESULT_OK; saving a personal advantage reloads directly, so every
 * change redraws all sections from fresh server data.
 */
package com.lx.zhaopin.home4.specialshow;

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
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.Login1PhoneCodeActivity;
import com.lx.zhaopin.bean.PersonInfoDetailBean;
import com.lx.zhaopin.home4.jobintention.JobIntentionActivity;
import com.lx.zhaopin.home4.other.AddEducationExperienceActivity;
import com.lx.zhaopin.home4.personaltip.PersonalTipActivity;
import com.lx.zhaopin.home4.productexperience.AddProductExperienceActivity;
import com.lx.zhaopin.home4.workexperience.AddWorkExperienceActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.NetBGImageUtils;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.popup.XBottomNotLimitEditView;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * Holds one piece of shared state, the last loaded resume, alongside view fields grouped before
 * the method that fills them; every section is rebuilt as a whole on each reload rather than
 * patched.
 */
public class SpecialShowActivity extends AppCompatActivity {

    private Context mContext;
    private static final String TAG = "SpecialShowActivity";
    /**
     * Latest resume from initUserInfo; null until the first successful response with a body, and
     * read by the personal-advantage add icon to choose between editing the first entry and saving
     * a new one.
     */
    private PersonInfoDetailBean mPersonInfoDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_special_show);
        ButterKnife.bind(this);
        // Light status-bar mode is set first, then ImmersionBar gives a white navigation bar and
        // dark status-bar icons so they stay visible on the light layout.
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        // The title comes from the intent and is set before the network load, so it shows while
        // the request is still running.
        initNavView();
        loadJobInfoData();
    }

    /**
     * Ownership is decided here on every call by comparing the userId extra with the session uid;
     * TextUtils.equals also treats two nulls as equal, so that case takes the owner branch.
     */
    private void loadJobInfoData() {
        if (TextUtils.equals(getIntent().getStringExtra("userId"), SPTool.getSessionValue("uid"))) {
            // Owner path: the session uid equals the extra here, so the same resume is requested
            // either way.
            initUserInfo(SPTool.getSessionValue("uid"));
        } else {
            // Non-owner path: the add icons are hidden and the tip label stops taking clicks;
            // nothing here shows them again, and each reload repeats the same branch because the
            // intent extra does not change.
            initUserInfo(getIntent().getStringExtra("userId"));
            iv_work_experience_add.setVisibility(View.GONE);
            iv_project_experience_add.setVisibility(View.GONE);
            iv_education_experience_add.setVisibility(View.GONE);
            iv_personal_advantage_add.setVisibility(View.GONE);
            tv_mine_tip.setClickable(false);
        }
    }

    /**
     * Posts the member id as mid to the resume endpoint; SpotsCallBack hands back the parsed
     * PersonInfoDetailBean. A null body leaves the stored bean and all sections unchanged, and
     * errors are ignored, so the screen keeps whatever it showed before.
     */
    private void initUserInfo(String mid) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", mid);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/resume", params, new SpotsCallBack<PersonInfoDetailBean>(mContext) {
            @Override
            public void onSuccess(Response response, PersonInfoDetailBean personInfoBean) {
                if (personInfoBean != null) {
                    // Stored before the sections are built so the personal-advantage icon handler
                    // always sees the list from this response.
                    mPersonInfoDetailBean = personInfoBean;
                    initUserHeaderInfo(personInfoBean);
                    initUserExperienceWorkContainer(personInfoBean);
                    initUserExperienceProjectContainer(personInfoBean);
                    initUserExperienceEducationContainer(personInfoBean);
                    initUserPersonalAdvantageContainer(personInfoBean);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    private void initNavView() {
        // The title is only the navTitle extra; TextView shows null as empty text.
        tv_nav_title.setText(getIntent().getStringExtra("navTitle"));
    }

    /**
     * Header views filled by initUserHeaderInfo.
     */
    ImageView iv_bg;
    ImageView iv_user_avatar;
    TextView tv_user_number;
    TextView tv_user_nick_name;
    RelativeLayout rl_user_info_container;
    /**
     * The background image is always loaded from NetBGImageUtils, whatever the bean holds. Avatar
     * and name are only set when non-empty, so otherwise the view keeps its previous content,
     * while the number line is always rewritten.
     */
    private void initUserHeaderInfo(PersonInfoDetailBean personInfoDetailBean) {
        Glide.with(mContext).load(NetBGImageUtils.getInstance().getNetImgUrl()).into(iv_bg);
        if (!TextUtils.isEmpty(personInfoDetailBean.getAvatar())) {
            // Avatar is circle-cropped, and the same imageerror drawable is used as placeholder
            // and error image so a failed load still shows a round frame.
            Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror)).load(personInfoDetailBean.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()))// 圆形图片
                .into(iv_user_avatar);
        }
        if (!TextUtils.isEmpty(personInfoDetailBean.getName())) {
            tv_user_nick_name.setText(personInfoDetailBean.getName());
        }
        // The number line always keeps its label prefix: a num of 10086 shows the prefix followed
        // by 10086, and an empty or null num shows the prefix alone.
        if (!TextUtils.isEmpty(personInfoDetailBean.getNum())) {
            tv_user_number.setText(String.format("砖头号：%s", personInfoDetailBean.getNum()));
        } else {
            tv_user_number.setText(String.format("砖头号：%s", ""));
        }
    }

    TextView tv_work_experience_container;
    ImageView iv_work_experience_add;
    TextView tv_work_experience_add;
    RecyclerView recycle_view_work_experience;
    LinearLayout ll_work_experience_container;

    /**
     * Same pattern for all four section builders: with a non-empty list the placeholder text is
     * hidden and the RecyclerView gets a new layout manager and a new adapter over that list,
     * replacing the old ones on each reload; with a null or empty list the placeholder shows and
     * the list is hidden.
     */
    private void initUserExperienceWorkContainer(PersonInfoDetailBean personInfoDetailBean) {
        if (personInfoDetailBean != null) {
            if (personInfoDetailBean.getExperienceWorkList() != null && personInfoDetailBean.getExperienceWorkList().size() > 0) {
                tv_work_experience_container.setVisibility(View.GONE);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                recycle_view_work_experience.setLayoutManager(mLayoutManager);
                recycle_view_work_experience.setVisibility(View.VISIBLE);
                // The raw CommonAdapter passes each item as Object, so convert casts it back to
                // the work DTO.
                CommonAdapter mAdapter = new CommonAdapter(mContext, R.layout.item_experience_work, personInfoDetailBean.getExperienceWorkList()) {
                    @Override
                    protected void convert(ViewHolder holder, Object o, int position) {
                        // Null items leave the row untouched.
                        if (o == null) {
                            return;
                        }
                        PersonInfoDetailBean.ExperienceWorkListDTO experienceWorkListDTO = (PersonInfoDetailBean.ExperienceWorkListDTO) o;
                        if (experienceWorkListDTO == null) {
                            return;
                        }


                        // The logo is always the local ic_company_logo drawable, never a remote
                        // image, circle-cropped with the same drawable as placeholder and error
                        // image.
                        Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.ic_company_logo).error(R.mipmap.ic_company_logo)).load(mContext.getResources().getDrawable(R.mipmap.ic_company_logo)).apply(RequestOptions.bitmapTransform(new CircleCrop()))// 圆形图片
                            .into((ImageView) holder.itemView.findViewById(R.id.iv_company_avatar));

                        if (!TextUtils.isEmpty(experienceWorkListDTO.getCompanyName())) {
                            holder.setText(R.id.tv_company_name, experienceWorkListDTO.getCompanyName());
                        }

                        if (!TextUtils.isEmpty(experienceWorkListDTO.getPositionName())) {
                            holder.setText(R.id.tv_company_position, experienceWorkListDTO.getPositionName());
                        }

                        // Both dates must be present to show a range: begin 2018.03 and end
                        // 2020.06 give 2018.03-2020.06; if either is empty the row shows fixed
                        // placeholder text instead.
                        if (!TextUtils.isEmpty(experienceWorkListDTO.getBeginDate()) && !TextUtils.isEmpty(experienceWorkListDTO.getEndDate())) {
                            holder.setText(R.id.tv_company_work_date, String.format("%s-%s", experienceWorkListDTO.getBeginDate(), experienceWorkListDTO.getEndDate()));
                        } else {
                            holder.setText(R.id.tv_company_work_date, "保密");
                        }
                    }
                };
                // Only the owner can open a row for editing; a non-owner's tap does nothing.
                mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        if (TextUtils.equals(getIntent().getStringExtra("userId"), SPTool.getSessionValue("uid"))) {
                            // A session uid is also required before editing.
                            if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                                Intent intent = new Intent(mContext, AddWorkExperienceActivity.class);
                                intent.putExtra("navTitle", "工作经历");
                                // The position indexes the same list passed to this adapter, taken
                                // from the bean captured by this builder call, so the id sent as
                                // mWorkId belongs to the tapped row.
                                intent.putExtra("mWorkId", personInfoDetailBean.getExperienceWorkList().get(position).getId());
                                // Request code RESULT_CODE_ADD_WORK_EXPERIENCE must match the case in
                                // onActivityResult, or the list will not reload after an edit.
                                startActivityForResult(intent, AddWorkExperienceActivity.RESULT_CODE_ADD_WORK_EXPERIENCE);
                            } else {
                                // Reached only when the userId extra and the session uid are equal
                                // yet empty, for example both null; the user is told to log in and
                                // sent to the phone-code login screen.
                                Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(mContext, Login1PhoneCodeActivity.class);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                // The adapter is attached after its click listener is set, so the first rows drawn
                // already respond to taps.
                recycle_view_work_experience.setAdapter(mAdapter);
            } else {
                // Empty or missing list: the placeholder text shows and the list is hidden.
                tv_work_experience_container.setVisibility(View.VISIBLE);
                recycle_view_work_experience.setVisibility(View.GONE);
            }
        }
    }

    TextView tv_project_experience_container;
    ImageView iv_project_experience_add;
    TextView tv_project_experience_add;
    RecyclerView recycle_view_project_experience;
    LinearLayout ll_project_experience_container;

    /**
     * Project section, built the same way as the work one but without a logo; rows show name,
     * start and end dates, role and description.
     */
    private void initUserExperienceProjectContainer(PersonInfoDetailBean personInfoDetailBean) {
        if (personInfoDetailBean != null) {
            if (personInfoDetailBean.getExperienceProjectList() != null && personInfoDetailBean.getExperienceProjectList().size() > 0) {
                tv_project_experience_container.setVisibility(View.GONE);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                recycle_view_project_experience.setLayoutManager(mLayoutManager);
                recycle_view_project_experience.setVisibility(View.VISIBLE);
                CommonAdapter mAdapter = new CommonAdapter(mContext, R.layout.item_experience_product, personInfoDetailBean.getExperienceProjectList()) {
                    @Override
                    protected void convert(ViewHolder holder, Object o, int position) {
                        if (o == null) {
                            return;
                        }
                        PersonInfoDetailBean.ExperienceProjectListDTO experienceProjectListDTO = (PersonInfoDetailBean.ExperienceProjectListDTO) o;
                        if (experienceProjectListDTO == null) {
                            return;
                        }

                        if (!TextUtils.isEmpty(experienceProjectListDTO.getName())) {
                            holder.setText(R.id.tv_project_name, experienceProjectListDTO.getName());
                        }

                        // Uses start and end dates, joined the same way as work dates, with the
                        // same placeholder when either is empty.
                        if (!TextUtils.isEmpty(experienceProjectListDTO.getStartDate()) && !TextUtils.isEmpty(experienceProjectListDTO.getEndDate())) {
                            holder.setText(R.id.tv_project_date, String.format("%s-%s", experienceProjectListDTO.getStartDate(), experienceProjectListDTO.getEndDate()));
                        } else {
                            holder.setText(R.id.tv_project_date, "保密");
                        }

                        if (!TextUtils.isEmpty(experienceProjectListDTO.getRole())) {
                            holder.setText(R.id.tv_position_name, experienceProjectListDTO.getRole());
                        }

                        if (!TextUtils.isEmpty(experienceProjectListDTO.getContent())) {
                            holder.setText(R.id.tv_work_desc, experienceProjectListDTO.getContent());
                        }
                    }
                };
                mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Project row taps check only ownership, not a non-empty session uid,
                        // before opening the editor with the project id as pId.
                        if (TextUtils.equals(getIntent().getStringExtra("userId"), SPTool.getSessionValue("uid"))) {
                            Intent intent = new Intent(mContext, AddProductExperienceActivity.class);
                            intent.putExtra("navTitle", "项目经历");

                            intent.putExtra("pId", personInfoDetailBean.getExperienceProjectList().get(position).getId());
                            // Request code RESULT_CODE_ADD_PRODUCT_EXPERIENCE must match the case in
                            // onActivityResult.
                            startActivityForResult(intent, AddProductExperienceActivity.RESULT_CODE_ADD_PRODUCT_EXPERIENCE);
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                recycle_view_project_experience.setAdapter(mAdapter);
            } else {
                tv_project_experience_container.setVisibility(View.VISIBLE);
                recycle_view_project_experience.setVisibility(View.GONE);
            }
        }
    }

    TextView tv_education_experience_container;
    ImageView iv_education_experience_add;
    TextView tv_education_experience_add;
    RecyclerView recycle_view_education_experience;
    LinearLayout ll_education_experience_container;

    /**
     * Education section, built the same way; rows show school, dates and a combined level and
     * major line.
     */
    private void initUserExperienceEducationContainer(PersonInfoDetailBean personInfoDetailBean) {
        if (personInfoDetailBean != null) {
            if (personInfoDetailBean.getExperienceEducationList() != null && personInfoDetailBean.getExperienceEducationList().size() > 0) {
                tv_education_experience_container.setVisibility(View.GONE);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                recycle_view_education_experience.setLayoutManager(mLayoutManager);
                recycle_view_education_experience.setVisibility(View.VISIBLE);
                CommonAdapter mAdapter = new CommonAdapter(mContext, R.layout.item_experience_education, personInfoDetailBean.getExperienceEducationList()) {
                    @Override
                    protected void convert(ViewHolder holder, Object o, int position) {
                        if (o == null) {
                            return;
                        }
                        PersonInfoDetailBean.ExperienceEducationListDTO experienceEducationListDTO = (PersonInfoDetailBean.ExperienceEducationListDTO) o;
                        if (experienceEducationListDTO == null) {
                            return;
                        }

                        if (!TextUtils.isEmpty(experienceEducationListDTO.getSchool())) {
                            holder.setText(R.id.tv_school_name, experienceEducationListDTO.getSchool());
                        }

                        // Same date rule as the other sections: a range only when both ends exist,
                        // otherwise the placeholder text.
                        if (!TextUtils.isEmpty(experienceEducationListDTO.getBeginDate()) && !TextUtils.isEmpty(experienceEducationListDTO.getEndDate())) {
                            holder.setText(R.id.tv_education_date, String.format("%s-%s", experienceEducationListDTO.getBeginDate(), experienceEducationListDTO.getEndDate()));
                        } else {
                            holder.setText(R.id.tv_education_date, "保密");
                        }

                        // The separator is always added, so the line is never empty: level
                        // Bachelor and major Physics give Bachelor | Physics, no major gives
                        // Bachelor | , and neither gives just the separator with its spaces.
                        StringBuilder stringBuilder = new StringBuilder();
                        // The level is a nested object, so both it and its name are checked before
                        // use.
                        if (experienceEducationListDTO.getEducation() != null && !TextUtils.isEmpty(experienceEducationListDTO.getEducation().getName())) {
                            stringBuilder.append(experienceEducationListDTO.getEducation().getName());
                        }

                        stringBuilder.append(" | ");
                        if (!TextUtils.isEmpty(experienceEducationListDTO.getMajor())) {
                            stringBuilder.append(experienceEducationListDTO.getMajor());
                        }

                        holder.setText(R.id.tv_education_desc, stringBuilder.toString());
                    }
                };
                mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        if (TextUtils.equals(getIntent().getStringExtra("userId"), SPTool.getSessionValue("uid"))) {
                            if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                                Intent intent = new Intent(mContext, AddEducationExperienceActivity.class);
                                // Only the eId extra is sent; unlike the work and project editors,
                                // no navTitle is passed.
                                intent.putExtra("eId", personInfoDetailBean.getExperienceEducationList().get(position).getId());
                                // Request code RESULT_CODE_ADD_EDUCATION_EXPERIENCE must match the case in
                                // onActivityResult.
                                startActivityForResult(intent, AddEducationExperienceActivity.RESULT_CODE_ADD_EDUCATION_EXPERIENCE);
                            } else {
                                Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(mContext, Login1PhoneCodeActivity.class);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                recycle_view_education_experience.setAdapter(mAdapter);
            } else {
                tv_education_experience_container.setVisibility(View.VISIBLE);
                recycle_view_education_experience.setVisibility(View.GONE);
            }
        }
    }

    TextView tv_personal_advantage_container;
    ImageView iv_personal_advantage_add;
    TextView tv_personal_advantage_add;
    RecyclerView recycle_view_personal_advantage;
    LinearLayout ll_personal_advantage_container;

    /**
     * Personal-advantage section, built the same way; each row shows one advantage text.
     */
    private void initUserPersonalAdvantageContainer(PersonInfoDetailBean personInfoDetailBean) {
        if (personInfoDetailBean != null) {
            if (personInfoDetailBean.getSuperiority() != null && personInfoDetailBean.getSuperiority().size() > 0) {
                tv_personal_advantage_container.setVisibility(View.GONE);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                recycle_view_personal_advantage.setLayoutManager(mLayoutManager);
                recycle_view_personal_advantage.setVisibility(View.VISIBLE);
                CommonAdapter mAdapter = new CommonAdapter(mContext, R.layout.item_experience_personal_advantage, personInfoDetailBean.getSuperiority()) {
                    @Override
                    protected void convert(ViewHolder holder, Object o, int position) {
                        if (o == null) {
                            return;
                        }
                        PersonInfoDetailBean.SuperiorityDTO superiorityDTO = (PersonInfoDetailBean.SuperiorityDTO) o;
                        if (superiorityDTO == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(superiorityDTO.getSuperiority())) {
                            holder.setText(R.id.tv_personal_advantage_desc, superiorityDTO.getSuperiority());
                        }
                    }
                };
                mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        if (TextUtils.equals(getIntent().getStringExtra("userId"), SPTool.getSessionValue("uid"))) {
                            // An owner's tap opens a bottom edit popup; the entered text is posted
                            // with the tapped item's id as sid to the update endpoint.
                            new XPopup.Builder(mContext).asCustom(new XBottomNotLimitEditView(mContext, "修改个人优势", new XBottomNotLimitEditView.OnItemInputTextListener() {
                                @Override
                                public void OnItemInputText(String text) {
                                    Map<String, String> params = new HashMap<>();
                                    // The bean and position are captured from the build call and
                                    // the tap, so the sid comes from the list shown when the row
                                    // was tapped, even if a reload happens before submit.
                                    params.put("sid", personInfoDetailBean.getSuperiority().get(position).getId());
                                    params.put("superiority", text);
                                    OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/superiority/update", params, new SpotsCallBack<PersonInfoDetailBean>(mContext) {
                                        @Override
                                        public void onSuccess(Response response, PersonInfoDetailBean personInfoBean) {
                                            // On success the add label shows the new text at once,
                                            // then the full reload rebuilds this list from the
                                            // server.
                                            tv_personal_advantage_add.setText(text);
                                            loadJobInfoData();
                                        }

                                        @Override
                                        public void onError(Response response, int code, Exception e) {
                                        }
                                    });
                                }
                            })).show();
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                recycle_view_personal_advantage.setAdapter(mAdapter);
            } else {
                tv_personal_advantage_container.setVisibility(View.VISIBLE);
                recycle_view_personal_advantage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each editor request code reloads the whole resume only on RESULT_OK; a cancelled editor or
     * an unknown request code changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The job-intention code is handled the same way and also triggers a full reload.
            case JobIntentionActivity.RESULT_CODE_ADD_JOB_INTENTION:
                if (resultCode == RESULT_OK) {
                    loadJobInfoData();
                }
                break;
            case AddWorkExperienceActivity.RESULT_CODE_ADD_WORK_EXPERIENCE:
                if (resultCode == RESULT_OK) {
                    loadJobInfoData();
                }
                break;
            case AddProductExperienceActivity.RESULT_CODE_ADD_PRODUCT_EXPERIENCE:
                if (resultCode == RESULT_OK) {
                    loadJobInfoData();
                }
                break;
            case AddEducationExperienceActivity.RESULT_CODE_ADD_EDUCATION_EXPERIENCE:
                if (resultCode == RESULT_OK) {
                    loadJobInfoData();
                }
                break;
        }
    }

    /**
     * Navigation and tip views; tv_nav_title is set by initNavView and tv_mine_tip is made
     * unclickable for non-owners by loadJobInfoData.
     */
    TextView tv_nav_title;
    RelativeLayout rl_navication_bar;
    LinearLayout ll_nav_back;
    TextView tv_mine_tip;
    LinearLayout ll_add_media_container;
    /**
     * Dispatches clicks by view id. The work, project, education and tip actions need a non-empty
     * session uid, while the personal-advantage icon does not check login.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.iv_work_experience_add:
                // Without a session uid the user is sent to the phone-code login screen instead.
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    Intent intent = new Intent(mContext, AddWorkExperienceActivity.class);
                    // No id extra is sent, so the editor opens for a new entry; it uses the same
                    // request code as row edits, so success also reloads the list.
                    intent.putExtra("navTitle", "工作经历");
                    // Unlike a row tap, no id extra is sent, so the edit screen opens for a new
                    // entry. It uses the same request code, RESULT_CODE_ADD_WORK_EXPERIENCE, so the list
                    // reloads on success.
                    startActivityForResult(intent, AddWorkExperienceActivity.RESULT_CODE_ADD_WORK_EXPERIENCE);
                } else {
                    Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, Login1PhoneCodeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_project_experience_add:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    Intent intent = new Intent(mContext, AddProductExperienceActivity.class);
                    // Opens the project editor for a new entry; success reloads through
                    // onActivityResult.
                    intent.putExtra("navTitle", "项目经历");
                    // Opens for a new project with request code RESULT_CODE_ADD_PRODUCT_EXPERIENCE.
                    startActivityForResult(intent, AddProductExperienceActivity.RESULT_CODE_ADD_PRODUCT_EXPERIENCE);
                } else {
                    Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, Login1PhoneCodeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_education_experience_add:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    // Opens the education editor for a new entry with no extras; success reloads
                    // through onActivityResult.
                    Intent intent = new Intent(mContext, AddEducationExperienceActivity.class);
                    // Opens for a new education entry with request code RESULT_CODE_ADD_EDUCATION_EXPERIENCE.
                    startActivityForResult(intent, AddEducationExperienceActivity.RESULT_CODE_ADD_EDUCATION_EXPERIENCE);
                } else {
                    Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, Login1PhoneCodeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_personal_advantage_add:
                // Edits the first advantage when the stored bean has at least one whose text is
                // non-empty; otherwise adds a new one. A list whose first item has empty text
                // therefore goes to save, not update.
                if (mPersonInfoDetailBean != null && mPersonInfoDetailBean.getSuperiority() != null && mPersonInfoDetailBean.getSuperiority().size() > 0 && !TextUtils.isEmpty(mPersonInfoDetailBean.getSuperiority().get(0).getSuperiority())) {
                    new XPopup.Builder(mContext).asCustom(new XBottomNotLimitEditView(mContext, "修改个人优势", new XBottomNotLimitEditView.OnItemInputTextListener() {
                        @Override
                        public void OnItemInputText(String text) {
                            Map<String, String> params = new HashMap<>();
                            // The sid is read at submit time from mPersonInfoDetailBean, so it
                            // uses index 0 of whatever resume was loaded last.
                            params.put("sid", mPersonInfoDetailBean.getSuperiority().get(0).getId());
                            params.put("superiority", text);
                            OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/superiority/update", params, new SpotsCallBack<PersonInfoDetailBean>(mContext) {
                                @Override
                                public void onSuccess(Response response, PersonInfoDetailBean personInfoBean) {
                                    tv_personal_advantage_add.setText(text);
                                    loadJobInfoData();
                                }

                                @Override
                                public void onError(Response response, int code, Exception e) {
                                }
                            });
                        }
                    })).show();
                } else {
                    // Add path: no advantage with text exists yet, so the popup opens under the
                    // add title and saves a new entry.
                    new XPopup.Builder(mContext).asCustom(new XBottomNotLimitEditView(mContext, "添加个人优势", new XBottomNotLimitEditView.OnItemInputTextListener() {
                        @Override
                        public void OnItemInputText(String text) {
                            Map<String, String> params = new HashMap<>();
                            // The owner id comes from the intent's userId extra, not from the
                            // session uid.
                            params.put("mid", getIntent().getStringExtra("userId"));
                            params.put("superiority", text);
                            OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/superiority/save", params, new SpotsCallBack<PersonInfoDetailBean>(mContext) {
                                @Override
                                public void onSuccess(Response response, PersonInfoDetailBean personInfoBean) {
                                    tv_personal_advantage_add.setText(text);
                                    // Same follow-up as an edit: show the text at once, then
                                    // reload so the list holds the saved entry.
                                    loadJobInfoData();
                                }

                                @Override
                                public void onError(Response response, int code, Exception e) {
                                }
                            });
                        }
                    })).show();
                }
                break;
            case R.id.tv_mine_tip:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    // The tip screen gets the viewed userId and is started without a result, so
                    // returning from it does not reload this screen.
                    Intent intentPt = new Intent(mContext, PersonalTipActivity.class);
                    intentPt.putExtra("userId", getIntent().getStringExtra("userId"));
                    startActivity(intentPt);
                } else {
                    ToastFactory.getToast(mContext, "请先登录").show();
                    Intent intent = new Intent(mContext, Login1PhoneCodeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_add_media_container:
                // Media adding only shows a not-yet-available message.
                ToastFactory.getToast(mContext, "此功能暂未开放，敬请期待！").show();
                break;

            default:
                break;
        }
    }
}
