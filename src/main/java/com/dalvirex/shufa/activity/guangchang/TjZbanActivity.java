/*
 * Shows a task image passed in the intent bundle, loads a list of grades into a selectable grid,
 * and on submit sends the task id, image and chosen grade name through LoginPre. loginPre is built
 * in initView and used in initData, so initView has to run first. Each request opens a progress
 * dialog that success or onFaild closes. success routes replies by id: 293 fills the grid, and 294
 * closes the screen when the server reports success.
 */
package com.dalvirex.shufa.activity.guangchang;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.JiangliXuefen2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.ZbBanjiBean;
import com.dalvirex.shufa.myview.MyGridView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class TjZbanActivity extends ShufaActivity {
    List<ZbBanjiBean.ResultBean.TaskGradeListBean> fenqiList = new ArrayList<>();
    JiangliXuefen2Adapter fenqiListAdapter;
    @Bind(R.id.taocanGrid)
    MyGridView taocanGrid;

    String taskId = "";
    String img = "";
    @Bind(R.id.img)
    ImageView imgView;

    LoginPre loginPre;

    @Override
    public void initData() {
        setTitleText("老师推荐");

        // The caller must attach a 'data' bundle holding taskId and img; both values are read once
        // here and reused on submit.
        Bundle data = getIntent().getBundleExtra("data");
        taskId = data.getString("taskId");
        img = data.getString("img");

        ImagLoaderUtils.showImage(img, imgView);

        fenqiListAdapter = new JiangliXuefen2Adapter(fenqiList, 0);
        taocanGrid.setAdapter(fenqiListAdapter);
        taocanGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter keeps the chosen position, which tijiao_v reads back with
                // getSelection.
                fenqiListAdapter.setSelection(position);
            }
        });

        showDialog(null);
        loginPre.getTaskGrade();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @OnClick(R.id.dengluBtn)
    public void tijiao_v() {
        // No request while the grade list is empty (failed or not yet loaded) or the selection is
        // not a valid index into it.
        int selection = fenqiListAdapter.getSelection();
        if (selection < 0 || selection >= fenqiList.size()) {
            return;
        }
        showDialog(null);
        loginPre.settingTaskTemplate(taskId, img, fenqiList.get(selection).getName());
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_tuijian_zhanban;
    }

    @Override
    public void success(Object data, int taskId) {
        super.success(data, taskId);
        dismissDialog();
        // Replies with any other id reach only the parent handler.
        switch (taskId) {
            case 293:
                login_v(data);
                break;
            case 294:
                login_v2(data);
                break;
        }
    }

    private void login_v2(Object data) {
        BaseBean baseBean = (BaseBean) data;
        if (baseBean.isSuccess()) {
            UIUtils.showToastSafe("已推荐到作业展板");
            // On failure the screen stays open and shows the server message, so the user can pick
            // a grade again and resubmit.
            finish();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    private void login_v(Object data) {
        ZbBanjiBean sbean = (ZbBanjiBean) data;
        if (sbean.isSuccess()) {

            // Clearing first keeps a repeated load from duplicating grades; the adapter is then
            // told to redraw from the refilled list.
            fenqiList.clear();
            fenqiList.addAll(sbean.getResult().getTaskGradeList());
            fenqiListAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(sbean.getMsg());
        }
    }

    @Override
    public void onFaild(int e, boolean isNetWorkError, Throwable ex) {
        super.onFaild(e, isNetWorkError, ex);
        // The grid keeps whatever list it had, so after a failed first load it stays empty and
        // submit does nothing.
        dismissDialog();
    }

}
