/*
 * Shows the details of one order, either a goods order or a course order, chosen by the `kecheng`
 * extra passed in the launching bundle. `initData` reads the order id and fires one detail request
 * through `LoginPre`. Responses come back through `success`, which dispatches on a numeric flag to
 * a handler that casts the result to the matching bean. The detail handlers fill the views and set
 * the texts of the two bottom buttons. Those texts then decide what a tap does in
 * `onViewClicked(View)`, and that may open refund, payment or confirmation dialogs that send
 * further requests. Bottom-sheet dialogs for logistics, invoice, delivered items, payment and
 * refund reasons are built on demand and kept in fields so they can be shown again.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.dalvirex.shufa.adapter.OrderShop3Adapter;
import com.dalvirex.shufa.adapter.TkLiyouAdapter;
import com.dalvirex.shufa.adapter.Trace2Adapter;
import com.dalvirex.shufa.adapter.TraceAdapter;
import com.dalvirex.shufa.alipay.PayDemoActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.CheckLogisticsBean;
import com.dalvirex.shufa.bean.KeChengOrerXqBean;
import com.dalvirex.shufa.bean.OrderListBean;
import com.dalvirex.shufa.bean.OrerXqBean;
import com.dalvirex.shufa.bean.SelectInvoiceBean;
import com.dalvirex.shufa.bean.TkListBean;
import com.dalvirex.shufa.bean.TraceBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.weixinpay.WxinPayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情  课程订单详情
 */
