/*
 * Profile editing screen: it loads the member's data through loginPre, lets the user change
 * avatar, nickname, sex, region, school and grade/class, and sends everything with one modifyInfo
 * call. The region is chosen in a bottom sheet holding an AddressSelector that is fed one level at
 * a time: a province click requests cities, a city click requests counties, and each reply comes
 * back through success, which rebuilds cities1, cities2 or cities3 and pushes it into the
 * selector. The school and class popups create their wheels first and then request data, and the
 * replies fill those wheels. provinceId, cityId, countyId and xuexiaoId are shared state, written
 * by the pickers and by the member-info reply and read by the save button and the school request.
 */
package com.dalvirex.shufa.activity.my;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.qqtheme.framework.widget.WheelView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.NKLTakePhotoActivity;
import com.dalvirex.shufa.bean.City;
import com.dalvirex.shufa.bean.Dingwei2Bean;
import com.dalvirex.shufa.bean.Dingwei3Bean;
import com.dalvirex.shufa.bean.DingweiBean;
import com.dalvirex.shufa.bean.MyInfoBean;
import com.dalvirex.shufa.bean.NianjiBean;
import com.dalvirex.shufa.bean.SchoolBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.FlowRadioGroup;
import com.dalvirex.shufa.myview.MyAreaSelectPopupWindow2;
import com.dalvirex.shufa.myview.MyAreaSelectPopupWindow3;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.utils.ToImg;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.TResult;
import com.mic.adressselectorlib.AddressSelector;
import com.mic.adressselectorlib.CityInterface;
import com.mic.adressselectorlib.OnItemClickListener;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Layout and lifecycle hooks come from the base class. initData calls loginPre, so the base class
 * must run initView before initData.
 */
public class ZiliaoActivity extends NKLTakePhotoActivity {

    /**
     * Bound views, filled by the generated binder from these ids and nulled again on unbind.
     */
    @Bind(R.id.userName)
    TextView userName;
    @Bind(R.id.nanSex)
    RadioButton nanSex;
    @Bind(R.id.nvSex)
    RadioButton nvSex;
    @Bind(R.id.addressText)
    TextView addressText;
    @Bind(R.id.userid)
    TextView userid;
    @Bind(R.id.tv_sex)
    TextView tv_sex;
    @Bind(R.id.img_sex)
    ImageView img_sex;
    @Bind(R.id.baocunBtn)
    LinearLayout baocunBtn;
    @Bind(R.id.touxiang)
    CircleImageView touxiang;
    @Bind(R.id.xuexiaoText)
    TextView xuexiaoText;
    @Bind(R.id.banjiText)
    TextView banjiText;

    /**
     * Avatar file chosen in this session. The empty string means no new avatar, and save then
     * sends no file. onActivityResult and takeSuccess set it.
     */
    private String headpath = "";
    /**
     * Region bottom sheet, built once in address_v2 and reused on every tap of addressText.
     */
    private Dialog dialog;
    /**
     * Sex bottom sheet, built once in sex_v2.
     */
    private Dialog dialog2;
    private Dialog dialog3;

    /**
     * Wheels are taken from the school and class popups when those open, and are filled later by
     * replies 121, 122 and 123.
     */
    private WheelView wheelView_banji;
    private WheelView wheelView_city;
    private WheelView wheelView_conunty;
    private WheelView wheelView_nianji;
    private WheelView wheelView_province;
    private WheelView wheelView_school;

    /**
     * Selects the top-level data source. "0" uses the province list cities1, and "1" uses cities4.
     * The region sheet's two tabs switch it, and initremen, onTabSelected and the hot chips read
     * it.
     */
    String type = "0";

    @Override
    public int setLayoutId() {
        return R.layout.activity_ziliao;
    }

    @Override
    public void initData() {
        setTitleText("个人信息");
        sex_v2();
        address_v2();
        loginPre.getMemeberInfo();
        activity = this;
    }

    @Bind(R.id.mysexliner)
    LinearLayout mysexliner;

