/*
 * Tests of the résumé screens reached from the mine tab: user info, personal data, the résumé
 * detail with its personal advantage, and the work, education and project editors the résumé
 * opens. Each test logs in or opens a screen with an Intent, drives it through the helpers below,
 * and checks both the rendered text and the backend rows the screens wrote. Results between
 * screens are passed by hand with the shadow's receiveResult, through answer for pickers and back
 * for editors that have closed. The screen and row helpers lay views out at a fixed 540-pixel
 * width first, because a RecyclerView that was never laid out has no row views to read or click.
 */
package com.lx.zhaopin.home4.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.activity.MyUserInfoActivity;
import com.lx.zhaopin.bean.SelectQiWangBean;
import com.lx.zhaopin.home4.MineTabTest;
import com.lx.zhaopin.home4.productexperience.AddProductExperienceActivity;
import com.lx.zhaopin.home4.workexperience.AddWorkExperienceActivity;
import com.lx.zhaopin.mandatoryinfo.skilltag.SelectSkillTagActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    @Test
    public void personalDataShowsTheResumeAndSavesTheAdvantage() throws Exception {
        // Camera and storage are granted before the flow starts, so any permission check on these
        // screens passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = MineTabTest.mineTab(Screens.login("13800000002"));
        click(MineTabTest.tab(main), R.id.iv_avatar);
        Activity info = Screens.next();
        assertEquals(MyUserInfoActivity.class, info.getClass());
        // The data arrives by request, so the test waits for the phone number to appear before
        // reading anything else.
        Screens.idleUntil(() -> screen(info).contains("13800000002"));
        assertTrue(screen(info).contains("男  24岁  本科"));

        click(MineTabTest.tab(main), R.id.ll_personal_info);
        Activity data = Screens.next();
        assertEquals(MyPersonalDataActivity.class, data.getClass());
        Screens.idleUntil(() -> screen(data).contains("天津软件园"));
        // The last check confirms that the advantage section still shows its empty text before one
        // is added.
        assertTrue(screen(data).contains("天津大学") && screen(data).contains("订单系统") && screen(data).contains("暂无优势"));

        // The data screen's bottom button opens the résumé detail, which is where the advantage is
        // edited.
        click(data.getWindow().getDecorView(), R.id.tv_bottom_chat);
        Activity resume = Screens.next();
        assertEquals(PersonInfoDetailActivity.class, resume.getClass());
        Screens.idleUntil(() -> screen(resume).contains("王小明"));
        // The advantage input and its confirm button live in the résumé's own view tree, so both
        // are found from its decor view.
        click(resume.getWindow().getDecorView(), R.id.iv_personal_advantage_add);
        ((EditText) resume.findViewById(R.id.et_not_limit_input)).setText("三年订单系统开发经验");
        click(resume.getWindow().getDecorView(), R.id.tv_not_limit_ok);
        Screens.idleUntil(() -> screen(resume).contains("三年订单系统开发经验"));
        // The backend row proves the request stored the text, not only the screen.
        assertEquals("三年订单系统开发经验", backend.rows("superiority", "mid", "2").get(0).get("superiority"));

        // Opened without the bottom bar, its edit button goes with it.
        Activity withoutBar = Screens.open(MyPersonalDataActivity.class, new Intent().putExtra("isShowBottom", false));
        assertFalse(withoutBar.findViewById(R.id.tv_bottom_chat).isShown());
    }

    /** 赵丽's own data shows the female sign, the icon the sign's request loads. */
    @Test
    public void personalDataShowsTheMembersSex() throws Exception {
        Screens.login("13800000003");
        Activity data = Screens.open(MyPersonalDataActivity.class, new Intent());
        Screens.idleUntil(() -> screen(data).contains("赵丽"));
        // Glide keeps its request on the ImageView, so a new target over the same view reads it
        // back; the request's private model field holds what it loaded.
        Object request = new DrawableImageViewTarget((ImageView) data.findViewById(R.id.iv_user_sex)).getRequest();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        // The drawable is compared through the resource id it was created from, because two
        // separately created drawables would not be equal.
        assertEquals(R.mipmap.ic_user_sex_female, shadowOf((Drawable) model.get(request)).getCreatedFromResId());
    }

    @Test
    public void anAdvantageAlreadyThereIsChangedNotAdded() throws Exception {
        Screens.login("13800000003");
        Activity resume = Screens.open(PersonInfoDetailActivity.class, new Intent().putExtra("navTitle", "个人资料"));
        // This member already has one advantage, so the add icon must offer to change it, as the
        // title check shows.
        Screens.idleUntil(() -> screen(resume).contains("擅长写公众号文案。"));
        click(resume.getWindow().getDecorView(), R.id.iv_personal_advantage_add);
        assertTrue(screen(resume).contains("修改个人优势"));
        ((EditText) resume.findViewById(R.id.et_not_limit_input)).setText("会剪辑短视频");
        click(resume.getWindow().getDecorView(), R.id.tv_not_limit_ok);
        Screens.idleUntil(() -> screen(resume).contains("会剪辑短视频"));
        // Exactly one superiority row for member 3 after saving shows that the old row was updated
        // rather than joined by a new one.
        assertEquals(1, backend.rows("superiority", "mid", "3").size());

        // The row itself edits it too, and shows the new text in its place.
        click(row(resume.findViewById(R.id.recycle_view_personal_advantage), 0), 0);
        ((EditText) resume.findViewById(R.id.et_not_limit_input)).setText("会做数据分析");
        click(resume.getWindow().getDecorView(), R.id.tv_not_limit_ok);
        Screens.idleUntil(() -> screen(resume).contains("会做数据分析"));
        // The replaced text is gone, so the row was overwritten in place, not appended.
        assertFalse(screen(resume).contains("会剪辑短视频"));
    }

    @Test
    public void anEducationChangedWithoutPickingItsDegreeAgainIsSaved() throws Exception {
        Screens.login("13800000002");
        Activity resume = Screens.open(PersonInfoDetailActivity.class, new Intent().putExtra("navTitle", "个人资料"));
        Screens.idleUntil(() -> screen(resume).contains("天津大学"));
        click(row(resume.findViewById(R.id.recycle_view_education_experience), 0), 0);
        Activity education = Screens.next();
        EditText major = education.findViewById(R.id.et_input_education_major);
        // Waiting for the loaded major makes sure the edit comes after the record has filled the
        // field.
        Screens.idleUntil(() -> "软件工程".equals(major.getText().toString()));
        major.setText("计算机科学");
        click(education.getWindow().getDecorView(), R.id.tv_action_ok);
        Screens.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> saved = backend.rows("experienceEducation", "mid", "2").get(0);
        assertEquals("计算机科学", saved.get("major"));
        // The degree stays 2 even though it was never picked again, so the editor sends the loaded
        // degree id along with the change.
        assertEquals("2", saved.get("educationId"));
    }

    @Test
    public void workIsAddedEducationDeletedAndProjectChangedInTheResume() throws Exception {
        Screens.login("13800000002");
        Activity resume = Screens.open(PersonInfoDetailActivity.class, new Intent().putExtra("navTitle", "个人资料"));
        Screens.idleUntil(() -> screen(resume).contains("天津软件园"));

        click(resume.getWindow().getDecorView(), R.id.iv_work_experience_add);
        Activity work = Screens.next();
        assertEquals(AddWorkExperienceActivity.class, work.getClass());
        // A new record has nothing to delete, so its delete action is hidden.
        assertFalse(work.findViewById(R.id.tv_action_del).isShown());
        click(work.getWindow().getDecorView(), R.id.tv_action_ok);
        // Saving with every field empty is refused first for the missing company name.
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        ((EditText) work.findViewById(R.id.et_input_company_name)).setText("渤海银行");
        ((EditText) work.findViewById(R.id.et_input_work_department)).setText("科技部");
        ((EditText) work.findViewById(R.id.et_input_resignation_salary)).setText("12000");
        ((EditText) work.findViewById(R.id.et_input_work_content)).setText("维护支付系统。");
        // The industry picker's answer is built by hand: one DataListBean parsed from JSON, passed
        // as a list under selHangye.
        ArrayList<SelectQiWangBean.DataListBean> industries = new ArrayList<>();
        industries.add(new Gson().fromJson("{\"id\":\"1\",\"name\":\"互联网\"}", SelectQiWangBean.DataListBean.class));
        click(work.getWindow().getDecorView(), R.id.tv_input_work_industry);
        answer(work, new Intent().putExtra("selHangye", industries));
        click(work.getWindow().getDecorView(), R.id.tv_input_work_skills);
        // Skills cannot be chosen before a position type, and this toast shows that order is
        // enforced.
        assertEquals("请选择职位类型", ShadowToast.getTextOfLatestToast());
        click(work.getWindow().getDecorView(), R.id.tv_input_work_position);
        answer(work, new Intent().putExtra("zhiweiId", "111").putExtra("zhiwei", "Java工程师"));
        click(work.getWindow().getDecorView(), R.id.tv_input_work_skills);
        // The intent is peeked rather than taken, so it stays queued for Screens.next while the
        // test keeps it to answer the request later.
        Intent pick = shadowOf(work).peekNextStartedActivityForResult().intent;
        Activity skills = Screens.next();
        assertEquals(SelectSkillTagActivity.class, skills.getClass());
        RecyclerView tags = skills.findViewById(R.id.recycle_view);
        // The tag list fills by request; of its two items, position 1 is picked and comes back as
        // MySQL.
        Screens.idleUntil(() -> tags.getAdapter().getItemCount() == 2);
        click(row(tags, 1), 0);
        click(skills.getWindow().getDecorView(), R.id.tv_nav_more);
        // The skill screen's result goes to the work screen, matched against the request kept
        // above.
        shadowOf(work).receiveResult(pick, Activity.RESULT_OK, shadowOf(skills).getResultIntent());
        assertEquals("MySQL", ((TextView) work.findViewById(R.id.tv_input_work_skills)).getText().toString());
        click(work.getWindow().getDecorView(), R.id.tv_input_start_work);
        // The date picker sits over the content, so popup finds it as the newest child, and its ok
        // button accepts the shown date.
        click(popup(work), R.id.tv_ok);
        click(work.getWindow().getDecorView(), R.id.tv_input_end_work);
        click(popup(work), R.id.tv_ok);
        click(work.getWindow().getDecorView(), R.id.tv_action_ok);
        Screens.idleUntil(work::isFinishing);
        // The finished editor's result is passed to the résumé before the test waits for the new
        // company to show.
        back(resume, work);
        Screens.idleUntil(() -> screen(resume).contains("渤海银行"));
        assertEquals("MySQL", backend.rows("experienceWork", "companyName", "渤海银行").get(0).get("skills"));

        click(row(resume.findViewById(R.id.recycle_view_education_experience), 0), 0);
        Activity education = Screens.next();
        assertEquals(AddEducationExperienceActivity.class, education.getClass());
        Screens.idleUntil(() -> "天津大学".equals(((EditText) education.findViewById(R.id.et_input_school_name)).getText().toString()));
        // The delete action is offered here because the editor was opened on an existing record.
        click(education.getWindow().getDecorView(), R.id.tv_action_del);
        Screens.idleUntil(education::isFinishing);
        back(resume, education);
        Screens.idleUntil(() -> !screen(resume).contains("天津大学"));
        // Member 2 had only this one education row, so none are left.
        assertTrue(backend.rows("experienceEducation", "mid", "2").isEmpty());

        click(row(resume.findViewById(R.id.recycle_view_project_experience), 0), 0);
        Activity project = Screens.next();
        assertEquals(AddProductExperienceActivity.class, project.getClass());
        EditText content = project.findViewById(R.id.et_input_product_content);
        Screens.idleUntil(() -> "重写订单服务。".equals(content.getText().toString()));
        content.setText("把订单服务拆成三个服务。");
        click(project.getWindow().getDecorView(), R.id.tv_action_ok);
        Screens.idleUntil(project::isFinishing);
        back(resume, project);
        Screens.idleUntil(() -> screen(resume).contains("把订单服务拆成三个服务。"));
    }

    /** A work record and a project opened again save as they were loaded, their ids and link kept. */
    @Test
    public void recordsOpenedAgainSaveAsLoaded() throws Exception {
        // Extra values are written into the stored work and project rows before the screens load
        // them, so any value a save dropped would show up in the assertions below.
        Map<String, Object> stored = backend.rows("experienceWork", "id", "1").get(0);
        stored.put("positionCategoryId", "111");
        stored.put("industry", "1");
        stored.put("pay", "9000");
        Map<String, Object> project = backend.rows("experienceProject", "id", "1").get(0);
        project.put("url", "www.example.com/order");
        Screens.login("13800000002");

        Activity work = Screens.open(AddWorkExperienceActivity.class, new Intent().putExtra("mWorkId", "1"));
        EditText department = work.findViewById(R.id.et_input_work_department);
        Screens.idleUntil(() -> "研发部".equals(department.getText().toString()));
        department.setText("平台部");
        click(work.getWindow().getDecorView(), R.id.tv_action_ok);
        Screens.idleUntil(work::isFinishing);
        // The three values are joined into one string so a single assertion reports them all
        // together.
        assertEquals("平台部 111 1", stored.get("branch") + " " + stored.get("positionCategoryId") + " " + stored.get("industry"));

        Activity edit = Screens.open(AddProductExperienceActivity.class, new Intent().putExtra("pId", "1"));
        EditText link = edit.findViewById(R.id.et_input_product_link);
        Screens.idleUntil(() -> "www.example.com/order".equals(link.getText().toString()));
        click(edit.getWindow().getDecorView(), R.id.tv_action_ok);
        Screens.idleUntil(edit::isFinishing);
        // The link survives an untouched save, so the loaded url is sent back when saving.
        assertEquals("www.example.com/order", project.get("url"));
    }

    /** What the picker the screen started hands back. */
    private static void answer(Activity activity, Intent data) {
        // This takes the next queued for-result intent, so each answer must directly follow the
        // click that started its own picker.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    /** The screen's result handed back to the resume, as the system does when it closes. */
    private static void back(Activity resume, Activity closed) {
        // The closed screen's starting intent stands in as the request, and its recorded result
        // code and data are passed on unchanged.
        shadowOf(resume).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
    }

    /** The screen's text, laid out first so that its lists have rows. */
    private static String screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Rows beyond the 4000-pixel height are never laid out, so their text would be missing
        // from the result.
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 4000);
        return Screens.text(root);
    }

    /** Clicks the view of the id under the root (0: the root itself), then lets the looper run. */
    private static void click(View root, int id) {
        (id == 0 ? root : root.findViewById(id)).performClick();
        Screens.idleFor(0);
    }

    /** The popup last put over the screen. */
    private static View popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /**
     * Only the list is laid out here, at 540 by 2000; findViewHolderForAdapterPosition gives null
     * for a position that was not laid out, and the next line would then throw.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
