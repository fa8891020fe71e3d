/*
 * Searches members by phone number or user name and shows the results in a paged list. initData
 * picks a mode: type 1 when the intent carries a "data" bundle, 3 when that bundle also has a
 * non-empty "type", 2 when there is no bundle. getDataList sends the query through LoginPre, and
 * the answer comes back in success or onFaild. Flag 302 fills mfList, which the adapter shares.
 * initData uses scrollView and loginPre, which initView assigns, so initView has to run first.
 */
package com.dalvirex.shufa.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.ShopScCallBack;
import com.dalvirex.shufa.activity.my.UserInfoActivity;
import com.dalvirex.shufa.adapter.UserTjAdapter;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.MemberSousuoListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class SousuoUserListActivity extends Shufa4Activity implements ShopScCallBack {
    @Bind(R.id.search_edit)
    EditText search_edit;
    @Bind(R.id.img_search)
    ImageView img_search;
    @Bind(R.id.tuijianView)
    MyListView tjListview;
    @Bind(R.id.quxiaoBtn)
    TextView quxiaoBtn;
    UserTjAdapter tjAdapter;
    PullToRefreshScrollView scrollView;
    LoginPre loginPre;
    /**
     * The adapter is built on this same list object, so clearing or adding here followed by
     * notifyDataSetChanged is what updates the screen.
     */
    List<MemberSousuoListBean.ResultBean.ListBean> mfList = new ArrayList<>();
    String goodsType = "", keyword = "";
    /**
     * One-based page number, reset to 1 for every new search or pull-down and sent to the query as
     * a string.
     */
    int page = 1;
    int type = 1;
    /**
     * scPos and scCheck remember the row and view of the pending collect request; login_v2 reads
     * them back when the answer arrives.
     */
    int scPos = 0;
    TextView scCheck;

    @Override
    public void initData() {
        setStatusBarBgColor(Color.parseColor("#ffffff"));
        Bundle extra = getIntent().getBundleExtra("data");
        keyword = search_edit.getText().toString();
        // Whatever the mode, the first query runs at once, and getDataList skips it if the field
        // is empty.
        if (extra != null) {
            type = 1;
            goodsType = extra.getString("type", "");
            if (!TextUtils.isEmpty(goodsType)) {
                type = 3;
            }
            search_edit.setText(keyword);
            getDataList();
        } else {
            type = 2;
            search_edit.setText(keyword);
            getDataList();
        }

        search_edit.setHint("输入手机号/用户名");
        img_search.setOnClickListener(v -> {
            page = 1;
            getDataList();
        });

        search_edit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getDataList();
                return true;
            }
            return false;
        });

        tjAdapter = new UserTjAdapter(mfList, this);
        tjListview.setAdapter(tjAdapter);
        tjListview.setDivider(null);
        tjListview.setOnItemClickListener((parent, view, position, id) -> {
            // Mode 1 opens the user's details with request code 101, which onActivityResult
            // checks. Mode 2 hands the picked user back to the caller and closes. Mode 3 ignores
            // clicks.
            if (type == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("nickname_p", position);
                bundle.putString("id", mfList.get(position).getId());
                bundle.putString("phone", mfList.get(position).getPhone());
                bundle.putString("nickname", mfList.get(position).getNickName());
                gotoActivityForResult(UserInfoActivity.class, bundle, 101);
            } else if (type == 2) {
                // Return the picked user to the caller
                Intent intent = new Intent();
                String username = mfList.get(position).getNickName();
                String userid = mfList.get(position).getId();
                intent.putExtra("username", username);
                intent.putExtra("userid", userid);
                setResult(RESULT_OK, intent);
                finish();
            } else if (type == 3) {

            }
        });

        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Ten rows per page are assumed: on page 2 with 17 rows, 17 < 20 means the last
                // page was short, so nothing more is requested. With 20 rows, page becomes 3.
                if (mfList.size() < page * 10) {
                    // The refresh indicator is closed after 1000 ms instead of at once, since no
                    // request will end it.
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
                getDataList();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // The row index and new nickname come from SharePreferencesUtils, not from the result
            // intent, and the index is used on mfList directly, so the list must still hold that
            // row.
            int f = (int) SharePreferencesUtils.get("nickname_p", 0);
            mfList.get(f).setNickName((String) SharePreferencesUtils.get("nickname", "0"));
            tjAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_sousuo_user_next;
    }

    public void getDataList() {
        keyword = search_edit.getText().toString();
        // With an empty keyword nothing is sent, so the refresh indicator is closed here instead
        // of in success or onFaild. Posting the call lets it run after the current event is
        // handled.
        if (!TextUtils.isEmpty(keyword)) {
            showDialog(null);
            loginPre.getMemberByQuery(page + "", keyword);
        } else {
            scrollView.post(() -> scrollView.onRefreshComplete());
        }
    }

    //取消
    @OnClick(R.id.quxiaoBtn)
    public void quxiao() {
        finish();
    }

    @Override
    public void success(Object bean, int flag) {
        super.success(bean, flag);
        // The refresh indicator and dialog are closed for every flag before the result is
        // dispatched.
        scrollView.onRefreshComplete();
        dismissDialog();

        // 302 carries the member list, 129 the collect toggle and 154 the add-to-cart answer.
        // Other flags only end the loading state.
        switch (flag) {
            case 129:
                login_v2(bean);
                break;
            case 154:
                login_v(bean);
                break;
            case 302:
                login_v3(bean);
                break;
        }
    }

    private void login_v(Object bean) {
        BaseBean indexBean = (BaseBean) bean;
        if (indexBean.isSuccess()) {
            UIUtils.showToastSafe("加入购物车成功");
        } else {
            UIUtils.showToastSafe(indexBean.getMsg());
        }
    }

    private void login_v2(Object bean) {
        BaseBean indexBean = (BaseBean) bean;
        if (indexBean.isSuccess()) {
            // On success the row's isCollect flips: "0" becomes "1" and the view is selected; any
            // other value becomes "0" and the view is deselected.
            if ("0".equals(mfList.get(scPos).getIsCollect())) {
                scCheck.setSelected(true);
                mfList.get(scPos).setIsCollect("1");
            } else {
                scCheck.setSelected(false);
                mfList.get(scPos).setIsCollect("0");
            }
            scCheck.setText("");
        } else {
            UIUtils.showToastSafe(indexBean.getMsg());
        }
    }

    private void login_v3(Object bean) {
        MemberSousuoListBean indexBean = (MemberSousuoListBean) bean;
        if (indexBean.isSuccess()) {
            // Page 1 replaces the list. Later pages append to it, so after pages 1 and 2 of ten
            // rows each the list holds 20 rows.
            if (page == 1) {
                mfList.clear();
            }
            mfList.addAll(indexBean.getResult().getList());
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(indexBean.getMsg());
        }
    }

    @Override
    public void onFaild(int flag, boolean isNet, Throwable thr) {
        super.onFaild(flag, isNet, thr);
        dismissDialog();
        // A failure leaves mfList unchanged and only ends the dialog and the refresh indicator.
        scrollView.onRefreshComplete();
    }

    @Override
    public void shoucang(int position, TextView shoucang) {
        // When LjUtils.isLogin_v returns false, nothing is requested and no dialog is shown.
        if (LjUtils.isLogin_v(SousuoUserListActivity.this)) {
            scPos = position;
            scCheck = shoucang;
            showDialog(null);
            loginPre.collectOrDisCollect(mfList.get(position).getId(), "5");
        }
    }

    @Override
    public void gouwuche(int position) {
        // Sends the row's id to the cart request, and login_v reports the outcome through the 154
        // flag.
        if (LjUtils.isLogin_v(SousuoUserListActivity.this)) {
            showDialog(null);
            loginPre.addGoodsCart(mfList.get(position).getId());
        }
    }
}
