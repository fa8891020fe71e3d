/*
 * Shows an order confirmation for cart items and takes the user through creating and paying for
 * the order. initData reads the cart ids and price from the intent's "data" bundle and asks
 * LoginPre for the order preview. success dispatches each server reply by tag: 173 fills address,
 * balance and goods list (login_v3), 176 is the created order (login_v), and 175 is the
 * balance-payment result (login_v2). zhifu_v checks the invoice choice, then either creates the
 * order or, once orderSn is set, starts Alipay or WeChat payment again. The invoice dialog and the
 * payment code share fapiaotype and fapiaobean. onResume and onActivityResult close the page when
 * a payment reports success.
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
import com.dalvirex.shufa.adapter.OrderShopAdapter2;
import com.dalvirex.shufa.alipay.PayDemoActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.DataList2Bean;
import com.dalvirex.shufa.bean.OrderCheckBean;
import com.dalvirex.shufa.bean.OrderListBean;
import com.dalvirex.shufa.bean.OrderTjBean;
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
 * 提交订单页面  购物车-
 */
@SuppressLint("WrongConstant")
public class TjOrder2Activity extends ShufaActivity {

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
    @Bind(R.id.liuyanEdit)
    EditText liuyanEdit;
    /**
     * Display only; it shows the price from the intent and is not updated when the server returns
     * the order price into subPrice.
     */
    @Bind(R.id.price)
    TextView sub2Price;
    /**
     * Created in initView; initData calls goBuyNow on it, so initView has to run before initData.
     */
    LoginPre loginPre;
    @Bind(R.id.xuanzeText)
    TextView xuanzeText;
    /**
     * The adapter holds this same list, so login_v3 refills it in place and only needs
     * notifyDataSetChanged.
     */
    List<OrderTjBean.ResultBean.GoodsListBean> dataSource = new ArrayList<>();
    List<OrderListBean.ResultBean.GoodsInfoBean> dataSource3 = new ArrayList<>();
    OrderShopAdapter2 adapter;
    String cartIds = "";
    @Bind(R.id.fapiaoname)
    TextView fapiaoname;
    /**
     * Stays empty until the preview reply carries an address or the address list returns one;
     * goOrder is sent whatever it holds.
     */
    String addressId = "";
    /**
     * Passed to the address list screen; login_v3 fills it with the current address.
     */
    Bundle bundleA = new Bundle();
    /**
     * Empty until an order is created; once set, zhifu_v only retries payment instead of creating
     * a second order.
     */
    String orderSn = "";
    /**
     * Starts as the raw price string from the intent and is replaced by the server price after
     * order creation; it is the amount given to every payment path.
     */
    String subPrice = "";
    /**
     * JSON list of goods ids and counts built in login_v3; until that reply arrives it is empty.
     */
    String goodsInfo = "";

