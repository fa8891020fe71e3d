/*
 * Drives an order-submission screen that runs either a regular purchase or a credit exchange,
 * chosen by whether the incoming "xuefen" extra is empty. initData sends the checkout request
 * through loginPre. success routes each reply by its method code into a handler that fills in the
 * address, goods list and prices, or carries the payment further. zhifu_v builds the goods JSON
 * and then creates an order, pays an existing one again, or pays with credit; login_v passes a
 * created order to balance payment, PayDemoActivity or WxinPayUtil. Invoice choices live in
 * fapiaotype and fapiaobean. They are edited in a bottom dialog built on first use and checked
 * both when it closes and before submitting.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.dalvirex.shufa.adapter.OrderShopAdapter;
import com.dalvirex.shufa.alipay.PayDemoActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.DataList2Bean;
import com.dalvirex.shufa.bean.OrderCheckBean;
import com.dalvirex.shufa.bean.OrderTj2Bean;
import com.dalvirex.shufa.bean.OrderTjBean;
import com.dalvirex.shufa.bean.OrerXqBean;
import com.dalvirex.shufa.bean.SelectInvoiceBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.weixinpay.WxinPayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's WrongConstant check for the whole activity. Its state is held in plain fields
 * that presenter replies write and click handlers read, so a tap made before the first reply sees
 * the initial empty values.
 */
@SuppressLint("WrongConstant")
public class TjOrder33Activity extends ShufaActivity {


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
    @Bind(R.id.quedingBtn)
    TextView quedingBtn;
    OrderShopAdapter adapter;
    /**
     * The adapter is given this same list, so handlers clear and refill it in place and then call
     * notifyDataSetChanged rather than replacing it. Only element 0 sets the subtotal and the
     * goods name passed to payment.
     */
    List<OrderTjBean.ResultBean.GoodsListBean> dataSource = new ArrayList<>();
    String goodsId = "";
    String oderId = "";
    /**
     * Address id sent with each order. It is filled from a reply that has a non-empty address, or
     * from the address picker result, and stays empty otherwise.
     */
    String addressId = "";

