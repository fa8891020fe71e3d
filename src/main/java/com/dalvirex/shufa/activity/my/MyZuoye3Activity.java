/*
 * Lists homework for a chosen city and class over a date range, with paging through a
 * pull-to-refresh scroll view. initView creates the LoginPre presenter and finds the scroll view,
 * and initData relies on both when it requests the classroom list and sets the range from today to
 * six days later. Replies come back through success or onFaild and are dispatched by request code.
 * A city reply fills dataList and preselects the first city. A homework reply fills dataSource for
 * the adapter. The user picks a city and a class in child activities (request codes 200 and 300)
 * and dates in wheel dialogs. Each of these pickers updates the shared query fields cityId,
 * groupId, createDate, endDate and page, and the city and class pickers then re-query through
 * getDataList. The class also holds Baidu location setup, gated by a runtime permission on Android
 * 6.0 and later.
 */
package com.dalvirex.shufa.activity.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.guangchang.Banji2Activity;
import com.dalvirex.shufa.activity.guangchang.BanjiActivity;
import com.dalvirex.shufa.adapter.Zuoye3Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.BanjiCity2Bean;
import com.dalvirex.shufa.bean.BanjiCityBean;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog;
import com.dalvirex.shufa.pre.LoginPre;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyZuoye3Activity extends ShufaActivity implements BDLocationListener {
    /**
     * Request code for the coarse location permission request in aboutLocation; it is matched
     * again in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_ASK_CALL_PHONE = 123;

    @Bind(R.id.cityText)
    TextView cityText;
    @Bind(R.id.banjiText)
    TextView banjiText;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.startTime)
    TextView startTime;
    @Bind(R.id.endTime)
    TextView endTime;

    LoginPre loginPre;
    private LocationClient mLocationClient;
    /**
     * Homework rows shown by adapter; a page 1 reply replaces them and later pages append.
     */
    List<BanjiCity2Bean.ResultBean> dataSource = new ArrayList<>();
    Zuoye3Adapter adapter;
    /**
     * Cities from the classroom reply; each entry carries its own classroom list, read by index
     * cityPos for the class picker.
     */
    List<BanjiCityBean.ResultBean> dataList = new ArrayList<>();
    /**
     * An empty string means not chosen; getDataList sends nothing until both cityId and groupId
     * are non-empty.
     */
    String cityId = "";
    String groupId = "";
    /**
     * Index into dataList of the chosen city, parsed from the city picker's third result item; it
     * stays 0 until a pick.
     */
    int cityPos = 0;
    PullToRefreshScrollView scrollView;
    /**
     * These yyyy-MM-dd strings bound the homework query; initData sets them and the two date
     * dialogs change them.
     */
    String createDate = "";
    String endDate = "";
    /**
     * 1-based page number sent to findJobByClass; the pull-up check and login_v both read it.
     */
    int page = 1;
    int x = 0;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_zuoye3;
    }

    @Override
    public void initData() {
        setTitleText("作业");
        getData();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date curDate = new java.util.Date(System.currentTimeMillis());//获取当前时间
        startTime.setText("" + sdf.format(curDate));
        createDate = sdf.format(curDate);
        // The default range is today plus 6 days, so seven days counting both ends.
        endDate = getDateStr(createDate, 6);
        endTime.setText(endDate);
        adapter = new Zuoye3Adapter(dataSource);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        // BOTH lets a pull down reload from page 1 and a pull up load the next page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
                // With no city or class chosen, getDataList sends no request, so no success or
                // onFaild call would end the refresh; it is ended here instead. The call is posted
                // to the view's queue so it runs after this callback returns.
                if ("".equals(cityId) || "".equals(groupId)) {
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    });
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // 每页 10 条，不足一页说明已无更多数据
                if (dataSource.size() < page * 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                } else {
                    page++;
                    getDataList();
                }
            }
        });
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    /**
     * Parses date at the start of that day, adds num days as milliseconds and formats the result
     * back. The long literals keep the product out of int range; num 6 adds 518,400,000 ms.
     */
    public static String getDateStr(String date, int num) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = null;
        try {
            beginDate = dft.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date endDate;
        endDate = new Date(num * 24L * 60L * 60L * 1000L + beginDate.getTime());
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        String y = "";
        y = sdf1.format(endDate);
        return y;
    }

    public void getData() {
        // The dialog is closed by whichever of success or onFaild answers the request.
        showDialog(null);
        loginPre.getClassRoom();
    }

    public void getDataList() {
        if (!"".equals(cityId)) {
            if (!"".equals(groupId)) {
                showDialog(null);
                // page is sent as its decimal string, for example "1".
                loginPre.findJobByClass(groupId, createDate, endDate, page + "");
            }
        }
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        scrollView.onRefreshComplete();
        switch (requestCode) {
            case 240:
                login_v3(data);
                break;
            case 241:
                login_v(data);
                break;
        }
    }

    /**
     * Replaces dataList with the returned cities and preselects the first one's name and id.
     * cityPos and groupId are not touched here, and an empty result leaves the current city text
     * and cityId as they were.
     */
    private void login_v3(Object data) {
        BanjiCityBean bean = (BanjiCityBean) data;
        if (bean.isSuccess()) {
            dataList.clear();
            dataList.addAll(bean.getResult());
            if (dataList.size() > 0) {
                cityText.setText(dataList.get(0).getName());
                cityId = dataList.get(0).getId();
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * On page 1 the rows are replaced and on later pages appended, so a refresh or new search
     * starts the list over.
     */
    private void login_v(Object data) {
        BanjiCity2Bean bean = (BanjiCity2Bean) data;
        if (bean.isSuccess()) {
            if (page == 1) {
                dataSource.clear();
            }
            dataSource.addAll(bean.getResult());
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable strMsg) {
        super.onFaild(requestCode, isNetError, strMsg);
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    @OnClick({R.id.cityLinear, R.id.banjiLinear, R.id.sousuoBtn,R.id.startTime, R.id.endTime})
    public void onClick(View view) {
        Class<?> clazz;
        Bundle bundle;
        int requestCode;
        // City opens the city picker with the full dataList (code 200). Class opens the class
        // picker with the chosen city's classrooms (code 300). Search restarts at page 1. The two
        // time views open date dialogs.
        switch (view.getId()) {
            case R.id.cityLinear:
                bundle = new Bundle();
                // dataList is an ArrayList, which implements Serializable, so the cast holds.
                bundle.putSerializable("bean", (Serializable) dataList);
                clazz = BanjiActivity.class;
                requestCode = 200;
                gotoActivityForResult(clazz, bundle, requestCode);
                break;
            case R.id.banjiLinear:
                // The size check keeps dataList.get(cityPos) from running on an empty list.
                if (dataList.size() > 0) {
                    bundle = new Bundle();
                    bundle.putSerializable("bean", (Serializable) dataList.get(cityPos).getClassRoom());
                    clazz = Banji2Activity.class;
                    requestCode = 300;
                    gotoActivityForResult(clazz, bundle, requestCode);
                } else {
                    UIUtils.showToastSafe("当前城市没有班级");
                }
                break;
            case R.id.sousuoBtn:
                page = 1;
                getDataList();
                break;
            case R.id.startTime:
                getDate2();
                break;
            case R.id.endTime:
                getDate3();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("lexiang", requestCode + "---" + resultCode);
        if (requestCode == 100) {
            if (data != null) {
                List<String> zhiyeList = new ArrayList<>();
                zhiyeList = data.getStringArrayListExtra("zhiyeList");
                setCity_v(zhiyeList.get(0), zhiyeList.get(1));
            }
        }
        if (requestCode == 200) {
            if (data != null) {
                List<String> zhiyeList = new ArrayList<>();
                zhiyeList = data.getStringArrayListExtra("zhiyeList");
                // Picking a different city clears the chosen class and the listed rows, because
                // groupId came from the previous city's classrooms. Picking the same city keeps
                // them.
                if (!cityId.equals(zhiyeList.get(0))) {
                    banjiText.setText("选择班级");
                    groupId = "";
                    dataSource.clear();
                    adapter.notifyDataSetChanged();
                }
                cityId = zhiyeList.get(0);
                cityText.setText(zhiyeList.get(1));
                // The position indexes dataList for the next class pick; parseInt throws
                // NumberFormatException if the third item is not a number.
                cityPos = Integer.parseInt(zhiyeList.get(2));
                page = 1;
                // After a city change groupId is empty, so this sends nothing until a class is
                // chosen.
                getDataList();
            }
        }
        if (requestCode == 300) {
            if (data != null) {
                List<String> zhiyeList = new ArrayList<>();
                zhiyeList = data.getStringArrayListExtra("zhiyeList");
                groupId = zhiyeList.get(0);
                banjiText.setText(zhiyeList.get(1));
                page = 1;
                getDataList();
            }
        }
    }


    public void setCity_v(String id, String name) {
        // Only the name is shown; id is not stored in cityId.
        cityText.setText(name);
    }

    public void getDate2() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // An empty date string makes getYMDArray return all zeros, so the dialog is built with
        // year, month and day of 0.
        int[] ymdArray = getYMDArray("", "-");
        BirthDateDialog dateTimePicKDialog = new BirthDateDialog(MyZuoye3Activity.this, new BirthDateDialog.PriorityListener() {
            @Override
            public void refreshPriorityUI(String year, String month, String day) {
                String checkStartTime = year + "-" + month + "-" + day;
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd    hh:mm:ss");
                java.util.Date curDate = new java.util.Date(System.currentTimeMillis());//获取当前时间
                String today = df.format(curDate);
                startTime.setText("" + year + "-" + month + "-" + day);
                // createDate is read back from the view, so it holds exactly the year-month-day
                // text the dialog supplied; this does not re-query.
                createDate = startTime.getText().toString();
            }
        }, ymdArray[0], ymdArray[1], ymdArray[2], screenWidth, screenHeight, "开始时间");
        Window dialogWindow = dateTimePicKDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); //添加动画
        dateTimePicKDialog.setCancelable(true);
        dateTimePicKDialog.show();
    }

    public void getDate3() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        int[] ymdArray = getYMDArray("", "-");
        BirthDateDialog dateTimePicKDialog = new BirthDateDialog(MyZuoye3Activity.this, new BirthDateDialog.PriorityListener() {
            @Override
            public void refreshPriorityUI(String year, String month, String day) {
                String checkStartTime = year + "-" + month + "-" + day;
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd    hh:mm:ss");
                java.util.Date curDate = new java.util.Date(System.currentTimeMillis());//获取当前时间
                String today = df.format(curDate);
                // The strings are compared character by character. A rejected pick leaves endDate
                // and the endTime text unchanged.
                if (checkStartTime.compareTo(createDate) < 0) {
                    UIUtils.showToastSafe("结束时间不能小于开始时间");
                } else {
                    endTime.setText("" + year + "-" + month + "-" + day);
                    endDate = endTime.getText().toString();
                }
            }
        }, ymdArray[0], ymdArray[1], ymdArray[2], screenWidth, screenHeight, "结束时间");
        Window dialogWindow = dateTimePicKDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); //添加动画
        dateTimePicKDialog.setCancelable(true);
        dateTimePicKDialog.show();
    }

    /**
     * Splits date on cutoff, which String.split treats as a regular expression, and fills the
     * leading slots of a five-int array. For example, "1-2-3" with "-" gives {1,2,3,0,0}, and a
     * non-numeric part throws NumberFormatException.
     */
    public static int[] getYMDArray(String date, String cutoff) {
        int[] dateArr = {0, 0, 0, 0, 0};
        if (date != null && date.length() > 0) {
            String[] spArr = date.split(cutoff);
            int index = 0;
            for (String str : spArr) {
                dateArr[index] = Integer.valueOf(str);
                index++;
            }
        }
        return dateArr;
    }

    private void aboutLocation() {
        // From Android 6.0 the coarse location permission is checked first; if it is missing, the
        // client is created in onRequestPermissionsResult once the user grants it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(MyZuoye3Activity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_ASK_CALL_PHONE);
            } else {
                mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
                initLocation();
                mLocationClient.registerLocationListener(this);    //注册监听函数
            }
        } else {
            mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
            initLocation();
            mLocationClient.registerLocationListener(this);    //注册监听函数
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only REQUEST_CODE_ASK_CALL_PHONE is handled here; other codes go to the superclass. On a
        // grant, the same three steps as in aboutLocation run in the same order.
        switch (requestCode) {
            case REQUEST_CODE_ASK_CALL_PHONE:
                // An empty grantResults array counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
                    initLocation();
                    mLocationClient.registerLocationListener(this);    //注册监听函数
                } else {
                    // Permission Denied
                    Toast.makeText(this, "您已拒绝获取位置信息权限，请在设置中更改", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void initLocation() {
        // Requires mLocationClient to be assigned already. Callers register the listener only
        // after this method has started the client.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        option.setScanSpan(0);//仅定位一次
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);//需要位置语义化结果
        option.setIsNeedLocationPoiList(true);//需要POI结果
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        option.setNeedDeviceDirect(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    //实现BDLocationListener接口,BDLocationListener为结果监听接口，异步获取定位结果
    @Override
    public void onReceiveLocation(BDLocation location) {
    }
}
