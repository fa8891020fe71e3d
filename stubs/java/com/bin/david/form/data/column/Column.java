// Stands in for SmartTable 2.x's com.bin.david.form.data.column.Column (one annotated field of the row bean).
package com.bin.david.form.data.column;

import java.lang.reflect.Field;

public class Column<T> {
    private final int id;
    private final String columnName;
    private final Field field;
    private final int minHeight;

    public Column(int id, String columnName, Field field, int minHeight) {
        this.id = id;
        this.columnName = columnName;
        this.field = field;
        this.minHeight = minHeight;
        field.setAccessible(true);
    }

    public int getId() {
        return id;
    }

    public String getColumnName() {
        return columnName;
    }

    public int getMinHeight() {
        return minHeight;
    }

    /** The field's value as text; null shows as "". */
    public String format(T row) {
        try {
            Object v = field.get(row);
            return v == null ? "" : String.valueOf(v);
        } catch (IllegalAccessException e) {
            return "";
        }
    }
}