    LoginPre loginPre;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.liuyanEdit)
    EditText liuyanEdit;
    @Bind(R.id.price)
    TextView subPrice;
    @Bind(R.id.unit)
    TextView subUnit;
    @Bind(R.id.price2)
    TextView subPrice2;
    @Bind(R.id.unit2)
    TextView subUnit2;

    @Bind(R.id.price3)
    TextView subPrice3;
    @Bind(R.id.unit3)
    TextView subUnit3;

    /**
     * Empty or null means a regular purchase. Any other value switches initData, the subtotal
     * format in the steppers and zhifu_v to the credit-exchange path.
     */
    String isXuefen = "";
    @Bind(R.id.xuanzeText)
    TextView xuanzeText;
    @Bind(R.id.numberLinear)
    LinearLayout numberLinear;
    @Bind(R.id.numberText)
    TextView numberText;
    @Bind(R.id.xuefenLinear)
    LinearLayout xuefenLinear;
    @Bind(R.id.yueNumText)
    TextView yueNumText;

    /**
     * Null until login_v receives a created order. zhifu_v tests it, so a later confirm tap pays
     * the existing order instead of creating another one.
     */
    private String orderId;
    /**
     * Order serial and server price of the created order, used when paying it again.
     */
    private String payOrderSn;
    private String payMoney;
    /**
     * Address handed to AddressListActivity. It is cleared and refilled whenever a reply supplies
     * an address; a picker result does not update it.
     */
    Bundle bundleA = new Bundle();
    /**
     * JSON array of goodsId and goodsNumber pairs built from dataSource2. zhifu_v rebuilds it
     * before every submit, which overwrites the value set by login_v3_1.
     */
    String goodsInfo = "";
    private List<DataList2Bean> dataSource2 = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_tijiao_order33;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ("ok".equals((String) SharePreferencesUtils.get("zhifuOk", ""))) {
            UIUtils.showToastSafe("支付成功");
            finish();
            SharePreferencesUtils.put("zhifuOk", "");
        }
    }

    @Override
    public void initData() {
        setTitleText("提交订单");
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            goodsId = bundle.getString("goodsId");
            isXuefen = bundle.getString("xuefen");
            oderId = bundle.getString("oderId");
        }
        adapter = new OrderShopAdapter(dataSource);
        listView.setAdapter(adapter);

        showDialog(null);

        // Credit exchange hides the quantity and credit rows and shows the credit balance label.
        // The loading dialog opened for either request is closed by dismissDialog in success or
        // onFaild.
        if (TextUtils.isEmpty(isXuefen)) {
            showDialog(null);
            loginPre.buyNow(goodsId);
        } else {
            quedingBtn.setText("立即兑换");
            numberLinear.setVisibility(View.GONE);
            xuefenLinear.setVisibility(View.GONE);
            yueNumText.setVisibility(View.VISIBLE);
            loginPre.settleCreditGoods(goodsId);
            adapter.setXuefen("1");
        }
        // The listeners are attached before zfbCheck is checked, so checking it runs its listener,
        // clears the other two boxes and makes it the default choice.
        setCheck_v();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);

    }

    /**
     * Makes the three payment boxes act as one choice: checking one unchecks the other two.
     * Unchecking the checked box directly leaves none checked, and then login_v starts no payment
     * for a created order.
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

        zfbCheck.setChecked(true);
    }

    @OnClick(R.id.addressLinear)
    public void addV() {
        // Opens the address list with bundleA under request code 100. Its reply is matched in
        // onActivityResult by resultCode 3000, not by this request code.
        gotoActivityForResult(AddressListActivity.class, bundleA, 100);
    }
    @OnClick(R.id.minBtn)
    public void min_v() {
        int number = Integer.parseInt(numberText.getText().toString());
        if (number <= 1) {
            UIUtils.showToastSafe("不能再减小了");
            return;
        }
        number--;
        numberText.setText("" + (number));
        if (dataSource.size() > 0 && dataSource.get(0).getPrice() != 0) {

            if (TextUtils.isEmpty(isXuefen)) {
                subPrice.setText("￥" + AppUtils.doubleTransform(dataSource.get(0).getPrice() * number));

            } else {
                subPrice.setText("" + AppUtils.doubleTransform4(dataSource.get(0).getPrice() * number) + "");
            }
        }

    }

    @OnClick(R.id.maxbtn)
    public void max_v() {
        int number = Integer.parseInt(numberText.getText().toString());
        number++;
        numberText.setText("" + (number));
        if (dataSource.size() > 0 && dataSource.get(0).getPrice() != 0) {
            if (TextUtils.isEmpty(isXuefen)) {
                subPrice.setText("￥" + AppUtils.doubleTransform(dataSource.get(0).getPrice() * number));

            } else {
                subPrice.setText("" + AppUtils.doubleTransform4(dataSource.get(0).getPrice() * number) + "");
            }
        }
    }

    @OnClick(R.id.quedingBtn)
    public void zhifu_v() {


        if (fapiaotype != 1) {
            if (fapiaobean.getOrderType() == null || fapiaobean.getInvoiceTitle() == null || fapiaobean.getEmail() == null || fapiaobean.getPhone() == null || fapiaobean.getMemberName() == null) {
                fapiaoname.setText("发票信息不完整");

                return;
            }
        }

        // Adds one entry per goods item, each with the screen's goodsId and the quantity shown.
        // goodsInfo is rebuilt from these entries on every tap.
        dataSource2.clear();
        for (int i = 0; i < dataSource.size(); i++) {
            DataList2Bean dataList2Bean = new DataList2Bean();
            dataList2Bean.setGoodsId(goodsId);
            dataList2Bean.setGoodsNumber(numberText.getText().toString());
            dataSource2.add(dataList2Bean);
        }
        goodsInfo = new Gson().toJson(dataSource2);

        if (TextUtils.isEmpty(isXuefen)) {
            // With no order yet, this tap creates one from the goods JSON, the literal "1", the
            // address id and the buyer's message. The existing comment on login_v describes how
            // the created order is then handled.
            if (TextUtils.isEmpty(orderId)) {
                showDialog(null);
                loginPre.goOrder(goodsInfo, "1", addressId, liuyanEdit.getText().toString());

            } else {


                // An order already exists, so the chosen method pays it again under its orderSn and the server's price.
                if (zfbCheck.isChecked()) {
                    Intent intent = new Intent();
                    intent.setClass(this, PayDemoActivity.class);
                    intent.putExtra("ordersNo", payOrderSn);
                    intent.putExtra("oderZmoney", payMoney);
                    intent.putExtra("goodsDes", dataSource.size() > 0 ? dataSource.get(0).getGoodsName() : "商品购买");
                    intent.putExtra("goodsName", dataSource.size() > 0 ? dataSource.get(0).getGoodsName() : "商品购买");


                    startActivityForResult(intent, 2);

                } else if (weixinCheck.isChecked()) {
                    if (LjUtils.isWeixinAvilible(this)) {
                        WxinPayUtil.wxinPay(this, "" + payOrderSn, payMoney,
                                dataSource.size() > 0 ? dataSource.get(0).getGoodsName() : "商品购买");
                    } else {

                        UIUtils.showToastSafe("请安装微信客户端");
                    }
                }
            }
        } else {
            // Credit exchange sends the goodsId and the quantity shown directly and stores no
            // orderId, so every tap sends a fresh request.
            showDialog(null);
            loginPre.payCreditGoods(goodsId, numberText.getText().toString(), addressId, liuyanEdit.getText().toString());
        }

    }



    /**
     * Shows the payment dialog. A new thread then waits about a second before dismissing it and
     * finishing the activity. If the sleep is interrupted, the exception is only printed, so the
     * dialog stays open and the activity is not finished.
     */
    public void queding_v1() {
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_zhifu, null);
        final Dialog dialog = new Dialog(this, R.style.iphone_progress_dialog);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();

        Thread thread = new Thread() {
            @Override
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
    public void success(Object object, int method) {
        super.success(object, method);
        dismissDialog();
        switch (method) {
            case 187:
                login_v33(object);
                break;
            case 177:
                login_v3(object);
                break;
            case 175:
                login_v2(object);
                break;
            case 176:
                login_v(object);
                break;
            case 252:
                login_v1(object);
                break;
            case 253:
                login_v3_1(object);
                break;
            case 330:
                login_v22(object);
                break;
        }
    }

    private void login_v22(Object object) {
        // Success ends the screen; failure keeps it open and shows the server message.
        BaseBean data = (BaseBean) object;
        if (data.isSuccess()) {
            UIUtils.showToastSafe("支付成功");
            finish();
        } else {
            UIUtils.showToastSafe(data.getMsg());
        }
    }

    private void login_v33(Object object) {
        // Handles an order-detail reply. Only the first goods entry is used and its price string
        // goes through Double.parseDouble, so an empty list or non-numeric text throws. An empty
        // address shows the choose-address hint instead; a null address is not "" and takes the
        // first branch.
        OrerXqBean data1 = (OrerXqBean) object;
        if (data1.isSuccess()) {

            if (!"".equals(data1.getResult().getAddress())) {
                addressId = data1.getResult().getAddressId();
                name.setText(data1.getResult().getContact());
                phone.setText(data1.getResult().getContactPhone());
                address.setText(data1.getResult().getAddress());
                bundleA.clear();
                bundleA.putString("diqu", data1.getResult().getAddress());
                bundleA.putString("dizhi", data1.getResult().getAddress());
                bundleA.putString("name", data1.getResult().getContact());
                bundleA.putString("phone", data1.getResult().getContactPhone());
            } else {
                xuanzeText.setVisibility(View.VISIBLE);
            }

            dataSource.clear();
            OrderTjBean.ResultBean.GoodsListBean data3 = new OrderTjBean.ResultBean.GoodsListBean();
            data3.setImage(data1.getResult().getGoodsInfo().get(0).getImage());
            data3.setGoodsName(data1.getResult().getGoodsInfo().get(0).getGoodsName());
            data3.setGoodsNum(0);
            data3.setPrice(Double.parseDouble(data1.getResult().getGoodsInfo().get(0).getPrice()));
            dataSource.add(data3);
            adapter.notifyDataSetChanged();


            if (dataSource.size() > 0 && dataSource.get(0).getPrice() != 0) {


                subPrice.setText("￥" + AppUtils.doubleTransform(dataSource.get(0).getPrice()));
            }

        } else {
            UIUtils.showToastSafe(data1.getMsg());
        }
    }


    private void login_v2(Object object) {
        // On success with an invoice chosen, saves the invoice against orderId with the literal
        // "2". queding_v1 then closes the screen about a second later.
        BaseBean data = (BaseBean) object;
        if (data.isSuccess()) {
            if (fapiaotype == 0) {
                loginPre.saveInvoice("2", orderId, fapiaobean.getOrderType(), fapiaobean.getInvoiceTitle(),fapiaobean.getMemberName(),fapiaobean.getPhone(),fapiaobean.getEmail());
            }
            queding_v1();
        } else {
            UIUtils.showToastSafe(data.getMsg());
        }
    }

    private void login_v1(Object object) {
        BaseBean data = (BaseBean) object;
        if (data.isSuccess()) {
            queding_v1();
        } else {
            UIUtils.showToastSafe(data.getMsg());
        }
    }

    /**
     * An order was created. Its id marks it for a later retry in zhifu_v; its orderSn and the
     * server's price are used for payment here and kept for that retry.
     */
    private void login_v(Object object) {
        OrderCheckBean data = (OrderCheckBean) object;
        // The price is turned into a string once here, so balance payment, PayDemoActivity and
        // WxinPayUtil all receive the server's amount rather than the on-screen subtotal.
        if (data.isSuccess()) {
            String orderSn = data.getResult().getOrderSn();
            orderId = data.getResult().getOrderId();
            String moneyPay = data.getResult().getPrice() + "";
            payOrderSn = orderSn;
            payMoney = moneyPay;
            // Balance payment goes straight to the presenter. PayDemoActivity answers under
            // request code 2, which onActivityResult handles.
            if (yueCheck.isChecked()) {
                //余额

                showDialog(null);
                loginPre.balancePayGood(orderSn, moneyPay);
            } else if (zfbCheck.isChecked()) {
                Intent intent = new Intent();
                intent.setClass(this, PayDemoActivity.class);
                intent.putExtra("ordersNo", orderSn);
                intent.putExtra("oderZmoney", "" + moneyPay);
                intent.putExtra("goodsDes", dataSource.size() > 0 ? dataSource.get(0).getGoodsName() : "商品购买");
                intent.putExtra("goodsName", dataSource.size() > 0 ? dataSource.get(0).getGoodsName() : "商品购买");


                startActivityForResult(intent, 2);

            } else if (weixinCheck.isChecked()) {
                // Without the client installed, only a toast appears and the order stays created,
                // so the next tap in zhifu_v reuses it.
                if (LjUtils.isWeixinAvilible(this)) {
                    WxinPayUtil.wxinPay(this, "" + orderSn, "" + moneyPay,
                            dataSource.size() > 0 ? dataSource.get(0).getGoodsName() : "商品购买");
                } else {

                    UIUtils.showToastSafe("请安装微信客户端");
                }
            }

        } else {
            UIUtils.showToastSafe(data.getMsg());
        }
    }

    private void login_v3_1(Object object) {
        // Handles a checkout reply that carries a list of goods and the account balance; the
        // balance becomes yueCheck's label.
        OrderTjBean data = (OrderTjBean) object;
        if (data.isSuccess()) {
            yueCheck.setText("￥" + data.getResult().getMoney());

            if (!"".equals(data.getResult().getAddressId())) {
                addressId = data.getResult().getAddressId();
                name.setText(data.getResult().getContact());
                phone.setText(data.getResult().getContactPhone());
                // The shown address joins area and address with no separator, while bundleA keeps
                // them apart under diqu and dizhi.
                address.setText(data.getResult().getArea() + data.getResult().getAddress());
                bundleA.clear();
                bundleA.putString("diqu", data.getResult().getArea());
                bundleA.putString("dizhi", data.getResult().getAddress());
                bundleA.putString("name", data.getResult().getContact());
                bundleA.putString("phone", data.getResult().getContactPhone());
            } else {
                xuanzeText.setVisibility(View.VISIBLE);
            }

            dataSource.clear();
            dataSource.addAll(data.getResult().getGoodsList());
            adapter.notifyDataSetChanged();

            // studyUnit must be numeric for Double.parseDouble. The text is set but the label is
            // hidden right after, which overrides the VISIBLE set in initData if this reply comes
            // on the credit path.
            yueNumText.setText("现有学分：" + AppUtils.doubleTransform4(Double.parseDouble(data.getResult().getStudyUnit())));
            yueNumText.setVisibility(View.GONE);

            if (dataSource.size() > 0 && dataSource.get(0).getPrice() != 0) {

                // All three price labels show the first item's price without the currency sign
                // used elsewhere.
                subPrice.setText("" + AppUtils.doubleTransform(dataSource.get(0).getPrice()));
                subPrice2.setText("" + AppUtils.doubleTransform(dataSource.get(0).getPrice()));
                subPrice3.setText("" + AppUtils.doubleTransform(dataSource.get(0).getPrice()));

            }
            // Unlike zhifu_v, this list takes each item's own goodsId and goodsNum.
            dataSource2.clear();
            for (int i = 0; i < dataSource.size(); i++) {
                DataList2Bean dataList2Bean = new DataList2Bean();
                dataList2Bean.setGoodsId(dataSource.get(i).getGoodsId());
                dataList2Bean.setGoodsNumber(dataSource.get(i).getGoodsNum() + "");
                dataSource2.add(dataList2Bean);
            }
            goodsInfo = new Gson().toJson(dataSource2);
        } else {
            UIUtils.showToastSafe(data.getMsg());
        }
    }

    private void login_v3(Object object) {
        // Works like login_v3_1, but the reply carries one product. A single GoodsListBean is
        // built from it with a count of 0 and a price parsed from the goodsPrice string, which
        // throws on non-numeric text. Here the balance label goes through doubleTransform.
        OrderTj2Bean data1 = (OrderTj2Bean) object;
        if (data1.isSuccess()) {
            yueCheck.setText("￥" + AppUtils.doubleTransform(data1.getResult().getMoney()));

            if (!"".equals(data1.getResult().getAddressId())) {
                addressId = data1.getResult().getAddressId();
                name.setText(data1.getResult().getContact());
                phone.setText(data1.getResult().getContactPhone());
                address.setText(data1.getResult().getArea() + data1.getResult().getAddress());
                bundleA.clear();
                bundleA.putString("diqu", data1.getResult().getArea());
                bundleA.putString("dizhi", data1.getResult().getAddress());
                bundleA.putString("name", data1.getResult().getContact());
                bundleA.putString("phone", data1.getResult().getContactPhone());
            } else {
                xuanzeText.setVisibility(View.VISIBLE);
            }

            dataSource.clear();
            OrderTjBean.ResultBean.GoodsListBean data3 = new OrderTjBean.ResultBean.GoodsListBean();
            data3.setImage(data1.getResult().getGoodsImage());
            data3.setGoodsName(data1.getResult().getGoodsName());
            data3.setGoodsNum(0);
            data3.setPrice(Double.parseDouble(data1.getResult().getGoodsPrice()));
            dataSource.add(data3);
            adapter.notifyDataSetChanged();


            if (dataSource.size() > 0 && dataSource.get(0).getPrice() != 0) {

                subPrice.setText("￥" + AppUtils.doubleTransform(dataSource.get(0).getPrice()));
            }


        } else {
            UIUtils.showToastSafe(data1.getMsg());
        }
    }

    @Override
    public void onFaild(int method, boolean isNetError, Throwable error) {
        super.onFaild(method, isNetError, error);
        dismissDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode 3000 carries the chosen address as a string list: 0 is the id, 1 the name, 2
        // and 3 are joined into the address line, and 4 is the phone. A list with fewer than five
        // entries throws. The request code is not checked, so any screen that returns 3000 is
        // handled here.
        if (resultCode == 3000) {
            if (data != null) {
                List<String> list = new ArrayList<>();
                List<String> val = data.getStringArrayListExtra("zhiyeList");
                addressId = val.get(0);
                name.setText(val.get(1));
                address.setText(val.get(2) + val.get(3));
                phone.setText(val.get(4));
                xuanzeText.setVisibility(View.GONE);

            }

        }
        // Request 2 is PayDemoActivity, and only a true isSucess extra counts. With an invoice
        // chosen, only saveInvoice is sent and this method does not close the screen. Otherwise
        // success is shown and the screen closes.
        if (requestCode == 2) {
            if (data != null && data.getBooleanExtra("isSucess", false)) {
                if (fapiaotype == 0) {
                    loginPre.saveInvoice("2", orderId, fapiaobean.getOrderType(), fapiaobean.getInvoiceTitle(),fapiaobean.getMemberName(),fapiaobean.getPhone(),fapiaobean.getEmail());
                } else {
                    UIUtils.showToastSafe("支付成功");
                    finish();
                }
            }

        }


    }

    /**
     * 获取发票
     */
    Dialog dialog2;
    @Bind(R.id.fapiaoname)
    TextView fapiaoname;

    @OnClick(R.id.rl_fabiaoinfo)
    public void onFaBiaoClicked() {
        // The dialog is built once and reused, so its selections and typed text survive closing
        // and reopening it.
        if (dialog2 == null)
            initfapiao();
        dialog2.show();
    }

    /**
     * 发票信息
     */
    private int fapiaotype = 1;//1 不开发票，0开发票
    /**
     * Collects the invoice fields as the user types or taps. Each field stays null until its
     * control is used.
     */
    SelectInvoiceBean.ResultBean fapiaobean = new SelectInvoiceBean.ResultBean();

    /**
     * Builds the invoice sheet at the bottom of the screen and wires every control to write
     * straight into fapiaotype or fapiaobean, so nothing needs copying when the sheet closes.
     */
    private void initfapiao() {
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_fapiao, null);
        dialog2 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog2.setContentView(view);
        dialog2.getWindow().setGravity(Gravity.BOTTOM);
        LinearLayout pingtuansharelinear = (LinearLayout) view.findViewById(R.id.pingtuansharelinear);
        ImageView img = (ImageView) view.findViewById(R.id.common_right_img);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });

        jiaodian_v(img);

        EditText fapiao_taitouname = (EditText) view.findViewById(R.id.fapiao_taitouname);
        EditText fapiao_taitouphone = (EditText) view.findViewById(R.id.fapiao_taitouphone);
        EditText fapiao_taitouyouxiang = (EditText) view.findViewById(R.id.fapiao_taitouyouxiang);


        // afterTextChanged copies the whole field on each edit, so the bean always holds the
        // current text, including an empty string after everything is deleted.
        fapiao_taitouname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                fapiaobean.setMemberName(fapiao_taitouname.getText().toString());
            }
        });
        fapiao_taitouphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                fapiaobean.setPhone(fapiao_taitouphone.getText().toString());

            }
        });
        fapiao_taitouyouxiang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                fapiaobean.setEmail(fapiao_taitouyouxiang.getText().toString());

            }
        });
        // Every close, whether by the close image, the confirm button or a cancel, reruns the
        // completeness check. With no invoice chosen, the row shows the member name, which may
        // still be null.
        dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (fapiaotype != 1) {
                    if (fapiaobean.getOrderType() == null || fapiaobean.getInvoiceTitle() == null || fapiaobean.getEmail() == null || fapiaobean.getPhone() == null || fapiaobean.getMemberName() == null) {
                        fapiaoname.setText("发票信息不完整");

                        return;
                    }
                }
                fapiaoname.setText(fapiaobean.getMemberName());

            }
        });


        TextView dianzifapiaotxt = (TextView) view.findViewById(R.id.dianzifapiaotxt);
        TextView nofapiaotxt = (TextView) view.findViewById(R.id.nofapiaotxt);
        TextView danweitxt = (TextView) view.findViewById(R.id.danweitxt);
        TextView qiyetxt = (TextView) view.findViewById(R.id.qiyetxt);
        TextView shangpininfotxt = (TextView) view.findViewById(R.id.shangpininfotxt);
        TextView shangpinleibietxt = (TextView) view.findViewById(R.id.shangpinleibietxt);
        TextView quedingBtn1 = (TextView) view.findViewById(R.id.quedingBtn);
        quedingBtn1.setVisibility(View.VISIBLE);
        quedingBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });

        // The initial selection matches fapiaotype's default of 1. The other options start
        // unselected, so their bean fields stay null until tapped.
        dianzifapiaotxt.setSelected(false);
        nofapiaotxt.setSelected(true);
        danweitxt.setSelected(false);
        qiyetxt.setSelected(false);
        shangpininfotxt.setSelected(false);
        shangpinleibietxt.setSelected(false);

        // Each pair of options toggles its own selection and writes one value. This pair sets
        // fapiaotype; the next two pairs copy the tapped label's text into invoiceTitle and
        // orderType.
        dianzifapiaotxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fapiaotype = 0;
                dianzifapiaotxt.setSelected(true);
                nofapiaotxt.setSelected(false);
            }
        });
        nofapiaotxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fapiaotype = 1;
                nofapiaotxt.setSelected(true);
                dianzifapiaotxt.setSelected(false);
            }
        });

        danweitxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fapiaobean.setInvoiceTitle(danweitxt.getText().toString());

                danweitxt.setSelected(true);
                qiyetxt.setSelected(false);
            }
        });
        qiyetxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fapiaobean.setInvoiceTitle(qiyetxt.getText().toString());

                qiyetxt.setSelected(true);
                danweitxt.setSelected(false);
            }
        });
        shangpininfotxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fapiaobean.setOrderType(shangpininfotxt.getText().toString());
                shangpininfotxt.setSelected(true);
                shangpinleibietxt.setSelected(false);
            }
        });
        shangpinleibietxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fapiaobean.setOrderType(shangpinleibietxt.getText().toString());

                shangpinleibietxt.setSelected(true);
                shangpininfotxt.setSelected(false);
            }
        });
        LjUtils.setWidth_v(this, pingtuansharelinear, 100, 120);
    }

}
