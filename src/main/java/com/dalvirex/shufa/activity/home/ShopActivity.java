/*
 * Shows the shop screen: a horizontal list of selected goods, a grid of hot goods and an
 * auto-rotating image carousel, all filled from a page request. initView creates the LoginPre that
 * initData then uses to send that request, so initView must run first. Results come back through
 * success, which routes them by request number to handlers that refill the shared lists in place,
 * notify their adapters and rebuild the carousel. The collect callback stores the row position and
 * view before its request, and the collect handler reads them back when the answer arrives.
 */
package com.dalvirex.shufa.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.ImgCallBack;
import com.dalvirex.shufa.activity.callback.ShopScCallBack;
import com.dalvirex.shufa.activity.my.CarActivity;
import com.dalvirex.shufa.adapter.DuihuanAdapter;
import com.dalvirex.shufa.adapter.LunboViewPagerAdapter;
import com.dalvirex.shufa.adapter.ShopTjAdapter2;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.SelectedGoodsListBean;
import com.dalvirex.shufa.bean.ShopBean;
import com.dalvirex.shufa.myview.MyGridView;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 优商城
 */
public class ShopActivity extends ShufaActivity implements ShopScCallBack, ImgCallBack {

    @Bind(R.id.tuijianView)
    MyGridView tjListview;

    ShopTjAdapter2 tjAdapter;
    DuihuanAdapter zjAdapter;
    /**
     * Backs the horizontal selected-goods list and is also the list indexed by the collect and
     * cart callbacks. It is refilled in place so the adapter keeps seeing the same instance.
     */
    List<SelectedGoodsListBean> mfList = new ArrayList<>();
    /**
     * Backs the hot-goods grid; item clicks read the goods id from it by position.
     */
    List<ShopBean.ResultBean.CreditGoodsListBean> jingxuanList = new ArrayList<>();

    /**
     * imgUrls and imgViews run in parallel, one view per URL, and both are handed to the carousel
     * adapter.
     */
    List<String> imgUrls = new ArrayList<>();
    List<RoundAngleImageView2> imgViews = new ArrayList<>();

