/*
 * Tests class management for staff. It covers creating a class with each required field checked in
 * turn, listing a class's students and their study records and moving a student to another class,
 * and placing a user in a class followed by a class shift that is refused. Each test registers its
 * answers before the first screen opens and signs in through Staff. Every picker screen runs
 * inside pick(), so the chosen value is handed back to the screen that opened it before the next
 * step.
 */
package com.dalvirex.shufa.staff;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.JiaMengShangActivity;
import com.dalvirex.shufa.activity.my.XuexiJiluActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ClassesTest extends Staff {

    /**
     * Two classes shared by the tests. 一班 (c1) comes first, so screens that default to the first
     * class query c1; 二班 (c2) is the target of every move.
     */
    private static final String CLASSES = "[{\"id\":\"c1\",\"className\":\"一班\",\"type\":\"0\",\"num\":\"3\"},{\"id\":\"c2\",\"className\":\"二班\",\"type\":\"1\",\"num\":\"5\"}]";

    /**
     * The user search answer. Its phone 13000000001 appears masked as 130****0001, which is the
     * text chooseUser clicks.
     */
    private void users() throws Exception {
        ok("api/franchisee/getMemberByQuery", "{\"list\":[{\"id\":\"m1\",\"nickName\":\"小明\",\"phone\":\"13000000001\",\"isCollect\":\"0\"}]}");
    }

    /**
     * Searches the user picker by nickname and picks the masked row, so the opening screen
     * receives member m1.
     */
    private void chooseUser(String opener) {
        pick(opener, () -> {
            type(R.id.search_edit, "小明");
            click(R.id.img_search);
            click("130****0001");
        });
    }

    /** J49: 加盟服务 → 班级管理 → 创建班级: each field is required in turn; the class is sent and the list reloads. */
    @Test
    public void classIsCreatedOnlyWithAllFieldsAndListReloads() throws Exception {
        users();
        ok("api/franchisee/getClassList", CLASSES);
        ok("api/franchisee/addClass", "\"创建成功\"");
        signIn();
        app.start(JiaMengShangActivity.class);
        open("班级管理");
        has(shown(), "一班", "二班");
        // This class list asks with sourceType 0, while the new-class picker in the shift flow
        // asks with 1.
        eq("0", sent("/getClassList").get("sourceType"));
        pick("创建班级", () -> {
            click("创建");
            eq("班级名称不可为空，请确认", toast());
            type(R.id.bjName, "三班");
            click("创建");
            eq("最大人数不可为空，请确认", toast());
            click("最大人数");
            // Wheel index 1 of the size picker gives 30, shown as 30人 and sent as maxNum 30.
            wheel(1);
            click("创建");
            eq("班级类型不可为空，请确认", toast());
            click("班级类型");
            // Index 1 of the type wheel is 毛笔书法作业, which is sent as type 1.
            wheel(1);
            click("创建");
            eq("老师/管理员不可为空，请确认", toast());
            chooseUser("选择老师/管理员");
            has(shown(), "30人", "毛笔书法作业", "小明");
            click("创建");
            eq("创建成功", toast());
        });
        Map<String, String> f = sent("/addClass");
        eq("m1", f.get("teacher_id"));
        eq("1", f.get("type"));
        eq("三班", f.get("className"));
        eq("30", f.get("maxNum"));
        // Two loads: one when the screen opens and one after the create returns.
        eq(2, count("/getClassList"));
    }

    /**
     * Students of the first class. jobNum and termNum are shown as remaining homework and
     * remaining days.
     */
    private void students() throws Exception {
        ok("api/franchisee/getMyStudentsByTaskClassId", "{\"list\":[{\"memberId\":\"m1\",\"nickName\":\"小明\",\"course\":["
                + "{\"course_id\":\"k1\",\"course_name\":\"楷书入门\",\"jobNum\":\"2\",\"member\":\"m1\",\"nickName\":\"小明\",\"termNum\":\"20\"}]}]}");
        ok("api/franchisee/getClassList", CLASSES);
    }

    /** J49: 我的学员 lists the first class's students; a student's records open; 转班 sends the teacher shift and reloads. */
    @Test
    public void teacherSeesStudentsRecordsAndMovesStudent() throws Exception {
        students();
        ok("api/franchisee/getClassByAccessId", "{\"list\":" + CLASSES + "}");
        ok("task/getMyTaskHistory", "{\"task_list\":[]}");
        ok("api/franchisee/teacherShift", "{}");
        teacherMenu();
        open("我的学员");
        has(shown(), "我的学员", "一班", "小明", "楷书入门", "作业剩余:2", "课程剩余天数:20");
        eq("c1", sent("/getMyStudentsByTaskClassId").get("taskClass_id"));
        eq(XuexiJiluActivity.class, open("学习记录").getClass());
        has(shown(), "最近一周", "最近六月");
        eq("m1", sent("/getMyTaskHistory").get("access_id"));
        // The records screen is still current, so the test steps back by making the screen opened
        // before it current again.
        app.current = app.opened.get(app.opened.size() - 2);
        // Loads are counted here, so the check after the shift counts only the reload the shift
        // caused.
        int loads = count("/getMyStudentsByTaskClassId");
        pick("转班", () -> {
            has(shown(), "转班级", "小明");
            pick("选择新班级", () -> click("二班"));
            // The new-class picker asks with sourceType 1.
            eq("1", sent("/getClassList").get("sourceType"));
            has(shown(), "二班", "毛笔书法作业");
            click("确定转班");
            eq("转班成功", toast());
        });
        Map<String, String> f = sent("/teacherShift");
        eq("m1", f.get("student_id"));
        eq("c2", f.get("newtaskClass_id"));
        eq("c1", f.get("oldtaskClass_id"));
        eq(loads + 1, count("/getMyStudentsByTaskClassId"));
    }

    /** J49: the franchisee places a user in a class (安排班级); a refused franchisee shift keeps the screen with the message. */
    @Test
    public void franchiseePlacesUserAndRefusedShiftStays() throws Exception {
        users();
        students();
        ok("api/franchisee/addTaskClassMember", "{}");
        // The franchisee shift is refused with a message, which the screen is expected to show
        // while staying open.
        refuse("api/franchisee/franchiseeShift", "班级已满");
        signIn();
        app.start(JiaMengShangActivity.class);
        open("开课管理");
        open("安排班级");
        chooseUser("选择用户");
        pick("选择班级", () -> click("二班"));
        eq("0", sent("/getClassList").get("sourceType"));
        click("确定");
        Map<String, String> f = sent("/addTaskClassMember");
        eq("m1", f.get("student_id"));
        eq("c2", f.get("taskClass_id"));
        eq("ok", toast());
        // Starting the service screen again reaches 本校学员 from a fresh screen rather than from the
        // placement form.
        app.start(JiaMengShangActivity.class);
        open("本校学员");
        has(shown(), "本校学员", "小明");
        open("转班");
        pick("选择新班级", () -> click("二班"));
        click("确定转班");
        eq("c2", sent("/franchiseeShift").get("newtaskClass_id"));
        eq("班级已满", toast());
        has(shown(), "转班级", "二班");
    }
}
