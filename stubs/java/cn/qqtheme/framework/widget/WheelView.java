// Stands in for AndroidPicker (WheelPicker 1.5.x) cn.qqtheme.framework.widget.WheelView: a vertical text wheel, dragged and snapped to one selected item.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    public interface OnWheelListener {
        void onSelected(boolean isUserScroll, int index, String item);
    }

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 5;
    private final List<String> items = new ArrayList<>();
    private int selectedIndex;
    private float dragOffset;
    private float lastY;
    private int textColorNormal = Color.GRAY;
    private int textColorFocus = Color.BLACK;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private OnWheelListener onWheelListener;
    private OnItemSelectListener onItemSelectListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setItems(List<String> list) {
        setItems(list, 0);
    }

    public void setItems(List<String> list, int index) {
        items.clear();
        if (list != null) items.addAll(list);
        setSelectedIndex(index);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        dragOffset = 0;
        invalidate();
        notifySelected(false);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** The selected text, or "" while there are no items. */
    public String getSelectedItem() {
        return items.isEmpty() ? "" : items.get(selectedIndex);
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    /** Size in sp. */
    public void setTextSize(float sp) {
        paint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
        invalidate();
    }

    public void setTextColor(int normal, int focus) {
        textColorNormal = normal;
        textColorFocus = focus;
        invalidate();
    }

    private void notifySelected(boolean isUserScroll) {
        if (items.isEmpty()) return;
        if (onWheelListener != null) onWheelListener.onSelected(isUserScroll, selectedIndex, items.get(selectedIndex));
        if (onItemSelectListener != null) onItemSelectListener.onSelected(selectedIndex);
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (fm.descent - fm.ascent) * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float ih = itemHeight(), mid = getHeight() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawLine(0, mid - ih / 2f, getWidth(), mid - ih / 2f, linePaint);
        canvas.drawLine(0, mid + ih / 2f, getWidth(), mid + ih / 2f, linePaint);
        for (int i = 0; i < items.size(); i++) {
            float center = mid + (i - selectedIndex) * ih + dragOffset;
            if (center < -ih || center > getHeight() + ih) continue;
            paint.setColor(Math.abs(center - mid) < ih / 2f ? textColorFocus : textColorNormal);
            canvas.drawText(items.get(i), getWidth() / 2f, center - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return super.onTouchEvent(event);
        float ih = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                float minOffset = -(items.size() - 1 - selectedIndex) * ih, maxOffset = selectedIndex * ih;
                dragOffset = Math.max(minOffset, Math.min(maxOffset, dragOffset));
                invalidate();
                return true;
            // On release the wheel snaps straight to the nearest row (or the tapped row) with no
            // fling or scroll animation, unlike AndroidPicker's WheelView, which keeps scrolling
            // with inertia after a fling before it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = selectedIndex - Math.round(dragOffset / ih);
                if (Math.abs(dragOffset) < ih / 4f && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap above or below the middle row moves there
                    target = selectedIndex + Math.round((event.getY() - getHeight() / 2f) / ih);
                }
                int old = selectedIndex;
                selectedIndex = Math.max(0, Math.min(items.size() - 1, target));
                dragOffset = 0;
                invalidate();
                if (old != selectedIndex) notifySelected(true);
                return true;
            default:
                return true;
        }
    }
}
