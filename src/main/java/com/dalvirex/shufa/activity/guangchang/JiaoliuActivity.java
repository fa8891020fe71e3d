/*
 * Shows a paged list of study exchange posts, either a regional feed or the user's own posts. A
 * logged-in user can like, collect or comment on each post. The launching bundle picks the mode
 * and the region, and every resume reloads page 1. Like and collect taps store the row's position
 * and view in fields; the matching response handler then flips that row's local state. A comment
 * tap opens GcPinglunActivity for the post with type "3".
 */
package com.dalvirex.shufa.activity.guangchang;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.GcCallBack;
import com.dalvirex.shufa.adapter.JiaoliuAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.JiaoliuListBean;
import com.dalvirex.shufa.bean.StudyListBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class JiaoliuActivity extends ShufaActivity implements GcCallBack {
    JiaoliuAdapter adapter;
    @Bind(R.id.listView)
    RecyclerView listView;
    LoginPre loginPre;
    PullToRefreshScrollView scrollView;
    List<StudyListBean> dataSource = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getData();
    }

    /**
     * A non-empty value switches getData to the user's own list. What the value contains is not
     * checked.
     */
    String myJl = "";

    @Override
    public void initData() {
        setTitleText("学习交流");
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            // When a bundle is present, a missing key yields "" instead of the field defaults. A
            // bundle holding only "my" therefore leaves province and city empty.
            myJl = bundle.getString("my", "");
            province = bundle.getString("province", "");
            city = bundle.getString("city", "");
        }
        adapter = new JiaoliuAdapter(this, dataSource, this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        // Turning off nested scrolling leaves the scrolling to the outer pull-to-refresh view that
        // wraps the list.
        listView.setNestedScrollingEnabled(false);
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // A short last page ends paging. For example, 8 items on page 1 is below 10, so
                // the pull-up closes after a second and shows a toast.
                if (dataSource.size() < page * 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                    return;
                }
                page++;
                getData();
            }
        });
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    int page = 1;

    /**
     * Region used when no bundle arrives.
     */
    String province = "山东";
    String city = "临沂";

    public void getData() {
        // An empty myJl fetches the regional list for province and city. Any other value fetches
        // the user's own list, which takes no region.
        if ("".equals(myJl)) {
            showDialog(null);
            loginPre.getStudyExchangeList(province, city, page + "");
        } else {
            showDialog(null);
            loginPre.getMyStudyExchangeList(page + "");
        }
    }

    @Override
    public void success(Object data, int whichApi) {
        super.success(data, whichApi);
        dismissDialog();
        scrollView.onRefreshComplete();
        switch (whichApi) {
            case 132:
                login_v3(data);
                break;
            case 128:
                login_v(data);
                break;
            case 129:
                login_v2(data);
                break;
        }
    }

    private void login_v2(Object data) {
        BaseBean mBean = (BaseBean) data;
        if (mBean.isSuccess()) {
            // Flips the saved row's collect state between "0" and "1", moves the count by one and
            // swaps the icon. The count is stored, but no text view shows it here.
            if ("0".equals(dataSource.get(scPos).getIsCollect())) {
                scCheck.setImageResource(R.drawable.shoucang_img_t4);
                dataSource.get(scPos).setIsCollect("1");
                dataSource.get(scPos).setCollectNum(dataSource.get(scPos).getCollectNum() + 1);
            } else {
                scCheck.setImageResource(R.drawable.shoucang_img_f4);
                dataSource.get(scPos).setIsCollect("0");
                dataSource.get(scPos).setCollectNum(dataSource.get(scPos).getCollectNum() - 1);
            }

        } else {
            UIUtils.showToastSafe(mBean.getMsg());
        }
    }

    private void login_v(Object data) {
        BaseBean mBean = (BaseBean) data;
        if (mBean.isSuccess()) {
            // A stored "0" becomes liked with the count plus one; anything else becomes unliked
            // with the count minus one. The result is shown on the view saved in dianzan.
            if ("0".equals(dataSource.get(dianzanPos).getIsLike())) {
                dianzanCheck.setSelected(true);
                dataSource.get(dianzanPos).setIsLike("1");
                dataSource.get(dianzanPos).setLikeNum(dataSource.get(dianzanPos).getLikeNum() + 1);
            } else {
                dianzanCheck.setSelected(false);
                dataSource.get(dianzanPos).setIsLike("0");
                dataSource.get(dianzanPos).setLikeNum(dataSource.get(dianzanPos).getLikeNum() - 1);
            }
            dianzanCheck.setText(dataSource.get(dianzanPos).getLikeNum() + "");
        } else {
            UIUtils.showToastSafe(mBean.getMsg());
        }
    }

    private void login_v3(Object data) {
        JiaoliuListBean mBean = (JiaoliuListBean) data;
        if (mBean.isSuccess()) {
            // Page 1 replaces the list and later pages append. A failed later page rolls page
            // back, so the next pull-up retries it.
            if (page == 1) {
                dataSource.clear();
            }
            dataSource.addAll(mBean.getResult());
            adapter.notifyDataSetChanged();
        } else {
            if (page > 1) {
                page--;
            }
            UIUtils.showToastSafe(mBean.getMsg());
        }
    }

    @Override
    public void onFaild(int whichApi, boolean isOnCallback, Throwable ex) {
        super.onFaild(whichApi, isOnCallback, ex);
        // Only list failures roll back paging. For example, a failed page 2 leaves page at 1.
        if (whichApi == 132 && page > 1) {
            page--;
        }
        scrollView.onRefreshComplete();
        dismissDialog();
    }

    ImageView scCheck;
    int scPos = 0;
    int dianzanPos = 0;
    TextView dianzanCheck;

    @Override
    public void shoucang(int position, ImageView checkBox) {
        if (LjUtils.isLogin_v(this)) {
            // Saved for login_v2. Another tap before the reply arrives retargets it.
            scCheck = checkBox;
            scPos = position;
            showDialog(null);
            loginPre.collectOrDisCollect(dataSource.get(position).getId(), "3");
        }
    }

    @Override
    public void dianzan(int position, TextView checkBox) {
        if (LjUtils.isLogin_v(this)) {
            dianzanCheck = checkBox;
            dianzanPos = position;
            showDialog(null);
            // Likes on this list always use category "5", while collects above use "3".
            loginPre.likeOrDislike(dataSource.get(position).getId(), "5");
        }
    }

    @Override
    public void pinglun(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", dataSource.get(position).getId());
        // Type "3" makes GcPinglunActivity send likes on these comments with category "6".
        bundle.putString("type", "3");
        gotoActivity(GcPinglunActivity.class, bundle);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_jiaoliu;
    }
}
