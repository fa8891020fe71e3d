/*
 * This screen lets the user manage their account and app settings. It builds its bottom-sheet
 * dialogs lazily the first time each is opened, sends every server request through one LoginPre,
 * and handles every reply in success(), which picks a login_v* handler by numeric code. The field
 * x records which verification-code flow acted last (0 reset password, 1 check current phone, 2
 * bind new phone). The shared reply handlers for sending and checking codes use it to decide which
 * countdown to start or which step to move to. Three Handler/Runnable pairs run the countdowns on
 * the code buttons, and onResume refetches member and settings info every time the screen becomes
 * visible.
 */
package com.dalvirex.shufa.activity.my;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.verificationcodejavademo.widget.BlockPuzzleDialog;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.AddressListActivity;
import com.dalvirex.shufa.activity.home.WebNewActivity;
import com.dalvirex.shufa.activity.home.WebPdfActivity;
import com.dalvirex.shufa.activity.login.Login2Activity;
import com.dalvirex.shufa.adapter.ShebeiAdapter;
import com.dalvirex.shufa.adapter.UserAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.City;
import com.dalvirex.shufa.bean.GetSmsCountryListBean;
import com.dalvirex.shufa.bean.LoginBean;
import com.dalvirex.shufa.bean.MyInfoBean;
import com.dalvirex.shufa.bean.ShebeiBean;
import com.dalvirex.shufa.bean.ShezhiBean;
import com.dalvirex.shufa.bean.UserBean;
import com.dalvirex.shufa.myview.ActionSheetDialog;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.storage.db.DBManager;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.utils.zxing.android.CaptureActivity;
import com.mic.adressselectorlib.AddressSelector2;
import com.mic.adressselectorlib.CityInterface2;
import com.mic.adressselectorlib.OnItemClickListener2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 设置页面
 */
@SuppressLint("WrongConstant")
public class ShezhiActivity extends ShufaActivity {
    /**
     * Adapter for the device list sheet. It stays null until shebei_v2 runs, which is why the list
     * reply checks it before notifying.
     */
    ShebeiAdapter adapter;
    /**
     * Adapter for the saved-accounts sheet, created in user_v2 after getData_v2 has already filled
     * dataSource2.
     */
    UserAdapter adapter2;
    private TextView titleTv2_eidtphone;
    private LinearLayout editphoneLinear1;
    private LinearLayout editphoneLinear2;
    /**
     * code2Edit is assigned by both editpassword_v2 and editphone_v2, so it refers to the field in
     * whichever form was built last.
     */
    private EditText codeEdit, code2Edit;
    private TextView codeBtn;
    private LinearLayout code2Btn;
    private TextView diquText, diquText2;

    private EditText codeEdit3, code3Edit, code4Edit;
    private TextView code3Btn;
    private LinearLayout code4Btn;
    private TextView diquText3;
    private TextView codeBtn3;
    private EditText phoneEdit, phoneEdit3, passEdit3;
    private TextView phoneText1;
    /**
     * Holds the accounts saved under the "loginList" preference key. The list is cleared and
     * refilled in place so adapter2 keeps the same list reference.
     */
    List<UserBean> dataSource2 = new ArrayList<>();
    /**
     * Holds the devices from the device-list reply. login_v2 clears and refills it in place
     * because ShebeiAdapter was built around this exact list object.
     */
    List<ShebeiBean.ResultBean> dataSource = new ArrayList<>();
    /**
     * dialog is the country-code picker, built in initData. dialog2 to dialog5 are each null until
     * their builder method first runs; after that the same instance is shown again and keeps
     * whatever was typed into it.
     */
    private Dialog dialog, dialog2, dialog3, dialog4, dialog5;
    private TextView userName, userid;
    private CircleImageView touxiang;
    /**
     * Three separate slider-puzzle dialogs, one per flow. Each result listener knows which phone
     * field to read and which value of x to set.
     */
    private BlockPuzzleDialog blockPuzzleDialog;
    private BlockPuzzleDialog blockPuzzleDialog2;
    private BlockPuzzleDialog blockPuzzleDialog3;
    private AddressSelector2 addressSelector;
    /**
     * A JSON string resource in the GetSmsCountryListBean shape. login_v10 parses it and uses it
     * as the country list when the reply object is null.
     */
    private String areString = UIUtils.getString(R.string.areString);
    private ArrayList<City> cities1 = new ArrayList<>();
    /**
     * The country prefix sent with every code request. It starts at "86" and is replaced by the id
     * of the entry picked on tab 0 of the country selector, for example "852" when an entry with
     * prefix 852 is chosen.
     */
    private String areCode = "86";
    /**
     * Created in initView. initData sends a request through it straight away, so initView must
     * have run before initData.
     */
    LoginPre loginPre;

    /**
     * Each puzzle callback and each confirm button sets x before sending a request; dialog5's show
     * and dismiss listeners reset it to 1.
     */
    int x = 1;//1表示验证原手机号，2绑定新手机号，0修改密码

    ListView listView;
    MyListView listView2;
    Dialog dialog6;
    private Dialog dialog7;

    @Override
    public int setLayoutId() {
        return R.layout.activity_shezhi;
    }

