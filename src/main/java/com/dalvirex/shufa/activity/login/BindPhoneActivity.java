/*
 * Drives the first step of phone binding. The user enters a phone number, solves a block puzzle so
 * that a code is requested for that number and the chosen area code, then submits the code. Server
 * replies come back through success, keyed by request code. They update isUser, start the resend
 * countdown, fill the area-code picker, or open BindPhone2Activity. On submit, isUser decides
 * whether phoneAuthorize or yzYanzhengma is called. BindPhone2Activity's RESULT_OK closes this
 * screen too. State shared across these steps includes isUser, areCode, and the countdown fields
 * recLen and chongxin.
 */
package com.dalvirex.shufa.activity.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.verificationcodejavademo.widget.BlockPuzzleDialog;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.City;
import com.dalvirex.shufa.bean.GetSmsCountryListBean;
import com.dalvirex.shufa.bean.LoginBean;
import com.dalvirex.shufa.bean.YsfYzmBean;
import com.dalvirex.shufa.myview.ClearEditText;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.mic.adressselectorlib.AddressSelector2;
import com.mic.adressselectorlib.CityInterface2;
import com.mic.adressselectorlib.OnItemClickListener2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressLint("WrongConstant")
public class BindPhoneActivity extends ShufaActivity {

    @Bind(R.id.phoneEdit)
    ClearEditText phoneEdit;
    @Bind(R.id.codeEdit)
    ClearEditText codeEdit;
    @Bind(R.id.codeBtn)
    TextView codeBtn;
    @Bind(R.id.tuijianlinear)
    LinearLayout tuijianlinear;
    @Bind(R.id.zhuceLinear)
    LinearLayout zhuceLinear;
    @Bind(R.id.tuijianline)
    View tuijianline;
    LoginPre loginPre;
    @Bind(R.id.nextBtn)
    TextView nextBtn;
    @Bind(R.id.tuijianEdit)
    ClearEditText tuijianEdit;
    /**
     * Starts at "0", so nextBtn calls yzYanzhengma until login_v2 stores the server's value. Only
     * the exact string "1" switches to phoneAuthorize.
     */
    String isUser = "0";
    @Bind(R.id.code2Btn)
    LinearLayout code2Btn;
    @Bind(R.id.code2Edit)
    EditText code2Edit;
    @Bind(R.id.diquText)
    TextView diquText;
    /**
     * Stays null until address_v2 runs on the first diquText tap; login_v5 pushes the country list
     * into it.
     */
    private AddressSelector2 addressSelector;
    private BlockPuzzleDialog blockPuzzleDialog;
    private Dialog dialog;
    /**
     * Fallback country list as JSON; login_v5 parses it and uses it when the reply object is null.
     */
    private String areString = UIUtils.getString(R.string.areString);
    private ArrayList<City> cities1 = new ArrayList<>();
    /**
     * Dialing prefix sent with the code request. It stays "86" until the user picks a country on
     * tab 0 of the selector.
     */
    private String areCode = "86";

