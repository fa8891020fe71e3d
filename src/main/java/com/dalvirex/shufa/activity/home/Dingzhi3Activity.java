/*
 * Payment step for a name customization: it reads the name and price from the incoming "data"
 * bundle, loads the user's coupons, lets one be picked on YouhuiQActivity and submits the payment
 * through LoginPre. The three checkboxes act like a radio group, with balance preselected. success
 * routes coupon results to login_v3 and payment results to login_v. A successful payment shows a
 * short confirmation dialog and then closes the screen.
 */
package com.dalvirex.shufa.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.kecheng.YouhuiQActivity;
import com.dalvirex.shufa.activity.my.Chongzhi2Activity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.KcAddBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 支付
 */
public class Dingzhi3Activity extends ShufaActivity {

    @Bind(R.id.yueCheck)
    CheckBox yueCheck;
    @Bind(R.id.zfbCheck)
    CheckBox zfbCheck;
    @Bind(R.id.weixinCheck)
    CheckBox weixinCheck;
    @Bind(R.id.price)
    TextView priceText;
    @Bind(R.id.youhuiText)
    TextView youhuiText;
    @Bind(R.id.youhuiLinear)
    LinearLayout youhuiLinear;


    LoginPre loginPre;

    /**
     * yhqId stays empty until a coupon is chosen, and kcPrice stays 0.00 when no price is passed.
     */
    String xingming = "";
    String price = "";
    String yhqId = "";
    double kcPrice=0.00;

    /**
     * Carries the coupon list under "bean" to YouhuiQActivity and is filled by login_v3.
     */
    Bundle bundleA = new Bundle();
    List<KcAddBean.ResultBean.CouponListBean> yhqList = new ArrayList<>();

    @Override
    public void initData() {
        setTitleText("支付");

        // The coupon row stays disabled until a coupon response reports at least one coupon.
        youhuiLinear.setEnabled(false);
        setCheck_v();

        showDialog(null);
        loginPre.getYouhuiQ();

        Bundle bundle = getIntent().getBundleExtra("data");
        xingming = bundle.getString("xingming", "");
        price = bundle.getString("price", "");
        // An empty price keeps kcPrice at 0.00; otherwise the string is parsed, so "12.5" becomes
        // 12.5.
        if(!TextUtils.isEmpty(price)){
            kcPrice=Double.parseDouble(price);
        }
        priceText.setText(AppUtils.doubleTransform(kcPrice) + "优点");
        // Passes 7 to style the last two characters, the appended "优点" unit, apart from the
        // number.
        UIUtils.setSpannableTextSize(priceText, priceText.length() - 2, priceText.length(), 7);
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }


    @OnClick(R.id.quedingBtn)
    public void zhifu_v() {
        showDialog(null);
        // Sends the name, the chosen coupon id (empty when none) and the original price string
        // from the intent, not the discounted amount shown on screen.
        loginPre.costomPay(xingming, yhqId, price + "");
    }

    /**
     * Each listener unchecks the other two when its box becomes checked, so at most one stays
     * checked. The listeners are set before yueCheck.setChecked(true), so that call already runs
     * the unchecking logic. yueCheck is then disabled so the user cannot untick it directly,
     * though checking another box still clears it through code.
     */
    public void setCheck_v() {
        yueCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    zfbCheck.setChecked(false);
                    weixinCheck.setChecked(false);
                }
            }
        });
        zfbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    yueCheck.setChecked(false);
                    weixinCheck.setChecked(false);
                }
            }
        });
        weixinCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    yueCheck.setChecked(false);
                    zfbCheck.setChecked(false);
                }
            }
        });
        yueCheck.setChecked(true);
        yueCheck.setEnabled(false);
    }

    @OnClick(R.id.youhuiLinear)
    public void youhui_v() {
        // Opens the coupon picker with request code 100, and onActivityResult acts on result code
        // 3000 and the returned index.
        gotoActivityForResult(YouhuiQActivity.class, bundleA, 100);

    }


    @Override
    public void success(Object object, int method) {
        super.success(object, method);
        dismissDialog();
        switch (method) {
            case 234:
                login_v(object);
                return;
            case 248:
                break;
            // Methods other than 248 return here and never reach login_v3.
            default:
                return;
        }
        login_v3(object);
    }

    private void login_v3(Object object) {
        KcAddBean bean = (KcAddBean) object;
        if (bean.isSuccess()) {
            // Coupons are appended to yhqList, and the list is put into bundleA under "bean" for
            // the picker.
            yhqList.addAll(bean.getResult().getCouponList());
            bundleA.putSerializable("bean", (Serializable) yhqList);

            if (yhqList.size() <= 0) {
                youhuiText.setText("无可用优惠券");
                youhuiLinear.setEnabled(false);
            } else {
                youhuiText.setText("请选择优惠券");
                youhuiLinear.setEnabled(true);
            }


        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v(Object object) {
        BaseBean bean = (BaseBean) object;
        if (bean.isSuccess()) {
            queding_v1();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
            // Only the exact message "余额不足" also opens a dialog offering to go to
            // Chongzhi2Activity; other failures just show the toast.
            if ("余额不足".equals(bean.getMsg())) {
                DialogUtils.showDialog2(this, "去充值", "取消", "余额不足，请先充值", new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                        gotoActivity(Chongzhi2Activity.class, null);
                    }
                }, new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                    }
                });
            }
        }
    }

    @Override
    public void onFaild(int method, boolean throwable, Throwable error) {
        super.onFaild(method, throwable, error);
        dismissDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns the chosen index as the first string of "zhiyeList". That index is
        // looked up in yhqList, so it must match the order in which the coupons were added.
        if (resultCode == 3000 && data != null) {
            List<String> zhiyeList = new ArrayList<>();
            zhiyeList = data.getStringArrayListExtra("zhiyeList");
            int position = Integer.parseInt(zhiyeList.get(0));
            yhqId = yhqList.get(position).getMemberCouponId();
            // Only coupons of type "1" change the shown text and price, while any type still sets
            // yhqId. For example, a kcPrice of 12.5 with a 5 coupon shows the formatted 7.5, and a
            // 20 coupon, not below 12.5, shows 0.
            if ("1".equals(yhqList.get(position).getType())) {
                youhuiText.setText(yhqList.get(position).getPrice() + "元现金优惠券");
                if (Double.parseDouble(yhqList.get(position).getPrice()) < kcPrice) {
                    priceText.setText(""+ AppUtils.doubleTransform(kcPrice-Double.parseDouble(yhqList.get(position).getPrice())));
                } else {
                    priceText.setText("0");
                }
            }


        }
    }

    public void queding_v1() {
        View v1 = LayoutInflater.from(this).inflate(R.layout.dialog_zhifu, null);
        final Dialog dialog = new Dialog(this, R.style.iphone_progress_dialog);
        dialog.setContentView(v1);//自定义布局应该在这里添加，要在dialog.show()的前面
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();//显示对话框
        // The dialog is shown on the calling thread. This background thread waits 1000 ms, then
        // dismisses it and finishes the activity; if the sleep is interrupted, neither happens.
        Thread thread = new Thread() {
            public void run() {
                try {
                    sleep(1000);
                    dialog.dismiss();
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_dingzhi3;
    }

}
