/*
 * Converts a yuan price string into a whole number of fen. Missing order numbers and non-positive
 * amounts are rejected with a toast. Otherwise the request goes to sendPayReq, and its result code
 * is mapped to a toast. "zhifuOk"="ok" is written to shared preferences only for code 0.
 */
package com.dalvirex.shufa.weixinpay;

import android.content.Context;
import android.text.TextUtils;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.math.BigDecimal;

/**
 * 微信支付. 结算页检查完已装微信后调用; 支付结果照微信的回调页(WXPayEntryActivity)处理:
 * 只有成功(errCode 0)才记下 zhifuOk="ok", 结算页在onResume里据此关闭.
 * 本构建里没有微信SDK: 发起支付的一步是替身, 回答"用户取消"(errCode -2), 订单保持未付.
 */
public class WxinPayUtil {

    /** 微信支付回调的结果码 */
    private static final int ERR_OK = 0;
    private static final int ERR_USER_CANCEL = -2;

    /**
     * @param orderNo    订单号
     * @param totalPrice 金额(元), 如"12.5"
     * @param goodsName  商品描述
     */
    public static void wxinPay(Context context, String orderNo, String totalPrice, String goodsName) {
        int totalFee;
        try {
            // 微信以分为单位
            totalFee = new BigDecimal(totalPrice.trim()).movePointRight(2).intValueExact();
        } catch (RuntimeException e) {
            // Null, non-numeric, overly precise and out-of-int-range prices all end up here, and
            // the check below rejects them.
            totalFee = 0;
        }
        if (TextUtils.isEmpty(orderNo) || totalFee <= 0) {
            UIUtils.showToastSafe("订单信息有误");
            return;
        }
        onPayResp(sendPayReq(orderNo, totalFee, goodsName));
    }

    /**
     * 替身: 没有微信SDK可调, 按用户取消回答
     */
    private static int sendPayReq(String orderNo, int totalFee, String body) {
        return ERR_USER_CANCEL;
    }

    private static void onPayResp(int errCode) {
        if (errCode == ERR_OK) {
            SharePreferencesUtils.put("zhifuOk", "ok");
            UIUtils.showToastSafe("支付成功");
        } else if (errCode == ERR_USER_CANCEL) {
            UIUtils.showToastSafe("支付已取消");
        } else {
            UIUtils.showToastSafe("支付失败");
        }
    }
}
