/*
 * Order-submission screen. initData reads goodsId and the xuefen flag from the launching intent
 * and asks LoginPre for either a buy-now settlement or a credit-goods settlement. The answer
 * returns through success, whose request code picks the handler that fills the address, goods list
 * and prices. min_v and max_v change the quantity in numberText and re-price the first goods row.
 * zhifu_v submits the order on the path that isXuefen selects; a successful money order then goes
 * to balance, Alipay or WeChat payment, whichever of three mutually exclusive boxes is ticked.
 * addressId, dataSource and bundleA are shared between the response handlers, the address picker
 * result and the submit step.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.weixinpay.WxinPayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单
 */
@SuppressLint("WrongConstant")
public class TjOrder3Activity extends ShufaActivity {

    @Bind(R.id.listView)
    MyListView listView;

    /**
     * Rows shown by adapter. Only element 0 feeds pricing and the payment description. An empty
     * list leaves prices untouched and makes the payment name fall back to the fixed text.
     */
    List<OrderTjBean.ResultBean.GoodsListBean> dataSource = new ArrayList<>();
    OrderShopAdapter adapter;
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

    LoginPre loginPre;// 业务处理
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
    @Bind(R.id.xuanzeText)
    TextView xuanzeText;
    /**
     * Set only from the intent bundle. It stays empty if no bundle was passed, and becomes null if
     * the bundle lacks the key.
     */
    String goodsId = "";
    /**
     * Filled from a settlement response or from the address picker result, and sent unchanged with
     * the order. It stays empty until one of those supplies it.
     */
    String addressId = "";

    @Bind(R.id.numberLinear)
    LinearLayout numberLinear;
    @Bind(R.id.numberText)
    TextView numberText;
    @Bind(R.id.xuefenLinear)
    LinearLayout xuefenLinear;
    @Bind(R.id.yueNumText)
    TextView yueNumText;

    /**
     * Empty or null selects the money-purchase path throughout this class. Any other value selects
     * the xuefen path: a different request, credit-formatted prices and a changed confirm text.
     */
    String isXuefen = "";
    /**
     * Extras passed to AddressListActivity. The settlement handlers clear and refill it with the
     * current area, address, contact and phone.
     */
    Bundle bundleA = new Bundle();

    @Override
    public int setLayoutId() {
        return R.layout.activity_tijiao_order3;
    }

    /**
     * initData sends requests through loginPre, so it must be created before initData runs.
     * Responses to its requests arrive in success and onFaild.
     */
    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    /**
     * The adapter is attached before any request is sent, so the handlers only refill dataSource
     * and call notifyDataSetChanged. The progress dialog opened here is closed by success or
     * onFaild.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        setTitleText("提交订单");


        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            goodsId = bundle.getString("goodsId");
            isXuefen = bundle.getString("xuefen");
        }


        // Visible by default for money purchases. The xuefen branch below hides it again, so the
        // quantity cannot be changed there.
        numberLinear.setVisibility(View.VISIBLE);
        adapter = new OrderShopAdapter(dataSource);
        listView.setAdapter(adapter);

        showDialog(null);
        // TextUtils.isEmpty counts both null and "" as empty, so a missing xuefen key means a
        // money purchase.
        if (TextUtils.isEmpty(isXuefen)) {
            //立即购买
            loginPre.buyNow(goodsId);
        } else {
            //学分购买
            quedingBtn.setText("立即兑换");
            numberLinear.setVisibility(View.GONE);
            xuefenLinear.setVisibility(View.GONE);
            yueNumText.setVisibility(View.VISIBLE);


            loginPre.settleCreditGoods(goodsId);
            // Switches the adapter to the xuefen rendering for the rows that the settlement
            // response will fill in.
            adapter.setXuefen("1");
        }

        // The listeners are installed before setCheck_v ticks zfbCheck, so the default choice
        // already unticks the other two boxes.
        setCheck_v();
    }

    /**
     * Checks a stored flag that another screen can set to "ok" after payment; if it is set, this
     * screen reports success and closes. The flag is reset afterwards, so later screens reading it
     * do not close too.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String xuefen = (String) SharePreferencesUtils.get("zhifuOk", "");
        if ("ok".equals(xuefen)) {
            UIUtils.showToastSafe("支付成功");
            finish();
            SharePreferencesUtils.put("zhifuOk","");
        }
    }

    /**
     * 设置check框问题
     */

    public void setCheck_v() {
        // Each listener acts only when its box becomes ticked, and then unticks the other two, so
        // at most one payment choice stays ticked. Unticking a box ticks nothing, so all three can
        // end up unticked; login_v then starts no payment.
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
        zfbCheck.setChecked(true);
    }

