/*
 * Lets the user create or edit an address, with a bottom dialog for picking the region step by
 * step. initData fills the form when a "data" bundle is passed, and that also turns on the delete
 * button. Opening the region picker asks LoginPre for provinces. Each answer comes back through
 * success by flag, is turned into sorted City lists and is pushed into the AddressSelector. Each
 * pick then requests the next level, until the county pick writes the joined name into diquText.
 * Save checks four fields before sending the form; flags 174 and 334 close the screen with result
 * 1000 on success.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.qqtheme.framework.widget.WheelView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.City;
import com.dalvirex.shufa.bean.Dingwei2Bean;
import com.dalvirex.shufa.bean.Dingwei3Bean;
import com.dalvirex.shufa.bean.DingweiBean;
import com.dalvirex.shufa.myview.FlowRadioGroup;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.mic.adressselectorlib.AddressSelector;
import com.mic.adressselectorlib.CityInterface;
import com.mic.adressselectorlib.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressLint("WrongConstant")
public class AddAddressActivity extends ShufaActivity {

    @Bind(R.id.common_right_title)
    TextView addBtn;
    @Bind(R.id.diquText)
    TextView diquText;
    @Bind(R.id.dizhiEdit)
    EditText dizhiEdit;
    @Bind(R.id.userName)
    EditText userName;
    @Bind(R.id.phoneEdit)
    EditText phoneEdit;
    @Bind(R.id.dizhi_yuyin)
    ImageView dizhi_yuyin;
    @Bind(R.id.address_position)
    TextView address_position;
    @Bind(R.id.img_phonelist)
    ImageView img_phonelist;
    @Bind(R.id.swh_jianti)
    Switch swh_jianti;

    /**
     * Created in initView. Every request below goes through it, and its answers arrive in success
     * or onFaild.
     */
    LoginPre loginPre;

    private WheelView wheelView_province;
    private WheelView wheelView_city;
    private WheelView wheelView_conunty;

    /**
     * Raw server rows for each level. The name lookups in the item listener map a picked City back
     * to an index here to read its id.
     */
    private List<DingweiBean.ResultBean> provinceList = new ArrayList<DingweiBean.ResultBean>();
    private List<Dingwei2Bean.ResultBean> cityList = new ArrayList<Dingwei2Bean.ResultBean>();
    private List<Dingwei3Bean.ResultBean> countryList = new ArrayList<Dingwei3Bean.ResultBean>();
    private List<String> string_province = new ArrayList<String>();
    private List<String> string_city = new ArrayList<String>();
    private List<String> string_county = new ArrayList<String>();
    String provinceId = "";
    String cityId = "";
    String countyId = "";
    private AddressSelector addressSelector;
    private Dialog dialog;
    String type = "0"; //0 代表选择省市区 1是选择国家　海外
    /**
     * cities1, cities2 and cities3 hold the sorted provinces, cities and counties shown in the
     * selector. cities4 is the list used when type is "1".
     */
    private ArrayList<City> cities1 = new ArrayList<>();
    private ArrayList<City> cities2 = new ArrayList<>();
    private ArrayList<City> cities3 = new ArrayList<>();
    private ArrayList<City> cities4 = new ArrayList<>();

    private String addressId = "";  //地址id  进入该界面时如果有 则说明是修改地址信息的 没有是新增

    @Override
    public void initData() {
        setTitleText("新建地址");
        // A "data" bundle means an existing address is being edited. Without one, addressId stays
        // "" and the form starts empty.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            addBtn.setText("删除");
            addBtn.setVisibility(View.VISIBLE);
            addBtn.setTextColor(Color.parseColor("#999999"));
            addressId = bundle.getString("id", "");
            diquText.setText(bundle.getString("diqu", ""));
            dizhiEdit.setText(bundle.getString("dizhi", ""));
            userName.setText(bundle.getString("name", ""));
            phoneEdit.setText(bundle.getString("phone", ""));
            // Only the exact string "1" checks the default switch; a missing key gives "" and
            // leaves it off.
            swh_jianti.setChecked(bundle.getString("isdefault", "").equals("1"));
        }
    }

    @Override
    public void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        loginPre = new LoginPre(this);
    }

    /**
     * Focuses the detail-address field, opens the keyboard and puts the cursor at the end, so
     * typed text is appended to any prefilled address.
     */
    @OnClick(R.id.dizhi_yuyin)
    public void dizhi_v() {
        jiaodian_v(dizhiEdit);
        UIUtils.openKeybord(dizhiEdit, this);
        dizhiEdit.setSelection(dizhiEdit.length());
    }

    @OnClick(R.id.address_position)
    public void dingwei_v() {
        UIUtils.showToastSafe("定位");
    }

    @OnClick(R.id.img_phonelist)
    public void phonelist_v() {
        UIUtils.showToastSafe("电话簿");
    }

    /**
     * Shown only when editing. The loading dialog stays up until success or onFaild dismisses it.
     */
    @OnClick(R.id.common_right_title)
    public void baocun_v() {
        showDialog(null);
        loginPre.delMemberAddress(addressId);
    }

    /**
     * Checks run in form order and stop at the first empty field with a toast. Only an exact empty
     * string fails, so text made only of spaces passes.
     */
    @OnClick(R.id.save)
    public void baocun_v2() {
        if ("".equals(diquText.getText().toString())) {
            UIUtils.showToastSafe("请选择地区");
            return;
        }
        if ("".equals(dizhiEdit.getText().toString())) {
            UIUtils.showToastSafe("请输入详细地址");
            return;
        }
        if ("".equals(userName.getText().toString())) {
            UIUtils.showToastSafe("请输入姓名");
            return;
        }
        if ("".equals(phoneEdit.getText().toString())) {
            UIUtils.showToastSafe("请输入手机号");
            return;
        }

        // addressId is "" for a new address. The default flag is sent as "1" when the switch is on
        // and "0" otherwise.
        showDialog(null);
        loginPre.saveMemberAddressNew(diquText.getText().toString(), dizhiEdit.getText().toString(),
                userName.getText().toString(), phoneEdit.getText().toString(), addressId, swh_jianti.isChecked() ? "1" : "0");
    }


    /**
     * The dialog is built only on the first tap and then reused, so picker state and the
     * listener's saved names carry over between openings. Each opening resets the selector to the
     * province list.
     */
    @OnClick(R.id.diquText)
    public void diqu_v() {
        if (dialog == null) {
            address_v2();
        }
        addressSelector.updateUI(cities1);
        dialog.show();
    }

    /**
     * Builds the bottom-anchored picker dialog. It defaults to the domestic mode (type "0"),
     * starts the province request, then adds the hot-list header and the selector listeners. The
     * two mode tabs switch type and rebuild the hot list.
     */
    private void address_v2() {
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_select_address, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(layout);
        Window dialogWinodw = dialog.getWindow();
        dialogWinodw.setGravity(Gravity.BOTTOM);
        LinearLayout rl_bottom = (LinearLayout) layout.findViewById(R.id.rl_bottom);
        final TextView tv_haiwai = (TextView) layout.findViewById(R.id.tv_haiwai);
        final TextView tv_zgdl = (TextView) layout.findViewById(R.id.tv_zgdl);
        ImageView address_close = (ImageView) layout.findViewById(R.id.address_close);
        addressSelector = (AddressSelector) layout.findViewById(R.id.address);
        tv_haiwai.setSelected(false);
        tv_zgdl.setSelected(true);
        type = "0";
        final View remenView = LayoutInflater.from(this).inflate(R.layout.item_remen, null);
        final FlowRadioGroup hot_gridView = (FlowRadioGroup) remenView.findViewById(R.id.hot_gridView);
        final TextView tv_remen = (TextView) remenView.findViewById(R.id.tv_remen);
        tv_remen.setText("热门城市");
        // The province answer arrives later in sheng_v, which fills cities1 and refreshes the
        // selector.
        setData();
        initremen(hot_gridView, addressSelector, remenView);

        initaddressSelector(addressSelector, remenView);

        tv_haiwai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the tab already selected returns at once, so the hot list is not
                // rebuilt and the header is not added again.
                if (type.equals("1"))
                    return;
                tv_haiwai.setSelected(true);
                tv_zgdl.setSelected(false);
                tv_remen.setText("热门地区/国家");
                type = "1";
                initremen(hot_gridView, addressSelector, remenView);
                addressSelector.updateUI(cities4);
            }
        });

        tv_zgdl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("0"))
                    return;
                tv_haiwai.setSelected(false);
                tv_zgdl.setSelected(true);
                tv_remen.setText("热门城市");
                type = "0";
                initremen(hot_gridView, addressSelector, remenView);
                addressSelector.updateUI(cities1);
            }
        });

        address_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Sets the panel width with LjUtils and then pushes it 300 pixels down from the top of its
        // FrameLayout parent.
        rl_bottom.setLayoutParams(LjUtils.setWidth_v(this, rl_bottom, 100, 0));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rl_bottom.getLayoutParams();
        params.setMargins(0, 300, 0, 0);
        rl_bottom.setLayoutParams(params);
    }

    private void setData() {
        selAllProvince();
    }

    /**
     * Rebuilds the hot list from cities1 or cities4, depending on type, using whatever that list
     * holds at call time. Tapping any entry hides the hot section and calls updateUI2 with the
     * whole list and index 0.
     */
    private void initremen(final FlowRadioGroup hot_gridView, final AddressSelector addressSelector, final View remenView) {
        remenView.findViewById(R.id.remenliner2).setVisibility(View.VISIBLE);
        remenView.findViewById(R.id.hot_gridView).setVisibility(View.VISIBLE);
        int size = 0;
        List<City> hot_cities = new ArrayList<City>();
        // Copies the list so that building the entries does not iterate the live field.
        hot_cities.addAll(type.equals("0") ? cities1 : cities4);
        hot_gridView.removeAllViews();
        for (size = 0; size < hot_cities.size(); size++) {
            addBlackView2(AddAddressActivity.this, hot_gridView, hot_cities.get(size).getCityName())
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            remenView.findViewById(R.id.remenliner2).setVisibility(View.GONE);
                            remenView.findViewById(R.id.hot_gridView).setVisibility(View.GONE);
                            if (type.equals("0"))
                                addressSelector.updateUI2(cities1, 0);
                            else addressSelector.updateUI2(cities4, 0);
                        }
                    });
        }
        // Attaches the rebuilt header to the selector; this runs on every call.
        addressSelector.addHeader(remenView);
    }

    /**
     * Item index 0 to 2 is the level picked. Each pick stores the chosen id and requests the next
     * level, whose answer fills the next cities list in success.
     */
    private void initaddressSelector(AddressSelector addressSelector, final View remenView) {
        addressSelector.setTabAmount(3);
        addressSelector.setOnItemClickListener(new OnItemClickListener() {
            // Kept by the listener across picks so the name can be built level by level. For
            // example, provinces "P", city "C" and county "D" give "PCD" in diquText.
            String[] cityname = {""};
            String provinceName = "";

            @Override
            public void itemClick(AddressSelector selector, CityInterface city, int i) {
                switch (i) {
                    case 0://省
                        provinceName = city.getCityName();
                        cityname[0] = provinceName;
                        remenView.findViewById(R.id.hot_gridView).setVisibility(View.GONE);
                        remenView.findViewById(R.id.remenliner2).setVisibility(View.GONE);
                        // Matches on name because cities1 is sorted and does not follow
                        // provinceList order. j is the index in provinceList that selAllCity
                        // needs.
                        for (int j = 0; j < cities1.size(); j++) {
                            if (city.getCityName().equals(provinceList.get(j).getProvinceName())) {
                                provinceId = provinceList.get(j).getProvinceId();
                                selAllCity(j);
                                break;
                            }
                        }
                        break;
                    case 1://市
                        // Starts again from the saved province name, so picking a different city
                        // after going back does not keep the old city.
                        cityname[0] = provinceName + city.getCityName();
                        for (int j = 0; j < cities2.size(); j++) {
                            if (city.getCityName().equals(cityList.get(j).getCityName())) {
                                cityId = cityList.get(j).getCityId();
                                selAllCountry(j);
                                break;
                            }
                        }
                        break;
                    case 2://县
                        // The county is the last level: its name completes the text, and the
                        // dialog closes.
                        cityname[0] = cityname[0] + city.getCityName();
                        for (int j = 0; j < cities3.size(); j++) {
                            if (city.getCityName().equals(countryList.get(j).getCounty_name())) {
                                countyId = countryList.get(j).getCounty_id();
                                selAllCountry(j);
                                break;
                            }
                        }
                        diquText.setText(cityname[0]);
                        dialog.dismiss();
                        break;
                    case 3:
                        diquText.setText(cityname[0] + city.getCityName());
                        dialog.dismiss();
                        break;
                }
            }
        });
        // Going back to a tab reloads that level's list. Tab 0 also shows the hot section again,
        // which a province pick hid.
        addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                switch (tab.getIndex()) {
                    case 0://选择完后切换到省页面
                        remenView.findViewById(R.id.hot_gridView).setVisibility(View.VISIBLE);
                        remenView.findViewById(R.id.remenliner2).setVisibility(View.VISIBLE);
                        selector.setCities(type.equals("0") ? cities1 : cities4);
                        break;
                    case 1://选择完后切换到市页面
                        selector.setCities(type.equals("0") ? cities2 : cities3);
                        break;
                    case 2://选择完后切换到区页面
                        selector.setCities(type.equals("0") ? cities3 : cities2);
                        break;
                }
            }

            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {

            }
        });
    }

    /**
     * Makes a 13sp dark-grey label, adds it to the FlowRadioGroup and returns it so the caller can
     * attach a click listener.
     */
    public TextView addBlackView2(Context context, final FlowRadioGroup rg, String Text) {
        TextView textView = new TextView(context);
        textView.setText(Text);
        textView.setTextSize(13);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setPadding(30, 20, 30, 20);
        rg.addView(textView);
        return textView;
    }

    private void selAllProvince() {
        loginPre.getSheng();
    }

    /**
     * The bounds check skips the request when x is beyond the loaded provinces.
     */
    private void selAllCity(int x) {
        if (x < provinceList.size()) {
            loginPre.getShi(provinceList.get(x).getProvinceId() + "");
        }
    }

    private void selAllCountry(int x) {
        if (x < cityList.size()) {
            loginPre.getXian(cityList.get(x).getCityId() + "");
        }
    }

    /**
     * Every answer dismisses the loading dialog first, whatever the flag. Flags without a case are
     * only passed to the base class.
     */
    @Override
    public void success(Object result, int flag) {
        super.success(result, flag);
        dismissDialog();
        switch (flag) {
            case 174:
                sheng_v1(result);
                break;
            case 334:
                sheng_v11(result);
                break;
            case 118://获取省
                sheng_v(result);
                break;
            case 119://获取市
                shi_v(result);
                break;
            case 120://获取县
                xian_v(result);
                break;
        }
    }

    /**
     * On success, sets result code 1000 and closes the screen; otherwise shows the server message.
     */
    private void sheng_v11(Object result) {
        BaseBean bean = (BaseBean) result;
        if (bean.isSuccess()) {
            setResult(1000);
            finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Same handling as sheng_v11: result 1000 and finish on success, or a toast with the server
     * message.
     */
    private void sheng_v1(Object result) {
        BaseBean bean = (BaseBean) result;
        if (bean.isSuccess()) {
            setResult(1000);
            finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Turns province rows into City items, computes their initials and sorts them before showing
     * them.
     */
    private void sheng_v(Object result) {
        DingweiBean bean = (DingweiBean) result;
        if (bean.isSuccess()) {
            // An empty result returns early, leaving the previous lists and selector as they were.
            if (bean.getResult().size() < 1) {
                return;
            }
            provinceList.clear();
            string_city.clear();
            provinceList.addAll(bean.getResult());
            cities1.clear();
            for (int i = 0; i < provinceList.size(); i++) {
                City city = new City();
                city.setId(provinceList.get(i).getProvinceId());
                city.setName(provinceList.get(i).getProvinceName());
                city.setInitial();
                cities1.add(city);
                Log.e("排序", city.getCityName() + ": " + city.getInitial());
            }
            sort(cities1);
            for (City p : cities1) {
                Log.e("排序", p.getCityName() + ": " + p.getInitial());
            }
            addressSelector.updateUI(cities1);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Replaces the city lists and shows them on the current selector tab with setCities, not
     * updateUI.
     */
    private void shi_v(Object result) {
        Dingwei2Bean bean = (Dingwei2Bean) result;
        if (bean.isSuccess()) {
            if (bean.getResult().size() < 1) {
                return;
            }
            cityList.clear();
            string_city.clear();
            cityList.addAll(bean.getResult());
            cities2.clear();
            for (int i = 0; i < cityList.size(); i++) {
                City city = new City();
                city.setId(cityList.get(i).getCityId());
                city.setName(cityList.get(i).getCityName());
                city.setInitial();
                cities2.add(city);
                Log.e("排序", city.getCityName() + ": " + city.getInitial());
            }
            sort(cities2);
            for (City p : cities2) {
                Log.e("排序", p.getCityName() + ": " + p.getInitial());
            }
            addressSelector.setCities(cities2);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Orders by initial, with "#" always last, and by name within the same initial. For example,
     * initials "B", "#" and "A" come out as A, B, #. Names are compared by String.compareTo, which
     * orders by UTF-16 code units.
     */
    public void sort(List<City> list) {
        Collections.sort(list, new Comparator<City>() {
            @Override
            public int compare(City o1, City o2) {
                if (o1.getInitial().equals(o2.getInitial())) {
                    return o1.getCityName().compareTo(o2.getCityName());
                } else {
                    if ("#".equals(o1.getInitial())) {
                        return 1;
                    } else if ("#".equals(o2.getInitial())) {
                        return -1;
                    } else {
                        return o1.getInitial().compareTo(o2.getInitial());
                    }
                }
            }
        });
    }

    /**
     * Same steps as shi_v for counties: clear, convert, sort and show on the current tab. An empty
     * result keeps the old lists.
     */
    private void xian_v(Object result) {
        Dingwei3Bean bean = (Dingwei3Bean) result;
        if (bean.isSuccess()) {
            if (bean.getResult().size() < 1) {
                return;
            }
            countryList.clear();
            string_county.clear();
            countryList.addAll(bean.getResult());
            cities3.clear();
            for (int i = 0; i < countryList.size(); i++) {
                City city = new City();
                city.setId(countryList.get(i).getCounty_id());
                city.setName(countryList.get(i).getCounty_name());
                city.setInitial();
                cities3.add(city);
                Log.e("排序", city.getCityName() + ": " + city.getInitial());
            }
            sort(cities3);
            for (City p : cities3) {
                Log.e("排序", p.getCityName() + ": " + p.getInitial());
            }
            addressSelector.setCities(cities3);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Dismisses the loading dialog so a failed request does not leave it on screen.
     */
    @Override
    public void onFaild(int flag, boolean isNetError, Throwable t) {
        super.onFaild(flag, isNetError, t);
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_add_address;
    }
}