    @Override
    protected void onResume() {
        super.onResume();
        // When the stored flag is "ok", the page toasts, closes, and resets the flag to an empty
        // string so a later order page does not close on its own.
        String tag = (String) SharePreferencesUtils.get("zhifuOk", "");
        if ("ok".equals(tag)) {
            UIUtils.showToastSafe("支付成功");
            finish();
            String tag2 = "";
            SharePreferencesUtils.put("zhifuOk", tag2);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_tijiao_order;
    }

    @Override
    public void initData() {
        setTitleText("提交订单");
        // Without a bundle no request is made and the list stays empty, but the adapter and
        // checkboxes are still set up below.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null){
            cartIds = bundle.getString("ids");
            // The price string must parse as a double; a null or non-numeric value throws here
            // before the request is sent.
            sub2Price.setText("￥" + AppUtils.doubleTransform(Double.parseDouble(bundle.getString("price"))));
            subPrice = bundle.getString("price");
            // The progress dialog is dismissed in both success and onFaild.
            showDialog(null);

            loginPre.goBuyNow(cartIds);
        }

        adapter = new OrderShopAdapter2(dataSource,null);
        listView.setAdapter(adapter);
        setCheck_v();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    /**
     * Makes the three payment checkboxes act as one choice: checking one clears the other two,
     * while unchecking one changes nothing else.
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
        // Set after the listeners are attached so the balance listener runs and clears the other
        // two; balance is the default choice.
        yueCheck.setChecked(true);
    }

    @OnClick(R.id.addressLinear)
    public void addV() {
        // Request code 100 is not checked on return; onActivityResult knows the address reply by
        // resultCode 3000.
        gotoActivityForResult(AddressListActivity.class, bundleA, 100);
    }

    @OnClick(R.id.quedingBtn)
    public void zhifu_v() {
        // fapiaotype 1 means no invoice; any other value needs all five invoice fields non-null.
        // Empty strings from the text fields pass this check.
        if (fapiaotype != 1) {
            if (fapiaobean.getOrderType() == null || fapiaobean.getInvoiceTitle() == null
                    || fapiaobean.getEmail() == null || fapiaobean.getPhone() == null
                    || fapiaobean.getMemberName() == null) {

                fapiaoname.setText("发票信息不完整");
                return;
            }
        }
        // With an existing order only the Alipay and WeChat choices lead anywhere here; balance
        // payment happens in login_v right after creation.
        if (!TextUtils.isEmpty(orderSn)) {
            if (zfbCheck.isChecked()) {
                Intent intent = new Intent();
                intent.setClass(TjOrder2Activity.this, PayDemoActivity.class);
                intent.putExtra("ordersNo", orderSn);
                intent.putExtra("oderZmoney", "" + subPrice);
                intent.putExtra("goodsDes", "商品购买");
                intent.putExtra("goodsName", "商品购买");
                // Request code 2 is matched in onActivityResult, which reads the "isSucess" extra.
                startActivityForResult(intent, 2);
            } else if (weixinCheck.isChecked()) {
                if (LjUtils.isWeixinAvilible(TjOrder2Activity.this)) {
                    WxinPayUtil.wxinPay(TjOrder2Activity.this, "" + orderSn, "" + subPrice, "商品购买");
                } else {
                    UIUtils.showToastSafe("请安装微信客户端");
                }
            }
        }else{
            showDialog(null);
            // The note text, address id and goodsInfo go with the order request; the reply comes
            // back through success.
            loginPre.goOrder(goodsInfo,"2",addressId,liuyanEdit.getText().toString());
        }

    }

    /**
     * Runs after a successful balance payment: shows the payment dialog, then a background thread
     * closes the dialog and the page.
     */
    public void queding_v1() {


        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_zhifu, null);
        final Dialog dialog = new Dialog(this, R.style.iphone_progress_dialog);
        dialog.setContentView(inflate);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        // close the dialog and the page after one second
        new Thread() {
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
        }.start();
    }


    @Override
    public void success(Object result, int tag) {
        super.success(result, tag);
        dismissDialog();
        switch (tag) {
            case 175:
                login_v2(result);
                break;
            case 176:
                login_v(result);
                break;
            case 173:
                login_v3(result);
                break;

        }
    }

