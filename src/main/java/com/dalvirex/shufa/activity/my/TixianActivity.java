/*
 * Runs the withdrawal form. The available balance arrives in the intent's "data" bundle under
 * "price", and a watcher keeps the amount field in money format while the user types. The confirm
 * button validates the form before asking LoginPre to submit. The reply comes back through success
 * as apiNo 161; on success it toasts that the request awaits review and closes the screen, while
 * failures only close the progress dialog.
 */
package com.dalvirex.shufa.activity.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.pre.LoginPre;

public class TixianActivity extends Shufa4Activity {
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.userName)
    EditText userName;
    @Bind(R.id.zhanghuEdit)
    EditText zhanghuEdit;
    @Bind(R.id.priceEdit)
    EditText priceEdit;

    LoginPre loginPre;
    private static final int DECIMAL_DIGITS = 2;//小数的位数

    @Override
    public void initData() {
        setBack();
        setStatusBarBgColor(getResources().getColor(R.color.theme));
        Bundle data = getIntent().getBundleExtra("data");
        if (data != null) {
            // Without the bundle the price view keeps its layout text, and a missing key shows
            // "0"; onClick later parses this text as a double.
            price.setText(data.getString("price", "0"));
        }

        // Calling setText inside onTextChanged fires the watcher again, so each correction must
        // produce text that passes all three checks unchanged.
        priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // More than two digits after the dot are cut. For "12.345" the dot is at index
                    // 2 and 6-1-2 = 3 > 2, so subSequence(0, 5) keeps "12.34", and the caret moves
                    // to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        priceEdit.setText(s);
                        priceEdit.setSelection(s.length());
                    }
                }
                // A lone dot becomes "0." with the caret after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    priceEdit.setText(s);
                    priceEdit.setSelection(2);
                }

                // A leading zero may only be followed by a dot: "05" is cut back to "0" with the
                // caret after it, while "0.5" passes.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        priceEdit.setText(s.subSequence(0, 1));
                        priceEdit.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @Override
    public void success(Object o, int apiNo) {
        super.success(o, apiNo);
        dismissDialog();
        switch (apiNo) {
            case 161:
                login_v3(o);
                break;
        }
    }

    private void login_v3(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("提交成功，请等待审核");
            finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }

    }

    @Override
    public void onFaild(int apiNo, boolean isNetError, Throwable t) {
        super.onFaild(apiNo, isNetError, t);
        dismissDialog();
    }

    @OnClick(R.id.quedingBtn)
    public void onClick() {
        // Checks run in order and only the first failure is reported; the empty-field checks
        // compare untrimmed text, so a field holding only spaces counts as filled.
        String errspr = "";
        if (userName.getText().toString().equals("")) {
            errspr = "请输入您的姓名";
        } else if (zhanghuEdit.getText().toString().equals("")) {
            errspr = "请输入您的账号";
        } else if (priceEdit.getText().toString().equals("")) {
            errspr = "请输入提现金额";
        } else if (Double.parseDouble(price.getText().toString()) <= 0){
            errspr = "无可提现金额";
        } else {

            // With 50 available and 60 entered this reports insufficient funds; an amount equal to
            // the balance is allowed.
            if (Double.parseDouble(priceEdit.getText().toString())>Double.parseDouble(price.getText().toString())) {
                errspr = "可提现金额不足";
            } else {
                showDialog(null);
                loginPre.withdrawCash(priceEdit.getText().toString(), userName.getText().toString(), zhanghuEdit.getText().toString());
                // Returns so the toast below is skipped; the outcome is shown from success under
                // apiNo 161.
                return;
            }
        }
        UIUtils.showToastSafe(errspr);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_tixian;
    }
}
