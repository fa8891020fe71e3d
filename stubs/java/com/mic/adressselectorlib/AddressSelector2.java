// Stands in for AddressSelector (local fork)'s com.mic.adressselectorlib.AddressSelector2: tabs over a list of id-carrying entries (e.g. country codes).
package com.mic.adressselectorlib;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public class AddressSelector2 extends TabListSelector<CityInterface2> {
    private OnItemClickListener2 onItemClickListener;

    public AddressSelector2(Context context) {
        super(context, null);
    }

    public AddressSelector2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        onItemClickListener = listener;
    }

    public void setCities(ArrayList<? extends CityInterface2> cities) {
        showList(cities);
    }

    /** Starts over on the first tab with these entries. */
    public void updateUI(ArrayList<? extends CityInterface2> cities) {
        goToTab(0);
        showList(cities);
    }

    @Override
    String nameOf(CityInterface2 item) {
        return item.getCityName();
    }

    @Override
    void picked(CityInterface2 item, int tabIndex) {
        if (onItemClickListener != null) onItemClickListener.itemClick(this, item, tabIndex);
    }
}
