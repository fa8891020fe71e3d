/*
 * Top-up screen for the wallet balance. The user picks a preset amount, or types one, then
 * confirms it in a bottom sheet that offers Alipay or WeChat, and the pay button asks LoginPre to
 * create a recharge record. A successful reply launches the chosen payment path. Completion is
 * detected either through the Alipay activity's result or through a stored flag that is checked on
 * every resume. priceStr carries the amount from chongzhi_v into the sheet and the request, and
 * dialog2 is built once and then reused.
 */
package com.dalvirex.shufa.activity.my;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.QianyueTcAdapter;
import com.dalvirex.shufa.alipay.PayDemoActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.OrderCheckBean;
import com.dalvirex.shufa.myview.MyGridView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.weixinpay.WxinPayUtil;

import java.util.ArrayList;
import java.util.List;

public class Chongzhi2Activity extends ShufaActivity {

    LoginPre loginPre;

    @Bind(R.id.price)
    TextView priceText;

    @Bind(R.id.chongzhiinfo)
    TextView chongzhiinfo;

    /**
     * Grid labels, where an entry's index is also the adapter's selection; index 5 is the
     * free-entry item.
     */
    List<String> fenqiList=new ArrayList<>();
    MyGridView taocanGrid;
    QianyueTcAdapter fenqiListAdapter;

    /**
     * Bottom-sheet payment dialog, null until the first confirm tap builds it.
     */
    Dialog dialog2;
    CheckBox zfbCheck;
    CheckBox weixinCheck;

    /**
     * Amount captured at the last confirm tap; both the sheet and the recharge request read it.
     */
    private String priceStr;

    @Override
    public int setLayoutId() {
        return R.layout.activity_chongzhi2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A value of "ok" under zhifuOk marks a payment finished outside this screen. The screen
        // reports success, closes, and resets the flag so the next resume does not repeat it.
        boolean isok="ok".equals((String)SharePreferencesUtils.get("zhifuOk",""));
        if(isok){
            UIUtils.showToastSafe("支付成功");
            finish();
            SharePreferencesUtils.put("zhifuOk","");
        }

    }

