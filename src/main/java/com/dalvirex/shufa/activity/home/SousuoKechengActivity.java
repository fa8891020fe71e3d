/*
 * Course search screen built like the home search screen, but every term opens
 * SousuoKechengListActivity. History is stored as one '#'-joined string under the
 * "lishisousuokecheng" preference. onResume splits that string into lishiList and redraws the
 * history chips, and sousuo_v appends the new term so it shows after the next resume. Hot-search
 * chips are requested through loginPre in initData and drawn when success receives request 152.
 */
package com.dalvirex.shufa.activity.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.HotSsBean;
import com.dalvirex.shufa.myview.FlowRadioGroup;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class SousuoKechengActivity extends Shufa4Activity {
    @Bind(R.id.search_edit)
    EditText search_edit;

    LoginPre loginPre;

    /**
     * History is drawn as plain chips with no per-item delete; only a full clear through shanchu_v
     * is offered.
     */
    FlowRadioGroup history_gridView;
    FlowRadioGroup hot_gridView;

    @Override
    protected void onResume() {
        super.onResume();
        loadArray();
    }

    //热搜
    List<HotSsBean.ResultBean> dataSource = new ArrayList<HotSsBean.ResultBean>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_sousuo_kecheng;
    }

    @Override
    public void initData() {
        setStatusBarBgColor(Color.parseColor("#ffffff"));
        showDialog(null);
        loginPre.getHotSearchList();
        search_edit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        & event.getAction() == KeyEvent.ACTION_UP) {
                    // 隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    //回车键搜索操作
                    sousuo_v();
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        history_gridView = (FlowRadioGroup) findViewById(R.id.history_gridView);
        hot_gridView = (FlowRadioGroup) findViewById(R.id.hot_gridView);
    }

    public void loadArray() {
        // An empty stored value splits into a single "", which the loop skips, so empty storage
        // gives an empty list; "a##b" likewise yields [a, b].
        String[] ss = ((String) SharePreferencesUtils.get("lishisousuokecheng", "")).split("#");
        lishiList.clear();
        for (int i = 0; i < ss.length; i++) {
            System.out.println("--" + ss[i]);
            if (!"".equals(ss[i])) {
                lishiList.add(ss[i]);
            }
        }
        history_gridView.removeAllViews();
        for (int i = 0; i < lishiList.size(); i++) {
            addBlackView2(this, history_gridView, lishiList.get(i));
        }
    }

    /**
     * Rebuilt from storage by loadArray; saveArray and isChongfu read storage directly instead of
     * this list.
     */
    private List<String> lishiList = new ArrayList<>();

    /**
     * With stored "" and s "a" the result is "a"; with "a#b" and s "c" it is "a#b#c"; with "a#b"
     * and s "b" nothing changes. The empty case skips the duplicate check because nothing can
     * match.
     */
    public void saveArray(String s) {
        String s2 = (String) SharePreferencesUtils.get("lishisousuokecheng", "");
        if (s2.length() == 0) {
            SharePreferencesUtils.put("lishisousuokecheng", "" + s);
        } else {
            if (!isChongfu(s)) {
                SharePreferencesUtils.put("lishisousuokecheng", s2 + "#" + s);
            }
        }
    }

    /**
     * Splits the stored string the same way loadArray does and tests exact equality, so the result
     * follows storage even if lishiList has not been reloaded.
     */
    public boolean isChongfu(String s) {
        List<String> list = new ArrayList<>();
        String[] ss = ((String) SharePreferencesUtils.get("lishisousuokecheng", "")).split("#");
        list.clear();
        for (int i = 0; i < ss.length; i++) {
            System.out.println("--" + ss[i]);
            if (!"".equals(ss[i])) {
                list.add(ss[i]);
            }
        }
        if (list.contains(s)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each chip, history or hot, opens SousuoKechengListActivity with its text.
     */
    public void addBlackView2(Context context, FlowRadioGroup group, final String text) {
        TextView bt = new TextView(context);
        bt.setText(text);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("sousuo", text);
                gotoActivity(SousuoKechengListActivity.class, bundle);
            }
        });

        bt.setPadding(40, 20, 40, 20);
        group.addView(bt);
    }

    @OnClick(R.id.quxiaoBtn)
    public void quxiao() {
        finish();
    }

    /**
     * Empty input only shows a toast; any other input is appended to history and passed on to the
     * list screen.
     */
    public void sousuo_v() {
        if ("".equals(search_edit.getText().toString())) {
            UIUtils.showToastSafe("请输入搜索内容");
        } else {
            saveArray(search_edit.getText().toString());
            Bundle bundle = new Bundle();
            bundle.putString("sousuo", search_edit.getText().toString());
            gotoActivity(SousuoKechengListActivity.class, bundle);
        }
    }

    @OnClick(R.id.shanchuImg)
    public void shanchu_v() {
        DialogUtils.showDialog2(this, "确定", "取消", "您确定要删除所有历史记录吗？",
                new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View view) {//确定删除
                        // Writing "" puts storage back in the state loadArray reads as no history.
                        SharePreferencesUtils.put("lishisousuokecheng", "");
                        lishiList.clear();
                        history_gridView.removeAllViews();
                        DialogUtils.disMissDialog();
                    }
                }, new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.disMissDialog();
                    }
                });
    }


    @Override
    public void success(Object result, int requestId) {
        super.success(result, requestId);
        dismissDialog();
        switch (requestId) {
            // Only request 152 is handled; it carries the HotSsBean that login_v3 casts.
            case 152://加载数据-热搜数据
                login_v3(result);
                break;
        }
    }

    /**
     * On success it replaces dataSource and appends a chip per label to hot_gridView without
     * clearing it; otherwise it toasts the server message.
     */
    private void login_v3(Object result) {
        HotSsBean bean = (HotSsBean) result;
        if (bean.isSuccess()) {
            dataSource.clear();
            dataSource.addAll(bean.getResult());

            for (int i = 0; i < dataSource.size(); i++) {
                addBlackView2(this, hot_gridView, dataSource.get(i).getLabel());
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isException, Throwable t) {
        super.onFaild(requestCode, isException, t);
        // Closes the dialog shown in initData when the hot-list request fails.
        dismissDialog();
    }
}
