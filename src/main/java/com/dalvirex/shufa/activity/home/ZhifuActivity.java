/*
 * Order confirmation and payment screen for a course. initData reads the "data" bundle (id, type,
 * timeId, timePrice, timeGift), shows the base price in several text fields, and asks LoginPre for
 * the purchase page. LoginPre responses return through success(s, laber), which routes each label
 * to one login_v handler that fills the views or moves the order forward. The coupon, invoice and
 * payment-method dialogs are built on first click and reused, and they write into shared fields
 * (yhqId, fapiaotype, fapiaobean, the price texts) that zhifu_v reads when the user confirms.
 * Payment completion is detected in three places: the "zhifuOk" preference in onResume, the Alipay
 * result in onActivityResult, and the success dialog from queding_v1.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.YhqCallBack;
import com.dalvirex.shufa.activity.my.Chongzhi2Activity;
import com.dalvirex.shufa.activity.my.XieyiActivity;
import com.dalvirex.shufa.adapter.Trace2Adapter;
import com.dalvirex.shufa.adapter.YouHuiQ2Adapter;
import com.dalvirex.shufa.alipay.PayDemoActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.KcAddBean;
import com.dalvirex.shufa.bean.OrderCheckBean;
import com.dalvirex.shufa.bean.SelectInvoiceBean;
import com.dalvirex.shufa.bean.TraceBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.weixinpay.WxinPayUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 支付
 */
@SuppressLint("WrongConstant")
public class ZhifuActivity extends ShufaActivity implements YhqCallBack {

    @Bind(R.id.img)
    ImageView img;//图片
    @Bind(R.id.zongji)
    TextView zongji;//总计

    @Bind(R.id.price3)
    TextView price3;//总计价格
    @Bind(R.id.guizeText)
    TextView guizeText;//优点兑换规则
    @Bind(R.id.price1)
    TextView price1;//课程价格
    @Bind(R.id.price4)
    TextView price4;//优惠券价格
    @Bind(R.id.price2)
    TextView price2;//实付
    @Bind(R.id.youhuiText)
    TextView youhuiText;//优惠券
    @Bind(R.id.youhuiLinear)
    LinearLayout youhuiLinear;
    /**
     * Holds the amount plus the 优点 suffix. initChongZhi strips that suffix and parses the rest as
     * a double, so any other text format here makes that parse throw.
     */
    @Bind(R.id.price)
    TextView price;//需支付
    @Bind(R.id.yueCheck)
    CheckBox yueCheck;//优点支付
    @Bind(R.id.zfbCheck)
    CheckBox zfbCheck;//支付宝支付
    @Bind(R.id.weixinCheck)
    CheckBox weixinCheck;//微信支付
    @Bind(R.id.yueLinear)
    LinearLayout yueLinear;
    @Bind(R.id.priceLinear)
    LinearLayout priceLinear;
    @Bind(R.id.quedingBtn)
    TextView quedingBtn;//确定按钮

    @Bind(R.id.dizhiLinear)
    RelativeLayout dizhiLinear;
    @Bind(R.id.name)
    TextView name;//收货人
    @Bind(R.id.phone)
    TextView phone;//电话
    @Bind(R.id.address)
    TextView address;//收货地址
    @Bind(R.id.xuanzeText)
    TextView xuanzeText;//选择地址
    @Bind(R.id.fapiaoname)
    TextView fapiaoname;

    @Bind(R.id.kechengjiaofuText)
    TextView kechengjiaofu;//课程交付方式
    @Bind(R.id.kechengcontent)
    TextView kechengcontent;//课程内容
    @Bind(R.id.kechengtitle)
    TextView kechengtitle;//课程标题

    /**
     * Created in initView and used from initData onward, so initView must run before initData.
     */
    LoginPre loginPre;
    /**
     * Filled from the purchase-page response or from the address list result, then sent with every
     * order request. It stays empty if neither supplies an address.
     */
    String addressId="";
    String courseId="";
    /**
     * Set only when a coupon row is tapped. Otherwise it is sent as an empty string to couponPay,
     * balancePay and makeOrder.
     */
    String yhqId="";

    /**
     * Base course price taken from timePrice. Coupon discounts are always computed from this
     * value, not from the currently shown price, so choosing a second coupon replaces the first
     * discount instead of stacking on it.
     */
    double kcPrice=0.0;
    String type="";
    String shangpintype="";
    String timeId="";
    String timePrice="";
    /**
     * Shown as-is in the delivery text once the purchase page loads.
     */
    String timeGift="";//课程交付

