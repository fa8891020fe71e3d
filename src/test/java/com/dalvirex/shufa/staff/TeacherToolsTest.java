/*
 * Covers four teacher tools against set server answers: service ratings with paging, the weekly
 * teaching plan and its poster, and the material library. In the library the tests list, search,
 * review, upload and edit material and download its video. Each test registers answers, opens the
 * teacher menu and follows the screens. It then checks shown text, toasts and request fields.
 * Storage permissions and external storage state are set where a save or download needs them.
 */
package com.dalvirex.shufa.staff;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.activity.kecheng.TijiaoSck2Activity;
import com.dalvirex.shufa.activity.kecheng.TijiaoSckActivity;
import com.dalvirex.shufa.activity.my.ShareJxjhhbActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Map;

import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class TeacherToolsTest extends Staff {

    /**
     * Starts a refresh on the screen's pull-to-refresh view from the given end, as a user's pull
     * would, then waits for requests and answers to settle.
     */
    private void pull(PullToRefreshBase.Mode from) {
        ((PullToRefreshBase<?>) app.current.findViewById(R.id.pullto)).setRefreshing(from);
        settle();
    }

    /** J51: 服务评价 shows the evaluations and each average against the overall one; no more pages past a short one; a refusal is shown. */
    @Test
    public void serviceRatingsCompareAveragesAndPage() throws Exception {
        ok("api/taskReply/getEvaluationList", "[{\"nickName\":\"家长A\",\"headImage\":\"\",\"content\":\"讲得很清楚\",\"createDate\":\"2020-05-01\",\"average\":4.5}]");
        ok("api/taskReply/getAverage", "{\"average\":4.2,\"jjqxA\":4.5,\"pgsxA\":3.9,\"lxzwA\":4.2,\"jzmyA\":4.0,\"peopleNum\":12}");
        teacherMenu();
        open("服务评价");
        // Each score is compared with the overall 4.2 by plain subtraction with a percent sign
        // added. For example, 4.5 − 4.2 gives "高于平均0.3%", 3.9 gives "低于平均0.3%", and an equal 4.2
        // gives "与平均持平".
        has(shown(), "4.2|总共有12人参与评分|讲解清晰|4.5|高于平均0.3%|批改时效|3.9|低于平均0.3%|练习掌握|4.2|与平均持平"
                + "|家长满意|4.0|低于平均0.2%", "家长A", "讲得很清楚");
        eq("1", sent("/getEvaluationList").get("pageNumber"));
        // The first page held one entry, which counts as a short page, so pulling for more only
        // shows a toast and sends no second request.
        pull(PullToRefreshBase.Mode.PULL_FROM_END);
        eq("已经没有更多数据了", toast());
        eq(1, count("/getEvaluationList"));
        // When a refresh is refused, the server's message appears as a toast and the list already
        // shown stays.
        refuse("api/taskReply/getEvaluationList", "评价加载失败");
        pull(PullToRefreshBase.Mode.PULL_FROM_START);
        eq("评价加载失败", toast());
        has(shown(), "家长A");
    }

    /** J52: 教学计划 loads the first class's 7-day plan from today; a picked day moves the range; the poster is saved once storage is allowed. */
    @Test
    public void teachingPlanForClassAndWeekAndPosterSaved() throws Exception {
        ok("api/franchisee/getClassByAccessId", "{\"list\":[{\"id\":\"c1\",\"className\":\"一班\",\"type\":\"0\"}]}");
        ok("api/franchisee/getTeachingPlan", "{\"images\":[\"http://img.example/p1.jpg\"],\"identical\":[{\"name\":\"横画\",\"course_name\":\"楷书\",\"copyBook\":\"http://img.example/z1.jpg\"}],"
                + "\"not_identical\":[{\"name\":\"竖画\",\"course_name\":\"行书\",\"copyBook\":\"\"}]}");
        teacherMenu();
        open("教学计划");
        has(shown(), "一班", "共同课时", "横画", "不同课时", "竖画");
        // The plan is asked for the first class c1 and today in yyyy-MM-dd form.
        Map<String, String> q = sent("/getTeachingPlan");
        eq("c1", q.get("taskClass_id"));
        eq(LocalDate.now().toString(), q.get("date"));
        com.haibin.calendarview.Calendar day = new com.haibin.calendarview.Calendar();
        day.setYear(2023);
        day.setMonth(12);
        day.setDay(28);
        ((com.dalvirex.shufa.activity.my.JXJHActivity) app.current).onCalendarSelect(day, true);
        settle();
        eq("2023-12-28", sent("/getTeachingPlan").get("date"));
        Activity poster = open("生成海报");
        eq(ShareJxjhhbActivity.class, poster.getClass());
        // Without storage permission, saving shows no toast.
        click("保存");
        assertNull(toast());
        // Once both storage permissions are granted, the same save succeeds.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click("保存");
        eq("海报已经保存到本地", toast());
    }

    /** J53: 素材库 opens on the 3-day pool, searches, reviews pending material; an upload needs title, text and a picture, then is saved. */
    @Test
    public void materialIsListedReviewedAndUploaded() throws Exception {
        // The same one-entry answer serves the three-day pool, search and pending-review lists.
        String list = "{\"sourceMaterialList\":[{\"id\":\"sm1\",\"title\":\"横画要领\",\"content\":\"起笔藏锋\",\"createDate\":\"2020-05-01\",\"headImage\":\"\","
                + "\"images\":\"http://img.example/1.jpg\",\"nickName\":\"王老师\",\"sourceMaterialCategoryName\":\"图片素材\",\"state\":\"1\",\"video\":\"\"}]}";
        ok("api/sourceMaterial/getSourceMaterialCategory", "{\"sourceMaterialCategoryList\":[{\"categoryId\":\"s9\",\"categoryName\":\"图片素材\"}]}");
        ok("api/sourceMaterial/getThreeDaySourceMaterialPool", list);
        ok("api/sourceMaterial/searchSourceMaterial", list);
        ok("api/sourceMaterial/getExamineSourceMaterial", list);
        ok("api/sourceMaterial/examineSourceMaterial", "{}");
        ok("api/sourceMaterial/saveSourceMaterial", "{}");
        teacherMenu();
        open("素材库");
        has(shown(), "我的上传", "3天内更新", "待审核", "图片素材", "横画要领", "起笔藏锋");
        type(R.id.search_edit, "横画");
        click("搜索");
        // Searching on the opening tab sends the title to the three-day pool endpoint, not to the
        // search endpoint.
        eq("横画", sent("/getThreeDaySourceMaterialPool").get("title"));
        click("待审核");
        click("通过");
        // Passing a review sends the material id with examineState 2, then reloads the pending
        // list, so that list has been asked for twice.
        Map<String, String> review = sent("/examineSourceMaterial");
        eq("sm1", review.get("sourceMaterialId"));
        eq("2", review.get("examineState"));
        eq("操作成功", toast());
        eq(2, count("/getExamineSourceMaterial"));
        open("上传");
        // Choosing the picture category under 上传 opens the picture upload form.
        eq(TijiaoSckActivity.class, open("图片素材").getClass());
        // Submitting checks the title, then the content, then the media, giving one toast per
        // missing field.
        click("提交");
        eq("请输入标题", toast());
        type(R.id.title, "竖画要领");
        click("提交");
        eq("请填写内容", toast());
        type(R.id.content, "垂露收笔");
        click("提交");
        eq("请选择图片或视频", toast());
        Activity upload = app.current;
        ((RecyclerView) upload.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Intent album = Shadows.shadowOf(upload).getNextStartedActivityForResult().intent;
        File photo = new File(upload.getCacheDir(), "shu1.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Shadows.shadowOf(upload).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // An answer is set for the picture's upload path, so the upload can finish before
        // submitting.
        server.answer("/shu1.jpg", "");
        click("提交");
        Map<String, String> f = sent("/saveSourceMaterial");
        eq("s9", f.get("sourceMaterialCategoryId"));
        eq("竖画要领", f.get("title"));
        eq("垂露收笔", f.get("content"));
        eq("0", f.get("materialpoolType"));
        // The uploaded image key ends with "_" plus the file name, and the category id s9 comes
        // from the category answer.
        has(f.get("images"), "_shu1.jpg");
        eq("提交成功", toast());
    }

    /** J53: a video material is downloaded to storage; my own material is edited and saved under its id. */
    @Test
    public void materialVideoIsDownloadedAndOwnMaterialEdited() throws Exception {
        // The video URL points at the test server's own port, so the download is served locally.
        String video = "http://127.0.0.1:" + server.server.port() + "/v/sm2.mp4";
        String list = "{\"sourceMaterialList\":[{\"id\":\"sm2\",\"title\":\"竖画要领\",\"content\":\"垂露收笔\",\"createDate\":\"2020-05-02\","
                + "\"headImage\":\"\",\"images\":\"\",\"nickName\":\"王老师\",\"sourceMaterialCategoryName\":\"视频素材\",\"state\":\"2\",\"video\":\"" + video + "\"}]}";
        ok("api/sourceMaterial/getSourceMaterialCategory", "{\"sourceMaterialCategoryList\":[{\"categoryId\":\"s8\",\"categoryName\":\"视频素材\"}]}");
        ok("api/sourceMaterial/getThreeDaySourceMaterialPool", list);
        ok("api/sourceMaterial/getMySourceMaterialByCategory", list);
        ok("api/sourceMaterial/getDownloadByPoolId", "{\"video\":\"" + video + "\"}");
        ok("api/sourceMaterial/saveSourceMaterial", "{}");
        server.answer("/v/sm2.mp4", "mp4-bytes");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Permissions and a mounted external storage must be in place before the screen opens,
        // because the download writes to external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        teacherMenu();
        open("素材库");
        click(R.id.xiazaiImg);
        eq("sm2", sent("/getDownloadByPoolId").get("poolId"));
        File dir = new File(Environment.getExternalStorageDirectory(), "skc");
        // The download runs in the background, so the test waits for one file in the "skc" folder.
        // That file must be 9 bytes, the length of "mp4-bytes".
        ServerRule.await(() -> dir.listFiles() != null && dir.listFiles().length == 1 && dir.listFiles()[0].length() == 9);
        eq("mp4-bytes", new String(Files.readAllBytes(dir.listFiles()[0].toPath()), "UTF-8"));

        click("我的上传");
        // Editing one of my own materials opens the second upload form, prefilled from the list
        // entry.
        eq(TijiaoSck2Activity.class, open("编辑").getClass());
        type(R.id.title, "竖画要领二");
        click("提交");
        Map<String, String> f = sent("/saveSourceMaterial");
        // The save carries the existing id sm2, so it updates that material, and it keeps the
        // video URL although only the title changed.
        eq("sm2", f.get("sourceMaterialId"));
        eq("竖画要领二", f.get("title"));
        eq(video, f.get("video"));
        eq("保存成功", toast());
    }
}
