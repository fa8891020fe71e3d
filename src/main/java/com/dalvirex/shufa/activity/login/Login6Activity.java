/*
 * Runs a phone form backed by LoginPre. A bottom-sheet prefix picker sets areCode. cd_btn opens a
 * BlockPuzzleDialog whose result sends getYanzhengma3, and submitBtn sends yzYanzhengma; each
 * LoginPre request is preceded by showDialog(null). Replies arrive in success, which dismisses
 * that dialog and routes by numeric method code to the login_v* handlers, where a successful 109
 * reply chains into forget and a successful 107 reply finishes the screen. Three text watchers
 * keep submitBtn selected only while all three fields hold text.
 */
package com.dalvirex.shufa.activity.login;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.verificationcodejavademo.widget.BlockPuzzleDialog;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.City;
import com.dalvirex.shufa.bean.GetSmsCountryListBean;
import com.dalvirex.shufa.myview.ClearEditText;
import com.dalvirex.shufa.myview.CountDownButton;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.mic.adressselectorlib.AddressSelector2;
import com.mic.adressselectorlib.CityInterface2;
import com.mic.adressselectorlib.OnItemClickListener2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Login6Activity extends ShufaActivity {

    @Bind(R.id.submitBtn)
    TextView submitBtn;
    @Bind(R.id.passEdit)
    ClearEditText passEdit;
    @Bind(R.id.phoneEdit)
    ClearEditText phoneEdit;
    @Bind(R.id.yzmEdit)
    ClearEditText yzmEdit;
    @Bind(R.id.cd_btn)
    CountDownButton cd_btn;
    @Bind(R.id.diquText)
    TextView diquText;
    /**
     * Created in initView; initData and every click path use it, so initView must have run before
     * either.
     */
    LoginPre loginPre;
    /**
     * Phone number captured when cd_btn or submitBtn passes its check; later requests use this
     * copy, not the live field text.
     */
    public String phone = "";
    private BlockPuzzleDialog blockPuzzleDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_login6;
    }

    @Override
    public void initData() {
        blockPuzzleDialog = new BlockPuzzleDialog(this);
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String s) {
                showDialog(null);
                // The puzzle result string s is sent with phone, the literal "forget" and the
                // current areCode; phone was set by the cd_btn click that showed this dialog.
                loginPre.getYanzhengma3(phone, "forget", s, areCode);
            }
        });
        passEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same check sits in all three watchers, so editing any field re-evaluates the
                // button: it is selected only when none of phoneEdit, yzmEdit and passEdit is
                // empty. Selection is only visual; onClick repeats the checks itself.
                if ("".equals(phoneEdit.getText().toString()) || "".equals(yzmEdit.getText().toString()) || "".equals(passEdit.getText().toString())) {
                    submitBtn.setSelected(false);
                } else {
                    submitBtn.setSelected(true);
                }
            }
        });
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("".equals(phoneEdit.getText().toString()) || "".equals(yzmEdit.getText().toString()) || "".equals(passEdit.getText().toString())) {
                    submitBtn.setSelected(false);
                } else {
                    submitBtn.setSelected(true);
                }
            }
        });
        yzmEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("".equals(phoneEdit.getText().toString()) || "".equals(yzmEdit.getText().toString()) || "".equals(passEdit.getText().toString())) {
                    submitBtn.setSelected(false);
                } else {
                    submitBtn.setSelected(true);
                }
            }
        });


        // Builds the prefix dialog up front so addressSelector exists before the country list
        // reaches login_v5, which calls updateUI on it.
        address_v2();
        showDialog(null);
        loginPre.getSmsCountryList();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    /**
     * Bundled JSON read at construction, parsed in login_v5 as a fallback country list.
     */
    private String areString = UIUtils.getString(R.string.areString);
    private ArrayList<City> cities1 = new ArrayList();

    /**
     * Parses the bundled areString first and replaces it with o when o is non-null, so a null
     * reply still fills the picker from the bundled list. Each result entry becomes a City whose
     * id is the prefix as text, e.g. prefix 86 gives id "86", and whose name is the country; the
     * sorted list then replaces the selector's contents. A failed bean only toasts its message and
     * leaves cities1 untouched.
     */
    private void login_v5(Object o) {
        GetSmsCountryListBean bean = JSON.parseObject(areString, GetSmsCountryListBean.class);
        if (o != null) {
            bean = (GetSmsCountryListBean) o;
        }
        if (bean.isSuccess()) {
            if (bean.getResult() != null) {
                int cityNum = bean.getResult().size();
                String[] cityJsons = new String[cityNum];
                for (int i = 0; i < cityNum; i++) {
                    cityJsons[i] = bean.getResult().get(i).getCountry();
                }
                cities1.clear();

                for (int i = 0; i < bean.getResult().size(); i++) {
                    City city = new City();
                    city.setId("" + bean.getResult().get(i).getPrefix());
                    city.setName(bean.getResult().get(i).getCountry());
                    city.setInitial();
                    cities1.add(city);
                }
                sort(cities1);
                addressSelector.updateUI(cities1);
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }


    }

    AddressSelector2 addressSelector;

    /**
     * Sorts in place by initial, with "#" after every other initial, and by city name within one
     * initial; e.g. initials B, #, A end up as A, B, #.
     */
    public void sort(List<City> cities) {
        Collections.sort(cities, new Comparator<City>() {
            @Override
            public int compare(City lhs, City rhs) {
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
     * Prefix sent with getYanzhengma3; stays 86 until the user picks one in the dialog.
     */
    private String areCode = "86";
    private Dialog dialog;

    @OnClick(R.id.diquText)
    public void diqu_v() {
        // dialog is normally built by initData; this rebuilds it only if it is still null.
        if (dialog == null) {
            address_v2();
        }
        dialog.show();
    }

    private void address_v2() {

        View inflate = LayoutInflater.from(this).inflate(
                R.layout.dialog_select_address2, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(inflate);
        // 获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout rl_bottom = (LinearLayout) inflate
                .findViewById(R.id.rl_bottom);
        ImageView closeImg = (ImageView) inflate
                .findViewById(R.id.address_close);
        addressSelector = (AddressSelector2) inflate.findViewById(R.id.address);
        initaddressSelector(addressSelector);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The cast below assumes rl_bottom's params are FrameLayout.LayoutParams after setWidth_v;
        // the 55 dp top margin is converted to pixels before being set.
        rl_bottom.setLayoutParams(LjUtils.setWidth_v(this, rl_bottom, 100, 200));
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rl_bottom
                .getLayoutParams();
        lp.setMargins(0, UIUtils.dip2px(55), 0, 0);
        rl_bottom.setLayoutParams(lp);
    }

    private void initaddressSelector(AddressSelector2 addressSelector) {

        // Two tabs: a pick in tab 0 stores the city id as areCode and shows it with a plus sign,
        // e.g. "+86"; a pick in tab 1 only closes the dialog.
        addressSelector.setTabAmount(2);
        addressSelector.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void itemClick(AddressSelector2 selector, CityInterface2 city, int tabPosition) {
                switch (tabPosition) {
                    case 0:
                        areCode = city.getId();
                        diquText.setText("+" + city.getId());
                        dialog.dismiss();
                        break;
                    case 1:
                        dialog.dismiss();
                        break;

                }
            }
        });
    }

    @OnClick({R.id.btnBack, R.id.cd_btn, R.id.submitBtn})
    public void onClick(View view) {
        String toString = "";
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.cd_btn:
                // An empty phone only toasts; otherwise phone is saved and the puzzle dialog
                // shown, and the return skips the toast because the request is sent from the
                // puzzle result listener.
                if ("".equals(phoneEdit.getText().toString())) {
                    toString = "请输入手机号";
                } else {
                    phone = phoneEdit.getText().toString();
                    blockPuzzleDialog.show();
                    return;
                }
                UIUtils.showToastSafe(toString);
                break;
            case R.id.submitBtn:
                // Checks run in the order phone, yzmEdit, passEdit, and the first empty one picks
                // the toast; when all hold text, yzYanzhengma is sent and the return skips the
                // toast.
                if ("".equals(phoneEdit.getText().toString())) {
                    toString = "请输入手机号";
                } else if ("".equals(yzmEdit.getText().toString())) {
                    toString = "请输入验证码";
                } else if ("".equals(passEdit.getText().toString())) {
                    toString = "请输入密码";
                } else {
                    phone = phoneEdit.getText().toString();
                    showDialog(null);

                    loginPre.yzYanzhengma(phone, yzmEdit.getText().toString());
                    return;
                }
                UIUtils.showToastSafe(toString);
                break;
        }

    }

    @Override
    public void success(Object o, int method) {
        // dismissDialog runs for every method code, so a code outside 107, 106, 109 and 346 only
        // closes the dialog.
        super.success(o, method);
        dismissDialog();
        switch (method) {
            case 107:
                login_v3(o);
                break;
            case 106:
                login_v2(o);
                break;
            case 109:
                login_v4(o);
                break;
            case 346:
                login_v5(o);
                break;
        }

    }

    private void login_v2(Object o) {
        String toString = "";
        BaseBean bean = (BaseBean) o;
        if (bean.isSuccess()) {
            // A successful reply starts cd_btn's countdown; a failure shows the bean's message
            // instead.
            cd_btn.startCD();
            toString = "获取成功";

        } else {
            toString = bean.getMsg();
        }

        UIUtils.showToastSafe(toString);

    }

    private void login_v4(Object o) {
        BaseBean bean = (BaseBean) o;
        String toString = "";

        // Success chains straight into forget and shows the dialog again; the password is read
        // from passEdit now, so edits made while waiting are what gets sent.
        if (bean.isSuccess()) {
            showDialog(null);
            loginPre.forget(phone, passEdit.getText().toString());
        } else {
            toString = bean.getMsg();
            UIUtils.showToastSafe(toString);
        }
    }

    private void login_v3(Object o) {
        BaseBean bean = (BaseBean) o;
        String toString = "";
        // Success toasts and finishes the activity, returning early so the toast is not shown a
        // second time.
        if (bean.isSuccess()) {
            toString = "密码修改成功,请前往登录";
            UIUtils.showToastSafe(toString);
            finish();
            return;
        } else {
            toString = bean.getMsg();
        }

        UIUtils.showToastSafe(toString);
    }

    @Override
    public void onFaild(int method, boolean errorResponse, Throwable t) {
        // Closes the dialog opened before the request so it does not stay up after an error.
        super.onFaild(method, errorResponse, t);
        dismissDialog();
    }
}
