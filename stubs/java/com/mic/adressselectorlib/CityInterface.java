// Stands in for AddressSelector's com.mic.adressselectorlib.CityInterface (an entry of a selector list).
package com.mic.adressselectorlib;

public interface CityInterface {
    String getCityName();
}