    /**
     * 设置地址
     */
    @OnClick(R.id.addressLinear)
    public void addV() {
        // Passes request code 100. onActivityResult, however, recognises the picker's answer only
        // by resultCode 3000.
        gotoActivityForResult(AddressListActivity.class, bundleA, 100);

    }

    /**
     * 减少商品
     */
    @OnClick(R.id.minBtn)
    public void min_v() {
        // The quantity lives only in numberText, so it is parsed back on each click; non-integer
        // text there would make parseInt throw.
        int number = Integer.parseInt(numberText.getText().toString());
        // The lower bound is one. At 1 the click only shows a toast and leaves the text and price
        // unchanged.
        if (number <= 1) {
            UIUtils.showToastSafe("不能再减小了");
            return;
        }

        number--;
        numberText.setText(number + "");

        if (dataSource.size() > 0) {
            // A zero price skips the update and keeps the previous text. Example: quantity 3 at
            // price 12.5 passes 37.5 to doubleTransform with a yen prefix, or to doubleTransform4
            // with the xuefen suffix on that path.
            if (dataSource.get(0).getPrice() != 0) {
                if (TextUtils.isEmpty(isXuefen)) {
                    subPrice.setText("￥" + AppUtils
                            .doubleTransform(number * dataSource.get(0).getPrice()));
                } else {
                    //学分
                    subPrice.setText(AppUtils
                            .doubleTransform4(number * dataSource.get(0).getPrice()) + "学分");
                }

            }
        }
    }

    @OnClick(R.id.maxbtn)
    public void max_v() {
        // No upper limit is checked. The same pricing rule as in min_v applies to the new count.
        int number = Integer.parseInt(numberText.getText().toString());

        number++;
        numberText.setText(number + "");

        if (dataSource.size() > 0) {
            if (dataSource.get(0).getPrice() != 0) {
                if (TextUtils.isEmpty(isXuefen)) {
                    subPrice.setText("￥" + AppUtils
                            .doubleTransform(number * dataSource.get(0).getPrice()));
                } else {
                    //学分
                    subPrice.setText(AppUtils
                            .doubleTransform4(number * dataSource.get(0).getPrice()) + "学分");
                }

            }
        }
    }

    /**
     * 提交订单
     */

    @OnClick(R.id.quedingBtn)
    public void zhifu_v() {
        // Rebuilds the goods payload on each submit, one entry per dataSource row, each carrying
        // the intent's goodsId and the current numberText count. Example: one row and quantity 2
        // give a one-element JSON array.
        dataSource2.clear();
        for (int i = 0; i < dataSource.size(); i++) {
            DataList2Bean dataList2Bean = new DataList2Bean();
            dataList2Bean.setGoodsId(goodsId);
            dataList2Bean.setGoodsNumber(numberText.getText().toString());
            dataSource2.add(dataList2Bean);
        }

        Gson gson = new Gson();
        goodsInfo = gson.toJson(dataSource2);
        String temp1 = goodsInfo;
        // This dialog is closed by success or onFaild when the answer arrives.
        showDialog(null);
        // The money path sends the JSON list, a fixed "1", addressId and the message text. The
        // xuefen path sends goodsId and the quantity directly, without the JSON.
        if (TextUtils.isEmpty(isXuefen)) {
            //金钱购买
            loginPre.goOrder(temp1, "1", addressId, liuyanEdit.getText().toString());
        } else {
            //学分购买
            loginPre.payCreditGoods(goodsId, numberText.getText().toString(), addressId,
                    liuyanEdit.getText().toString());
        }

    }

