/*
 * Lets subclasses ask for a single location fix and for runtime permissions. The LocationClient is
 * built lazily on the first locationOnce and then started. onReceiveLocation stops it, and
 * onDestroy stops it again in case no result ever came. Permission results are folded into one
 * granted-or-denied callback per request code.
 */
package com.dalvirex.shufa.base;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 需要定位的界面的基类: locationOnce()用百度定位取一次位置, 结果到onReceiveLocation;
 * requestPermit申请运行时权限, 全部允许时回调permissionGranted, 否则permissionDenied.
 */
public abstract class JKMapActivity extends ShufaActivity implements BDLocationListener {

    /**
     * Null until the first locationOnce and reused afterwards, so the options set there apply to
     * every later request.
     */
    private LocationClient locationClient;

    /**
     * 定位一次(bd09ll坐标, 带地址); 收到结果后停止定位
     */
    public void locationOnce() {
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            // A scan span of 0 asks for a single fix, which matches the stop in onReceiveLocation.
            option.setScanSpan(0);
            option.setIsNeedAddress(true);
            option.setOpenGps(true);
            locationClient.setLocOption(option);
            // Registered only when the client is created, so repeated calls never add a second
            // listener.
            locationClient.registerLocationListener(this);
        }
        locationClient.start();
    }

    /**
     * 定位结果; 子类重写时先调super
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        // A subclass that overrides without calling super leaves the client running until
        // onDestroy.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    public void requestPermit(int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    public void permissionGranted(int requestCode) {
    }

    public void permissionDenied(int requestCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts true only when there are results, so an empty result array counts as denied.
        boolean granted = grantResults.length > 0;
        // Example: [GRANTED, DENIED] sets granted to false, which leads to
        // permissionDenied(requestCode).
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            permissionGranted(requestCode);
        } else {
            permissionDenied(requestCode);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a client that is still waiting for a fix before the activity goes away.
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }
}
