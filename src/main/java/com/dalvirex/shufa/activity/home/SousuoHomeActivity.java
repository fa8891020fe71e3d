/*
 * Search start screen that shows saved search history as removable rows and hot-search chips
 * fetched from the server. Both the typed term and any tapped term are passed to MyKc4Activity
 * under the "sousuo" key. History lives in lishiList, mirrored to the "lishisousuo2" preference
 * list, and onResume reloads it and redraws history_gridView each time; this is how a term saved
 * by sousuo_v appears after returning. The hot list is requested in initData through loginPre and
 * drawn when success receives request 152. An edit mode toggled by editImg and endImg decides
 * whether history rows show their delete icons.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.MyKc4Activity;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.HotSsBean;
import com.dalvirex.shufa.myview.FlowRadioGroup;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.utils.zxing.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class SousuoHomeActivity extends Shufa4Activity {
    @Bind(R.id.search_edit)
    EditText search_edit;

    /**
     * Created in initView; initData calls getHotSearchList on it, so it must already be set by
     * then.
     */
    LoginPre loginPre;

    @Bind(R.id.editlinear)
    LinearLayout editlinear;

    /**
     * Found by id in initView rather than bound, and holds one inflated item_text_home row per
     * history entry.
     */
    LinearLayout history_gridView;
    FlowRadioGroup hot_gridView;
    @Bind(R.id.editImg)
    ImageView editImg;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not once at creation, refreshes the history after the result
        // screen returns.
        loadArray();
    }

    //热搜
    List<HotSsBean.ResultBean> dataSource = new ArrayList<HotSsBean.ResultBean>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_sousuo_home;
    }

    @Override
    public void initData() {
        setStatusBarBgColor(Color.parseColor("#ffffff"));
        showDialog(null);
        // The progress dialog shown just before this is closed in success or onFaild.
        loginPre.getHotSearchList();
        search_edit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter triggers a search, so one press searches once instead
                // of on both down and up.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        & event.getAction() == KeyEvent.ACTION_UP) {
                    // 隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    //回车键搜索操作
                    sousuo_v();
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // default handling.
                return false;
            }
        });
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        history_gridView = (LinearLayout) findViewById(R.id.history_gridView);
        hot_gridView = (FlowRadioGroup) findViewById(R.id.hot_gridView);
    }

    /**
     * In-memory copy of the saved history; its index order is the display order and the index each
     * row's delete button removes.
     */
    private List<String> lishiList = new ArrayList<>();

    public void loadArray() {
        // Clearing first keeps repeated onResume calls from appending the stored list a second
        // time.
        lishiList.clear();
        lishiList.addAll(SharePreferencesUtils.getDataList("lishisousuo2"));

        history_gridView.removeAllViews();
        for (int i = 0; i < lishiList.size(); i++) {
            addBlackView(this, history_gridView, lishiList.get(i), i);
        }

        // Applies the current edit mode to the freshly inflated rows.
        refershimgDelete();
    }

    /**
     * Updates only lishiList and storage; the history view is redrawn on the next loadArray.
     * Saving "a" twice leaves a single "a".
     */
    public void saveArray(String s) {
        if (!isChongfu(s)) {
            lishiList.add(s);
            SharePreferencesUtils.setDataList("lishisousuo2", lishiList);
        }
    }

    /**
     * Exact match against the in-memory list, not against storage.
     */
    public boolean isChongfu(String s) {
        if (lishiList.contains(s)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Inflates one history row: tapping the text opens MyKc4Activity with the term, and the delete
     * icon removes entry position from the list and from storage.
     */
    public void addBlackView(Context context, LinearLayout group, final String text, final int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_text_home, null);
        TextView item_text = (TextView) v.findViewById(R.id.item_text);
        ImageView img_delete = (ImageView) v.findViewById(R.id.img_delete);

        item_text.setText(text);

        item_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("sousuo", text);
                gotoActivity(MyKc4Activity.class, bundle);
            }
        });
        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by index, then rebuilds every row so each remaining row gets its new
                // index; deleting index 0 of [a, b, c] leaves [b, c] drawn with positions 0 and 1.
                lishiList.remove(position);
                SharePreferencesUtils.setDataList("lishisousuo2", lishiList);

                //刷新
                history_gridView.removeAllViews();
                for (int i = 0; i < lishiList.size(); i++) {
                    addBlackView(SousuoHomeActivity.this, history_gridView, lishiList.get(i), i);
                }
                refershimgDelete();
            }
        });

        group.addView(v);
    }

    /**
     * Delete icons are shown only while editImg is hidden, which is edit mode; while editImg is
     * visible they are GONE.
     */
    private void refershimgDelete() {
        for (int i = 0; i < history_gridView.getChildCount(); i++) {
            View v = history_gridView.getChildAt(i);
            View img_delete = v.findViewById(R.id.img_delete);
            img_delete.setVisibility(editImg.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Builds a plain TextView chip for a hot-search label; tapping it opens MyKc4Activity with
     * that label.
     */
    public void addBlackView2(Context context, FlowRadioGroup group, final String text) {
        TextView bt = new TextView(context);
        bt.setText(text);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("sousuo", text);
                gotoActivity(MyKc4Activity.class, bundle);
            }
        });

        // Padding is in pixels: 40 left and right, 20 top and bottom.
        bt.setPadding(40, 20, 40, 20);
        group.addView(bt);
    }

    @OnClick({R.id.sousuoBtn, R.id.img_saoyisao})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.sousuoBtn:
                sousuo_v();
                break;
            case R.id.img_saoyisao:
                gotoActivity(CaptureActivity.class, null);
                break;
        }
    }

    @OnClick(R.id.quxiaoBtn)
    public void quxiao() {
        finish();
    }

    /**
     * Empty input only shows a toast; any other input is saved to history and then passed on to
     * MyKc4Activity.
     */
    public void sousuo_v() {
        if ("".equals(search_edit.getText().toString())) {
            UIUtils.showToastSafe("请输入搜索内容");
        } else {
            saveArray(search_edit.getText().toString());
            Bundle bundle = new Bundle();
            bundle.putString("sousuo", search_edit.getText().toString());
            gotoActivity(MyKc4Activity.class, bundle);
        }
    }

    @OnClick(R.id.shanchuImg)
    public void shanchu_v() {
        // History is cleared only on confirm; both buttons dismiss the dialog through DialogUtils.
        DialogUtils.showDialog2(this, "确定", "取消", "您确定要删除所有历史记录吗？",
                new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View view) {//确定删除
                        lishiList.clear();
                        SharePreferencesUtils.setDataList("lishisousuo2", lishiList);
                        // With no rows left there are no delete icons to update, so
                        // refershimgDelete is not needed.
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
        // Only request 152 is handled here; for any other id the dialog is just closed.
        switch (requestId) {
            case 152://加载数据-热搜数据
                login_v3(result);
                break;
        }
    }

    /**
     * Casts result to HotSsBean. On success it replaces dataSource and appends one chip per item
     * to hot_gridView; otherwise it toasts the server message.
     */
    private void login_v3(Object result) {
        HotSsBean bean = (HotSsBean) result;
        if (bean.isSuccess()) {
            dataSource.clear();
            dataSource.addAll(bean.getResult());

            // Chips are appended without clearing hot_gridView first, so each successful response
            // adds to whatever is already shown.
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
        // Closes the dialog from initData when the hot-list request fails as well.
        dismissDialog();
    }


    /**
     * editImg enters edit mode by showing editlinear and revealing delete icons; endImg leaves it.
     * Each branch changes editImg before calling refershimgDelete, because that method reads
     * editImg's visibility.
     */
    @OnClick({R.id.editImg, R.id.endImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editImg:
                editImg.setVisibility(View.GONE);
                editlinear.setVisibility(View.VISIBLE);
                refershimgDelete();
                break;
            case R.id.endImg:
                editImg.setVisibility(View.VISIBLE);
                editlinear.setVisibility(View.GONE);
                refershimgDelete();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 200 is handled here, where the first result decides whether the scanner opens;
        // other codes go to the superclass.
        switch (requestCode) {
            case 200:
                DialogUtils.disMissDialog();
                // The length check comes first because grantResults can be empty when the request
                // is interrupted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    gotoActivity(CaptureActivity.class, null);
                } else {
                    UIUtils.showToastSafe("您已拒绝获取相机权限，请在设置中更改");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
