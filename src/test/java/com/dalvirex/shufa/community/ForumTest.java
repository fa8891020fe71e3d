/*
 * Robolectric tests of the study-exchange forum screens: the post list, post detail, comments and
 * replies, publishing, and deleting one's own post by swiping. Each test stubs endpoints on the
 * shared server with ok(json), starts a screen directly by class, and waits with settle() or
 * ServerRule.await for background replies. It then reads the logged request fields and the text
 * from shown(), which joins a row's texts with "|".
 */
package com.dalvirex.shufa.community;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.activity.guangchang.DongtaiXqActivity;
import com.dalvirex.shufa.activity.guangchang.GcPinglunActivity;
import com.dalvirex.shufa.activity.guangchang.Jiaoliu2Activity;
import com.dalvirex.shufa.activity.guangchang.JiaoliuActivity;
import com.dalvirex.shufa.activity.kecheng.LianxiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J42 study-exchange forum. Nothing in the app starts these screens: they are opened by their manifest entries. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest extends Community {
    /**
     * Prefix shared by the forum endpoints; the comment list lives under a different path.
     */
    private static final String DI = "/handWriting/api/dynamicInfo/";
    /**
     * The sample post has 2 likes and 1 comment, so a like should show 3 while the comment count
     * stays 1.
     */
    private static final String POST = "{\"id\":\"p1\",\"nickName\":\"小明同学\",\"headImage\":\"\",\"createDate\":\"2024-05-01\",\"content\":\"今天练了横画\","
            + "\"imagePath\":[],\"isLike\":\"0\",\"likeNum\":2,\"isCollect\":\"0\",\"commentNum\":1}";
    private static final String COMMENTS = "[{\"id\":\"c1\",\"memberId\":\"m9\",\"nickName\":\"李老师\",\"headImage\":\"\",\"createDate\":\"2024-05-02\","
            + "\"content\":\"起笔再重些\",\"beMemberId\":\"\",\"beMemberName\":\"\",\"isLike\":\"0\",\"likeNum\":0}]";

    /**
     * Puts the bundle under the data extra, the key these screens read their arguments from.
     */
    private static Intent data(Bundle b) {
        return new Intent().putExtra("data", b);
    }

    @Test
    public void postsAreReadLikedAndCommented() throws Exception {
        signIn();
        server.answer(DI + "getStudyExchangeList", ok("[" + POST + "]"));
        server.answer(DI + "likeOrDislike", ok(null));
        server.answer("/handWriting/api/note/getCommentList", ok(COMMENTS));
        server.answer(DI + "comment", ok("[]"));
        Activity list = app.start(JiaoliuActivity.class);
        settle();
        // The list request carries the city name 临沂 as cityName.
        assertEquals("临沂", server.requests(DI + "getStudyExchangeList").get(0).fields.get("cityName"));
        assertTrue(shown(list), shown(list).contains("小明同学|2024-05-01|今天练了横画|2|1"));
        // Tapping the like count "2" sends likeOrDislike for p1, and the row then shows 2 + 1 = 3.
        AppRunner.click(list.getWindow().getDecorView(), "2");
        ServerRule.await(() -> AppRunner.find(list.getWindow().getDecorView(), "3") != null);
        assertEquals("p1", server.requests(DI + "likeOrDislike").get(0).fields.get("itemId"));
        // collecting leaves the comment count as it is when the list shows its rows again
        server.answer(DI + "collectOrDisCollect", ok(null));
        // After the collect request, the adapter is forced to rebind so the check reads the counts
        // from the updated data, not the views left from before.
        list.findViewById(R.id.shoucangCheck).performClick();
        ServerRule.await(() -> !server.requests(DI + "collectOrDisCollect").isEmpty());
        settle();
        ((RecyclerView) list.findViewById(R.id.listView)).getAdapter().notifyDataSetChanged();
        settle();
        assertTrue(shown(list), shown(list).contains("今天练了横画|3|1"));
        // Tapping the post's text opens its detail screen, which loads the comment list.
        clickRow(list, "今天练了横画");
        Activity d = app.follow();
        assertTrue(d instanceof DongtaiXqActivity);
        settle();
        assertTrue(shown(d), shown(d).contains("今天练了横画") && shown(d).contains("李老师|2024-05-02") && shown(d).contains("起笔再重些"));
        ((EditText) d.findViewById(R.id.search_edit)).setText("谢谢老师");
        AppRunner.click(d.getWindow().getDecorView(), "发送");
        ServerRule.await(() -> "评论成功".equals(toast()));
        assertEquals("谢谢老师", server.requests(DI + "comment").get(0).fields.get("content"));
        // A comment sent from the detail screen carries type 3, the same type the comment screen
        // is given below.
        assertEquals("3", server.requests(DI + "comment").get(0).fields.get("type"));
    }

    @Test
    public void commentsRepliesAndPublishingFollowTheirRules() throws Exception {
        signIn();
        server.answer("/handWriting/api/note/getCommentList", ok(COMMENTS));
        server.answer(DI + "reply", ok(null));
        Bundle b = new Bundle();
        b.putString("id", "p1");
        b.putString("type", "3");
        Activity c = app.start(GcPinglunActivity.class, data(b));
        settle();
        // Sending with an empty box is refused with a toast and no request.
        AppRunner.click(c.getWindow().getDecorView(), "发送");
        assertEquals("请输入评论内容", toast());
        // tapping a comment turns the next send into a reply to its author
        clickRow(c, "起笔再重些");
        EditText edit = c.findViewById(R.id.search_edit);
        // The hint names the author of the tapped comment, showing the next send goes to them.
        assertEquals("回复   李老师：", edit.getHint().toString());
        edit.setText("好的");
        AppRunner.click(c.getWindow().getDecorView(), "发送");
        ServerRule.await(() -> "回复成功".equals(toast()));
        // The reply names the comment author m9 as bMemberId, and no plain comment request is
        // sent.
        assertEquals("m9", server.requests(DI + "reply").get(0).fields.get("bMemberId"));
        assertTrue(server.requests(DI + "comment").isEmpty());

        // publishing needs a title, a content and an image
        b = new Bundle();
        b.putString("title", "发布交流");
        b.putString("type", "3");
        Activity p = app.start(LianxiActivity.class, data(b));
        View root = p.getWindow().getDecorView();
        // Each missing part is refused in turn, title first, then content, then image, each with
        // its own toast.
        AppRunner.click(root, "发布");
        assertEquals("请输入标题", toast());
        ((EditText) p.findViewById(R.id.title)).setText("横画");
        AppRunner.click(root, "发布");
        assertEquals("请输入内容", toast());
        ((EditText) p.findViewById(R.id.content)).setText("请大家指点");
        AppRunner.click(root, "发布");
        assertEquals("请选择图片", toast());
        server.answer(DI + "publishStudyExchange", ok(null));
        // A small temp file stands in for the picked image; tapping the grid cell starts the
        // picker for a result.
        File img = File.createTempFile("heng", ".jpg");
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        clickUp(p.findViewById(R.id.fiv));
        Intent picker = Shadows.shadowOf(p).getNextStartedActivityForResult().intent;
        // The picker result hands back the file's Uri, after which publishing goes through.
        Shadows.shadowOf(p).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        AppRunner.click(root, "发布");
        // Publishing finishes the screen and shows its toast; the title sent is the one typed.
        ServerRule.await(p::isFinishing);
        assertEquals("发布成功", toast());
        assertEquals("横画", server.requests(DI + "publishStudyExchange").get(0).fields.get("title"));
    }

    @Test
    public void myPostIsDeletedBySwiping() throws Exception {
        signIn();
        server.answer(DI + "getMyPublishStudyExchangeList", ok("[" + POST + "]"));
        server.answer(DI + "delMyPublishStudyExchange", ok(null));
        Activity my = app.start(Jiaoliu2Activity.class);
        settle();
        assertTrue(shown(my), shown(my).contains("今天练了横画"));
        ((SwipeMenuListView) my.findViewById(R.id.listView)).smoothOpenMenu(0);
        AppRunner.click(my.getWindow().getDecorView(), "删除");
        ServerRule.await(() -> "删除成功".equals(toast()));
        assertEquals("p1", server.requests(DI + "delMyPublishStudyExchange").get(0).fields.get("studyExchangeId"));
    }
}