    @Bind(R.id.linear)
    LinearLayout linear;
    @Bind(R.id.common_right_img)
    ImageView sousuoImg;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.zuojiaView)
    RecyclerView zuojiaView;
    LoginPre loginPre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    public void initData() {
        setTitleText("优商城");
        jiaodian_v(sousuoImg);
        rl.setLayoutParams(LjUtils.setWidth_v(this, rl, 0, 50));

        showDialog(null);
        // loginPre must already be set by initView, otherwise this call throws; the loading dialog
        // is closed in success or onFaild.
        loginPre.goShopGoodsPage();

        //精选
        zjAdapter = new DuihuanAdapter(this, mfList);
        zuojiaView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        zuojiaView.setAdapter(zjAdapter);
        zuojiaView.setNestedScrollingEnabled(false);

        //推荐
        tjAdapter = new ShopTjAdapter2(jingxuanList, this);
        tjListview.setVerticalSpacing(UIUtils.dip2px(20));
        tjListview.setHorizontalSpacing(UIUtils.dip2px(20));
        tjListview.setAdapter(tjAdapter);
        tjListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The goods id travels inside a Bundle stored under the "data" extra, not as a
                // direct extra.
                bundle.putString("id", jingxuanList.get(position).getId());
                Intent intent = new Intent(ShopActivity.this, ShopxqActivity.class);
                intent.putExtra("data", bundle);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }


    /**
     * One handler serves all seven ids. The two header images open a screen with no extras, while
     * each shopBtn opens SousuoListActivity with a "type" string. The mapping is not in button
     * order: shopBtn2 sends "3" and shopBtn4 sends "2".
     */
    @OnClick({R.id.common_right_img, R.id.common_right_img2, R.id.shopBtn1, R.id.shopBtn2, R.id.shopBtn3, R.id.shopBtn4, R.id.shopBtn5})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        Class clazz = null;
        switch (view.getId()) {
            // Despite the field name sousuoImg, this id opens CarActivity.
            case R.id.common_right_img:
                clazz = CarActivity.class;
                break;
            case R.id.common_right_img2:
                clazz = SousuoListActivity.class;
                break;
            case R.id.shopBtn1:
                bundle.putString("type", "1");
                gotoActivity(SousuoListActivity.class, bundle);
                return;
            case R.id.shopBtn2:
                bundle.putString("type", "3");
                gotoActivity(SousuoListActivity.class, bundle);
                return;
            case R.id.shopBtn3:
                bundle.putString("type", "4");
                gotoActivity(SousuoListActivity.class, bundle);
                return;
            case R.id.shopBtn4:
                bundle.putString("type", "2");
                gotoActivity(SousuoListActivity.class, bundle);
                return;
            case R.id.shopBtn5:
                bundle.putString("type", "5");
                gotoActivity(SousuoListActivity.class, bundle);
                return;
            // Only the two header cases break out of the switch, so gotoActivity is never reached
            // with clazz still null.
            default:
                return;
        }
        gotoActivity(clazz, null);
    }


    @Override
    public void success(Object s, int requestNum) {
        super.success(s, requestNum);
        dismissDialog();
        switch (requestNum) {
            case 154:
                login_v(s);
                break;
            case 129:
                login_v2(s);
                break;
            case 151:
                login_v3(s);
                break;
        }
    }

    /**
     * 添加进购物车
     */
    private void login_v(Object s) {
        BaseBean baseBean = (BaseBean) s;
        if (baseBean.isSuccess()) {
            UIUtils.showToastSafe("加入购物车成功");
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    TextView scCheck;
    /**
     * shoucang sets scCheck and scPos just before the collect request, and login_v2 reads them
     * when the result arrives; scPos defaults to 0.
     */
    int scPos = 0;

    /**
     * 收藏
     */
    private void login_v2(Object s) {
        BaseBean baseBean = (BaseBean) s;
        if (baseBean.isSuccess()) {
            // Flips the local flag so the row stays in step without reloading: "0" becomes "1" and
            // the view is selected, while any other value becomes "0" and the view is unselected.
            if ("0".equals(mfList.get(scPos).getIsCollect())) {
                scCheck.setSelected(true);
                mfList.get(scPos).setIsCollect("1");
            } else {
                scCheck.setSelected(false);
                mfList.get(scPos).setIsCollect("0");
            }
            scCheck.setText("");
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    private void login_v3(Object s) {
        ShopBean baseBean = (ShopBean) s;
        if (baseBean.isSuccess()) {
            // Clearing and refilling keeps the list instances the adapters were built with, so
            // notifyDataSetChanged is enough.
            mfList.clear();
            mfList.addAll(baseBean.getResult().getSelectedGoodsList());
            zjAdapter.notifyDataSetChanged();

            jingxuanList.clear();
            jingxuanList.addAll(baseBean.getResult().getHotGoodsList());
            tjAdapter.notifyDataSetChanged();

            //轮播图
            imgUrls.clear();
            // imgViews is emptied too, so setLunbo builds exactly one view per new URL; for
            // example, three banner paths give three image views and a "1/3" counter.
            imgViews.clear();
            for (int i = 0; i < baseBean.getResult().getTopLBList().size(); i++) {
                imgUrls.add(baseBean.getResult().getTopLBList().get(i).getImagePath());
            }
            setLunbo();

        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    private LunboViewPagerAdapter viewPagerAdapter;

    /**
     * Each message moves the carousel. The first one (type 0) only re-selects the current page and
     * sets type to 1. Later ones advance by one and wrap from the last index to 0; with 3 images
     * the pages go 0, 1, 2, 0. It then posts runnable, which queues the next message five seconds
     * later.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            handler.removeCallbacks(runnable);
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
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The delay comes on top of setLunbo's postDelayed, so the first message arrives about
            // ten seconds after setLunbo and then every five.
            handler.sendEmptyMessageDelayed(0, 5000);
        }
    };
    /**
     * isGuanbi stays true while the activity lives; onDestroy sets it false so a queued message
     * does not re-arm the loop. type records whether the first message has been handled.
     */
    boolean isGuanbi = true;
    int type = 0;

    private void setLunbo() {
        // The timer starts before the empty check, so the loop runs even when there are no banner
        // images.
        handler.postDelayed(runnable, 5000);
        if (imgUrls.size() == 0) {
            return;
        }
        for (int i = 0; i < imgUrls.size(); i++) {
            RoundAngleImageView2 imageView = new RoundAngleImageView2(ShopActivity.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgViews.add(imageView);
        }
        aboutRadioGroup();
        aboutViewPager();
    }

    private void aboutRadioGroup() {
        // Child 0 of radioGroup serves as a TextView page counter, starting at "1/N".
        TextView textView = (TextView) radioGroup.getChildAt(0);
        textView.setText(1 + "/" + imgUrls.size());
    }

    private void aboutViewPager() {
        viewPagerAdapter = new LunboViewPagerAdapter(imgUrls, imgViews, this, this);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                TextView textView = (TextView) radioGroup.getChildAt(0);
                // position is zero-based, so the third of 3 images shows "3/3".
                textView.setText(position + 1 + "/" + imgUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onFaild(int statusCode, boolean what, Throwable t) {
        super.onFaild(statusCode, what, t);
        dismissDialog();
    }

    @Override
    public void shoucang(int position, TextView shoucangCheckBox) {
        if (LjUtils.isLogin_v(this)) {
            scPos = position;
            scCheck = shoucangCheckBox;
            showDialog(null);
            // The position indexes mfList, so it must come from the selected-goods list.
            loginPre.collectOrDisCollect(mfList.get(position).getId(), "5");
        }
    }

    @Override
    public void gouwuche(int position) {
        if (LjUtils.isLogin_v(this)) {
            showDialog(null);
            loginPre.addGoodsCart(mfList.get(position).getId());
        }
    }

    @Override
    public void imgItem(int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing isGuanbi stops handleMessage from posting runnable again, and removeCallbacks
        // drops a runnable still waiting.
        isGuanbi = false;
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
