/*
 * Shows the order confirmation screen for goods passed in the intent's data bundle and loads the
 * order summary through LoginPre. It then takes the user through agreement acceptance, payment
 * method choice and payment. initView must run before initData, because initData calls loginPre
 * and initView creates it. Replies arrive in success, which dismisses the progress dialog and
 * routes each one by request code to login_v3 (address, balance and goods), login_v (starts
 * payment for the returned order) or login_v2 (brief dialog, then close). Payment outcomes come
 * back through onActivityResult, or through the zhifuOk preference read in onResume.
 */
package com.dalvirex.shufa.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.XieyiActivity;
import com.dalvirex.shufa.adapter.OrderShopAdapter;
import com.dalvirex.shufa.alipay.PayDemoActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.DataList2Bean;
import com.dalvirex.shufa.bean.OrderCheckBean;
import com.dalvirex.shufa.bean.OrderTjBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.weixinpay.WxinPayUtil;

import java.util.ArrayList;
import java.util.List;

public class SubmitOrderActivity extends ShufaActivity {


    @Bind(R.id.listView)
    MyListView listView;
    @Bind(R.id.yueCheck)
    CheckBox yueCheck;
    @Bind(R.id.zfbCheck)
    CheckBox zfbCheck;
    @Bind(R.id.weixinCheck)
    CheckBox weixinCheck;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.price3)
    TextView price3;
    @Bind(R.id.price2)
    TextView price2;
    @Bind(R.id.liuyanEdit)
    EditText liuyanEdit;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.xuanzeText)
    TextView xuanzeText;
    @Bind(R.id.guizeText)
    TextView guizeText;
    OrderShopAdapter adapter;
    /**
     * Goods lines shown by adapter; login_v3 fills this list, and it is also the source for
     * goodsInfo.
     */
    List<OrderTjBean.ResultBean.GoodsListBean> dataSource = new ArrayList<>();
    /**
     * Cart id string from the intent bundle, passed unchanged to goBuyNow.
     */
    String cartIds = "";
    /**
     * Chosen address id, set by login_v3 when the server has an address or by the first entry
     * returned from the address screen.
     */
    String addressId = "";
    /**
     * Current address details handed to AddressListActivity by both address click handlers;
     * login_v3 rebuilds it.
     */
    Bundle bundleA = new Bundle();
    LoginPre loginPre;
    /**
     * Order number and price from the login_v reply, used by whichever payment path is checked.
     */
    String orderSn = "";
    String subPrice = "";
    private List<DataList2Bean> dataSource2 = new ArrayList<>();
    /**
     * JSON array with one entry per goods line holding its goods id and quantity as text, built in
     * login_v3.
     */
    String goodsInfo = "";

    /**
     * Static reference to the most recent instance, assigned in initData so other classes can
     * reach this screen.
     */
    public static SubmitOrderActivity activity;

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read as a String with an empty default, so only the exact value ok closes
        // the screen.
        String zhifuOk = (String) SharePreferencesUtils.get("zhifuOk", "");
        if ("ok".equals(zhifuOk)) {
            UIUtils.showToastSafe("支付成功");
            finish();
            // Reset so a later onResume does not see the old value and finish again.
            SharePreferencesUtils.put("zhifuOk", "");
        }

    }

    private Dialog dialog;

    @Override
    public int setLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    public void initData() {
        activity = this;

        setTitleText("提交订单");
        // Without the data bundle nothing is requested, so the goods list stays empty and the
        // placeholder price below is used.
        Bundle data = getIntent().getBundleExtra("data");
        if (data != null) {
            cartIds = data.getString("ids");
            price.setText(data.getString("price"));
            // The progress dialog stays up until success or onFaild dismisses it.
            showDialog(null);
            loginPre.goBuyNow(cartIds);
        }
        guizeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the selected state, and zhifu_v treats a selected state as
                // acceptance of the agreement.
                guizeText.setSelected(!guizeText.isSelected());
            }
        });
        // Colours the last six characters of the agreement text and makes them open XieyiActivity
        // with type 2.
        UIUtils.setSpannableColor(guizeText, guizeText.length() - 6, guizeText.length(), "#FB711A", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                gotoActivity(XieyiActivity.class, bundle);
            }
        });
        // The placeholder is used for price only when the bundle gave no price; price2 and price3
        // always get it.
        if (data == null || data.getString("price") == null) {
            price.setText("优点");
        }
        price2.setText("优点");
        price3.setText("优点");
        // The last two characters of each price are drawn at size 12, which needs texts of at
        // least two characters or the start index goes negative.
        UIUtils.setSpannableTextSize(price, price.length() - 2, price.length(), 12);
        UIUtils.setSpannableTextSize(price2, price2.length() - 2, price2.length(), 12);
        UIUtils.setSpannableTextSize(price3, price3.length() - 2, price3.length(), 12);
        adapter = new OrderShopAdapter(dataSource);
        listView.setAdapter(adapter);

        // setCheck_v ends with yueCheck checked, so balance is the default payment choice.
        setCheck_v();
        // Building the dialog here means zhifu_v normally finds it ready.
        zhifudialog_v();
    }

    /**
     * Builds the bottom payment dialog and keeps it in dialog. Its three option texts act as a
     * single choice, and that state is separate from the three screen check boxes that login_v
     * reads.
     */
    public void zhifudialog_v() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_zhifuorder, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        LinearLayout cancel = (LinearLayout) view.findViewById(R.id.rl_bottom);
        TextView quedingBtn = (TextView) view.findViewById(R.id.quedingBtn);
        // This local price shadows the field of the same name and refers to the dialog's own text.
        TextView price = (TextView) view.findViewById(R.id.price);
        TextView weixinText = (TextView) view.findViewById(R.id.weixinText);
        TextView yueText = (TextView) view.findViewById(R.id.yueText);
        TextView zhifubaoText = (TextView) view.findViewById(R.id.zhifubaoText);
        ImageView close_image = (ImageView) view.findViewById(R.id.address_close);
        // The text before the last two characters gets one style, and the last two characters get
        // size 12.
        UIUtils.setSpannableTextStype(price, 0, price.length() - 2, 12);
        UIUtils.setSpannableTextSize(price, price.length() - 2, price.length(), 12);

        //默认选中第一个按钮
        yueText.setSelected(true);
        weixinText.setSelected(false);
        zhifubaoText.setSelected(false);
        // Each option click selects that option and clears the other two, so exactly one stays
        // selected.
        yueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yueText.setSelected(true);
                weixinText.setSelected(false);
                zhifubaoText.setSelected(false);
            }
        });
        weixinText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weixinText.setSelected(true);
                yueText.setSelected(false);
                zhifubaoText.setSelected(false);
            }
        });
        zhifubaoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zhifubaoText.setSelected(true);
                yueText.setSelected(false);
                weixinText.setSelected(false);
            }
        });
        quedingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the dialog and opens ZhifuResultActivity with no extras.
                dialog.dismiss();
                gotoActivity(ZhifuResultActivity.class, null);
            }
        });
        close_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancel.setLayoutParams(LjUtils.setWidth_v(this, cancel, 100, 0));
    }

    @Override
    public void initView() {
        // Created here and first used by initData, so this must run before initData.
        loginPre = new LoginPre(this);
    }

    /**
     * Keeps at most one of the three check boxes checked: checking one unchecks the others, but
     * unchecking does nothing. All three can therefore end unchecked, and in that case login_v
     * starts no payment.
     */
    public void setCheck_v() {
        yueCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    zfbCheck.setChecked(false);
                    weixinCheck.setChecked(false);
                }
            }
        });
        zfbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    yueCheck.setChecked(false);
                    weixinCheck.setChecked(false);
                }
            }
        });
        weixinCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    yueCheck.setChecked(false);
                    zfbCheck.setChecked(false);
                }
            }
        });
        // Checking balance last fires its listener, which clears the other two.
        yueCheck.setChecked(true);
    }

    @OnClick(R.id.addressLinear)
    public void addV() {

        // onActivityResult does not check request code 100; it takes the returned address on
        // result code 3000 instead.
        gotoActivityForResult(AddressListActivity.class, bundleA, 100);
    }

    @OnClick({R.id.addressText})
    public void addV2() {

        gotoActivityForResult(AddressListActivity.class, bundleA, 100);
    }

    @OnClick(R.id.quedingBtn)
    public void zhifu_v() {
        // guizeText's selected state is the agreement flag toggled in initData, and without it no
        // dialog opens.
        if (!guizeText.isSelected()) {
            UIUtils.showToastSafe("请仔细阅读服务协议并勾选服务协议后支付");
            return;
        }
        // Builds the dialog here only if initData has not already done so.
        if (dialog == null) {
            zhifudialog_v();
        }
        dialog.show();
    }

    /**
     * Shows a centred dialog, then a background thread waits one second before dismissing it and
     * finishing the activity. If that sleep is interrupted, the stack trace is printed and the
     * dialog stays up.
     */
    public void queding_v1() {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_zhifu, null);
        final Dialog myDialog = new Dialog(this, R.style.iphone_progress_dialog);
        myDialog.setContentView((View) view);

        myDialog.getWindow().setGravity(Gravity.CENTER);
        myDialog.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(1000);
                    myDialog.dismiss();
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);

        // The progress dialog is dismissed for every reply, including codes no case handles, which
        // are otherwise ignored.
        dismissDialog();
        switch (requestCode) {
            case 176:
                login_v(result);
                break;
            case 175:
                login_v2(result);
                break;
            case 173:
                login_v3(result);
                break;
        }
    }

    private void login_v2(Object result) {
        // Assumes a BaseBean reply; on success the closing dialog runs, otherwise the server
        // message is toasted.
        BaseBean obj = (BaseBean) result;
        String msg = "";
        if (obj.isSuccess()) {
            queding_v1();
        } else {
            msg = obj.getMsg();
            UIUtils.showToastSafe(msg);
        }

    }


    private void login_v(Object result) {
        // Payment choice comes from the screen check boxes, not from the dialog's option texts.
        OrderCheckBean obj = (OrderCheckBean) result;
        String msg = "";
        if (obj.isSuccess()) {
            orderSn = obj.getResult().getOrderSn();
            // The server price is turned into text, and it and orderSn go to every payment path.
            subPrice = obj.getResult().getPrice() + "";
            if (yueCheck.isChecked()) {
                //余额支付

                showDialog(null);

                // Balance payment is another LoginPre request, so the progress dialog shown just
                // before stays up until its reply.
                loginPre.balancePayGood(orderSn, subPrice);
            } else if (zfbCheck.isChecked()) {
                //支付宝支付

                Intent intent = new Intent();
                intent.setClass(this, PayDemoActivity.class);
                intent.putExtra("ordersNo", orderSn);
                intent.putExtra("oderZmoney", subPrice + "");
                intent.putExtra("goodsDes", "商品购买");
                intent.putExtra("goodsName", "商品购买");
                // Request code 2 routes the result to the isSucess check in onActivityResult.
                startActivityForResult(intent, 2);
            } else if (weixinCheck.isChecked()) {
                //微信支付
                if (LjUtils.isWeixinAvilible(this)) {
                    // This runs only when LjUtils.isWeixinAvilible returns true; otherwise a toast
                    // is shown and no payment starts.
                    WxinPayUtil.wxinPay(this, orderSn + "", subPrice + "", "商品购买");

                } else {
                    msg = "请安装微信客户端";
                    UIUtils.showToastSafe(msg);
                }


            }
        } else {
            msg = obj.getMsg();
            UIUtils.showToastSafe(msg);
        }

    }

    private void login_v3(Object result) {
        OrderTjBean obj = (OrderTjBean) result;
        String msg = "";
        if (obj.isSuccess()) {
            // The server money value, formatted by AppUtils.doubleTransform and prefixed with the
            // yuan sign, becomes the balance check box label.
            yueCheck.setText("￥" + AppUtils.doubleTransform(obj.getResult().getMoney()));
            // Only the empty string counts as no address, so a null id also takes this branch. A
            // filled id sets the contact fields and bundleA; otherwise xuanzeText is shown.
            if (!"".equals(obj.getResult().getAddressId())) {
                addressId = obj.getResult().getAddressId();
                name.setText(obj.getResult().getContact());
                phone.setText(obj.getResult().getContactPhone());
                address.setText(obj.getResult().getArea() + obj.getResult().getAddress());
                // Cleared first so keys from an earlier reply do not remain.
                bundleA.clear();
                bundleA.putString("diqu", obj.getResult().getArea());
                bundleA.putString("dizhi", obj.getResult().getAddress());
                bundleA.putString("name", obj.getResult().getContact());
                bundleA.putString("phone", obj.getResult().getContactPhone());

            } else {
                xuanzeText.setVisibility(View.VISIBLE);
            }
            dataSource.clear();
            dataSource.addAll(obj.getResult().getGoodsList());
            adapter.notifyDataSetChanged();
            dataSource2.clear();
            // Example: two goods lines with quantities 1 and 3 give two DataList2Bean entries with
            // goods numbers "1" and "3", which Gson then writes into goodsInfo.
            for (int i = 0; i < dataSource.size(); i++) {
                DataList2Bean bean = new DataList2Bean();
                bean.setGoodsId(dataSource.get(i).getGoodsId());
                bean.setGoodsNumber(dataSource.get(i).getGoodsNum() + "");
                dataSource2.add(bean);
            }
            goodsInfo = new Gson().toJson(dataSource2);

        } else {
            msg = obj.getMsg();
            UIUtils.showToastSafe(msg);
        }

    }


    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);

        // Failures only dismiss the progress dialog here.
        dismissDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 3000 is accepted for any request code.
        if (resultCode == 3000) {

            if (data != null) {
                List<String> zhiyeList = new ArrayList<>();
                // Entries are read by position: 0 is the address id, 1 the name, 2 and 3 are
                // joined into the address, and 4 is the phone. A null list or one with fewer than
                // five entries throws here.
                zhiyeList = data.getStringArrayListExtra("zhiyeList");
                addressId = zhiyeList.get(0);
                name.setText(zhiyeList.get(1));
                address.setText(zhiyeList.get(2) + zhiyeList.get(3));
                phone.setText(zhiyeList.get(4));
                // Hides the prompt that login_v3 shows when there was no address.
                xuanzeText.setVisibility(View.GONE);
            }
        }
        // Request 2 is the payment screen started in login_v, and only an isSucess value of true
        // closes this screen.
        if ((requestCode == 2) && (data != null) && data.getBooleanExtra("isSucess", false)) {
            UIUtils.showToastSafe("支付成功");
            finish();
        }

    }
}
