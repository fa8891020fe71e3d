/*
 * Shows one post and its comments, taking the post as a serialized StudyListBean from the launch
 * intent instead of loading it. Because of that there is no detail request, and every request uses
 * beanO.getId(). onResume refetches the comments. Comment, reply, like and collect actions send
 * requests through loginPre, and success routes each reply by request code to a handler that
 * updates local state or shows the server message. Views and positions from a click are kept in
 * fields until the matching reply arrives.
 */
package com.dalvirex.shufa.activity.guangchang;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.DianZCallBack;
import com.dalvirex.shufa.activity.callback.GcCallBack;
import com.dalvirex.shufa.adapter.JiaoliuAdapter;
import com.dalvirex.shufa.adapter.PinglunAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.PinglunBean;
import com.dalvirex.shufa.bean.StudyListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class DongtaiXqActivity extends ShufaActivity implements GcCallBack, DianZCallBack {
    JiaoliuAdapter adapter;
    @Bind(R.id.listView)
    RecyclerView listView;
    /**
     * Holds the one post passed in. beanO is that same object, so like and collect updates change
     * the row's data too.
     */
    List<StudyListBean> dataSourceO = new ArrayList<>();
    StudyListBean beanO;

    PinglunAdapter adapterP;
    @Bind(R.id.listViewP)
    MyListView listViewP;
    /**
     * Each comment-list reply replaces this list in full. dianzanPos and huifuPos index into it.
     */
    List<PinglunBean.ResultBean> dataSourceP = new ArrayList<>();

    LoginPre loginPre;
    /**
     * Stays 1, so every fetch asks for the first page.
     */
    int page = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the comments on every resume, including the first time the activity is shown.
        getDataList();
    }

    @Override
    public void initData() {
        setTitleText("动态详情");

        // The post arrives under "bean" inside the "data" bundle. Without the bundle, beanO stays
        // null and the list stays empty.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            beanO = (StudyListBean) bundle.getSerializable("bean");
            dataSourceO.add(beanO);
        }
        adapter = new JiaoliuAdapter(this, dataSourceO, this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        listView.setNestedScrollingEnabled(false);
        // The post list is disabled and has nested scrolling off, so it only displays its one row
        // inside the page.
        listView.setEnabled(false);
        adapter.setItem_v();

        adapterP = new PinglunAdapter(dataSourceP, this);
        listViewP.setAdapter(adapterP);
    }

    @Override
    public void initView() {
        // Must run before initData and getDataList, both of which call loginPre.
        loginPre = new LoginPre(this);
    }

    public void getDataList() {
        showDialog(null);
        String aa = "";
        // Dereferences beanO, so this relies on initData having received the post. page + aa sends
        // page 1 as "1".
        loginPre.getCommentList(beanO.getId(), "3", page + aa);
    }

    @OnClick(R.id.pinglunBtn)
    public void pinglun_v() {
        if (LjUtils.isLogin_v(this)) {
            // Input that is only whitespace is rejected with a toast and nothing is sent.
            if ("".equals(search_edit.getText().toString().trim())) {
                UIUtils.showToastSafe("请输入评论内容");
                return;
            }
            // In reply mode, set by pinglun2, the member id and content of the comment at huifuPos
            // go with the text; otherwise a plain comment is posted.
            if (isHuifu) {
                showDialog(null);
                loginPre.huifu(beanO.getId(), "3", search_edit.getText().toString(), dataSourceP.get(huifuPos).getMemberId(), dataSourceP.get(huifuPos).getContent());
            } else {
                showDialog(null);
                loginPre.pinglun(beanO.getId(), "3", search_edit.getText().toString());
            }

        }
    }

    @OnClick(R.id.pinglunLinear)
    public void pinglun() {
        Bundle bundle = new Bundle();
        bundle.putString("id", beanO.getId());
        bundle.putString("type", "3");
        gotoActivity(GcPinglunActivity.class, bundle);
    }

    @Override
    public void success(Object mode, int requestCode) {
        // Code 210 has no case here because this screen sends no detail request. Unknown codes
        // fall through without effect.
        super.success(mode, requestCode);
        dismissDialog();

        switch (requestCode) {
            case 134: // 回复
                login_v21(mode);
                break;
            case 128: // 点赞
                // Both like kinds reply with 128, so dianzanIs, set when the request was sent,
                // decides whether the post or a comment gets updated.
                if (dianzanIs == 1) {
                    login_v(mode);
                } else {
                    login_v11(mode);
                }
                break;
            case 129: // 收藏
                login_v2(mode);
                break;

            case 130: // 评论列表
                login_v3(mode);
                break;

            case 131: // 评论
                login_v4(mode);
                break;
        }
    }

    /**
     * A successful reply clears the input, resets the hint, turns reply mode off and refetches the
     * comments.
     */
    private void login_v21(Object mode) {
        BaseBean bean = (BaseBean) mode;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("回复成功");
            search_edit.setText("");
            search_edit.setHint("您想说些什么....");
            isHuifu = false;
            getDataList();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Toggles collect locally. For example, isCollect "0" with 2 collects becomes "1" with 3 and
     * the t4 icon, and the reverse gives "0" with 1, using the icon saved by shoucang.
     */
    private void login_v2(Object mode) {
        BaseBean bean = (BaseBean) mode;
        if (bean.isSuccess()) {
            if ("0".equals(beanO.getIsCollect())) {
                scCheck.setImageResource(R.drawable.shoucang_img_t4);
                beanO.setIsCollect("1");
                beanO.setCollectNum(beanO.getCollectNum() + 1);
            } else {
                scCheck.setImageResource(R.drawable.shoucang_img_f4);
                beanO.setIsCollect("0");
                beanO.setCollectNum(beanO.getCollectNum() - 1);
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Toggles the post like locally. For example, 10 likes with isLike "0" becomes 11 and
     * selected, and otherwise it becomes 9 and unselected. The new count is shown in the view
     * saved by dianzan.
     */
    private void login_v(Object mode) {
        BaseBean bean = (BaseBean) mode;
        if (bean.isSuccess()) {
            if ("0".equals(beanO.getIsLike())) {
                dianzanCheckO.setSelected(true);
                beanO.setIsLike("1");
                beanO.setLikeNum(1 + beanO.getLikeNum());
            } else {
                dianzanCheckO.setSelected(false);
                beanO.setIsLike("0");
                beanO.setLikeNum(beanO.getLikeNum() - 1);
            }
            dianzanCheckO.setText(beanO.getLikeNum() + "");
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Applies the same toggle to the comment at dianzanPos and shows its count in the view saved
     * by dianzan2.
     */
    private void login_v11(Object mode) {
        BaseBean bean = (BaseBean) mode;
        if (bean.isSuccess()) {
            if ("0".equals(dataSourceP.get(dianzanPos).getIsLike())) {
                dianzanCheck.setSelected(true);
                dataSourceP.get(dianzanPos).setIsLike("1");
                dataSourceP.get(dianzanPos).setLikeNum(1 + dataSourceP.get(dianzanPos).getLikeNum());
            } else {
                dianzanCheck.setSelected(false);
                dataSourceP.get(dianzanPos).setIsLike("0");
                dataSourceP.get(dianzanPos).setLikeNum(dataSourceP.get(dianzanPos).getLikeNum() - 1);
            }
            dianzanCheck.setText(dataSourceP.get(dianzanPos).getLikeNum() + "");
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * A new comment clears the input and triggers a refetch so the comment shows in the list.
     */
    private void login_v4(Object mode) {
        BaseBean bean = (BaseBean) mode;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("评论成功");
            search_edit.setText("");
            getDataList();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Replaces the whole comment list with the reply.
     */
    private void login_v3(Object mode) {
        PinglunBean bean = (PinglunBean) mode;
        if (bean.isSuccess()) {
            dataSourceP.clear();
            dataSourceP.addAll(bean.getResult());
            adapterP.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean netError, Throwable e) {
        super.onFaild(requestCode, netError, e);
        dismissDialog();
    }

    ImageView scCheck;
    int dianzanIs = 1;//1 表示动态点赞 2 表示评论点赞
    TextView dianzanCheckO;

    @Override
    public void shoucang(int pos, ImageView scCheck) {
        if (LjUtils.isLogin_v(this)) {
            this.scCheck = scCheck;
            showDialog(null);
            // The collect always targets beanO's id; pos is unused.
            loginPre.collectOrDisCollect(beanO.getId(), "3");
        }
    }

    @Override
    public void dianzan(int pos, TextView dianzanCheck) {

        if (LjUtils.isLogin_v(this)) {
            dianzanIs = 1;
            this.dianzanCheckO = dianzanCheck;
            showDialog(null);
            // Post likes send beanO's id with "5", and dianzanIs 1 routes the reply to login_v.
            loginPre.likeOrDislike(beanO.getId(), "5");
        }
    }

    @Override
    public void pinglun(int pos) {
        Bundle bundle = new Bundle();
        bundle.putString("id", beanO.getId());
        bundle.putString("type", "3");
        gotoActivity(GcPinglunActivity.class, bundle);
    }

    int dianzanPos = 0;
    TextView dianzanCheck;

    @Override
    public void dianzan2(int pos, TextView dianzanCheck) {
        if (LjUtils.isLogin_v(this)) {
            dianzanIs = 2;
            this.dianzanCheck = dianzanCheck;
            dianzanPos = pos;
            showDialog(null);
            // Comment likes send the comment's own id with "6", after storing pos and the view for
            // login_v11.
            loginPre.likeOrDislike(dataSourceP.get(pos).getId(), "6");
        }
    }

    @Bind(R.id.search_edit)
    EditText search_edit;
    boolean isHuifu = false;
    int huifuPos = 0;

    @Override
    public void pinglun2(int pos) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard and names the comment's author in the hint. huifuPos is read
        // when the reply is sent.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        search_edit.setHint("回复   " + dataSourceP.get(pos).getNickName() + "：");
        isHuifu = true;
        huifuPos = pos;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_dongtai_xq;
    }
}
