/*
 * Shows one post and its comment list, loading the post from the id in the launch intent. initData
 * requests the post and sets up both adapters, and onResume refetches the comments. Every reply
 * comes back through success, which picks a handler by request code; the handler updates local
 * state or shows the server message. Adapter clicks arrive through the GcCallBack and
 * DianZCallBack methods, which save the clicked view or position in fields that the matching
 * handler reads when the reply arrives. The progress dialog opened before each request is closed
 * in both success and onFaild.
 */
package com.dalvirex.shufa.activity.guangchang;

import android.content.Context;
import android.content.Intent;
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
import com.dalvirex.shufa.bean.JlDtXqBean;
import com.dalvirex.shufa.bean.PinglunBean;
import com.dalvirex.shufa.bean.StudyListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class DongtaiXq2Activity extends ShufaActivity implements GcCallBack, DianZCallBack {
    JiaoliuAdapter adapter;
    @Bind(R.id.listView)
    RecyclerView listView;
    /**
     * Backs the one-row post list. login_v5 appends the loaded post here and also keeps it in
     * beanO, so like and collect changes made through beanO change this same list entry.
     */
    List<StudyListBean> dataSourceO = new ArrayList<>();
    StudyListBean beanO;

    PinglunAdapter adapterP;
    @Bind(R.id.listViewP)
    MyListView listViewP;
    /**
     * Each comment-list reply replaces this list in full. dianzanPos and huifuPos are indexes into
     * it, read when the later reply or send happens.
     */
    List<PinglunBean.ResultBean> dataSourceP = new ArrayList<>();

    LoginPre loginPre;
    /**
     * Never changed in this class, so every comment fetch asks for page 1.
     */
    int page = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the comments every time the activity resumes, the first time included.
        getDataList();
    }

    @Override
    public void initData() {
        setTitleText("动态详情");
        Intent intent = getIntent();
        if (intent != null) {
            // This id is used for the detail request and for every later comment, reply, like and
            // collect request. If the intent is null, the field keeps its default and no detail
            // request is sent.
            id = intent.getStringExtra("id");
            showDialog(null);
            loginPre.getJlDtXq(id);
        }

        adapter = new JiaoliuAdapter(this, dataSourceO, this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        // Nested scrolling is turned off so the one-row post list does not scroll on its own
        // inside the page.
        listView.setNestedScrollingEnabled(false);
        listView.setEnabled(false);
        adapter.setItem_v();

        adapterP = new PinglunAdapter(dataSourceP, this);
        listViewP.setAdapter(adapterP);
    }

    @Override
    public void initView() {
        // initData, getDataList and every click handler use loginPre, so it must be created before
        // any of them run.
        loginPre = new LoginPre(this);
    }

    public void getDataList() {
        showDialog(null);
        String aa = "";
        // page + aa turns the int into a string, so page 1 is sent as "1"; the "3" is passed
        // through unchanged.
        loginPre.getCommentList(id, "3", page + aa);
    }

    @OnClick(R.id.pinglunBtn)
    public void pinglun_v() {
        if (LjUtils.isLogin_v(this)) {
            // Input that is empty after trimming gets a toast and sends no request.
            if ("".equals(search_edit.getText().toString().trim())) {
                UIUtils.showToastSafe("请输入评论内容");
                return;
            }
            // isHuifu, set by pinglun2, makes this send a reply to the comment at huifuPos,
            // passing that comment's member id and content. Otherwise a plain comment is posted
            // for the post id.
            if (isHuifu) {
                showDialog(null);
                loginPre.huifu(id, "3", search_edit.getText().toString(), dataSourceP.get(huifuPos).getMemberId(), dataSourceP.get(huifuPos).getContent());
            } else {
                showDialog(null);
                loginPre.pinglun(id, "3", search_edit.getText().toString());
            }

        }
    }

    @OnClick(R.id.pinglunLinear)
    public void pinglun() {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", "3");
        // Opens GcPinglunActivity with the post id and "3"; pinglun(int) below does the same for
        // the adapter's comment click.
        gotoActivity(GcPinglunActivity.class, bundle);
    }

    @Override
    public void success(Object mode, int requestCode) {
        // The base class handles the reply first, then the dialog is closed before dispatch;
        // request codes without a case are ignored.
        super.success(mode, requestCode);
        dismissDialog();

        switch (requestCode) {
            case 210: // 动态详情
                login_v5(mode);
                break;
            case 134: // 回复
                login_v21(mode);
                break;
            case 128: // 点赞
                // Post likes and comment likes share code 128. dianzanIs, set by dianzan or
                // dianzan2 when the request was sent, decides which handler reads the reply.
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
     * On success the post is appended to the one-row list. On failure the list stays as it was and
     * the server message is shown.
     */
    private void login_v5(Object mode) {
        JlDtXqBean bean = (JlDtXqBean) mode;
        if (bean.isSuccess()) {
            beanO = bean.getResult();
            dataSourceO.add(beanO);
            adapter.notifyDataSetChanged();


        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * A successful reply clears the input, restores the default hint, leaves reply mode and
     * refetches the comments.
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
     * Flips the collect state locally instead of refetching. For example, isCollect "0" with 7
     * collects becomes "1" with 8 and the t4 icon, and the reverse gives "0" with 6. scCheck must
     * already have been set by shoucang.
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
     * Toggles the post like locally. For example, isLike "0" with 4 likes becomes "1" with 5 and a
     * selected view, and any other value goes back to "0" with 3. The count is written to the view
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
     * Does the same toggle for the comment at dianzanPos and writes its new count to the view
     * saved by dianzan2.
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
     * A new comment clears the input and refetches the list. The hint is left alone because reply
     * mode was off.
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

    String id = "";
    /**
     * The collect icon from the last shoucang call, which login_v2 updates.
     */
    ImageView scCheck;
    int dianzanIs = 1;//1 表示动态点赞 2 表示评论点赞
    TextView dianzanCheckO;

    @Override
    public void shoucang(int pos, ImageView scCheck) {
        // Nothing is sent unless LjUtils.isLogin_v returns true.
        if (LjUtils.isLogin_v(this)) {
            this.scCheck = scCheck;
            showDialog(null);
            // The row position is not used: the collect request always targets this screen's post
            // id.
            loginPre.collectOrDisCollect(id, "3");
        }
    }

    @Override
    public void dianzan(int pos, TextView dianzanCheck) {

        if (LjUtils.isLogin_v(this)) {
            dianzanIs = 1;
            this.dianzanCheckO = dianzanCheck;
            showDialog(null);
            loginPre.likeOrDislike(id, "5");
        }
    }

    @Override
    public void pinglun(int pos) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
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
            // Sends the comment's own id with "6", where dianzan sends the post id with "5".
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
        // Toggles the soft keyboard and puts the comment author's nickname in the hint. Reply mode
        // then stays on until login_v21 succeeds.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        search_edit.setHint("回复   " + dataSourceP.get(pos).getNickName() + "：");
        isHuifu = true;
        huifuPos = pos;
    }

    @Override
    public int setLayoutId() {
        // DongtaiXqActivity uses this same layout, so both binders look up the same ids.
        return R.layout.activity_dongtai_xq;
    }
}
