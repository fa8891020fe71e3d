/*
 * Shows campuses near the device's location, along with the current city. initData sets up the
 * list and the locate button, then calls aboutLocation. Once both location permissions are held,
 * locationOnce runs and onReceiveLocation stores the coordinates and asks loginPre for campuses.
 * success with request code 379 then refills mfList and refreshes the adapter. Tapping a row opens
 * the campus detail screen with the campus id and the stored coordinates. loginPre is created in
 * initView and used in onReceiveLocation, so it must exist before any location arrives.
 */
package com.dalvirex.shufa.activity.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.location.BDLocation;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.XiaoQuListAdapter;
import com.dalvirex.shufa.base.JKMapActivity;
import com.dalvirex.shufa.bean.ZhiYingCampusListBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class XiaoQuListActivity extends JKMapActivity {
    @Bind(R.id.tuijianView)
    ListView tjListview;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.btn_dingwei)
    TextView btnDingWei;

    /**
     * Shared with tjAdapter, which was built on this same list. It is cleared and refilled in
     * place, so the adapter keeps seeing the same object and row positions index it directly.
     */
    private List<ZhiYingCampusListBean.DataBean> mfList = new ArrayList<>();
    private XiaoQuListAdapter tjAdapter;
    private LoginPre loginPre;
    /**
     * Filled by onReceiveLocation, then used both for the campus request and for the detail
     * screen's extras.
     */
    private double mLantitude;
    private double mLongtitude;

    @Override
    public void initData() {
        setTitleText("线下直营校");
        tjAdapter = new XiaoQuListAdapter(mfList);
        tjListview.setAdapter(tjAdapter);
        tjListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(parent.getContext(), XiaoQuDeatilActivity.class);
                intent.putExtra("id", mfList.get(position).getCampusId());
                // The coordinates travel as strings built by concatenation, so a latitude of 31.2
                // is sent as "31.2".
                intent.putExtra("lat", mLantitude + "");
                intent.putExtra("lon", mLongtitude + "");
                parent.getContext().startActivity(intent);
            }
        });

        // The button reruns the same permission check and location request, so pressing it
        // refreshes both the city and the list.
        btnDingWei.setOnClickListener(v -> aboutLocation());
        aboutLocation();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    //动态权限申请
    public void aboutLocation() {
        int hasAccessCoarseLocationPermission = ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        int hasAccessFineLocationPermission = ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Location is requested only when both coarse and fine permissions are granted. If either
        // is missing, both are requested together under code 600, and permissionGranted and
        // permissionDenied match on that code.
        if (hasAccessFineLocationPermission == PackageManager.PERMISSION_GRANTED &&
                hasAccessCoarseLocationPermission == PackageManager.PERMISSION_GRANTED) {
            locationOnce();
        } else {
            // This explanation dialog stays open until permissionGranted or permissionDenied
            // dismisses it.
            DialogUtils.requestPermissions(this, "读写定位权限申请", "需要通过WiFi或移动基站的方式获取经纬度信息用于提供附近校区等功能");
            requestPermit(600, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void success(Object object, int requestCode) {
        super.success(object, requestCode);
        // The loading dialog is dismissed for every response before dispatch, but only code 379,
        // the campus list, is handled further.
        dismissDialog();
        switch (requestCode) {
            case 379:
                login_v3(object);
                break;
        }
    }

    private void login_v3(Object object) {
        ZhiYingCampusListBean bean = (ZhiYingCampusListBean) object;
        // Only code 200 counts as success. Any other code shows the server message and leaves the
        // current list as it was.
        if (bean.getCode() == 200) {
            mfList.clear();
            mfList.addAll(bean.getData());
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }

    }

    @Override
    public void onFaild(int requestCode, boolean type, Throwable throwable) {
        super.onFaild(requestCode, type, throwable);
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_xiaoqu_list;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        super.onReceiveLocation(location);
        mLantitude = location.getLatitude();
        mLongtitude = location.getLongitude();
        tvCity.setText(location.getCity());
        // Longitude is passed before latitude, both as strings.
        loginPre.getXxCampusList(mLongtitude + "", mLantitude + "");
    }

    @Override
    public void permissionGranted(int requestCode) {
        super.permissionGranted(requestCode);
        DialogUtils.disMissDialog();
        switch (requestCode) {
            case 600:
                locationOnce();
                break;
        }
    }

    @Override
    public void permissionDenied(int requestCode) {
        super.permissionDenied(requestCode);
        DialogUtils.disMissDialog();
        switch (requestCode) {
            case 600:
                // Denial only shows a toast. No location is requested, so the list stays as it is
                // until the button is pressed and permission is granted.
                UIUtils.showToastSafe("您已拒绝获取相机权限，请在设置中更改");
                break;
        }
    }
}
