/*
 * Shows one product's detail page and reacts to the user's actions on it. It reads a product id
 * and an optional credit flag from the launching intent, sends the detail, comment and (in credit
 * mode) balance requests through LoginPre, and fills the views when success routes each reply by
 * its action id. A header strip fades in while the page scrolls past the banner area, whose height
 * is measured once after the first layout. Image URLs from the detail reply feed a ViewPager
 * banner that a Handler and Runnable advance every five seconds until onDestroy. Two tabs switch
 * between a web description and a comment list, and a bottom options dialog is built on first use.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.ImgCallBack;
import com.dalvirex.shufa.activity.my.CarActivity;
import com.dalvirex.shufa.adapter.GoodPingjiaAdapter;
import com.dalvirex.shufa.adapter.LunboViewPagerAdapter2;
import com.dalvirex.shufa.base.Shufa5Activity;
import com.dalvirex.shufa.bean.GoodPingjiaBean;
import com.dalvirex.shufa.bean.OrderTjBean;
import com.dalvirex.shufa.bean.ShopXqBean;
import com.dalvirex.shufa.myview.FlowRadioGroup;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.myview.ObservableScrollView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the scroll listener so onScrollChanged can drive the header fade, and ImgCallBack so
 * this activity can be handed to the banner adapter.
 */
@SuppressLint("WrongConstant")
public class ShopxqActivity extends Shufa5Activity implements ObservableScrollView.ScrollViewListener,ImgCallBack {

