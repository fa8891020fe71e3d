/*
 * Tests the first tab of MainActivity and the screens it leads to: category tabs and their "更多"
 * lists, the home share list with paging, a refused first-page info, the training camp, and the QR
 * scanner fed from a gallery picture. Each test registers or relies on server answers, taps by
 * visible text, and checks the next started intent or the followed activity. Requests are read
 * back to confirm paging and the course type sent.
 */
package com.dalvirex.shufa.courses;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.activity.home.JiXunYingActivity;
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.activity.home.KechengXqYinpinActivity;
import com.dalvirex.shufa.activity.kecheng.KcList2Activity;
import com.dalvirex.shufa.activity.kecheng.KcListActivity;

import com.dalvirex.shufa.activity.login.Login2Activity;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.utils.zxing.android.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubs.server.SchoolServer;

import static com.dalvirex.shufa.courses.Courses.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J10: the course catalogue of MainActivity's first tab. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * A fresh server rule per test holds the answers and records the requests.
     */
    @Rule
    public ServerRule server = new ServerRule();
    private final AppRunner app = new AppRunner();

    @Test
    public void categoryTabListsCoursesAndMoreOpensTheChildTypeList() throws Exception {
        returningUser();
        Activity main = app.start(MainActivity.class);
        // The home category shows the share list first; switching to 毛笔书法 loads that category's
        // courses.
        shows(main, "我的第一幅楷书");
        tap(root(main), "毛笔书法");
        shows(main, "楷书基本笔画");
        // the pager also loads its neighbour tab, whose request may arrive first
        assertTrue(server.requests("/course/getFirstPage").stream().anyMatch(r -> "t1".equals(r.fields.get("courseType"))));

        tap(root(main), "更多 >");
        // 更多 > starts KcListActivity with the child type id ct1 as a plain string extra.
        Intent more = next(main);
        assertEquals(KcListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("ct1", more.getStringExtra("id"));
        server.answer("/handWriting/api/course/getMoreCourseListByCourseTypeChildId", "{\"code\":0,\"msg\":\"ok\",\"result\":["
                + "{\"id\":\"c105\",\"courseName\":\"行书入门\",\"summary\":\"行书笔法\",\"price\":\"59.00\",\"totalClass\":8,\"totalStudy\":20,\"isStudy\":\"0\",\"isAudio\":\"0\"},"
                + "{\"id\":\"c106\",\"courseName\":\"听帖\",\"summary\":\"音频\",\"price\":\"9.90\",\"totalClass\":5,\"totalStudy\":3,\"isStudy\":\"0\",\"isAudio\":\"1\"}]}");
        // The captured intent is started by hand so the list screen receives the same extras.
        Activity list = app.start(KcListActivity.class, more);
        shows(list, "行书入门");
        // The list's first text is its title, 基础入门.
        assertEquals("基础入门", texts(list).get(0));
        // The first page is requested as pageNumber "1".
        assertEquals("1", server.requests("getMoreCourseListByCourseTypeChildId").get(0).fields.get("pageNumber"));
        // isAudio chooses the detail screen: "0" opens KechengXqActivity and "1" opens
        // KechengXqYinpinActivity, with the course id inside the "data" bundle.
        tap(root(list), "行书入门");
        assertEquals(KechengXqActivity.class.getName(), next(list).getComponent().getClassName());
        tap(root(list), "听帖");
        Intent audio = next(list);
        assertEquals(KechengXqYinpinActivity.class.getName(), audio.getComponent().getClassName());
        assertEquals("c106", audio.getBundleExtra("data").getString("id"));
    }

    /**
     * Builds a share-list answer with n works numbered from "from", with commas only between
     * items. For example, shares(1, 20) gives s1 to s20, titled 作品1 to 作品20.
     */
    static String shares(int from, int n) {
        StringBuilder b = new StringBuilder("{\"code\":0,\"msg\":\"ok\",\"result\":[");
        for (int i = from; i < from + n; i++) {
            b.append(i > from ? "," : "").append("{\"id\":\"s").append(i).append("\",\"title\":\"作品").append(i)
                    .append("\",\"fileType\":0,\"imageUrl\":[],\"likeNum\":1}");
        }
        return b.append("]}").toString();
    }

    @Test
    public void homeFollowsVersionAndSignInPagesSharesAndOpensTheTrainingCamp() throws Exception {
        returningUser();
        SharePreferencesUtils.put("VersionAndroid", "1");
        // A refused first-page info shows the server's message and leaves out the 短视频 entry.
        server.answer("/handWriting/api/main/getFirstPageInfo", "{\"code\":1,\"msg\":\"服务维护中\"}");
        // Twenty works fill the first page, and the 加载更多 control then asks for page 2.
        server.answer("/handWriting/api/share/getShareList", shares(1, 20));
        Activity main = app.start(MainActivity.class);
        shows(main, "作品20");
        assertEquals("服务维护中", ServerRule.toast());
        assertNull(AppRunner.find(root(main), "短视频"));

        tap(root(main), "体验课");
        // Without signedIn(), 体验课 sends the user to Login2Activity.
        assertEquals(Login2Activity.class.getName(), next(main).getComponent().getClassName());

        server.answer("/handWriting/api/share/getShareList", shares(21, 1));
        // The next page brings one work, 作品21. It is appended with pageNumber "2", and 作品1 stays
        // in the list.
        tap(root(main), "加载更多");
        shows(main, "作品21");
        assertEquals("2", server.requests("getShareList").get(1).fields.get("pageNumber"));
        assertTrue(texts(main).contains("作品1"));

        tap(root(main), "集训营");
        Activity camp = app.follow();
        assertEquals(JiXunYingActivity.class, camp.getClass());
        shows(camp, "楷书基本笔画");
        List<SchoolServer.Request> pages = server.requests("/course/getFirstPage");
        // The camp's request comes last and asks for course type t4.
        assertEquals("t4", pages.get(pages.size() - 1).fields.get("courseType"));
        tap(root(camp), "更多 >");
        assertEquals("ct1", next(camp).getStringExtra("id"));
    }

    /**
     * Writes a 240 by 240 white PNG to a temporary file and returns its file URI. A non-null text
     * is drawn as black QR modules, while null leaves the picture blank.
     */
    static Uri picture(String qrText) throws Exception {
        Bitmap b = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        if (qrText != null) {
            BitMatrix m = new QRCodeWriter().encode(qrText, BarcodeFormat.QR_CODE, 240, 240);
            for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) if (m.get(x, y)) b.setPixel(x, y, Color.BLACK);
        }
        File f = File.createTempFile("scan", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedCourseCodeOpensItsCourseListAndABlankPictureIsRefused() throws Exception {
        returningUser();
        Activity main = app.start(MainActivity.class);
        tap(root(main), "扫一扫");
        Activity scan = app.follow();
        assertEquals(CaptureActivity.class, scan.getClass());
        tap(root(scan), "从相册选择二维码");
        // The gallery pick is started for a result; the captured intent lets two different
        // pictures be delivered back to it in turn.
        Intent pick = Shadows.shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Shadows.shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture(null)));
        // A blank picture yields no code and a toast.
        assertEquals("未识别到二维码", ServerRule.toast());
        Shadows.shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture("KC20240001")));
        // A decoded code opens KcList2Activity with the scanned text as its "content" extra.
        Intent list = next(scan);
        assertEquals(KcList2Activity.class.getName(), list.getComponent().getClassName());
        assertEquals("KC20240001", list.getStringExtra("content"));
    }
}
