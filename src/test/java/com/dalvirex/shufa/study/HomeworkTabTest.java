/*
 * Robolectric tests for the homework tab of the main screen, each starting from that tab and
 * walking one user journey: ticking jobs, make-up homework and leave, handing in a photo, records
 * and ratings, the study calendar, the showcase board, companion notes, and the expired or refused
 * cases. Each test first registers server replies, then taps through the screens by visible text
 * or view id. It then checks what was shown, the toasts, the intents started, and the form fields
 * of the requests the app sent.
 */
package com.dalvirex.shufa.study;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.shufa.AppRunner;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.haibin.calendarview.CalendarView;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.activity.kecheng.TijiaoZuoyeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeworkTabTest extends StudyBase {

    /** J35: today's homework shows teacher, notice and jobs; a job is ticked (+1 credit); the teacher is dialled; submit opens the hand-in screen. */
    @Test
    public void todaysHomeworkTicksAJobAndOpensSubmit() throws Exception {
        ok("api/course/nkCourseJobMember/addStudyUnit", "{}");
        main(R.id.main_radiobtn_zuoye);
        has(shown(), "王老师", "本周作业请于周日前提交", "一、附加作业", "1.:临写“永”字十遍", "2.:练习横画二十个");
        click("打卡");
        eq("j1", sent("/addStudyUnit").get("JobId"));
        // Exactly one request is expected, so a tick that posts twice would fail here.
        eq(1, server.requests("/addStudyUnit").size());
        eq("获得1学分", toast());
        // Only the ticked job switches to 已完成; the second job still offers 打卡.
        has(shown(), "1.:临写“永”字十遍|已完成", "2.:练习横画二十个|打卡");

        click("王老师");
        click("电话联系");
        eq("tel:13000000002", started().getDataString());

        click("提交作业");
        has(shown(), "提交作业有效期：剩余5天");
        click("硬笔作业");
        // The hand-in screen is started for a result, so it is read from the started-for-result
        // queue rather than from started().
        Intent next = Shadows.shadowOf(app.current).getNextStartedActivityForResult().intent;
        eq(TijiaoZuoyeActivity.class.getName(), next.getComponent().getClassName());
        // Pen homework is sent as type "0"; in handInHomeworkUploadsThePhotoThenSubmits, brush
        // homework opens a separate 提交毛笔作业 screen.
        eq("0", next.getBundleExtra("data").getString("type"));
    }

    /** J35: make-up homework by pen type, leave for all courses; my homework for a chosen month's day. */
    @Test
    public void makeUpHomeworkLeaveAndMyHomework() throws Exception {
        ok("api/course/nkCourseJobMember/askForLeave", "{}");
        ok("api/course/nkCourseJobMember/getUnfinishedJobNew", "{\"list\":[{\"courseId\":\"k1\",\"course_name\":\"楷书\",\"classJobList\":[]}],"
                + "\"list_sd\":[{\"id\":\"j1\",\"job_content\":\"临写“永”字十遍\",\"job_status\":\"0\"}]}");
        main(R.id.main_radiobtn_zuoye);
        click("待补作业");
        follow();
        has(shown(), "待补作业", "一、附加作业", "1.:临写“永”字十遍|打卡", "二、楷书");
        // The make-up list numbers its sections in Chinese numerals, so the second section (楷书,
        // after the additional homework) reads "二".
        eq("二", ((TextView) app.current.findViewById(R.id.numberText)).getText().toString());
        click("硬笔");
        eq("0", sent("/getUnfinishedJobNew").get("type"));
        click("全部请假");
        eq("", sent("/askForLeave").get("course_id"));
        eq("请假成功", toast());

        click(R.id.common_right_img);
        follow();
        has(shown(), "我的作业", "一、附加作业");
        String today = sent("/getUnfinishedJobNew").get("date");
        click("上月");
        String before = sent("/getUnfinishedJobNew").get("date");
        // The dates are compared as strings, and the first seven characters hold year and month.
        // For example, a today of 2026-12-15 and a before of 2026-11-15 give "2026-11" <
        // "2026-12", which proves 上月 moved back a whole month and not just a day.
        assertTrue(before.compareTo(today) < 0 && before.substring(0, 7).compareTo(today.substring(0, 7)) < 0);
    }

    /** J35: handing in brush homework: nothing chosen is refused; a picked photo is uploaded and the homework submitted with it. */
    @Test
    public void handInHomeworkUploadsThePhotoThenSubmits() throws Exception {
        main(R.id.main_radiobtn_zuoye);
        click("提交作业");
        click("毛笔作业");
        follow();
        has(shown(), "提交毛笔作业");
        click("提交");
        // With neither a picture nor a video chosen, 提交 is refused before anything is uploaded.
        eq("请选择图片或视频", toast());

        RecyclerView grid = app.current.findViewById(R.id.recyclerView);
        // The first grid cell opens the picker, and the picker is started for a result.
        grid.getChildAt(0).performClick();
        Intent pick = Shadows.shadowOf(app.current).getNextStartedActivityForResult().intent;
        File photo = new File(app.current.getCacheDir(), "photo.png");
        // A real 40×30 PNG is written to the cache, so the URI handed back points at a file the
        // upload can read.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This delivers RESULT_OK to the activity, as if the picker had returned the photo's file
        // URI.
        Shadows.shadowOf(app.current).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ((EditText) app.current.findViewById(R.id.contentEdit)).setText("临帖一页");
        click("提交");
        // the photo goes up to the object store first, then the homework is handed in with its address
        ServerRule.await(() -> !server.requests("/addTask").isEmpty());
        Map<String, String> task = server.requests("/addTask").get(0).fields;
        eq("临帖一页", task.get("taskWritten"));
        // The photo upload is the only PUT, and its path must end the submitted taskImage address.
        // This ties the homework to the uploaded object.
        String put = server.server.requests().stream().filter(r -> "PUT".equals(r.method)).findFirst().get().path;
        assertTrue(task.get("taskImage"), task.get("taskImage").endsWith(put));
    }

    /** J36: practice records with the teacher's reply and audio comment; the service rating checks its input; explanation videos. */
    @Test
    public void homeworkRecordsRatingAndExplanationVideos() throws Exception {
        // isEvaluate 0 makes the record offer 服务评价; after a rating is submitted, the same place
        // shows 查看评价.
        ok("task/getMyTaskHistory", "{\"task_list\":[{\"id\":\"tk1\",\"taskWritten\":\"临《九成宫》\",\"replyWritten\":\"横画起笔再藏锋\","
                + "\"credit\":3,\"createDate\":\"1788000000000\",\"isEvaluate\":0,\"taskImg\":[\"http://img.example/t.jpg\"],\"replyImage\":[\"http://img.example/r.jpg\"],"
                + "\"replayAudio\":\"http://img.example/r.mp3\"}]}");
        ok("api/taskReply/addEvaluation", "{}");
        main(R.id.main_radiobtn_zuoye);
        click("练习记录");
        follow();
        click("练习记录");
        // the pager loads the neighbour tab (findType 1) too, in either order
        Map<String, String> f = server.requests("/getMyTaskHistory").stream().map(r -> r.fields)
                .filter(m -> "0".equals(m.get("findType"))).findFirst().get();
        eq("1", f.get("pageNumber"));
        has(shown(), "服务评价|临《九成宫》|老师点评|奖励3学分|横画起笔再藏锋|听老师点评");
        // no reply video: its thumbnail is not loaded
        assertNull(ImageLoader.getInstance().getLoadingUriForView((ImageView) root().findViewById(R.id.shipinImg2)));

        click("服务评价");
        click("提交");
        // With all four bars still at zero, 提交 sends nothing.
        assertTrue(server.requests("/addEvaluation").isEmpty());
        for (int id : new int[]{R.id.ratingBar1, R.id.ratingBar2, R.id.ratingBar3, R.id.ratingBar4}) {
            ((XLHRatingBar) root().findViewById(id)).setRating(4);
        }
        click("提交");
        // Ratings alone are not enough: an empty description is refused with a toast.
        eq("请描述您的评价", toast());
        ((EditText) root().findViewById(R.id.content)).setText("老师很耐心");
        click("提交");
        f = sent("/addEvaluation");
        eq("tk1", f.get("taskId"));
        eq("老师很耐心", f.get("content"));
        // jzmy carries the rating of 4 set on the bars above.
        eq("4", f.get("jzmy"));
        eq("评价提交成功", toast());
        has(shown(), "查看评价");

        // ShadowMediaPlayer needs media info registered for the URL, or preparing it fails. The
        // info gives a 3000 ms duration and no preparation delay, so playback starts at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://img.example/r.mp3"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        click("听老师点评");
        follow();
        has(shown(), "作业", "横画起笔再藏锋");
        eq("开始播放", toast());

        ok("api/sourceMaterial/getExplainVideo", "{\"taskExplainVideoList\":[{\"createDate\":\"2026-12-01\",\"replyVideo\":\"http://v.example/1.mp4\"}]}");
        main(R.id.main_radiobtn_zuoye);
        click("视频讲解");
        follow();
        click("毛笔");
        // Brush explanation videos are requested as type "1", while pen items elsewhere use "0".
        eq("1", sent("/getExplainVideo").get("type"));
        has(shown(), "2026-12-01");
        click(R.id.shipinLinear);
        eq("http://v.example/1.mp4", started().getStringExtra("url"));
    }

    /** J37: the homework calendar: month totals and my classes, the previous month, the hard-work board, classmates' homework. */
    @Test
    public void studyCalendarRankingAndClassmates() throws Exception {
        ok("api/member/studySituation", "{\"sumWorkDay\":\"12\",\"continuityWorkDay\":\"3\",\"list\":[{\"d\":\"2026-12-01\",\"isWork\":\"1\"}],"
                + "\"list_class\":[{\"id\":\"c7\",\"class_name\":\"周六楷书班\",\"list_task_member\":[{\"nick_name\":\"小红\",\"num\":\"5\"}]}]}");
        String p = "{\"nick_name\":\"%s\",\"num\":\"%s\"}";
        // Four classmates ranked 30, 20, 10 and 9 days, plus the user's own row at rank 4.
        ok("api/cssinterface/getHardWorkList", "{\"list\":[" + String.format(p, "甲", "30") + "," + String.format(p, "乙", "20") + ","
                + String.format(p, "丙", "10") + "," + String.format(p, "丁", "9") + "],\"user\":{\"number\":\"4\",\"nick_name\":\"小明同学\",\"num\":\"9\"}}");
        ok("api/member/studySituationDetais", "{\"list_task_member\":[{\"nick_name\":\"小红\",\"num\":\"5\"},{\"nick_name\":\"小刚\",\"num\":\"2\"}]}");
        main(R.id.main_radiobtn_zuoye);
        click("作业情况");
        follow();
        has(shown(), "作业情况", "累计交作业|12|连续交作业|3", "周六楷书班|同学作业 >|小红|已交作业：5");
        CalendarView calendar = app.current.findViewById(R.id.calendarView);
        calendar.scrollToPre();
        settle();
        Map<String, String> f = sent("/studySituation");
        // The expected month is the one before the calendar's current month, zero-padded, with
        // January wrapping to December. A current month of 1 expects "12", and a current month of
        // 7 expects "06".
        eq(String.format("%02d", calendar.getCurMonth() == 1 ? 12 : calendar.getCurMonth() - 1), f.get("month"));
        // One request comes from opening the screen and one from scrolling to the previous month.
        eq(2, server.requests("/studySituation").size());

        click(R.id.common_right_img);
        // The top three appear as 乙, 甲, 丙, not in list order, followed by rank 4 and the user's
        // own row.
        has(shown(), "勤奋榜", "乙|连续提交作业20天|甲|连续提交作业30天|丙", "4|丁|连续提交作业9天", "4|小明同学|连续提交作业9天");
        // The ranking dialog covers the screen, so it is closed before the classmates link is
        // tapped.
        AppRunner.dialog().dismiss();
        click("同学作业 >");
        Intent next = started();
        eq("c7", next.getStringExtra("id"));
        // The classmates screen receives the month that was last requested, not today's month.
        eq(f.get("month"), next.getStringExtra("month"));
        follow();
        eq("c7", sent("/studySituationDetais").get("taskClassId"));
        has(shown(), "同学作业", "小红|已交作业：5|小刚|已交作业：2");
    }

    /** J38: the showcase board: templates two per row, filtered by date, grade and units from the side dialog. */
    @Test
    public void showcaseBoardFilters() throws Exception {
        ok("api/taskTemplate/getTaskTemplate", "{\"taskTemplateList\":[{\"nickName\":\"小红\",\"grade\":\"三年级\",\"studyUnit\":\"2\","
                + "\"createDate\":\"2026-12-01\",\"image\":\"http://img.example/z.jpg\"}]}");
        ok("api/taskTemplate/getTaskGrade", "{\"taskGradeList\":[{\"name\":\"二年级\"},{\"name\":\"三年级\"}]}");
        main(R.id.main_radiobtn_zuoye);
        click("作业展板");
        follow();
        has(shown(), "作业展板", "小红|三年级|奖励2学分|2026-12-01");
        click(R.id.img);
        // Tapping a template image opens a viewer with the image URL as the first entry of its
        // list.
        eq("http://img.example/z.jpg", started().getStringArrayListExtra("list").get(0));

        click(R.id.common_right_img);
        click("最近一周");
        click("三年级");
        ((EditText) root().findViewById(R.id.unitstart)).setText("1");
        ((EditText) root().findViewById(R.id.unitend)).setText("3");
        click("确定");
        Map<String, String> f = sent("/getTaskTemplate");
        // 最近一周 maps to dateType "1".
        eq("1", f.get("dateType"));
        eq("三年级", f.get("grade"));
        eq("1", f.get("unitBegin"));
        eq("3", f.get("unitEnd"));
        // Applying a new filter asks for page 1 again.
        eq("1", f.get("pageNo"));
    }

    /** J39: companion notes: list, like, a note's detail with comments; an empty comment is refused, a comment is posted; my note is deleted. */
    @Test
    public void companionNotesLikeCommentAndDelete() throws Exception {
        String note = "[{\"id\":\"n1\",\"title\":\"今天练了横画\",\"content\":\"起笔藏锋\",\"fileType\":0,\"image\":\"http://img.example/n1.jpg\","
                + "\"createDate\":\"1788000000000\",\"commentnum\":\"1\",\"likeNum\":2,\"starNum\":0,\"status\":1,"
                + "\"member\":{\"id\":\"stu10001\",\"nickName\":\"小明同学\"}}]";
        ok("api/note/getNoteList", note);
        ok("api/note/getMyNote", note);
        ok("api/note/likeOrCancel", "{}");
        ok("api/note/getCommentList", "[{\"id\":\"cm1\",\"content\":\"写得好\",\"createDate\":\"1788000000000\",\"likeNum\":0,\"replyNum\":0,"
                + "\"records\":[],\"member\":{\"nickName\":\"王老师\"}}]");
        ok("api/note/postAComment", "{}");
        ok("api/note/delNote", "{}");
        main(R.id.main_radiobtn_zuoye);
        click("练习记录");
        follow();
        // isHome is "0" when the notes list comes from the homework tab and "1" from the home
        // screen's 作品展板, as shown at the end of this test.
        eq("0", sent("/getNoteList").get("isHome"));
        has(shown(), "小明同学", "今天练了横画|起笔藏锋", "评论|1|赞|2|收藏|0");
        click(R.id.tv_dianzan);
        eq("n1", sent("/likeOrCancel").get("typeId"));
        eq("操作成功", toast());
        // After a successful like, the count shown rises from 2 to 3.
        has(shown(), "赞|3");

        click("今天练了横画");
        follow();
        eq("n1", sent("/getCommentList").get("noteId"));
        has(shown(), "小明同学", "今天练了横画|起笔藏锋", "王老师|写得好");
        click("写评论...");
        click("发表");
        eq("请输入评论内容！", toast());
        ((EditText) root().findViewById(R.id.cet_pinglun)).setText("谢谢老师");
        click("发表");
        Map<String, String> f = sent("/postAComment");
        eq("n1", f.get("dataId"));
        eq("谢谢老师", f.get("content"));

        main(R.id.main_radiobtn_my);
        click(R.id.ll_banxue);
        follow();
        // My notes are requested with the member id from the note's member object.
        eq("stu10001", sent("/getMyNote").get("access_id"));
        click("删除");
        // Deleting asks for confirmation first, and no delNote is sent until 确定.
        has(shown(), "确定删除该笔记？");
        click("确定");
        eq("n1", sent("/delNote").get("noteId"));
        eq("删除成功", toast());

        main(R.id.main_radiobtn_home);
        click("作品展板");
        follow();
        eq("1", sent("/getNoteList").get("isHome"));
        has(shown(), "作品展板", "今天练了横画");
    }

    /** Expired homework can't be handed in (offer to dial); a warning is silenced; a refused tick keeps the job; no jobs → empty view. */
    @Test
    public void expiredSubmitWarningAndRefusals() throws Exception {
        ok("task/getMyTask", "{\"days\":-1,\"teacherNickName\":\"王\",\"teacherPhone\":\"13000000002\",\"isWorkNowNum\":0,"
                + "\"yujingInfo\":\"已3天未交作业\",\"yujingId\":\"y7\",\"broadcast_content\":\"\"}");
        ok("api/yujing/neverWarn", "{}");
        refuse("api/course/nkCourseJobMember/addStudyUnit", "今日已打卡");
        main(R.id.main_radiobtn_zuoye);
        click("打卡");
        eq("今日已打卡", toast());
        // After the server refuses the tick, the job still offers 打卡.
        has(shown(), "1.:临写“永”字十遍|打卡");
        assertFalse(shown().contains("本周作业"));

        click("已3天未交作业");
        click("不再提醒");
        EditText et = root().findViewById(R.id.et);
        et.setText("家长已知晓 ");
        click("确定");
        eq("y7", sent("/neverWarn").get("yujingId"));
        eq("家长已知晓", sent("/neverWarn").get("studentNever"));
        assertFalse(shown().contains("已3天未交作业"));

        click("提交作业");
        has(shown(), "超过提交作业有效期无法提交作业");
        click("毛笔作业");
        has(shown(), "超过提交作业有效期，请联系老师开通1对1指导，是否拨打电话？");
        click("确认拨打");
        Intent dial = started();
        eq(Intent.ACTION_DIAL, dial.getAction());
        // Expired homework dials this number, not the teacher's phone from getMyTask.
        eq("tel:4000000000", dial.getDataString());

        ok("api/course/nkCourseJobMember/getUnfinishedJobNew", "{\"list\":[],\"list_sd\":[]}");
        // Leaving the tab and coming back reloads it, which picks up the empty job list just
        // registered.
        click(R.id.main_radiobtn_xuexi);
        click(R.id.main_radiobtn_zuoye);
        assertTrue(shown().contains("暂无作业"));

        refuse("task/getMyTask", "暂无学习计划");
        click(R.id.main_radiobtn_xuexi);
        click(R.id.main_radiobtn_zuoye);
        // A refused getMyTask shows its message as a toast.
        eq("暂无学习计划", toast());
    }
}
