/*
 * Membership purchase screen. On start it asks LoginPre for page data, and the reply fills four
 * tier prices and the balance label. The user then picks a tier, a number of months and one of
 * three payment methods. jiage_v turns tier price and months into the subtotal that is shown and
 * sent. zhifu_v either pays from the balance directly or first creates an order, whose reply moves
 * to Alipay, WeChat or a balance payment depending on the checked box.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.QianyueTc2Adapter;
import com.dalvirex.shufa.alipay.PayDemoActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.OrderCheckBean;
import com.dalvirex.shufa.bean.VipInfo3Bean;
import com.dalvirex.shufa.myview.MyGridView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.weixinpay.WxinPayUtil;

import java.util.ArrayList;
import java.util.List;

public class ChongzhiActivity extends ShufaActivity {

    LoginPre loginPre;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;

    @Bind(R.id.yueCheck)
    CheckBox yueCheck;
    @Bind(R.id.zfbCheck)
    CheckBox zfbCheck;
    @Bind(R.id.weixinCheck)
    CheckBox weixinCheck;


    @Bind(R.id.subPrice)
     TextView subPriceText;


    List<String> fenqiList=new ArrayList<>();
    MyGridView taocanGrid;
    QianyueTc2Adapter fenqiListAdapter;


    /**
     * Subtotal as text with one decimal, recomputed by jiage_v and sent by zhifu_v.
     */
    String  subPrice="0";
    /**
     * Per-month price of the selected tier; it stays empty until the page data sets it.
     */
    String  price="";
    String  type="1";
    int  yuNum=1;
    String  price1="";
    String  price2="";
    String  price3="";
    String  price4="";
    @Override
    public int setLayoutId() {
        return R.layout.activity_chongzhi;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A value of "ok" under zhifuOk means payment completed outside this screen; the flag is
        // cleared after closing so it acts only once.
        boolean isok="ok".equals((String)SharePreferencesUtils.get("zhifuOk",""));
        if(isok){
            UIUtils.showToastSafe("支付成功");
            finish();
            SharePreferencesUtils.put("zhifuOk","");
        }

    }

    @Override
    public void initData() {
        setTitleText("充值");
        showDialog(null);
        loginPre.goPayMemberPage();

        // In jiage_v, positions 0 to 4 map to 1, 2, 3, 4 and 12 months; position 5 is the
        // free-entry item.
        fenqiList.add("1个月");
        fenqiList.add("2个月");
        fenqiList.add("3个月");
        fenqiList.add("4个月");
        fenqiList.add("12个月");
        fenqiList.add("手动输入");

        fenqiListAdapter=new QianyueTc2Adapter(fenqiList,0,this);
        taocanGrid.setAdapter(fenqiListAdapter);
        taocanGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fenqiListAdapter.setSelection(position);
                // Picking position 5 leaves the subtotal as it was; only the presets recompute
                // here.
                if (position<5){
                    jiage_v();
                }

            }
          });


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tongpaiRadio:
                        price=price1;
                        type="1";
                        break;
                    case R.id.yinpaiRadio:
                        price=price2;
                        type="2";
                        break;
                    case R.id.jinpaiRadio:
                        price=price3;
                        type="3";
                        break;
                    case R.id.zuanshiRadio:
                        price=price4;
                        type="4";
                        break;

                }

                // Skipped while the tier price is empty, which keeps Double.parseDouble in jiage_v
                // from receiving an empty string.
                if(!"".equals(price)){
                    jiage_v();
                }

            }
        });

        // Checking the first radio after its listener is attached selects tier "1"; if price1 is
        // still empty, the listener computes nothing.
        RadioButton radio = (RadioButton)radioGroup.getChildAt(0);
        radio.setChecked(true);

        setCheck_v();
    }

    @Override
    public void initView() {
        loginPre=new LoginPre(this);
        taocanGrid=(MyGridView)findViewById(R.id.taocanGrid);
    }
    /**
     * Derives the month count from the grid selection and multiplies it by the tier price. For
     * selection 4, yuNum goes to 5 and then 12, and a price of "30" gives 360.0. For selection 5
     * the typed value is parsed, and an empty entry counts as one month.
     */
    public void   jiage_v(){
        yuNum= fenqiListAdapter.getSelection()+1;
        if(yuNum==5){
            yuNum=12;
        }

        if(yuNum==6){
            String timeSt=fenqiListAdapter.getPrice_V();
            timeSt="".equals(timeSt)?"1":timeSt;
            yuNum=   Integer.parseInt(timeSt);
        }
        double  subPriceD=yuNum*Double.parseDouble(price);
        // %.1f rounds to one decimal, so the value sent matches the value displayed.
        subPrice=String.format("%.1f",subPriceD);
        subPriceText.setText(""+subPrice);
    }

    @OnClick(R.id.quedingBtn)
    public void zhifu_v(){

        if(fenqiListAdapter.getSelection()==5&&"".equals(fenqiListAdapter.getPrice_V())){
            UIUtils.showToastSafe("请输入充值时间");
            return;
        }


        // Balance uses balancePayVip. Alipay and WeChat both go through orderMemberVip, and the
        // checked box is read again only when an order reply reaches login_v.
        if(yueCheck.isChecked()){
            showDialog(null);
            loginPre.balancePayVip(type,""+subPrice,""+yuNum);
        }else {
            showDialog(null);
            loginPre.orderMemberVip(type,""+subPrice,""+yuNum);
        }

    }
    /**
     * Makes the three payment boxes mutually exclusive when one is checked, then selects balance
     * as the default; unchecking a box can still leave none selected.
     */
    public  void  setCheck_v(){
        yueCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    zfbCheck.setChecked(false);
                    weixinCheck.setChecked(false);
                }
            }
        });
        zfbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    yueCheck.setChecked(false);
                    weixinCheck.setChecked(false);
                }
            }
        });
        weixinCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    yueCheck.setChecked(false);
                    zfbCheck.setChecked(false);
                }
            }
        });

        yueCheck.setChecked(true);
    }

    @Override
    public void success(Object result, int method) {
        super.success(result, method);
        // Closes the progress dialog for every reply before dispatching by method code.
        dismissDialog();
        switch (method) {
            case 166:
                login_v3(result);
                break;
            case 167:
                login_v2(result);
                break;
            case 168:
                login_v(result);
                break;

        }
    }
     /**
      * Applies the page data: shows the balance with the unit suffix, stores the four tier prices,
      * then sets price from the fourth tier and recomputes the subtotal.
      */
     private void login_v3(Object result) {
        VipInfo3Bean rb = (VipInfo3Bean) result;
        String msg;
        if (rb.isSuccess()) {
          yueCheck.setText(rb.getResult().getMoney()+"优点");
          price1=rb.getResult().getTMoney();
          price2=rb.getResult().getYMoney();
          price3=rb.getResult().getJMoney();
          price4=rb.getResult().getZMoney();
          price=price4;
            jiage_v();

        } else {
            msg = rb.getMsg();
            UIUtils.showToastSafe(msg);
        }

    }

    /**
     * A successful reply shows a success toast and closes the screen; otherwise the server message
     * is shown.
     */
    private void login_v2(Object result) {
        BaseBean rb = (BaseBean) result;
        String msg;
        if (rb.isSuccess()) {
          UIUtils.showToastSafe("支付成功");
            finish();
        } else {
            msg = rb.getMsg();
            UIUtils.showToastSafe(msg);
        }

    }

    /**
     * Using the order number and price from the reply, pays by the checked box. Balance uses
     * balancePayGood, Alipay uses PayDemoActivity with request code 2, and WeChat uses WxinPayUtil
     * when the client is present. If no box is checked, nothing starts.
     */
    private void login_v(Object result) {
        OrderCheckBean rb = (OrderCheckBean) result;
        String msg;
        if (rb.isSuccess()) {
            String orderNo=rb.getResult().getOrderSn();
            String prices=""+rb.getResult().getPrice();
            if(yueCheck.isChecked()){
                showDialog(null);
                loginPre.balancePayGood(orderNo,prices);
            }else if(zfbCheck.isChecked()){
                Intent intent = new Intent();
                intent.setClass(this, PayDemoActivity.class);
                intent.putExtra("ordersNo", orderNo);
                intent.putExtra("oderZmoney", "" + prices);
                intent.putExtra("goodsDes", "会员充值");
                intent.putExtra("goodsName", "会员充值");
                startActivityForResult(intent, 2);
            }else if(weixinCheck.isChecked()){
               if(LjUtils.isWeixinAvilible(this)){
                WxinPayUtil.wxinPay(this, "" + orderNo, "" + prices, "会员充值");
               }else{
                   msg="请安装微信客户端";
                   UIUtils.showToastSafe(msg);
               }
            }
        } else {
            msg = rb.getMsg();
            UIUtils.showToastSafe(msg);
        }

    }

    @Override
    public void onFaild(int method, boolean isOnCache, Throwable arg0) {
        super.onFaild(method, isOnCache, arg0);
        dismissDialog();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 is handled; the screen closes only when the returned data has
        // isSucess true.
        switch (requestCode) {
            case 2:
                if(data!=null){
                    boolean isSucess=data.getBooleanExtra("isSucess",false);
                    if(isSucess==true){
                        UIUtils.showToastSafe("支付成功");
                        finish();
                    }
                }
                break;
        }

    }


}
