/*
 * Shows every section of a course as one flat list, with a chapter header on the first section of
 * each chapter, and lets the search button scroll to the first matching section. loadMulu turns
 * the chapter response for result code 228 into dataSource. It tags each section with its chapter
 * and positions, then marks which rows carry the header. The search covers only the list that is
 * already loaded.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.KcMulu25Adapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.KcXqMuluBean;
import com.dalvirex.shufa.myview.ClearEditText;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：课程详情内容的课程</p>
 */
public class KcXqFragment24 extends ShufaFragment {

    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.name)
    TextView name;
    KcMulu25Adapter adapter;

    LoginPre loginPre;

    /**
     * Flat list of sections from all chapters in chapter order, handed to the adapter's
     * constructor and refilled in place by loadMulu.
     */
    List<KcXqMuluBean.ResultBean.SectionListBean> dataSource = new ArrayList<>();
    String id = "";
    @Bind(R.id.search_edit)
    ClearEditText sousuoEdit;

    String isStudy ="";

    @Override
    public void initData(View v) {
        jiaodian_v(listView);
        Bundle bundle = getArguments();
        id = bundle.getString("id");
        name.setText(bundle.getString("title"));
        isStudy = bundle.getString("isStudy");
        adapter = new KcMulu25Adapter(dataSource,isStudy);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        getData();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_kecheng_xq2;
    }

    @Override
    public void initView(View v) {
        loginPre = new LoginPre(this);
    }

    /**
     * Toggles the soft keyboard's visibility first, so this happens even when the query is empty.
     */
    @OnClick(R.id.quxiaoBtn)
    public void sousuo_v(){
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);

        String sousuo_s = sousuoEdit.getText().toString().trim();
        if ("".equals(sousuo_s)){//搜索内容为空，不展开
            //不做操作
        }else {
            // The first case-sensitive substring match wins: setNum receives its flat index and
            // the list scrolls to that row.
            for (int i = 0; i < dataSource.size(); i++) {
                if (dataSource.get(i).getName().indexOf(sousuo_s)!=-1){
                    adapter.setNum(i);
                    listView.setSelection(i);
                    return;
                }
            }
        }
    }

    public void getData(){
        showDialog(null);
        loginPre.getKcXqMulu2(id,"");
    }

    @Override
    public void success(Object resultDate, int method) {
        super.success(resultDate, method);
        dismissDialog();
        switch (method) {
            case 228:
                loadMulu(resultDate);
                break;
        }
    }

    private void loadMulu(Object resultDate) {
        KcXqMuluBean bean = (KcXqMuluBean) resultDate;
        if (bean.isSuccess()) {
            dataSource.clear();

            // Flatten chapters into one list of sections, tagging each with its chapter
            for (int i = 0; i < bean.getResult().size(); i++) {
                // Every chapter's getSectionList must be non-null here.
                for (int j = 0; j < bean.getResult().get(i).getSectionList().size(); j++) {
                    bean.getResult().get(i).getSectionList().get(j).setZid(bean.getResult().get(i).getId());
                    bean.getResult().get(i).getSectionList().get(j).setZname(bean.getResult().get(i).getName());
                    // pos is the 1-based place within the chapter and pos2 the 1-based chapter
                    // number, both as strings. For chapter A with two sections and chapter B with
                    // one, the sections get pos/pos2 values of 1/1, 2/1 and 1/2.
                    bean.getResult().get(i).getSectionList().get(j).setPos((j+1)+"");
                    bean.getResult().get(i).getSectionList().get(j).setPos2((i+1)+"");
                }
                dataSource.addAll(bean.getResult().get(i).getSectionList());
            }
            // Show the chapter header only on the first section of each chapter
            for (int i = 0; i < dataSource.size(); i++) {
                if (i<=0){
                    dataSource.get(i).setXianshi(true);
                }else {
                    // Comparing with the previous row works because flattening keeps each
                    // chapter's sections together; zids 7, 7, 9 give xianshi true, false, true.
                    if (dataSource.get(i).getZid().equals(dataSource.get(i - 1).getZid())) {
                        dataSource.get(i).setXianshi(false);
                    }else{
                        dataSource.get(i).setXianshi(true);
                    }
                }
            }

            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    @Override
    public void onFaild(int method, boolean isTimeOut, Throwable throwable) {
        super.onFaild(method, isTimeOut, throwable);
        // Closes the loading dialog after a failure; the previous flat list stays.
        dismissDialog();
    }
}
