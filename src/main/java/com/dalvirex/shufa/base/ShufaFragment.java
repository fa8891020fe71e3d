/*
 * Gives fragments the same layout, binding and loading-dialog habits as the activities. The
 * loading dialog is created on first show, reused afterwards, and closed on a network failure and
 * on destroy. The status-bar and count-tip helpers forward to the host activity only when it is a
 * BaseActivity and do nothing otherwise.
 */
package com.dalvirex.shufa.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvirex.baseproject.BaseActivity;
import com.dalvirex.baseproject.R;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.baseproject.utils.LoadingDialog;

import butterknife.ButterKnife;

/**
 * Fragment基类. onCreateView里: 加载setLayoutId()的布局(字段view), context = 所在Activity,
 * ButterKnife绑定 → initView(view) → initData(view).
 * 网络结果经GActivityCallback回到success/onFaild; 启动界面时参数Bundle放在extra "data"里.
 */
public abstract class ShufaFragment extends Fragment implements GActivityCallback {

    /**
     * Set in onCreateView, so it is null before the view is created.
     */
    protected Context context;
    /**
     * Root of the last onCreateView. fingView searches under it.
     */
    protected View view;
    private LoadingDialog loadingDialog;

    public abstract int setLayoutId();

    /**
     * 初始化控件; 不需要时可不重写
     */
    public void initView(View view) {
    }

    public abstract void initData(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before initView and initData so that both can use context.
        context = getActivity();
        view = inflater.inflate(setLayoutId(), container, false);
        // Binding before initView lets overrides of initView use the bound fields.
        ButterKnife.bind(this, view);
        initView(view);
        initData(view);
        return view;
    }

    @Override
    public void success(Object data, int requestCode) {
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        // A failed request always closes the loading dialog.
        dismissDialog();
    }

    public void showDialog(DialogInterface.OnDismissListener listener) {
        // With no host activity there is no window to show in, so the call is ignored.
        if (getActivity() == null) {
            return;
        }
        // One dialog per fragment, built with the host activity and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), R.style.my_dialog);
        }
        loadingDialog.showDialog(listener);
    }

    public void dismissDialog() {
        // Does nothing when no dialog was made or it is already closed, so it can be called at any
        // time.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void gotoActivity(Class<?> cls, Bundle param) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra("data", param);
        startActivity(intent);
    }

    /**
     * 结果回到所在Activity的onActivityResult
     */
    public void gotoActivityForResult(Class<?> cls, Bundle param, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra("data", param);
        // getActivity() is used without a null check, so this must be called while the fragment is
        // attached.
        getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * 结果回到本Fragment的onActivityResult
     */
    public void gotoActivityForResult2(Class<?> cls, Bundle param, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra("data", param);
        startActivityForResult(intent, requestCode);
    }

    public View fingView(int id) {
        // Valid only after onCreateView has set view.
        return view.findViewById(id);
    }

    /**
     * 聚焦: 让控件取得焦点
     */
    public void jiaodian_v(View v) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
    }

    /**
     * 所在Activity的状态栏透明(见BaseActivity.zhuangtai_v)
     */
    public void zhuangtai_v() {
        Activity activity = getActivity();
        // instanceof also rejects a null host, so a detached fragment does nothing here.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).zhuangtai_v();
        }
    }

    /**
     * 在所在Activity底部短暂显示已加载的条数(见BaseActivity.setNumTip)
     */
    public void setNumTip(int num) {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setNumTip(num);
        }
    }

    @Override
    public void onDestroy() {
        // Closes the dialog before super so it does not stay open over the host once the fragment
        // is gone.
        dismissDialog();
        super.onDestroy();
    }
}
