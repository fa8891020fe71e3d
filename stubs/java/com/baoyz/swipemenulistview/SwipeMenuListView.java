// Stands in for SwipeMenuListView (com.baoyz.swipemenulistview): a ListView whose rows each carry a menu built by the
// SwipeMenuCreator, shown at the row's right end. No swipe gesture: smoothOpenMenu(position) shows a row's menu,
// smoothCloseMenu() hides it; tapping a menu button calls the OnMenuItemClickListener, and the menu closes unless it
// returns true.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private int openPosition = -1;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        openPosition = -1;
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /** Shows the menu of the row at position (an adapter position) and hides any other. */
    public void smoothOpenMenu(int position) {
        // Unlike the library, which opens a menu only for a row now on screen and ignores other
        // positions, an off-screen position is kept here, and its menu shows once getView binds
        // that row.
        openPosition = position;
        refreshMenus();
    }

    public void smoothCloseMenu() {
        openPosition = -1;
        refreshMenus();
    }

    private void refreshMenus() {
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            if (row instanceof Row) {
                Row r = (Row) row;
                r.menuView.setVisibility(r.position == openPosition ? VISIBLE : GONE);
            }
        }
    }

    private class Row extends LinearLayout {
        final View content;
        final LinearLayout menuView;
        final SwipeMenu menu = new SwipeMenu();
        int position;

        Row(Context context, View content) {
            super(context);
            this.content = content;
            setOrientation(HORIZONTAL);
            ViewGroup.LayoutParams own = content.getLayoutParams();
            // The content takes weight 1 and the menu its items' widths beside it, so an open menu
            // narrows the content; in the library the menu is instead uncovered as the row slides
            // aside.
            addView(content, new LayoutParams(0, own != null ? own.height : LayoutParams.WRAP_CONTENT, 1f));
            menuView = new LinearLayout(context);
            addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            if (menuCreator != null) menuCreator.create(menu);
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItems().get(i);
                TextView button = new TextView(context);
                button.setGravity(Gravity.CENTER);
                button.setBackground(item.getBackground());
                button.setText(item.getTitle());
                if (item.getTitleSize() > 0) button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                button.setTextColor(item.getTitleColor());
                final int index = i;
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean keepOpen = onMenuItemClickListener != null
                                && onMenuItemClickListener.onMenuItemClick(position, menu, index);
                        if (!keepOpen) smoothCloseMenu();
                    }
                });
                menuView.addView(button, new LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
            }
        }
    }

    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = convertView instanceof Row ? (Row) convertView : null;
            View content = adapter.getView(position, row == null ? null : row.content, parent);
            if (row == null || row.content != content) {
                row = new Row(parent.getContext(), content);
            }
            row.position = position;
            row.menuView.setVisibility(position == openPosition ? VISIBLE : GONE);
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
