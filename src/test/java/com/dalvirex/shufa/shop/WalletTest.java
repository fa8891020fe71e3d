/*
 * Drives the wallet screen from the My tab against canned answers. It covers a top-up with a
 * preset amount and with a custom amount, the payment dialog and Alipay and WeChat payments that
 * end cancelled, the records screen with its recharge and spending tabs, and the withdrawal form's
 * checks and amount filter. Any extra answers a test needs are registered before wallet() runs.
 * Each test keeps the wallet activity so it can check that the payment flows leave it open.
 */
package com.dalvirex.shufa.shop;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.Chongzhi2Activity;
import com.dalvirex.shufa.activity.my.MyZhanghuActivity;
import com.dalvirex.shufa.activity.my.TixianActivity;
import com.dalvirex.shufa.alipay.PayDemoActivity;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J24: balance top-up, records and withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends Shop {
    /**
     * Opens the wallet from the My tab. The recharge record answers with order R1, and the pay
     * screen later receives that as its ordersNo extra.
     */
    Activity wallet() throws Exception {
        ok("api/member/other/makeRechargeRecord", "{\"orderSn\":\"R1\",\"payPrice\":\"68\"}");
        main(R.id.main_radiobtn_my);
        Activity wallet = open(R.id.myZhanghuLinear);
        assertEquals(Chongzhi2Activity.class, wallet.getClass());
        return wallet;
    }

    @Test
    public void topUpByAlipayCancelledThenSeeRecords() throws Exception {
        ok("api/member/other/getMyRechargeList", "[{\"name\":\"余额充值\",\"payTime\":\"2024-01-02 10:00\",\"price\":68}]");
        ok("api/member/other/getMyAccountInfo", "{\"costList\":[{\"name\":\"购买狼毫毛笔\",\"payTime\":\"2024-01-03 09:00\",\"price\":39.9}]}");
        Activity wallet = wallet();
        has(shown(), "我的钱包", "0优点", "6优点", "68优点", "其他", "客服电话");
        click("68优点");
        click("立即充值");
        has(dialog(), "示例学堂-余额充值", "￥68", "支付宝");
        click(dialogView(), "确认支付");
        assertEquals("68", sent("makeRechargeRecord").get("price"));
        Activity pay = follow();
        assertEquals(PayDemoActivity.class, pay.getClass());
        assertEquals("R1", pay.getIntent().getStringExtra("ordersNo"));
        click("确认支付");
        assertEquals("支付已取消", toast());
        // Coming back from a cancelled payment must leave the wallet open rather than finish it.
        back(wallet);
        assertFalse(wallet.isFinishing());

        wallet.findViewById(R.id.jiaoyijilubtn).performClick();
        Activity records = follow();
        assertEquals(MyZhanghuActivity.class, records.getClass());
        // A recharge shows as a plus amount with two decimals, so 68 appears as +68.00.
        has(shown(), "充值记录", "余额充值", "+68.00优点");
        click("消费记录");
        // Spending shows as a minus amount with two decimals, so 39.9 appears as -39.90.
        has(shown(), "购买狼毫毛笔", "-39.90优点");
    }

    @Test
    public void topUpChecksWeChatCancelledAndWithdrawalChecks() throws Exception {
        Activity wallet = wallet();
        click("其他");
        click("立即充值");
        // 其他 without an entered amount is refused before any dialog opens.
        assertEquals("请输入充值金额", toast());
        ((EditText) viewInRow(R.id.taocanGrid, 5, R.id.numberEdit)).setText("50");
        click("立即充值");
        View pay = dialogView();
        has(dialog(), "￥50");
        click(pay, "微信支付");
        click(pay, "确认支付");
        assertEquals("50", sent("makeRechargeRecord").get("price"));
        // With no package of that name installed, the WeChat route stops at the install prompt,
        // although the recharge record has already been requested.
        assertEquals("请安装微信客户端", toast());
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        // Installing a package with that name through the shadow package manager lets the next
        // confirm get past the install check and reach the cancelled result.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weixin);
        click(pay, "确认支付");
        assertEquals("支付已取消", toast());
        // A cancelled payment leaves the zhifuOk preference unset.
        assertEquals("", SharePreferencesUtils.get("zhifuOk", ""));
        assertFalse(wallet.isFinishing());

        ok("api/member/other/withdrawCash", "null");
        Bundle data = new Bundle();
        data.putString("price", "100");
        // The withdrawal screen takes its available balance from the price in the data bundle, 100
        // here.
        Activity tixian = app.start(TixianActivity.class, new Intent().putExtra("data", data));
        // The field messages are expected in order. The last entry, 120, is above the 100
        // available, so it gives 可提现金额不足.
        checks("申请提现", new String[]{"请输入您的姓名", "请输入您的账号", "请输入提现金额", "可提现金额不足"},
                new int[]{R.id.userName, R.id.zhanghuEdit, R.id.priceEdit}, "张三", "zs@example.com", "120");
        EditText amount = tixian.findViewById(R.id.priceEdit);
        // The amount edit filters what is typed: a third decimal is cut, so 12.345 becomes 12.34.
        amount.setText("12.345");
        assertEquals("12.34", amount.getText().toString());
        // A leading zero followed by a digit collapses to the zero, so 05 becomes 0.
        amount.setText("05");
        assertEquals("0", amount.getText().toString());
        amount.setText("100");
        click("申请提现");
        assertEquals("100", sent("withdrawCash").get("price"));
        assertEquals("提交成功，请等待审核", toast());
        // A successful request finishes the withdrawal form.
        assertTrue(tixian.isFinishing());
    }
}
