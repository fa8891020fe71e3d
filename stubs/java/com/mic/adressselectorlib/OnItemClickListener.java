// Stands in for AddressSelector's com.mic.adressselectorlib.OnItemClickListener.
package com.mic.adressselectorlib;

public interface OnItemClickListener {
    /** tabIndex is the tab the entry was picked on (0 = first level). */
    void itemClick(AddressSelector addressSelector, CityInterface city, int tabIndex);
}
