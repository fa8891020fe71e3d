/*
 * Drives the study screens a signed-in student opens from the My tab. Each test first registers
 * canned server answers with ok, then opens one entry through openFromMyTab, and then checks the
 * joined visible text, the form fields the app sent, toasts, and image files written under jxjh in
 * external storage. openFromMyTab goes through StudyBase.main every time, so one test can open
 * several entries in a row, each from a freshly started My tab. Answers must be registered before
 * the entry is opened, because the screen asks for them while the click settles.
 */
package com.dalvirex.shufa.study;

import android.Manifest;
import android.os.Environment;
import android.widget.GridView;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.kecheng.TijiaoZuoyeActivity;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/** The study jobs a signed-in student reaches from the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class MyStudyTest extends StudyBase {

    /**
     * Storage permission is granted before the click, so a later save-local tap writes the image
     * straight away instead of asking for access. follow() then makes the started screen the
     * current one, and the checks read it through app.current.
     */
    private void openFromMyTab(int entry) {
        main(R.id.main_radiobtn_my);
        Shadows.shadowOf(app.current.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(entry);
        follow();
    }

    /** J31: medals (count kept, detail of one), certificates, and the student card saved as an image. */
    @Test
    public void medalsCertificatesAndStudentCard() throws Exception {
        ok("api/member/other/getAllMedalList", "{\"myNum\":\"1\",\"medalList\":[{\"name\":\"勤学勋章\",\"medalId\":\"m1\","
                + "\"memberMedalId\":\"mm1\",\"orderNum\":1,\"linkKey\":\"xz1\"},{\"name\":\"坚持勋章\",\"medalId\":\"m2\",\"orderNum\":0,\"linkKey\":\"xz2\"}]}");
        ok("api/member/other/getMedalDetailByMedalId", "{\"name\":\"勤学勋章\",\"content\":\"连续学习7天\",\"linkKey\":\"xz1\"}");
        MyApp.runtype = 2; // the medals row is shown only in this run type
        // The finally sets the static run type back even if opening fails, so later tests in the
        // same process still start from run type 1.
        try {
            openFromMyTab(R.id.myXunZhangLinear);
        } finally {
            MyApp.runtype = 1;
        }
        has(shown(), "小明同学|已获勋章|1", "勤学勋章|坚持勋章");
        eq("1", SharePreferencesUtils.get("xunzhangshu", ""));
        GridView grid = app.current.findViewById(R.id.gridView2);
        // Position 1 is the second medal, m2, which has no memberMedalId and an orderNum of 0. The
        // fields sent below prove the tap sends that row's own id and order, not the first row's.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        follow();
        Map<String, String> f = sent("/getMedalDetailByMedalId");
        eq("m2", f.get("medalId"));
        eq("0", f.get("orderNum"));
        // The title takes its medal name from the detail answer, not from the tapped row. That is
        // why the first medal's name appears here with the not-yet-achieved wording.
        has(shown(), "暂未达成“勤学勋章”成就|连续学习7天");

        ok("api/cssinterface/getHardWorkByMemberId", "{\"nickName\":\"小明同学\",\"num\":9,\"list\":[{\"endDay\":7,\"image\":\"\"}]}");
        openFromMyTab(R.id.ll_jiangzhuang);
        has(shown(), "我的奖状", "小明同学|连续学习|7|天");

        ok("api/member/studentIdCard", "{\"nickName\":\"小明同学\",\"totalStudydays\":\"30\",\"continueStudyDays\":\"3\",\"medalNum\":\"1\"}");
        ok("api/sign/getStudentCard", "{\"rowno\":\"128\",\"createDate\":\"2026-09-01\"}");
        openFromMyTab(R.id.xueshengIdLinear);
        // The nick name and study numbers come from studentIdCard, while the enrolment day and the
        // rank 128 come from getStudentCard, so the card needs both answers.
        has(shown(), "小明同学|学习天数：30|连续学习天数：3|勋章：1|2026-09-01入学|第|128|位学员");
        click("保存本地");
        eq("学生证已经保存到本地", toast());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "jxjh").listFiles()[0].getName().startsWith("xueshengzheng_"));
        // A share that ends as cancelled shows a toast and sends no shareCredit request, so it
        // earns no credit.
        click("微信");
        eq("WEIXIN 分享取消了", toast());
        assertTrue(server.requests("/shareCredit").isEmpty());
    }

    /** J32: offline purchases list, detail, and the share card with the student card data. */
    @Test
    public void hiGouPurchasesDetailAndShareCard() throws Exception {
        ok("api/goods/order/getOrderOfflineList", "{\"list\":[{\"name\":\"狼毫毛笔\",\"studyUnit\":\"30\",\"createDate\":\"1788000000000\","
                + "\"goodImage\":\"upload/a.jpg,upload/b.jpg\",\"goodVideo\":\"\"}]}");
        ok("api/member/studentIdCard", "{\"nickName\":\"小明同学\"}");
        ok("api/sign/getStudentCard", "{\"rowno\":\"128\",\"createDate\":\"2026-09-01\"}");
        openFromMyTab(R.id.myHiGouLinear);
        eq("1", sent("/getOrderOfflineList").get("pageNumber"));
        has(shown(), "狼毫毛笔|兑换时间:2026-08-29|30学分|晒一晒");
        item("狼毫毛笔");
        follow();
        // goodImage holds two comma-separated paths, so the detail pager shows 1 / 2 on its first
        // picture.
        has(shown(), "1|/|2", "狼毫毛笔|30|学分");
        // The right-hand title icon opens the share card, which reuses the studentIdCard and
        // getStudentCard answers registered above.
        click(R.id.common_right_img);
        follow();
        has(shown(), "小明同学|2026-09-01入学|第|128|位学员");
        click("保存本地");
        assertTrue(new File(Environment.getExternalStorageDirectory(), "jxjh").listFiles().length == 1);
    }

    /** J33: invitation rules, my invitations, the rules dialog; the invite poster holds a QR code and is saved. */
    @Test
    public void inviteFriendsRulesAndPoster() throws Exception {
        ok("api/cssinterface/invitationRules", "{\"numbercount\":\"20\",\"numbersum\":\"2\",\"mini\":\"5\",\"large\":\"10\",\"guize\":\"每邀请一位好友注册得学分\"}");
        ok("api/cssinterface/myInvitationRules", "[{\"create_date\":\"1788000000000\",\"studyUnit\":10}]");
        ok("task/getImage", "{\"images\":[\"upload/p1.jpg\"],\"qrCode\":\"\"}");
        openFromMyTab(R.id.tuijianLinear);
        eq("1", sent("/getImage").get("type"));
        // Here 2 is numbersum and 20 is numbercount, 5-10 joins mini and large, and +10 is the
        // studyUnit of the one invitation record.
        has(shown(), "邀请有礼", "2|累计邀请(人)|20|累计获得学分|5-10", "+10");
        click("奖励规则");
        has(shown(), "每邀请一位好友注册得学分");
        // The rules dialog must be closed first, because root() looks inside a shown dialog before
        // the screen, so the next click would search only the dialog.
        AppRunner.dialog().dismiss();
        click("立即邀请");
        follow();
        has(shown(), "立即邀请", "扫码下载，和我一起练字");
        click("保存本地");
        assertTrue(new File(Environment.getExternalStorageDirectory(), "jxjh").listFiles().length == 1);
    }

    /** J34: the entrance test: untested → the hand-in screen as type 3; tested → the teacher's assessment. */
    @Test
    public void entranceTestHandInOrAssessment() throws Exception {
        openFromMyTab(R.id.ceshiLinear);
        eq(TijiaoZuoyeActivity.class, app.current.getClass());
        has(shown(), "入学测试");

        // The shipped answer file is read and only its isTest flag is switched from 0 to 1. Every
        // other first-page value stays as shipped, while the entry now leads to the assessment.
        File shipped = new File(server.data, "handWriting/api/member/other/getMyFirstPageInfo.json");
        server.answer("/handWriting/api/member/other/getMyFirstPageInfo",
                new String(Files.readAllBytes(shipped.toPath()), StandardCharsets.UTF_8).replace("\"isTest\":\"0\"", "\"isTest\":\"1\""));
        ok("api/member/getSchoolTestNew", "{\"taskWritten\":\"我的日常书写\",\"replyWritten\":\"结构匀称，注意提按\",\"credit\":\"5\","
                + "\"taskImg\":[\"http://img.example/t1.jpg\"],\"replyImage\":[],\"taskAudio\":\"\",\"taskVideo\":\"\",\"replayAudio\":\"a.mp3\",\"replyVideo\":\"\"}");
        openFromMyTab(R.id.ceshiLinear);
        has(shown(), "入学测试", "1|/|1", "我的日常书写", "结构匀称，注意提按|听老师点评");
        click("听老师点评");
        follow();
        has(shown(), "作业", "我的日常书写|结构匀称，注意提按|听老师点评");
    }
}
