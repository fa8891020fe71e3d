/*
 * Drives the staff warning screen against stubbed answers and checks which class is requested,
 * what is listed, and what the handling dialog sends. The first class's warnings load on opening,
 * and a second, empty page ends the list. Each row is then handled through the dialog, first with
 * the default choice, which keeps it, and then with the rb2 choice, which removes it. Finally the
 * second class is tapped and comes back empty. Form fields are read back with sent after each
 * action.
 */
package com.dalvirex.shufa.staff2;

import android.app.Dialog;
import android.widget.EditText;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WarningTest extends StaffBase {

    /**
     * Builds one warning row whose yujingId is the id prefixed with "y" (for example "w1" gives
     * "yw1"), so the test can tell yujingId and logId apart in the request; the arguments are
     * pasted in unescaped, so they must not contain quotes.
     */
    private static String warning(String id, String nick, String info) {
        return "{\"id\":\"" + id + "\",\"yujingId\":\"y" + id + "\",\"nickName\":\"" + nick + "\",\"info\":\"" + info + "\",\"headImage\":\"\",\"chuiliNum\":0}";
    }

    /** J57: a class's warnings; "继续提醒" marks a row handled, "不再提醒" removes it; the note is required. */
    @Test
    public void warningsOfTheFirstClassAreHandledWithANote() throws Exception {
        ok("api/yujing/getTaskList", "{\"list\":[{\"classId\":\"c1\",\"className\":\"楷书一班\",\"num\":\"2\"},{\"classId\":\"c2\",\"className\":\"行书班\",\"num\":\"0\"}]}");
        ok("api/yujing/getYuJingInfoByClassId", "[" + warning("w1", "小明", "连续3天未交作业") + "," + warning("w2", "小红", "7天未上课") + "]");
        menu();
        click("学员预警");
        app.follow();
        // No tap is needed for the first class: opening the screen already asks for "c1".
        eq("c1", sent("/getYuJingInfoByClassId").get("taskClassId"));
        // Re-stubbed as empty before settling, so the follow-up request checked below as
        // pageNumber "2" gets no rows and the list stops growing.
        ok("api/yujing/getYuJingInfoByClassId", "[]");
        settle();
        has(shown(), "楷书一班", "2", "行书班", "小明", "连续3天未交作业", "小红", "7天未上课");
        eq("2", sent("/getYuJingInfoByClassId").get("pageNumber"));
        eq("t1", sent("/yujing/getTaskList").get("access_id"));

        ok("api/yujing/neverWarnByTeacher", "{}");
        click("预警处置");
        Dialog d = AppRunner.dialog();
        // Confirming with an empty note is refused with a toast.
        d.findViewById(R.id.confirm).performClick();
        eq("请输入备注情况", toast());
        ((EditText) d.findViewById(R.id.et)).setText(" 已电话联系家长 ");
        // The note is typed with surrounding spaces; the request below expects it trimmed.
        d.findViewById(R.id.confirm).performClick();
        settle();
        Map<String, String> f = sent("/neverWarnByTeacher");
        eq("yw1", f.get("yujingId"));
        eq("w1", f.get("logId"));
        // With no radio button touched, the type is "0"; after rb2 it is "1".
        eq("0", f.get("type"));
        eq("已电话联系家长", f.get("teacherNever"));
        // A row handled with type "0" stays listed, marked "已处理".
        has(shown(), "已处理", "小红");

        click("预警处置");
        d = AppRunner.dialog();
        d.findViewById(R.id.rb2).performClick();
        ((EditText) d.findViewById(R.id.et)).setText("已转班");
        d.findViewById(R.id.confirm).performClick();
        settle();
        eq("1", sent("/neverWarnByTeacher").get("type"));
        eq("w2", sent("/neverWarnByTeacher").get("logId"));
        // A row handled with type "1" leaves the list.
        eq(false, shown().contains("小红"));

        // Answers the full server path with an explicit envelope, so the second class gets an
        // empty result.
        server.answer("/handWriting/api/yujing/getYuJingInfoByClassId", "{\"code\":0,\"msg\":\"ok\",\"result\":[]}");
        click("行书班");
        eq("c2", sent("/getYuJingInfoByClassId").get("taskClassId"));
        // An empty result shows the "暂无预警" placeholder.
        has(shown(), "暂无预警");
    }
}
