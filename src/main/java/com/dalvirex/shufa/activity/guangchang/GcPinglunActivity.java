/*
 * Shows the comments on one item and lets a logged-in user post a comment, reply to a comment or
 * toggle a like on one. The item id and type arrive in the intent's data bundle, and every server
 * call goes through loginPre. Each reply returns in success or onFaild, where the shared loading
 * dialog and the pull-to-refresh state are cleared before the response id picks a handler. Paging,
 * reply mode and the pending like target live in fields. The click callbacks set these fields and
 * the response handlers read them later.
 */
package com.dalvirex.shufa.activity.guangchang;

import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.DianZCallBack;
import com.dalvirex.shufa.adapter.PinglunAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.PinglunBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class GcPinglunActivity extends ShufaActivity implements DianZCallBack {
    PinglunAdapter adapter;
    @Bind(R.id.listView)
    MyListView listView;
    LoginPre loginPre;
    PullToRefreshScrollView scrollView;
    /**
     * Holds every page loaded so far, in order. The adapter reads this same list, so each change
     * must be followed by notifyDataSetChanged.
     */
    List<PinglunBean.ResultBean> dataSource = new ArrayList<>();
    @Bind(R.id.search_edit)
    EditText search_edit;

    @Override
    public void initData() {
        setTitleText("评论");
        Bundle bundle = getIntent().getBundleExtra("data");
        // Without a bundle, id and type stay empty and no initial load is made.
        if (bundle != null) {
            id = bundle.getString("id");
            type = bundle.getString("type");
            getDataList();
        }

        adapter = new PinglunAdapter(dataSource, this);
        listView.setAdapter(adapter);
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Ten items per page is assumed. If fewer than page*10 are held, the last page
                // came back short and there is nothing more to fetch. For example, on page 2 with
                // 17 items, 17 < 20, so the indicator closes after one second and a toast is shown
                // instead of a request.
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
                getDataList();
            }
        });
    }

    /**
     * Item id and type come from the launching bundle. type also picks the like category sent in
     * dianzan2.
     */
    String id = "";
    String type = "";

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    int page = 1;

    /**
     * Requests the current page. The result is merged into dataSource by login_v3.
     */
    public void getDataList() {
        showDialog(null);
        loginPre.getCommentList(id, type, page + "");
    }

    @OnClick(R.id.pinglunBtn)
    public void pinglun_v() {
        if (LjUtils.isLogin_v(this)) {
            // The blank check trims the text, but the text sent below is not trimmed.
            if ("".equals(search_edit.getText().toString().trim())) {
                UIUtils.showToastSafe("请输入评论内容");
                return;
            }
            // In reply mode, the reply carries the author id and the text of the comment chosen in
            // pinglun2, read through huifuPos at send time.
            if (isHuifu) {
                showDialog(null);
                loginPre.huifu(id, type, search_edit.getText().toString(), dataSource.get(huifuPos).getMemberId(), dataSource.get(huifuPos).getContent());
            } else {
                showDialog(null);
                loginPre.pinglun(id, type, search_edit.getText().toString());
            }
        }
    }

    @Override
    public void success(Object data, int whichApi) {
        super.success(data, whichApi);
        // The dialog and the refresh indicator are cleared for every response, including ids that
        // this switch ignores.
        dismissDialog();
        scrollView.onRefreshComplete();
        switch (whichApi) {
            case 128:
                login_v1(data);
                break;
            case 131:
                login_v(data);
                break;
            case 130:
                login_v3(data);
                break;
            case 134:
                login_v2(data);
                break;
        }
    }

    private void login_v1(Object data) {
        BaseBean mBean = (BaseBean) data;
        if (mBean.isSuccess()) {
            // Flips the local like state instead of fetching the list again. A stored "0" becomes
            // "1" and the count rises by one; any other value becomes "0" and the count drops by
            // one. The row view saved in dianzan2 is updated directly.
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

    private void login_v(Object data) {
        BaseBean mBean = (BaseBean) data;
        if (mBean.isSuccess()) {
            UIUtils.showToastSafe("评论成功");
            search_edit.setText("");
            // Reloading from page 1 lets login_v3 clear the list, so the new comment appears among
            // fresh data.
            page = 1;
            getDataList();
        } else {
            UIUtils.showToastSafe(mBean.getMsg());
        }
    }

    private void login_v2(Object data) {
        BaseBean mBean = (BaseBean) data;
        if (mBean.isSuccess()) {
            UIUtils.showToastSafe("回复成功");
            search_edit.setText("");
            search_edit.setHint("您想说些什么....");
            // Reply mode is left only on success, so a failed reply keeps its target and the user
            // can send it again.
            isHuifu = false;
            page = 1;
            getDataList();
        } else {
            UIUtils.showToastSafe(mBean.getMsg());
        }
    }

    private void login_v3(Object data) {
        PinglunBean mBean = (PinglunBean) data;
        if (mBean.isSuccess()) {
            // Page 1 replaces the list; later pages append to it.
            if (page == 1) {
                dataSource.clear();
            }
            dataSource.addAll(mBean.getResult());
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(mBean.getMsg());
        }
    }

    @Override
    public void onFaild(int whichApi, boolean isOnCallback, Throwable ex) {
        super.onFaild(whichApi, isOnCallback, ex);
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    int dianzanPos = 0;
    TextView dianzanCheck;

    @Override
    public void dianzan2(int position, TextView checkBox) {
        if (LjUtils.isLogin_v(this)) {
            // Position and view are kept for login_v1, which runs when the like response arrives.
            // A second tap before then overwrites them.
            dianzanCheck = checkBox;
            dianzanPos = position;
            String type1 = "";
            // Maps the item type to the like category sent to the server: "1" gives "2", "2" gives
            // "4" and "3" gives "6". Any other type sends an empty string.
            if ("1".equals(type)) {
                type1 = "2";
            } else if ("2".equals(type)) {
                type1 = "4";
            } else if ("3".equals(type)) {
                type1 = "6";
            }
            showDialog(null);
            loginPre.likeOrDislike(dataSource.get(position).getId(), type1);
        }
    }

    int huifuPos = 0;
    /**
     * True from choosing a comment to reply to until a reply succeeds. It decides whether
     * pinglun_v sends a reply or a new comment.
     */
    boolean isHuifu = false;

    @Override
    public void pinglun2(int position) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so the user can type the reply, then puts the target's
        // nickname in the hint.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        search_edit.setHint("回复   " + dataSource.get(position).getNickName() + "：");
        isHuifu = true;
        huifuPos = position;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_gc_pingjia;
    }
}
