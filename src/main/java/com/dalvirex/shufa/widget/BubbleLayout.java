/*
 * Paints its own background. onDraw builds one path from a rounded rectangle, inset by the shadow
 * and pointer sizes, plus a triangle rising from its top edge. It fills the path with a shadow
 * layer before the children are drawn. Every setter stores its value and calls update, which
 * recomputes the padding from the same insets and invalidates. This keeps the child area and the
 * painted body aligned.
 */
package com.dalvirex.shufa.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout drawn as a rounded bubble with a shadow and a triangular pointer ("look") on its
 * top edge. Padding is kept so the children sit inside the bubble. Sizes are in pixels;
 * lookPosition is the pointer's distance from the bubble's left edge.
 */
public class BubbleLayout extends FrameLayout {

    /**
     * TOP is the only value. onDraw always draws the pointer on the top edge, and update reserves
     * space for it only for TOP.
     */
    public enum Look {
        TOP
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private Look look = Look.TOP;
    private int lookWidth;
    private int lookLength;
    private int lookPosition;
    private int bubbleRadius;
    private int shadowRadius;
    private int shadowY;
    private int bubbleColor = Color.WHITE;
    private int shadowColor = Color.TRANSPARENT;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this line the bubble would never be
        // painted.
        setWillNotDraw(false);
        // Shadow layers on paths are drawn in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setLook(Look look) {
        this.look = look;
        update();
    }

    public void setLookWidth(int lookWidth) {
        this.lookWidth = lookWidth;
        update();
    }

    public void setLookLength(int lookLength) {
        this.lookLength = lookLength;
        update();
    }

    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
        update();
    }

    public void setBubbleRadius(int bubbleRadius) {
        this.bubbleRadius = bubbleRadius;
        update();
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        update();
    }

    public void setShadowY(int shadowY) {
        this.shadowY = shadowY;
        update();
    }

    public void setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
        update();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        update();
    }

    private void update() {
        // Example: shadowRadius 8 and lookLength 12 give 8 px padding left and right, 20 px on
        // top, and 8+shadowY at the bottom.
        int top = shadowRadius + (look == Look.TOP ? lookLength : 0);
        setPadding(shadowRadius, top, shadowRadius, shadowRadius + shadowY);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rect uses the same insets as the padding, so the children sit inside the body. The
        // top inset always includes lookLength.
        rect.set(shadowRadius, shadowRadius + lookLength, getWidth() - shadowRadius,
                getHeight() - shadowRadius - shadowY);
        path.reset();
        path.addRoundRect(rect, bubbleRadius, bubbleRadius, Path.Direction.CW);
        // lookPosition counts from the body's left edge, not the view's. The triangle's base spans
        // lookWidth from there, with its tip centred above the base.
        float baseLeft = rect.left + lookPosition;
        path.moveTo(baseLeft, rect.top);
        path.lineTo(baseLeft + lookWidth / 2f, rect.top - lookLength);
        path.lineTo(baseLeft + lookWidth, rect.top);
        path.close();
        paint.setColor(bubbleColor);
        // The blur equals shadowRadius and is shifted down by shadowY, which is why update
        // reserves those amounts around the body. With the default transparent colour, no shadow
        // shows.
        paint.setShadowLayer(shadowRadius, 0, shadowY, shadowColor);
        canvas.drawPath(path, paint);
        // The bubble is painted first, so anything the superclass draws appears on top of it.
        super.onDraw(canvas);
    }
}
