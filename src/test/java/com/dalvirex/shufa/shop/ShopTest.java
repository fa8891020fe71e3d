/*
 * Tests the shop: home page, category list and search, goods detail with comments, add to cart,
 * then buy now with a quantity change, an invoice and balance payment. A second test covers the
 * standalone search screen's empty-text check and its history. Each answer is registered with ok
 * before the screen that requests it, and request fields are read back with sent.
 */
package com.dalvirex.shufa.shop;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.ShopxqActivity;
import com.dalvirex.shufa.activity.home.SousuoActivity;
import com.dalvirex.shufa.activity.my.CarActivity;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;

/** J20: browse and search the shop, goods detail, add to cart; buy now with balance keeps the invoice asked for. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest extends Shop {
    /**
     * One goods entry reused in the home page's selected list and in the category list.
     */
    static final String GOODS = "{\"id\":\"g1\",\"goodsName\":\"狼毫毛笔\",\"price\":\"39.9\",\"summary\":\"中楷\",\"isCollect\":\"0\",\"image\":\"\"}";

    @Test
    public void browseSearchOpenDetailAndAddToCart() throws Exception {
        ok("api/goods/goShopGoodsPage", "{\"hotGoodsList\":[{\"id\":\"g2\",\"goodsName\":\"生宣纸\",\"price\":\"12\"}],"
                + "\"selectedGoodsList\":[" + GOODS + "],\"topLBList\":[{\"imagePath\":\"http://img.example/b.png\"}]}");
        ok("api/goods/getShopGoodsList", "[" + GOODS + "]");
        ok("api/goods/getShopGoodsDetailByGoodsId", "{\"cartNum\":2,\"goodsInfo\":{\"goodsName\":\"狼毫毛笔\",\"price\":\"39.9\","
                + "\"sales\":\"88\",\"summary\":\"中楷\",\"isCollect\":\"0\",\"link\":\"about:blank\",\"image\":[\"http://img.example/g.png\"]}}");
        ok("api/goods/getCommentListByGoodsId", "{\"commentNum\":\"1\",\"commentList\":[{\"nickName\":\"小红\",\"content\":\"好用\",\"starNum\":5}]}");
        ok("api/goods/addGoodsCart", "null");
        ok("api/goods/buyNow", "{\"money\":100,\"addressId\":\"a1\",\"contact\":\"张三\",\"contactPhone\":\"13800000000\",\"area\":\"\","
                + "\"address\":\"文三路1号\",\"goodsName\":\"狼毫毛笔\",\"goodsPrice\":\"39.9\"}");
        main(R.id.main_radiobtn_home);
        open("商城");
        has(shown(), "优商城", "狼毫毛笔", "￥39.90", "生宣纸", "1/1");

        Activity list = open("毛笔");
        // Opening the 毛笔 category sends goodsType "1".
        assertEquals("1", sent("getShopGoodsList").get("goodsType"));
        has(shown(), "狼毫毛笔", "中楷");
        EditText search = list.findViewById(R.id.search_edit);
        Shadows.shadowOf(list).setCurrentFocus(search); // the user taps into the box
        search.setText("毛笔");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle();
        // Enter in the focused search box resends the list request with goodsName set to the typed
        // text.
        assertEquals("毛笔", sent("getShopGoodsList").get("goodsName"));

        Activity detail = open("中楷");
        assertEquals(ShopxqActivity.class, detail.getClass());
        assertEquals("g1", sent("getShopGoodsDetailByGoodsId").get("goodsId"));
        // "2" is the cartNum from the detail answer.
        has(shown(), "狼毫毛笔", "39.90", "88", "2");
        click("评价");
        has(shown(), "评价详情(1个人评价)", "小红", "好用", "5分");

        click("加入购物车");
        assertEquals("g1", sent("addGoodsCart").get("goodsId"));
        assertEquals("加入购物车成功", toast());
        // After adding, a CarActivity intent is started whose "data" bundle carries goodsId g1.
        assertEquals(CarActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("g1", started().getBundleExtra("data").getString("goodsId"));

        open("立即购买");
        assertEquals("g1", sent("goods/buyNow").get("goodsId"));
        has(shown(), "张三", "狼毫毛笔", "1", "￥39.90");
        // Quantity 1 cannot go lower; plus makes it 2, so the price is 2 × 39.9 = 79.80.
        click("-");
        assertEquals("不能再减小了", toast());
        click("+");
        has(shown(), "2", "￥79.80");
        fillInvoice();
        // Tapping the balance line ￥100.00 (money 100) chooses balance payment. goOrder then sends
        // type "1", and balancePay receives the new orderSn SN2.
        click("￥100.00");
        ok("api/goods/goOrder", "{\"orderId\":\"o2\",\"orderSn\":\"SN2\",\"price\":\"79.8\"}");
        ok("api/goods/balancePay", "{}");
        click("立即支付");
        assertEquals("[{\"goodsId\":\"g1\",\"goodsNumber\":\"2\"}]", sent("goOrder").get("goodsInfo"));
        assertEquals("1", sent("goOrder").get("type"));
        assertEquals("SN2", sent("goods/balancePay").get("orderSn"));
        // The invoice is saved against the new order o2.
        assertEquals("o2|单位|王五", String.join("|", sent("saveInvoice").get("order_id"), sent("saveInvoice").get("invoice_title"), sent("saveInvoice").get("member_name")));
    }

    /** SousuoActivity is opened by ZhifuCgActivity (J16) after a purchase; started directly here. */
    @Test
    public void searchNeedsTextAndKeepsHistory() throws Exception {
        ok("api/goods/getHotSearchList", "[{\"label\":\"毛笔\"},{\"label\":\"宣纸\"}]");
        SharePreferencesUtils.put("uid", "stu10001");
        Activity search = app.start(SousuoActivity.class);
        settle();
        has(shown(), "毛笔", "宣纸");
        EditText box = search.findViewById(R.id.search_edit);
        Shadows.shadowOf(search).setCurrentFocus(box);
        // Enter on an empty box only toasts and opens nothing.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入搜索内容", toast());
        box.setText("砚台");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // A search with text opens the goods list and sends the typed text as goodsName.
        follow();
        assertEquals("砚台", sent("getShopGoodsList").get("goodsName"));
        app.start(SousuoActivity.class);
        settle();
        // Reopening the screen shows the earlier search, 砚台, alongside the hot term 宣纸.
        has(shown(), "砚台", "宣纸");
    }
}
