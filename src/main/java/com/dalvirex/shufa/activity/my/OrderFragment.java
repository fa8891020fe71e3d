/*
 * Shows a paged list of the user's orders and runs the actions offered on each row: delete, refund
 * request, payment, rating, confirming receipt, group-buy result screens, course materials and
 * order detail. Every request goes through LoginPre. Replies come back in success or onFaild with
 * a request code, and both close the progress dialog and the pull-to-refresh indicator first. The
 * list state shared by all paths is dataSource, page and type: a load with page 1 replaces the
 * rows and later pages append to them. initView must create loginPre and scrollView before
 * initData, onResume or any refresh reaches getDataList.
 */
package com.dalvirex.shufa.activity.my;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.KcPjActivity;
import com.dalvirex.shufa.activity.home.OrderXq2Activity;
import com.dalvirex.shufa.activity.home.PinTuanResultActivity;
import com.dalvirex.shufa.adapter.MyDingdanAdapter;
import com.dalvirex.shufa.adapter.Trace3Adapter;
import com.dalvirex.shufa.alipay.PayDemoActivity;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.OrderListBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.weixinpay.WxinPayUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class OrderFragment extends ShufaFragment implements MyDingdanAdapter.Dingdancallback {

    /**
     * Created in initView with this fragment as its callback; every network request in the file
     * goes through it.
     */
    LoginPre loginPre;
    @Bind(R.id.order_pullTo)
    MyListView orderPullTo;
    @Bind(R.id.touxiangImg)
    CircleImageView touxiangImg;
    @Bind(R.id.nameText)
    TextView nameText;
    @Bind(R.id.btn_pingjia)
    TextView btnPingjia;
    @Bind(R.id.btn_nopingjia)
    TextView btnNopingjia;
    @Bind(R.id.myinfolinear)
    LinearLayout myinfolinear;
    /**
     * Order filter sent with every list request. It is read from the "type" argument, switched
     * between "1" and "2" by the two tab buttons, and stays "" when no argument is given.
     */
    String type = "";
    public MyDingdanAdapter adapter;

    /**
     * Always the same list instance. It is cleared and appended in place, then the adapter is
     * notified, and rows are addressed by adapter position.
     */
    List<OrderListBean.ResultBean> dataSource = new ArrayList<>();

    /**
     * 1-based page number. The pull-up check treats a full page as 10 rows.
     */
    int page = 1;
    Dialog dialog3;
    Dialog dialog4;
    RecyclerView traceRv2;
    CheckBox zfbCheck2;
    CheckBox weixinCheck2;
    CheckBox yueCheck2;
    Trace3Adapter mAdapter2;
    TextView chongzhipriceText;
    /**
     * Holds at most one entry: initjiaofu clears it and adds the chosen order's course duration
     * before giving it to Trace3Adapter.
     */
    private ArrayList<OrderListBean.ResultBean.GoodsInfoBean.CourseDurationBean> mTraceList2 = new ArrayList<>();

    /**
     * Reloads whenever the fragment returns, for example after payment or rating screens, starting
     * again from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getDataList();
    }

    @Override
    public void initData(View view) {
        // getArguments can return null when the fragment is created without a bundle; type then
        // keeps its "" default.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type", "");
        }
        // Only filters "1" and "2" show the profile header with the tab buttons. Both buttons
        // always get the same selected state: true for "2", false for "1", matching what
        // onViewClicked sets.
        if (type.equals("1") || type.equals("2")) {
            myinfolinear.setVisibility(View.VISIBLE);
            jiaodian_v(myinfolinear);
            if (type.equals("1")) {
                btnNopingjia.setSelected(false);
                btnPingjia.setSelected(false);
            } else {
                btnNopingjia.setSelected(true);
                btnPingjia.setSelected(true);
            }
            // Avatar and name come from shared-preference values stored under "touxiang" and
            // "name", with "" when they are absent.
            ImagLoaderUtils.showImage((String) SharePreferencesUtils.get("touxiang", ""), touxiangImg);
            nameText.setText((String) SharePreferencesUtils.get("name", ""));
        } else {
            myinfolinear.setVisibility(View.GONE);
        }
        adapter = new MyDingdanAdapter(this, dataSource, this);
        orderPullTo.setAdapter(adapter);
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which asks for the next
        // page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Loads more only when every page so far came back full. With page 2 and 17 rows,
                // 17 < 20, so no request is sent; a toast is shown and the indicator is closed
                // after 1000 ms, because no reply will arrive to close it. With 20 rows, page
                // becomes 3 and the request goes out.
                if (dataSource.size() < page * 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                } else {
                    page += 1;
                    getDataList();
                }
            }
        });
    }

    /**
     * Every load first hands the current filter to the adapter, then shows the progress dialog,
     * then requests the current page. The reply arrives later in success or onFaild.
     */
    public void getDataList() {
        adapter.setState(type);
        showDialog(null);
        loginPre.orderList(type, "" + page);
    }


    /**
     * Looked up in initView. Both success and onFaild call onRefreshComplete, so either outcome
     * ends the refresh animation.
     */
    PullToRefreshScrollView scrollView;

    @Override
    public void initView(View view) {
        // Must run before getDataList, which both onResume and initData can reach.
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) view.findViewById(R.id.pullto);

    }

    @Override
    public void success(Object o, int to) {
        // The dialog dismissal and refresh end come before the switch, so they also happen for
        // codes no case handles.
        super.success(o, to);
        dismissDialog();
        scrollView.onRefreshComplete();
        switch (to) {
            // Codes 186 and 329 both carry an OrderListBean and share the list handler. 188 shows
            // the refund result, 190 reloads after a delete and 191 reloads after a confirmed
            // receipt.
            case 186:
            case 329:
                login_v3(o);
                break;
            case 188:
                login_v1(o);
                break;
            case 190:
                login_v2(o);
                break;
            case 191:
                login_v5(o);
                break;
        }
    }

    /**
     * On success, reuses the refund dialog to show the under-review message; this relies on dialog
     * still being set from operation case 2.
     */
    private void login_v1(Object object) {
        BaseBean bean = (BaseBean) object;
        if (bean.isSuccess()) {
            updatetuihuan();
        }
    }

    /**
     * After receipt is confirmed, reloads from page 1 so the row shows its new state.
     */
    private void login_v5(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("确认收货成功");
            page = 1;
            getDataList();
        }
    }

    /**
     * Reloads from page 1 rather than removing the row locally, so rows below the deleted one move
     * up with the server's data.
     */
    private void login_v2(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.isSuccess()) {
            page = 1;
            getDataList();
            UIUtils.showToastSafe("删除成功");
        }
    }

    /**
     * Page 1 replaces the list and later pages append, so a pull-down after scrolling shows only
     * the first page again. On failure the server's message is shown and the rows stay as they
     * were.
     */
    private void login_v3(Object o) {
        OrderListBean bean = (OrderListBean) o;
        if (bean.isSuccess()) {
            if (page == 1) {
                dataSource.clear();
            }
            dataSource.addAll(bean.getResult());
            // For example, an empty first page leaves 0 rows and hides the list; any row makes it
            // visible again.
            orderPullTo.setVisibility(dataSource.size() < 1 ? View.GONE : View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Same cleanup as success, so the progress dialog and refresh indicator also close on errors.
     */
    @Override
    public void onFaild(int to, boolean ret, Throwable throwable) {
        super.onFaild(to, ret, throwable);
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    /**
     * Refund dialog, built lazily by inittuihuan and reused between taps. updatetuihuan rewrites
     * its texts, then both its dismiss listener and its button set this field to null, so the next
     * refund inflates a fresh dialog with the layout's original texts.
     */
    private Dialog dialog;

    /**
     * Builds the dialog and its cancel button but not the confirm action. setOKClick adds that per
     * tap, because the same dialog serves whichever row was chosen.
     */
    private void inittuihuan() {
        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        View view1 = inflater1.inflate(R.layout.
                dialog_tuihuan, null);
        dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        dialog.setContentView(view1);
        dialog.getWindow().setGravity(Gravity.CENTER);
        LinearLayout layout = (LinearLayout) view1.findViewById(R.id.xieyiLinear);
        TextView cancelBtn = (TextView) view1.findViewById(R.id.dialog_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout.setLayoutParams(LjUtils.setWidth_v(getActivity(), layout, 0, 0));
    }

    /**
     * Rebinds the confirm button each time the dialog opens, replacing the previous listener, so
     * the refund request uses the row just tapped. The confirm click dismisses the dialog before
     * the request, and the reply arrives as code 188.
     */
    private void setOKClick(final int position) {
        TextView btn_sure = (TextView) dialog.findViewById(R.id.dialog_call);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showDialog(null);
                loginPre.Url_refoundOrder(dataSource.get(position).getId(), "");
            }
        });
    }

    /**
     * The dialog was dismissed when the request was sent; here the same dialog is rewritten into a
     * result message and shown again. The cancel row is hidden and the remarks are made INVISIBLE,
     * which keeps their space in the layout.
     */
    private void updatetuihuan() {
        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.cancelliner);
        TextView btn_sure = (TextView) dialog.findViewById(R.id.dialog_call);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView content = (TextView) dialog.findViewById(R.id.content);
        TextView remarks = (TextView) dialog.findViewById(R.id.remarks);
        layout.setVisibility(View.GONE);
        remarks.setVisibility(View.INVISIBLE);
        title.setText("申请成功");
        content.setText("正在审核，请耐心等待~");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                dialog = null;
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog = null;
            }
        });
        dialog.show();
    }

    /**
     * Joins every goods id of the row, each followed by a comma: ids 7 and 9 give "7,9,", and an
     * order with no goods gives "".
     */
    private String getDeleteGoodsIds(int positon) {
        String ids = "";
        for (int x = 0; x < dataSource.get(positon).getGoodsInfo().size(); x++) {
            ids = ids + dataSource.get(positon).getGoodsInfo().get(x).getGoodsId() + ",";
        }
        return ids.substring(0, ids.length());
    }

    /**
     * Adapter callback; type selects the action for the row at position. positionx keeps that row
     * for the payment dialog's pay button, which reads it only when clicked.
     */
    @Override
    public void operation(final int position, int type) {
        positionx = position;
        switch (type) {
            // The delete request is sent only after the confirmation dialog. The final position
            // captured here is the row as it was at the tap.
            case 1://删除
                DialogUtils.showDialog2(getActivity(), "确认", "取消", "确认删除当前订单？", new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.disMissDialog();
                        showDialog(null);
                        loginPre.deleteOrder(dataSource.get(position).getId());
                    }
                }, new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.disMissDialog();
                    }
                });
                break;
            // The dialog is built only when no earlier one is left; setOKClick then aims its
            // confirm button at this row.
            case 2://退货
                if (dialog == null) {
                    inittuihuan();
                }
                setOKClick(position);
                dialog.show();
                break;
            // Copies the row's pay price into totalprice before the payment dialog displays it.
            case 3://立即支付
                totalprice = dataSource.get(position).getPayPrice();
                onzhifufangshiClicked();
                break;
            // Orders of type "1" are rated by their first goods item's id with rating type "4",
            // and other orders by the order id with type "5". Orders of type "1" with no goods
            // show a toast instead. The rating screen needs no result here, since onResume reloads
            // the list on return.
            case 4:  //评价
                Bundle bundle = new Bundle();
                if ("1".equals(dataSource.get(position).getType())) {
                    bundle.putString("type", "4");
                    if (dataSource.get(position).getGoodsInfo() == null || dataSource.get(position).getGoodsInfo().size() <= 0) {
                        UIUtils.showToastSafe("订单错误");
                        return;
                    }
                    bundle.putString("id", dataSource.get(position).getGoodsInfo().get(0).getId());
                } else {
                    bundle.putString("type", "5");
                    bundle.putString("id", dataSource.get(position).getId());
                }
                gotoActivityForResult(KcPjActivity.class, bundle, 100);
                break;
            case 5:  //确认收货
                DialogUtils.showDialog2(getActivity(), "确认", "取消", "确认收货吗？", new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.disMissDialog();
                        showDialog(null);
                        loginPre.confirmReceiverGoods(dataSource.get(position).getId());
                    }
                }, new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.disMissDialog();
                    }
                });
                break;
            case 6:

                break;
            // Cases 7 and 9 open the same group-buy result screen and differ only in the "state"
            // they pass, "2" or "3".
            case 7:
                Bundle bun = new Bundle();
                bun.putString("state", "2");
                gotoActivity(PinTuanResultActivity.class, bun);
                break;
            case 9:
                Bundle bun2 = new Bundle();
                bun2.putString("state", "3");
                gotoActivity(PinTuanResultActivity.class, bun2);
                break;

            // Uses the first goods item's course duration. Unlike the payment dialog, this dialog
            // is rebuilt on every tap.
            case 10://教辅材料
                if (dataSource == null || dataSource.size() <= 0 || dataSource.get(position).getGoodsInfo() == null || dataSource.get(position).getGoodsInfo().size() <= 0) {
                    UIUtils.showToastSafe("没有配套教辅");
                    return;
                }
                initjiaofu(dataSource.get(position).getGoodsInfo().get(0).getCourseDuration());
                dialog3.show();
                break;
        }
    }

    /**
     * Inflates a new bottom-aligned dialog each call and shows the course duration as a one-item
     * list through Trace3Adapter. The close icon dismisses it, and the caller shows it.
     */
    private void initjiaofu(OrderListBean.ResultBean.GoodsInfoBean.CourseDurationBean bean) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_jiaofu2, null);
        dialog3 = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        dialog3.setContentView(view);
        dialog3.getWindow().setGravity(Gravity.BOTTOM);
        LinearLayout shareLinear = (LinearLayout) view.findViewById(R.id.pingtuansharelinear);
        ImageView common_right_img = (ImageView) view.findViewById(R.id.common_right_img);
        common_right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog3.dismiss();
            }
        });

        mTraceList2.clear();
        mTraceList2.add(bean);
        traceRv2 = (RecyclerView) view.findViewById(R.id.xrecyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mAdapter2 = new Trace3Adapter(getContext(), mTraceList2);
        traceRv2.setLayoutManager(layoutManager);
        traceRv2.setAdapter(mAdapter2);
        LjUtils.setWidth_v(getContext(), shareLinear, 100, 0);
    }

    String goodsInfo = "";

    /**
     * Overload that receives a price; only type 8 is handled. It opens the order detail screen
     * with the order id, the first goods id, coursePrice as "xuefen", the list filter as "state"
     * and the order's own type as "kecheng". A row without goods gets a toast instead.
     */
    @Override
    public void operation(int position, int type, String coursePrice) {
        positionx = position;
        Bundle bundle = new Bundle();
        switch (type) {
            case 8:
                bundle.putString("id", dataSource.get(position).getId());
                if (dataSource.get(position).getGoodsInfo() != null && dataSource.get(position).getGoodsInfo().size() > 0) {
                    bundle.putString("goodsId", dataSource.get(position).getGoodsInfo().get(0).getGoodsId());
                } else {
                    UIUtils.showToastSafe("订单错误");
                    return;
                }
                bundle.putString("xuefen", coursePrice);
                // this.type is the fragment's filter; the parameter named type shadows it inside
                // this method.
                bundle.putString("state", this.type);
                bundle.putString("kecheng", dataSource.get(position).getType());
                gotoActivity(OrderXq2Activity.class, bundle);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding happens on the returned view before it is
        // handed back.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is destroyed.
        ButterKnife.unbind(this);
    }

    /**
     * Switching tabs sets the filter, resets to page 1 and reloads. Both buttons get the same
     * selected state, as in initData.
     */
    @OnClick({R.id.btn_pingjia, R.id.btn_nopingjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pingjia:
                btnNopingjia.setSelected(true);
                btnPingjia.setSelected(true);
                type = "2";
                page = 1;
                getDataList();
                break;
            case R.id.btn_nopingjia:
                btnNopingjia.setSelected(false);
                btnPingjia.setSelected(false);
                type = "1";
                page = 1;
                getDataList();
                break;
        }
    }

    /**
     * Pay price of the order being paid, set in operation case 3. It is shown in the payment
     * dialog and passed to either payment path as the amount.
     */
    private String totalprice;

    /**
     * The payment dialog is built once and then reused, so the price text is set again here for
     * each order.
     */
    public void onzhifufangshiClicked() {
        if (dialog4 == null) {
            initChongZhi();
        }
        chongzhipriceText.setText("￥" + totalprice);
        dialog4.show();
    }

    /**
     * Row of the most recent operation call. The pay button reads it at click time, so it pays for
     * whichever row was last acted on.
     */
    int positionx;

    private void initChongZhi() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_zhifufangshi2, null);
        dialog4 = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        dialog4.setContentView(view);
        dialog4.getWindow().setGravity(Gravity.BOTTOM);
        LinearLayout shareLinear = (LinearLayout) view.findViewById(R.id.pingtuansharelinear);
        ImageView common_right_img = (ImageView) view.findViewById(R.id.common_right_img);
        common_right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog4.dismiss();
            }
        });
        zfbCheck2 = (CheckBox) view.findViewById(R.id.zfbCheck);
        weixinCheck2 = (CheckBox) view.findViewById(R.id.weixinCheck);
        yueCheck2 = (CheckBox) view.findViewById(R.id.yueCheck);
        chongzhipriceText = (TextView) view.findViewById(R.id.chongzhipriceText);
        TextView state = (TextView) view.findViewById(R.id.chongzhistateText);
        chongzhipriceText.setText("￥" + totalprice);
        UIUtils.setSpannableTextSize(chongzhipriceText, 0, 1, 12);
        // Alipay and WeChat Pay are mutually exclusive
        zfbCheck2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    weixinCheck2.setChecked(false);
                }
            }
        });
        weixinCheck2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    zfbCheck2.setChecked(false);
                }
            }
        });
        // Alipay is preselected, and its listener unchecks WeChat. The pay button acts only on the
        // Alipay or WeChat box; with neither checked, a click does nothing.
        zfbCheck2.setChecked(true);
        TextView vip_youhui = (TextView) view.findViewById(R.id.chongzhiBtn);
        vip_youhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order number and id are read at click time from positionx, not when the dialog
                // was built.
                String orderNo = dataSource.get(positionx).getOrderSn();
                orderId = dataSource.get(positionx).getId();
                // Alipay path: starts the payment screen with request code 2, and onActivityResult
                // handles its result. Orders with several items use a generic description; a
                // single item uses its name, and an order with no items falls back to the generic
                // text.
                if (zfbCheck2.isChecked()) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), PayDemoActivity.class);
                    intent.putExtra("ordersNo", orderNo);
                    intent.putExtra("oderZmoney", totalprice + "");
                    String goodsName;
                    if (dataSource.get(positionx).getGoodsInfo().size() > 1) {
                        intent.putExtra("goodsDes", "商品购买");
                        goodsName = "商品购买";
                    } else {
                        intent.putExtra("goodsDes", dataSource.get(positionx).getGoodsInfo().size() > 0 ? dataSource.get(positionx).getGoodsInfo().get(0).getGoodsName() : "商品购买");
                        goodsName = dataSource.get(positionx).getGoodsInfo().size() > 0 ? dataSource.get(positionx).getGoodsInfo().get(0).getGoodsName() : "商品购买";
                    }
                    intent.putExtra("goodsName", goodsName);
                    startActivityForResult(intent, 2);
                } else if (weixinCheck2.isChecked()) {
                    // WeChat path: runs only when the WeChat client is installed and otherwise
                    // shows a toast. Description and name follow the same rule as the Alipay path.
                    boolean avilible = LjUtils.isWeixinAvilible(getContext());
                    if (avilible) {
                        if (dataSource.get(positionx).getGoodsInfo().size() > 1) {
                            WxinPayUtil.wxinPay(getContext(), orderNo + "", totalprice + "", "商品购买");
                        } else {
                            WxinPayUtil.wxinPay(getContext(), orderNo + "", totalprice + "", dataSource.get(positionx).getGoodsInfo().size() > 0 ? dataSource.get(positionx).getGoodsInfo().get(0).getGoodsName() : "商品购买");
                        }
                    } else {
                        UIUtils.showToastSafe("请安装微信客户端");
                    }
                }
            }
        });
        LjUtils.setWidth_v(getContext(), shareLinear, 100, 0);
    }

    /**
     * Id of the order last sent to payment, set when the pay button is clicked.
     */
    String orderId = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 2, the Alipay screen, is checked. Its success flag is read from the extra
        // key "isSucess" as spelled. On success the payment dialog closes and the list reloads
        // from page 1.
        if (requestCode == 2) {
            if (data != null) {
                boolean isSuccess = data.getBooleanExtra("isSucess", false);
                if (isSuccess) {
                    UIUtils.showToastSafe("支付成功");
                    dialog4.dismiss();
                    page = 1;
                    getDataList();
                }
            }
        }
        // Result code 3000 finishes the host activity whatever the request code was.
        if (resultCode == 3000) {
            getActivity().finish();
        }
    }

    @Override
    public int setLayoutId() {
        // Layout that the base class inflates in onCreateView.
        return R.layout.fragment_order;
    }
}