    /**
     * Handles the balance-payment reply; on failure the page stays open with the server message
     * shown.
     */
    private void login_v2(Object result) {
        BaseBean bean = (BaseBean) result;
        if (bean.isSuccess()) {
            queding_v1();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    /**
     * Handles the order-creation reply, then pays with whichever payment checkbox is checked.
     */
    private void login_v(Object result) {
        OrderCheckBean orderCheckBean = (OrderCheckBean) result;
        if (orderCheckBean.isSuccess()) {
            // Stored before any payment starts, so if payment is abandoned the next zhifu_v press
            // retries payment for this same order.
            orderSn = orderCheckBean.getResult().getOrderSn();
            subPrice = "" + orderCheckBean.getResult().getPrice();
            // Only the electronic-invoice choice (fapiaotype 0) sends the invoice; this request
            // and the payment below are both started without waiting for each other.
            if (fapiaotype == 0) {
                // The invoice is saved against the new order as a goods order ("2").
                loginPre.saveInvoice("2", orderCheckBean.getResult().getOrderId(), fapiaobean.getOrderType(), fapiaobean.getInvoiceTitle(), fapiaobean.getMemberName(), fapiaobean.getPhone(), fapiaobean.getEmail());
            }
            if (yueCheck.isChecked()) {
                // A new progress dialog is needed because success already dismissed the previous
                // one; the balance reply arrives as tag 175.
                showDialog(null);
                loginPre.balancePayGood(orderSn, subPrice);
            } else if (zfbCheck.isChecked()) {
                Intent intent = new Intent();
                intent.setClass(TjOrder2Activity.this, PayDemoActivity.class);
                intent.putExtra("ordersNo", orderSn);
                intent.putExtra("oderZmoney", "" + subPrice);
                intent.putExtra("goodsDes", "商品购买");
                intent.putExtra("goodsName", "商品购买");
                startActivityForResult(intent, 2);
            } else if (weixinCheck.isChecked()) {
                if (LjUtils.isWeixinAvilible(TjOrder2Activity.this)) {
                    WxinPayUtil.wxinPay(TjOrder2Activity.this, "" + orderSn, "" + subPrice, "商品购买");
                } else {
                    UIUtils.showToastSafe("请安装微信客户端");
                }
            }
        } else {
            UIUtils.showToastSafe(orderCheckBean.getMsg());
        }
    }

    private List<DataList2Bean> dataSource2 = new ArrayList<>();
    /**
     * 1 means no invoice (the default, matching nofapiaotxt selected); 0 means electronic invoice,
     * chosen in the invoice dialog.
     */
    private int fapiaotype = 1;
    /**
     * Filled field by field from the invoice dialog; the checks treat any null field as not filled
     * in.
     */
    SelectInvoiceBean.ResultBean fapiaobean = new SelectInvoiceBean.ResultBean();

    /**
     * Handles the order preview: shows balance, default address and goods, and builds the
     * goodsInfo sent with order creation.
     */
    private void login_v3(Object result) {
        final OrderTjBean orderListBean = (OrderTjBean) result;
        if (orderListBean.isSuccess()) {
            yueCheck.setText("￥"+ AppUtils.doubleTransform(orderListBean.getResult().getMoney()));
            // An empty address id means no address is on file, so the "choose address" hint is
            // shown instead.
            if (!"".equals(orderListBean.getResult().getAddressId())){
                addressId = orderListBean.getResult().getAddressId();
                name.setText(orderListBean.getResult().getContact());
                phone.setText(orderListBean.getResult().getContactPhone());
                // Area and detail address are joined with no separator.
                address.setText(orderListBean.getResult().getArea() + orderListBean.getResult().getAddress());
                // Cleared first so the address list screen receives only the current address.
                bundleA.clear();
                bundleA.putString("diqu", orderListBean.getResult().getArea());
                bundleA.putString("dizhi", orderListBean.getResult().getAddress());
                bundleA.putString("name", orderListBean.getResult().getContact());
                bundleA.putString("phone", orderListBean.getResult().getContactPhone());
            }else{
                xuanzeText.setVisibility(View.VISIBLE);
            }

            dataSource.clear();
            dataSource.addAll(orderListBean.getResult().getGoodsList());
            adapter.notifyDataSetChanged();

            dataSource2.clear();
            // One entry per goods line with its id and count as a string; for example two lines
            // with counts 1 and 3 give a two-item JSON array with goodsNumber "1" and "3".
            for (int i = 0; i < dataSource.size(); i++) {
                DataList2Bean dataListBean2 = new DataList2Bean();
                dataListBean2.setGoodsId(dataSource.get(i).getGoodsId());
                dataListBean2.setGoodsNumber(dataSource.get(i).getGoodsNum() + "");
                dataSource2.add(dataListBean2);
            }
            goodsInfo = new Gson().toJson(dataSource2);

        } else {
            UIUtils.showToastSafe(orderListBean.getMsg());
        }
    }

    @Override
    public void onFaild(int tag, boolean isNetError, Throwable t) {
        super.onFaild(tag, isNetError, t);
        dismissDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address screen's reply is recognised by resultCode 3000 alone; the list must hold at
        // least five items in order: id, name, area, detail, phone.
        if (resultCode == 3000 && data != null) {
            List<String> zhiyeList = new ArrayList<>();
            zhiyeList = data.getStringArrayListExtra("zhiyeList");
            addressId = zhiyeList.get(0);
            name.setText(zhiyeList.get(1));
            address.setText(zhiyeList.get(2) + zhiyeList.get(3));
            phone.setText(zhiyeList.get(4));
            xuanzeText.setVisibility(View.GONE);
        }
        // Only an explicit true closes the page; a failed or cancelled Alipay payment leaves it
        // open so zhifu_v can retry with the same orderSn.
        if (requestCode == 2 && data != null) {
            if (data.getBooleanExtra("isSucess", false)) {
                UIUtils.showToastSafe("支付成功");
                finish();
            }

        }
    }


    /**
     * The dialog is built once and reused, so earlier choices and typed text are still there when
     * it is reopened.
     */
    @OnClick(R.id.rl_fabiaoinfo)
    public void onFaBiaoClicked() {
        if (dialog2 == null) {
            initfapiao();
        }
        dialog2.show();
    }

    Dialog dialog2;

    private void initfapiao() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_fapiao, null);
        dialog2 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog2.setContentView(inflate);
        dialog2.getWindow().setGravity(Gravity.BOTTOM);
        LinearLayout pingtuansharelinear = (LinearLayout) inflate.findViewById(R.id.pingtuansharelinear);
        ImageView cancel = (ImageView) inflate.findViewById(R.id.common_right_img);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        jiaodian_v(cancel);
        final EditText fapiao_taitouname = (EditText) inflate.findViewById(R.id.fapiao_taitouname);
        final EditText fapiao_taitouphone = (EditText) inflate.findViewById(R.id.fapiao_taitouphone);
        final EditText fapiao_taitouyouxiang = (EditText) inflate.findViewById(R.id.fapiao_taitouyouxiang);

        // Each watcher copies the field's full text into fapiaobean after every edit; clearing a
        // field leaves an empty string, not null.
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
        // Runs for every way the dialog closes (cancel icon, confirm button, back), so the invoice
        // label always reflects the current choice.
        dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (fapiaotype != 1) {
                    if (fapiaobean.getOrderType() == null || fapiaobean.getInvoiceTitle() == null
                            || fapiaobean.getEmail() == null || fapiaobean.getPhone() == null
                            || fapiaobean.getMemberName() == null) {

                        fapiaoname.setText("发票信息不完整");
                        return;
                    }
                    fapiaoname.setText(fapiaobean.getMemberName() );
                } else {
                    fapiaoname.setText(fapiaobean.getMemberName() );
                }

            }
        });
        final TextView dianzifapiaotxt = (TextView) inflate.findViewById(R.id.dianzifapiaotxt);
        final TextView nofapiaotxt = (TextView) inflate.findViewById(R.id.nofapiaotxt);
        final TextView danweitxt = (TextView) inflate.findViewById(R.id.danweitxt);
        final TextView qiyetxt = (TextView) inflate.findViewById(R.id.qiyetxt);
        final TextView shangpininfotxt = (TextView) inflate.findViewById(R.id.shangpininfotxt);
        final TextView shangpinleibietxt = (TextView) inflate.findViewById(R.id.shangpinleibietxt);
        final TextView quedingBtn = (TextView) inflate.findViewById(R.id.quedingBtn);
        quedingBtn.setVisibility(View.VISIBLE);
        quedingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();

            }
        });
        // Initial selection matches the default fapiaotype of 1 (no invoice).
        dianzifapiaotxt.setSelected(false);
        nofapiaotxt.setSelected(true);
        danweitxt.setSelected(false);
        qiyetxt.setSelected(false);
        shangpininfotxt.setSelected(false);
        shangpinleibietxt.setSelected(false);
        dianzifapiaotxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only switches the type; title, order type and the three text fields must still
                // be filled before zhifu_v will proceed.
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
        // The two title options are exclusive; the invoice title becomes the tapped option's own
        // label text.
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
        // The order type becomes the tapped option's own label text; the two options clear each
        // other's selection.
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
