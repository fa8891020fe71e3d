/*
 * A generic SmartTable subclass that only forwards both constructors, so it can be created in code
 * or inflated from XML and behaves exactly like SmartTable.
 */
package com.dalvirex.shufa.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bin.david.form.core.SmartTable;

/**
 * The layout's SmartTable for bean rows (CurrentMonthDataBean on the current-month wage screen);
 * it keeps SmartTable's behaviour as it is, so columns come from the bean's annotations.
 */
public class ISmartTable<T> extends SmartTable<T> {
    public ISmartTable(Context context) {
        super(context);
    }

    public ISmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
