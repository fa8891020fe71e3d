/*
 * Shows one course category: a banner carousel with a dot indicator, plus a selected list and a
 * course list, all inside a pull-to-refresh scroll view. Loading takes two steps through the
 * presenter. getData requests the tab list, and its response (tag 136) stores the tabs and calls
 * linear_v2, which picks the tab at the index given by the type argument and requests that tab's
 * courses. The course response (tag 137) refills both lists and rebuilds the carousel. A Handler
 * and Runnable pair pages the carousel until onDestroy clears isGuanbi, and imgItem receives
 * banner taps from the carousel adapter.
 */
package com.dalvirex.shufa.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.ImgCallBack;
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.activity.home.WebActivity;
import com.dalvirex.shufa.adapter.KcHaokeAdapter;
import com.dalvirex.shufa.adapter.Ksjc2Adapter;
import com.dalvirex.shufa.adapter.LunboViewPagerAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.KechengListBean;
import com.dalvirex.shufa.bean.KechengTabBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderTabFragment extends ShufaFragment implements ImgCallBack {
    @Bind(R.id.rl)
    RelativeLayout rl;
    KcHaokeAdapter zjAdapter;
    @Bind(R.id.scrollview)
    PullToRefreshScrollView scrollview;
    @Bind(R.id.zuojiaView)
    RecyclerView zuojiaView;
    @Bind(R.id.zuojiaViewliner)
    LinearLayout zuojiaViewliner;
    @Bind(R.id.tuijianView)
    RecyclerView tjListview;
    /**
     * Backing list of tjAdapter; it is cleared and refilled in place, so the adapter keeps the
     * same list instance.
     */
    List<KechengListBean.ResultBean.CourseListBean> shouhuList = new ArrayList<>();
    /**
     * Backing list of zjAdapter, refilled in place the same way.
     */
    List<KechengListBean.ResultBean.SelectedListBean> jingxuanList = new ArrayList<>();
    /**
     * Tabs from the tab response; linear_v2 indexes into them with the position parsed from kcPos.
     */
    List<KechengTabBean.ResultBean> tabList = new ArrayList<>();
    Ksjc2Adapter tjAdapter;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Full image addresses, one per banner in imgList and in the same order, so a page index, a
     * radio button index and an imgList index all refer to the same banner.
     */
    List<String> imgUrls = new ArrayList<>();
    List<RoundAngleImageView2> imgViews = new ArrayList<>();
    private LunboViewPagerAdapter viewPagerAdapter;
    List<KechengListBean.ResultBean.TopLBListBean> imgList = new ArrayList<>();
    /**
     * Position text from the type argument, e.g. "1" selects tabList.get(1). It must parse as an
     * int within tabList's range when the tab response arrives.
     */
    private String kcPos;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_kecheng2;
    }

    public void getData() {
        // Shows the loading dialog, which success or onFaild closes. Pull-down refresh calls this
        // too, so a refresh restarts from the tab request.
        showDialog(null);
        loginPre.getKechengTab();
    }

    @Override
    public void initData(View view) {

        rl.setLayoutParams(LjUtils.setWidth_v(getContext(), rl, 0, 40));
        jiaodian_v(rl);
        Bundle bundle = getArguments();
        if (bundle != null) {
            kcPos = bundle.getString("type");
        }
        zjAdapter = new KcHaokeAdapter(getContext(), jingxuanList);
        zuojiaView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        zuojiaView.setAdapter(zjAdapter);
        // Nested scrolling is turned off so the outer pull-to-refresh scroll view handles the
        // scrolling of both lists.
        zuojiaView.setNestedScrollingEnabled(false);

        tjAdapter = new Ksjc2Adapter(getContext(), shouhuList);
        tjListview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        tjListview.setAdapter(tjAdapter);
        tjListview.setNestedScrollingEnabled(false);
        scrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> pullToRefreshBase) {
                getData();
            }

            // Pulling up does nothing; only pulling down reloads.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> pullToRefreshBase) {

            }
        });
        getData();
    }

    @Override
    public void initView(View view) {
        loginPre = new LoginPre(this);

    }

    List<String> topList = new ArrayList<>();

    private void linear_v2() {
        if (topList.size() <= 0) {
            return;
        }
        getDataList(Integer.parseInt(kcPos));

    }

    public void getDataList(int pos) {
        showDialog(null);
        loginPre.getKechengList(tabList.get(pos).getId());
    }

    LoginPre loginPre;

    @Override
    public void success(Object result, int tag) {
        super.success(result, tag);
        // Stops before touching views if the fragment was detached while the request was running.
        // The dialog and the refresh indicator are closed for every tag, so a refresh never stays
        // spinning.
        if (isDetached()) return;
        dismissDialog();
        scrollview.onRefreshComplete();
        switch (tag) {
            // course list
            case 137:
                login_v(result);
                break;
            // course tabs
            case 136:
                login_v3(result);
                break;
        }
    }

    private void login_v(Object result) {
        KechengListBean bean = (KechengListBean) result;
        if (bean.isSuccess()) {
            jingxuanList.clear();
            jingxuanList.addAll(bean.getResult().getSelectedList());
            zjAdapter.notifyDataSetChanged();
            shouhuList.clear();
            shouhuList.addAll(bean.getResult().getCourseList());
            tjAdapter.notifyDataSetChanged();
            imgList.clear();
            imgList.addAll(bean.getResult().getTopLBList());

            imgUrls.clear();
            imgViews.clear();
            // Each banner image path is appended to a fixed base address to form the URL handed to
            // the carousel adapter.
            for (int i = 0; i < bean.getResult().getTopLBList().size(); i++) {
                imgUrls.add("http://app.example/handWriting/" + bean.getResult().getTopLBList().get(i).getImagePath());
            }
            setLunbo();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Tabs and their names are appended, then linear_v2 requests courses for the tab chosen by
     * kcPos. When topList is empty, linear_v2 returns without making a course request.
     */
    private void login_v3(Object result) {
        KechengTabBean bean = (KechengTabBean) result;
        if (bean.isSuccess()) {
            tabList.addAll(bean.getResult());
            for (int i = 0; i < bean.getResult().size(); i++) {
                topList.add(bean.getResult().get(i).getName());
            }
            linear_v2();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int tag, boolean isNetWorkError, Throwable e) {
        super.onFaild(tag, isNetWorkError, e);
        dismissDialog();
        scrollview.onRefreshComplete();
    }

    /**
     * Each message either holds or advances the carousel and then reposts runnable, which queues
     * the next message 5000 ms later. setLunbo posts runnable at 5000 ms, which queues a message
     * for 10000 ms. That first message (type 0) keeps the current page, so the first advance comes
     * at 15000 ms and then one every 5000 ms. Once isGuanbi is false, a message ends the loop by
     * not reposting.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (isDetached())
                return false;
            handler.removeCallbacks(runnable);
            if (isGuanbi) {
                if (type == 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem());
                    type = 1;
                } else {
                    // Wraps from the last page to the first: with three banners, page 2 goes to 0,
                    // while pages 0 and 1 step forward by one.
                    if (viewPager.getCurrentItem() == imgUrls.size()
                            - 1) {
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
            handler.sendEmptyMessageDelayed(0, 5000);
        }
    };

    /**
     * Starts the timer before the empty check, then creates one rounded image view per URL and
     * builds the indicator and pager from them. login_v cleared imgViews beforehand, so the counts
     * of views and URLs match.
     */
    private void setLunbo() {
        handler.postDelayed(runnable, 5000);
        if (imgUrls.size() == 0)
            return;
        for (int i = 0; i < imgUrls.size(); i++) {

            RoundAngleImageView2 imageView = new RoundAngleImageView2(
                    getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgViews.add(imageView);
        }
        aboutRadioGroup();
        aboutViewPager();
    }

    /**
     * 和radiogroup相关的操作
     */
    private void aboutRadioGroup() {
        radioGroup.removeAllViews();
        for (int i = 0; i < imgUrls.size(); i++) {
            RadioButton radioButton = new RadioButton(getActivity());
            radioButton.setButtonDrawable(android.R.color.transparent);
            // Each button's id equals its index, and onPageSelected checks the child at the page
            // index, so page i lights dot i.
            radioButton.setId(i);
            Drawable drawable = getResources().getDrawable(R.drawable.home_viewpager_tf);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 0, 0);
            radioButton.setLayoutParams(params);
            radioGroup.addView(radioButton, params);
        }
        RadioButton checkRadioButton = (RadioButton) radioGroup
                .getChildAt(0);
        // The first dot starts checked to match page 0. This needs at least one URL, which
        // setLunbo ensures by returning early when imgUrls is empty.
        checkRadioButton.setChecked(true);

    }

    /**
     * 和viewpager相关的操作
     */
    private void aboutViewPager() {

        viewPagerAdapter = new LunboViewPagerAdapter(imgUrls,
                imgViews, getActivity(), this);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                RadioButton radioButton = (RadioButton) radioGroup
                        .getChildAt(i);
                radioButton.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    boolean isGuanbi = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag makes the next handler message end the loop even if one is already
        // queued; removeCallbacks drops only a pending runnable, not a queued message.
        isGuanbi = false;
        if (handler != null)
            handler.removeCallbacks(runnable);
    }

    /**
     * Stays 0 until the first timer message, which only holds the page; every later message
     * advances it.
     */
    int type = 0;

    @Override
    public void imgItem(int pos) {
        Class clazz;
        Bundle bundle;
        // Banners whose content type is "3" open the course detail screen with the item id; every
        // other type opens the web screen with the banner's link and title. pos is a page index,
        // which is valid because imgList and imgUrls are filled in the same order.
        if ("3".equals(imgList.get(pos).getContentType())) {
            clazz = KechengXqActivity.class;
            bundle = new Bundle();
            bundle.putString("id", imgList.get(pos).getItemId());
        } else {
            clazz = WebActivity.class;
            bundle = new Bundle();
            bundle.putString("url", imgList.get(pos).getLink());
            bundle.putString("title", imgList.get(pos).getTitle());
        }
        gotoActivity(clazz, bundle);
    }
}
