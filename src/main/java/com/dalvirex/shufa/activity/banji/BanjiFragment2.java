/*
 * Shows three class lists for a province and city: same-city classes, the user's own classes and
 * recommended classes. It loads them through a LoginPre presenter, whose results return through
 * success under numeric flags that route to one handler per result type. When started it asks for
 * coarse location permission; once granted, a single location fix replaces the default province
 * and city and reloads the lists. Tapping a row in the second list opens that class's group chat.
 * The third list's adapter calls back into shiyong to join a class, and a successful join reloads
 * everything.
 */
package com.dalvirex.shufa.activity.banji;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.BanjiCallBack;
import com.dalvirex.shufa.adapter.Banji1Adapter;
import com.dalvirex.shufa.adapter.Banji2Adapter;
import com.dalvirex.shufa.adapter.Banji3Adapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.Banji2Bean;
import com.dalvirex.shufa.bean.BanjiBean;
import com.dalvirex.shufa.bean.CsbjListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as its own location listener and as the BanjiCallBack handed to the recommended-list
 * adapter.
 */
public class BanjiFragment2 extends ShufaFragment implements BDLocationListener,BanjiCallBack {
    @Bind(R.id.listView1)
    MyListView listView1;
    @Bind(R.id.listView2)
    MyListView listView2;
    @Bind(R.id.listView3)
    MyListView listView3;

    Banji1Adapter adapter1;
    Banji2Adapter adapter2;
    Banji3Adapter adapter3;
    LoginPre loginPre;
    /**
     * The adapters are built on these exact list objects, so the handlers must clear and refill
     * them in place rather than assign new lists.
     */
    List<CsbjListBean> dataSource1 = new ArrayList<>();
    List<CsbjListBean> dataSource2 = new ArrayList<>();
    List<CsbjListBean> dataSource3 = new ArrayList<>();

