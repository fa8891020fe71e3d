// Stand-in for Baidu LocSDK's BDLocation. Only "no fix" results exist here: a failure
// location type, no address, and latitude/longitude 4.9E-324 as Baidu reports without a fix.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final int locType;

    BDLocation(int locType) {
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return Double.MIN_VALUE;
    }

    public double getLongitude() {
        return Double.MIN_VALUE;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getAddrStr() {
        return null;
    }
}
