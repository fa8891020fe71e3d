/*
 * Tests the course-opening tools. It covers opening a course for a user with a chosen duration,
 * assigning a homework plan step by step, the course-opening log table and its reload, and
 * changing a plan from a student row. The first test enters from the My tab through the teacher
 * icon's chooser; the others start a service screen directly. Every picker runs inside pick(), so
 * its result reaches the form before the next step. Each choice feeds the next request (member,
 * then course, then duration or plan), and the tests check that chain one request at a time.
 */
package com.dalvirex.shufa.staff;

import android.widget.GridView;
import android.widget.LinearLayout;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.KaiKeActivity;
import com.dalvirex.shufa.activity.my.TeacherActivity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OpenCourseTest extends Staff {

    /**
     * The user search answer. The masked phone 130****0001 is what chooseUser clicks.
     */
    private void users() throws Exception {
        ok("api/franchisee/getMemberByQuery", "{\"list\":[{\"id\":\"m1\",\"nickName\":\"小明\",\"phone\":\"13000000001\",\"isCollect\":\"0\"}]}");
    }

    private void chooseUser() {
        pick("选择用户", () -> {
            type(R.id.search_edit, "小明");
            click(R.id.img_search);
            click("130****0001");
        });
    }

    /** J48: teacher icon → 教师服务 → 开课管理 → 开通课程: a user, then a course of theirs, then a duration → addCourseMember. */
    @Test
    public void courseIsOpenedForChosenUserCourseAndDuration() throws Exception {
        users();
        ok("api/franchisee/getCourseByName", "{\"list\":[{\"id\":\"k1\",\"courseName\":\"楷书入门\",\"image\":\"\",\"isCollect\":\"0\"}]}");
        ok("api/course/getCourseDurationByCourseId", "[{\"id\":\"d30\",\"duration\":\"30天\",\"gift\":\"送字帖\",\"price\":99}]");
        ok("api/franchisee/addCourseMember", "{}");
        eq(TeacherActivity.class, fromMyTab("教师服务").getClass());
        eq(KaiKeActivity.class, open("开课管理").getClass());
        open("开通课程");
        chooseUser();
        // The search sends the typed nickname as query.
        eq("小明", sent("/getMemberByQuery").get("query"));
        pick("选择课程", () -> {
            click("楷书入门");
            click("确定");
        });
        // The course list asks for the chosen member's courses, and the durations are then asked
        // for the chosen course.
        eq("m1", sent("/getCourseByName").get("member_id"));
        eq("k1", sent("/getCourseDurationByCourseId").get("courseId"));
        click("选择时长");
        // The duration picker is a dialog whose grid has the id listView. Clicking its first item
        // picks d30, and the numeric price 99 is shown as 99.0 beside the gift text.
        GridView durations = AppRunner.dialog().findViewById(R.id.listView);
        durations.performItemClick(durations.getChildAt(0), 0, 0);
        has(shown(), "30天99.0优点", "送字帖");
        AppRunner.dialog().dismiss();
        click("确认开通");
        Map<String, String> f = sent("/addCourseMember");
        eq("m1", f.get("member_id"));
        eq("k1", f.get("course_id"));
        eq("d30", f.get("courseDurationId"));
        eq("已成功开通该课程", toast());
        assertTrue(app.current.isFinishing());
    }

    /** J48 rules: the homework plan is assigned user → course → plan → content in order; a refusal keeps the form. */
    @Test
    public void homeworkPlanNeedsUserThenCourseThenPlanAndIsSent() throws Exception {
        users();
        ok("api/franchisee/getMemberCourse", "{\"list\":[{\"id\":\"k1\",\"courseName\":\"楷书入门\",\"image\":\"\",\"isCollect\":\"0\"}]}");
        ok("api/franchisee/getListByNkCourse", "{\"paly\":[{\"id\":\"p1\",\"remarks\":\"十天计划\",\"studyDays\":\"10\","
                + "\"playDetails\":[{\"id\":\"d1\",\"name\":\"第一课\",\"jobContent\":\"横画\"},{\"id\":\"d2\",\"name\":\"第二课\",\"jobContent\":\"竖画\"}]}]}");
        refuse("api/franchisee/addCourseJob", "计划已存在");
        teacherMenu();
        open("开课管理");
        open("布置作业");
        // Each picker refuses until the step before it is done: the course needs a user, the plan
        // needs a course, and the content needs a plan.
        click("选择课程");
        eq("请先选择用户", toast());
        click("选择作业计划");
        eq("请先选择课程", toast());
        click("选择作业内容");
        eq("请先选择作业计划", toast());
        chooseUser();
        pick("选择课程", () -> {
            click("楷书入门");
            click("确定");
        });
        eq("m1", sent("/getMemberCourse").get("member_id"));
        pick("选择作业计划", () -> click("十天计划"));
        eq("k1", sent("/getListByNkCourse").get("course_id"));
        click("选择作业内容");
        // Wheel index 1 picks the plan's second detail, d2, which is sent as startPlay.
        wheel(1);
        has(shown(), "十天计划", "第二课竖画");
        click("作业开始日期");
        // Confirming the date picker unchanged picks today, which is sent as jobDate in
        // yyyy-MM-dd.
        click("确定");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        click("提交");
        Map<String, String> f = sent("/addCourseJob");
        eq("m1", f.get("student_id"));
        eq("p1", f.get("plan_id"));
        eq("d2", f.get("startPlay"));
        eq(today, f.get("jobDate"));
        // After the refusal the message shows and the form keeps every choice made.
        eq("计划已存在", toast());
        has(shown(), "小明", "楷书入门", today);
    }

    /** J48: 加盟服务 → 开课统计: the log as a table (header, numbered rows) and the spent total; a reload rebuilds it. */
    @Test
    public void courseOpeningLogIsShownAsTable() throws Exception {
        // One log row; %s is the student's nickname, so the reload can add a second row from the
        // same template.
        String row = "{\"createDate\":1588334400000,\"jobContent\":\"横画\",\"openDay\":\"30\",\"price\":\"99\",\"course\":{\"courseName\":\"楷书入门\"},"
                + "\"nkTaskClass\":{\"className\":\"一班\"},\"student\":{\"nickName\":\"%s\"}}";
        ok("api/franchisee/getOpenClassLogList", "{\"money\":\"99\",\"list\":[" + String.format(row, "小明") + "]}");
        fromMyTab("加盟服务");
        open("开课统计");
        LinearLayout table = app.current.findViewById(R.id.ll_kaiketongji);
        // The table flattens to eight header cells, then eight cells per row starting with the row
        // number. The date is formatted from the createDate milliseconds.
        eq("[序号, 日期, 学员名称, 开通课程, 开通时长(天), 消耗优点, 班级, 作业开始, 1, 2020-05-01, 小明, 楷书入门, 30, 99, 一班, 横画]",
                AppRunner.texts(table).toString());
        has(shown(), "99优点");
        ok("api/franchisee/getOpenClassLogList", "{\"money\":\"198\",\"list\":[" + String.format(row, "小明") + "," + String.format(row, "小红") + "]}");
        ((PullToRefreshBase<?>) app.current.findViewById(R.id.pullto)).setRefreshing(PullToRefreshBase.Mode.PULL_FROM_START);
        settle();
        has(AppRunner.texts(table).toString(), "作业开始, 1, 2020-05-01, 小明", "横画, 2, 2020-05-01, 小红");
        // The reload rebuilds the table instead of appending to it: 8 header cells plus 8 for each
        // of two rows gives 24.
        eq(16 + 8, AppRunner.texts(table).size());
        eq("1", sent("/getOpenClassLogList").get("pageNumber"));
        // The spent total follows the new money value.
        has(shown(), "198优点");
    }

    /** J48: a student's row in 我的学员 opens 修改计划 for that student and course; the picked plan is sent. */
    @Test
    public void planIsChangedFromStudentRow() throws Exception {
        ok("api/franchisee/getClassByAccessId", "{\"list\":[{\"id\":\"c1\",\"className\":\"一班\",\"type\":\"0\"}]}");
        ok("api/franchisee/getMyStudentsByTaskClassId", "{\"list\":[{\"memberId\":\"m1\",\"nickName\":\"小明\",\"course\":["
                + "{\"course_id\":\"k1\",\"course_name\":\"楷书入门\",\"jobNum\":\"2\",\"member\":\"m1\",\"nickName\":\"小明\",\"termNum\":\"20\"}]}]}");
        ok("api/franchisee/getListByNkCourse", "{\"paly\":[{\"id\":\"p1\",\"remarks\":\"十天计划\",\"studyDays\":\"10\",\"playDetails\":[]}]}");
        ok("api/franchisee/addCourseJob", "\"已布置\"");
        teacherMenu();
        open("我的学员");
        // Clicking a student row's remaining-homework text opens the plan change for that student
        // and course.
        open("作业剩余:2");
        has(shown(), "修改计划", "小明", "楷书入门");
        pick("选择作业计划", () -> click("十天计划"));
        eq("k1", sent("/getListByNkCourse").get("course_id"));
        click("提交");
        Map<String, String> f = sent("/addCourseJob");
        eq("m1", f.get("student_id"));
        eq("p1", f.get("plan_id"));
        eq("ok", toast());
        // The plan change finishes its screen once the request returns.
        assertTrue(app.current.isFinishing());
    }
}
