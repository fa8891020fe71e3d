/*
 * Drives course search. The search screen loads hot terms and refuses an empty query. Otherwise it
 * opens the results screen, which sends the term with the signed-in user's access id. That screen
 * lists several results, or for the single studied audio result shown here goes straight to its
 * lesson. History is kept in shared preferences under "lishisousuo2", shown on the search screen,
 * and cleared through edit mode and a confirm dialog. Each test sets user state and answers before
 * its first screen starts.
 */
package com.dalvirex.shufa.courses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.activity.home.KechengXqYinpinActivity;
import com.dalvirex.shufa.activity.home.SousuoHomeActivity;
import com.dalvirex.shufa.activity.my.MyKc4Activity;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static com.dalvirex.shufa.courses.Courses.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J11: searching courses from the catalogue's search box. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public ServerRule server = new ServerRule();
    private final AppRunner app = new AppRunner();

    @Test
    public void searchTermFindsCoursesAndIsKeptInHistory() throws Exception {
        returningUser();
        signedIn();
        // Hot terms show as tappable labels; waiting for "硬笔" confirms that the list loaded.
        server.answer("/handWriting/api/goods/getHotSearchList", "{\"code\":0,\"msg\":\"ok\",\"result\":[{\"label\":\"楷书\"},{\"label\":\"硬笔\"}]}");
        // Two results, both with isStudy "0", so the results screen lists them instead of opening
        // one.
        server.answer("/handWriting/api/course/study/search", "{\"code\":0,\"msg\":\"ok\",\"result\":["
                + "{\"id\":\"c103\",\"courseName\":\"楷书基本笔画\",\"summary\":\"横竖撇捺\",\"price\":\"69.00\",\"totalClass\":12,\"totalStudy\":36,\"isStudy\":\"0\",\"isAudio\":\"0\"},"
                + "{\"id\":\"c107\",\"courseName\":\"楷书结构\",\"summary\":\"间架结构\",\"price\":\"89.00\",\"totalClass\":10,\"totalStudy\":5,\"isStudy\":\"0\",\"isAudio\":\"0\"}]}");
        Activity main = app.start(MainActivity.class);
        tap(root(main), "搜索课程");
        Activity search = app.follow();
        assertEquals(SousuoHomeActivity.class, search.getClass());
        shows(search, "硬笔");

        // The box is still empty, so only a toast appears and no screen starts.
        tap(root(search), "搜索");
        assertEquals("请输入搜索内容", ServerRule.toast());
        assertNull(next(search));

        ((EditText) search.findViewById(R.id.search_edit)).setText("楷书结构");
        // The search screen only starts MyKc4Activity; the search request is sent once that screen
        // starts.
        tap(root(search), "搜索");
        Intent results = next(search);
        assertEquals(MyKc4Activity.class.getName(), results.getComponent().getClassName());
        Activity list = app.start(MyKc4Activity.class, results);
        shows(list, "楷书基本笔画");
        assertEquals("楷书结构", server.requests("/course/study/search").get(0).fields.get("content"));
        assertEquals("u1", server.requests("/course/study/search").get(0).fields.get("access_id"));
        // The tap lands on the row's summary and climbs to the row, opening c107's detail with its
        // id in the data bundle.
        tap(root(list), "间架结构");
        Intent detail = next(list);
        assertEquals(KechengXqActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c107", detail.getBundleExtra("data").getString("id"));

        // A fresh search screen lists the earlier term from history, and tapping it passes the
        // term as "sousuo".
        Activity again = app.start(SousuoHomeActivity.class);
        shows(again, "楷书结构");
        tap(root(again), "楷书结构");
        assertEquals("楷书结构", next(again).getBundleExtra("data").getString("sousuo"));
    }

    @Test
    public void singleStudiedResultOpensItsLessonAndHistoryCanBeCleared() throws Exception {
        returningUser();
        signedIn();
        // Two terms of history stored beforehand.
        SharePreferencesUtils.setDataList("lishisousuo2", new ArrayList<>(Arrays.asList("行书", "隶书")));
        server.answer("/handWriting/api/goods/getHotSearchList", "{\"code\":0,\"msg\":\"ok\",\"result\":[{\"label\":\"楷书\"}]}");
        server.answer("/handWriting/api/course/study/search", "{\"code\":0,\"msg\":\"ok\",\"result\":[{\"id\":\"c102\",\"courseName\":\"书法名家讲字帖\","
                + "\"price\":\"49.00\",\"isStudy\":\"1\",\"isAudio\":\"1\",\"classId\":\"a1\",\"totalClass\":6,\"totalStudy\":76}]}");
        Activity search = app.start(SousuoHomeActivity.class);
        shows(search, "楷书");
        // The hot term leads to results whose single item has isStudy "1" and isAudio "1". The
        // list opens the audio lesson directly, with classId a1 and isMulu "1".
        tap(root(search), "楷书");
        Intent hot = next(search);
        Activity list = app.start(MyKc4Activity.class, hot);
        Intent lesson = awaitNext(list);
        assertEquals(KechengXqYinpinActivity.class.getName(), lesson.getComponent().getClassName());
        Bundle data = lesson.getBundleExtra("data");
        assertEquals("a1", data.getString("classId"));
        assertEquals("1", data.getString("isMulu"));
        // Searching a hot term leaves the stored history unchanged.
        assertEquals(Arrays.asList("行书", "隶书"), SharePreferencesUtils.getDataList("lishisousuo2"));

        // A code-1 answer makes the results screen toast the server's msg. String.valueOf turns
        // the toast into text even when it is still null.
        server.answer("/handWriting/api/course/study/search", "{\"code\":1,\"msg\":\"搜索太频繁\"}");
        app.start(MyKc4Activity.class, hot);
        ServerRule.await(() -> "搜索太频繁".equals(String.valueOf(ServerRule.toast())));

        // The edit icon reveals the delete-all action. After confirming, both the shown history
        // and the stored list are empty.
        press(search.findViewById(R.id.editImg));
        tap(root(search), "全部删除");
        tap(AppRunner.dialog().getWindow().getDecorView(), "确定");
        assertNull(AppRunner.find(root(search), "隶书"));
        assertTrue(SharePreferencesUtils.getDataList("lishisousuo2").isEmpty());
    }
}
