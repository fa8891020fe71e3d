/*
 * Covers the study tab and the screens reached from it: the course dashboard and search, the
 * weekly report and its poster, the daily sign-in page, and the no-courses and refused-permission
 * cases. Each test registers canned answers and drives the screens through the StudyBase helpers.
 * It then checks shown text, sent fields, request counts, toasts, and files under jxjh. The last
 * test grants no storage permission, so saving there asks for it.
 */
package com.dalvirex.shufa.study;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.ListView;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.SousuoKechengActivity;
import com.dalvirex.shufa.activity.home.SousuoKechengListActivity;
import com.dalvirex.shufa.activity.my.XuefenActivity;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StudyTabTest extends StudyBase {

    /** J28: the study tab shows time, streak, credits and my courses; a course's homework is claimed; J11: its search's hot term is searched. */
    @Test
    public void studyDashboardShowsMyCoursesAndClaimsHomework() throws Exception {
        ok("api/course/study/getMyCourseStudyInfoNew", "{\"mbList\":[{\"id\":\"c101\",\"courseName\":\"零基础毛笔入门\","
                + "\"is_get_job\":\"0\",\"member_course_id\":\"mc9\",\"isShort\":\"0\",\"totalClass\":12}],"
                + "\"ybList\":[],\"ywList\":[],\"xmList\":[],\"ssList\":[],\"ykList\":[]}");
        ok("api/course/nkCourseJobMember/getJob", "{\"num\":\"3\"}");
        main(R.id.main_radiobtn_xuexi);
        has(shown(), "2.0小时", "3天", "12|学分", "我的毛笔书法课程", "我的集训营");
        // The find-course link shows only when the student has no courses, so its absence confirms
        // the canned course list was used.
        assertTrue(!shown().contains("去找课程"));
        item("我的毛笔书法课程");
        has(shown(), "零基础毛笔入门", "永久有效");
        click("领取作业");
        Map<String, String> f = sent("/getJob");
        eq("c101", f.get("courseId"));
        eq("mc9", f.get("member_course_id"));
        eq("领取成功，共领取3份作业", toast());
        // Two getMemberStudyInfo requests mean the study info was reloaded once after the claim,
        // on top of the first load.
        eq(2, server.requests("/getMemberStudyInfo").size());

        click("学分");
        // The credits screen is checked only as the started intent and is never followed, so the
        // study tab stays current for the search clicks.
        eq(XuefenActivity.class.getName(), started().getComponent().getClassName());
        ok("api/goods/getHotSearchList", "[{\"label\":\"楷书\"}]");
        eq(SousuoKechengActivity.class, open("搜索").getClass());
        eq(SousuoKechengListActivity.class, open("楷书").getClass());
        eq("楷书", sent("/getCourseByName").get("courseName"));
    }

    /** J29: the report shows the week's numbers; its poster is saved as a real image; a cancelled share earns nothing; the study plan chart. */
    @Test
    public void studyReportShowsTheWeekAndSavesThePoster() throws Exception {
        ok("api/franchisee/getMySituation", "{\"total_study_time\":135,\"jobNum\":4,\"credit\":6,\"reply_video_num\":2,"
                + "\"reply_image_num\":3,\"type0\":1,\"type1\":5}");
        ok("api/member/studentIdCard", "{\"nickName\":\"小明同学\",\"headImage\":\"\",\"qrCode\":\"\"}");
        main(R.id.main_radiobtn_xuexi);
        open("学情报告");
        sent("/getMySituation");
        // the pager loads the month tab too, in either order
        assertTrue(server.requests("/getMySituation").stream().anyMatch(r -> "0".equals(r.fields.get("type"))));
        // total_study_time 135 is shown as 2小时15分钟, since 135 minutes is 2 h 15 min. jobNum 4 and
        // credit 6 fill in the week's lessons and credits.
        has(shown(), "一周报告|一月报告", "累计学习|2小时15分钟", "本周|完成课时|4", "本周|获得学分|6", "本周|毛笔作业|5");
        Shadows.shadowOf(app.current.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.common_right_img);
        has(shown(), "小明同学|本周学情报告|累计学习|2小时15分钟|完成课时|4");
        click("保存本地");
        eq("已经保存到本地", toast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "jxjh").listFiles();
        eq(1, saved.length);
        // A decodable image taller than 100 pixels shows the poster was really drawn and written,
        // not just created as an empty file.
        assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).getHeight() > 100);
        click(R.id.common_right_img);
        click("QQ");
        eq("QQ 分享取消了", toast());
        assertTrue(server.requests("/shareCredit").isEmpty());

        ok("api/franchisee/getStudyPlay", "{\"list\":[{\"courseName\":\"楷书基本笔画\",\"job_date\":1546300800000,\"num\":30,\"completed_num\":12}]}");
        main(R.id.main_radiobtn_my);
        click("学习方案");
        follow();
        sent("/getStudyPlay");
        settle();
        BarChart plan = app.current.findViewById(R.id.rangebarchart01view);
        assertTrue(plan.getBarData().getEntryCount() > 0);
        // The X-axis formatter wraps the six-character course name after its fifth character.
        eq("楷书基本笔\n画", plan.getXAxis().getValueFormatter().getFormattedValue(0f));
    }

    /** J30: sign-in page from the home tab: reward strip and tasks; signing and claiming reload it; the poster is saved as an image. */
    @Test
    public void dailySignInClaimsTasksAndSavesThePoster() throws Exception {
        String task = "{\"num\":\"1\",\"conditionNum\":\"3\",\"name\":\"%s\",\"studyUnitMsg\":\"+1学分\",\"state\":\"%s\",\"taskId\":\"%s\"}";
        ok("api/sign/pageSign", "{\"weekDays\":2,\"rowno\":8,\"continueStudyDays\":5,\"studyUnit\":\"12\",\"calculation\":{\"rule\":\"每天签到得学分\","
                + "\"oneDay\":\"+1\",\"twoDay\":\"+2\",\"thirdDay\":\"+3\",\"fourDay\":\"+4\",\"fiveDay\":\"+5\"},\"appSignTasksToDay\":["
                + String.format(task, "每日签到", "0", "t1") + "," + String.format(task, "分享签到海报", "0", "t2") + "],\"appSignTasksToWeek\":["
                + String.format(task, "本周交作业3次", "1", "w1") + "]}");
        ok("api/sign/addSign", "{}");
        ok("api/sign/signTask", "{}");
        main(R.id.main_radiobtn_home);
        click(R.id.qiandaoImg);
        follow();
        // weekDays 2 gives the streak line and studyUnit 12 gives the reward credits. A task in
        // state 0 offers 去完成. The weekly task in state 1 offers 领取奖励, with num 1 of conditionNum 3
        // shown as 1/3.
        has(shown(), "已连续签到2天", "+1|第 1 天|+2|第 2 天|+3", "我的奖励学分：12", "每日签到|+1学分|去完成", "本周交作业3次|+1学分|1/3|领取奖励");
        eq("每天签到得学分", SharePreferencesUtils.get("qdguize", ""));
        click("去完成");
        sent("/addSign");
        click("领取奖励");
        eq("w1", sent("/signTask").get("taskId"));
        // There are three pageSign requests: the first load, one reload after signing, and one
        // after claiming.
        eq(3, server.requests("/pageSign").size());

        Shadows.shadowOf(app.current.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ListView daily = app.current.findViewById(R.id.mylistview);
        // Child 1 is the second daily task, t2, and all rows are shown, so the child index equals
        // the list position.
        daily.getChildAt(1).findViewById(R.id.item_qiandao_btn).performClick(); // 分享签到海报: 去完成
        settle();
        // continueStudyDays 5 and rowno 8 fill in the poster line.
        has(shown(), "坚持学习5天    今日签到第8名");
        click("分享海报");
        click("保存本地");
        eq("签到海报已经保存到本地", toast());
        // Saving the poster also completes task t2 through signTask.
        eq("t2", sent("/signTask").get("taskId"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "jxjh").listFiles()[0].getName().startsWith("qiandao_"));
    }

    /** No courses → the find-course link to the home tab; saving a poster without the storage permission asks for it, a refusal saves nothing. */
    @Test
    public void noCoursesAndRefusedStoragePermission() throws Exception {
        main(R.id.main_radiobtn_xuexi);
        click("去找课程");
        // pos 0 in the started intent's data bundle selects the home tab.
        eq(0, started().getBundleExtra("data").getInt("pos", -1));

        // main runs again because the previous click left the study tab.
        main(R.id.main_radiobtn_xuexi);
        open("学情报告");
        click(R.id.common_right_img);
        click("保存本地");
        // No permission was granted in this test, so saving asks for storage access. A denial
        // answered with the request's own code shows the refusal toast and never creates the jxjh
        // folder.
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(app.current).getLastRequestedPermission();
        eq(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        app.current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        AppRunner.idle();
        eq("您已拒绝读写文件权限，请在设置中更改", toast());
        assertTrue(!new File(Environment.getExternalStorageDirectory(), "jxjh").exists());
    }
}
