// Stands in for AddressSelector's com.mic.adressselectorlib.AddressSelector: level tabs (e.g. province/city/county) over a list the caller feeds.
package com.mic.adressselectorlib;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public class AddressSelector extends TabListSelector<CityInterface> {
    public interface OnTabSelectedListener {
        void onTabSelected(AddressSelector addressSelector, Tab tab);

        void onTabReselected(AddressSelector addressSelector, Tab tab);
    }

    public static class Tab {
        private final int index;

        Tab(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    private OnItemClickListener onItemClickListener;
    private OnTabSelectedListener onTabSelectedListener;

    public AddressSelector(Context context) {
        super(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
    }

    /** Fills the list of the current tab. */
    public void setCities(ArrayList<? extends CityInterface> cities) {
        showList(cities);
    }

    /** Starts over on the first tab with these entries. */
    public void updateUI(ArrayList<? extends CityInterface> cities) {
        goToTab(0);
        showList(cities);
    }

    /** Goes back to tab index (dropping later picks) with these entries. */
    public void updateUI2(ArrayList<? extends CityInterface> cities, int index) {
        goToTab(index);
        showList(cities);
    }

    @Override
    String nameOf(CityInterface item) {
        return item.getCityName();
    }

    @Override
    void picked(CityInterface item, int tabIndex) {
        if (onItemClickListener != null) onItemClickListener.itemClick(this, item, tabIndex);
    }

    @Override
    void tabChosen(int index, boolean reselected) {
        if (onTabSelectedListener == null) return;
        if (reselected) {
            onTabSelectedListener.onTabReselected(this, new Tab(index));
        } else {
            onTabSelectedListener.onTabSelected(this, new Tab(index));
        }
    }
}
