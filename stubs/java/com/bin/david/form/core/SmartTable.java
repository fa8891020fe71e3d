// Stands in for SmartTable 2.x's com.bin.david.form.core.SmartTable: a View that lays out annotated row beans as a text grid, drags to scroll, reports cell clicks.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;

import java.util.List;

public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private TableData<T> tableData;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Paint bgPaint = new Paint();
    private final Rect rect = new Rect();
    private int[] colWidths = new int[0];
    private int rowHeight, titleHeight, tableTitleHeight, seqHeight, seqWidth, tableWidth, tableHeight;
    private float offX, offY, lastX, lastY, downX, downY;
    private boolean dragging;
    private boolean zoom;

    public SmartTable(Context context) {
        super(context);
        init();
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    /** Replaces the rows (and with them the table data and its click listener). */
    public void setData(List<T> data) {
        tableData = TableData.fromAnnotations(data);
        offX = offY = 0;
        requestLayout();
        invalidate();
    }

    /** Appends rows at the end (isFoot) or at the start. */
    public void addData(List<T> data, boolean isFoot) {
        if (tableData == null || tableData.getColumns().isEmpty()) {
            setData(data);
            return;
        }
        if (isFoot) {
            tableData.getT().addAll(data);
        } else {
            tableData.getT().addAll(0, data);
        }
        requestLayout();
        invalidate();
    }

    /** Kept for the callers; this stand-in never zooms. */
    public void setZoom(boolean zoom) {
        this.zoom = zoom;
    }

    private int textHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    private void measureTable() {
        int th = textHeight();
        float density = getResources().getDisplayMetrics().density;
        List<Column<T>> cols = tableData == null ? null : tableData.getColumns();
        int n = cols == null ? 0 : cols.size();
        colWidths = new int[n];
        int minHeight = 0;
        for (int c = 0; c < n; c++) {
            Column<T> col = cols.get(c);
            int w = config.showColumnTitle ? (int) textPaint.measureText(col.getColumnName()) + 2 * config.columnTitleHorizontalPadding : 0;
            for (T row : tableData.getT()) {
                w = Math.max(w, (int) textPaint.measureText(col.format(row)) + 2 * config.horizontalPadding);
            }
            colWidths[c] = w;
            minHeight = Math.max(minHeight, (int) (col.getMinHeight() * density));
        }
        int rows = tableData == null ? 0 : tableData.getT().size();
        rowHeight = Math.max(th + 2 * config.verticalPadding, minHeight);
        titleHeight = config.showColumnTitle && n > 0 ? th + 2 * config.columnTitleVerticalPadding : 0;
        tableTitleHeight = config.showTableTitle && tableData != null && !tableData.getTableName().isEmpty() ? th * 2 : 0;
        seqHeight = config.showXSequence && n > 0 ? th * 3 / 2 : 0;
        seqWidth = config.showYSequence && rows > 0 ? (int) textPaint.measureText(String.valueOf(rows)) + th : 0;
        tableWidth = seqWidth;
        for (int w : colWidths) tableWidth += w;
        if (n > 0 && tableWidth < config.minTableWidth) {
            int extra = config.minTableWidth - tableWidth;
            for (int c = 0; c < n; c++) colWidths[c] += extra / n + (c < extra % n ? 1 : 0);
            tableWidth = config.minTableWidth;
        }
        tableHeight = tableTitleHeight + seqHeight + titleHeight + rows * rowHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureTable();
        setMeasuredDimension(resolveSize(tableWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(tableHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private void drawCell(Canvas canvas, String text, int left, int top, int width, int height) {
        rect.set(left, top, left + width, top + height);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
        config.contentGridStyle.fillPaint(linePaint);
        canvas.drawRect(rect, linePaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) return;
        measureTable();
        List<Column<T>> cols = tableData.getColumns();
        List<T> rows = tableData.getT();
        int left = getPaddingLeft() - (int) offX;
        int top = getPaddingTop() - (int) offY;
        if (tableTitleHeight > 0) {
            drawCell(canvas, tableData.getTableName(), left, top, tableWidth, tableTitleHeight);
            top += tableTitleHeight;
        }
        int x = left + seqWidth;
        if (seqHeight > 0) {
            for (int c = 0; c < cols.size(); x += colWidths[c], c++) {
                // Past 26 columns this stub labels the sequence with plain numbers. The library's
                // default letter format continues with letters (AA, AB, …).
                drawCell(canvas, c < 26 ? String.valueOf((char) ('A' + c)) : String.valueOf(c + 1), x, top, colWidths[c], seqHeight);
            }
            top += seqHeight;
        }
        if (titleHeight > 0) {
            x = left + seqWidth;
            for (int c = 0; c < cols.size(); x += colWidths[c], c++) {
                if (config.columnTitleBackground != null) {
                    rect.set(x, top, x + colWidths[c], top + titleHeight);
                    config.columnTitleBackground.drawBackground(canvas, rect, bgPaint);
                }
                drawCell(canvas, cols.get(c).getColumnName(), x, top, colWidths[c], titleHeight);
            }
            top += titleHeight;
        }
        for (int r = 0; r < rows.size(); r++, top += rowHeight) {
            if (top > getHeight() || top + rowHeight < 0) continue;
            if (seqWidth > 0) drawCell(canvas, String.valueOf(r + 1), left, top, seqWidth, rowHeight);
            x = left + seqWidth;
            for (int c = 0; c < cols.size(); x += colWidths[c], c++) {
                drawCell(canvas, cols.get(c).format(rows.get(r)), x, top, colWidths[c], rowHeight);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tableData == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) dragging = true;
                if (dragging) {
                    offX = Math.max(0, Math.min(tableWidth - getWidth() + getPaddingLeft() + getPaddingRight(), offX + lastX - event.getX()));
                    offY = Math.max(0, Math.min(tableHeight - getHeight() + getPaddingTop() + getPaddingBottom(), offY + lastY - event.getY()));
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // A drag stops scrolling as soon as the finger lifts, because this stub has no
                // fling. The library's table keeps scrolling with a fling after a fast drag.
                if (!dragging) clickAt(event.getX() + offX - getPaddingLeft(), event.getY() + offY - getPaddingTop());
                return true;
            default:
                return true;
        }
    }

    private void clickAt(float x, float y) {
        TableData.OnItemClickListener<T> l = tableData.getOnItemClickListener();
        int row = (int) Math.floor((y - tableTitleHeight - seqHeight - titleHeight) / rowHeight);
        if (l == null || y < tableTitleHeight + seqHeight + titleHeight || row >= tableData.getT().size()) return;
        float cx = seqWidth;
        for (int c = 0; c < colWidths.length; cx += colWidths[c], c++) {
            if (x >= cx && x < cx + colWidths[c]) {
                Column<T> column = tableData.getColumns().get(c);
                T item = tableData.getT().get(row);
                l.onClick(column, column.format(item), item, c, row);
                return;
            }
        }
    }
}
