/*
 * Shows the current learning-credit total, a banner of images and a paged list of credit records,
 * with three category buttons to filter the list. initView creates LoginPre and finds the scroll
 * view and banner. initData then requests the banner images (argument "7") and the first page of
 * records. Record requests all go through getDataList, which sends the shared fields type and
 * page. Replies come back through success by api number: 254 for records, 282 for the banner. Page
 * 1 replaces the list and later pages append to it.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.XuefenJlAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.TopLunboBean;
import com.dalvirex.shufa.bean.XuefenJlBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的学分
 */

public class XuefenActivity extends ShufaActivity {
    @Bind(R.id.listView)
    MyListView dtListView;
    @Bind(R.id.kcBtn1)
    RelativeLayout kcBtn1;
    @Bind(R.id.kcBtn2)
    RelativeLayout kcBtn2;
    @Bind(R.id.kcBtn3)
    RelativeLayout kcBtn3;
    @Bind(R.id.xuefenText)
    TextView xuefenText;
    @Bind(R.id.btnBack)
    ImageView btnBack;

    XuefenJlAdapter adapter;
    /**
     * Looked up by findViewById in initView rather than bound, so it is set only after initView
     * runs.
     */
    PullToRefreshScrollView scrollView;
    LoginPre loginPre;

    List<XuefenJlBean.ResultBean.StudyUnitRecordBean> list = new ArrayList<>();
    XBanner xBanner;
    /**
     * One-based page number; pull-down and a category change reset it to 1, which makes login_v3
     * clear the list.
     */
    int page = 1;

    /**
     * Category sent with every record request: "1", "2" or "3" for kcBtn1 to kcBtn3.
     */
    String type = "1";

    @Override
    public void initData() {
        setTitleText("现有学分");
        jiaodian_v(btnBack);
        // One loading dialog covers the banner request, and getDataList shows it again. The first
        // success or failure to arrive dismisses it.
        showDialog(null);
        loginPre.getLunbo("7");
        kcBtn1.setSelected(true);
        adapter = new XuefenJlAdapter(list);
        dtListView.setAdapter(adapter);
        // BOTH allows pull-down to reload from the first page and pull-up to load the next page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);

        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Treats 10 records as a full page: if fewer than page * 10 have loaded, the last
                // page was short and there is nothing more. For example, page 2 with 17 records
                // gives 17 < 20, so it stops; with 20 records it moves to page 3. No request is
                // sent in that case, so the refresh indicator is closed after a 1000 ms delay.
                if (list.size() < page * 10) {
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
        getDataList();

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_xuefen;
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
        xBanner = (XBanner) findViewById(R.id.xbanner);
    }

    public void getDataList() {
        showDialog(null);
        loginPre.creditRecord(type, "" + page);
    }

    @OnClick({R.id.kcBtn1, R.id.kcBtn2, R.id.kcBtn3})
    public void onClick(View v) {
        // Each case stores its category, selects only its own button and resets page to 1 before
        // reloading, so the list restarts for the new category.
        switch (v.getId()) {
            case R.id.kcBtn1:
                type = "1";
                kcBtn1.setSelected(true);
                kcBtn2.setSelected(false);
                kcBtn3.setSelected(false);
                page = 1;
                getDataList();
                break;
            case R.id.kcBtn2:
                type = "2";
                kcBtn1.setSelected(false);
                kcBtn3.setSelected(false);
                kcBtn2.setSelected(true);
                page = 1;
                getDataList();
                break;
            case R.id.kcBtn3:
                type = "3";
                kcBtn1.setSelected(false);
                kcBtn2.setSelected(false);
                kcBtn3.setSelected(true);
                page = 1;
                getDataList();
                break;
        }
    }

    @Override
    public void success(Object datas, int apino) {
        super.success(datas, apino);
        // Called for every reply, including the banner's, so an active pull ends whichever request
        // returns.
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (apino) {
            case 254:
                login_v3(datas);
                break;
            case 282: // 轮播图片
                login_v2(datas);
                break;
        }
    }

    private void login_v2(Object datas) {
        TopLunboBean bean = (TopLunboBean) datas;
        if (bean.isSuccess()) {
            // The banner gets no title texts.
            xBanner.setData(bean.getResult().getList(), null); //第二个参数为提示文字的集合
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    //数据绑定
                    Glide.with(XuefenActivity.this)
                            .load(bean.getResult().getList().get(position).getImagePath())
                            .apply(new RequestOptions().centerCrop())
                            .into((ImageView) view);
                    // Sets the slide duration to 3000 each time a page is bound.
                    banner.setPageChangeDuration(3000);
                }
            });
            xBanner.setPageTransformer(Transformer.Default); //设置XBanner的页面切换特效
            xBanner.setLayoutParams(LjUtils.setWidth_v(this, xBanner, 0, 53));  //高度配置
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v3(Object datas) {
        XuefenJlBean bean = (XuefenJlBean) datas;
        if (bean.isSuccess()) {
            // The total is refreshed from every page reply, not only the first.
            xuefenText.setText("现有学分：" + bean.getResult().getStudyUnit());
            // Only the first page replaces the list; later pages append to what is already shown.
            if (page == 1) {
                list.clear();
            }
            list.addAll(bean.getResult().getStudyUnitRecord());
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    @Override
    public void onFaild(int apino, boolean isNetError, Throwable t) {
        super.onFaild(apino, isNetError, t);
        dismissDialog();
        // On failure the list and total are left as they were; only the dialog and the refresh
        // indicator are closed.
        scrollView.onRefreshComplete();
    }
}