@SuppressLint("WrongConstant")
public class OrderXq2Activity extends ShufaActivity {

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.common_right_title)
    TextView commonRightTitle;
    @Bind(R.id.common_right_img)
    ImageView commonRightImg;
    @Bind(R.id.orderxq_timetxt)
    TextView orderxqTimetxt;
    @Bind(R.id.orderxq_infotxt)
    TextView orderxqInfotxt;
    @Bind(R.id.orderxq_waittxt)
    TextView orderxqWaittxt;
    @Bind(R.id.kechengjiaofuText)
    TextView kechengjiaofuText;
    @Bind(R.id.orderxq_waitimg)
    ImageView orderxqWaitimg;
    @Bind(R.id.rl_headinfo)
    RelativeLayout rlHeadinfo;
    @Bind(R.id.wuliuimg)
    ImageView wuliuimg;
    @Bind(R.id.wuliuinfotxt)
    TextView wuliuinfotxt;
    @Bind(R.id.wuliutimetxt)
    TextView wuliutimetxt;
    @Bind(R.id.wuliujinru)
    ImageView wuliujinru;
    @Bind(R.id.rl_wuliu)
    RelativeLayout rlWuliu;
    @Bind(R.id.addressimg)
    ImageView addressimg;
    @Bind(R.id.addressinfotxt)
    TextView addressinfotxt;
    @Bind(R.id.addresstimetxt)
    TextView addresstimetxt;
    @Bind(R.id.rl_address)
    RelativeLayout rlAddress;
    @Bind(R.id.quxiao_btn)
    TextView leftBtn;
    @Bind(R.id.queding_btn)
    TextView rightBtn;
    @Bind(R.id.ll_wuliu)
    LinearLayout llWuliu;
    @Bind(R.id.kechengimg)
    RoundAngleImageView2 kechengimg;
    @Bind(R.id.kechengText)
    TextView kechengText;
    @Bind(R.id.kechengteacher)
    TextView kechengteacher;
    @Bind(R.id.rl_fabiaoinfo)
    RelativeLayout rlFabiaoinfo;
    @Bind(R.id.order_number)
    TextView orderNumber;
    @Bind(R.id.cjsj)
    TextView cjsj;
    @Bind(R.id.fhsj)
    TextView fhsj;
    @Bind(R.id.fksj)
    TextView fksj;
    @Bind(R.id.shangpinprice)
    TextView shangpinprice;
    @Bind(R.id.fkprice)
    TextView fkprice;
    @Bind(R.id.fkprice2)
    TextView fkprice2;
    @Bind(R.id.youhuiquanprice)
    TextView youhuiquanprice;
    @Bind(R.id.kuaidiprice)
    TextView kuaidiprice;
    @Bind(R.id.orderinfolinear)
    LinearLayout orderinfolinear;
    @Bind(R.id.kechengLinear)
    LinearLayout kechengLinear;
    @Bind(R.id.listView)
    MyListView listView;

    /**
     * Request helper created in `initView`. Every network call on this screen goes through it, and
     * its results arrive in `success` or `onFaild`.
     */
    private LoginPre loginPre;
    private OrderShop3Adapter adapter;
    /**
     * `orderId` is sent with every order-level request. `goodsId` is read from the bundle but not
     * otherwise used in this class.
     */
    private String orderId,goodsId;
    /**
     * `kecheng` equal to "1" marks a course order, which switches the detail request and hides the
     * goods list. Any other value is treated as a goods order.
     */
    private String isXuefen, kecheng, state;
    /**
     * In order: the logistics trace sheet, the invoice sheet, the delivered-items sheet, the
     * payment sheet and the refund reason sheet. Most are reused once built; the refund sheet is
     * rebuilt on each open.
     */
    Dialog dialog, dialog2, dialog3, dialog4, dialog5;
    /**
     * This same list instance is handed to `OrderShop3Adapter`, so detail responses must clear and
     * refill it in place and then notify the adapter, rather than assign a new list.
     */
    List<OrderListBean.ResultBean.GoodsInfoBean> dataSource = new ArrayList<>();//商品列表数据
    /**
     * Pay amount as the raw string from the last detail response. The payment sheet parses it as a
     * double, so it must be set, and numeric, before that sheet is shown.
     */
    private String totalprice;
    /**
     * Refund reasons loaded when the order is awaiting shipment or awaiting receipt. The refund
     * sheet's adapter reads this list directly.
     */
    List<TkListBean.ResultBean> tuikuanList = new ArrayList<>();
    CheckBox zfbCheck2, weixinCheck2, yueCheck2;

    /**
     * Fixed list of delivered course items, shown by the delivered-items sheet. It is filled on
     * first use by `getdata2`.
     */
    private ArrayList<TraceBean> mTraceList2 = new ArrayList<>();
    /**
     * Logistics trace entries shared with `TraceAdapter`. `getdata` refills it in place so the
     * adapter keeps seeing the same instance.
     */
    private ArrayList<TraceBean> mTraceList = new ArrayList<>();

    RecyclerView traceRv2, traceRv;
    TextView chongzhipriceText;

    Trace2Adapter mAdapter2;
    TraceAdapter mAdapter;
    /**
     * Layout inflated for this screen; it must contain every id that the generated binder
     * requires.
     */
    @Override
    public int setLayoutId() {
        return R.layout.activity_order_xq2;
    }

    /**
     * Needs `loginPre` from `initView` and the bound `listView`, so it must run after both. The
     * launching intent must carry a "data" bundle with a non-null "kecheng" string, otherwise the
     * `equals` call below throws.
     */
    @Override
    public void initData() {
        setTitleText("订单详情");
        Bundle bundle = getIntent().getBundleExtra("data");
        goodsId = bundle.getString("goodsId");
        orderId = bundle.getString("id");
        isXuefen = bundle.getString("xuefen");
        kecheng = bundle.getString("kecheng");
        state = bundle.getString("kecheng");
        // Adapter created over the shared `dataSource`, which is still empty at this point; it is
        // filled later by the goods detail handler.
        adapter = new OrderShop3Adapter(dataSource, kecheng, state);
        listView.setAdapter(adapter);
        // Builds the logistics sheet and its `mAdapter` up front, because the logistics response
        // handler notifies `mAdapter` and would fail if the adapter did not exist yet.
        initWuliu();
        // The loading indicator shown here is dismissed in `success` or `onFaild`, whichever
        // answers the request.
        showDialog(null);
        // Goods orders use `getOrderXq`, whose response is handled as an `OrerXqBean` under flag
        // 187. Course orders use `getKeChengOrderXq`, handled as a `KeChengOrerXqBean` under flag
        // 332.
        if (!kecheng.equals("1")) {
            loginPre.getOrderXq(orderId);
        } else {
            loginPre.getKeChengOrderXq(orderId);
        }
    }


    /**
     * Only creates the request helper. `initData` and every click handler depend on it.
     */
    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    /**
     * 请求成功
     *
     * @param result
     * @param flag
     */
    @Override
    public void success(Object result, int flag) {
        // Dismisses the loading indicator for any flag, so each response clears the indicator
        // raised by the request that produced it.
        super.success(result, flag);
        dismissDialog();
        // Each flag is paired with a handler that casts `result` to one bean type, so a flag
        // arriving with a different bean would throw `ClassCastException`. Flags not listed here
        // are ignored after the indicator is dismissed.
        switch (flag) {
            case 331:
                login_v2(result);
                break;
            case 187:
                login_v3(result);
                break;
            case 188:
                login_v1(result);
                break;
            case 189:
                login_v(result);
                break;
            case 190:
                login_v22(result);
                break;
            case 191:
                login_v5(result);
                break;
            case 332:
                login_v33(result);
                break;
            case 348:
                login_vcheck(result);
                break;

        }
    }

    /**
     * 物流
     *
     * @param result
     */
    private void login_vcheck(Object result) {
        // Handles flag 348, the tracking response requested at the end of the goods detail
        // handler.
        CheckLogisticsBean bean = (CheckLogisticsBean) result;
        if (bean.isSuccess()) {
            // The nested chain assumes every level of the response is non-null. A missing level
            // throws before the size check runs.
            if (bean.getResult().getDataJson().getResult().getList().size() > 0) {
                // Refills the trace list for the logistics sheet. Entry 0 is also copied into the
                // summary row below, so the newest entry is expected first.
                getdata(bean.getResult().getDataJson().getResult());
                wuliuinfotxt.setText(bean.getResult().getDataJson().getResult().getList().get(0).getStatus());
                wuliutimetxt.setText(bean.getResult().getDataJson().getResult().getList().get(0).getTime());
                rlWuliu.setVisibility(View.VISIBLE);
            } else {
                wuliuinfotxt.setText("暂无物流消息");
                rlWuliu.setVisibility(View.GONE);
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * 删除订单
     *
     * @param result
     */
    private void login_v22(Object result) {
        // Handles flag 190, the delete response. On success the screen closes, because the order
        // it showed no longer exists.
        BaseBean bean = (BaseBean) result;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("订单已删除");
            this.finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Handles flag 332, a course order detail. It mirrors the goods handler's mapping from status
     * to buttons, but reads numeric timestamps and course info instead of a goods list.
     */
    private void login_v33(Object result) {
        KeChengOrerXqBean bean = (KeChengOrerXqBean) result;
        if (bean.isSuccess()) {
            // Status "1" (awaiting payment) sets the button texts but hides both buttons, so a
            // course order offers no pay or delete action here.
            if ("1".equals(bean.getResult().getStatus())) {
                orderxqTimetxt.setText("待付款");
                rightBtn.setText("立即付款");
                leftBtn.setText("删除订单");
                leftBtn.setVisibility(View.GONE);
                rightBtn.setVisibility(View.GONE);
            } else if ("2".equals(bean.getResult().getStatus())) {
                orderxqTimetxt.setText("待发货");
                leftBtn.setText("申请退款");
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.GONE);
                // Statuses "2" and "3" offer a refund, so the reason list is fetched now (flag
                // 189) and is ready before the refund sheet opens.
                loginPre.getTkList();
            } else if ("3".equals(bean.getResult().getStatus())) {
                orderxqTimetxt.setText("待收货");
                leftBtn.setText("申请退换");
                rightBtn.setText("确认收货");
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                loginPre.getTkList();
            } else if ("4".equals(bean.getResult().getStatus())) {
                orderxqTimetxt.setText("待评价");
                rightBtn.setText("立即评价");
                leftBtn.setText("删除订单");
                leftBtn.setVisibility(View.GONE);
                rightBtn.setVisibility(View.VISIBLE);
            } else if ("5".equals(bean.getResult().getStatus())) {
                orderxqTimetxt.setText("已完成");
                leftBtn.setText("删除订单");
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.GONE);
            } else if ("6".equals(bean.getResult().getStatus())) {
                orderxqTimetxt.setText("退款中");
                leftBtn.setVisibility(View.GONE);
                rightBtn.setVisibility(View.GONE);
            } else if ("7".equals(bean.getResult().getStatus())) {
                orderxqTimetxt.setText("退款成功");
                leftBtn.setText("删除订单");
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.GONE);
            } else {
                orderxqTimetxt.setText("");
                leftBtn.setVisibility(View.GONE);
                rightBtn.setVisibility(View.GONE);
            }

            // Contact name and phone are joined with no separator.
            addressinfotxt.setText(bean.getResult().getContact() + bean.getResult().getContactPhone());
            addresstimetxt.setText(bean.getResult().getAddress());

            orderNumber.setText(bean.getResult().getOrderSn());
            // Creation time arrives as a number; it is turned into a string with + "" before
            // `stampToDate2` formats it.
            cjsj.setText(LjUtils.stampToDate2(bean.getResult().getCreateDate() + ""));

            // A value of 0 or less is treated as not set, which leaves the text view unchanged;
            // for example, an unpaid order with payTime 0 shows no payment time.
            if (bean.getResult().getUpdateDate() > 0) {
                fhsj.setText(LjUtils.stampToDate2(bean.getResult().getUpdateDate() + ""));
            }
            if (bean.getResult().getPayTime() > 0) {
                fksj.setText(LjUtils.stampToDate2(bean.getResult().getPayTime() + ""));
            }
            // Assumes `getCourseInfo()` and its nested course duration are non-null; otherwise the
            // calls below throw.
            ImagLoaderUtils.showImage(bean.getResult().getCourseInfo().getShuImg(), kechengimg);

            kechengjiaofuText.setText(bean.getResult().getCourseInfo().getCourseDuration().getGift());
            kechengText.setText(bean.getResult().getCourseInfo().getCourseName());

            // Each price line parses `getPayPrice()` again. A null or non-numeric value throws,
            // and the views after it stay unfilled.
            shangpinprice.setText(AppUtils.doubleTransform(Double.parseDouble(bean.getResult().getPayPrice())) + "");
            fkprice.setText(AppUtils.doubleTransform(Double.parseDouble(bean.getResult().getPayPrice())) + "优点");
            fkprice2.setText(AppUtils.doubleTransform(Double.parseDouble(bean.getResult().getPayPrice())) + "优点");
            youhuiquanprice.setText(AppUtils.doubleTransform(Double.parseDouble(bean.getResult().getPayPrice())) + "");
            kuaidiprice.setText(AppUtils.doubleTransform(Double.parseDouble(bean.getResult().getPayPrice())) + "");

            totalprice = bean.getResult().getPayPrice();
            rlFabiaoinfo.setVisibility(View.VISIBLE);
            // The first tap requests invoice data (flag 331) and builds `dialog2` from the
            // response. Later taps just show that cached sheet.
            rlFabiaoinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog2 != null) {
                        dialog2.show();
                    } else {
                        showDialog(null);
                        loginPre.selectInvoice(orderId);
                    }
                }
            });
            // Builds the delivered-items sheet on first tap only; `initjiaofu` assigns `dialog3`,
            // so the `show` call after it is safe.
            kechengjiaofuText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (dialog3 == null) {
                        initjiaofu();
                    }
                    dialog3.show();
                }
            });
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
        // Runs on both success and failure, so course orders never show the logistics row.
        rlWuliu.setVisibility(View.GONE);
    }

    /**
     * 获取的所有列表信息
     *
     * @param result
     */
    private void login_v3(Object result) {
        // Handles flag 187, a goods order detail.
        OrerXqBean bean = (OrerXqBean) result;
        if (bean.isSuccess()) {
            dataSource.clear();
            // Refills the shared list in place and notifies the adapter, so `listView` shows the
            // new goods.
            dataSource.addAll(bean.getResult().getGoodsInfo());
            adapter.notifyDataSetChanged();
            // Switches between the course block and the goods list. In this handler, reached only
            // for goods orders, the goods list is the one shown.
            if (kecheng.equals("1")) {
                kechengLinear.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            } else {
                kechengLinear.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }

            if (bean.isSuccess()) {
                // The status code decides both the header label and the bottom button texts.
                // `onViewClicked(View)` later matches on these exact texts, so changing a label
                // here without changing it there disables that action.
                if ("1".equals(bean.getResult().getStatus())) {
                    orderxqTimetxt.setText("待付款");
                    rightBtn.setText("立即付款");
                    leftBtn.setText("删除订单");
                    rightBtn.setVisibility(View.VISIBLE);
                    leftBtn.setVisibility(View.GONE);
                } else if ("2".equals(bean.getResult().getStatus())) {
                    orderxqTimetxt.setText("待发货");
                    leftBtn.setText("申请退款");
                    leftBtn.setVisibility(View.VISIBLE);
                    rightBtn.setVisibility(View.GONE);
                    // Fetches refund reasons (flag 189) for the refund sheet that `leftBtn` opens
                    // in this state.
                    loginPre.getTkList();
                } else if ("3".equals(bean.getResult().getStatus())) {
                    orderxqTimetxt.setText("待收货");
                    leftBtn.setText("申请退换");
                    rightBtn.setText("确认收货");
                    leftBtn.setVisibility(View.VISIBLE);
                    rightBtn.setVisibility(View.VISIBLE);
                    loginPre.getTkList();
                } else if ("4".equals(bean.getResult().getStatus())) {
                    orderxqTimetxt.setText("待评价");
                    rightBtn.setText("立即评价");
                    leftBtn.setText("删除订单");
                    leftBtn.setVisibility(View.GONE);
                    rightBtn.setVisibility(View.VISIBLE);
                } else if ("5".equals(bean.getResult().getStatus())) {
                    orderxqTimetxt.setText("已完成");
                    leftBtn.setText("删除订单");
                    leftBtn.setVisibility(View.VISIBLE);
                    rightBtn.setVisibility(View.GONE);
                } else if ("6".equals(bean.getResult().getStatus())) {
                    orderxqTimetxt.setText("退款中");
                    leftBtn.setVisibility(View.GONE);
                    rightBtn.setVisibility(View.GONE);
                } else if ("7".equals(bean.getResult().getStatus())) {
                    orderxqTimetxt.setText("退款成功");
                    leftBtn.setText("删除订单");
                    leftBtn.setVisibility(View.VISIBLE);
                    rightBtn.setVisibility(View.GONE);
                } else {
                    orderxqTimetxt.setText("");
                    leftBtn.setVisibility(View.GONE);
                    rightBtn.setVisibility(View.GONE);
                }

                addressinfotxt.setText(bean.getResult().getContact() + bean.getResult().getContactPhone());
                addresstimetxt.setText(bean.getResult().getAddress());
                orderNumber.setText(bean.getResult().getOrderSn());
                // Dates arrive already formatted as strings. Only payTime is checked for null
                // before it is shown.
                cjsj.setText(bean.getResult().getCreateDate());
                if (bean.getResult().getPayTime() != null) {
                    fksj.setText(bean.getResult().getPayTime());
                }
                shangpinprice.setText(AppUtils.doubleTransform(Double.parseDouble(bean.getResult().getPayPrice())) + "");
                // The paid amount lines get a "￥" prefix here. The course handler appends a unit
                // after the number instead.
                fkprice.setText("￥" + AppUtils.doubleTransform(Double.parseDouble(bean.getResult().getPayPrice())) + "");
                fkprice2.setText("￥" + AppUtils.doubleTransform(Double.parseDouble(bean.getResult().getPayPrice())) + "");
                youhuiquanprice.setText(AppUtils.doubleTransform(Double.parseDouble(bean.getResult().getPayPrice())) + "");
                kuaidiprice.setText(AppUtils.doubleTransform(Double.parseDouble(bean.getResult().getPayPrice())) + "");

                totalprice = bean.getResult().getPayPrice();
                rlFabiaoinfo.setVisibility(View.VISIBLE);
                rlFabiaoinfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog2 != null) {
                            dialog2.show();
                        } else {
                            showDialog(null);
                            loginPre.selectInvoice(orderId);
                        }
                    }
                });
                kechengjiaofuText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (dialog3 == null) {
                            initjiaofu();
                        }
                        dialog3.show();
                    }
                });
                // Requests tracking for this order's logistics number; the reply arrives as flag
                // 348 and is handled by `login_vcheck`.
                loginPre.checkLogistics(bean.getResult().getLogisticsNum());
            } else {
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
    }

    /**
     * Handles flag 189. It replaces the refund reason list in place; on failure the previous
     * reasons are kept.
     */
    private void login_v(Object result) {
        TkListBean bean = (TkListBean) result;
        if (bean.isSuccess()) {
            tuikuanList.clear();
            tuikuanList.addAll(bean.getResult());
        }
    }

    /**
     * Handles flag 188, a submitted refund. It closes the screen on success; a failure only
     * dismisses the indicator and shows no message.
     */
    private void login_v1(Object result) {
        BaseBean bean = (BaseBean) result;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("请等待审核");
            this.finish();
        }
    }

    /**
     * Handles flag 331. It builds and shows the read-only invoice sheet, which also sets `dialog2`
     * for reuse.
     */
    private void login_v2(Object result) {
        SelectInvoiceBean bean = (SelectInvoiceBean) result;
        if (bean.isSuccess()) {
            initfapiao(bean);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Handles flag 191, confirmed receipt. It closes on success, like the refund handler.
     */
    private void login_v5(Object result) {
        BaseBean bean = (BaseBean) result;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("确认收货成功");
            this.finish();
        }
    }

    @Override
    public void onFaild(int type, boolean flag, Throwable error) {
        super.onFaild(type, flag, error);
        dismissDialog();
    }

    @OnClick(R.id.rl_wuliu)
    public void onViewClicked() {
        if (dialog == null) {
            initWuliu();
        }
        dialog.show();
    }

    @OnClick({R.id.queding_btn, R.id.quxiao_btn})
    public void onViewClicked(View view) {
        String s = "";
        DialogUtils.MyDialogOkOnclickListener myDialogOkOnclickListener = null;
        DialogUtils.MyDialogCancelOnclickListener getMyDialogCancelOnclickListener = null;
        switch (view.getId()) {
            case R.id.queding_btn:
                // Opens the review screen with type "5" and request code 100. This activity does
                // not handle code 100 in `onActivityResult`, beyond passing it to the superclass.
                if ("立即评价".equals(rightBtn.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "5");
                    bundle.putString("id", orderId);
                    gotoActivityForResult(KcPjActivity.class, bundle, 100);
                    return;
                } else if ("立即付款".equals(rightBtn.getText().toString())) {
                    // The payment sheet opens only for goods orders with at least one goods item.
                    // With an empty list, or a course order, the tap does nothing.
                    if (dataSource != null && dataSource.size() == 1) {
                        if (!kecheng.equals("1")) {
                            onzhifufangshiClicked();
                        }
                    } else if (dataSource != null && dataSource.size() > 1) {
                        if (!kecheng.equals("1")) {
                            onzhifufangshiClicked();
                        }
                    }
                    return;
                } else if ("确认收货".equals(rightBtn.getText().toString())) {
                    // Confirming receipt is two steps: the OK listener below sends the request
                    // (flag 191) and closes the shared confirm dialog.
                    s = "确定要收货吗？";
                    myDialogOkOnclickListener = new DialogUtils.MyDialogOkOnclickListener() {
                        @Override
                        public void onClick(View view) {
                            showDialog(null);
                            loginPre.confirmReceiverGoods(orderId);
                            DialogUtils.disMissDialog();
                        }
                    };
                    getMyDialogCancelOnclickListener = new DialogUtils.MyDialogCancelOnclickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogUtils.disMissDialog();
                        }
                    };
                } else {
                    return;
                }
                break;
            case R.id.quxiao_btn:
                // Both refund labels open the same reason sheet; the request is sent only after a
                // reason is picked there.
                if ("申请退款".equals(leftBtn.getText().toString()) || "申请退换".equals(leftBtn.getText().toString())) {
                    tuikuanLiyou();
                    return;
                } else if ("删除订单".equals(leftBtn.getText().toString())) {
                    // Deletion also goes through the shared confirm dialog; the response (flag
                    // 190) closes the screen.
                    s = "确定要删除订单吗？";
                    myDialogOkOnclickListener = new DialogUtils.MyDialogOkOnclickListener() {
                        @Override
                        public void onClick(View view) {
                            showDialog(null);
                            loginPre.deleteOrder(orderId);
                            DialogUtils.disMissDialog();
                        }
                    };
                    getMyDialogCancelOnclickListener = new DialogUtils.MyDialogCancelOnclickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogUtils.disMissDialog();
                        }
                    };
                } else {
                    return;
                }

                break;
            default:
                return;
        }
        // Reached only from the receipt and delete branches, which both set the prompt and the two
        // listeners before breaking out of the switch.
        DialogUtils.showDialog2(this, "确定", "取消", s, myDialogOkOnclickListener, getMyDialogCancelOnclickListener);

    }

    @OnClick(R.id.order_number)
    public void onOrderNumberClicked() {
        UIUtils.showToastSafe("已复制到剪切板");
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", orderNumber.getText().toString().trim());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    /**
     * 退款理由
     */
    private void tuikuanLiyou() {
        // Builds a new reason sheet on every open over the current `tuikuanList`, so reasons
        // loaded since the last open are shown.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tuikuanliyou, null);
        dialog5 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog5.setContentView(view);
        Window dialogWindow = dialog5.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        final ListView tkListView = (ListView) view.findViewById(R.id.tkliyou_listview);
        Button queding_btn = (Button) view.findViewById(R.id.dialog_queding);
        Button quxiao_btn = (Button) view.findViewById(R.id.dialog_quxiao);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        LinearLayout pingtuansharelinear = (LinearLayout) view.findViewById(R.id.tuikuanlinear);

        final TkLiyouAdapter tkAdapter = new TkLiyouAdapter(tuikuanList, 1);
        tkListView.setAdapter(tkAdapter);
        tkAdapter.notifyDataSetChanged();

        tkListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter keeps the selected row, and the confirm button reads it back from
                // there.
                tkAdapter.setSelection(position);
            }
        });

        quxiao_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog5.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog5.dismiss();
            }
        });
        queding_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no valid selection, including when the reason list is empty, confirm does
                // nothing and the sheet stays open.
                if (tkAdapter.getSelection() < 0 || tkAdapter.getSelection() >= tuikuanList.size()) {
                    return;
                }
                showDialog(null);
                // Sends the order id with the chosen reason's value; the response arrives as flag
                // 188.
                loginPre.Url_refoundOrder(orderId, tuikuanList.get(tkAdapter.getSelection()).getValue());
                dialog5.dismiss();
            }
        });

        // Sizes the sheet's content through `LjUtils.setWidth_v` with 100 and 0; the other sheets
        // pass different second values.
        LjUtils.setWidth_v(this, pingtuansharelinear, 100, 0);
        dialog5.show();
    }

    /*******************************************************************************************
     * 选择发票
     */
    private void initfapiao(SelectInvoiceBean bean) {
        // Shows the invoice already recorded for the order. All three fields are disabled, so the
        // sheet is view-only.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_fapiao, null);
        dialog2 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog2.setContentView(view);
        Window dialogWindow = dialog2.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout pingtuansharelinear = (LinearLayout) view.findViewById(R.id.pingtuansharelinear);
        ImageView close2 = (ImageView) view.findViewById(R.id.common_right_img);

        close2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });


        EditText fapiao_taitouname = (EditText) view.findViewById(R.id.fapiao_taitouname);
        EditText fapiao_taitouphone = (EditText) view.findViewById(R.id.fapiao_taitouphone);
        EditText fapiao_taitouyouxiang = (EditText) view.findViewById(R.id.fapiao_taitouyouxiang);

        fapiao_taitouname.setEnabled(false);
        fapiao_taitouphone.setEnabled(false);
        fapiao_taitouyouxiang.setEnabled(false);

        TextView dianzifapiaotxt = (TextView) view.findViewById(R.id.dianzifapiaotxt);
        TextView nofapiaotxt = (TextView) view.findViewById(R.id.nofapiaotxt);
        TextView danweitxt = (TextView) view.findViewById(R.id.danweitxt);
        TextView qiyetxt = (TextView) view.findViewById(R.id.qiyetxt);
        TextView shangpininfotxt = (TextView) view.findViewById(R.id.shangpininfotxt);
        TextView shangpinleibietxt = (TextView) view.findViewById(R.id.shangpinleibietxt);

        dianzifapiaotxt.setSelected(true);
        nofapiaotxt.setVisibility(View.GONE);
        // Any title other than "企业" selects the first option. The same two-way rule applies to the
        // order type check below.
        if (!bean.getResult().getInvoiceTitle().equals("企业")) {
            danweitxt.setSelected(true);
            qiyetxt.setSelected(false);
        } else {
            danweitxt.setSelected(false);
            qiyetxt.setSelected(true);
        }
        // Assumes both `getInvoiceTitle()` and `getOrderType()` are non-null, since `equals` is
        // called on them.
        if (!bean.getResult().getOrderType().equals("商品类别")) {
            shangpininfotxt.setSelected(true);
            shangpinleibietxt.setSelected(false);
        } else {
            shangpininfotxt.setSelected(false);
            shangpinleibietxt.setSelected(true);
        }
        fapiao_taitouname.setText(bean.getResult().getMemberName());
        fapiao_taitouphone.setText(bean.getResult().getPhone());
        fapiao_taitouyouxiang.setText(bean.getResult().getEmail());

        LjUtils.setWidth_v(this, pingtuansharelinear, 100, 120);
        dialog2.show();

    }


    /**************************************************************************************************
     * 交付物品列表
     */
    void getdata2() {
        // Replaces the list with three fixed entries. The first gets type 0 and the rest type 1,
        // the same marking `getdata` uses for the newest trace entry.
        mTraceList2 = new ArrayList<TraceBean>();
        mTraceList2.add(new TraceBean(0, "好毛做好笔,好笔助您成名!", "毛笔1套"));
        mTraceList2.add(new TraceBean(1, "好毛做好笔,好笔助您成名!", "宣纸"));
        mTraceList2.add(new TraceBean(1, "纯羊毛 未脱脂 书写更便利", "毛毡"));
    }

    /**
     * Builds the delivered-items sheet with a styled total line and the fixed item list. It
     * assigns `dialog3` but does not show it.
     */
    private void initjiaofu() {
        String str = "";
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jiaofu, null);
        dialog3 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog3.setContentView(view);
        Window dialogWindow = dialog3.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout pingtuansharelinear = (LinearLayout) view.findViewById(R.id.pingtuansharelinear);
        ImageView close3 = (ImageView) view.findViewById(R.id.common_right_img);

        final TextView priceText = (TextView) view.findViewById(R.id.priceText);
        // The total is the literal 600 passed through `AppUtils.doubleTransform`, followed by a
        // two-character unit.
        priceText.setText("共3件，总价值：" + AppUtils.doubleTransform(Double.parseDouble("600")) + "优点");
        str = priceText.getText().toString();
        SpannableString clickableString = new SpannableString(str);
        /**价格部分改变颜色，末尾单位缩小字号*/
        clickableString.setSpan(new ClickableSpan() {
            public void onClick(View widget) {
            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff5334")); //改变颜色
                ds.setUnderlineText(false); // 去除超链接的下划线
            }
        }, priceText.length() - (("600".length()) + 2), priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Shrinks just the last two characters, which are the unit, to 7 dip (the true argument).
        clickableString.setSpan(new AbsoluteSizeSpan(7, true), priceText.length() - 2, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceText.setText(clickableString);

        close3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
            }
        });


        // Fills the fixed items only once; a later rebuild reuses the existing list.
        if (mTraceList2.size() == 0) {
            getdata2();
        }
        traceRv2 = (RecyclerView) view.findViewById(R.id.xrecyclerview);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        traceRv2.setLayoutManager(llm);
        mAdapter2 = new Trace2Adapter(this, mTraceList2);
        traceRv2.setAdapter(mAdapter2);


        LjUtils.setWidth_v(this, pingtuansharelinear, 100, 120);
    }

    /**
     * 物流信息
     */
    void getdata(CheckLogisticsBean.ResultBeanX.DataJsonBean.ResultBean result) {
        // Clears and refills the shared list instead of replacing it, so `mAdapter` keeps seeing
        // it. Index 0 gets type 0 and every later entry type 1; for example, three entries give 0,
        // 1, 1.
        mTraceList.clear();
        for (int i = 0; i < result.getList().size(); i++) {
            CheckLogisticsBean.ResultBeanX.DataJsonBean.ResultBean.ListBean data = result.getList().get(i);
            if (i == 0) {
                mTraceList.add(new TraceBean(0, data.getTime(), data.getStatus()));
            } else {
                mTraceList.add(new TraceBean(1, data.getTime(), data.getStatus()));
            }
        }
        // `mAdapter` exists only after `initWuliu`, which `initData` calls before any request.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the logistics sheet over `mTraceList`. It is not shown here; the logistics row's
     * click handler shows it.
     */
    private void initWuliu() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_wuliu, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout pingtuansharelinear = (LinearLayout) view.findViewById(R.id.pingtuansharelinear);
        traceRv = (RecyclerView) view.findViewById(R.id.xrecyclerview);
        ImageView close3 = (ImageView) view.findViewById(R.id.common_right_img);
        close3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mAdapter = new TraceAdapter(this, mTraceList);
        traceRv.setLayoutManager(llm);
        traceRv.setAdapter(mAdapter);

        LjUtils.setWidth_v(this, pingtuansharelinear, 100, 150);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound right after the superclass creates the activity. Anything that touches
        // bound fields relies on this having run first.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onzhifufangshiClicked() {
        // The sheet is built once and reused. The price text is refreshed on every open, so a
        // reload after payment shows the current total.
        if (dialog4 == null) {
            initChongZhi();
        }
        chongzhipriceText.setText("￥" + AppUtils.doubleTransform(Double.parseDouble(totalprice)) + "");
        dialog4.show();
    }

    /******************************************************************************
     * 初始化支付方式
     */
    private void initChongZhi() {
        // Builds the payment method sheet and keeps the price view and checkboxes in fields for
        // `onzhifufangshiClicked` and the pay button.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_zhifufangshi2, null);
        dialog4 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog4.setContentView(view);
        Window dialogWindow = dialog4.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout pingtuansharelinear = (LinearLayout) view.findViewById(R.id.pingtuansharelinear);
        ImageView common_right_img = (ImageView) view.findViewById(R.id.common_right_img);
        zfbCheck2 = (CheckBox) view.findViewById(R.id.zfbCheck);
        weixinCheck2 = (CheckBox) view.findViewById(R.id.weixinCheck);
        yueCheck2 = (CheckBox) view.findViewById(R.id.yueCheck);
        chongzhipriceText = (TextView) view.findViewById(R.id.chongzhipriceText);
        TextView chongzhistateText = (TextView) view.findViewById(R.id.chongzhistateText);
        chongzhipriceText.setText("￥" + AppUtils.doubleTransform(Double.parseDouble(totalprice)));
        // Applies a separate text size of 12 to the range 0 to 1, the leading "￥".
        UIUtils.setSpannableTextSize(chongzhipriceText, 0, 1, 12);
        common_right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog4.dismiss();
            }
        });

        // Alipay and WeChat checkboxes clear each other when checked, so at most one of the two is
        // selected at a time.
        zfbCheck2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    weixinCheck2.setChecked(false);
                }
            }
        });
        weixinCheck2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    zfbCheck2.setChecked(false);
                }
            }
        });
        // Alipay starts selected. This runs after the listeners are set, so it also clears WeChat.
        zfbCheck2.setChecked(true);
        TextView chongzhiBtn = (TextView) view.findViewById(R.id.chongzhiBtn);
        chongzhiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Payment uses the order number currently displayed, not `orderId`.
                String string = orderNumber.getText().toString();
                if (zfbCheck2.isChecked()) {
                    Intent intent = new Intent();
                    intent.setClass(OrderXq2Activity.this, PayDemoActivity.class);
                    intent.putExtra("ordersNo", string);
                    intent.putExtra("oderZmoney", "" + totalprice);
                    // With more than one goods item, or none, the generic "商品购买" label is used.
                    // With exactly one item, that item's name is used.
                    if (dataSource.size() > 1) {
                        intent.putExtra("goodsDes", "商品购买");
                        intent.putExtra("goodsName", "商品购买");
                    } else {
                        intent.putExtra("goodsDes", (dataSource.size() > 0) ? dataSource.get(0).getGoodsName() : "商品购买");
                        intent.putExtra("goodsName", (dataSource.size() > 0) ? dataSource.get(0).getGoodsName() : "商品购买");
                    }
                    // Request code 2 is matched in `onActivityResult`, which reads the payment
                    // outcome.
                    startActivityForResult(intent, 2);
                } else if (weixinCheck2.isChecked()) {
                    // WeChat payment is attempted only when the client is detected; otherwise the
                    // user is asked to install it.
                    if (LjUtils.isWeixinAvilible(OrderXq2Activity.this)) {

                        if (dataSource.size() > 1) {
                            WxinPayUtil.wxinPay(OrderXq2Activity.this, "" + string, "" + totalprice, "商品购买");
                        } else {
                            WxinPayUtil.wxinPay(OrderXq2Activity.this, "" + string, "" + totalprice, (dataSource.size() > 0) ? dataSource.get(0).getGoodsName() : "商品购买");
                        }
                    } else {
                        UIUtils.showToastSafe("请安装微信客户端");
                    }
                }
            }
        });
        // Same sizing call as the refund sheet, with 100 and 0.
        LjUtils.setWidth_v(this, pingtuansharelinear, 100, 0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付宝支付返回
        if (requestCode == 2 && data != null) {
            boolean isSucess = data.getBooleanExtra("isSucess", false);
            if (isSucess) {
                UIUtils.showToastSafe("支付成功");
                // `dialog4` exists here, because the Alipay screen can only be started from that
                // sheet.
                dialog4.dismiss();
                showDialog(null);
                // Reloads the detail with the same goods or course branch as `initData`, so the
                // new status updates the labels and buttons.
                if (!kecheng.equals("1")) {
                    loginPre.getOrderXq(orderId);
                } else {
                    loginPre.getKeChengOrderXq(orderId);
                }
            }
        }
    }
}
