/*
 * Drives the teacher's homework screens against set server answers: grading a pending task,
 * filtering and recovering graded tasks, pinning a class, handing ticked tasks to another teacher,
 * and the monthly ranking with credit awards. Each test loads the same two-class, one-task
 * answers, opens the teacher menu and clicks through. It then checks the shown text and the form
 * fields of the requests, found by endpoint suffix. The number of class-list requests shows how
 * often a screen reloaded.
 */
package com.dalvirex.shufa.staff;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.PigaiXqActivity;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import cn.qqtheme.framework.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Map;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GradingTest extends Staff {

    /**
     * Every test starts from these answers: a class list with a total of 4, two classes holding 3
     * and 1 tasks, and one ungraded task w1 by 小明.
     */
    private void classesAndTasks() throws Exception {
        ok("task/getTeacherTaskClass", "{\"count\":4,\"list_class\":[{\"id\":\"c1\",\"className\":\"一班\",\"isTop\":\"0\",\"jobNum\":3},"
                + "{\"id\":\"c2\",\"className\":\"二班\",\"isTop\":\"0\",\"jobNum\":1}]}");
        ok("task/getTeacherTask", "{\"list_task\":[{\"id\":\"w1\",\"createDate\":\"1588334400000\",\"credit\":0,\"isEvaluate\":0,"
                + "\"member\":{\"nickName\":\"小明\"},\"taskImg\":[\"http://img.example/a.jpg\"],\"replyImage\":[],\"taskWritten\":\"临帖一页\"}]}");
    }

    /**
     * The pos argument indexes the rows the ListView currently has as child views, not adapter
     * positions, so it only reaches rows that are laid out.
     */
    private void clickInRow(int list, int pos, int view) {
        ((ListView) app.current.findViewById(list)).getChildAt(pos).findViewById(view).performClick();
        settle();
    }

    /** J50: 待批改作业 → the first real class's tasks → grade one (score, comment, check-in) → updateTaskByteacheer. */
    @Test
    public void pendingHomeworkIsGradedWithScoreAndComment() throws Exception {
        classesAndTasks();
        ok("task/updateTaskByteacheer", "{}");
        teacherMenu();
        open("待批改作业");
        // The 4 and each class's task count come from the class answer, and 小明 shows that the
        // tasks of the first class were loaded.
        has(shown(), "待批改作业", "协同批改", "4", "一班", "3", "二班", "小明", "临帖一页");
        // The pending screen asks for class c1 with status 0, while the graded screen in the next
        // test sends status 1.
        Map<String, String> q = sent("/getTeacherTask");
        eq("c1", q.get("taskClassId"));
        eq("0", q.get("status"));
        clickInRow(R.id.listView, 0, R.id.pigaiBtn);
        // The grade button starts the detail screen for a result and passes the task id w1 as the
        // extra "id".
        Intent detail = Shadows.shadowOf(app.current).peekNextStartedActivityForResult().intent;
        eq("w1", detail.getStringExtra("id"));
        eq(PigaiXqActivity.class, follow().getClass());
        has(shown(), "批改作业", "小明");
        // The score is checked before the comment, so each empty field gets its own toast and no
        // request is made.
        click("提交批改");
        eq("请输入分数", toast());
        type(R.id.fenEdit, "95");
        click("提交批改");
        eq("请输入评语", toast());
        type(R.id.contentEdit, "笔画有力");
        // Ticking the check-in option is what sets isClockTask to 1 in the request.
        click("打卡作业");
        click("提交批改");
        Map<String, String> f = sent("/updateTaskByteacheer");
        eq("w1", f.get("taskId"));
        eq("95", f.get("credit"));
        eq("笔画有力", f.get("replyWritten"));
        eq("1", f.get("isClockTask"));
        eq("批改成功", toast());
        // The "0" is only the default for an unset key, so reading "1" proves the screen stored it
        // on success.
        eq("1", SharePreferencesUtils.get("pigai", "0"));
        assertTrue(app.current.isFinishing());
    }

    /** J50 rules: search and month go into the task query (a future month is refused); 删除 asks, recovers and reloads; a class is pinned. */
    @Test
    public void filtersRecoveryAndPinningOfGradedHomework() throws Exception {
        classesAndTasks();
        ok("api/franchisee/taskRecovery", "{}");
        ok("task/topTaskClass", "{}");
        teacherMenu();
        open("已批改作业");
        eq("1", sent("/getTeacherTask").get("status"));
        type(R.id.search_edit, "小明");
        click("搜索");
        eq("小明", sent("/getTeacherTask").get("nickName"));
        click("筛选");
        // The year wheel is reached by position inside the dialog's content view: first child, its
        // second child, then that child's first child.
        WheelView year = (WheelView) ((android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup) AppRunner.dialog()
                .getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        // Moving the year one step forward selects a future month, which is refused, and the
        // latest task query still carries an empty date.
        year.setSelectedIndex(year.getSelectedIndex() + 1);
        click("确定");
        eq("请选择正确的日期", toast());
        eq("", sent("/getTeacherTask").get("date"));
        // Confirming the untouched picker chooses the current month, which is sent as yyyyMM and
        // shown as yyyy-MM.
        click("筛选");
        click("确定");
        java.util.Date now = new java.util.Date();
        eq(new java.text.SimpleDateFormat("yyyyMM").format(now), sent("/getTeacherTask").get("date"));
        has(shown(), new java.text.SimpleDateFormat("yyyy-MM").format(now));
        click("二班");
        eq("c2", sent("/getTeacherTask").get("taskClassId"));
        // Deleting asks first, then sends task_id and reloads the class list, which makes two
        // class requests in total.
        click("删除");
        has(shown(), "你确定要删除吗？");
        click("确定");
        eq("w1", sent("/taskRecovery").get("task_id"));
        eq("操作成功", toast());
        eq(2, count("/getTeacherTaskClass"));
        ((ListView) app.current.findViewById(R.id.listView2)).getChildAt(1).findViewById(R.id.linear).performLongClick();
        click("置顶");
        eq("c1", sent("/topTaskClass").get("taskClassId"));
        eq(3, count("/getTeacherTaskClass"));
    }

    /** J50: 协同批改: ticked tasks go to a teacher picked by campus (referralTask); nothing ticked or no teacher is refused. */
    @Test
    public void tickedTasksAreTransferredToChosenTeacher() throws Exception {
        classesAndTasks();
        ok("api/work/getCampusList", "[{\"campusId\":\"x1\",\"name\":\"鼓楼校区\"}]");
        ok("api/work/getTeacherList", "[{\"id\":\"tt1\",\"memberId\":\"mt1\",\"nickName\":\"李老师\",\"campusId\":\"x1\"}]");
        ok("api/zhuan/referralTask", "{}");
        teacherMenu();
        open("协同批改");
        // With nothing ticked the label counts 0 and the transfer is refused, and ticking row 0
        // raises the count to 1.
        click("去转让(0)");
        eq("请选择作业", toast());
        clickInRow(R.id.listView, 0, R.id.iv_select);
        pick("去转让(1)", () -> {
            click("鼓楼校区");
            has(shown(), "选择转让老师", "鼓楼校区", "李老师");
            eq("x1", sent("/getTeacherList").get("campusId"));
            click("确定");
            eq("请选择转让老师", toast());
            click("李老师");
            click("确定");
            eq("操作成功", toast());
        });
        // The transfer names the teacher by memberId mt1, not by list id tt1, and afterwards the
        // ticks reset to 0 and the classes reload.
        Map<String, String> f = sent("/referralTask");
        eq("w1", f.get("taskIds"));
        eq("mt1", f.get("teacherId"));
        has(shown(), "去转让(0)");
        eq(2, count("/getTeacherTaskClass"));
    }

    /** J50: 作业排行 shows a class's completion for this month; 奖励学分 sends the picked credit for a student. */
    @Test
    public void rankingAndCreditAward() throws Exception {
        classesAndTasks();
        ok("api/member/studySituationDetais", "{\"list_task_member\":[{\"nick_name\":\"小红\",\"num\":\"12\",\"headImage\":\"\"},{\"nick_name\":\"小刚\",\"num\":\"9\",\"headImage\":\"\"}]}");
        ok("task/getTaskClassByclassId", "{\"list\":[{\"studyUnit\":0,\"member\":{\"id\":\"m1\",\"nickName\":\"小明\",\"headImage\":\"\"}}]}");
        ok("task/updateCredit", "{}");
        teacherMenu();
        open("作业排行");
        has(shown(), "作业排行", "一班", "二班", "小红", "12", "小刚");
        // The second ranking row, 小刚, shows the second-place badge drawable.
        ImageView badge = ((ListView) app.current.findViewById(R.id.listView)).getChildAt(1).findViewById(R.id.img);
        eq(R.drawable.paihang_dier, Shadows.shadowOf(badge.getDrawable()).getCreatedFromResId());
        // The ranking opens on class c2 and the current month as SimpleDateFormat's MM gives it:
        // two digits with a leading zero.
        Map<String, String> q = sent("/studySituationDetais");
        eq("c2", q.get("taskClassId"));
        eq(new java.text.SimpleDateFormat("MM").format(new java.util.Date()), q.get("month"));
        click("一班");
        eq("c1", sent("/studySituationDetais").get("taskClassId"));
        // The menu, second from the end of the opened screens, is made current again so the next
        // open looks for its button there.
        app.current = app.opened.get(app.opened.size() - 2);
        open("奖励学分");
        has(shown(), "奖励学分", "小明");
        // With 其它 chosen and nothing else, confirming sends no request.
        click("其它");
        click("确定奖励");
        eq(0, count("/updateCredit"));
        click("3学分");
        click("确定奖励");
        has(shown(), "奖励3学分");
        Map<String, String> f = sent("/updateCredit");
        eq("m1", f.get("memberId"));
        eq("0", f.get("type"));
        eq("3", f.get("credit"));
        // Cancelling sends the same endpoint with type 1 instead of 0.
        click("取消奖励");
        eq("1", sent("/updateCredit").get("type"));
    }
}