    /**
     * Builds the sex sheet once. Either choice writes both radio buttons, so nanSex.isChecked() on
     * save reflects the last pick. It also updates the visible label and icon.
     */
    public void sex_v2() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_sex, null);
        dialog2 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog2.setContentView(view);
        Window dialogWindow = dialog2.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout rl_bottom = (LinearLayout) view.findViewById(R.id.rl_bottom);
        LinearLayout cancelliner = (LinearLayout) view.findViewById(R.id.cancelliner);
        LinearLayout manliner = (LinearLayout) view.findViewById(R.id.manliner);
        LinearLayout womanliner = (LinearLayout) view.findViewById(R.id.womanliner);
        cancelliner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        // Dismisses first, then updates the row, so the sheet closes even if a later step fails.
        manliner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
                nanSex.setChecked(true);
                nvSex.setChecked(false);
                tv_sex.setText("男");
                img_sex.setImageDrawable(getDrawable(R.mipmap.sex_man));
            }
        });
        womanliner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
                nvSex.setChecked(true);
                nanSex.setChecked(false);
                tv_sex.setText("女");
                img_sex.setImageDrawable(getDrawable(R.mipmap.sex_woman));
            }
        });
        rl_bottom.setLayoutParams(LjUtils.setWidth_v(ZiliaoActivity.this, rl_bottom, 100, 0));
    }

    private AddressSelector addressSelector;

    /**
     * Builds the region sheet: a tab pair for the two data sources, a hot-list header view2
     * inflated once and reused, and the AddressSelector. Tab clicks flip type, rebuild the hot
     * chips and reset the selector to that source's top-level list.
     */
    private void address_v2() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_address, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout rl_bottom = (LinearLayout) view.findViewById(R.id.rl_bottom);
        TextView tv_haiwai = (TextView) view.findViewById(R.id.tv_haiwai);
        TextView tv_zgdl = (TextView) view.findViewById(R.id.tv_zgdl);
        ImageView closeImage = (ImageView) view.findViewById(R.id.address_close);
        addressSelector = (AddressSelector) view.findViewById(R.id.address);
        tv_haiwai.setSelected(false);
        tv_zgdl.setSelected(true);
        type = "0";
        final View view2 = LayoutInflater.from(this).inflate(R.layout.item_remen, null);
        final FlowRadioGroup hot_gridView = (FlowRadioGroup) view2.findViewById(R.id.hot_gridView);
        final TextView tv_remen = (TextView) view2.findViewById(R.id.tv_remen);
        tv_remen.setText("热门城市");
        // initremen reads cities1 right after this line. Its chips are whatever cities1 holds at
        // that moment, because sheng_v later calls updateUI but does not rebuild the chips.
        setData();
        initremen(hot_gridView, addressSelector, view2);
        initaddressSelector(addressSelector, view2);
        tv_haiwai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already active returns early, so the chips and selector
                // are not rebuilt for nothing.
                if (type.equals("1")) {
                    return;
                }
                tv_haiwai.setSelected(true);
                tv_zgdl.setSelected(false);
                tv_remen.setText("热门地区/国家");
                ZiliaoActivity.this.type = "1";
                initremen(hot_gridView, addressSelector, view2);
                addressSelector.updateUI(cities4);
            }
        });
        tv_zgdl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("0")) {
                    return;
                }
                tv_haiwai.setSelected(false);
                tv_zgdl.setSelected(true);
                tv_remen.setText("热门城市");
                ZiliaoActivity.this.type = "0";
                initremen(hot_gridView, addressSelector, view2);
                addressSelector.updateUI(cities1);
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rl_bottom.setLayoutParams(LjUtils.setWidth_v(ZiliaoActivity.this, rl_bottom, 100, 100));
        // The layout params are read back after setWidth_v so that only the top margin changes and
        // the computed width is kept. The 300 is in pixels, not dp.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rl_bottom.getLayoutParams();
        layoutParams.setMargins(0, 300, 0, 0);//4个参数按顺序分别是左上右下
        rl_bottom.setLayoutParams(layoutParams);
    }

    private List<DingweiBean.ResultBean> provinceList = new ArrayList<>();
    private List<Dingwei2Bean.ResultBean> cityList = new ArrayList<>();
    private List<Dingwei3Bean.ResultBean> countryList = new ArrayList<>();

    private ArrayList<City> cities1 = new ArrayList<>();
    private ArrayList<City> cities2 = new ArrayList<>();
    private ArrayList<City> cities3 = new ArrayList<>();
    private ArrayList<City> cities4 = new ArrayList<>();

    private void setData() {
        selAllProvince();
    }

    /**
     * Shows the header rows, copies the active top-level list (cities1 for type "0", otherwise
     * cities4), clears the flow group and adds one text chip per entry, in list order.
     */
    private void initremen(FlowRadioGroup hot_gridView, AddressSelector addressSelector, View viewa) {
        viewa.findViewById(R.id.remenliner2).setVisibility(View.VISIBLE);
        viewa.findViewById(R.id.hot_gridView).setVisibility(View.VISIBLE);
        List<City> city = new ArrayList<>();
        if (type.equals("0")) {
            city.addAll(cities1);
        } else {
            city.addAll(cities4);
        }
        hot_gridView.removeAllViews();
        for (int i = 0; i < city.size(); i++) {
            // Tapping any chip hides the header and calls updateUI2 with the whole active list and
            // index 0. The handler does not use the tapped chip's name.
            addBlackView2(ZiliaoActivity.this, hot_gridView, city.get(i).getCityName()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewa.findViewById(R.id.remenliner2).setVisibility(View.GONE);
                    viewa.findViewById(R.id.hot_gridView).setVisibility(View.GONE);
                    if (type.equals("0")) {
                        addressSelector.updateUI2(cities1, 0);
                    } else {
                        addressSelector.updateUI2(cities4, 0);
                    }
                }
            });
        }

        // Attaches the header to the selector. The tab handlers call initremen again, so addHeader
        // runs once for every rebuild.
        addressSelector.addHeader(viewa);
    }

    /**
     * Sets up the selector's three levels. An item click resolves the picked name to an id, stores
     * it and requests the next level. A tab click shows the list for that level again.
     */
    private void initaddressSelector(AddressSelector addressSelector, final View view) {
//导航栏数量
        addressSelector.setTabAmount(3);

        // A one-element array lets the anonymous listener keep mutable text across clicks. Level 0
        // resets it, level 1 restarts from the province, level 2 appends: "A", "B", "C" gives "ABC".
        final String[] cityname = {""};
        addressSelector.setOnItemClickListener(new OnItemClickListener() {
            String provinceName = "";

            @Override
            public void itemClick(AddressSelector selector, CityInterface city, int index) {
                // index is the level of the clicked list: 0 province, 1 city, 2 county.
                switch (index) {
                    case 0://redio---省
                        provinceName = city.getCityName();
                        cityname[0] = provinceName;
                        view.findViewById(R.id.hot_gridView).setVisibility(View.GONE);
                        view.findViewById(R.id.remenliner2).setVisibility(View.GONE);

                        // The match is by name because cities1 is sorted while provinceList keeps
                        // server order, so their positions differ. Both lists are built
                        // one-for-one from the same reply in sheng_v and have equal size. i is the
                        // provinceList position, which selAllCity expects.
                        for (int i = 0; i < cities1.size(); i++) {
                            if (city.getCityName().equals(provinceList.get(i).getProvinceName())) {
                                provinceId = provinceList.get(i).getProvinceId();
                                selAllCity(i);
                                break;
                            }
                        }
                        break;

                    case 1://redio---市
                        cityname[0] = provinceName + city.getCityName();
                        // Same name lookup for cities, against cityList from shi_v. ii is a
                        // cityList position, as selAllCountry expects.
                        for (int ii = 0; ii < cities2.size(); ii++) {
                            if (city.getCityName().equals(cityList.get(ii).getCityName())) {
                                cityId = cityList.get(ii).getCityId();
                                selAllCountry(ii);
                                break;
                            }
                        }
                        break;

                    case 2://redio---县，区
                        cityname[0] = cityname[0] + city.getCityName();
                        // If no county name matches, countyId keeps its previous value, but
                        // addressText is still overwritten with the composed name.
                        for (int ii = 0; ii < cities3.size(); ii++) {
                            if (city.getCityName().equals(countryList.get(ii).getCounty_name())) {
                                countyId = countryList.get(ii).getCounty_id();
                                selAllCountry(ii);
                                break;
                            }
                        }
                        addressText.setText(cityname[0]);

                        dialog.dismiss();
                        break;
                    case 3://redio---街道
                        addressText.setText(cityname[0] + city.getCityName());
                        dialog.dismiss();
                        break;

                }
            }
        });

        //点击tab后更新页面逻辑
        addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                ArrayList<City> mCity;
                switch (tab.getIndex()) {

                    case 0://点击第一个tab，显示省份数据
                        view.findViewById(R.id.hot_gridView).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.remenliner2).setVisibility(View.VISIBLE);
                        if (type.equals("0")) {
                            mCity = cities1;
                        } else {
                            mCity = cities4;
                        }
                        break;

                    case 1://点击第二个tab，显示市数据
                        if (type.equals("0")) {
                            mCity = cities2;
                        } else {
                            mCity = cities3;
                        }
                        break;

                    case 2://点击第三个tab，显示县数据
                        if (type.equals("0")) {
                            mCity = cities3;
                        } else {
                            mCity = cities2;
                        }
                        break;

                    default:
                        return;
                }
                selector.setCities(mCity);
            }

            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {

            }
        });
    }

    /**
     * Creates one hot-city chip, adds it to the group and returns it so the caller can attach the
     * click listener. setTextSize uses sp, and the padding is in pixels.
     */
    public TextView addBlackView2(Context context, FlowRadioGroup group, String item) {
        TextView textView = new TextView(context);
        textView.setText(item);
        textView.setTextSize(13);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setPadding(30, 20, 30, 20);
        group.addView(textView);
        return textView;
    }

    /**
     * Request helper created in initView. Its replies come back through success and onFaild with a
     * numeric tag.
     */
    LoginPre loginPre;

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @OnClick({R.id.touxiang, R.id.addressText, R.id.mysexliner, R.id.baocunBtn, R.id.anquanLinear, R.id.btnBack, R.id.xuexiaoText, R.id.banjiText, R.id.titleTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.anquanLinear:
                gotoActivity(AnquanActivity.class, null);
                break;
            case R.id.baocunBtn:
                // A save needs only a nickname and a region. School and class are not checked, and
                // the stored ids are sent as they are.
                if ("".equals(userName.getText().toString())) {
                    UIUtils.showToastSafe("请输入昵称");
                    return;
                }
                if ("".equals(addressText.getText().toString())) {
                    UIUtils.showToastSafe("请选择地区");
                    return;
                }
                // Shows the loading dialog. success or onFaild closes it when the modify reply
                // arrives.
                showDialog(null);
                File file = null;
                // Without a new avatar, file stays null. Otherwise ToImg.scal turns the picked
                // path into the file to upload.
                if (!"".equals(headpath)) {
                    file = ToImg.scal(headpath);
                }
                // Sex is sent as text taken from the radio state. The region and school ids come
                // from the last picker choice, or else from the member-info reply.
                loginPre.modifyInfo(file, userName.getText().toString(), nanSex.isChecked() ? "男" : "女", provinceId, cityId, countyId, xuexiaoId, banjiText.getText().toString(), banjiText.getText().toString());
                break;
            case R.id.mysexliner:
                dialog2.show();
                break;
            case R.id.addressText:
                // Resets the selector to the province list each time before the sheet opens, so it
                // always starts at level 0.
                addressSelector.updateUI(cities1);
                dialog.show();
                break;
            case R.id.touxiang:
                // Permissions are chained: camera first, then storage. Each missing permission
                // shows an explanation, asks and returns. onRequestPermissionsResult resumes the
                // chain with codes 200 and 201 and opens the album at the end.
                int checkCallPhonePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    DialogUtils.requestPermissions(this, "摄像头权限申请", "需要访问您的相机用于拍摄图片、录制短视频、扫一扫等功能");
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 200);
                    return;
                }
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    DialogUtils.requestPermissions(this, "读写存储权限申请", "需要读写设备上的照片及文件用于读取/写入图片、文件等功能");
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 201);
                    return;
                }
                toAlbum();
                break;
            case R.id.xuexiaoText:
                // School needs a region because xuexiao_v requests schools by countyId, and class
                // needs a school, so the pickers have to be used in order.
                if ("".equals(addressText.getText().toString())) {
                    UIUtils.showToastSafe("请先选择地区");
                    return;
                }
                xuexiao_v();
                break;
            case R.id.banjiText:
                if ("".equals(xuexiaoText.getText().toString())) {
                    UIUtils.showToastSafe("请先选择学校");
                    return;
                }
                banji_v();
                break;
        }
    }

    /**
     * Creates the school popup, reuses its first wheel for schools, then requests the schools of
     * countyId. Reply 121 fills that wheel through xuexiao_v2. The three wheel listeners are
     * empty, so only the confirm button acts.
     */
    private void xuexiao_v() {
        final MyAreaSelectPopupWindow2 areaPopupWindow = new MyAreaSelectPopupWindow2();
        areaPopupWindow.initPopupWindow(this, R.layout.activity_ziliao, new MyAreaSelectPopupWindow2.MyOnclickListener() {
            @Override
            public void onClick(View view) {
                areaPopupWindow.disMiss();
                // With no schools there is nothing to read at the selected index, so the empty
                // case stops here with a toast.
                if (schoolList.size() <= 0) {
                    UIUtils.showToastSafe("当前所在地没有学校");
                    return;
                }
                // The wheel items were built from schoolList in the same order, so the wheel index
                // is also the schoolList index. The id becomes a string through + "".
                xuexiaoId = schoolList.get(wheelView_school.getSelectedIndex()).getId() + "";
                xuexiaoText.setText(wheelView_school.getSelectedItem());
            }
        }, new MyAreaSelectPopupWindow2.MyOnWheelViewListener() {
            @Override
            public void onSelected(boolean invalidate, int selectedIndex, String item) {

            }
        }, new MyAreaSelectPopupWindow2.MyOnWheelViewListener() {
            @Override
            public void onSelected(boolean invalidate, int selectedIndex, String item) {

            }
        }, new MyAreaSelectPopupWindow2.MyOnWheelViewListener() {
            @Override
            public void onSelected(boolean invalidate, int selectedIndex, String item) {

            }
        });
        wheelView_school = areaPopupWindow.getWheelView_province();
        loginPre.getSchool(countyId);
    }

    /**
     * Creates the class popup. Its first wheel holds grades and its second holds classes. It then
     * sends both list requests behind the loading dialog, and replies 122 and 123 each fill their
     * own wheel.
     */
    private void banji_v() {
        final MyAreaSelectPopupWindow3 areaPopupWindow3 = new MyAreaSelectPopupWindow3();
        areaPopupWindow3.initPopupWindow(this, R.layout.activity_ziliao, new MyAreaSelectPopupWindow3.MyOnclickListener() {
            @Override
            public void onClick(View view) {
                areaPopupWindow3.disMiss();
                // If either list is empty, confirm only closes the popup and leaves the text and
                // ids as they were.
                if (nianjiList.size() <= 0 || banjiList.size() <= 0) {
                    return;
                }
                // nianjiId and banjiId store each entry's label, not a numeric id.
                nianjiId = nianjiList.get(wheelView_nianji.getSelectedIndex()).getLabel() + "";
                banjiId = banjiList.get(wheelView_banji.getSelectedIndex()).getLabel() + "";
                // The text joins both wheel items directly, for example grade "G3" and class "C2"
                // give "G3C2".
                banjiText.setText(wheelView_nianji.getSelectedItem() + wheelView_banji.getSelectedItem());
            }
        }, new MyAreaSelectPopupWindow3.MyOnWheelViewListener() {
            @Override
            public void onSelected(boolean invalidate, int selectedIndex, String item) {

            }
        }, new MyAreaSelectPopupWindow3.MyOnWheelViewListener() {
            @Override
            public void onSelected(boolean invalidate, int selectedIndex, String item) {

            }
        }, new MyAreaSelectPopupWindow3.MyOnWheelViewListener() {
            @Override
            public void onSelected(boolean invalidate, int selectedIndex, String item) {

            }
        });
        wheelView_banji = areaPopupWindow3.getWheelView_city();
        wheelView_nianji = areaPopupWindow3.getWheelView_province();
        showDialog(null);
        loginPre.getNianjiList();
        loginPre.getBanjiList();
    }

    /**
     * Links the album request started in toAlbum to the result check in onActivityResult.
     */
    private static final int REQUEST_CODE = 732;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            ArrayList<String> pathList = (ArrayList<String>) Album.parseResult(result);
            // An empty selection leaves headpath and the avatar as they were. Otherwise the first
            // path is used, because toAlbum allows only one.
            if (pathList.size() <= 0) {
                return;
            }
            headpath = pathList.get(0);
            Bitmap bm = BitmapFactory.decodeFile(headpath);
            touxiang.setImageBitmap(bm);
        }
    }

    /**
     * Takes a photo with the camera through TakePhoto, using compressConfig and imageUri from the
     * base class. The result arrives in takeSuccess.
     */
    public void toCameraSelect() {
        TakePhoto takePhoto = getTakePhoto();
        takePhoto.onEnableCompress(compressConfig, true);
        takePhoto.onPickFromCapture(imageUri);
    }

    /**
     * Gallery pick with crop through TakePhoto, using the same compression and cropOptions. It
     * also reports through takeSuccess.
     */
    public void toXiangceSelect() {
        TakePhoto takePhoto = getTakePhoto();
        takePhoto.onEnableCompress(compressConfig, true);
        takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
    }

    /**
     * Opens the album picker with single selection, three columns and a camera tile. The chosen
     * path comes back in onActivityResult under REQUEST_CODE.
     */
    public void toAlbum() {
        Album.album(this)
                .selectCount(1)
                .columnCount(3)
                .camera(true)
                .statusBarColor(Color.BLACK)
                .toolBarColor(Color.BLACK)
                .start(REQUEST_CODE);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The size log uses integer division, so 2500 bytes logs as 2.
        String path = result.getImage().getPath();
        Log.e("Size", "" + new File(path).length() / 1024);
        Log.e("suss", "takephoto:" + path);
        // Storing the path makes the next save upload this image.
        headpath = path;
        Bitmap bm = BitmapFactory.decodeFile(path);
        touxiang.setImageBitmap(bm);
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    /**
     * 获取所有省份
     */
    private void selAllProvince() {//获取省
        // The reply comes back as tag 118 and is handled in sheng_v.
        loginPre.getSheng();
    }

    /**
     * 获取所有市
     */
    private void selAllCity(int index) {//获取市
        // index is a provinceList position. Out-of-range values send no request. The reply tag 119
        // goes to shi_v.
        if (index < provinceList.size()) {
            loginPre.getShi(provinceList.get(index).getProvinceId() + "");
        }
    }

    /**
     * 获取所有县
     */
    private void selAllCountry(int index) {//获取区
        // index is a cityList position. Out-of-range values send no request. The reply tag 120
        // goes to xian_v.
        if (index < cityList.size()) {
            loginPre.getXian(cityList.get(index).getCityId() + "");
        }
    }

    /**
     * The ids are strings, empty until a picker choice or the member-info reply sets them.
     * modifyInfo sends whatever they hold at save time.
     */
    String provinceId = "";
    String cityId = "";
    String countyId = "";
    String xuexiaoId = "";
    String nianjiId = "";
    String banjiId = "";
    /**
     * Schools from reply 121, kept in the wheel's order so the selected index maps back to an id.
     */
    private List<SchoolBean.ResultBean> schoolList = new ArrayList<>();

    /**
     * dismissDialog runs on every reply, including ones no showDialog preceded. Tags: 118
     * provinces, 119 cities, 120 counties, 121 schools, 122 grades, 123 classes, 110 member info,
     * 111 modify. Any other tag is handled only by super.
     */
    @Override
    public void success(Object data, int requestTag) {
        // super handles the reply first. The switch then sends each known tag to its parser.
        super.success(data, requestTag);
        dismissDialog();
        switch (requestTag) {
            case 118://获取省
                sheng_v(data);
                break;
            case 119:
                shi_v(data);
                break;
            case 120:
                xian_v(data);
                break;
            case 121:
                xuexiao_v2(data);
                break;
            case 122:
                nianji_v(data, nianjiList, string_nianji, wheelView_nianji);
                break;
            case 123:
                nianji_v(data, banjiList, string_banji, wheelView_banji);
                break;
            case 110:
                login_v3(data);
                break;
            case 111:
                xiugai_v(data);
                break;
        }
    }

    /**
     * Grades and classes from replies 122 and 123. They share one bean type and one parser.
     */
    private List<NianjiBean.ResultBean> nianjiList = new ArrayList<>();
    private List<NianjiBean.ResultBean> banjiList = new ArrayList<>();

    /**
     * Schools of the chosen county, shown in the school popup's wheel in schoolList order.
     */
    private void xuexiao_v2(Object data) {
        // Both lists are cleared before refilling, so opening the popup again does not duplicate
        // entries. The wheel restarts at item 0.
        SchoolBean bean = (SchoolBean) data;
        if (bean.isSuccess()) {
            schoolList.clear();
            string_school.clear();
            schoolList.addAll(bean.getResult());
            for (SchoolBean.ResultBean school : schoolList) {
                string_school.add(school.getSchoolName());
            }
            wheelView_school.setItems(string_school, 0);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Grades or classes, shown by label in the grade/class popup's wheel in list order.
     */
    private void nianji_v(Object data, List<NianjiBean.ResultBean> list, List<String> strings, WheelView wheelView) {
        // One parser serves grades and classes. The caller passes the target list, the label list
        // and the wheel, so items and labels stay index-aligned.
        NianjiBean bean = (NianjiBean) data;
        if (bean.isSuccess()) {
            list.clear();
            strings.clear();
            list.addAll(bean.getResult());
            for (NianjiBean.ResultBean item : list) {
                strings.add(item.getLabel());
            }
            wheelView.setItems(strings, 0);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * On success the member info is fetched again, so the screen shows the values the server now
     * holds.
     */
    private void xiugai_v(Object data) {
        BaseBean bean = (BaseBean) data;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("修改成功");
            loginPre.getMemeberInfo();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Fills the screen from the member-info reply, saves the bean to preferences and stores the
     * ids, so a save without new picks resends the stored region and school.
     */
    private void login_v3(Object data) {
        MyInfoBean bean = (MyInfoBean) data;
        if (bean.isSuccess()) {
            SharePreferencesUtils.baocun(bean);
            ImagLoaderUtils.showImage(bean.getResult().getHeadImage(), touxiang);//图片
            // This check runs after showImage, so an empty or null URL ends with the default
            // drawable. A non-empty URL is also stored as "touxiang".
            if (bean.getResult().getHeadImage() == null || "".equals(bean.getResult().getHeadImage())) {
                touxiang.setImageResource(R.drawable.touxiang_img);
            } else {
                SharePreferencesUtils.put("touxiang", bean.getResult().getHeadImage());//头像
            }
            userName.setText(bean.getResult().getNickName());//昵称
            // A sex other than "男" takes the woman branch, and the label shows the raw value from
            // the reply.
            if ("男".equals(bean.getResult().getSex())) {//性别
                nanSex.setChecked(true);
                tv_sex.setText(bean.getResult().getSex());
                img_sex.setImageDrawable(getDrawable(R.mipmap.sex_man));
            } else {
                nvSex.setChecked(false);
                tv_sex.setText(bean.getResult().getSex());
                img_sex.setImageDrawable(getDrawable(R.mipmap.sex_woman));
            }
            userid.setText(bean.getResult().getPhone());//手机号
            // The three names are joined without separators, in the same form the region picker
            // writes.
            addressText.setText(bean.getResult().getProvinceName() + bean.getResult().getCityName() + bean.getResult().getCountyName());

            provinceId = bean.getResult().getProvinceId();
            cityId = bean.getResult().getCityId();
            countyId = bean.getResult().getCountyId();//地区ID

            xuexiaoText.setText(bean.getResult().getSchoolName());//学校
            xuexiaoId = bean.getResult().getSchool();//学校ID
            // banjiText gets only the grade from the reply.
            banjiText.setText(bean.getResult().getGrade());//年级

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private List<String> string_province = new ArrayList<>();
    private List<String> string_city = new ArrayList<>();
    private List<String> string_county = new ArrayList<>();
    private List<String> string_school = new ArrayList<>();
    private List<String> string_nianji = new ArrayList<>();
    private List<String> string_banji = new ArrayList<>();

    /**
     * An empty county list returns early and keeps the previous counties. Otherwise cities3 is
     * rebuilt one City per entry, sorted and given to the selector, while countryList keeps server
     * order for the name lookup.
     */
    private void xian_v(Object data) {
        Dingwei3Bean bean = (Dingwei3Bean) data;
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

            for (City city : cities3) {
                Log.e("排序", city.getCityName() + ": " + city.getInitial());
            }

            addressSelector.setCities(cities3);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * An empty city list returns early. Otherwise cities2 is rebuilt, sorted and shown, while
     * cityList keeps server order for the name lookup on click.
     */
    private void shi_v(Object data) {
        Dingwei2Bean bean = (Dingwei2Bean) data;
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

            for (City city : cities2) {
                Log.e("排序", city.getCityName() + ": " + city.getInitial());
            }
            addressSelector.setCities(cities2);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Sorts in place by initial, with "#" always last, then by name within an initial. For
     * example, initials B, #, A give A, B, #. Names compare by UTF-16 code units, not by
     * pronunciation.
     */
    public void sort(List<City> cityList) {
        Collections.sort(cityList, new Comparator<City>() {
            @Override
            public int compare(City lhs, City rhs) {
                //升序
                if (lhs.getInitial().equals(rhs.getInitial())) {
                    return lhs.getCityName().compareTo(rhs.getCityName());
                } else {
                    if ("#".equals(lhs.getInitial())) {
                        return 1;
                    } else if ("#".equals(rhs.getInitial())) {
                        return -1;
                    }
                    return lhs.getInitial().compareTo(rhs.getInitial());
                }
            }
        });
    }

    /**
     * An empty province list returns early. Otherwise cities1 is rebuilt and sorted, and updateUI
     * resets the selector to the province level.
     */
    private void sheng_v(Object data) {
        DingweiBean bean = (DingweiBean) data;
        if (bean.isSuccess()) {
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

            for (City city : cities1) {
                Log.e("排序", city.getCityName() + ": " + city.getInitial());
            }
            addressSelector.updateUI(cities1);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestTag, boolean netFaild, Throwable error) {
        // The loading dialog is closed on failure too, so a failed request does not leave it on
        // screen.
        super.onFaild(requestTag, netFaild, error);
        dismissDialog();
    }

    /**
     * Static reference to the most recently initialised instance, set in initData.
     */
    static ZiliaoActivity activity;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 200://摄像头权限
                // Closes the explanation dialog shown alongside the system request.
                DialogUtils.disMissDialog();
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // With the camera granted, storage is checked next. If it is missing, request
                    // 201 is sent and the album opens when that result arrives.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        DialogUtils.requestPermissions(this, "读写存储权限申请", "需要读写设备上的照片及文件用于读取/写入图片、文件等功能");
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 201);
                        return;
                    }
                    toAlbum();
                } else {
                    UIUtils.showToastSafe("您已拒绝获取相机权限，请在设置中更改");
                }
                break;
            case 201://读写存储权限
                DialogUtils.disMissDialog();
                // Only grantResults[0], the read-storage result, decides whether the album opens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toAlbum();
                } else {
                    UIUtils.showToastSafe("您已拒绝读写文件权限，请在设置中更改");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;

        }
    }

}
