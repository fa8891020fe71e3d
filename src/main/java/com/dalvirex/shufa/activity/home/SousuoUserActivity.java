/*
 * Entry screen for user search that shows saved history and hot terms as tappable TextViews in two
 * FlowRadioGroups. Typing and pressing enter, or tapping a term, opens SousuoUserListActivity with
 * the text under "sousuo". History is stored in shared preferences under "lishisousuouser" as one
 * "#"-joined string. saveArray appends to it and loadArray rebuilds the history views on every
 * onResume. Hot terms are requested once in initData and arrive in success with tag 152.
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

public class SousuoUserActivity extends Shufa4Activity {
    /**
     * Holds the hot terms from the last successful response.
     */
    List<HotSsBean.ResultBean> dataSource = new ArrayList<>();
    FlowRadioGroup history_gridView, hot_gridView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_sousuo;
    }

    @Bind(R.id.search_edit)
    EditText search_edit;
    /**
     * Mirrors the non-empty entries of the stored history string.
     */
    private List<String> lishiList = new ArrayList<>();
    LoginPre loginPre;


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows a term saved just before opening the list screen when
        // the user returns.
        loadArray();
    }

    @Override
    public void initData() {
        setStatusBarBgColor(Color.parseColor("#ffffff"));
        showDialog(null);
        // The answer comes back through success, which also closes the dialog; onFaild closes it
        // on failure.
        loginPre.getHotSearchList();
        search_edit.setOnKeyListener(new View.OnKeyListener() {
            @SuppressLint("WrongConstant")
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Search when the "enter" key is released
                if ((keyCode == KeyEvent.KEYCODE_ENTER) &&
                        (event.getAction() == KeyEvent.ACTION_UP)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SousuoUserActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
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
        String array_temp = (String) SharePreferencesUtils.get("lishisousuouser", "");
        // Splitting "" gives one empty element, which the check below skips, so an empty store
        // yields no history; "a#b" yields "a" and "b".
        String[] arrayTemp = array_temp.split("#");
        lishiList.clear();
        for (int i = 0; i < arrayTemp.length; i++) {
            System.out.println("--" + arrayTemp[i]);
            if (!"".equals(arrayTemp[i])) {
                lishiList.add(arrayTemp[i]);
            }
        }
        // The old views are removed first so that repeated resumes do not add the same history
        // twice.
        history_gridView.removeAllViews();
        for (int i = 0; i < lishiList.size(); i++) {
            addBlackView2(this, history_gridView, lishiList.get(i));
        }
    }

    public void saveArray(String s) {
        String array_temp = (String) SharePreferencesUtils.get("lishisousuouser", "");
        // The first term is stored without a separator and later terms are prefixed with "#", so
        // "a" then "b" becomes "a#b".
        if (array_temp.length() == 0) {
            array_temp = array_temp + s;
            SharePreferencesUtils.put("lishisousuouser", array_temp);
        } else {
            // A term already stored is skipped by an exact, case-sensitive match and keeps its old
            // place.
            if (isChongfu(s)) {
                return;
            }
            array_temp = array_temp + "#" + s;
            SharePreferencesUtils.put("lishisousuouser", array_temp);
        }
    }


    /**
     * Reparses the stored string the same way loadArray does and reports whether s is already one
     * of its entries.
     */
    public boolean isChongfu(String s) {
        List<String> xzArray = new ArrayList<>();
        String array_temp = (String) SharePreferencesUtils.get("lishisousuouser", "");
        String[] arrayTemp = array_temp.split("#");
        xzArray.clear();
        for (int i = 0; i < arrayTemp.length; i++) {
            System.out.println("--" + arrayTemp[i]);
            if (!"".equals(arrayTemp[i])) {
                xzArray.add(arrayTemp[i]);
            }
        }
        if (xzArray.contains(s)) return true;
        return false;
    }

    /**
     * Used for both history and hot terms; a tap on the view opens the list screen with this text.
     */
    public void addBlackView2(Context context, FlowRadioGroup flowRadioGroup, final String text) {
        TextView tv1 = new TextView(context);
        tv1.setText(text);
        tv1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("sousuo", text);
                gotoActivity(SousuoUserListActivity.class, bundle);
            }
        });
        // setPadding takes pixels, so the spacing does not scale with screen density.
        tv1.setPadding(40, 20, 40, 20);
        flowRadioGroup.addView(tv1);
    }

    @OnClick(R.id.quxiaoBtn)
    public void quxiao() {
        finish();
    }

    public void sousuo_v() {
        // Only an exactly empty field is rejected; text made of spaces is saved and searched.
        if (search_edit.getText().toString().equals("")) {
            UIUtils.showToastSafe("请输入搜索内容");
        } else {
            String text = search_edit.getText().toString();
            // The history view is not redrawn here; onResume redraws it on return.
            saveArray(text);
            Bundle bundle = new Bundle();
            bundle.putString("sousuo", search_edit.getText().toString());
            gotoActivity(SousuoUserListActivity.class, bundle);
        }
    }


    /**
     * 清空历史
     */
    @OnClick(R.id.shanchuImg)
    public void shanchu_v() {
        // Clearing happens only on the confirm button, and it empties the stored string, the list
        // and the views together.
        DialogUtils.showDialog2(SousuoUserActivity.this, "确定", "取消", "您确定要删除所有历史记录吗？",
                new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View view) {
                        SharePreferencesUtils.put("lishisousuouser", "");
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
    public void success(Object o, int tag) {
        super.success(o, tag);
        dismissDialog();
        // Only tag 152 is handled here; other tags go only to the superclass.
        switch (tag) {
            case 152:
                hotListResult(o);
                break;
        }
    }

    private void hotListResult(Object o) {
        HotSsBean hotSsBean = (HotSsBean) o;
        if (hotSsBean.isSuccess()) {
            dataSource.clear();
            dataSource.addAll(hotSsBean.getResult());
            for (int i = 0; i < dataSource.size(); i++) {
                // Each hot term's label becomes a tappable view that opens the same list screen as
                // a history term.
                addBlackView2(this, hot_gridView, dataSource.get(i).getLabel());
            }
        } else {
            UIUtils.showToastSafe(hotSsBean.getMsg());
        }
    }

    @Override
    public void onFaild(int code, boolean is, Throwable throwable) {
        super.onFaild(code, is, throwable);
        // On failure only the dialog is closed, so the hot list stays as it was.
        dismissDialog();
    }
}