    @Override
    public void initData() {
        setTitleText("设置");

        blockPuzzleDialog = new BlockPuzzleDialog(this);
        // The puzzle passes back a token once it is solved. Setting x before the request ensures
        // login_v6 starts the countdown for this button (x = 1 uses codeBtn). The current phone is
        // read from phoneText1, which exists because this puzzle is only opened from inside
        // dialog5.
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String token) {
                x = 1;
                showDialog(null);
                loginPre.getYanzhengma3(phoneText1.getText().toString(), "forget", token, areCode);
            }
        });
        blockPuzzleDialog2 = new BlockPuzzleDialog(this);
        // Second-step flow. It sends a code to the newly typed phone with the "register" scene,
        // and x = 2 makes login_v6 start the second countdown.
        blockPuzzleDialog2.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String token) {
                x = 2;
                showDialog(null);
                loginPre.getYanzhengma3(phoneEdit.getText().toString(), "register", token, areCode);
            }
        });
        blockPuzzleDialog3 = new BlockPuzzleDialog(this);
        // Password-reset flow. It sends a "forget" code to the phone typed in the password sheet,
        // and x = 0 makes login_v6 start the third countdown.
        blockPuzzleDialog3.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String token) {
                x = 0;
                showDialog(null);
                loginPre.getYanzhengma3(phoneEdit3.getText().toString(), "forget", token, areCode);
            }
        });

        LinearLayout exitLinear = (LinearLayout) findViewById(R.id.exitLinear);//退出登录
        LinearLayout editpasswordLinear = (LinearLayout) findViewById(R.id.editpasswordLinear);//修改密码
        LinearLayout editphoneLinear = (LinearLayout) findViewById(R.id.editphoneLinear);//修改手机号
        LinearLayout yuyanLinear = (LinearLayout) findViewById(R.id.yuyanLinear);//语言选择
        LinearLayout addressLinear = (LinearLayout) findViewById(R.id.addressLinear);//地址管理
        LinearLayout touxiangLinear = (LinearLayout) findViewById(R.id.touxiangLinear);//头像页面
        // Builds the switch sheet on the first tap only; later taps show the same dialog again.
        yuyanLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog3 == null)
                    edityuyan_v2();
                dialog3.show();
            }
        });
        editpasswordLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog4 == null)
                    editpassword_v2();
                dialog4.show();
            }
        });
        // The phone shown in step one is re-read from preferences on every open, because login_v8
        // may have changed it since the sheet was built.
        editphoneLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog5 == null)
                    editphone_v2();

                String user_phone = (String) SharePreferencesUtils.get("phone", "");
                phoneText1.setText(user_phone);
                dialog5.show();
            }
        });
        touxiangLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ZiliaoActivity.class, null);
            }
        });
        addressLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(AddressListActivity.class, null);
            }
        });
        // Request code 101 is matched in onActivityResult. If that screen returns RESULT_OK, this
        // screen also finishes with RESULT_OK.
        exitLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivityForResult(UserActivity.class, null, 101);
            }
        });

        touxiang = (CircleImageView) findViewById(R.id.touxiang);
        userName = (TextView) findViewById(R.id.userName);
        userid = (TextView) findViewById(R.id.userid);


        // The country picker is built before the request below, so addressSelector already exists
        // when login_v10 fills it with the reply.
        address_v2();
        showDialog(null);
        loginPre.getSmsCountryList();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    /**
     * 切换账号
     */
    public void user_v2() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_user2, null);
        dialog6 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog6.setContentView(view);
        dialog6.getWindow().setGravity(Gravity.BOTTOM);
        final LinearLayout shebeiLinear = (LinearLayout) view.findViewById(R.id.shebeiLinear);

        listView2 = (MyListView) view.findViewById(R.id.listView);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        LinearLayout exitLinear = (LinearLayout) view.findViewById(R.id.exitLinear);
        LinearLayout addLinear = (LinearLayout) view.findViewById(R.id.addLinear);
        // Sends the same logout request as the account-cancel row; login_v5 then clears local
        // session data.
        exitLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(null);
                loginPre.logOut();
            }
        });
        addLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(Login2Activity.class, null);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog6.dismiss();
            }
        });

        getData_v2();
        adapter2 = new UserAdapter(dataSource2);
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {//设置条目点击事件

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the account that is already active needs no request; the sheet just
                // closes with a toast.
                if (SharePreferencesUtils.get("phone", "").equals(dataSource2.get(position).getPhone())) {
                    UIUtils.showToastSafe("登录成功");
                    dialog6.dismiss();
                    return;
                }
                // The three branches are tried in order. A saved password triggers a login request
                // that login_vlogin finishes. A saved token is written straight into "uid" and
                // "phone" without contacting the server for a login. With neither, the login
                // screen opens prefilled with that phone.
                if (dataSource2.get(position).getPassword() != null && !dataSource2.get(position).getPassword().isEmpty()) {
                    showDialog(null);
                    loginPre.login(dataSource2.get(position).getPhone(), dataSource2.get(position).getPassword());
                } else if (dataSource2.get(position).getToken() != null && !dataSource2.get(position).getToken().isEmpty()) {
                    SharePreferencesUtils.put("uid", dataSource2.get(position).getToken());
                    SharePreferencesUtils.put("phone", dataSource2.get(position).getPhone());
                    // After the session keys are swapped, these two calls run the same post-login
                    // follow-ups that login_vlogin runs after a password login.
                    loginPre.refreshChannelId();
                    loginPre.denglubangding();
                    dialog6.dismiss();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", dataSource2.get(position).getPhone());
                    gotoActivity(Login2Activity.class, bundle);
                    dialog6.dismiss();
                }
            }
        });
        listView2.setAdapter(adapter2);
        LinearLayout.LayoutParams Params = LjUtils.setWidth_v(this, shebeiLinear, 100, 150);
        shebeiLinear.setLayoutParams(Params);
    }

    /**
     * Reloads the saved accounts from the "loginList" key. If nothing is saved it also requests
     * member info, and it notifies adapter2 only once the sheet has created it.
     */
    public void getData_v2() {
        // Hides any progress dialog that is still showing, because this reload is local and needs
        // no server reply.
        dismissDialog();
        dataSource2.clear();
        List<UserBean> beans = SharePreferencesUtils.getDataList2("loginList");
        if (beans == null || beans.size() == 0) {
            loginPre.getMemeberInfo();
        }
        dataSource2.addAll(beans);
        if (adapter2 != null) adapter2.notifyDataSetChanged();
    }

    /**
     * Both values stay empty until the settings reply arrives in login_v3. guanyu is passed to
     * GuanyuActivity, and phone is used by both dial actions.
     */
    String guanyu = "";
    String phone = "";

    /**
     * 关于我们
     */
    public void guanyuwomen_v2() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_guanyuwomen2, null);
        dialog2 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog2.setContentView(view);
        dialog2.getWindow().setGravity(Gravity.BOTTOM);
        final LinearLayout guanyuwomenliner = (LinearLayout) view.findViewById(R.id.guanyuwomenliner);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView yinsizhengcetv = (TextView) view.findViewById(R.id.yinsizhengcetv);
        TextView fuwuxieyitv = (TextView) view.findViewById(R.id.fuwuxieyitv);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        yinsizhengcetv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://m.app.example/handWriting/static/privacy.html");
                bundle.putString("title", "隐私政策");
                gotoActivity(WebNewActivity.class, bundle);
            }
        });
        fuwuxieyitv.setOnClickListener(new View.OnClickListener() {//用户协议
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                gotoActivity(XieyiActivity.class, bundle);
            }
        });
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showDialog2(ShezhiActivity.this, "呼叫", "取消", "400-000-0000", new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                        // The dial intent uses the phone field from the settings reply.
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed.
                        Intent intent = new Intent(android.content.Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                }, new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                    }
                });
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        LinearLayout.LayoutParams Params = LjUtils.setWidth_v(this, guanyuwomenliner, 100, 150);
        guanyuwomenliner.setLayoutParams(Params);
    }

    /**
     * 设备管理
     */
    public void shebei_v2() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_shebei2, null);
        dialog7 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog7.setContentView(view);
        dialog7.getWindow().setGravity(Gravity.BOTTOM);
        final LinearLayout shebeiLinear = (LinearLayout) view.findViewById(R.id.shebeiLinear);

        listView = (ListView) view.findViewById(R.id.listView);

        ImageView close = (ImageView) view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog7.dismiss();
            }
        });

        getData_v();
        adapter = new ShebeiAdapter(dataSource);
        // Each item opens a one-entry action sheet. Choosing it deletes the device with the id at
        // that position; login_v handles the reply and reloads the list.
        adapter.setmOnItemClickListerer(new ShebeiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                new ActionSheetDialog(ShezhiActivity.this).builder().setCancelable(false)
                        .setCanceledOnTouchOutside(true).addSheetItem("删除该设备", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                showDialog(null);
                                loginPre.delDevice(dataSource.get(position).getId());
                            }
                        }).show();

            }
        });
        listView.setAdapter(adapter);
        LinearLayout.LayoutParams Params = LjUtils.setWidth_v(this, shebeiLinear, 100, 150);
        shebeiLinear.setLayoutParams(Params);
    }

    /**
     * Shows progress and requests the device list, which login_v2 handles. This runs from several
     * places: the sheet's first build, every time the sheet is opened, after a delete, and after
     * member info arrives.
     */
    public void getData_v() {
        showDialog(null);
        loginPre.getDeviceList();
    }

    /**
     * 语言选择
     */
    public void edityuyan_v2() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_yuyan, null);
        dialog3 = new Dialog(this, R.style.ActionSheetDialogStyle);

        dialog3.setContentView(view);
        dialog3.getWindow().setGravity(Gravity.BOTTOM);
        final LinearLayout yuyanLinear = (LinearLayout) view.findViewById(R.id.yuyanLinear);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        Switch swh_yingwen = view.findViewById(R.id.swh_yingwen);
        Switch swh_fanti = view.findViewById(R.id.swh_fanti);
        Switch swh_jianti = view.findViewById(R.id.swh_jianti);
        String yuyan_var = (String) SharePreferencesUtils.get("yuyan", "1");
        // Any other stored value leaves all three switches off until the user turns one on.
        switch (yuyan_var)
        {
            case "1": //简体中文
                swh_jianti.setChecked(true);
                swh_fanti.setChecked(false);
                swh_yingwen.setChecked(false);
                break;
            case "2": //繁体中文
                swh_jianti.setChecked(false);
                swh_fanti.setChecked(true);
                swh_yingwen.setChecked(false);
                break;
            case "3": //英文
                swh_jianti.setChecked(false);
                swh_fanti.setChecked(false);
                swh_yingwen.setChecked(true);
                break;
            default:
                break;
        }
        // The listeners are attached after the initial setChecked calls, so restoring the saved
        // state does not write anything. Turning a switch on saves its value and turns the other
        // two off. Their listeners then see one switch still on and do nothing.
        swh_jianti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) //选中
                {
                    SharePreferencesUtils.put("yuyan","1");
                    swh_yingwen.setChecked(false);
                    swh_fanti.setChecked(false);
                }
                else
                {
                    // 全部取消时切换到繁体
                    if (swh_fanti.isChecked() == false && swh_jianti.isChecked() == false && swh_yingwen.isChecked() == false)
                    {
                        SharePreferencesUtils.put("yuyan","2");
                        swh_fanti.setChecked(true);
                        swh_yingwen.setChecked(false);
                    }
                }
            }
        });
        swh_yingwen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                {
                    SharePreferencesUtils.put("yuyan","3");
                    swh_fanti.setChecked(false);
                    swh_jianti.setChecked(false);
                }
                else
                {
                    // 全部取消时切换到简体
                    if (swh_fanti.isChecked() == false && swh_jianti.isChecked() == false && swh_yingwen.isChecked() == false)
                    {
                        SharePreferencesUtils.put("yuyan","1");
                        swh_jianti.setChecked(true);
                        swh_fanti.setChecked(false);
                    }
                }
            }
        });
        swh_fanti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                {
                    SharePreferencesUtils.put("yuyan","2");
                    swh_yingwen.setChecked(false);
                    swh_jianti.setChecked(false);
                }
                else
                {
                    // 全部取消时切换到英文
                    if (swh_fanti.isChecked() == false && swh_jianti.isChecked() == false && swh_yingwen.isChecked() == false)
                    {
                        SharePreferencesUtils.put("yuyan","3");
                        swh_jianti.setChecked(false);
                        swh_yingwen.setChecked(true);
                    }
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
            }
        });
        LinearLayout.LayoutParams Params = LjUtils.setWidth_v(this, yuyanLinear, 100, 0);
        yuyanLinear.setLayoutParams(Params);
    }

    /**
     * 修改密码
     */
    public void editpassword_v2() {

        View view = LayoutInflater.from(this).inflate(R.layout.activity_editpassword, null);
        dialog4 = new Dialog(this, R.style.ActivityDialogStyle);

        dialog4.setContentView(view);
        dialog4.getWindow().setGravity(Gravity.BOTTOM);
        final LinearLayout editpasswordLinear = (LinearLayout) view.findViewById(R.id.editpasswordLinear);
        TextView dengluBtn = (TextView) view.findViewById(R.id.dengluBtn);
        codeBtn3 = (TextView) view.findViewById(R.id.codeBtn);
        diquText3 = (TextView) view.findViewById(R.id.diquText3);
        LinearLayout code2Btn = (LinearLayout) view.findViewById(R.id.code2Btn);
        codeEdit3 = (EditText) view.findViewById(R.id.codeEdit);
        code2Edit = (EditText) view.findViewById(R.id.code2Edit);
        phoneEdit3 = (EditText) view.findViewById(R.id.phoneEdit1);
        passEdit3 = (EditText) view.findViewById(R.id.passEdit);

        // Opens the shared country picker; initaddressSelector writes the chosen prefix into
        // diquText3 while this sheet is showing.
        diquText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diqu_v();
            }
        });

        codeBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chongxin3 stays true while the countdown runs, so taps on the button do nothing
                // until it resets.
                if (chongxin3) return;
                if ("".equals(phoneEdit3.getText().toString())) {
                    UIUtils.showToastSafe("请输入手机号");
                    return;
                }
                blockPuzzleDialog3.show();
            }
        });
        code2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(phoneEdit3.getText().toString())) {
                    UIUtils.showToastSafe("请输入手机号码");
                    return;
                }
                // Each tap replaces the button's contents with a fresh image view. The image is
                // loaded from the server, which is given the typed phone number, so every tap
                // fetches a new image.
                code2Btn.removeAllViews();
                ImageView imageView = new ImageView(ShezhiActivity.this);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                ImagLoaderUtils.showImage3("http://m.app.example/handWriting/api/member/getVerifiCode?phone=" + phoneEdit3.getText().toString(), imageView);
                code2Btn.addView(imageView);
            }
        });

        dengluBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // x is set first so that the code-check reply takes the reset branch in login_v7.
                x = 0;
                if (TextUtils.isEmpty(phoneEdit3.getText().toString())) {
                    UIUtils.showToastSafe("请输入手机号码");
                } else if (TextUtils.isEmpty(codeEdit3.getText().toString())) {
                    UIUtils.showToastSafe("请输入短信验证码");
                } else if (TextUtils.isEmpty(passEdit3.getText().toString())) {
                    UIUtils.showToastSafe("请输入新密码");
                } else {
                    showDialog(null);
                    loginPre.yzYanzhengma(phoneEdit3.getText().toString(), codeEdit3.getText().toString());
                }

            }
        });
        ImageView close = (ImageView) view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog4.dismiss();
            }
        });
        LinearLayout.LayoutParams Params = LjUtils.setWidth_v(this, editpasswordLinear, 100, 200);
        editpasswordLinear.setLayoutParams(Params);
    }

    /**
     * 修改手机号
     */
    public void editphone_v2() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_editphone, null);
        dialog5 = new Dialog(this, R.style.ActivityDialogStyle);

        dialog5.setContentView(view);
        dialog5.getWindow().setGravity(Gravity.BOTTOM);
        final LinearLayout editphoneLinear = (LinearLayout) view.findViewById(R.id.editphoneLinear);
        editphoneLinear1 = (LinearLayout) view.findViewById(R.id.editphoneLinear1);
        editphoneLinear2 = (LinearLayout) view.findViewById(R.id.editphoneLinear2);
        titleTv2_eidtphone = (TextView) view.findViewById(R.id.titleTv2_eidtphone);
        diquText = (TextView) view.findViewById(R.id.diquText);
        diquText2 = (TextView) view.findViewById(R.id.diquText2);
        // The sheet always starts on step one. The show listener below enforces this again on
        // every later open.
        titleTv2_eidtphone.setText("修改手机号(1/2)");
        editphoneLinear1.setVisibility(View.VISIBLE);
        editphoneLinear2.setVisibility(View.GONE);
        TextView dengluBtn = (TextView) view.findViewById(R.id.dengluBtn);
        codeBtn = (TextView) view.findViewById(R.id.codeBtn);
        code2Btn = (LinearLayout) view.findViewById(R.id.code2Btn);
        codeEdit = (EditText) view.findViewById(R.id.codeEdit);
        code2Edit = (EditText) view.findViewById(R.id.code2Edit);

        phoneText1 = (TextView) view.findViewById(R.id.phoneText1);

        TextView denglu2Btn = (TextView) view.findViewById(R.id.denglu2Btn);
        code3Btn = (TextView) view.findViewById(R.id.code3Btn);
        code4Btn = (LinearLayout) view.findViewById(R.id.code4Btn);
        code3Edit = (EditText) view.findViewById(R.id.code3Edit);
        code4Edit = (EditText) view.findViewById(R.id.code4Edit);
        phoneEdit = (EditText) view.findViewById(R.id.phoneEdit1);
        String user_phone = (String) SharePreferencesUtils.get("phone", "");
        phoneText1.setText(user_phone);
        diquText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diqu_v();
            }
        });
        diquText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diqu_v();
            }
        });
        codeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chongxin flag guards against re-sending while the first countdown runs. The
                // second step uses chongxin2 for its own code button.
                if (chongxin) return;
                if ("".equals(phoneText1.getText().toString())) {
                    UIUtils.showToastSafe("请输入手机号");
                    return;
                }
                blockPuzzleDialog.show();
            }
        });
        code2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(phoneText1.getText().toString())) {
                    UIUtils.showToastSafe("请输入手机号码");
                    return;
                }
            }
        });
        code3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chongxin2) return;

                if ("".equals(phoneEdit.getText().toString())) {
                    UIUtils.showToastSafe("请输入手机号");
                    return;
                }
                blockPuzzleDialog2.show();
            }
        });
        code4Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    UIUtils.showToastSafe("请输入手机号码");
                    return;
                }
            }
        });
        // The current phone's code is checked with yzYanzhengma, not with changePhone. x = 1 makes
        // login_v7 move to step two instead of resetting a password.
        dengluBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                x = 1;
                if (TextUtils.isEmpty(phoneText1.getText().toString())) {
                    UIUtils.showToastSafe("请输入手机号码");
                } else if (TextUtils.isEmpty(codeEdit.getText().toString())) {
                    UIUtils.showToastSafe("请输入短信验证码");
                } else {
                    showDialog(null);
                    loginPre.yzYanzhengma(phoneText1.getText().toString(), codeEdit.getText().toString());
                }

            }
        });
        denglu2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // changePhone sends the new phone and its code in one request, and login_v8
                // handles the reply.
                x = 2;
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    UIUtils.showToastSafe("请输入手机号码");
                } else if (TextUtils.isEmpty(code3Edit.getText().toString())) {
                    UIUtils.showToastSafe("请输入短信验证码");
                } else {
                    showDialog(null);
                    loginPre.changePhone(phoneEdit.getText().toString(), code3Edit.getText().toString());
                }
            }
        });
        ImageView close = (ImageView) view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On step two, close goes back to step one instead of dismissing the sheet.
                if (editphoneLinear2.getVisibility() == View.VISIBLE) {
                    editphoneLinear1.setVisibility(View.VISIBLE);
                    editphoneLinear2.setVisibility(View.GONE);
                } else dialog5.dismiss();
            }
        });
        // Resetting x when the sheet closes means a later code-check reply is treated as the phone
        // flow unless the password sheet sets x again.
        dialog5.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                x = 1;
            }
        });
        dialog5.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                x = 1;
                titleTv2_eidtphone.setText("修改手机号(1/2)");
                editphoneLinear1.setVisibility(View.VISIBLE);
                editphoneLinear2.setVisibility(View.GONE);
            }
        });
        LinearLayout.LayoutParams Params = LjUtils.setWidth_v(this, editphoneLinear, 100, 200);
        editphoneLinear.setLayoutParams(Params);
    }

    /**
     * Countdown state for the three code buttons. Each recLen starts at 60 and each chongxin flag
     * is true while its countdown runs.
     */
    private int recLen = 60;
    private int recLen2 = 60;
    private int recLen3 = 60;
    boolean chongxin = false;
    boolean chongxin2 = false;
    boolean chongxin3 = false;
    /**
     * Created on the main thread during field initialisation, so its ticks run on the UI thread
     * and may update the buttons directly.
     */
    Handler handler = new Handler();
    /**
     * 定时器
     */
    Runnable runnable = new Runnable() {
        // One tick. It stops as soon as chongxin is false, otherwise it decrements and reposts
        // itself one second later. Starting from 60, the button shows 59s at the first tick and 2s
        // at the 58th. At the 59th tick recLen reaches 1, the label is reset and the flag cleared,
        // so the countdown lasts about 59 seconds.
        @Override
        public void run() {
            if (!chongxin) return;
            recLen = recLen - 1;
            if (codeBtn != null)
                codeBtn.setText("   " + recLen + "s");
            if (recLen == 1) {
                if (codeBtn != null)
                    codeBtn.setText("获取");
                recLen = 60;
                chongxin = false;
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

    Handler handler2 = new Handler();
    /**
     * 定时器
     */
    Runnable runnable2 = new Runnable() {
        // Same countdown as runnable, driven by recLen2 and chongxin2, for the new-phone code
        // button.
        @Override
        public void run() {
            if (!chongxin2) return;
            recLen2 = recLen2 - 1;
            if (code3Btn != null)
                code3Btn.setText("   " + recLen2 + "s");
            if (recLen2 == 1) {
                if (code3Btn != null)
                    code3Btn.setText("获取");
                recLen2 = 60;
                chongxin2 = false;
                return;
            }
            handler2.postDelayed(this, 1000);
        }
    };

    Handler handler3 = new Handler();
    /**
     * 定时器
     */
    Runnable runnable3 = new Runnable() {
        // Same countdown as runnable, driven by recLen3 and chongxin3, for the password-reset code
        // button.
        @Override
        public void run() {
            if (!chongxin3) return;
            recLen3 = recLen3 - 1;
            if (codeBtn3 != null)
                codeBtn3.setText("   " + recLen3 + "s");
            if (recLen3 == 1) {
                if (codeBtn3 != null)
                    codeBtn3.setText("获取");
                recLen3 = 60;
                chongxin3 = false;
                return;
            }
            handler3.postDelayed(this, 1000);
        }
    };

    private void txyzm() {
    }

    /**
     * Called through the ViewBinder for the eight bound rows. Cases that end with break set bundle
     * and c and share the gotoActivity call at the bottom; the other cases handle themselves and
     * return.
     */
    @OnClick({R.id.guanyuLinear, R.id.xieyiLinear, R.id.huancunLinear, R.id.kefuLinear, R.id.zhuxiaoLinear,R.id.ll_geren,R.id.ll_sdk,R.id.shebeiLinear})
    public void onClick(View view) {
        Bundle bundle;
        Class c;
        switch (view.getId()) {
            case R.id.guanyuLinear://关于我们
                // When runtype is 2, the about info opens as a bottom sheet built on first use;
                // otherwise GuanyuActivity opens with the guanyu text taken from the settings
                // reply.
                if (MyApp.runtype == 2) {
                    if (dialog2 == null) {
                        guanyuwomen_v2();
                    }
                    dialog2.show();
                    return;
                }
                bundle = new Bundle();
                bundle.putString("guanyu", guanyu);
                c = GuanyuActivity.class;
                break;
            case R.id.xieyiLinear://用户协议
                bundle = new Bundle();
                bundle.putString("type", "2");
                c = XieyiActivity.class;
                break;
            case R.id.shebeiLinear:
                // When runtype is 2, the device list is re-requested on every open so the sheet
                // shows current data; otherwise ShebeiActivity opens.
                if (MyApp.runtype == 2) {
                    if (dialog7 == null) {
                        shebei_v2();
                    }
                    getData_v();
                    dialog7.show();
                    return;
                }
                gotoActivity(ShebeiActivity.class, null);
                return;
            case R.id.huancunLinear://清除缓存
                String callStr = "呼叫";
                String qxStr = "取消";
                // Only the button labels depend on runtype; the confirm button closes the dialog
                // and shows a toast.
                if (MyApp.runtype == 2) {
                    callStr = "确定清除";
                    qxStr = "清除缓存";
                }
                DialogUtils.showDialog2(this, callStr, qxStr, "确认要清除缓存吗？", new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                        UIUtils.showToastSafe("清除成功");
                    }
                }, new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                    }


                });
                return;
            case R.id.kefuLinear://联系客服
                String callStr2 = "呼叫";
                String qxStr2 = "取消";
                // The text shown in the dialog is the service phone as it stood when the row was
                // tapped; the dial action reads the field again when confirm is pressed.
                String costr3 = phone;
                if (MyApp.runtype == 2) {
                    callStr2 = "立即呼叫";
                    qxStr2 = "联系客服";
                }
                DialogUtils.showDialog2(this, callStr2, qxStr2, costr3, new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                        Intent intent = new Intent(android.content.Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                }, new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                    }
                });
                return;
            case R.id.zhuxiaoLinear://注销账号
                DialogUtils.showDialog2(ShezhiActivity.this, "确定注销", "账号注销",
                        "您在示例学堂的身份信息、账号信息等会清空，确定要注销账号吗？",
                        new DialogUtils.MyDialogOkOnclickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the same logout request as the account sheet; login_v5
                                // then clears the stored session and opens the login screen.
                                DialogUtils.disMissDialog();
                                showDialog(null);
                                loginPre.logOut();
                            }
                        },
                        new DialogUtils.MyDialogCancelOnclickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtils.disMissDialog();
                            }
                        });
                return;

            case R.id.ll_geren://已收集个人信息清单
                bundle = new Bundle();
                bundle.putString("url", "http://m.app.example/handWriting/static/2.pdf");
                bundle.putString("title", "已收集个人信息清单");
                c = WebPdfActivity.class;
                break;
            case R.id.ll_sdk://第三方信息共享清单
                bundle = new Bundle();
                bundle.putString("url", "http://m.app.example/handWriting/static/1.pdf");
                bundle.putString("title", "第三方信息共享清单");
                c = WebPdfActivity.class;
                break;
            // Ids not listed above return without navigating, so c and bundle are never used
            // unassigned.
            default:
                return;
        }
        gotoActivity(c, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showDialog(null);
        loginPre.getMemeberInfo();
        loginPre.getSetUpInfo();
    }


    @Override
    public void success(Object response, int CODE) {
        super.success(response, CODE);
        dismissDialog();
        switch (CODE) {
            case 101:
                login_vlogin(response);
                break;
            case 105:
                login_v5(response);
                break;
            case 106:
                login_v6(response);
                break;
            case 107:
                login_v9(response);
                break;
            case 109:
                login_v7(response);
                break;
            case 110:
                login_v4(response);
                break;
            case 124:
                login_v8(response);
                break;

            case 184:
                login_v3(response);
                break;
            case 207:
                login_v2(response);
                break;
            case 208:
                login_v(response);
                break;
            case 346:
                login_v10(response);
                break;
            default:
                break;
        }
    }

    /**
     * Turns the country list into City items for the picker. Each entry's prefix becomes the id as
     * a string (for example 86 becomes "86", later shown as "+86") and its country becomes the
     * name, then the items are sorted and pushed to addressSelector. A null reply falls back to
     * the areString resource.
     */
    private void login_v10(Object response) {
        GetSmsCountryListBean getSmsCountryListBean = JSON.parseObject(areString, GetSmsCountryListBean.class);
        if (null == response) {
            if (getSmsCountryListBean.isSuccess()) {
                if (getSmsCountryListBean.getResult() != null) {
                    String[] titles = new String[getSmsCountryListBean.getResult().size()];
                    for (int i = 0; i < titles.length; i++)
                        titles[i] = getSmsCountryListBean.getResult().get(i).getCountry();
                    // The list is cleared before refilling, so a second reply replaces the entries
                    // instead of appending duplicates.
                    cities1.clear();
                    for (int i = 0; i < getSmsCountryListBean.getResult().size(); i++) {
                        City city = new City();
                        city.setId(getSmsCountryListBean.getResult().get(i).getPrefix() + "");
                        city.setName(getSmsCountryListBean.getResult().get(i).getCountry());
                        city.setInitial();
                        cities1.add(city);
                    }
                    sort(cities1);
                    addressSelector.updateUI(cities1);
                }
                return;
            } else {
                UIUtils.showToastSafe(getSmsCountryListBean.getMsg());
                return;
            }
        }
        GetSmsCountryListBean o = (GetSmsCountryListBean) response;
        if (o.isSuccess()) {
            if (o.getResult() != null) {
                String[] titles = new String[o.getResult().size()];
                for (int i = 0; i < titles.length; i++)
                    titles[i] = o.getResult().get(i).getCountry();
                cities1.clear();
                for (int i = 0; i < o.getResult().size(); i++) {
                    City city = new City();
                    city.setId(o.getResult().get(i).getPrefix() + "");
                    city.setName(o.getResult().get(i).getCountry());
                    city.setInitial();
                    cities1.add(city);
                }
                sort(cities1);
                addressSelector.updateUI(cities1);
            }
        } else {
            UIUtils.showToastSafe(o.getMsg());
        }
    }

    /**
     * Sorts in place by initial, with "#" always last, and by name within the same initial. For
     * example, items with initials "B", "#" and "A" end up ordered A, B, #.
     */
    public void sort(List<City> data) {
        Collections.sort(data, new Comparator<City>() {
            @Override
            public int compare(City o1, City o2) {
                if (o1.getInitial().equals(o2.getInitial())) {
                    return o1.getCityName().compareTo(o2.getCityName());
                } else {
                    if ("#".equals(o1.getInitial())) {
                        return 1;
                    } else if ("#".equals(o2.getInitial())) {
                        return -1;
                    }
                    return o1.getInitial().compareTo(o2.getInitial());
                }
            }
        });

    }

    /**
     * Opens the country picker, rebuilding it if it does not exist; initData normally builds it
     * first.
     */
    public void diqu_v() {
        if (dialog == null) {
            address_v2();
        }
        dialog.show();
    }


    /**
     * Builds the picker sheet and its two-tab selector. addressSelector is replaced each time this
     * runs, and login_v10 fills whichever instance is current.
     */
    private void address_v2() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_address2, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        LinearLayout rl_bottom = (LinearLayout) view.findViewById(R.id.rl_bottom);
        ImageView address_close = (ImageView) view.findViewById(R.id.address_close);
        addressSelector = (AddressSelector2) view.findViewById(R.id.address);
        initaddressSelector(addressSelector);
        address_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        FrameLayout.LayoutParams Params = LjUtils.setWidth_v(this, rl_bottom, 100, 200);
        rl_bottom.setLayoutParams(Params);

        // The params are read back after setWidth_v and get a 55dp top margin. The cast relies on
        // rl_bottom sitting inside a FrameLayout.
        FrameLayout.LayoutParams newlayoutParams = (FrameLayout.LayoutParams) rl_bottom.getLayoutParams();
        newlayoutParams.setMargins(0, UIUtils.dip2px(55), 0, 0);
        rl_bottom.setLayoutParams(newlayoutParams);

    }

    /**
     * Tab 0 holds the country entries. Picking one saves its id as areCode and writes "+id" into
     * the visible prefix label: step one or step two of the phone sheet when that sheet is
     * showing, otherwise the password sheet's label. Tab 1 only closes the picker.
     */
    private void initaddressSelector(AddressSelector2 addressSelector) {
        addressSelector.setTabAmount(2);
        addressSelector.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void itemClick(AddressSelector2 addressSelector, CityInterface2 city, int tabPosition) {
                switch (tabPosition) {
                    case 0:
                        areCode = city.getId();
                        if (dialog5 != null && dialog5.isShowing()) {
                            if (editphoneLinear1.getVisibility() == View.VISIBLE) {
                                diquText.setText("+" + city.getId());
                            } else {
                                diquText2.setText("+" + city.getId());
                            }
                        } else if (dialog4.isShowing()) {
                            diquText3.setText("+" + city.getId());
                        }
                        dialog.dismiss();
                        break;
                    case 1:
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Success of the password reset chained from login_v7; closes the password sheet.
     */
    private void login_v9(Object response) {//修改密码
        BaseBean bean = (BaseBean) response;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("密码修改成功");
            dialog4.dismiss();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * The new phone is read from phoneEdit when the reply arrives and saved as the current phone,
     * which the phone sheet shows on its next open.
     */
    private void login_v8(Object response) {
        BaseBean bean = (BaseBean) response;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("修改成功");
            SharePreferencesUtils.put("phone", phoneEdit.getText().toString());
            dialog5.dismiss();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
        handler2.removeCallbacks(runnable2);
        handler3.removeCallbacks(runnable3);
    }


    /**
     * Reply to a code check. With x = 1 the phone sheet moves to step two; with x = 0 the reset
     * request is sent using the typed phone and new password; any other x has no follow-up.
     */
    private void login_v7(Object response) {
        BaseBean bean = (BaseBean) response;
        if (bean.isSuccess()) {
            if (x == 1) {
                titleTv2_eidtphone.setText("修改手机号(2/2)");
                editphoneLinear1.setVisibility(View.GONE);
                editphoneLinear2.setVisibility(View.VISIBLE);
            } else if (x == 0) {
                showDialog(null);
                loginPre.forget(phoneEdit3.getText().toString(), passEdit3.getText().toString());
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Reply to a code request. x selects which countdown starts, with the first tick one second
     * later. Because each code button is blocked while its own flag is true, only one tick chain
     * runs per button.
     */
    private void login_v6(Object response) {
        BaseBean bean = (BaseBean) response;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("获取成功");
            if (x == 1) {
                chongxin = true;
                handler.postDelayed(runnable, 1000);
            } else if (x == 2) {
                chongxin2 = true;
                handler2.postDelayed(runnable2, 1000);
            }
            if (x == 0) {
                chongxin3 = true;
                handler3.postDelayed(runnable3, 1000);
            }

        } else {
            txyzm();
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * After logout succeeds, the current phone is removed from the saved account list if present,
     * the session keys are blanked and the local music table is emptied, and then the login screen
     * opens. This screen itself is not finished here.
     */
    private void login_v5(Object response) {
        BaseBean bean = (BaseBean) response;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("操作成功");
            if (dialog6 != null)
                dialog6.dismiss();

            List<UserBean> beans = SharePreferencesUtils.getDataList2("loginList");
            if (beans != null) {
                int num = -1;
                // Matches on the phone still stored in preferences, so this search must run before
                // "phone" is cleared below.
                for (int i = 0; i < beans.size(); i++) {
                    if (SharePreferencesUtils.get("phone", "").equals(beans.get(i).getPhone())) {
                        num = i;
                        break;
                    }
                }
                if (num >= 0) {
                    beans.remove(num);
                }
            }
            SharePreferencesUtils.setDataList("loginList", beans);
            SharePreferencesUtils.put("uid", "");
            SharePreferencesUtils.put("code", "");
            SharePreferencesUtils.put("phone", "");
            SharePreferencesUtils.put("rongyunToken", "");
            DBManager.get().getMusicDao().deleteAll();
            gotoActivity(Login2Activity.class, null);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Member-info reply. It saves the bean, reloads devices (another request) and fills the
     * header. An empty or null head image URL shows the bundled default picture; otherwise the URL
     * is also saved under "touxiang".
     */
    private void login_v4(Object response) {
        MyInfoBean bean = (MyInfoBean) response;
        if (bean.isSuccess()) {
            SharePreferencesUtils.baocun(bean);
            getData_v();
            ImagLoaderUtils.showImage(bean.getResult().getHeadImage(), touxiang);
            if (bean.getResult().getHeadImage() == null || "".equals(bean.getResult().getHeadImage())) {
                touxiang.setImageResource(R.drawable.touxiang_img);
            } else {
                SharePreferencesUtils.put("touxiang", bean.getResult().getHeadImage());
            }
            userName.setText(bean.getResult().getNickName());
            userid.setText("手机号：" + bean.getResult().getPhone());
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Reply to a device delete; on success the list is fetched again so the sheet drops the
     * removed device.
     */
    private void login_v(Object response) {
        BaseBean bean = (BaseBean) response;
        if (bean.isSuccess()) {
            getData_v();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Device-list reply. It replaces dataSource's contents without creating a new list, because
     * the adapter holds that list.
     */
    private void login_v2(Object response) {
        ShebeiBean bean = (ShebeiBean) response;
        if (bean.isSuccess()) {
            dataSource.clear();
            dataSource.addAll(bean.getResult());
            // the device sheet (and its adapter) exists only once opened
            if (adapter != null) adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Settings reply. It stores the about text and the service phone used by the about screen and
     * both dial actions.
     */
    private void login_v3(Object response) {
        ShezhiBean bean = (ShezhiBean) response;
        if (bean.isSuccess()) {
            guanyu = bean.getResult().getAboutUs();
            phone = bean.getResult().getServicePhone();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Password-login reply from the account sheet. It stores the new session values, with a null
     * cloud token saved as an empty string, runs the post-login calls and closes the sheet.
     */
    private void login_vlogin(Object response) {
        LoginBean bean = (LoginBean) response;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("登录成功");
            SharePreferencesUtils.put("uid", bean.getResult().getAccess_id());
            SharePreferencesUtils.put("phone", bean.getResult().getPhone());
            SharePreferencesUtils.put("touxiang", bean.getResult().getHeadImage());
            SharePreferencesUtils.put("name", bean.getResult().getNickName());
            SharePreferencesUtils.put("rongyunToken", bean.getResult().getRongCloudToken() == null ? "" : bean.getResult().getRongCloudToken());
            loginPre.refreshChannelId();
            loginPre.denglubangding();
            dialog6.dismiss();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int code, boolean isProgress, Throwable t) {
        super.onFaild(code, isProgress, t);
        dismissDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only request 200 is handled here: a grant opens CaptureActivity and a denial shows a
        // toast. Other codes go to the superclass.
        switch (requestCode) {
            case 200: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//点击了允许
                    gotoActivity(CaptureActivity.class, null);
                } else {
                    UIUtils.showToastSafe("您已拒绝获电话权限，请在设置中更改");
                    return;
                }
            }
            return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the account screen's OK result up to the caller and closes this screen, so both
        // close together.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

}
