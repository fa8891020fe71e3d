/*
 * Builds the home screen: a timed banner carousel with dot indicators, a horizontal list of bottom
 * items, a grid of shared posts loaded page by page, and a set of shortcut buttons. initView
 * creates the presenter and finds the pull-to-refresh container. initData wires adapters and
 * listeners and starts the first load. getData asks the presenter for the home-page info and page
 * 1 of the share list. Results come back through success, keyed by request code, and fill the
 * shared lists that the adapters and click handlers read. A Handler and Runnable pair drives the
 * carousel until onDestroy turns it off.
 */
package com.dalvirex.shufa.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.ImgCallBack;
import com.dalvirex.shufa.activity.home.Dingzhi2Activity;
import com.dalvirex.shufa.activity.home.HomeShareDetail2Activity;
import com.dalvirex.shufa.activity.home.HomeShareDetailActivity;
import com.dalvirex.shufa.activity.home.JiXunYingActivity;
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.activity.home.KechengXqYinpinActivity;
import com.dalvirex.shufa.activity.home.MusicActivity;
import com.dalvirex.shufa.activity.home.Page2Activity;
import com.dalvirex.shufa.activity.home.PinTuanActivity;
import com.dalvirex.shufa.activity.home.ShopActivity;
import com.dalvirex.shufa.activity.home.ShopxqActivity;
import com.dalvirex.shufa.activity.home.WebActivity;
import com.dalvirex.shufa.activity.home.XiaoQuListActivity;
import com.dalvirex.shufa.activity.my.HomeZhanbanActivity;
import com.dalvirex.shufa.adapter.HomeBtAdapter2;
import com.dalvirex.shufa.adapter.HomeShareAdapter;
import com.dalvirex.shufa.adapter.LunboViewPagerAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.HomeListBean;
import com.dalvirex.shufa.bean.HomeShareListBean;
import com.dalvirex.shufa.myview.FullyStaggeredGridLayoutManager;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class HomeFragment extends ShufaFragment implements ImgCallBack {
    @Bind(R.id.btrcListView)
    RecyclerView btrcListView;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.homeBtn4)
    TextView homeBtn4;
    @Bind(R.id.viewpager)
    ViewPager viewPager;//轮播图
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @Bind(R.id.btn_more)
    TextView btnMore;
    /**
     * This view is not bound by annotation; initView looks it up by hand, and success/onFaild
     * null-check it before ending the refresh animation.
     */
    PullToRefreshScrollView pullto;

    /**
     * 1-based page of the share list; getData resets it to 1 and the "more" button increments it.
     */
    private int pageShare = 1;
    private HomeShareAdapter suCaiKuAdapter;
    /**
     * The share adapter reads this same list instance, so login_v mutates it in place and then
     * notifies the adapter instead of replacing it.
     */
    private List<HomeShareListBean.ResultBean> myList = new ArrayList<>();

    private FullyStaggeredGridLayoutManager fullyStaggeredGridLayoutManager = null;


    HomeBtAdapter2 homeBtAdapter2;
    List<HomeListBean.ResultBean.BottomLBListBean> homeList = new ArrayList<>();
    /**
     * imgUrls, imgViews and imgList are filled in the same order from the top banner list, so a
     * banner index means the same item in all three.
     */
    List<String> imgUrls = new ArrayList<>();
    List<RoundAngleImageView2> imgViews = new ArrayList<>();//用来存放imageView
    private LunboViewPagerAdapter viewPagerAdapter;
    LoginPre loginPre;
    List<HomeListBean.ResultBean.TopLBListBean> imgList = new ArrayList<>();
    /**
     * The next four fields are copied from the home-page response and stay empty strings until it
     * arrives; onClick sends whatever value they hold at that moment.
     */
    String dingzhiPrice = "";
    String mianfeiId = "";
    String isAudio = "";
    String customImg = "";


    /**
     * Needs loginPre and pullto from initView, since the like handler, the refresh listener and
     * getData all use them.
     */
    @Override
    public void initData(View view) {
        initListeners();
        // A stored "VersionAndroid" of "1" hides homeBtn4; any other value, or none (default ""),
        // shows it.
        if ("1".equals((String) SharePreferencesUtils.get("VersionAndroid", ""))) {
            homeBtn4.setVisibility(View.GONE);
        } else {
            homeBtn4.setVisibility(View.VISIBLE);
        }

        // Two-column staggered grid for the share list; login_v calls invalidateSpanAssignments on
        // it after each data change.
        fullyStaggeredGridLayoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView2.setLayoutManager(fullyStaggeredGridLayoutManager);
        suCaiKuAdapter = new HomeShareAdapter(myList, new HomeShareAdapter.AdapterClick() {
            @Override
            public void onItemLikeClick(int pos) {
                // isLogin_v is the login gate used throughout this class: when it returns false
                // the like request is not sent.
                if (!LjUtils.isLogin_v(getActivity())) {
                    return;
                }
                loginPre.AddLikeShare(myList.get(pos).getId());
            }
        });
        recyclerView2.setAdapter(suCaiKuAdapter);
        recyclerView2.setNestedScrollingEnabled(false);
        suCaiKuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle;
                // Items with fileType 1 open HomeShareDetail2Activity and every other type opens
                // HomeShareDetailActivity; both receive only the item id.
                if (myList.get(position).getFileType() != 1) {
                    bundle = new Bundle();
                    bundle.putString("id", myList.get(position).getId());
                    gotoActivity(HomeShareDetailActivity.class, bundle);
                } else {
                    bundle = new Bundle();
                    bundle.putString("id", myList.get(position).getId());
                    gotoActivity(HomeShareDetail2Activity.class, bundle);

                }

            }
        });
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the next page, which login_v appends because pageShare is no longer 1.
                pageShare = pageShare + 1;
                getHomeShare();
            }
        });

        homeBtAdapter2 = new HomeBtAdapter2(getContext(), homeList);
        btrcListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        btrcListView.setAdapter(homeBtAdapter2);

        // Only pull-down reloads; pull-up does nothing.
        pullto.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {

            }
        });
        getData();
        // Resizes rl through initListeners after the first load has been requested.
        jiaodian_v(rl);
    }

    @Override
    public void initView(View view) {
        // The presenter receives this fragment, and its results come back through success and
        // onFaild.
        loginPre = new LoginPre(this);
        pullto = (PullToRefreshScrollView) view.findViewById(R.id.pullto);
    }

    /**
     * Shows the progress dialog, which success or onFaild dismiss on the first response. The page
     * is reset before getHomeShare so the share request asks for page 1 and its result replaces
     * the list.
     */
    public void getData() {
        showDialog(null);
        loginPre.getFirstPageInfo();
        pageShare = 1;
        getHomeShare();
    }

    public void getHomeShare() {
        loginPre.getHomeShareList(pageShare + "");
    }

    @OnClick({R.id.homeBtn1, R.id.homeBtn2, R.id.homeBtn3, R.id.homeBtn4, R.id.homeBtn5, R.id.mianfeiLinear,
            R.id.jingpinkeLinear, R.id.img_dzxm, R.id.img_mingshike, R.id.img_mianfeike})
    public void onClick(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.homeBtn1:
                // isAudio comes from the first special-list entry, so "1" opens the audio course
                // page and anything else, including the initial "", opens the standard course page
                // with the same mianfeiId.
                if ("1".equals(isAudio)) {
                    bundle = new Bundle();
                    bundle.putString("id", mianfeiId);
                    gotoActivity(KechengXqYinpinActivity.class, bundle);
                } else {
                    bundle = new Bundle();
                    bundle.putString("id", mianfeiId);
                    gotoActivity(KechengXqActivity.class, bundle);
                }
                break;
            case R.id.homeBtn2:
                gotoActivity(JiXunYingActivity.class, null);
                break;
            case R.id.homeBtn3:
                if (LjUtils.isLogin_v(getActivity()))
                    gotoActivity(MusicActivity.class, null);
                break;
            case R.id.homeBtn4:
                if (LjUtils.isLogin_v(getActivity())) {
                    startActivity(new Intent(getContext(), Page2Activity.class));

                }
                break;
            case R.id.homeBtn5:
                gotoActivity(ShopActivity.class, null);
                break;
            // Opens the group-buy page for the same free-course id with fixed isStudy "1" and
            // isMulu "3" flags; jingpinkeLinear has no case, so tapping it does nothing.
            case R.id.mianfeiLinear:
                bundle = new Bundle();
                bundle.putString("id", mianfeiId);
                bundle.putString("isStudy", "1");
                bundle.putString("isMulu", "3");
                gotoActivity(PinTuanActivity.class, bundle);
                break;
            case R.id.img_mingshike:
                gotoActivity(XiaoQuListActivity.class, null);
                break;

            case R.id.img_dzxm:
                if (LjUtils.isLogin_v(getActivity())) {
                    bundle = new Bundle();
                    bundle.putString("price", dingzhiPrice);
                    bundle.putString("CustomImg", customImg);
                    gotoActivity(Dingzhi2Activity.class, bundle);
                }
                break;
            case R.id.img_mianfeike:
                if (LjUtils.isLogin_v(getActivity())) {
                    gotoActivity(HomeZhanbanActivity.class, null);
                }
                break;
        }
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        dismissDialog();
        if (pullto != null)
            pullto.onRefreshComplete();
        switch (requestCode) {
            case 135:
                login_v3(result);
                break;
            case 377:
                login_v(result);
                break;
        }
    }

    /**
     * Handles a share-list page: page 1 replaces myList and later pages append to it. A failure
     * response only shows its message as a toast.
     */
    private void login_v(Object result) {
        HomeShareListBean homeShareListBean = (HomeShareListBean) result;
        if (homeShareListBean.isSuccess()) {
            if (pageShare == 1) {
                myList.clear();
            }
            myList.addAll(homeShareListBean.getResult());
            // The button is shown only when a page is full. For example, a first page of 20 items
            // shows "more"; a tap loads page 2, and if that returns 7 items they are appended.
            if (homeShareListBean.getResult().size() >= 20) {
                btnMore.setVisibility(View.VISIBLE);
            }
            // Without recomputing spans, appended items can keep stale column placements in the
            // staggered grid.
            fullyStaggeredGridLayoutManager.invalidateSpanAssignments();
            suCaiKuAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(homeShareListBean.getMsg());
        }
    }

    /**
     * Handles the home-page response by filling every field the buttons and carousel read.
     * mianfeiId and isAudio change only when the special list is non-empty, so an empty list keeps
     * the previous values.
     */
    private void login_v3(Object result) {
        HomeListBean homeListBean = (HomeListBean) result;
        if (homeListBean.isSuccess()) {
            if (homeListBean.getResult().getSpecialList().size() > 0) {
                mianfeiId = homeListBean.getResult().getSpecialList().get(0).getId();
                isAudio = homeListBean.getResult().getSpecialList().get(0).getIsAudio();
            }
            dingzhiPrice = homeListBean.getResult().getPrice();
            customImg = homeListBean.getResult().getCustomImg();
            homeList.clear();
            homeList.addAll(homeListBean.getResult().getBottomLBList());
            homeBtAdapter2.notifyDataSetChanged();
            // imgViews is cleared with imgUrls so setLunbo can rebuild one image view per URL.
            imgUrls.clear();
            imgViews.clear();
            for (int i = 0; i < homeListBean.getResult().getTopLBList().size(); i++) {
                imgUrls.add(homeListBean.getResult().getTopLBList().get(i).getImagePath());
            }
            imgList.clear();
            imgList.addAll(homeListBean.getResult().getTopLBList());
            setLunbo();

        } else {
            UIUtils.showToastSafe(homeListBean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean result, Throwable errorMsg) {
        super.onFaild(requestCode, result, errorMsg);
        dismissDialog();
        if (pullto != null)
            pullto.onRefreshComplete();
    }


    /**
     * Schedules the carousel before the empty check, so the timer starts even with no banners.
     * With the 5000 ms delay here plus the runnable's 5000 ms, the first handleMessage fires about
     * 10 s after a load.
     */
    private void setLunbo() {
        //开启轮播
        handler.postDelayed(runnable, 5000);
        if (imgUrls.size() == 0) {
            return;
        }
        // One rounded, centre-cropped image view per URL, in URL order.
        for (int i = 0; i < imgUrls.size(); i++) {
            //图片
            RoundAngleImageView2 banner_imageView2 = new RoundAngleImageView2(getActivity());
            banner_imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgViews.add(banner_imageView2);

        }
        aboutRadioGroup();//小点
        aboutViewPager();//轮播块
    }


    /**
     * Rebuilds the indicator dots from scratch so their count always matches imgUrls after a
     * reload.
     */
    private void aboutRadioGroup() {//小点
        radioGroup.removeAllViews();
        for (int i = 0; i < imgUrls.size(); i++) {//轮播指示点
            RadioButton radioButton = new RadioButton(getActivity());//动态生成单选按钮
            radioButton.setButtonDrawable(android.R.color.transparent);
            // Each dot's id equals its page index, which matches the child index that
            // onPageSelected checks.
            radioButton.setId(i);//设置按钮id为i。
            Drawable drawable = getResources().getDrawable(
                    R.drawable.home_viewpager_tf);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 0, 0);
            radioButton.setLayoutParams(params);
            radioGroup.addView(radioButton, params);//添加到指示点布局

        }
        // Checks the first dot to match the adapter's first page. This is reached only after
        // setLunbo returns early on an empty list, so child 0 exists.
        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(0);
        radioButton.setChecked(true);//选中第一个按钮

    }

    /**
     * The adapter receives this fragment as its ImgCallBack, so banner taps arrive at imgItem with
     * the page position.
     */
    private void aboutViewPager() {
        viewPagerAdapter = new LunboViewPagerAdapter(imgUrls, imgViews, getActivity(), this);
        viewPager.setAdapter(viewPagerAdapter);

        //滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The dot at the same child index as the page is checked, and the RadioGroup
                // unchecks the rest.
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(position);
                radioButton.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isGuanbi = false;
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }


    /**
     * Each tick advances the carousel and then posts the runnable, which queues the next tick 5 s
     * later, so the loop keeps going as long as isGuanbi is true.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            handler.removeCallbacks(runnable);
            if (isGuanbi) {
                // The first tick after creation re-selects the current page without moving, so the
                // first visible advance happens one tick later, about 15 s after setLunbo.
                if (type == 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem());
                    type = 1;
                } else {
                    // Wraps around: with 3 banners, page 2 goes back to 0 and the others move
                    // forward by one.
                    if (viewPager.getCurrentItem() == imgUrls.size() - 1) {
                        //回到第一张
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
     * Does not move the pager itself; it only delays the handler message that does.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessageDelayed(0, 5000);
        }
    };

    /**
     * isGuanbi gates the carousel loop and is cleared in onDestroy; type lets only the first tick
     * skip the advance.
     */
    boolean isGuanbi = true;
    int type = 0;

    private void initListeners() {
        // Gives rl a size computed by LjUtils.setWidth_v from the arguments 0 and 55.
        rl.setLayoutParams(LjUtils.setWidth_v(getContext(), rl, 0, 55));
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void imgItem(int pos) {
        Bundle bundle = null;
        if ("3".equals(imgList.get(pos).getContentType())) {
            //课程详情
            bundle = new Bundle();
            bundle.putString("id", imgList.get(pos).getItemId());
            gotoActivity(KechengXqActivity.class, bundle);
        } else if ("4".equals(imgList.get(pos).getContentType())) {
            bundle = new Bundle();
            bundle.putString("id", imgList.get(pos).getItemId());
            gotoActivity(ShopxqActivity.class, bundle);
        } else {
            bundle = new Bundle();
            bundle.putString("url", imgList.get(pos).getLink());
            bundle.putString("title", imgList.get(pos).getTitle());
            gotoActivity(WebActivity.class, bundle);
        }
    }
}
