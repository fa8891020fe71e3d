/*
 * Exercises the course-purchase screens with a signed-in student: the detail page, the buy
 * options, order confirmation, the payment choices, and class-group assignment after payment. Each
 * test scripts endpoint answers with ok or refuse before starting a screen. start wraps the extras
 * in a data bundle, as the app does. Steps then click by visible text and inspect the fields sent
 * and the toasts shown. A null from started() means no further screen was launched.
 */
package com.dalvirex.shufa.buying;

import android.app.Activity;
import android.widget.CheckBox;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.Chongzhi2Activity;
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.activity.home.ZhifuActivity;
import com.dalvirex.shufa.alipay.PayDemoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Runs under Robolectric, so screens, dialogs, popups and toasts are real Android objects driven
 * on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyCourseTest extends Buying {

    /** J16: course detail → buy sheet → confirm order → Alipay: order made with the screen's fields, payment cancelled, unpaid. */
    @Test
    public void alipayOrderIsCreatedAndStaysUnpaid() throws Exception {
        signIn();
        ok("api/course/getCourseDurationByCourseId", "[{\"id\":\"d1\",\"duration\":\"12个月\",\"gift\":\"笔墨纸砚\",\"price\":99.0}]");
        ok("api/course/goBuyPage", "{\"courseName\":\"楷书入门\",\"summary\":\"30节\",\"image\":\"\",\"money\":\"5\",\"addressId\":\"a1\",\"contact\":\"小明妈妈\",\"contactPhone\":\"13800000000\",\"area\":\"北京市\",\"address\":\"海淀路1号\",\"couponList\":[]}");
        ok("api/course/makeOrder", "{\"orderId\":\"o1\",\"orderSn\":\"SN001\",\"price\":\"99.00\"}");
        start(KechengXqActivity.class, "id", "c1");
        // The buy sheet opens from the pay bar's click, and only then can its buy button be found.
        app.current.findViewById(R.id.zhifuLinear).performClick();
        settle();
        Activity pay = open("立即购买");
        eq(ZhifuActivity.class, pay.getClass());
        Map<String, String> page = sent("/goBuyPage");
        eq("c1", page.get("courseId"));
        // Money 5 is shown formatted to two decimals with the unit, and an empty coupon list shows
        // the no-coupon text.
        has(shown(), "楷书入门", "小明妈妈", "北京市海淀路1号", "笔墨纸砚", "无可用优惠券", "5.00优点");
        ((CheckBox) pay.findViewById(R.id.zfbCheck)).setChecked(true);
        click("确认支付");
        Map<String, String> order = sent("/makeOrder");
        eq("c1", order.get("courseId"));
        eq("d1", order.get("courseDurationId"));
        eq("a1", order.get("addressId"));
        // The order carries the chosen duration's id and its price 99.0 as a double. The coupon id
        // is empty when no coupon is picked.
        eq("99.0", order.get("price"));
        eq("", order.get("memberCouponId"));
        Activity ali = follow();
        eq(PayDemoActivity.class, ali.getClass());
        has(shown(), "SN001", "99.00", "楷书入门");
        click("确认支付");
        // Returning from the Alipay page without paying gives the cancelled toast and leaves the
        // order page open.
        back(pay, ali);
        eq("支付已取消", toast());
        assertFalse(pay.isFinishing());
        assertNull(started());
        // No balance payment was attempted, because Alipay was chosen.
        eq(0, count("/balancePay"));
    }

    /** J16 from the group-class tab: my own group is refused, another's opens the group-class payment. */
    @Test
    public void groupClassRowOpensGroupPayment() throws Exception {
        signIn();
        ok("api/course/nkCourseJobMember/getTogerther", "{\"fewerPeo\":\"2\",\"price\":\"59\",\"endTime\":\"3600000\",\"list_details\":["
                + "{\"courseId\":\"c1\",\"memberId\":\"stu10001\",\"nickName\":\"小明同学\"},{\"courseId\":\"c1\",\"memberId\":\"m2\",\"nickName\":\"小红\"}]}");
        start(KechengXqActivity.class, "id", "c1");
        click("拼班");
        eq("c1", sent("/getTogerther").get("courseId"));
        has(shown(), "2人", "59优点", "小明同学", "小红");
        android.widget.ListView rows = app.current.findViewById(R.id.listView);
        // Row 0 is the student's own group, matched by memberId stu10001, so it is refused without
        // opening anything.
        rows.getChildAt(0).findViewById(R.id.gwcBtn).performClick();
        eq("该条拼班是您自己发起的", toast());
        assertNull(started());
        rows.getChildAt(1).findViewById(R.id.gwcBtn).performClick();
        follow();
        has(shown(), "拼班支付");
        // The group payment asks for the buy page with type 1 and shows no coupon row.
        eq("1", sent("/goBuyPage").get("type"));
        assertNull(AppRunner.find(root(), "优惠券"));
    }

    /** Payment rules: incomplete e-invoice sends nothing; low balance offers a top-up; WeChat missing / cancelled stays unpaid; exchange coupon redeems. */
    @Test
    public void invoiceBalanceWechatAndCouponRules() throws Exception {
        signIn();
        ok("api/course/goBuyPage", "{\"courseName\":\"楷书入门\",\"money\":\"5\",\"addressId\":\"\",\"couponList\":["
                + "{\"memberCouponId\":\"y1\",\"type\":\"1\",\"price\":\"20\",\"content\":\"满99可用\"},{\"memberCouponId\":\"y2\",\"type\":\"2\",\"duration\":\"30\",\"content\":\"兑换本课\"}]}");
        refuse("api/course/balancePay", "余额不足");
        refuse("api/course/makeOrder", "下单失败");
        // The payment screen is started directly with the duration id, price and gift that the buy
        // sheet would pass.
        Activity pay = start(ZhifuActivity.class, "id", "c1", "timeId", "d1", "timePrice", "99.00", "timeGift", "");
        has(shown(), "请选择收货地址", "请选择优惠券");
        click("发票");
        click("电子发票");
        // Dismissing the dialog after choosing an electronic invoice leaves the invoice
        // incomplete, so confirming sends no payment request.
        AppRunner.dialog().dismiss();
        settle();
        click("确认支付");
        has(shown(), "发票信息不完整");
        eq(0, count("/balancePay") + count("/makeOrder"));
        click("发票");
        click("不开发票");
        AppRunner.dialog().dismiss();
        settle();

        click("确认支付");
        // With no other box checked, confirming pays from the balance with the duration price.
        eq("99.0", sent("/balancePay").get("price"));
        eq("余额不足", toast());
        has(shown(), "余额不足，请先充值", "去充值");
        click("去充值");
        // The top-up button launches the recharge screen; only the launched intent is checked.
        eq(Chongzhi2Activity.class.getName(), started().getComponent().getClassName());

        ((CheckBox) pay.findViewById(R.id.weixinCheck)).setChecked(true);
        click("确认支付");
        // WeChat goes through makeOrder first, and a refused order stops there.
        eq("下单失败", toast());
        ok("api/course/makeOrder", "{\"orderId\":\"o1\",\"orderSn\":\"SN001\",\"price\":\"99.00\"}");
        click("确认支付");
        // Without the WeChat package installed, payment is refused. Installing a package named
        // com.tencent.mm through the package-manager shadow lets the next attempt go on to
        // cancellation.
        eq("请安装微信客户端", toast());
        android.content.pm.PackageInfo wx = new android.content.pm.PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new android.content.pm.ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        org.robolectric.Shadows.shadowOf(pay.getPackageManager()).installPackage(wx);
        click("确认支付");
        // There were three makeOrder calls: refused, client missing, and cancelled.
        eq(3, count("/makeOrder"));
        eq("支付已取消", toast());
        assertFalse(pay.isFinishing());

        click("请选择优惠券");
        item("现金优惠券");
        // A 20 cash coupon takes 99.00 down to 79.00.
        has(shown(), "20元现金优惠券", "79.00优点");
        ok("api/course/couponPay", "{}");
        click("20元现金优惠券");
        item("课程兑换券");
        // An exchange coupon redeems the course through couponPay instead of paying, and success
        // finishes the page.
        click("确认兑换");
        Map<String, String> f = sent("/couponPay");
        eq("c1", f.get("courseId"));
        eq("y2", f.get("memberCouponId"));
        eq("兑换成功", toast());
        assertTrue(pay.isFinishing());
    }

    /** A balance payment the server accepts leads to the class-group page: no class yet → contact prompt; join a group. */
    @Test
    public void acceptedBalancePaymentOffersClassGroups() throws Exception {
        signIn();
        ok("api/course/goBuyPage", "{\"courseName\":\"楷书入门\",\"money\":\"500\",\"addressId\":\"\",\"couponList\":[]}");
        ok("api/course/balancePay", "{\"orderId\":\"o7\"}");
        ok("api/nkGroup/getBuyCourseGroupList", "{\"tjbjList\":[{\"id\":\"g1\",\"groupName\":\"楷书一班\",\"joinNum\":\"3\",\"total\":\"20\"}],\"csbjList\":[],\"xcbjList\":[]}");
        ok("api/goods/recommendGoods", "{\"className\":\"\",\"goodsList\":[]}");
        ok("api/nkGroup/joinClassGroup", "{}");
        start(ZhifuActivity.class, "id", "c1", "timeId", "d1", "timePrice", "99.00", "timeGift", "");
        click("确认支付");
        // The next screen is launched only after the payment answer arrives, so the test waits
        // until a launch is recorded.
        com.dalvirex.shufa.ServerRule.await(() -> started() != null);
        follow();
        eq("c1", sent("/getBuyCourseGroupList").get("courseId"));
        eq("o7", sent("/recommendGoods").get("orderId"));
        // With no class yet, the page prompts to contact the teacher and lists the recommended
        // group as name(joined/total).
        has(shown(), "请联系教务老师\n安排学习班级", "楷书一班(3/20)");
        click("加入");
        eq("g1", sent("/joinClassGroup").get("groupId"));
        eq("加入成功", toast());
        // Joining reloads the group list, which is why there are two requests.
        eq(2, count("/getBuyCourseGroupList"));
    }
}