    @Bind(R.id.topLinear)
    LinearLayout topLinear;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.number)
    TextView number;
    @Bind(R.id.xiaoliang)
    TextView xiaoliang;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.unit)
    TextView unit;
    @Bind(R.id.scCheck)
    TextView scCheck;
    @Bind(R.id.kcBtn1)
    RelativeLayout kcBtn1;
    @Bind(R.id.kcBtn3)
    RelativeLayout kcBtn3;
    @Bind(R.id.linear)
    LinearLayout linear;
    @Bind(R.id.listView)
    MyListView listView;
    @Bind(R.id.pjNumber)
    TextView pjNumber;
    @Bind(R.id.xuefenLinear)
    LinearLayout xufenLinear;
    /**
     * Looked up by hand in initView rather than bound; initListeners depends on it being set
     * before the first layout pass ends.
     */
    private ObservableScrollView scrollView;
    /**
     * Pixel height of rl, read once after layout; onScrollChanged divides by it, which is why the
     * scroll listener is only registered once it is known.
     */
    private int imageHeight;
    LoginPre loginPre;
    /**
     * Stays empty when the intent has no "data" bundle, and every request made afterwards then
     * carries that value.
     */
    String goodsId = "";
    /**
     * An empty value selects the money-price path in getData and shopXqResult, and any non-empty
     * value selects the credit path; goumai_v, however, compares it only against "1".
     */
    String isXuefen ="";
    GoodPingjiaAdapter adapter;
    /**
     * Nothing in this class changes page, so commentResult always takes the clear-then-fill
     * branch.
     */
    int page = 1;

    /**
     * The adapter holds this same list; it is changed in place and then notifyDataSetChanged is
     * called, so it must never be reassigned.
     */
    List<GoodPingjiaBean.ResultBean.CommentListBean> dataSouce = new ArrayList<>();


    @Bind(R.id.goumaiBtn)
    TextView goumaiBtn;
    @Bind(R.id.kefubtn)
    TextView kefubtn;
    @Bind(R.id.xuanzelinear)
    LinearLayout xuanzelinear;
    @Bind(R.id.gwcLinear)
    LinearLayout gwcLinear;
    /**
     * Stays null until the first setXuanzelinear, then the same dialog is reused, keeping its
     * count between openings.
     */
    private Dialog dialog2;

    @Override
    public int setLayoutId() {
        return R.layout.activity_shop_xq;
    }

    @Override
    public void initData() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setTitleText("商品详情");
        // The status bar is made translucent before zhuangtai_v and initListeners run, so the
        // header overlays the top of the page.
        zhuangtai_v();
        initListeners();
        // The id and the credit flag must be read before getData, because every request that
        // getData sends uses them.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            goodsId = bundle.getString("id");
            // The "" default keeps a missing flag on the money path rather than leaving it null.
            isXuefen = bundle.getString("xuefen","");
        }
        getData();
        adapter = new GoodPingjiaAdapter(dataSouce);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        // Opens on the web-description tab, with the comment list hidden.
        changeTab(kcBtn1.getId());
    }

    /**
     * Builds the bottom-sheet dialog held in dialog2; setXuanzelinear builds it on the first tap.
     */
    public void guanyuwomen_v2() {

        // Inflated without a parent, so the panel's size comes from the setLayoutParams call at
        // the end of this method.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_shopxq_fenlei, null);
        dialog2 = new Dialog(this, R.style.ActionSheetDialogStyle);
        // 将布局设置给Dialog
        dialog2.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog2.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);

        LinearLayout guanyuwomenliner = (LinearLayout) inflate.findViewById(R.id.guanyuwomenliner);
        LinearLayout ll_add = (LinearLayout) inflate.findViewById(R.id.ll_add);
        LinearLayout ll_sub = (LinearLayout) inflate.findViewById(R.id.ll_sub);
        final TextView tv_goodsNumber = (TextView) inflate.findViewById(R.id.tv_goodsNumber);
        // The TextView itself stores the count; parseInt throws if the layout's starting text is
        // not a whole number.
        int number = Integer.parseInt(tv_goodsNumber.getText().toString());
        // Minus is enabled above 1 and plus below 2, so the count can only move between 1 and 2.
        // Example: starting at 1, tap plus → 2, plus disables and minus enables; tap minus → 1
        // again.
        ll_sub.setEnabled(number > 1);
        ll_add.setEnabled(number < 2);
        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read back from the text on every tap rather than kept in a field,
                // so the text is the single source of the value.
                int number = Integer.parseInt(tv_goodsNumber.getText().toString());
                number++;

                tv_goodsNumber.setText(number + "");
                ll_sub.setEnabled(number > 1);
                ll_add.setEnabled(number < 2);
            }
        });
        ll_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = Integer.parseInt(tv_goodsNumber.getText().toString());
                number--;

                tv_goodsNumber.setText(number + "");
                ll_sub.setEnabled(number > 1);
                ll_add.setEnabled(number < 2);
            }
        });

        FlowRadioGroup flowLayout = (FlowRadioGroup) inflate.findViewById(R.id.gridview);
        flowLayout.removeAllViews();
        // Inflates six option rows; the first is marked selected, and the image and label of each
        // row are left as the row layout defines them.
        for (int i = 0; i < 6; i++) {
            View inflate1 = LayoutInflater.from(this).inflate(R.layout.item_leixing_shopxq, null);
            LinearLayout feileilinear = (LinearLayout) inflate1.findViewById(R.id.feileilinear);
            ImageView img = (ImageView) inflate1.findViewById(R.id.img);
            TextView tv = (TextView) inflate1.findViewById(R.id.tv);
            if (i == 0) {
                feileilinear.setSelected(true);
            }
            flowLayout.addView(inflate1);
        }
        ImageView img = (ImageView) inflate.findViewById(R.id.img);
        TextView num = (TextView) inflate.findViewById(R.id.num);
        TextView unit = (TextView) inflate.findViewById(R.id.unit);
        TextView price = (TextView) inflate.findViewById(R.id.price);
        // Stock, currency sign and price in the dialog are fixed texts, not values from the detail
        // reply.
        num.setText("剩余库存20件");
        unit.setText("￥");
        price.setText("30.00");
        TextView jiaru = (TextView) inflate.findViewById(R.id.jiarucarbtn);
        TextView buy = (TextView) inflate.findViewById(R.id.lijigoumaibtn);
        ImageView close = (ImageView) inflate.findViewById(R.id.close);
        jiaru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Dismissing leaves dialog2 in place, so the next tap on the options row shows this same
        // instance.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        guanyuwomenliner.setLayoutParams(LjUtils.setWidth_v(this, guanyuwomenliner, 100, 145));
    }


    @Override
    public void initView() {
        // Both objects must exist before initData, because getData calls loginPre and the layout
        // listener hands scrollView a listener.
        loginPre = new LoginPre(this);
        scrollView = (ObservableScrollView) findViewById(R.id.scrollview);
    }


    public void getData() {
        // Money mode asks only for the product detail; credit mode hides the cart-related rows and
        // asks for the credit detail instead.
        if (TextUtils.isEmpty(isXuefen)) {
            showDialog(null);
            loginPre.getShopXq(goodsId);
        }else {
            xufenLinear.setVisibility(View.GONE);
            gwcLinear.setVisibility(View.GONE);
            xuanzelinear.setVisibility(View.GONE);
            showDialog(null);
            loginPre.getXuefenShopXq(goodsId);
            // The buy button starts greyed out and disabled; exchangeCheckResult re-enables it
            // once the balance reply shows that the credits cover the price.
            goumaiBtn.setText("学分不足");
            goumaiBtn.setBackground(getResources().getDrawable(R.drawable.shape_shopxq_hui));
            goumaiBtn.setEnabled(false);
            goumaiBtn.setLayoutParams(LjUtils.setWidth_v(this,goumaiBtn,100,0));
        }
       // In both modes the first page of comments is also requested, with page sent as a string.
       showDialog(null);
        loginPre.getGoodPingjia(goodsId, page+"");

    }

    @OnClick(R.id.goumaiBtn)
    public void goumai_v() {
        if (LjUtils.isLogin_v(this)) {
            Bundle bundle;
            // Only the exact flag "1" opens TjOrder3Activity; any other value, including "", opens
            // TjOrder33Activity. Both receive the id and the flag.
            if (isXuefen.equals("1")){
                bundle = new Bundle();
                bundle.putString("goodsId", goodsId);
                bundle.putString("xuefen", isXuefen);
                gotoActivity(TjOrder3Activity.class,bundle);
            }else {
                bundle = new Bundle();
                bundle.putString("goodsId", goodsId);
                bundle.putString("xuefen", isXuefen);
                gotoActivity(TjOrder33Activity.class,bundle);
            }
        }
    }

    @OnClick(R.id.kefubtn)
    public void setKefubtn() {
        if (LjUtils.isLogin_v(this)) {
            // The confirm button opens the dialer with the number already entered; ACTION_DIAL
            // does not place the call.
            DialogUtils.showDialog2(this, "立即呼叫", "联系客服", "4000000000", new DialogUtils.MyDialogOkOnclickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtils.disMissDialog();
                    Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+"4000000000"));
                    startActivity(intent);
                }
            }, new DialogUtils.MyDialogCancelOnclickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtils.disMissDialog();
                }
            });
        }
    }

    @OnClick(R.id.xuanzelinear)
    public void setXuanzelinear() {
        if (LjUtils.isLogin_v(this)){
            // The dialog is built on the first tap only; later taps show the same instance.
            if (dialog2 == null) {
                guanyuwomen_v2();
            }
            dialog2.show();
        }

    }

    @OnClick(R.id.gwcLinear)
    public void gwc_v() {
        if (LjUtils.isLogin_v(this)) {
            showDialog(null);
            // The reply arrives in success and goes to addCartResult, which then opens the cart
            // screen.
            loginPre.addGoodsCart(goodsId);
        }
    }
    /**
     * Mirrors whether the product is collected; it is set from the detail reply and flipped on
     * each successful toggle reply.
     */
    boolean isShoucang = false;
    @OnClick(R.id.scCheck)
    public void shoucang_v() {
        if (LjUtils.isLogin_v(this)) {
            showDialog(null);
            // The same call is used for both directions; collectResult flips isShoucang instead of
            // reading the new state from the reply.
            loginPre.collectOrDisCollect(goodsId, "5");
        }
    }

    @OnClick({R.id.kcBtn1,R.id.kcBtn3})
    public void tabClick(View view) {
        changeTab(view.getId());
    }

    /**
     * Any id other than the two tabs leaves visibility unchanged, but both tab buttons still end
     * up deselected.
     */
    public void changeTab(int id){
        switch (id){
            case R.id.kcBtn1:
                webView.setVisibility(View.VISIBLE);
                linear.setVisibility(View.GONE);
                break;
            case R.id.kcBtn3:
                webView.setVisibility(View.GONE);
                linear.setVisibility(View.VISIBLE);
                break;
        }
        kcBtn1.setSelected(id == R.id.kcBtn1);
        kcBtn3.setSelected(id == R.id.kcBtn3);
    }

    @Override
    public void success(Object result, int actionId) {
        super.success(result, actionId);
        // Each reply dismisses the loading dialog, so showing it several times in a row in getData
        // is balanced by several replies arriving.
        dismissDialog();
        // Routes by action id; an id not listed here only goes through the base class handling and
        // the dialog dismissal.
        switch (actionId) {
            case 150:
                shopXqResult(result);
                break;
            case 154:
                addCartResult(result);
                break;
            case 129:
                collectResult(result);
                break;
            case 211:
                commentResult(result);
                break;
            case 253:
                exchangeCheckResult(result);
                break;
        }

    }

    private void exchangeCheckResult(Object result) {
        OrderTjBean bean = (OrderTjBean) result;
        if (bean.isSuccess()){
            // Compares the price text shown with the balance in the reply. Example: price "30.00"
            // against balance "25" disables the button, and balance "40" enables "立即兑换". The price
            // text must already be filled, which shopXqResult ensures by setting it before
            // requesting this check.
            if (Double.parseDouble(price.getText().toString()) >Double.parseDouble(bean.getResult().getStudyUnit())){
                goumaiBtn.setText("学分不足");
                goumaiBtn.setBackground(getResources().getDrawable(R.drawable.shape_shopxq_hui));
                goumaiBtn.setEnabled(false);
            }else {
                goumaiBtn.setText("立即兑换");
                goumaiBtn.setBackground(getResources().getDrawable(R.drawable.shape_shopxq_yellow));
                goumaiBtn.setEnabled(true);
            }
        }else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    private void commentResult(Object result) {
        GoodPingjiaBean bean = (GoodPingjiaBean) result;
        if (bean.isSuccess()) {
            pjNumber.setText("评价详情("+bean.getResult().getCommentNum()+"个人评价)");
            // Page 1 replaces the list; any later page would append to it.
            if (page == 1) {
                dataSouce.clear();
            }
            dataSouce.addAll(bean.getResult().getCommentList());
            adapter.notifyDataSetChanged();

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    private void addCartResult(Object result) {
        BaseBean bean = (BaseBean) result;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("加入购物车成功");
            // After a successful add, the cart screen opens with this product's id.
            Bundle bundle = new Bundle();
            bundle.putString("goodsId",goodsId);
            gotoActivity(CarActivity.class,bundle);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void collectResult(Object result) {
        BaseBean bean = (BaseBean) result;
        if (bean.isSuccess()) {
            // The displayed state follows the local flag, which the detail reply sets, so the two
            // stay in step only as long as every toggle reply is processed.
            if (!isShoucang){
                scCheck.setSelected(true);
                scCheck.setText("");
                isShoucang = true;
            }else {
                scCheck.setSelected(false);
                scCheck.setText("");
                isShoucang = false;
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void shopXqResult(Object result) {
        ShopXqBean bean = (ShopXqBean) result;
        if (bean.isSuccess()) {
            int carnum = bean.getResult().getCartNum();
            // A count of zero or below hides the badge. Example: 3 shows "3".
            if (carnum <=0){
                number.setVisibility(View.GONE);
            } else {
                number.setText(bean.getResult().getCartNum()+"");
                number.setVisibility(View.VISIBLE);
            }
            title.setText(bean.getResult().getGoodsInfo().getGoodsName());
            xiaoliang.setText(bean.getResult().getGoodsInfo().getSales()+"");
            content.setText(bean.getResult().getGoodsInfo().getSummary());
            if (TextUtils.isEmpty(isXuefen)){
                unit.setText("￥");
                // The price string from the reply is parsed as a double, so a non-numeric price
                // throws here. The two modes format it with different helpers.
                price.setText(AppUtils.doubleTransform(Double.parseDouble(bean.getResult().getGoodsInfo().getPrice())));
            }else {
                unit.setText("学分");
                price.setText(AppUtils.doubleTransform4(Double.parseDouble(bean.getResult().getGoodsInfo().getPrice())));
                // In credit mode, the balance check is requested only after the price text is set,
                // because exchangeCheckResult compares against that text.
                loginPre.settleCreditGoods(goodsId);
            }
            // Any value other than "0", null included, counts as collected.
            if (!"0".equals(bean.getResult().getGoodsInfo().getIsCollect())) {
                isShoucang = true;
                scCheck.setSelected(true);
                scCheck.setText("");
            } else {
                isShoucang = false;
                scCheck.setSelected(false);
                scCheck.setText("");
            }
            aboutWebView(bean.getResult().getGoodsInfo().getLink());
            // Both lists are emptied before refilling, so setLunbo creates exactly one ImageView
            // per URL in the current reply.
            imgUrls.clear();
            imgViews.clear();
            for (int i = 0; i < bean.getResult().getGoodsInfo().getImage().size(); i++) {
                imgUrls.add(bean.getResult().getGoodsInfo().getImage().get(i));
            }
            setLunbo();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int errorNo, boolean isNetError, Throwable e) {
        super.onFaild(errorNo, isNetError, e);
        // Failures also dismiss the loading dialog, so it does not stay on screen after a failed
        // request.
        dismissDialog();
    }

    private void aboutWebView(String url) {
        WebSettings webSettings = webView.getSettings();
        //设置WebView是否支持使用屏幕控件或手势进行缩放
        webSettings.setBuiltInZoomControls(false);
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //设置Web视图
        webView.setWebViewClient(new WebViewClient());
        // Setting a WebViewClient makes links load inside this WebView instead of opening a
        // browser.
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);
    }

    private void initListeners() {
       // rl is resized first, and its height is read only after the next layout, when that size
       // has taken effect.
       rl.setLayoutParams(LjUtils.setWidth_v(this,rl,0,60));
        //获取高度代码
        ViewTreeObserver vto = rl.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before doing anything else, so the height is read
                // just once.
                rl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = rl.getHeight();
                // Registering here, not earlier, means onScrollChanged never runs while
                // imageHeight is still 0.
                scrollView.setScrollViewListener(ShopxqActivity.this);
            }
        });
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {   //设置标题的背景颜色
            topLinear.setBackgroundColor(Color.argb(0, 255, 255, 255));
            titleTv.setTextColor(Color.argb((int) 0, 0, 0, 0));
        } else if (y > 0 && y <= imageHeight) { //滑动过程中渐变
            // Alpha grows in proportion to the scroll. Example: imageHeight 600 and y 150 give
            // scale 0.25 and alpha 63.75, which is cast to 63; once y passes 600, the header is
            // fully opaque white with a black title.
            float scale = (float) y / imageHeight;
            float alpha = 255 * scale;
            topLinear.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            titleTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
        } else {    //过顶部后固定标题
            topLinear.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
            titleTv.setTextColor(Color.argb((int) 255, 0, 0, 0));
        }
    }

    /**
     * These lists are parallel: the view at index i shows the URL at index i, and both are handed
     * to the banner adapter.
     */
    List<String> imgUrls = new ArrayList<>();
    List<ImageView> imgViews = new ArrayList<>();

    @Override
    public void imgItem(int p) {

    }

    private void setLunbo() {

        // The timer starts before the empty check, so it runs whether or not any images arrived.
        handler.postDelayed(runnable, 5000);
        if (imgUrls.size() == 0) {
            return;
        }
        for (int i = 0; i < imgUrls.size(); i++) {
            ImageView imageView = new ImageView(this);

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setAdjustViewBounds(true);
            imgViews.add(imageView);
        }
        aboutRadioGroup();
        aboutViewPager();
    }

    /**
     * Each message first drops any pending runnable. The first tick (type 0) stays on the current
     * page and sets type to 1; every later tick moves one page forward and wraps from the last
     * page to 0, e.g. with 3 images 0→1→2→0. It then posts the runnable again to schedule the next
     * tick.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            handler.removeCallbacks(runnable);
            // Once isGuanbi is false, nothing is rescheduled and the loop ends.
            if (isGuanbi) {
                if (type == 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem());
                    type = 1;
                } else {
                    if (viewPager.getCurrentItem() == imgUrls.size() - 1) {

                        viewPager.setCurrentItem(0);

                    } else {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                }
                handler.post(runnable);
            }
            return false;
        }
    });
    /**
     * Sends message 0 after five seconds, which makes handleMessage run.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            handler.sendEmptyMessageDelayed(0, 5000);
        }
    };
    boolean isGuanbi = true;

    private void aboutRadioGroup() {
        // The first child of radioGroup serves as the page counter and starts at "1/N".
        TextView childAt = (TextView) radioGroup.getChildAt(0);
        childAt.setText("1/" + imgUrls.size());
    }

    private void aboutViewPager() {
        // The adapter receives both lists and this activity as its ImgCallBack; imgItem does
        // nothing, so taps on images have no effect here.
        viewPagerAdapter = new LunboViewPagerAdapter2(imgUrls, imgViews, this, this);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {
                //切换时更新页码显示
                TextView childAt1 = (TextView) radioGroup.getChildAt(0);
                // Page numbers start at 1. Example: position 2 of 5 images shows "3/5".
                childAt1.setText((position + 1) + "/" + imgUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Stays 0 until the first timer tick, so the first tick keeps the page where it is.
     */
    int type = 0;
    private LunboViewPagerAdapter2 viewPagerAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeCallbacks only drops a pending runnable, not a message that is already queued;
        // clearing isGuanbi makes such a message end the loop instead of rescheduling it.
        isGuanbi = false;
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