    @Override
    public void initData() {
        setTitleText("我的钱包");

        Bundle bundle=getIntent().getBundleExtra("data");
        if(bundle!=null){
            // Appends a two-character unit suffix and passes that suffix's range to
            // setSpannableTextSize. For price "68" the text is "68优点", length 4, so the range is 2
            // to 4.
            priceText.setText(bundle.getString("price")+"优点");
            UIUtils.setSpannableTextSize(priceText,priceText.length()-2,priceText.length(),10);
        }

        fenqiList.add("6");
        fenqiList.add("68");
        fenqiList.add("208");
        fenqiList.add("698");
        fenqiList.add("998");
        fenqiList.add("其他");

        fenqiListAdapter=new QianyueTcAdapter(fenqiList,0);
        taocanGrid.setAdapter(fenqiListAdapter);

        // 说明文字中的客服电话可点击拨打
        UIUtils.setSpannableColor(chongzhiinfo, chongzhiinfo.length() - 56, chongzhiinfo.length() - 52,
                        "#FB721A", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LianXiKeFu("4000000000");
                            }
                        });
    }

    @Override
    public void initView() {
         loginPre=new LoginPre(this);
        // initData uses taocanGrid, so this lookup must happen before initData runs.
        taocanGrid=(MyGridView)findViewById(R.id.taocanGrid);
    }




    @OnClick(R.id.quedingBtn)
    public void chongzhi_v(){
            // The selection index picks the preset amount. For index 5 the label is only a
            // placeholder and the adapter's typed value replaces it; an empty entry stops here
            // with a prompt.
            priceStr=fenqiList.get(fenqiListAdapter.getSelection());
            if(fenqiListAdapter.getSelection()==5){
                if("".equals(fenqiListAdapter.getPrice_V())){
                    UIUtils.showToastSafe("请输入充值金额");
                    return;
                }
                priceStr=fenqiListAdapter.getPrice_V();
            }

            // The sheet is inflated once; later taps only refresh its price line, which is why
            // priceStr is set before this branch.
            if(dialog2==null){
                initChongZhi();
            }else {
                TextView   priceTex=(TextView) dialog2.findViewById(R.id.chongzhipriceText);
                priceTex.setText("￥"+priceStr);
                UIUtils.setSpannableTextSize(priceTex,0,1,18);
            }

            dialog2.show();
    }
    /**
     * Builds the bottom sheet with a close icon, the amount with its first character (the currency
     * sign) passed to setSpannableTextSize, a fixed description, two pay-method boxes and the pay
     * button.
     */
    private void initChongZhi(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_chongzhi, null);

        dialog2 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog2.setContentView(view);
        // dialog显示在底部
        dialog2.getWindow().setGravity(Gravity.BOTTOM);

        LinearLayout pingtuansharelinear = (LinearLayout) view
                .findViewById(R.id.pingtuansharelinear);
        ImageView delete = (ImageView) view.findViewById(R.id.common_right_img);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        zfbCheck=(CheckBox) view.findViewById(R.id.zfbCheck);
        weixinCheck=(CheckBox) view.findViewById(R.id.weixinCheck);

        TextView   priceTex=(TextView) view.findViewById(R.id.chongzhipriceText);
        TextView   stateTex=(TextView) view.findViewById(R.id.chongzhistateText);

        priceTex.setText("￥"+priceStr);
        UIUtils.setSpannableTextSize(priceTex,0,1,18);

        stateTex.setText("示例学堂-余额充值");

        // Checking either box clears the other, but unchecking a box leaves both clear; in that
        // case login_v3 starts no payment.
        zfbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    weixinCheck.setChecked(false);
                }
            }
        });
        weixinCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    zfbCheck.setChecked(false);
                }
            }
        });

        // Set after both listeners are attached, so Alipay starts as the default and WeChat is
        // cleared.
        zfbCheck.setChecked(true);

        TextView  chongzhiBtn=(TextView) view.findViewById(R.id.chongzhiBtn);
        chongzhiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog opened here is closed in success or onFaild.
                showDialog(null);
                loginPre.makeRechargeRecord(priceStr);
            }
        });

        LjUtils.setWidth_v(this, pingtuansharelinear, 100, 0);
    }

    @Override
    public void success(Object result, int method) {
        super.success(result, method);
        // Dismissed before dispatch, so the progress indicator also closes for replies with no
        // matching case.
        dismissDialog();
        switch (method) {
            case 162:
                login_v3(result);
                break;

        }
    }

    /**
     * On a successful order, passes the order number and pay price to whichever box is checked.
     * Alipay goes through PayDemoActivity with request code 2; WeChat goes through WxinPayUtil
     * when the client is installed. A failed reply shows the server message.
     */
    private void login_v3(Object result) {
        OrderCheckBean rb = (OrderCheckBean) result;
        String msg;
        if (rb.isSuccess()) {
         if(zfbCheck.isChecked()){
                    Intent intent = new Intent();
                    intent.setClass(this, PayDemoActivity.class);
                    intent.putExtra("ordersNo", rb.getResult().getOrderSn());
                    intent.putExtra("oderZmoney", "" + rb.getResult().getPayPrice());
                    intent.putExtra("goodsDes", "充值");
                    intent.putExtra("goodsName", "充值");
                    startActivityForResult(intent, 2);
            }else if(weixinCheck.isChecked()){
                if(LjUtils.isWeixinAvilible(this)){
                    WxinPayUtil.wxinPay(this, "" + rb.getResult().getOrderSn(), "" + rb.getResult().getPayPrice(), "充值");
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
        // Only request code 2 is handled. The screen closes when the returned data carries
        // isSucess true; a null result or a false flag leaves it open for another try.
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
   @OnClick(R.id.jiaoyijilubtn)
    public void onViewClicked() {
        gotoActivity(MyZhanghuActivity.class,null);
    }

    /**
     * Asks for confirmation before opening the dialer; ACTION_DIAL only fills in the number, so
     * the user still places the call.
     */
    private void LianXiKeFu(final String phone) {
        DialogUtils.showDialog2(this, "立即呼叫", "联系客服", phone,
                new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                        Intent intent = new Intent("android.intent.action.DIAL",
                                Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                },
                new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                    }
                });

    }

}