    /**
     * 兑换成功
     */
    public void queding_v1() {
        // Shows the completion dialog; a background thread then waits one second before dismissing
        // it and finishing the screen.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_zhifu, null);
        final Dialog dialog = new Dialog(this, R.style.iphone_progress_dialog);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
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

    private List<DataList2Bean> dataSource2 = new ArrayList<>();
    String goodsInfo = "";

    /**
     * super runs first, and the progress dialog is closed for every request code before dispatch.
     * Codes not listed here are ignored.
     */
    @Override
    public void success(Object result, int m) {
        super.success(result, m);

        dismissDialog();


        // m tells which request answered. Each case casts result to the bean type its handler
        // expects, so a code paired with the wrong type would throw ClassCastException.
        switch (m) {
            case 176:
                login_v(result);
                break;
            case 177:
                login_v3(result);

                break;
            case 252:
                login_v1(result);
                break;

            case 175:
                login_v2(result);
                break;
            case 253:
                login_v3_1(result);
                break;
        }
    }

    /**
     * login_v2 and login_v1 behave the same: success shows the completion dialog, and failure
     * shows the server message as a toast.
     */
    private void login_v2(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.isSuccess()) {
            //提交订单成功
            queding_v1();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    private void login_v1(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.isSuccess()) {
            //提交订单成功
            queding_v1();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    /**
     * 提交订单
     */
    private void login_v(Object o) {
        // Handles the created order by reading its number and price and handing them to the
        // payment method whose box is ticked. Every branch that starts a payment returns early, so
        // the final toast runs only for a server error or a missing WeChat client.
        String info = "";
        String ordersNo = "";
        String oderZmoney = "";
        OrderCheckBean bean = (OrderCheckBean) o;
        if (bean.isSuccess()) {
            ordersNo = bean.getResult().getOrderSn();
            // String concatenation turns the price into Java's default double text, e.g. 25.0 for
            // 25, and the payment screens receive that form.
            oderZmoney = bean.getResult().getPrice() + "";
            //提交订单成功，按所选支付方式处理
            if (yueCheck.isChecked()) {
                //余额购买
                showDialog(null);
                // Starts another request with its own dialog; its answer also returns through
                // success.
                loginPre.balancePayGood(ordersNo, oderZmoney);
                return;
            } else if (zfbCheck.isChecked()) {
                //支付宝
                Intent intent = new Intent();
                intent.setClass(this, PayDemoActivity.class);
                intent.putExtra("ordersNo", ordersNo);
                intent.putExtra("oderZmoney", oderZmoney + "");
                intent.putExtra("goodsDes", dataSource.size() > 0 ? dataSource.get(
                        0).getGoodsName() : "商品购买");
                intent.putExtra("goodsName", dataSource.size() > 0 ? dataSource.get(
                        0).getGoodsName() : "商品购买");
                // Request code 2 is what onActivityResult checks to read the payment outcome.
                startActivityForResult(intent, 2);
                return;
            } else if (weixinCheck.isChecked()) {
                //微信
                if (!LjUtils.isWeixinAvilible(this)) {
                    info = "请安装微信客户端";
                } else {
                    WxinPayUtil.wxinPay(this, ordersNo + "", oderZmoney + "",
                            dataSource.size() > 0 ? dataSource.get(
                                    0).getGoodsName() : "商品购买");
                    return;
                }
            } else {
                // No box is ticked, so the method returns without any message.
                return;
            }

        } else {
            info = bean.getMsg();
        }
        UIUtils.showToastSafe(info);
    }

    /**
     * 填充结算数据
     */
    private void login_v3_1(Object o) {
        // Fills the screen from the xuefen settlement: balance text, address, goods rows, credit
        // label and the three price fields, then the goods payload. The credit amount is parsed
        // from its string form, so a non-numeric value makes parseDouble throw.
        OrderTjBean bean = (OrderTjBean) o;
        if (bean.isSuccess()) {
            yueCheck.setText("￥" + AppUtils.doubleTransform(bean.getResult().getMoney()));

            // A non-empty id means the response carries an address. It is shown, kept for
            // submission and copied into bundleA; otherwise the choose-address hint is shown.
            if (!"".equals(bean.getResult().getAddressId())) {
                //设置地址问题
                addressId = bean.getResult().getAddressId();
                name.setText(bean.getResult().getContact());
                phone.setText(bean.getResult().getContactPhone());
                address.setText(bean.getResult().getArea() + bean.getResult().getAddress());
                bundleA.clear();
                bundleA.putString("diqu", bean.getResult().getArea());
                bundleA.putString("dizhi", bean.getResult().getAddress());
                bundleA.putString("name", bean.getResult().getContact());
                bundleA.putString("phone", bean.getResult().getContactPhone());

            } else {
                //没有地址
                xuanzeText.setVisibility(View.VISIBLE);
            }

            //设置商品集合问题
            dataSource.clear();
            dataSource.addAll(bean.getResult().getGoodsList());
            adapter.notifyDataSetChanged();

            //学分提示
             yueNumText.setText("现有学分：" + AppUtils.doubleTransform4(Double.parseDouble(bean.getResult().getStudyUnit() + "")));
            // This keeps the label visible as set in initData, because this response arrives later.
            yueNumText.setVisibility(View.VISIBLE);

            //设置价钱问题
            if (dataSource.size() > 0) {
                // Unlike the money path, these prices use doubleTransform4 without a currency
                // prefix. All three price fields get the same single-unit value.
                if (dataSource.get(0).getPrice() != 0) {
                    subPrice.setText(
                            "" + AppUtils.doubleTransform4(dataSource.get(0).getPrice()));

                    subPrice2.setText(
                            "" + AppUtils.doubleTransform4(dataSource.get(0).getPrice()));

                    subPrice3.setText(
                            "" + AppUtils.doubleTransform4(dataSource.get(0).getPrice()));
                }
            }


            // Builds one entry per row from the server's own goodsId and goodsNum. zhifu_v
            // rebuilds this list from goodsId and numberText before sending.
            dataSource2.clear();
            for (int i = 0; i < dataSource.size(); i++) {
                DataList2Bean dataList2Bean = new DataList2Bean();
                dataList2Bean.setGoodsId(dataSource.get(i).getGoodsId());
                dataList2Bean.setGoodsNumber(dataSource.get(i).getGoodsNum() + "");
                dataSource2.add(dataList2Bean);
            }

            Gson gson = new Gson();
            goodsInfo = gson.toJson(dataSource2);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * 填充订单数据
     */
    private void login_v3(Object o) {
        // Fills the screen from a buy-now settlement, which carries one goods item as flat fields.
        // That item becomes the only row of dataSource, so the shared adapter and pricing code can
        // use it.
        OrderTj2Bean bean = (OrderTj2Bean) o;
        if (bean.isSuccess()) {
            yueCheck.setText("￥" + AppUtils.doubleTransform(bean.getResult().getMoney()));
            if (!"".equals(bean.getResult().getAddressId())) {
                //设置地址问题
                addressId = bean.getResult().getAddressId();
                name.setText(bean.getResult().getContact());
                phone.setText(bean.getResult().getContactPhone());
                address.setText(bean.getResult().getArea() + bean.getResult().getAddress());
                bundleA.clear();
                bundleA.putString("diqu", bean.getResult().getArea());
                bundleA.putString("dizhi", bean.getResult().getAddress());
                bundleA.putString("name", bean.getResult().getContact());
                bundleA.putString("phone", bean.getResult().getContactPhone());

            } else {
                //没有地址
                xuanzeText.setVisibility(View.VISIBLE);
            }


            //设置商品集合问题
            dataSource.clear();
            //根据返回结果构造商品条目

            OrderTjBean.ResultBean.GoodsListBean bean2 = new OrderTjBean.ResultBean.GoodsListBean();
            bean2.setImage(bean.getResult().getGoodsImage());
            bean2.setGoodsName(bean.getResult().getGoodsName());
            // The row count starts at 0. Pricing and submission take the quantity from numberText
            // instead.
            bean2.setGoodsNum(0);
            // The price arrives as a string; a null or non-numeric value makes parseDouble throw
            // before the list is updated.
            bean2.setPrice(Double.parseDouble(bean.getResult().getGoodsPrice()));

            dataSource.add(bean2);

            adapter.notifyDataSetChanged();

            //设置价钱问题
            if (dataSource.size() > 0) {
                // Shows the single-unit price with a yen sign; later quantity changes re-price it
                // through min_v and max_v.
                if (dataSource.get(0).getPrice() != 0) {
                    subPrice.setText(
                            "￥" + AppUtils.doubleTransform(dataSource.get(0)
                                    .getPrice()));

                }
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    /**
     * Closes the progress dialog after super runs; this override adds no message of its own for
     * the failed request.
     */
    @Override
    public void onFaild(int m, boolean isNetWorkError, Throwable e) {
        super.onFaild(m, isNetWorkError, e);
        dismissDialog();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The address picker result is recognised by resultCode 3000 alone. The list must hold id,
        // name, area, address and phone at indexes 0 to 4; a missing or shorter list would throw.
        if (resultCode == 3000) {
            if (data != null) {
                ArrayList<String> zhiyeList = new ArrayList<>();
                zhiyeList = data
                        .getStringArrayListExtra("zhiyeList");
                //设置地址问题
                addressId = zhiyeList.get(0);
                name.setText(zhiyeList.get(1));
                address.setText(zhiyeList.get(2) + zhiyeList.get(3));
                phone.setText(zhiyeList.get(4));
                xuanzeText.setVisibility(View.GONE);
            }
        }

        // The outcome is read from the extra key "isSucess" exactly as spelled. A false value or
        // no data leaves the screen open.
        if (requestCode == 2) {
            // 支付
            if (data != null) {
                boolean isSuccess = data.getBooleanExtra("isSucess", false);
                if (isSuccess) {
                    UIUtils.showToastSafe("支付成功");
                    finish();
                }
            }

        }
    }
}