    /**
     * Default region used for every request until a location fix with address data replaces both
     * values.
     */
    String province = "山东";
    String city = "临沂";

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the lists refresh after returning from the screens opened by
        // more_v and more_v2.
        getData();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_banji2;
    }

    @Override
    public void initData(View view) {
        aboutLocation();
        //同城班级列表
        adapter1 = new Banji1Adapter(dataSource1);
        listView1.setAdapter(adapter1);
        listView1.setDivider(null);
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        //我的班级列表
        adapter2 = new Banji2Adapter(dataSource2);
        listView2.setAdapter(adapter2);
        listView2.setDivider(null);
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                LjUtils.isLogin_v(getActivity());

                // Values default to an empty string when not stored; the user's cache entry is
                // refreshed so the chat shows the current name and avatar.
                String uid = (String) SharePreferencesUtils.get("uid", "");
                String userName = (String) SharePreferencesUtils.get("name", "");
                String avatar = (String) SharePreferencesUtils.get("touxiang", "");
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(uid,userName, Uri.parse(avatar)));

                // The group avatar URL is the fixed base path followed by groupImg; for groupImg
                // "a.png" it becomes the base path ending in "a.png".
                RongIM.getInstance().refreshGroupInfoCache(new Group(dataSource2.get(position).getId(),
                        dataSource2.get(position).getGroupName(),
                        Uri.parse("http://m.app.example/handWriting/" +
                                dataSource2.get(position).getGroupImg())));

                String token = (String) SharePreferencesUtils.get("rongyunToken", "");
                // Connects to the chat service with the stored token before the group chat is
                // opened.
                MyApp.getMyApp().connect(token);

                RongIM.getInstance().startGroupChat(
                        getActivity(),
                        dataSource2.get(position).getId(),
                        dataSource2.get(position).getGroupName());

            }
        });


        //推荐班级列表
        adapter3 = new Banji3Adapter(dataSource3,this);
        // This fragment is passed as the adapter's BanjiCallBack, which is how rows in the
        // recommended list reach shiyong.
        listView3.setAdapter(adapter3);
        listView3.setDivider(null);

    }

    @Override
    public void initView(View view) {
        // The presenter reports back to this fragment, so its results arrive in success and
        // onFaild.
        loginPre = new LoginPre(this);
    }

    @OnClick(R.id.hypBtn)
    public void hyp_v()
    {
        // Uses the current province and city, which are still the defaults if no location fix has
        // arrived yet.
        showDialog(null);
        loginPre.getChangeCsbjList(province, city);
    }

    @OnClick(R.id.moreLinear)
    public void more_v()
    {
        gotoActivity(BanjiListActivity.class, null);
    }

    @OnClick(R.id.myBjLinear)
    public void more_v2()
    {
        gotoActivity(MyBanjiListActivity.class, null);
    }


    public void getData()
    {
        // Every load shows a dialog; both success and onFaild dismiss it.
        showDialog(null);
        loginPre.getGroupFirstPage(province,city);
    }

    @Override
    public void success(Object o, int flag) {
        super.success(o, flag);
        dismissDialog();
        // Flags 219, 216 and 217 each go to their own handler; any other flag only dismisses the
        // dialog.
        switch (flag)
        {
            case 219:
                login_v(o);
                break;
            case 216:
                login_v3(o);
                break;
            case 217:
                login_v2(o);
                break;
        }

    }

    /**
     * Reached for flag 219; on success it reloads all three lists through getData, otherwise it
     * shows the server's message.
     */
    private void login_v(Object o) {
        BaseBean bean = (BaseBean) o;
        if(bean.isSuccess())
        {
            UIUtils.showToastSafe("加入成功");
            getData();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v3(Object o) {
        // Reached for flag 216; the cast assumes that flag always carries a BanjiBean and fails at
        // runtime if not.
        BanjiBean bean = (BanjiBean) o;
        if(bean.isSuccess())
        {
            // Each list is cleared, refilled and its adapter notified; an empty result leaves that
            // list showing no rows.
            dataSource1.clear();
            dataSource1.addAll(bean.getResult().getCsbjList());
            adapter1.notifyDataSetChanged();

            dataSource2.clear();
            dataSource2.addAll(bean.getResult().getWdbjList());
            adapter2.notifyDataSetChanged();

            dataSource3.clear();
            dataSource3.addAll(bean.getResult().getTjbjList());
            adapter3.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }



    private void login_v2(Object o) {
        // Reached for flag 217; replaces only the same-city list and leaves the other two as they
        // were.
        Banji2Bean bean = (Banji2Bean) o;
        if(bean.isSuccess())
        {
            dataSource1.clear();
            dataSource1.addAll(bean.getResult());
            adapter1.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int flag, boolean is, Throwable throwable) {
        // On failure only the dialog is dismissed; the lists keep their previous contents.
        super.onFaild(flag, is, throwable);
        dismissDialog();
    }



    //start 申请位置权限-----------------------------------------------------------
    public static final int REQUEST_CODE_ASK_CALL_PHONE = 123;
    /**
     * Stays null until the permission is granted, or on versions below 23, and stays null if the
     * permission is denied.
     */
    private LocationClient mLocationClient;
    private void aboutLocation()
    {
        // From API 23 on, location permission must be granted at runtime; on older versions it is
        // granted at install, so the client starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            int a =0;
            a = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
            if (a != PackageManager.PERMISSION_GRANTED) {
                // The answer comes back in onRequestPermissionsResult under this request code,
                // which then builds the same client.
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_ASK_CALL_PHONE);
            } else {
                mLocationClient = new LocationClient(getContext().getApplicationContext());
                //声明LocationClient类
                initLocation();
                mLocationClient.registerLocationListener(this);
            }
        } else {
            mLocationClient = new LocationClient(getContext().getApplicationContext());
            //声明LocationClient类
            initLocation();
            mLocationClient.registerLocationListener(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_CALL_PHONE:
                // An empty grantResults array, as when the request is cancelled, is handled like a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLocationClient = new LocationClient(getContext().getApplicationContext());
                    //声明LocationClient类
                    initLocation();
                    mLocationClient.registerLocationListener(this);
                } else {
                    Toast.makeText(getActivity(), "您已拒绝获取位置信息权限，请在设置中更改", Toast.LENGTH_SHORT).show();

                }
                break;
            default:
                // Other request codes are passed to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    private void initLocation()
    {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        option.setScanSpan(0);//0表示仅定位一次
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);//gps有效时输出GPS结果
        option.setIsNeedLocationDescribe(true);//需要位置语义化结果
        option.setIsNeedLocationPoiList(true);//需要POI结果
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        option.setNeedDeviceDirect(true);//需要设备方向结果
        mLocationClient.setLocOption(option);
        // start is called only after setLocOption, so the request uses the options above.
        mLocationClient.start();
    }


    /**
     * 0 until the first fix is handled, then 1; later callbacks skip the block and only log.
     */
    int x=0;
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Only the first fix is used. When it carries address data it stores province and city for
        // other screens and reloads the lists for that city; then the client stops.
        if(x==0)
        {
            // A fix lacking province or city keeps the defaults, but x is still set and the client
            // stopped, so no further fix is used.
            if (bdLocation.getProvince() != null && bdLocation.getCity() != null) {
                province = bdLocation.getProvince();
                city = bdLocation.getCity();//得到城市名
                SharePreferencesUtils.put("province", province);
                SharePreferencesUtils.put("city", city);
                getData();
            }
            x=1;
            mLocationClient.stop(); // 定位结束后，停止定位
        }

        // Logs on every callback, including those after the first fix.
        Log.e("lexiang","我在定位-----------");
    }
    //end 申请位置权限-----------------------------------------------------------

    @Override
    public void shiyong(String groupId)
    {
        // Called by the recommended-list adapter with the chosen group id; a dialog is shown until
        // the presenter answers.
        showDialog(null);
        loginPre.joinClassGroup(groupId);
    }
}
