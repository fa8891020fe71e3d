// Shared body of the AddressSelector stand-ins (com.mic.adressselectorlib): a row of level tabs, optional header views and the list the caller feeds for the current tab.
package com.mic.adressselectorlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

abstract class TabListSelector<C> extends LinearLayout {
    private final LinearLayout tabBar;
    private final LinearLayout headerBox;
    private final List<TextView> tabs = new ArrayList<>();
    private final List<C> items = new ArrayList<>();
    private final BaseAdapter adapter;
    private String[] picked = new String[0];
    private int current;
    private final int selectedColor = Color.parseColor("#FB711A");

    TabListSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        headerBox = new LinearLayout(context);
        headerBox.setOrientation(VERTICAL);
        addView(headerBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = convertView instanceof TextView ? (TextView) convertView : label(getContext());
                tv.setText(nameOf(items.get(position)));
                return tv;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position);
            }
        });
        setTabAmount(3);
    }

    private TextView label(Context context) {
        TextView tv = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        return tv;
    }

    abstract String nameOf(C item);

    abstract void picked(C item, int tabIndex);

    void tabChosen(int index, boolean reselected) {
    }

    public void setTabAmount(int amount) {
        tabBar.removeAllViews();
        tabs.clear();
        picked = new String[Math.max(1, amount)];
        for (int i = 0; i < picked.length; i++) {
            final int index = i;
            TextView tab = label(getContext());
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean same = index == current;
                    current = index;
                    refreshTabs();
                    tabChosen(index, same);
                }
            });
            tabs.add(tab);
            tabBar.addView(tab);
        }
        goToTab(0);
    }

    /** Opens tab index (dropping the picks from there on) and shows the list. */
    void goToTab(int index) {
        current = Math.max(0, Math.min(index, picked.length - 1));
        for (int i = current; i < picked.length; i++) picked[i] = null;
        refreshTabs();
    }

    private void refreshTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            boolean reachable = i == 0 || picked[i - 1] != null;
            tab.setVisibility(reachable ? VISIBLE : GONE);
            tab.setText(picked[i] != null ? picked[i] : "请选择");
            tab.setTextColor(i == current ? selectedColor : Color.DKGRAY);
        }
    }

    void showList(List<? extends C> list) {
        items.clear();
        if (list != null) items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /** Marks the entry on the current tab, moves on to the next tab (emptied until the caller feeds it) and reports the pick. */
    private void pick(int position) {
        C item = items.get(position);
        int tab = current;
        picked[tab] = nameOf(item);
        if (tab + 1 < picked.length) {
            goToTab(tab + 1);
            showList(null);
        } else {
            refreshTabs();
        }
        picked(item, tab);
    }

    public void addHeader(View header) {
        if (header.getParent() == headerBox) return;
        if (header.getParent() instanceof ViewGroup) ((ViewGroup) header.getParent()).removeView(header);
        headerBox.addView(header);
    }
}
