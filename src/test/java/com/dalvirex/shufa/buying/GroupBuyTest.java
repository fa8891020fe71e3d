/*
 * Tests the group-buy course page and the goods order page. Each test registers the answers,
 * starts the screen with its extras, then checks the requests sent, the text shown and the
 * activities started.
 */
package com.dalvirex.shufa.buying;

import android.app.Activity;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.PinTuanActivity;
import com.dalvirex.shufa.activity.home.SubmitOrderActivity;
import com.dalvirex.shufa.activity.home.ZhifuResultActivity;
import com.dalvirex.shufa.activity.my.MyDingdanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest extends Buying {

    /** J17: the home page's group-buy course → collect it → join a group → result card → my orders. */
    @Test
    public void groupBuyPageCollectsAndOpensResultCard() throws Exception {
        signIn();
        ok("api/dynamicInfo/collectOrDisCollect", "{}");
        // The "id" extra is the course later sent as the collected item.
        Activity page = start(PinTuanActivity.class, "id", "c9", "isStudy", "1", "isMulu", "3");
        click("收藏");
        Map<String, String> f = sent("/collectOrDisCollect");
        eq("c9", f.get("itemId"));
        // Collecting sends the course id with type "4" and marks the scCheck toggle selected.
        eq("4", f.get("type"));
        assertTrue(page.findViewById(R.id.scCheck).isSelected());
        Activity result = open("我要拼团（两人成团）");
        eq(ZhifuResultActivity.class, result.getClass());
        // The result card for a two-person group reports one member still missing.
        has(shown(), "还差1人成团", "查看订单", "返回首页");
        click("查看订单");
        eq(MyDingdanActivity.class.getName(), started().getComponent().getClassName());
        // Going to my orders also finishes the group-buy page.
        assertTrue(page.isFinishing());
    }

    /** Submit-order page: goods from goBuyNow; the agreement toggle blocks paying; confirming opens the result card. */
    @Test
    public void submitOrderNeedsAgreementBeforePaying() throws Exception {
        signIn();
        ok("api/goods/order/goBuyNow", "{\"money\":12.5,\"addressId\":\"a1\",\"contact\":\"小明妈妈\",\"contactPhone\":\"13800000000\",\"area\":\"北京市\",\"address\":\"海淀路1号\","
                + "\"goodsList\":[{\"goodsId\":\"g1\",\"goodsName\":\"描红本\",\"goodsNum\":2,\"price\":9.9}]}");
        start(SubmitOrderActivity.class, "ids", "cart1", "price", "19.80");
        eq("cart1", sent("/goBuyNow").get("cartIds"));
        // The money 12.5 from goBuyNow is shown as ￥12.50 rather than the 19.80 extra, and area
        // and address are joined into one line.
        has(shown(), "小明妈妈", "北京市海淀路1号", "描红本", "￥12.50");
        click(R.id.quedingBtn);
        // Paying before the agreement is ticked only shows a toast and starts nothing.
        eq("请仔细阅读服务协议并勾选服务协议后支付", toast());
        click("我已阅读并同意《服务协议》");
        click(R.id.quedingBtn);
        // With the agreement ticked, the pay button asks for confirmation, and confirming starts
        // the result screen.
        click("确认支付");
        eq(ZhifuResultActivity.class.getName(), started().getComponent().getClassName());
    }
}
