// Stands in for SmartTable 2.x's com.bin.david.form.data.table.TableData (rows, columns, cell click listener).
package com.bin.david.form.data.table;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;
import com.bin.david.form.data.column.Column;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TableData<T> {
    public interface OnItemClickListener<T> {
        void onClick(Column<T> column, String value, T t, int col, int row);
    }

    private final String tableName;
    private final List<Column<T>> columns;
    private final List<T> t;
    private OnItemClickListener<T> onItemClickListener;

    public TableData(String tableName, List<T> t, List<Column<T>> columns) {
        this.tableName = tableName;
        this.t = t;
        this.columns = columns;
    }

    /** Builds the columns from the @SmartColumn fields of the rows' class (ordered by id). */
    public static <T> TableData<T> fromAnnotations(List<T> rows) {
        List<Column<T>> columns = new ArrayList<>();
        String name = "";
        if (!rows.isEmpty()) {
            Class<?> c = rows.get(0).getClass();
            SmartTable table = c.getAnnotation(SmartTable.class);
            if (table != null) name = table.name();
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    SmartColumn sc = f.getAnnotation(SmartColumn.class);
                    if (sc != null) columns.add(new Column<T>(sc.id(), sc.name(), f, sc.minHeight()));
                }
            }
            Collections.sort(columns, new Comparator<Column<T>>() {
                @Override
                public int compare(Column<T> a, Column<T> b) {
                    return a.getId() - b.getId();
                }
            });
        }
        return new TableData<>(name, new ArrayList<>(rows), columns);
    }

    public String getTableName() {
        return tableName;
    }

    public List<Column<T>> getColumns() {
        return columns;
    }

    public List<T> getT() {
        return t;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }
}
