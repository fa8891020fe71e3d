/*
 * Tests the My orders list, built from rows produced by order(...). It covers paying an unpaid
 * order through a dialog and PayDemoActivity, and a refund from the detail screen with a reason
 * dialog. It also covers per-row refund, receipt and review actions, and a course order's gift
 * sheet. Status "1" rows are expected to show 待付款 with a pay button, and status "2" rows 待发货 with
 * a refund button.
 */
package com.dalvirex.shufa.shop;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.OrderXq2Activity;
import com.dalvirex.shufa.alipay.PayDemoActivity;

import com.example.xlhratingbar_lib.XLHRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J23: my orders. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends Shop {
    /**
     * Builds one goods order (type "2") holding one item whose ids derive from id; for example,
     * order("o1", …) gives item id "io1" and goodsId "go1".
     */
    static String order(String id, String sn, String status, String price, String goods) {
        return "{\"id\":\"" + id + "\",\"orderSn\":\"" + sn + "\",\"status\":\"" + status + "\",\"type\":\"2\",\"payPrice\":\"" + price
                + "\",\"create_date\":1700000000000,\"goodsInfo\":[{\"id\":\"i" + id + "\",\"goodsId\":\"g" + id + "\",\"goodsName\":\""
                + goods + "\",\"goodsNumber\":\"1\",\"price\":\"" + price + "\"}]}";
    }

    /**
     * Answers orderList with the rows joined into a JSON array, then opens My orders from the My
     * tab.
     */
    Activity orders(String... rows) throws Exception {
        ok("api/cssinterface/orderList", "[" + String.join(",", rows) + "]");
        main(R.id.main_radiobtn_my);
        return open(R.id.myOrderLinear);
    }

    @Test
    public void listOrdersPayOneCancelledAndAskRefundFromDetail() throws Exception {
        ok("api/goods/order/getGoodsOrderByOrderId", "{\"status\":\"2\",\"orderSn\":\"2024002\",\"payPrice\":\"12.5\",\"contact\":\"张三\","
                + "\"contactPhone\":\"13800000000\",\"address\":\"文三路1号\",\"createDate\":\"2024-01-02 10:00\",\"logisticsNum\":\"\","
                + "\"goodsInfo\":[{\"goodsId\":\"g2\",\"goodsName\":\"生宣纸\",\"goodsNumber\":\"1\",\"price\":\"12.5\"}]}");
        ok("api/goods/order/getAllRefundReasonList", "[{\"label\":\"不想要了\",\"value\":\"1\"},{\"label\":\"拍错了\",\"value\":\"2\"}]");
        ok("api/goods/checkLogistics", "{\"dataJson\":{\"result\":{\"list\":[]}}}");
        ok("api/goods/order/refoundOrder", "null");
        Activity orders = orders(order("o1", "2024001", "1", "39.9", "狼毫毛笔"), order("o2", "2024002", "2", "12.5", "生宣纸"));
        // the pager loads the neighbour tab too, in either order
        assertTrue(server.requests("orderList").stream().anyMatch(r -> "0".equals(r.fields.get("state"))));
        // Prices are expected with two decimals, so "39.9" shows as ￥39.90.
        has(shown(), "全部", "评价", "退款", "2024001", "待付款", "￥39.90", "立即付款", "狼毫毛笔", "2024002", "待发货", "申请退款", "生宣纸");

        click("立即付款");
        View payDialog = dialogView();
        has(dialog(), "￥39.9", "支付宝");
        click(payDialog, "确认支付");
        Activity pay = follow();
        assertEquals(PayDemoActivity.class, pay.getClass());
        assertEquals("2024001", pay.getIntent().getStringExtra("ordersNo"));
        assertEquals("39.9", pay.getIntent().getStringExtra("oderZmoney"));
        click("确认支付");
        assertEquals("支付已取消", toast());
        back(orders);
        // After the cancelled payment, the pay dialog is still showing on the orders screen.
        assertTrue(payDialog.isShown());

        // Row 1 is order o2, status "2", which opens the goods order detail.
        viewInRow(R.id.order_pullTo, 1, R.id.listlinear).performClick();
        Activity detail = follow();
        assertEquals(OrderXq2Activity.class, detail.getClass());
        assertEquals("o2", sent("getGoodsOrderByOrderId").get("orderId"));
        has(shown(), "待发货", "张三13800000000", "文三路1号", "2024002", "￥12.50", "生宣纸", "申请退款");
        click("申请退款");
        View reasons = dialogView();
        click(reasons, "拍错了");
        click(reasons, "确定");
        assertEquals("o2", sent("refoundOrder").get("orderId"));
        // Choosing the label 拍错了 sends its value "2" as the refund reason.
        assertEquals("2", sent("refoundOrder").get("refundReason"));
        assertEquals("请等待审核", toast());
        // The detail screen finishes once the refund request succeeds.
        assertTrue(detail.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp") // on a phone the sheet has room for its first rows
    public void courseOrderDetailListsDeliveredItems() throws Exception {
        // Status "5" course order whose gift text opens a sheet; the items expected in that sheet
        // are not part of this answer.
        ok("api/cssinterface/courseOrderInfo", "{\"status\":\"5\",\"orderSn\":\"2024005\",\"payPrice\":\"600\","
                + "\"courseInfo\":{\"courseName\":\"楷书入门\",\"courseDuration\":{\"gift\":\"赠送书法用品\"}}}");
        // Switching type to "1" makes the row open the course order detail instead of the goods
        // one.
        orders(order("o5", "2024005", "5", "600", "楷书入门").replace("\"type\":\"2\"", "\"type\":\"1\""));
        viewInRow(R.id.order_pullTo, 0, R.id.listlinear).performClick();
        follow();
        click("赠送书法用品");
        has(dialog(), "毛笔1套", "宣纸");
    }

    @Test
    public void rowActionsRefundConfirmReceiptAndReview() throws Exception {
        ok("api/goods/order/refoundOrder", "null");
        ok("api/goods/order/confirmReceiverGoods", "null");
        ok("api/dynamicInfo/comment", "null");
        // Each row offers one action: o2 refund, o3 confirm receipt, o4 review.
        orders(order("o2", "2024002", "2", "12.5", "生宣纸"), order("o3", "2024003", "3", "20", "砚台"), order("o4", "2024004", "4", "9", "墨汁"));
        click("申请退款");
        has(dialog(), "申请退款", "确定要申请退款吗？");
        click(dialogView(), "确定");
        assertEquals("o2", sent("refoundOrder").get("orderId"));
        has(dialog(), "申请成功", "正在审核，请耐心等待~");
        click(dialogView(), "确定");

        click("确定收货");
        has(dialog(), "确认收货吗？");
        click(dialogView(), "确认");
        assertEquals("o3", sent("confirmReceiverGoods").get("orderId"));
        assertEquals("确认收货成功", toast());

        click("立即评价");
        Activity review = follow();
        ((XLHRatingBar) review.findViewById(R.id.ratingBar1)).setRating(3);
        ((EditText) review.findViewById(R.id.content)).setText("纸质很好");
        // The counter "4/200" counts the four characters of the entered review.
        has(shown(), "发表评价", "4/200");
        click("发布");
        Map<String, String> f = sent("dynamicInfo/comment");
        assertEquals("o4", f.get("itemId"));
        // The review is sent with type "5", the order id as itemId, and the rating 3 as starNum.
        assertEquals("5", f.get("type"));
        assertEquals("3", f.get("starNum"));
        assertEquals("纸质很好", f.get("content"));
    }
}
