/*
 * Drives the companion-notes screens from the teacher menu. A pending note is opened and approved.
 * A new note is then refused step by step until it has a title, text, an uploaded photo and a
 * whole-class target, and the form finally sent is checked field by field. Canned answers for
 * every endpoint are registered before the menu opens. Each step acts on the screen the previous
 * click opened, so the order of clicks cannot change.
 */
package com.dalvirex.shufa.staff2;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.BanXueDetail2Activity;
import com.dalvirex.shufa.activity.my.AddQingDan2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CompanionNotesTest extends StaffBase {

    /**
     * Builds one note's JSON with fixed text, empty image and video, and the given id, title and
     * status. Status 1 is used for the note in getMyNote and 0 for the note in pendingNoteList.
     */
    private static String note(String id, String title, int status) {
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"content\":\"今天练了横画\",\"image\":\"\",\"video\":\"\",\"createDate\":\"1588291200000\","
                + "\"commentnum\":\"0\",\"fileType\":0,\"status\":" + status + ",\"member\":{\"id\":\"m1\",\"nickName\":\"小明\",\"headImage\":\"\"}}";
    }

    /** J54: a note is checked (title, text, media, target), its photo uploaded, sent to a whole class; a pending note is approved. */
    @Test
    public void teacherPublishesANoteToAClassAndApprovesAPendingOne() throws Exception {
        ok("api/note/getMyNote", "[" + note("n1", "我的笔记", 1) + "]");
        ok("api/note/pendingNoteList", "[" + note("n2", "待审笔记", 0) + "]");
        ok("api/note/getTaskList", "[{\"classId\":\"c1\",\"className\":\"楷书一班\"}]");
        ok("api/note/getMemberListByClassId", "[{\"memberId\":\"m1\",\"nickName\":\"小明\",\"taskClassId\":\"c1\"},{\"memberId\":\"m2\",\"nickName\":\"小红\",\"taskClassId\":\"c1\"}]");
        ok("api/note/teacherAddNote", "{}");
        ok("api/note/reviewNotes", "{}");
        menu();
        Activity notes = open("伴学成长");
        has(shown(), "我的伴学", "伴学审核", "我的笔记", "待审笔记");
        // The uid t1 stored by menu() is what the pending list is asked for with, as access_id.
        eq("t1", sent("/pendingNoteList").get("access_id"));

        click("待审笔记");
        // follow() yields the activity the click started, and settle() lets its requests finish
        // before its views are read.
        Activity detail = app.follow();
        settle();
        eq(BanXueDetail2Activity.class, detail.getClass());
        has(shown(), "待审笔记", "小明", "今天练了横画");
        click("审核通过");
        click(dialog(), "确定");
        Map<String, String> r = sent("/reviewNotes");
        eq("n2", r.get("noteId"));
        // Approval sends status 1 for note n2, and the detail screen then finishes itself.
        eq("1", r.get("status"));
        eq("操作成功", toast());
        eq(true, detail.isFinishing());

        // The list screen is made current again by hand, because the detail screen is finishing.
        app.current = notes;
        click(R.id.iv_fabu);
        Activity add = app.follow();
        settle();
        // Each press of 发布 reports the first missing part in order: title, text, media, then
        // target. One field is filled before the next press.
        click("发布");
        eq("填写标题会有更多赞哦~", toast());
        ((EditText) add.findViewById(R.id.et_title)).setText("横画练习");
        click("发布");
        eq("请添加正文", toast());
        ((EditText) add.findViewById(R.id.et_context)).setText("起笔要藏锋");
        click("发布");
        eq("请选择图片或视频", toast());
        ((RecyclerView) add.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        click(dialog(), "图片");
        pickImage(add, "n1.jpg");
        // The form is only sent after the picked file's upload has been answered, so the image
        // name can appear in it.
        uploaded("n1.jpg");
        click("发布");
        eq("请选择发布指向", toast());

        click(R.id.tv_zhixiang);
        Activity target = app.follow();
        settle();
        has(shown(), "楷书一班");
        eq("c1", sent("/getMemberListByClassId").get("classId"));
        // Confirming with nobody selected leaves the target unset.
        click("确定");
        eq("请选择发布指向", toast());
        click("全选");
        click("确定");
        returnResult(target, add);
        has(shown(), "楷书一班(全体成员)");
        click("发布");
        Map<String, String> f = sent("/teacherAddNote");
        eq("横画练习", f.get("title"));
        eq("起笔要藏锋", f.get("content"));
        has(f.get("image"), "n1.jpg");
        eq("0", f.get("fileType"));
        // 全选 picks both class members, which the form carries as isSelectAll 1 and memberIds
        // m1,m2.
        eq("1", f.get("isSelectAll"));
        eq("m1,m2", f.get("memberIds"));
        eq("0", f.get("isHome"));
        eq(AddQingDan2Activity.class.getName(), started().getComponent().getClassName());
    }
}
