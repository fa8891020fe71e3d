/*
 * Exercises the staff work list end to end against stubbed answers. One test covers today's items:
 * finishing an item with a note reloads the list, then the pending screen and the feedback screen
 * are opened. Another builds a temporary task, whose submit checks title, photo and target in that
 * order, with colleagues chosen on a separate screen. A third goes from statistics to one
 * colleague's feedback list. The TODAY fixture is reused through string replacement so that each
 * screen's answer can be told apart, and the edit helper finds the note field inside a dialog.
 */
package com.dalvirex.shufa.staff2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.AddQingDan2Activity;
import com.dalvirex.shufa.activity.my.GongZuoQingDan2Activity;
import com.dalvirex.shufa.activity.my.QingDanFanKui2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WorkListTest extends StaffBase {

    /**
     * Fixture for today's list: proportion 0.5 is expected to appear as "50.0%", and sort "1" as
     * "事项-1".
     */
    private static final String TODAY = "{\"nickName\":\"王老师\",\"headImage\":\"\",\"createDay\":\"128\",\"proportion\":0.5,\"list\":["
            + "{\"id\":\"w1\",\"sort\":\"1\",\"title\":\"批改作业\",\"content\":\"批完楷书一班\",\"image\":\"\",\"type\":\"1\",\"createDate\":\"1588291200000\",\"fileType\":0,\"status\":0}]}";

    /**
     * Depth-first search in child order that returns the first EditText found, or null when there
     * is none; callers use the result directly.
     */
    private static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** J55: today's list with its completion ratio; an item is finished with a note; pending items; feedback (description required). */
    @Test
    public void todaysItemIsFinishedWithANoteAndFedBack() throws Exception {
        ok("api/work/getLogList", TODAY);
        ok("api/work/finshOrCancel", "{}");
        ok("api/work/feedback", "{}");
        menu();
        Activity list = open("工作清单");
        has(shown(), "王老师", "128", "50.0%", "事项-1", "批改作业", "批完楷书一班", "点击完成");
        Map<String, String> f = sent("/getLogList");
        eq("t1", f.get("access_id"));
        // The date sent is today's local date in yyyy-MM-dd form.
        eq(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), f.get("date"));

        click("点击完成");
        edit(dialog()).setText("已批完38份");
        click(dialog(), "确定");
        f = sent("/finshOrCancel");
        eq("w1", f.get("workLogId"));
        eq("已批完38份", f.get("remarks"));
        eq("操作成功", toast());
        // Two list requests: the one made on opening and the reload after the item was finished.
        eq(2, server.requests("/getLogList").size());

        // The pending screen's answer differs only in the title, so its rows cannot be mistaken
        // for today's list.
        ok("api/work/getLogListALl", TODAY.replace("批改作业", "补交作业"));
        open("待处理事项");
        has(shown(), "事项-1", "补交作业");
        // Goes back to the list activity, so that "反馈" is opened from there and not from the
        // pending screen.
        app.current = list;
        open("反馈");
        has(shown(), "事项-1", "批改作业");
        // The first submit has no description and is refused with a toast.
        click("提交");
        eq("请详细描述您将要反馈的问题", toast());
        ((EditText) app.current.findViewById(R.id.et_miaoshu)).setText("有3份没交");
        click("提交");
        f = sent("/work/feedback");
        eq("w1", f.get("workLogId"));
        eq("有3份没交", f.get("feedbackContent"));
        eq("提交成功", toast());
        eq(QingDanFanKui2Activity.class.getName(), started().getComponent().getClassName());
    }

    /** J55: a temporary task needs title, method, a photo and colleagues chosen by campus; it is sent with them all. */
    @Test
    public void temporaryTaskIsSentWithPhotoToChosenColleagues() throws Exception {
        ok("api/work/getLogList", TODAY);
        ok("api/work/getCampusList", "[{\"campusId\":\"s1\",\"name\":\"东校区\"}]");
        ok("api/work/getTeacherList", "[{\"memberId\":\"t2\",\"nickName\":\"李老师\",\"campusId\":\"s1\"},{\"memberId\":\"t3\",\"nickName\":\"张老师\",\"campusId\":\"s1\"}]");
        ok("api/work/temporary", "{}");
        menu();
        open("工作清单");
        click(R.id.common_right_img);
        Activity add = app.follow();
        settle();
        // The missing fields are refused one at a time: first the title, then the photo, then the
        // target.
        click("提交");
        eq("填写标题会有更多赞哦~", toast());
        ((EditText) add.findViewById(R.id.et_title)).setText("周末招生");
        ((EditText) add.findViewById(R.id.et_context)).setText("发传单200份");
        click("提交");
        eq("请选择图片或视频", toast());
        click("添加图片或视频");
        click(dialog(), "图片");
        pickImage(add, "t1.jpg");
        uploaded("t1.jpg");
        click("提交");
        eq("请选择发布指向", toast());

        click(R.id.tv_zhixiang);
        Activity target = app.follow();
        settle();
        // Opening the target screen requests the teachers of the first campus, "s1", without a
        // tap.
        eq("s1", sent("/getTeacherList").get("campusId"));
        has(shown(), "东校区");
        click("东校区");
        has(shown(), "李老师", "张老师");
        click("李老师");
        click("确定");
        // Hands the chosen colleagues back to the add screen as its result.
        returnResult(target, add);
        has(shown(), "东校区(,李老师)");
        click("提交");
        Map<String, String> f = sent("/work/temporary");
        eq("周末招生", f.get("title"));
        eq("发传单200份", f.get("content"));
        // The image field carries the uploaded file's name, and fileType "0" goes with a picture.
        has(f.get("image"), "t1.jpg");
        eq("0", f.get("fileType"));
        // Only the tapped colleague is sent; the other listed teacher is left out.
        eq("t2", f.get("memberIds"));
        eq(AddQingDan2Activity.class.getName(), started().getComponent().getClassName());
    }

    /** J55 statistics: colleagues' counts for the day; a feedback count opens that colleague's feedback list. */
    @Test
    public void statisticsOpenAColleaguesFeedback() throws Exception {
        ok("api/work/statistics", "{\"campusName\":\"东校区\",\"logsList\":[{\"memberId\":\"t2\",\"nickName\":\"李老师\",\"num\":5,\"completeNum\":4,\"proportion\":0.8,\"feedbackNum\":2}]}");
        ok("api/work/feedbackList", TODAY.replace("王老师", "李老师"));
        menu();
        open("工作统计");
        // "人数：1" counts the one logsList entry, and proportion 0.8 is expected as "80.0%".
        has(shown(), "东校区", "人数：1", "李老师", "5", "4", "80.0%", "2");
        // Tapping the feedback count "2" opens that colleague's list.
        Activity mine = open("2");
        eq(GongZuoQingDan2Activity.class, mine.getClass());
        Map<String, String> f = sent("/feedbackList");
        // access_id carries the colleague's memberId "t2", not the signed-in staff member's id.
        eq("t2", f.get("access_id"));
        // The feedback list is asked for the same date as the statistics.
        eq(sent("/statistics").get("date"), f.get("date"));
        has(shown(), "工作反馈", "李老师", "批改作业");
    }
}
