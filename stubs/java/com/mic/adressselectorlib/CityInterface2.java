// Stands in for AddressSelector (local fork)'s com.mic.adressselectorlib.CityInterface2 (an entry of AddressSelector2, shown by name, picked by id).
package com.mic.adressselectorlib;

public interface CityInterface2 {
    String getCityName();

    String getId();
}
