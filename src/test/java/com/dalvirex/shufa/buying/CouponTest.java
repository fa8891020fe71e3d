/*
 * Robolectric tests of coupon flows built on the helpers in Buying. Each test stubs server
 * endpoints with ok or refuse before starting a screen. It then checks the form fields the screen
 * sent with sent(), and what it showed with shown() or toast(). Stubs go in before the screen that
 * fetches them, because the assertions read the sent request right after start. A later stub for
 * the same path gives the newer answer, which the re-stubbed coupon list relies on.
 */
package com.dalvirex.shufa.buying;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.activity.home.ZhifuYhActivity;
import com.dalvirex.shufa.activity.kecheng.KcList2Activity;
import com.dalvirex.shufa.activity.kecheng.DuiHuanSuccessActivity;
import com.dalvirex.shufa.activity.kecheng.KeChengDuiHuanActivity;
import com.dalvirex.shufa.activity.my.JihuoYhQActivity;
import com.dalvirex.shufa.activity.my.MyKc5Activity;
import com.dalvirex.shufa.activity.my.YouhuiQ2Activity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CouponTest extends Buying {
    /**
     * One eligible course, reused as the redeemable list in two flows; its id c3 and price 120 are
     * what later assertions look for, as "120优点" on the list and "120.00" on the pay page.
     */
    private static final String COURSE = "{\"id\":\"c3\",\"courseName\":\"行书进阶\",\"summary\":\"24节\",\"price\":\"120\",\"isAudio\":\"0\",\"duration\":\"365\"}";

    /** J19: my unused coupons → use one → eligible courses → redeem the course with the coupon; a coupon in no known state offers no button. */
    @Test
    public void unusedCouponRedeemsAnEligibleCourse() throws Exception {
        signIn();
        ok("api/member/getMyCouponList", "[{\"id\":\"y2\",\"type\":\"2\",\"duration\":\"365\",\"content\":\"行书兑换券\",\"status\":\"1\",\"startTime\":\"2024-01-01\",\"endTime\":\"2030-01-01\"}]");
        ok("api/member/useMemberCoupon", "[" + COURSE + "]");
        ok("api/course/goBuyPage", "{\"courseName\":\"行书进阶\",\"summary\":\"24节\",\"money\":\"0\",\"addressId\":\"\",\"couponList\":[{\"memberCouponId\":\"y2\",\"type\":\"2\",\"content\":\"行书兑换券\"}]}");
        ok("api/course/couponPay", "{}");
        Activity coupons = start(YouhuiQ2Activity.class);
        sent("/getMyCouponList");
        // The coupon page asks for three statuses (5, 1 and 2); the check only needs each value to
        // appear somewhere in the logged requests, not in any order.
        has(server.requests("/getMyCouponList").toString(), "status=5", "status=1", "status=2");
        has(shown(), "待分享", "未使用", "课程兑换券", "行书兑换券", "2024-01-01-2030-01-01");
        // The pager starts on its second page, index 1, which holds the unused coupons.
        android.support.v4.view.ViewPager pager = app.current.findViewById(R.id.viewpager);
        eq(1, pager.getCurrentItem());
        View unused = null;
        // ViewPager lays its pages side by side, so the visible page is the child whose left edge
        // equals the current scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) unused = pager.getChildAt(i);
        }
        AppRunner.find(unused, "立即使用").performClick();
        Activity list = follow();
        eq(MyKc5Activity.class, list.getClass());
        // The coupon id from the list is sent as memberCouponId to fetch the courses it can
        // redeem.
        eq("y2", sent("/useMemberCoupon").get("memberCouponId"));
        has(shown(), "可兑换的课程", "行书进阶", "120优点");
        // Joining opens the pay screen and finishes the course list, so back does not return to
        // it.
        Activity pay = open("加入学习");
        eq(ZhifuYhActivity.class, pay.getClass());
        assertTrue(list.isFinishing());
        eq("c3", sent("/goBuyPage").get("courseId"));
        has(shown(), "行书进阶", "120.00", "课程兑换券", "行书兑换券");
        click(R.id.quedingBtn);
        // Redeeming sends both the course id and the coupon id in one couponPay request.
        Map<String, String> f = sent("/couponPay");
        eq("c3", f.get("courseId"));
        eq("y2", f.get("memberCouponId"));
        eq("兑换成功", toast());
        assertTrue(pay.isFinishing());

        // The new stub returns a coupon in status 4, which is none of the three statuses the page
        // asks for.
        ok("api/member/getMyCouponList", "[{\"id\":\"y4\",\"type\":\"2\",\"duration\":\"30\",\"content\":\"楷书兑换券\",\"status\":\"4\"}]");
        // Pausing and resuming the coupon screen makes it load again; app.current is then pointed
        // back at it so shown() reads its views, and the unused page no longer offers a use
        // button.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(coupons);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(coupons);
        app.current = coupons;
        settle();
        has(shown(), "楷书兑换券");
        assertNull(AppRunner.find(unused, "立即使用"));
    }

    /** Activation code: empty refused, refusal shown, success closes; a used coupon closes the order page. */
    @Test
    public void activationCodeAndMissingCouponRules() throws Exception {
        signIn();
        Activity act = start(JihuoYhQActivity.class);
        // An empty activation code is refused with a toast before any request is made, so the
        // count stays 0.
        click("立即激活");
        eq("请输入激活码", toast());
        eq(0, count("/activateCoupon"));
        // refuse makes the endpoint answer with a failure whose message the screen shows as a
        // toast, and the screen stays open.
        refuse("api/member/other/activateCoupon", "激活码无效");
        ((EditText) act.findViewById(R.id.jihuoma)).setText("ABC123");
        click("立即激活");
        eq("ABC123", sent("/activateCoupon").get("couponNumber"));
        eq("激活码无效", toast());
        assertFalse(act.isFinishing());
        // After a success answer the same button shows "激活成功" and closes the screen.
        ok("api/member/other/activateCoupon", "{\"id\":\"y9\"}");
        click("立即激活");
        eq("激活成功", toast());
        assertTrue(act.isFinishing());

        // The buy page's coupon list is empty, so the coupon y2 passed in as yhqId cannot be
        // found; the pay screen shows a toast and finishes at once.
        ok("api/course/goBuyPage", "{\"courseName\":\"行书进阶\",\"couponList\":[]}");
        Activity pay = start(ZhifuYhActivity.class, "id", "c3", "yhqId", "y2", "price", "120");
        eq("优惠券不存在或已使用", toast());
        assertTrue(pay.isFinishing());

        // An empty coupon list shows the placeholder text instead of rows.
        ok("api/member/getMyCouponList", "[]");
        start(YouhuiQ2Activity.class);
        has(shown(), "暂无优惠券");
    }

    /** Scanned codes: redeeming needs a chosen course, then the confirmed redemption is sent; a scanned studied course opens at once. */
    @Test
    public void scannedCodeRedeemsTheChosenCourse() throws Exception {
        signIn();
        // Scanned codes use the cssother endpoints, not the member ones the coupon list uses.
        ok("api/member/cssother/activateCoupon", "[" + COURSE + "]");
        ok("api/member/cssother/couponPay", "{}");
        // The scanned code arrives as the content extra and is sent straight away as couponNumber.
        app.start(KeChengDuiHuanActivity.class, new Intent(MyApp.getMyApp(), KeChengDuiHuanActivity.class).putExtra("content", "QR777"));
        settle();
        eq("QR777", sent("/cssother/activateCoupon").get("couponNumber"));
        has(shown(), "行书进阶", "课程有效期：365天");
        // Redeeming before a course row is picked only shows a toast; item() selects the row
        // first.
        click("立即兑换");
        eq("请选择一个课程", toast());
        item("行书进阶");
        click("立即兑换");
        has(shown(), "是否确认兑换此课程？");
        // the dialog's title and its confirm button both read 确认兑换
        root().findViewById(R.id.dialog_call).performClick();
        settle();
        Map<String, String> f = sent("/cssother/couponPay");
        eq("c3", f.get("courseId"));
        eq("QR777", f.get("couponNumber"));
        // started() returns the intent of the next activity started, here the redemption success
        // page.
        eq(DuiHuanSuccessActivity.class.getName(), started().getComponent().getClassName());

        // The scan reply marks the course as already studied (isStudy 1), so the list screen opens
        // the course detail at once instead of waiting for a tap.
        ok("api/course/study/scanQrCode", "[{\"id\":\"c3\",\"courseName\":\"行书进阶\",\"price\":\"120\",\"isStudy\":\"1\",\"classId\":\"k1\",\"isAudio\":\"0\"}]");
        app.start(KcList2Activity.class, new Intent(MyApp.getMyApp(), KcList2Activity.class).putExtra("content", "QR888"));
        settle();
        eq("QR888", sent("/scanQrCode").get("content"));
        Intent course = started();
        eq(KechengXqActivity.class.getName(), course.getComponent().getClassName());
        // The detail screen gets the course's classId inside the Bundle stored under the data
        // extra.
        eq("k1", course.getBundleExtra("data").getString("classId"));
    }
}
