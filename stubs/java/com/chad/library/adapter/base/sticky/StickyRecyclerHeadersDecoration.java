// Stands in for the sticky-headers decoration (timehop-style) shipped in the project's BaseRecyclerViewAdapterHelper copy:
// leaves room above the first row of each header group, draws the header there, and keeps the topmost group's header
// pinned to the top of the list until the next header pushes it off.
package com.chad.library.adapter.base.sticky;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private final StickyRecyclerHeadersAdapter adapter;
    private final Map<Long, View> headers = new HashMap<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    /** Drops the cached header views, so they are created and bound again. */
    public void invalidateHeaders() {
        headers.clear();
    }

    // Every header id, negative ones included, starts a group here. In the timehop-style
    // decoration, a negative id means the row has no header.
    private boolean startsGroup(int position) {
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    private View header(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        View view = headers.get(id);
        if (view == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            view = holder.itemView;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Before the list has a width (first measure pass) the header is measured unbounded and not cached.
            int room = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            int width = room > 0 ? View.MeasureSpec.makeMeasureSpec(room, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(ViewGroup.getChildMeasureSpec(width, 0, lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width),
                    ViewGroup.getChildMeasureSpec(height, 0, lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            if (room > 0) headers.put(id, view);
        }
        return view;
    }

    private int position(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        return position < adapter.getItemCount() ? position : RecyclerView.NO_POSITION;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = position(parent, view);
        outRect.set(0, position != RecyclerView.NO_POSITION && startsGroup(position) ? header(parent, position).getHeight() : 0, 0, 0);
    }

    // Headers are placed only for a vertical, top-to-bottom list. The timehop-style decoration
    // also handles horizontal and reversed layouts.
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = position(parent, child);
            if (position == RecyclerView.NO_POSITION || (i > 0 && !startsGroup(position))) continue;
            View header = header(parent, position);
            int top = child.getTop() - header.getHeight();
            if (i == 0) {
                top = Math.max(parent.getPaddingTop(), top);
                if (count > 1) {
                    View next = parent.getChildAt(1);
                    int nextPosition = position(parent, next);
                    if (nextPosition != RecyclerView.NO_POSITION && startsGroup(nextPosition)) {
                        top = Math.min(top, next.getTop() - header(parent, nextPosition).getHeight() - header.getHeight());
                    }
                }
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
