// Stands in for AddressSelector (local fork)'s com.mic.adressselectorlib.OnItemClickListener2.
package com.mic.adressselectorlib;

public interface OnItemClickListener2 {
    void itemClick(AddressSelector2 addressSelector, CityInterface2 city, int tabPosition);
}
