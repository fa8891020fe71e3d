// Stands in for MPAndroidChart 3.1's com.github.mikephil.charting.formatter.DefaultValueFormatter (fixed decimal digits).
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultValueFormatter extends ValueFormatter {
    private final DecimalFormat mFormat;
    private final int mDecimalDigits;

    public DefaultValueFormatter(int digits) {
        mDecimalDigits = digits;
        StringBuilder b = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < digits; i++) {
            b.append(i == 0 ? ".0" : "0");
        }
        mFormat = new DecimalFormat(b.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }

    public int getDecimalDigits() {
        return mDecimalDigits;
    }
}
