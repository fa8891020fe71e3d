/*
 * Tests the staff home–school tools: parent communication records, with a photo and a
 * material-sync category, and the teacher broadcast. The communication test follows the chain of
 * screens from classes to parents to records to a compose form, handing each screen's result back
 * by hand. The broadcast test checks that a server refusal leaves the form open, while success
 * closes it.
 */
package com.dalvirex.shufa.staff2;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.homeschool.HomeSchoolActivity;
import com.dalvirex.shufa.activity.homeschool.SendSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeSchoolTest extends StaffBase {

    /** J56: classes of the month → a parent → their records → compose with a photo and a sync category → sent with class and student. */
    @Test
    public void parentCommunicationIsRecordedWithPhotoForChosenClassAndStudent() throws Exception {
        ok("api/gongzi/getTaskListByParent", "{\"list\":[{\"classId\":\"c1\",\"className\":\"一班\",\"num\":2},{\"classId\":\"c2\",\"className\":\"二班\",\"num\":0}]}");
        ok("api/gongzi/getParentList", "{\"list\":[{\"member\":\"m9\",\"nickName\":\"小明家长\",\"headImage\":\"\",\"studentTag\":\"楷书\",\"title\":\"近况\",\"num\":\"3\",\"create_date\":\"2020-05-01\",\"images\":[]}]}");
        ok("api/gongzi/getParentGoutongList", "[{\"id\":\"r1\",\"title\":\"字写得更稳了\",\"createDate\":1588291200000,\"images\":[],\"member\":{\"nickName\":\"王老师\",\"headImage\":\"\"}}]");
        ok("api/gongzi/addParentGoutong", "{}");
        menu();
        open("家校沟通");
        has(shown(), "一班", "二班", "小明家长", "当前累计3次沟通", "近况");
        Map<String, String> parents = sent("/getParentList");
        // The parent list is asked for the second class c2, not the first. Its startTime matches
        // the one sent for the class list.
        eq("c2", parents.get("taskClassId"));
        eq(sent("/getTaskListByParent").get("startTime"), parents.get("startTime"));

        RecyclerView rows = app.current.findViewById(R.id.recycler);
        // A parent row opens their record screen, which asks for records by the parent entry's
        // member value m9 as studentId.
        rows.getChildAt(0).performClick();
        Activity records = app.follow();
        settle();
        eq(HomeSchoolActivity.class, records.getClass());
        has(shown(), "字写得更稳了");
        eq("m9", sent("/getParentGoutongList").get("studentId"));

        click(R.id.ib_upload);
        Activity send = app.follow();
        settle();
        click("提交");
        // A photo is required before anything else is checked.
        eq("请上传图片", toast());
        ((RecyclerView) send.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        pickImage(send, "p1.jpg");
        ((android.widget.EditText) send.findViewById(R.id.et_input)).setText("本周进步明显");
        // The category answer is set just before the sync screen opens, since that screen loads
        // its categories when it starts.
        ok("api/sourceMaterial/getSourceMaterialCategory", "{\"sourceMaterialCategoryList\":[{\"categoryId\":\"k1\",\"categoryName\":\"家校素材\"}]}");
        click("不同步");
        Activity sync = app.follow();
        settle();
        click("家校素材");
        click("确定");
        // The sync screen's result is handed back to the compose form, whose label then changes
        // from 不同步 to the chosen category.
        returnResult(sync, send);
        has(shown(), "家校素材");
        click("提交");
        Map<String, String> f = sent("/addParentGoutong");
        eq("本周进步明显", f.get("title"));
        eq("c2", f.get("taskClassId"));
        eq("m9", f.get("studentId"));
        // Choosing a category sends isSucai 1 together with its id k1.
        eq("1", f.get("isSucai"));
        eq("k1", f.get("categoryId"));
        has(f.get("image"), "_p1.jpg");
        eq(SendSuccessActivity.class.getName(), started().getComponent().getClassName());
    }

    /** J56 broadcast: message and expiry are required; the notice reaches addBroadcast; a refusal keeps the screen open. */
    @Test
    public void teacherBroadcastIsCheckedThenSentWithItsExpiry() throws Exception {
        menu();
        Activity gb = open("老师广播");
        click("发送");
        eq("请输入要广播的消息", toast());
        ((android.widget.EditText) gb.findViewById(R.id.gb_et)).setText("明天停课一天");
        click("发送");
        // The message is checked before the expiry date.
        eq("请选择到期时间", toast());
        click(R.id.date_et);
        click(dialog(), "确定");
        String date = ((android.widget.TextView) gb.findViewById(R.id.date_et)).getText().toString();
        // Confirming the date dialog unchanged fills the field with a date containing "-", which
        // is later sent as endDate.
        has(date, "-");

        // A code of 1 counts as a refusal: its msg is shown as a toast and the screen stays open.
        server.answer("/handWriting/api/franchisee/addBroadcast", "{\"code\":1,\"msg\":\"广播已满\"}");
        click("发送");
        eq("广播已满", toast());
        eq(false, gb.isFinishing());
        ok("api/franchisee/addBroadcast", "{}");
        click("发送");
        Map<String, String> f = sent("/addBroadcast");
        // access_id is the uid "t1" that menu() stored.
        eq("t1", f.get("access_id"));
        eq("明天停课一天", f.get("content"));
        eq(date, f.get("endDate"));
        eq("发送成功", toast());
        eq(true, gb.isFinishing());
    }
}
