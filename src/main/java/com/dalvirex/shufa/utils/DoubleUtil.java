/*
 * Multiplies, subtracts and rounds doubles through BigDecimal values built from each number's
 * decimal string form, then converts the result back to double.
 */
package com.dalvirex.shufa.utils;

import java.math.BigDecimal;

/**
 * 精确的小数运算(BigDecimal), 避免0.1+0.2之类的二进制误差
 */
public class DoubleUtil {

    public static double mul(double a, double b) {
        // Double.toString gives the short decimal form, so 0.1 is exactly 0.1 here: mul(0.1, 3)
        // yields 0.3.
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double sub(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /**
     * 四舍五入保留scale位小数
     */
    public static double round(double v, int scale) {
        // round(2.345, 2) starts from the decimal 2.345 and rounds half up to 2.35.
        return new BigDecimal(Double.toString(v)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
