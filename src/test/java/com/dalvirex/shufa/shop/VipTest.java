/*
 * Tests buying a VIP membership. buy() starts the membership screen directly, switches the rights
 * list to another tier and opens the purchase screen; the tests then pick a duration and pay. The
 * first test orders three months by Alipay and cancels the payment. The second shows the duration
 * check and a balance payment the server refuses.
 */
package com.dalvirex.shufa.shop;

import android.app.Activity;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.ChongzhiActivity;
import com.dalvirex.shufa.activity.my.MyVipActivity;
import com.dalvirex.shufa.alipay.PayDemoActivity;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J25: VIP membership (MyVipActivity has no caller in the app: it is started directly). */
@RunWith(RobolectricTestRunner.class)
public class VipTest extends Shop {
    Activity buy() throws Exception {
        SharePreferencesUtils.put("uid", "stu10001");
        ok("api/member/getMyMemberInfo", "{\"nickName\":\"小明同学\",\"memberType\":\"0\",\"headImage\":\"\",\"imgPath\":\"\"}");
        ok("api/member/other/getMemberRightsByType", "[{\"name\":\"免费课程\",\"image\":\"\"},{\"name\":\"专属客服\",\"image\":\"\"}]");
        // This answer gives the monthly prices per tier: 10, 20, 30 and 50. The purchase screen
        // opens showing 50.0, the zMoney price.
        ok("api/member/goPayMemberPage", "{\"money\":\"0\",\"tMoney\":\"10\",\"yMoney\":\"20\",\"jMoney\":\"30\",\"zMoney\":\"50\"}");
        app.start(MyVipActivity.class);
        settle();
        has(shown(), "我的会员", "小明同学");
        assertEquals("0", sent("getMemberRightsByType").get("type"));
        click("银牌会员");
        // Tapping a tier refetches the rights with that tier's type: the first load sends 0, and
        // the silver tier sends 2.
        assertEquals("2", sent("getMemberRightsByType").get("type"));
        has(shown(), "免费课程", "专属客服");
        Activity buy = open("开通会员");
        assertEquals(ChongzhiActivity.class, buy.getClass());
        has(shown(), "0优点", "钻石", "1个月", "12个月", "手动输入", "50.0");
        return buy;
    }

    @Test
    public void seeRightsAndBuyThreeMonthsByAlipayCancelled() throws Exception {
        ok("api/member/orderMember", "{\"orderSn\":\"V1\",\"price\":\"150\"}");
        Activity buy = buy();
        click("3个月");
        // The price is the monthly price times the months: 50 × 3 = 150.0. This default tier is
        // sent as memberType 4.
        has(shown(), "150.0");
        click("支付宝");
        click("立即开通");
        Map<String, String> f = sent("orderMember");
        assertEquals("4", f.get("memberType"));
        assertEquals("150.0", f.get("payPrice"));
        assertEquals("3", f.get("duration"));
        Activity pay = follow();
        assertEquals(PayDemoActivity.class, pay.getClass());
        // The pay screen takes the price string from the order answer, "150", not the computed
        // "150.0".
        assertEquals("150", pay.getIntent().getStringExtra("oderZmoney"));
        click("确认支付");
        assertEquals("支付已取消", toast());
        back(buy);
        assertFalse(buy.isFinishing());
    }

    @Test
    public void durationCheckAndRefusedBalancePay() throws Exception {
        refuse("api/member/balancePay", "余额不足");
        Activity buy = buy();
        click("银牌");
        has(shown(), "20.0");
        click("手动输入");
        click("立即开通");
        assertEquals("请输入充值时间", toast());
        click("12个月");
        // Silver costs 20 a month, so twelve months make 240.0, which is sent with memberType 2.
        has(shown(), "240.0");
        click("立即开通");
        Map<String, String> f = sent("member/balancePay");
        assertEquals("2", f.get("memberType"));
        assertEquals("240.0", f.get("payPrice"));
        assertEquals("12", f.get("duration"));
        // The refusal's message shows as a toast, and the purchase screen stays open.
        assertEquals("余额不足", toast());
        assertFalse(buy.isFinishing());
    }
}
