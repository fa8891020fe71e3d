/*
 * Shows a course's chapter list, fetched once from the server, where tapping a chapter row expands
 * or collapses it and the search button jumps to the first matching section. initData reads the
 * arguments, builds the adapter over dataSource and starts the request. success sends result code
 * 228 to loadMulu, which refills dataSource. The search runs locally and only over sections that
 * are already loaded.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.KcMulu5Adapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.KcXqMuluBean;
import com.dalvirex.shufa.myview.ClearEditText;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：课程详情课程目录列表没有详细列表的目录</p>
 */
public class KcXqFragment22 extends ShufaFragment {

    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.name)
    TextView name;
    KcMulu5Adapter adapter;

    LoginPre loginPre;

    /**
     * Chapter rows handed to the adapter's constructor; loadMulu refills this same list object
     * rather than assigning a new one.
     */
    List<KcXqMuluBean.ResultBean> dataSource = new ArrayList<>();
    String id = "";
    @Bind(R.id.search_edit)
    ClearEditText sousuoEdit;

    String isStudy ="";

    @Override
    public void initData(View v) {
        Bundle bundle = getArguments();
        id = bundle.getString("id");
        name.setText(bundle.getString("title"));
        isStudy = bundle.getString("isStudy");
        adapter = new KcMulu5Adapter(dataSource,isStudy);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // setSelection receives the opposite of the tapped row's isGuanbi() flag.
                if (dataSource.get(i).isGuanbi()){
                    adapter.setSelection(i,false);
                }else {
                    adapter.setSelection(i,true);
                }

            }
        });
        // getData uses loginPre, so initView must already have run by this point.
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

    @OnClick(R.id.quxiaoBtn)
    public void sousuo_v(){
        String sousuo_s = sousuoEdit.getText().toString().trim();
        if ("".equals(sousuo_s)){//搜索内容为空，不展开
            //不做操作
        }else {
            // Scans chapters in order and the sections within each, stopping at the first name
            // that contains the query as a case-sensitive substring; a match in section 2 of
            // chapter 0 calls setSelect_v(0,2) and scrolls to chapter row 0.
            for (int i = 0; i < dataSource.size(); i++) {
                List<KcXqMuluBean.ResultBean.SectionListBean> beans = dataSource.get(i).getSectionList();
                for (int i1 = 0; i1 < beans.size(); i1++) {
                    if (beans.get(i1).getName().indexOf(sousuo_s)!=-1){
                        adapter.setSelect_v(i,i1);
                        listView.setSelection(i);
                        return;
                    }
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
        // Only code 228 is handled; any other result just closes the dialog.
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
            dataSource.addAll(bean.getResult());
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    @Override
    public void onFaild(int method, boolean isTimeOut, Throwable throwable) {
        super.onFaild(method, isTimeOut, throwable);
        // Closes the loading dialog after a failure; dataSource keeps its previous rows.
        dismissDialog();
    }
}