    @Override
    protected void onResume() {
        super.onResume();
        // Payment flows outside this screen can record success in shared preferences. The flag is
        // cleared after the check, so the toast and finish happen once per recorded payment.
        if("ok".equals(SharePreferencesUtils.get("zhifuOk", ""))){
            UIUtils.showToastSafe("支付成功");
            finish();
            SharePreferencesUtils.put("zhifuOk","");
        }
    }

    @Override
    public void initData() {
        setTitleText("确认订单");
        // Without the bundle nothing is loaded or requested, and type stays empty, so neither
        // title override below applies.
        Bundle bundle=getIntent().getBundleExtra("data");
        if (bundle!=null){
            courseId=bundle.getString("id");
            type=bundle.getString("type","");
            timeId=bundle.getString("timeId","");
            // The "0.00" default covers only a missing key. A present but non-numeric value makes
            // each parseDouble below throw NumberFormatException.
            timePrice=bundle.getString("timePrice","0.00");
            timeGift=bundle.getString("timeGift","");

            zongji.setText("共一项，实付：");
            price.setText(AppUtils.doubleTransform(Double.parseDouble(timePrice))+"优点");
            price1.setText(AppUtils.doubleTransform(Double.parseDouble(timePrice)));
            price2.setText(AppUtils.doubleTransform(Double.parseDouble(timePrice)));
            price3.setText(""+AppUtils.doubleTransform(Double.parseDouble(timePrice)));
            price4.setText("0.00");
            // Example: timePrice "100" gives kcPrice 100.0. The four price texts show
            // AppUtils.doubleTransform(100.0), with the 优点 suffix on price only, and the coupon
            // line starts at "0.00".
            kcPrice=Double.parseDouble(timePrice);
            // A progress dialog covers the screen until success or onFaild dismisses it.
            showDialog(null);
            loginPre.goBuyPage(courseId,type);
        }
        // Bargain ("1") and group-class ("2") orders hide the coupon row, so yhqId stays empty for
        // them.
        if ("1".equals(type)){
            setTitleText("砍价支付");
            youhuiLinear.setVisibility(View.GONE);
        }else if ("2".equals(type)){
            setTitleText("拼班支付");
            youhuiLinear.setVisibility(View.GONE);
        }
        setCheck_v();
        // The last six characters of the rule text become a clickable span coloured #ff5334.
        // Tapping it opens XieyiActivity with type "2".
        UIUtils.setSpannableColor(guizeText, guizeText.length() - 6, guizeText.length(), "#ff5334", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                gotoActivity(XieyiActivity.class, bundle);
            }
        });

    }

    @Override
    public void initView() {
        loginPre=new LoginPre(this);

    }

    /**
     * Makes the three on-screen payment boxes behave like radio buttons. Checking one unchecks the
     * other two, and unchecking leaves none selected.
     */
    public void setCheck_v(){
        yueCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    zfbCheck.setChecked(false);
                    weixinCheck.setChecked(false);
                }
            }
        });

        zfbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    yueCheck.setChecked(false);
                    weixinCheck.setChecked(false);
                }
            }
        });

        weixinCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    yueCheck.setChecked(false);
                    zfbCheck.setChecked(false);
                }
            }
        });

        // Set after the listeners are attached, so the balance listener runs and clears the other
        // two boxes. Balance payment is therefore the default.
        yueCheck.setChecked(true);
    }

    @OnClick(R.id.quedingBtn)
    public void zhifu_v(){
        // The button reads 确认兑换 only after a non-cash coupon is picked in the coupon dialog. In
        // that case the course is redeemed with the coupon, skipping the invoice check and
        // payment.
        if ("确认兑换".equals(quedingBtn.getText().toString())){
            showDialog(null);
            loginPre.couponPay(courseId,yhqId);
            return;
        }
        // fapiaotype 1 means no invoice, so the check applies only after the electronic-invoice
        // option sets it to 0. Only null counts as missing, so a field typed and then cleared
        // passes as an empty string.
        if (fapiaotype!=1 && (fapiaobean.getOrderType()==null || fapiaobean.getInvoiceTitle()==null
                || fapiaobean.getEmail()==null
                || fapiaobean.getPhone()==null || fapiaobean.getMemberName()==null )){
            fapiaoname.setText("发票信息不完整");
            return;
        }
        // Only a checked balance box goes to balancePay. Any other state, including no box
        // checked, creates an order through makeOrder, and the on-screen channel is then chosen in
        // login_v2.
        if (yueCheck.isChecked()){
            showDialog(null);
            // kcPrice is sent as its Java string form, for example 100.0 becomes "100.0", not the
            // formatted display text.
            loginPre.balancePay(addressId,courseId,timeId,yhqId,""+kcPrice);
        }else{
            showDialog(null);
            loginPre.makeOrder(addressId,courseId,timeId,yhqId,""+kcPrice);
        }
    }
    Dialog dialog,dialog2,dialog3,dialog4;
    @OnClick(R.id.addressLinear)
    public void addV(){
        // Passes the current address held in bundleA. The picked address returns through
        // onActivityResult with result code 3000, not through the request code 200.
        gotoActivityForResult(AddressListActivity.class,bundleA,200);
    }
    Bundle bundleA=new Bundle();
    Bundle bundleB=new Bundle();

    @OnClick(R.id.zhifuFangshi)
    public void onzhifufangshiClicked() {
        // Built once and cached. The amount and title shown in it are captured at the first
        // opening, so a coupon chosen later does not change an already built dialog.
        if (dialog==null){
            initChongZhi();
        }
        dialog.show();
    }

    /**
     * 支付方式对话框
     * */
    private void initChongZhi() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_zhifufangshi, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout mainLin=(LinearLayout)view.findViewById(R.id.pingtuansharelinear);

        ImageView img1=(ImageView)view.findViewById(R.id.common_right_img);


        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        zfbCheck2=(CheckBox)view.findViewById(R.id.zfbCheck);
        weixinCheck2=(CheckBox)view.findViewById(R.id.weixinCheck);
        yueCheck2=(CheckBox)view.findViewById(R.id.yueCheck);
        TextView chongzhipriceText=(TextView)view.findViewById(R.id.chongzhipriceText);
        TextView chongzhistateText=(TextView)view.findViewById(R.id.chongzhistateText);

        // Example: price text "70.00优点" becomes 70.00 before reformatting. The span on the next
        // line shrinks the last two characters to size 12.
        chongzhipriceText.setText(AppUtils.doubleTransform(Double.parseDouble(price.getText().toString().replace("优点",""))));
        UIUtils.setSpannableTextSize(chongzhipriceText,chongzhipriceText.length()-2,chongzhipriceText.length(),12);
        chongzhistateText.setText(kechengtitle.getText().toString());


        // The dialog's boxes repeat the on-screen radio behaviour. Their state is read only in
        // login_v2, as a fallback when no on-screen box is checked.
        zfbCheck2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    weixinCheck2.setChecked(false);
                    yueCheck2.setChecked(false);
                }
            }
        });

        weixinCheck2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    zfbCheck2.setChecked(false);
                    yueCheck2.setChecked(false);
                }
            }
        });

        yueCheck2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    zfbCheck2.setChecked(false);
                    weixinCheck2.setChecked(false);
                }
            }
        });
        yueCheck2.setChecked(true);

        TextView btn=(TextView)view.findViewById(R.id.chongzhiBtn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A local bundle that shadows the address field bundleA. The address data is not
                // affected.
                Bundle bundleA=new Bundle();
                bundleA.putString("state","5");
                gotoActivity(PinTuanResultActivity.class, bundleA);
            }
        });
        LjUtils.setWidth_v(this,mainLin,100,0);
    }

    CheckBox zfbCheck2,weixinCheck2,yueCheck2;
    /**
     * The base class handles the response first, then the progress dialog is hidden for every
     * label, including labels with no case here.
     */
    @Override
    public void success(Object s, int laber) {
        super.success(s, laber);
        dismissDialog();
        switch (laber){
            case 146:
                login_v3(s);
                break;
            case 147:
                login_v(s);
                break;
            case 148:
                login_v2(s);
                break;
            case 203:
                login_v4(s);
                break;
            case 247:
                login_v_pinban(s);
                break;
            case 330:
                login_v5(s);
                break;
        }
    }
    /**
     * 1 means no invoice and 0 means electronic invoice. The invoice dialog sets it, and zhifu_v
     * and login_v read it.
     */
    private int fapiaotype=1;

    /**
     * On a successful response it continues to the same success dialog that login_v uses when no
     * invoice is needed.
     */
    private void login_v5(Object s){
        BaseBean bean= (BaseBean) s;
        if(bean.isSuccess()){
            queding_v1();
        }else{
            UIUtils.showToastSafe(bean.getMsg());
        }

    }
    private void login_v4(Object s){
        BaseBean bean= (BaseBean) s;
        if (bean.isSuccess()){

            UIUtils.showToastSafe("兑换成功");
            finish();
        }else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }
    String orderId="";
    /**
     * On success it stores the order id first, so queding_v1 and saveInvoice both have it. With an
     * electronic invoice it sends the invoice details and returns, so the success dialog waits for
     * a later response. On failure, an exact 余额不足 message also offers a dialog leading to
     * Chongzhi2Activity.
     */
    private void login_v(Object s) {

        OrderCheckBean bean= (OrderCheckBean) s;
        if (bean.isSuccess()){
            orderId=bean.getResult().getOrderId();

            if (fapiaotype==0){
                loginPre.saveInvoice("1",orderId,fapiaobean.getOrderType(),fapiaobean.getInvoiceTitle(),fapiaobean.getMemberName(),fapiaobean.getPhone(),fapiaobean.getEmail());
                return;
            }

            queding_v1();
        }else{
            UIUtils.showToastSafe(bean.getMsg());
            if ("余额不足".equals(bean.getMsg())){
                DialogUtils.showDialog2(ZhifuActivity.this, "去充值", "取消", "余额不足，请先充值", new DialogUtils
                        .MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                        gotoActivity(Chongzhi2Activity.class,null);                    }
                }, new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                    }
                });
            }
        }
    }

    /**
     * Same failure handling as login_v, but success ends the screen directly with a group-class
     * message instead of showing the success dialog.
     */
    private void login_v_pinban(Object s) {

        BaseBean bean= (BaseBean) s;
        if (bean.isSuccess()){
            UIUtils.showToastSafe("拼班成功，快去叫上你的小伙伴一起学习吧");
            finish();
        }else{
            UIUtils.showToastSafe(bean.getMsg());
            if ("余额不足".equals(bean.getMsg())){
                DialogUtils.showDialog2(ZhifuActivity.this, "去充值", "取消", "余额不足，请先充值", new DialogUtils
                        .MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                        gotoActivity(Chongzhi2Activity.class,null);                    }
                }, new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                    }
                });
            }
        }

    }

    /**
     * Starts the chosen payment channel for an order returned by the server. The order number and
     * the server price, not kcPrice, are passed to the channel.
     */
    private void login_v2(Object s) {

        OrderCheckBean bean= (OrderCheckBean) s;

        String msg = "";
        if (bean.isSuccess()) {
            orderId=bean.getResult().getOrderId();
            String ordersNo = bean.getResult().getOrderSn();
            String oderZmoney = bean.getResult().getPrice()+"";

            // The screen's boxes decide; the dialog's boxes count only when none on the screen is
            // checked. Channel priority: balance, then Alipay, then WeChat. If none is checked,
            // nothing is launched.
            boolean screenPicked = yueCheck.isChecked()||zfbCheck.isChecked()||weixinCheck.isChecked();
            if ( yueCheck.isChecked()||(!screenPicked&&yueCheck2!=null&&yueCheck2.isChecked())) {// 余额支付

                showDialog(null);
                loginPre.balancePayGood(ordersNo,oderZmoney);

            } else if (zfbCheck.isChecked()||(!screenPicked&&zfbCheck2!=null&&zfbCheck2.isChecked())) {// 支付宝支付

                Intent intent = new Intent();
                intent.setClass(this, PayDemoActivity.class);
                intent.putExtra("ordersNo", ordersNo);
                intent.putExtra("oderZmoney", oderZmoney+"");
                intent.putExtra("goodsDes", kechengtitle.getText().toString());
                intent.putExtra("goodsName", kechengtitle.getText().toString());
                // Request code 2 is matched in onActivityResult, which reads the isSucess extra to
                // decide success.
                startActivityForResult(intent, 2);
            } else if (weixinCheck.isChecked()||(!screenPicked&&weixinCheck2!=null&&weixinCheck2.isChecked())) {// 微信调起

                // Without an installed WeChat client only a toast appears, and the order stays
                // unpaid.
                if (LjUtils.isWeixinAvilible(this)) {

                    WxinPayUtil.wxinPay(this, "" + ordersNo, "" + oderZmoney,kechengtitle.getText().toString());
                } else {
                    msg = "请安装微信客户端";
                    UIUtils.showToastSafe(msg);
                }
            }
        } else {
            msg = bean.getMsg();
            UIUtils.showToastSafe(msg);
        }
    }

    /**
     * Fills the course details and the coupon list from the purchase page. The yueCheck label
     * shows the returned money value with the 优点 suffix.
     */
    private void login_v3(Object s) {
        KcAddBean bean= (KcAddBean) s;
        if (bean.isSuccess()){
            ImagLoaderUtils.showImage(bean.getResult().getImage(), img);
            kechengjiaofu.setText(timeGift);

            kechengtitle.setText(bean.getResult().getCourseName());
            kechengcontent.setText(bean.getResult().getSummary());
            yueCheck.setText(AppUtils.doubleTransform(Double.parseDouble(bean.getResult().getMoney()))+"优点");

            // Appends rather than replaces, so the list grows if this response is handled more
            // than once.
            yhqList.addAll(bean.getResult().getCouponList());
            bundleB.putSerializable("bean", (Serializable) yhqList);
            // youhuiquan_type 0 or 1 is read when the coupon dialog is first built, to choose its
            // message and its adapter mode.
            if (yhqList.size()<=0){
                youhuiquan_type=0;
                youhuiText.setText("无可用优惠券");
            }else {
                youhuiquan_type=1;
                youhuiText.setText("请选择优惠券");
            }
            // A non-empty address id fills the address views and preloads bundleA for the address
            // picker. An empty id shows the prompt to choose an address instead.
            if (!"".equals(bean.getResult().getAddressId())){
                addressId=bean.getResult().getAddressId();
                name.setText(bean.getResult().getContact());
                phone.setText(bean.getResult().getContactPhone());
                address.setText(bean.getResult().getArea()+bean.getResult().getAddress());
                bundleA.clear();
                bundleA.putString("diqu",bean.getResult().getArea());
                bundleA.putString("dizhi",bean.getResult().getAddress());
                bundleA.putString("name",bean.getResult().getContact());
                bundleA.putString("phone",bean.getResult().getContactPhone());
            }else{
                xuanzeText.setVisibility(View.VISIBLE);
            }
        }else{
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int laber, boolean islocal, Throwable e) {
        super.onFaild(laber, islocal, e);
        // Every failure hides the progress dialog, so a failed request cannot leave the screen
        // blocked.
        dismissDialog();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Alipay screen reports success through the boolean extra isSucess. A missing intent
        // or a false value leaves the screen open.
        if (requestCode == 2) {
            if (null != data) {
                boolean isSucess = data.getBooleanExtra("isSucess", false);
                if (isSucess) {
                    UIUtils.showToastSafe("支付成功");
                    finish();
                }
            }
        }
        // Checked independently of requestCode. Any result code 3000 is read as an address pick.
        if (resultCode==3000){
            if (data!=null){
                List<String> list=new ArrayList<>();
                list=data.getStringArrayListExtra("zhiyeList");
                // List layout expected: 0 id, 1 name, 2 and 3 the two address parts joined, 4
                // phone. A shorter list throws IndexOutOfBoundsException.
                addressId=list.get(0);
                name.setText(list.get(1));
                address.setText(list.get(2)+list.get(3));
                phone.setText(list.get(4));
                xuanzeText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_zhifu;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields and click handlers through ZhifuActivity$$ViewBinder right after the
        // base onCreate.
        ButterKnife.bind(this);
    }
    @OnClick(R.id.rl_fabiaoinfo)
    public void onFaBiaoClicked() {
        if (null == dialog2) {
            initfapiao();
        }
        dialog2.show();
    }
    /**
     * Shared by the invoice dialog, which fills it, and by zhifu_v, login_v and the dismiss
     * listener, which read it.
     */
    SelectInvoiceBean.ResultBean fapiaobean=new SelectInvoiceBean.ResultBean();
    /**
     * 发票对话框
     */
    private void initfapiao() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_fapiao, null);
        dialog2 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog2.setContentView(view);
        Window dialogWindow = dialog2.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout mainLin = (LinearLayout) view.findViewById(R.id.pingtuansharelinear);

        ImageView img1 = (ImageView) view.findViewById(R.id.common_right_img);

        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        jiaodian_v(img1);
        // 添加文本监听
        final EditText fapiao_taitouname = (EditText) view.findViewById(R.id.fapiao_taitouname);
        final EditText fapiao_taitouphone = (EditText) view.findViewById(R.id.fapiao_taitouphone);
        final EditText fapiao_taitouyouxiang = (EditText) view.findViewById(R.id.fapiao_taitouyouxiang);
        // Each watcher copies the whole field into fapiaobean after every edit, so the bean always
        // matches the latest text.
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

        // Every way of closing the dialog, whether the close icon, the confirm button or
        // dismissal, refreshes the summary line under the same completeness rule as zhifu_v.
        dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (fapiaotype!=1 && (fapiaobean.getOrderType()==null || fapiaobean.getInvoiceTitle()==null
                        || fapiaobean.getEmail()==null
                        || fapiaobean.getPhone()==null || fapiaobean.getMemberName()==null )){
                    fapiaoname.setText("发票信息不完整");
                }else{
                    fapiaoname.setText(fapiaobean.getMemberName());
                }
            }
        });

        final TextView dianzifapiaotxt = (TextView) view.findViewById(R.id.dianzifapiaotxt);//电子发票
        final TextView nofapiaotxt = (TextView) view.findViewById(R.id.nofapiaotxt);//不开发票
        final TextView danweitxt = (TextView) view.findViewById(R.id.danweitxt);
        final TextView qiyetxt = (TextView) view.findViewById(R.id.qiyetxt);
        final TextView shangpininfotxt = (TextView) view.findViewById(R.id.shangpininfotxt);//商品信息
        final TextView shangpinleibietxt = (TextView) view.findViewById(R.id.shangpinleibietxt);//商品类别


        final TextView quedingBtn = (TextView) view.findViewById(R.id.quedingBtn);
        quedingBtn.setVisibility(View.VISIBLE);
        quedingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });


        // Opens with no invoice selected, which matches the initial fapiaotype of 1.
        dianzifapiaotxt.setSelected(false);
        nofapiaotxt.setSelected(true);
        danweitxt.setSelected(false);
        qiyetxt.setSelected(false);
        shangpininfotxt.setSelected(false);
        shangpinleibietxt.setSelected(false);
        dianzifapiaotxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fapiaotype=0;
                dianzifapiaotxt.setSelected(true);
                nofapiaotxt.setSelected(false);
            }
        });
        nofapiaotxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fapiaotype=1;
                nofapiaotxt.setSelected(true);
                dianzifapiaotxt.setSelected(false);
            }
        });

        danweitxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invoice title stored is the visible text of the tapped option, so changing
                // that text in the layout changes the value sent.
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
                // The order type is likewise the visible text of the tapped option.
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


        LjUtils.setWidth_v(this, mainLin, 100, 120);
    }

    @OnClick(R.id.youhuiLinear)
    public void youhui_v(){
        if (dialog4==null){
            inityouhuiquan();
        }
        dialog4.show();
    }

    ListView listView;
    YouHuiQ2Adapter adapter4;
    List<KcAddBean.ResultBean.CouponListBean> yhqList=new ArrayList<>();
    private int youhuiquan_type=0;
    /**
     * 优惠券对话框
     */
    private void inityouhuiquan() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_youhuiquan, null);
        dialog4 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog4.setContentView(view);
        Window dialogWindow = dialog4.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout mainLin = (LinearLayout) view.findViewById(R.id.pingtuansharelinear);

        ImageView img = (ImageView) view.findViewById(R.id.common_right_img);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog4.dismiss();
            }
        });
        jiaodian_v(img);

        final TextView remakes = (TextView) view.findViewById(R.id.remakes);

        // type 0 shows a grey message saying no coupons are available. Otherwise an orange note
        // says the price is only an estimate.
        if (youhuiquan_type==0){
            remakes.setText("暂无可用优惠券");
            remakes.setBackground(getResources().getDrawable(R.drawable.dialog_youhuiquan_bg));
            remakes.setTextColor(Color.parseColor("#999999"));
        }else{
            remakes.setText("以上价格计算仅为初步预估，不代表最终购买价格");
            remakes.setBackground(getResources().getDrawable(R.drawable.dialog_youhuiquan_bg2));
            remakes.setTextColor(Color.parseColor("#FF6716"));

        }
        listView=(ListView)view.findViewById(R.id.listView);
        adapter4=new YouHuiQ2Adapter(yhqList,ZhifuActivity.this,youhuiquan_type);
        listView.setAdapter(adapter4);
        listView.setDivider(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: kcPrice 100.0 and a type "1" coupon priced "30" show price as
                // doubleTransform(70.0) plus 优点 and price3 as doubleTransform(70.0). A coupon
                // priced "150" is not below 100.0, so both show 0.
                yhqId=yhqList.get(position).getMemberCouponId();
                if ("1".equals(yhqList.get(position).getType())){
                    youhuiText.setText(yhqList.get(position).getPrice()+"元现金优惠券");
                    price4.setText(yhqList.get(position).getPrice()+"元现金优惠券");
                    if (Double.parseDouble(yhqList.get(position).getPrice())<kcPrice){
                        price.setText(AppUtils.doubleTransform(kcPrice-Double.parseDouble(yhqList.get(position).getPrice()))+"优点");
                        price3.setText(""+AppUtils.doubleTransform(kcPrice-Double.parseDouble(yhqList.get(position).getPrice())));
                    }else{
                        price.setText("0优点");
                        price3.setText("0");
                    }
                    yueLinear.setVisibility(View.VISIBLE);
                    // Resets the button text, so picking a cash coupon after a redemption coupon
                    // returns zhifu_v to the payment path.
                    quedingBtn.setText("确认支付");
                }else{
                    youhuiText.setText("课程兑换券");
                    yueLinear.setVisibility(View.GONE);
                    // This text is the switch zhifu_v checks to call couponPay. Hiding yueLinear
                    // removes the balance option from view.
                    quedingBtn.setText("确认兑换");
                }
                dialog4.dismiss();
            }
        });
        LjUtils.setWidth_v(this, mainLin, 100, 80);
    }

    @Override
    public void shiyong(int position) {
        KcAddBean.ResultBean.CouponListBean bean=yhqList.get(position);
    }

    RecyclerView traceRv2;
    Trace2Adapter mAdapter2;
    private ArrayList<TraceBean> mTraceList2 = new ArrayList<>();

    void getdata2(){
        mTraceList2 = new ArrayList<>();
        mTraceList2.add(new TraceBean(0,"好毛做好笔,好笔助您成名!","毛笔1套"));
        mTraceList2.add(new TraceBean(1,"好毛做好笔,好笔助您成名!","宣纸"));
        mTraceList2.add(new TraceBean(1,"纯羊毛 未脱脂 书写更便利","毛毡"));
    }

    @OnClick(R.id.kechengjiaofuText)
    public void onJiaoFuClicked() {
    }
    /**
     * 交付对话框
     * */
    private void initjiaofu() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jiaofu, null);
        dialog3 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog3.setContentView(view);
        Window dialogWindow = dialog3.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout mainLin=(LinearLayout)view.findViewById(R.id.pingtuansharelinear);

        ImageView img1=(ImageView)view.findViewById(R.id.common_right_img);


        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
            }
        });
        TextView priceText=(TextView)view.findViewById(R.id.priceText);
        priceText.setText("共3件，总价值："+600+"优点");
        String string=priceText.getText().toString();
        SpannableString s=new SpannableString(string);
        s.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff5334"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
            }
        }, priceText.length() - (600+"").length()-2, priceText.length(), 33);
        s.setSpan(new AbsoluteSizeSpan(7,true), priceText.length()-2, priceText.length(), 33);//改变后面字体的大小
        priceText.setText(s);

        if (mTraceList2.size() == 0)
            getdata2();
        traceRv2=(RecyclerView)view.findViewById(R.id.xrecyclerview);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        traceRv2.setLayoutManager(layoutManager2);
        traceRv2.setAdapter(mAdapter2);


        LjUtils.setWidth_v(this,mainLin,100,120);
    }


    /**
     * Shows the dialog_zhifu layout centred. A separate thread waits about one second, then
     * dismisses it, opens ZhifuCgActivity with courseId and orderId, and finishes this screen.
     */
    public void queding_v1() {

        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_zhifu, null);
        final Dialog dialog = new Dialog(this, R.style.iphone_progress_dialog);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(1000);
                    dialog.dismiss();

                    Bundle bundle=new Bundle();
                    bundle.putString("courseId",courseId);
                    bundle.putString("orderId",orderId);

                    gotoActivity(ZhifuCgActivity.class, bundle);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