    @Override
    public void initData() {

        blockPuzzleDialog = new BlockPuzzleDialog(this);
        // The puzzle's result string is sent along with the number and areCode, so the code
        // request happens only after the puzzle is solved. The loading dialog opened here is
        // closed in success or onFaild.
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String yanzheng1) {
                showDialog(null);
                loginPre.getYanzhengma4(phoneEdit.getText().toString(), yanzheng1, areCode);
            }
        });

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This only highlights nextBtn. Eleven or more characters select it (for example
                // an 11-digit number) and ten clear it. onClick still checks only for an empty
                // number.
                if (phoneEdit.getText() != null && phoneEdit.getText().toString().length() > 10) {
                    nextBtn.setSelected(true);
                } else {
                    nextBtn.setSelected(false);
                }
            }
        });
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    // 加载当前手机号的图片验证码
    private void txyzm() {
        // The image is tied to the current number, so an empty number stops here with a toast
        // before code2Btn is touched.
        if ("".equals(phoneEdit.getText().toString())) {
            UIUtils.showToastSafe("请输入手机号");
            return;
        }
        // Clearing first keeps a single image in code2Btn however often it is reloaded. The new
        // ImageView fills the container.
        code2Btn.removeAllViews();
        ImageView imageView = new ImageView(BindPhoneActivity.this);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT
                , LinearLayout.LayoutParams.MATCH_PARENT
        ));
        // The typed number is appended as the phone query parameter, so the image matches whatever
        // number is entered at the moment of the tap.
        ImagLoaderUtils.showImage3("http://m.app.example/handWriting/api/member/getVerifiCode?phone="
                + phoneEdit.getText().toString(), imageView);
        code2Btn.addView(imageView);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_bindphone;
    }

    @OnClick({R.id.code2Btn, R.id.codeBtn, R.id.nextBtn, R.id.btnBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.code2Btn:
                txyzm();
                break;
            case R.id.codeBtn:
                if ("".equals(phoneEdit.getText().toString())) {
                    UIUtils.showToastSafe("请输入手机号");
                    return;
                }
                // Only checks that the number is non-empty; the code request itself waits for the
                // puzzle listener set in initData.
                blockPuzzleDialog.show();
                break;
            case R.id.nextBtn:
                if ("".equals(phoneEdit.getText().toString())) {
                    UIUtils.showToastSafe("请输入手机号");
                    return;
                }
                if ("".equals(codeEdit.getText().toString())) {
                    UIUtils.showToastSafe("请输入验证码");
                    return;
                }
                // isUser comes from the last successful reply handled by login_v2. With "1", the
                // number and code go straight to phoneAuthorize; any other value goes to
                // yzYanzhengma.
                if ("1".equals(isUser)) {
                    showDialog(null);
                    loginPre.phoneAuthorize(phoneEdit.getText().toString(), codeEdit.getText().toString());
                } else {
                    showDialog(null);
                    loginPre.yzYanzhengma(phoneEdit.getText().toString(), codeEdit.getText().toString());
                }
                break;
        }
    }

    @Override
    public void success(Object object, int requestCode) {
        super.success(object, requestCode);
        // The loading dialog is closed for every reply, including request codes not listed below,
        // which are otherwise ignored.
        dismissDialog();
        switch (requestCode) {
            case 204:
                login_v2(object);
                break;
            // Codes 197 and 205 both lead to login_v3.
            case 197:
                login_v3(object);
                break;
            case 109:
                login_v4(object);
                break;
            case 205:
                login_v3(object);
                break;
            case 198:
                login_v(object);
                break;
            case 346:
                login_v5(object);
                break;
        }
    }

    private void login_v5(Object o) {
        // The fallback is parsed on every call, even when the reply object is usable.
        GetSmsCountryListBean object = JSON.parseObject(areString, GetSmsCountryListBean.class);
        GetSmsCountryListBean object1 = (GetSmsCountryListBean) o;
        if (object1 == null) {
            object1 = object;
        }
        if (object1.isSuccess()) {
            if (object1.getResult() != null) {
                String[] addressNames = new String[object1.getResult().size()];
                for (int j1 = 0; j1 < addressNames.length; j1++) {
                    addressNames[j1] = object1.getResult().get(j1).getCountry();
                }
                // cities1 is cleared before refilling, so repeated replies do not duplicate
                // countries. Each City takes the numeric prefix as its id and the country as its
                // name. setInitial computes the key that sort relies on.
                cities1.clear();
                for (int i1 = 0; i1 < object1.getResult().size(); i1++) {
                    City city = new City();
                    city.setId("" + object1.getResult().get(i1).getPrefix());
                    city.setName(object1.getResult().get(i1).getCountry());
                    city.setInitial();
                    cities1.add(city);
                }
                sort(cities1);
                addressSelector.updateUI(cities1);
            }
        } else {
            UIUtils.showToastSafe(object1.getMsg());
        }
    }

    public void sort(List<City> list) {
        // Groups entries by initial, with "#" last, and orders by city name within one initial.
        // For example, initials "B", "#", "A" sort as A, B, #, and two "A" entries are compared by
        // getCityName.
        Collections.sort(list, new Comparator<City>() {
            @Override
            public int compare(City o1, City o2) {
                String p1;
                String p2;
                if (o1.getInitial().equals(o2.getInitial())) {
                    p1 = o1.getCityName();
                    p2 = o2.getCityName();
                } else {
                    if ("#".equals(o1.getInitial())) {
                        return 1;
                    } else if ("#".equals(o2.getInitial())) {
                        return -1;
                    }
                    p1 = o1.getInitial();
                    p2 = o2.getInitial();
                }
                return p1.compareTo(p2);
            }
        });
    }

    @OnClick(R.id.diquText)
    public void diqu_v() {
        // The dialog and selector are built on the first tap and reused on later taps.
        if (dialog == null) {
            address_v2();
        }
        dialog.show();
    }

    private void address_v2() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_select_address2, null);
        //将布局对象设置给dialog
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(inflate);
        //获取dialog根部局并设置Gravity属性, 这里是底部显示
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        LinearLayout rl_bottom = (LinearLayout) inflate.findViewById(R.id.rl_bottom);
        ImageView addressClose = (ImageView) inflate.findViewById(R.id.address_close);
        addressSelector = (AddressSelector2) inflate.findViewById(R.id.address);
        initaddressSelector(addressSelector);
        addressClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The size comes from LjUtils.setWidth_v, then the top margin is replaced with 55dp. The
        // cast requires rl_bottom's parent in dialog_select_address2 to be a FrameLayout.
        rl_bottom.setLayoutParams(LjUtils.setWidth_v(this, rl_bottom, 100, 200));
        FrameLayout.LayoutParams frameLayout = (FrameLayout.LayoutParams) rl_bottom.getLayoutParams();
        frameLayout.setMargins(0, UIUtils.dip2px(55), 0, 0);
        rl_bottom.setLayoutParams(frameLayout);
    }

    private void initaddressSelector(AddressSelector2 addressSelector) {
        // Two tabs. A pick on tab 0 stores the item's id as areCode and shows it with a plus sign,
        // so id "44" shows "+44". Tab 1 only closes the dialog.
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

    private void login_v4(Object o) {
        BaseBean object = (BaseBean) o;
        if (object.isSuccess()) {
            Bundle data = new Bundle();
            data.putString("phone", phoneEdit.getText().toString());
            // The number is passed under "phone", the key BindPhone2Activity reads; 101 is the
            // request code that onActivityResult checks.
            gotoActivityForResult(BindPhone2Activity.class, data, 101);
        } else {
            UIUtils.showToastSafe(object.getMsg());
        }
    }

    private void login_v2(Object object) {
        YsfYzmBean object1 = (YsfYzmBean) object;
        if (object1.isSuccess()) {
            // chongxin must be true before the first tick, or the runnable returns without
            // counting. isUser is refreshed on every successful reply.
            chongxin = true;
            UIUtils.showToastSafe("获取成功");
            handler.postDelayed(runnable, 1000);
            isUser = object1.getResult().getIsUser();
        } else {
            // A failed reply reloads the image code before showing the server's message.
            txyzm();
            UIUtils.showToastSafe(object1.getMsg());
        }
    }

    private void login_v3(Object object) {
        LoginBean object1 = (LoginBean) object;
        if (object1.isSuccess()) {
            UIUtils.showToastSafe("登录成功");
            // On success the login is saved, then refreshChannelId and denglubangding run before
            // the screen returns RESULT_OK.
            SharePreferencesUtils.baocun(object1);
            loginPre.refreshChannelId();
            loginPre.denglubangding();
            setResult(RESULT_OK);
            finish();
        } else {
            UIUtils.showToastSafe(object1.getMsg());
        }
    }

    /**
     * Seconds left in the resend countdown; the runnable resets it to 60 when the countdown ends.
     */
    private int recLen = 60;
    boolean chongxin = false;
    Handler handler = new Handler();
    // 验证码发送后每秒刷新一次倒计时
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With chongxin false, the runnable neither counts nor reposts, which ends the chain.
            if (!chongxin) {
                return;
            }
            recLen--;
            codeBtn.setText("   " + recLen + "秒重新获取");
            // Starting from 60, the first tick shows 59 and later ticks show 58 down to 2, one per
            // second. On the tick that reaches 1, the button shows resend text instead, recLen
            // returns to 60 and chongxin clears.
            if (recLen == 1) {
                codeBtn.setText("重新发送");
                recLen = 60;
                chongxin = false;
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private void login_v(Object object) {
        LoginBean loginBean = (LoginBean) object;
        if (loginBean.isSuccess()) {
            // A result phone of at most one character shows tuijianlinear and tuijianline; a
            // longer one hides both. getResult() and its phone must be non-null here.
            if (loginBean.getResult().getPhone().length() <= 1) {
                tuijianlinear.setVisibility(View.VISIBLE);
                tuijianline.setVisibility(View.VISIBLE);
            } else {
                tuijianlinear.setVisibility(View.GONE);
                tuijianline.setVisibility(View.GONE);
            }
        } else {
            UIUtils.showToastSafe(loginBean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable t) {
        super.onFaild(requestCode, isNetError, t);
        dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending posts stops the countdown from updating codeBtn after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // BindPhone2Activity's RESULT_OK for request 101 closes this screen with RESULT_OK as
        // well, passing the outcome back to whatever opened it.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

}
