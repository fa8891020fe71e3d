/*
 * Tests the cart under the My tab: selection totals, then checkout through TjOrder2Activity with
 * an address change, an invoice and a cancelled Alipay payment. The second test covers refusals
 * when nothing is selected, a quantity change with reload, and delete. Server answers are
 * registered per path with ok, and the request fields the app sent are read back with sent.
 */
package com.dalvirex.shufa.shop;

import android.app.Activity;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.TjOrder2Activity;
import com.dalvirex.shufa.alipay.PayDemoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J21: cart and goods checkout. */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends Shop {
    /**
     * Two cart lines: g1 is 2 × 39.9 and g2 is 1 × 12.5; every expected total below is derived
     * from these.
     */
    static final String CART = "[{\"cartId\":\"c1\",\"goodsId\":\"g1\",\"goodsName\":\"狼毫毛笔\",\"goodsNum\":2,\"price\":39.9},"
            + "{\"cartId\":\"c2\",\"goodsId\":\"g2\",\"goodsName\":\"生宣纸\",\"goodsNum\":1,\"price\":12.5}]";

    @Test
    public void selectCartGoodsCheckOutAndPayByAlipayCancelled() throws Exception {
        ok("api/goods/order/getMyGoodsCartList", CART);
        ok("api/goods/order/goBuyNow", "{\"money\":0,\"addressId\":\"a1\",\"contact\":\"张三\",\"contactPhone\":\"13800000000\","
                + "\"area\":\"浙江省杭州市西湖区\",\"address\":\"文三路1号\",\"goodsList\":[{\"goodsId\":\"g1\",\"goodsName\":\"狼毫毛笔\","
                + "\"goodsNum\":2,\"price\":39.9},{\"goodsId\":\"g2\",\"goodsName\":\"生宣纸\",\"goodsNum\":1,\"price\":12.5}]}");
        ok("api/goods/goOrder", "{\"orderId\":\"o1\",\"orderSn\":\"SN1\",\"price\":\"92.3\"}");
        main(R.id.main_radiobtn_my);
        open(R.id.myGwcLinear);
        // Nothing starts ticked, so the total is ￥0.00 and the checkout count is 0.
        has(shown(), "购物车", "狼毫毛笔", "×2", "生宣纸", "×1", "￥0.00", "结算(0)");

        // Ticking row 0 gives 2 × 39.9 = 79.80 with count 2. Select all adds 12.5 for 92.30 with
        // count 3, so the count is in units, not lines.
        viewInRow(R.id.listView, 0, R.id.ll_isSelect).performClick();
        has(shown(), "￥79.80", "结算(2)");
        click("全选");
        has(shown(), "￥92.30", "结算(3)");

        Activity order = open("结算(3)");
        assertEquals(TjOrder2Activity.class, order.getClass());
        // Each cart id is followed by a comma, so two lines give "c1,c2,".
        assertEquals("c1,c2,", sent("goBuyNow").get("cartIds"));
        has(shown(), "张三", "13800000000", "浙江省杭州市西湖区文三路1号", "￥92.30", "狼毫毛笔", "生宣纸");
        // another address, then the default one again
        ok("api/goods/getMemberAddressList", AddressTest.LIST);
        open(R.id.addressLinear);
        click("李四");
        // back hands the address screen's result to the order screen, which then shows the chosen
        // address.
        back(order);
        has(shown(), "李四", "北京市北京市海淀区中关村2号");
        open(R.id.addressLinear);
        click("张三");
        back(order);
        has(shown(), "张三", "浙江省杭州市西湖区文三路1号");

        fillInvoice();
        click("支付宝");
        click("立即支付");
        Map<String, String> inv = sent("saveInvoice");
        // The six invoice fields are joined with "|" so that one assertion checks them all.
        assertEquals("o1|单位|商品明细|王五|13900000000|w@example.com", String.join("|", inv.get("order_id"),
                inv.get("invoice_title"), inv.get("invoice_type"), inv.get("member_name"), inv.get("phone"), inv.get("email")));
        Map<String, String> f = sent("goOrder");
        assertEquals("[{\"goodsId\":\"g1\",\"goodsNumber\":\"2\"},{\"goodsId\":\"g2\",\"goodsNumber\":\"1\"}]", f.get("goodsInfo"));
        assertEquals("a1", f.get("addressId"));
        // This checkout sends type "2"; ShopTest's balance payment path sends "1".
        assertEquals("2", f.get("type"));
        Activity pay = follow();
        assertEquals(PayDemoActivity.class, pay.getClass());
        assertEquals("SN1", pay.getIntent().getStringExtra("ordersNo"));
        assertEquals("92.3", pay.getIntent().getStringExtra("oderZmoney"));
        click("确认支付");
        assertEquals("支付已取消", toast());
        back(order);
        // Cancelling payment returns to the order screen, which stays open.
        assertFalse(order.isFinishing());
    }

    @Test
    public void emptySelectionChecksQuantityReloadKeepsTicksAndDelete() throws Exception {
        ok("api/goods/order/getMyGoodsCartList", CART);
        ok("api/goods/changeGoodsCartGoodsNum", "null");
        ok("api/goods/order/deleteMyCart", "null");
        main(R.id.main_radiobtn_my);
        open(R.id.myGwcLinear);
        // With nothing ticked, moving to favourites and deleting both refuse with a toast.
        click("移入收藏");
        assertEquals("请选择要收藏的商品", toast());
        click("管理");
        click("删除");
        assertEquals("请选择要删除的商品", toast());
        click("完成");
        // Row 1 holds quantity 1, so its minus control is disabled.
        assertFalse(viewInRow(R.id.listView, 1, R.id.ll_sub).isEnabled());

        viewInRow(R.id.listView, 1, R.id.ll_isSelect).performClick();
        // The reload that follows the change returns goodsNum 3 for g2. With only row 1 ticked,
        // that gives 3 × 12.5 = 37.50 and a count of 3.
        ok("api/goods/order/getMyGoodsCartList", CART.replace("\"goodsNum\":1", "\"goodsNum\":3"));
        viewInRow(R.id.listView, 1, R.id.sublinear2).performClick();
        viewInRow(R.id.listView, 1, R.id.ll_add).performClick();
        settle();
        assertEquals("g2", sent("changeGoodsCartGoodsNum").get("goodsId"));
        // The add control sends type "1" for g2.
        assertEquals("1", sent("changeGoodsCartGoodsNum").get("type"));
        has(shown(), "-|3|+", "￥37.50", "结算(3)");

        click("管理");
        click("删除");
        has(dialog(), "确定将这些宝贝删除？");
        click(dialogView(), "确定");
        assertEquals("c2,", sent("deleteMyCart").get("cartIds"));
        // Counts every cart list load in this test, including the reloads that follow the quantity
        // change and the delete.
        assertEquals(4, server.requests("getMyGoodsCartList").size());
    }
}
