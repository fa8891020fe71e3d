// Stands in for SmartTable 2.x's com.bin.david.form.core.TableConfig (what the table shows and its spacing).
package com.bin.david.form.core;

import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.style.LineStyle;

public class TableConfig {
    boolean showXSequence = true;
    boolean showYSequence = true;
    boolean showTableTitle = true;
    boolean showColumnTitle = true;
    int horizontalPadding = 40;
    int verticalPadding = 10;
    int columnTitleHorizontalPadding = 40;
    int columnTitleVerticalPadding = 10;
    int minTableWidth = -1;
    IBackgroundFormat columnTitleBackground;
    LineStyle contentGridStyle = new LineStyle();

    public TableConfig setShowXSequence(boolean show) {
        showXSequence = show;
        return this;
    }

    public TableConfig setShowYSequence(boolean show) {
        showYSequence = show;
        return this;
    }

    public TableConfig setShowTableTitle(boolean show) {
        showTableTitle = show;
        return this;
    }

    public TableConfig setShowColumnTitle(boolean show) {
        showColumnTitle = show;
        return this;
    }

    public TableConfig setHorizontalPadding(int px) {
        horizontalPadding = px;
        return this;
    }

    public TableConfig setVerticalPadding(int px) {
        verticalPadding = px;
        return this;
    }

    public TableConfig setColumnTitleHorizontalPadding(int px) {
        columnTitleHorizontalPadding = px;
        return this;
    }

    public TableConfig setColumnTitleVerticalPadding(int px) {
        columnTitleVerticalPadding = px;
        return this;
    }

    public TableConfig setMinTableWidth(int px) {
        minTableWidth = px;
        return this;
    }

    public TableConfig setColumnTitleBackground(IBackgroundFormat format) {
        columnTitleBackground = format;
        return this;
    }

    public TableConfig setContentGridStyle(LineStyle style) {
        contentGridStyle = style;
        return this;
    }
}
