/*
 * Tests the name-customisation course: the list of the user's customisations, the name check, the
 * order page with coupon choice and a balance payment the server refuses, and a finished
 * customisation's lessons and copybook pages. Each test registers the answers first and then
 * follows the screens it opens.
 */
package com.dalvirex.shufa.buying;

import android.app.Activity;
import android.widget.EditText;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.Dingzhi2Activity;
import com.dalvirex.shufa.activity.home.Dingzhi3Activity;
import com.dalvirex.shufa.activity.home.KechengXqDingzhiActivity;
import com.dalvirex.shufa.activity.kecheng.CkztActivity;
import com.dalvirex.shufa.activity.kecheng.YouhuiQActivity;
import com.dalvirex.shufa.activity.my.Chongzhi2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class NameCourseTest extends Buying {

    /** J18: name check → order page with the home page's price → a coupon picked → balance pay refused (low balance) → stays unpaid. */
    @Test
    public void nameCourseOrderIsSentAndLowBalanceOffersTopUp() throws Exception {
        signIn();
        ok("api/course/nkCourseJobMember/findCustomEvolve", "{\"list\":[{\"id\":\"n1\",\"content\":\"李华\",\"createDate\":\"1588291200000\"}]}");
        ok("api/course/nkCourseJobMember/goBuyPage", "{\"couponList\":[{\"memberCouponId\":\"y1\",\"type\":\"1\",\"price\":\"20\",\"content\":\"满100可用\"}]}");
        refuse("api/course/nkCourseJobMember/costomPay", "余额不足");
        // The "price" extra 199.00 is both what the order page shows and what it later sends.
        Activity list = start(Dingzhi2Activity.class, "price", "199.00", "CustomImg", "");
        // The list loads twice on start, once per tab.
        eq(2, count("/findCustomEvolve"));
        // one request per tab (in progress, done), arriving in either order
        has(server.requests("/findCustomEvolve").toString(), "type=1", "type=2");
        has(shown(), "李华（定制中）", "李华（已完成）");
        EditText name = list.findViewById(R.id.phoneEdit);
        // " 王 " has a raw length of 3, inside 2-6, yet is refused, so the check does not use the
        // raw string as typed.
        name.setText(" 王 ");
        click("开始定制");
        eq("请输入您的姓名(2-6个字)", toast());
        // A refused name starts no screen.
        assertNull(started());
        name.setText("王小明");
        Activity pay = open("开始定制");
        eq(Dingzhi3Activity.class, pay.getClass());
        has(shown(), "199.00优点", "请选择优惠券");
        click(R.id.youhuiLinear);
        Activity coupons = follow();
        eq(YouhuiQActivity.class, coupons.getClass());
        item("满100可用");
        back(pay, coupons);
        // The picked coupon's price 20 taken off 199.00 gives the 179 shown.
        has(shown(), "20元现金优惠券", "179");
        click(R.id.quedingBtn);
        Map<String, String> f = sent("/costomPay");
        eq("王小明", f.get("content"));
        // The sent price is the undiscounted extra 199.00, together with the coupon id, not the
        // 179 shown.
        eq("199.00", f.get("price"));
        eq("y1", f.get("memberCouponId"));
        eq("余额不足", toast());
        // After the refusal the page stays open and offers a top-up, which starts
        // Chongzhi2Activity.
        has(shown(), "余额不足，请先充值");
        click("去充值");
        eq(Chongzhi2Activity.class.getName(), started().getComponent().getClassName());
        assertFalse(pay.isFinishing());
    }

    /** A finished customisation opens its lessons; the copybook pages of the first lesson are shown. */
    @Test
    public void finishedCustomisationShowsLessonsAndCopybooks() throws Exception {
        signIn();
        ok("api/course/nkCourseJobMember/findCustomEvolve", "{\"list\":[{\"id\":\"n1\",\"content\":\"李华\",\"createDate\":\"1588291200000\"}]}");
        ok("api/course/nkCourseJobMember/getCourseClassUrlByCourseId", "{\"custom_name\":\"李华的名字课\","
                + "\"customClassList\":[{\"class_name\":\"李\",\"url\":\"v1\",\"copyBook\":[\"zt/li1.png\",\"zt/li2.png\"]}]}");
        ok("api/course/getVideoPlayAuth", "{\"playAuth\":\"auth1\"}");
        start(Dingzhi2Activity.class, "price", "199.00");
        // The finished row opens the lesson detail, which sends the row id n1 as custom_id.
        item("李华（已完成）");
        eq(KechengXqDingzhiActivity.class, follow().getClass());
        eq("n1", sent("/getCourseClassUrlByCourseId").get("custom_id"));
        // The first lesson's url v1 is used as the videoId when asking for play auth.
        eq("v1", sent("/getVideoPlayAuth").get("videoId"));
        has(shown(), "李华的名字课", "1.李");
        Activity zt = open("查看字帖");
        eq(CkztActivity.class, zt.getClass());
        // The two copybook paths of the first lesson become two pager pages.
        eq(2, ((android.support.v4.view.ViewPager) zt.findViewById(R.id.viewpager)).getAdapter().getCount());
    }
}
