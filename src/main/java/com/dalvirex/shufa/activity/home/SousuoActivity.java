/*
 * Runs the search entry screen: a text field, a row of past searches kept in shared preferences,
 * and a row of hot terms from a server request. Searches made here are appended to a '#'-separated
 * string under "lishisousuo", which loadArray parses again on every onResume to rebuild the
 * history chips. Each chip and each submitted query opens SousuoListActivity with the term under
 * "sousuo". Hot terms arrive through success and become chips in the same way as history entries.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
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

/**
 * 搜索
 */
@SuppressLint("WrongConstant")
public class SousuoActivity extends Shufa4Activity {

    @Bind(R.id.search_edit)
    EditText search_edit;
    FlowRadioGroup history_gridView;
    FlowRadioGroup hot_gridView;

    List<HotSsBean.ResultBean> dataSource = new ArrayList<>();
    LoginPre loginPre;


    @Override
    public int setLayoutId() {
        return R.layout.activity_sousuo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes a term saved just before opening the results screen show up when
        // the user comes back.
        loadArray();
    }

    @Override
    public void initData() {
        setStatusBarBgColor(Color.parseColor("#ffffff"));
        showDialog(null);
        loginPre.getHotSearchList();

        search_edit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Fires on key release only, so one Enter press triggers one search. Returning
                // false leaves the key event to the default handling.
                boolean isE = (keyCode == KeyEvent.KEYCODE_ENTER) & (event.getAction() == KeyEvent.ACTION_UP);//如果回车事件产生
                if (isE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    sousuo_v();
                }
                return false;
            }
        });


        //如果携带了跳转进来的参数，直接跳转到列表展示
        Bundle bundle = getIntent().getBundleExtra("data");
        // An incoming "data" bundle gets type "4" and is forwarded straight to the results screen,
        // skipping manual entry.
        if (bundle != null) {
            bundle.putString("type", "4");
            gotoActivity(SousuoListActivity.class, bundle);
        }
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        history_gridView = (FlowRadioGroup) findViewById(R.id.history_gridView);
        hot_gridView = (FlowRadioGroup) findViewById(R.id.hot_gridView);
    }

    private List<String> lishiList = new ArrayList<>();

    /**
     * 取出列表数据
     */
    public void loadArray() {
        String kk = (String) SharePreferencesUtils.get("lishisousuo", "");
        // split drops trailing empty strings, but an empty stored string yields one empty element,
        // which the check below filters out; for example, "ink#brush" gives two chips.
        String[] ene = kk.split("#");
        lishiList.clear();
        for (int i = 0; i < ene.length; i++) {
            System.out.println("--" + ene[i]);
            if (!"".equals(ene[i])) {
                lishiList.add(ene[i]);
            }
        }
        history_gridView.removeAllViews();
        for (int i = 0; i < lishiList.size(); i++) {
            addBlackView2(this, history_gridView, lishiList.get(i));
        }
    }

    /**
     * 保存数据
     */
    public void saveArray(String value) {
        String kk = (String) SharePreferencesUtils.get("lishisousuo", "");
        String xxx = "";
        // With nothing stored, the value is written alone. Otherwise duplicates are skipped and
        // the value is appended after a '#', so "ink" plus "brush" becomes "ink#brush".
        if (kk.length() != 0) {
            if (isChongfu(value)) {
                return;
            }
            xxx = "#";
        }

        SharePreferencesUtils.put("lishisousuo", kk + xxx + value);
    }

    /**
     * 查询是否重复
     */
    public boolean isChongfu(String value) {
        // Parses the stored string into a local list instead of using the lishiList field, so the
        // check reflects what is saved even before loadArray runs.
        List<String> lishiList = new ArrayList<>();
        String kk = (String) SharePreferencesUtils.get("lishisousuo", "");
        String[] ene = kk.split("#");
        lishiList.clear();
        for (int i = 0; i < ene.length; i++) {
            System.out.println("--" + ene[i]);
            if (!"".equals(ene[i])) {
                lishiList.add(ene[i]);
            }
        }
        if (lishiList.contains(value)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds one clickable chip; the value is captured so a tap searches that exact term. The
     * padding is in raw pixels.
     */
    public void addBlackView2(Context context, FlowRadioGroup gridView, final String value) {
        TextView linearLayout = new TextView(context);
        linearLayout.setText(value);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("sousuo", value);
                gotoActivity(SousuoListActivity.class, bundle);
            }
        });
        linearLayout.setPadding(40, 20, 40, 20);
        gridView.addView(linearLayout);
    }

    @OnClick(R.id.quxiaoBtn)
    public void quxiao() {
        finish();
    }

    /**
     * 搜索
     */
    public void sousuo_v() {
        // An empty field shows a prompt and neither saves nor navigates. The term is saved before
        // leaving so the history shows it on return.
        if ("".equals(search_edit.getText().toString())) {
            UIUtils.showToastSafe("请输入搜索内容");
            return;
        }
        saveArray(search_edit.getText().toString());
        Bundle bundle = new Bundle();
        bundle.putString("sousuo", search_edit.getText().toString());
        gotoActivity(SousuoListActivity.class, bundle);
    }

    /**
     * 删除搜索记录
     */
    @OnClick(R.id.shanchuImg)
    public void shanchu_v() {
        // Only the confirm button wipes the history, clearing the stored string, the in-memory
        // list and the chips together so they stay consistent.
        DialogUtils.showDialog2(SousuoActivity.this, "确定", "取消", "您确定要删除所有历史记录吗？", new DialogUtils.MyDialogOkOnclickListener() {
            @Override
            public void onClick(View v) {
                SharePreferencesUtils.put("lishisousuo", "");
                lishiList.clear();
                history_gridView.removeAllViews();
                DialogUtils.disMissDialog();
            }
        }, new DialogUtils.MyDialogCancelOnclickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.disMissDialog();
            }
        });
    }

    @Override
    public void success(Object s, int requestNum) {
        super.success(s, requestNum);
        dismissDialog();
        switch (requestNum) {
            // Only request 152 is handled, as the hot-term list.
            case 152:
                login_v3(s);
                break;
        }
    }

    private void login_v3(Object s) {
        HotSsBean baseBean = (HotSsBean) s;
        if (baseBean.isSuccess()) {
            dataSource.clear();
            dataSource.addAll(baseBean.getResult());

            // Each hot-term label becomes a chip in hot_gridView that searches that label when
            // tapped.
            for (int i = 0; i < dataSource.size(); i++) {
                addBlackView2(this, hot_gridView, dataSource.get(i).getLabel());
            }
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    @Override
    public void onFaild(int statusCode, boolean what, Throwable t) {
        super.onFaild(statusCode, what, t);
        // Failure only closes the loading dialog opened in initData.
        dismissDialog();
    }
}
