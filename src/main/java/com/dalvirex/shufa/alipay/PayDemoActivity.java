/*
 * Shows the order's name, amount and number from the launching intent. On a button tap it runs the
 * payment call on a worker thread and reports the outcome back on the UI thread. A result of false
 * is set in initData so that leaving early still answers the caller; onPayResult overwrites it and
 * finishes.
 */
package com.dalvirex.shufa.alipay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;

/**
 * 支付宝支付: extra "ordersNo" 订单号, "oderZmoney" 金额(元), "goodsName", "goodsDes". 确认后调起支付,
 * 结果以RESULT_OK返回, extra "isSucess" 只在支付宝回答成功("9000")时为true; 直接返回也给出false.
 * 本构建里没有支付宝SDK: 调起支付的一步是替身, 回答"用户取消"("6001").
 */
public class PayDemoActivity extends ShufaActivity {

    /** 支付宝支付结果码 */
    private static final String RESULT_SUCCESS = "9000";
    private static final String RESULT_CONFIRMING = "8000";
    private static final String RESULT_CANCEL = "6001";

    private String ordersNo;
    private String money;
    private String goodsName;
    private String goodsDes;
    /**
     * True from a tap until the result is handled. It is read and written only on the main thread.
     */
    private boolean paying;

    @Override
    public int setLayoutId() {
        return R.layout.activity_pay_demo;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        setTitleText("支付宝支付");
        Intent intent = getIntent();
        // Extras are read once here. A missing extra leaves its field null, and the labels below
        // then show an empty value.
        ordersNo = intent.getStringExtra("ordersNo");
        money = intent.getStringExtra("oderZmoney");
        goodsName = intent.getStringExtra("goodsName");
        goodsDes = intent.getStringExtra("goodsDes");
        ((TextView) findViewById(R.id.goodsNameTv)).setText("商品: " + (goodsName == null ? "" : goodsName));
        ((TextView) findViewById(R.id.priceTv)).setText("金额: ￥" + (money == null ? "" : money));
        ((TextView) findViewById(R.id.orderNoTv)).setText("订单号: " + (ordersNo == null ? "" : ordersNo));
        // 没付就离开也要告诉调用方
        setResult(RESULT_OK, new Intent().putExtra("isSucess", false));
        findViewById(R.id.payBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    private void pay() {
        // Order number and amount must both be non-empty. Otherwise only a toast is shown and no
        // thread starts.
        if (TextUtils.isEmpty(ordersNo) || TextUtils.isEmpty(money)) {
            UIUtils.showToastSafe("订单信息有误");
            return;
        }
        // Repeated taps are ignored while a call is running. The flag is reset only in the
        // UI-thread callback.
        if (paying) {
            return;
        }
        paying = true;
        showDialog(null);
        // Example: order A1 and amount 9.90 give
        // out_trade_no=A1&total_amount=9.90&subject=...&body=..., with the goods name and
        // description filling the last two values.
        final String orderInfo = "out_trade_no=" + ordersNo + "&total_amount=" + money
                + "&subject=" + goodsName + "&body=" + goodsDes;
        // 支付宝要求在子线程调起支付, 结果回主线程处理
        new Thread() {
            @Override
            public void run() {
                final String resultStatus = payV2(orderInfo);
                // Posted back because the dialog, the paying flag and finish() are all touched
                // from the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        paying = false;
                        onPayResult(resultStatus);
                    }
                });
            }
        }.start();
    }

    /**
     * 替身: 没有支付宝SDK可调, 按用户取消回答
     */
    private String payV2(String orderInfo) {
        return RESULT_CANCEL;
    }

    private void onPayResult(String resultStatus) {
        // Only the success code counts as paid. The confirming code, the cancel code and any other
        // value all end with false and differ only in the toast.
        boolean isSucess = RESULT_SUCCESS.equals(resultStatus);
        if (isSucess) {
            UIUtils.showToastSafe("支付成功");
        } else if (RESULT_CONFIRMING.equals(resultStatus)) {
            UIUtils.showToastSafe("支付结果确认中");
        } else if (RESULT_CANCEL.equals(resultStatus)) {
            UIUtils.showToastSafe("支付已取消");
        } else {
            UIUtils.showToastSafe("支付失败");
        }
        // Replaces the false result set in initData before finishing, so the caller sees this
        // final value.
        setResult(RESULT_OK, new Intent().putExtra("isSucess", isSucess));
        finish();
    }
}
