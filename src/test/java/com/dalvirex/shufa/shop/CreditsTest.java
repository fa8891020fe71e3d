/*
 * Tests the learning-coin screen, which is reached from the my tab only while MyApp.runtype is 2.
 * coins() sets that value and stubs the coin page, the credit goods detail and its comments. One
 * test follows the exchange records, their logistics dialog and the credit history. The other
 * shows that a credit good stays unbuyable until the settle answer's studyUnit covers its price,
 * then exchanges it.
 */
package com.dalvirex.shufa.shop;

import android.app.Activity;
import android.view.View;

import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.ShopxqActivity;
import com.dalvirex.shufa.activity.home.TjOrder3Activity;
import com.dalvirex.shufa.activity.my.JiFenDuiHuanActivity;
import com.dalvirex.shufa.activity.my.XueBiActivity;
import com.dalvirex.shufa.activity.my.XuefenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J27: learning coins, credits and exchanges; the 学币 row shows in the runtype 2 build only. */
@RunWith(RobolectricTestRunner.class)
public class CreditsTest extends Shop {
    /**
     * A format template in which %s becomes the member's studyUnit, compared against the single
     * good's price of 30.
     */
    static final String SETTLE = "{\"money\":0,\"studyUnit\":\"%s\",\"addressId\":\"a1\",\"contact\":\"张三\",\"contactPhone\":\"13800000000\","
            + "\"area\":\"浙江省杭州市西湖区\",\"address\":\"文三路1号\",\"goodsList\":[{\"goodsId\":\"cg1\",\"goodsName\":\"字帖\",\"goodsNum\":1,\"price\":30}]}";

    @After
    public void runtype() {
        // runtype is static, so without this reset the value would carry into the next test run in
        // the same JVM.
        MyApp.runtype = 1;
    }

    Activity coins() throws Exception {
        MyApp.runtype = 2;
        ok("api/cssinterface/learningCurrency", "{\"studyUnit\":\"25\",\"creditGoodsList\":[{\"id\":\"cg1\",\"goodsName\":\"字帖\",\"price\":\"30\"}]}");
        ok("api/goods/getCreditGoodsDetailByGoodsId", "{\"cartNum\":0,\"goodsInfo\":{\"goodsName\":\"字帖\",\"price\":\"30\",\"sales\":\"3\","
                + "\"summary\":\"楷书字帖\",\"isCollect\":\"0\",\"link\":\"about:blank\",\"image\":[]}}");
        ok("api/goods/getCommentListByGoodsId", "{\"commentNum\":\"0\",\"commentList\":[]}");
        main(R.id.main_radiobtn_my);
        Activity coins = open("学币");
        assertEquals(XueBiActivity.class, coins.getClass());
        return coins;
    }

    @Test
    public void creditsHistoryAndExchangeRecordsWithLogistics() throws Exception {
        ok("task/getLunbo", "{\"list\":[{\"imagePath\":\"http://img.example/l.png\"}]}");
        ok("api/member/creditRecord", "{\"studyUnit\":\"25\",\"studyUnitRecord\":[{\"createDate\":\"2024-01-02\",\"getType\":\"每日签到\",\"studyUnit\":\"5\"}]}");
        ok("api/cssinterface/exchangeDetails", "[{\"create_date\":\"1700000000000\",\"payPrice\":\"30\",\"status\":\"3\",\"logisticsNum\":\"SF1\","
                + "\"goodsInfo\":[{\"goodsName\":\"字帖\",\"image\":\"\"}]}]");
        ok("api/goods/checkLogistics", "{\"dataJson\":{\"result\":{\"list\":[{\"time\":\"2024-01-03 08:00\",\"status\":\"已签收\"},"
                + "{\"time\":\"2024-01-02 18:00\",\"status\":\"已揽收\"}]}}}");
        Activity coins = coins();
        has(shown(), "我的学分", "25", "字帖", "30学分");

        Activity records = open("兑换记录");
        assertEquals(JiFenDuiHuanActivity.class, records.getClass());
        // Status "3" in the exchange record shows as awaiting receipt, and its logisticsNum is
        // what the logistics query sends as logisticsSn.
        has(shown(), "兑换详情", "学分", "字帖", "待收货");
        click("查看物流");
        assertEquals("SF1", sent("checkLogistics").get("logisticsSn"));
        has(dialog(), "物流信息", "已签收", "已揽收");

        // After open() the records screen is current, so app.current is pointed back at the coin
        // screen for the next text to be found there.
        app.current = coins;
        Activity history = open("现有学分");
        assertEquals(XuefenActivity.class, history.getClass());
        // Opening the history sends the banner request with type 7 along with the credit record
        // request. Tapping the earned tab resends the record request with type 2.
        assertEquals("7", sent("getLunbo").get("type"));
        has(shown(), "现有学分：25", "每日签到");
        click("获得");
        assertEquals("2", sent("creditRecord").get("type"));
    }

    @Test
    public void creditGoodsNeedEnoughCreditsThenExchange() throws Exception {
        ok("api/goods/settleCreditGoods", String.format(SETTLE, "25"));
        ok("api/goods/payCreditGoods", "null");
        Activity coins = coins();
        click("字帖");
        Activity detail = follow();
        assertEquals(ShopxqActivity.class, detail.getClass());
        assertEquals("cg1", sent("getCreditGoodsDetailByGoodsId").get("goodsId"));
        View buy = detail.findViewById(R.id.goumaiBtn);
        // With studyUnit 25 below the price of 30, the detail shows the insufficient-credits text
        // and the buy button is disabled.
        has(shown(), "字帖", "学分", "学分不足");
        assertFalse(buy.isEnabled());

        // Re-stubbing with studyUnit 30, equal to the price, enables the button, so an equal
        // balance is enough.
        ok("api/goods/settleCreditGoods", String.format(SETTLE, "30"));
        app.current = coins;
        click("字帖");
        follow();
        has(shown(), "立即兑换");
        assertTrue(app.current.findViewById(R.id.goumaiBtn).isEnabled());
        click("立即兑换");
        Activity order = follow();
        assertEquals(TjOrder3Activity.class, order.getClass());
        has(shown(), "张三", "文三路1号", "字帖");
        // The order screen's own button carries the same exchange-now text. The pay request
        // carries the good, a quantity of 1 and the address id from the settle answer.
        click("立即兑换");
        Map<String, String> f = sent("payCreditGoods");
        assertEquals("cg1", f.get("goodsId"));
        assertEquals("1", f.get("goodsNum"));
        assertEquals("a1", f.get("addressId"));
        has(dialog(), "支付成功");
    }
}
