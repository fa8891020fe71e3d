/*
 * Shows a course's chapter list, fetched together with the current search text, and loads each
 * chapter's sections only when that chapter first needs them. loadMulu replaces the rows and opens
 * the first chapter. The item click handler opens or closes a row. zhandianPos links the two
 * steps: getZhandian_v requests sections for the row at that index, and loadZhandian stores the
 * reply under the same index.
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
import com.dalvirex.shufa.adapter.KcMulu23Adapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.KcXqMulu23Bean;
import com.dalvirex.shufa.bean.KcXqMulu24Bean;
import com.dalvirex.shufa.myview.ClearEditText;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：课程详情目录课程</p>
 */
public class KcXqFragment23 extends ShufaFragment {

    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.name)
    TextView name;
    KcMulu23Adapter adapter;

    LoginPre loginPre;

    List<KcXqMulu23Bean.ResultBean.ListBean> dataSource = new ArrayList<>();
    @Bind(R.id.search_edit)
    ClearEditText sousuoEdit;

    String id = "";
    String isStudy ="";

    @Override
    public void initData(View v) {
        Bundle bundle = getArguments();
        id = bundle.getString("id");
        name.setText(bundle.getString("title"));
        isStudy = bundle.getString("isStudy");
        adapter = new KcMulu23Adapter(dataSource,isStudy);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A flagged row gets setSelection(i,false). Any other row is expanded at once,
                // even before its sections arrive, and is redrawn when loadZhandian calls
                // notifyDataSetChanged.
                if (dataSource.get(i).isGuanbi()){
                    adapter.setSelection(i,false);
                }else {
                    // Sections are loaded lazily on first expand
                    if(dataSource.get(i).getSectionList()==null){
                        zhandianPos = i;
                        getZhandian_v();
                    }
                    adapter.setSelection(i,true);
                }
            }
        });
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
        // A search reloads the whole chapter list from the server with the typed text instead of
        // filtering locally, and the reload reopens the first chapter.
        getData();
    }

    public void getData(){
        showDialog(null);
        loginPre.getKcXqMulu23(id,sousuoEdit.getText().toString().trim());
    }

    /**
     * Index of the chapter whose sections were requested last. A reply is attached to whatever row
     * this points to when the reply arrives.
     */
    int zhandianPos = 0;
    public void getZhandian_v(){
        showDialog(null);
        loginPre.getKcXqMulu24(id,dataSource.get(zhandianPos).getId());
    }


    @Override
    public void success(Object resultDate, int method) {
        super.success(resultDate, method);
        dismissDialog();
        // Code 228 goes to the chapter list loader and 242 to the section loader; other codes only
        // close the dialog.
        switch (method){
            case 228:
                loadMulu(resultDate);
                break;
            case 242:
                loadZhandian(resultDate);
                break;
        }
    }

    private void loadZhandian(Object resultDate) {
        KcXqMulu24Bean bean = (KcXqMulu24Bean) resultDate;
        if (bean.isSuccess()){
            // On failure the row's sectionList stays null, so expanding that row again sends a new
            // request.
            dataSource.get(zhandianPos).setSectionList(bean.getResult().getList());
            adapter.notifyDataSetChanged();
        }else{
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void loadMulu(Object resultDate) {
        KcXqMulu23Bean bean = (KcXqMulu23Bean) resultDate;
        if (bean.isSuccess()) {
            dataSource.clear();
            dataSource.addAll(bean.getResult().getList());
            adapter.notifyDataSetChanged();
            // If any chapter was returned, the first is expanded and its sections are fetched when
            // missing; an empty result leaves no row expanded.
            if (dataSource.size()>0){
                if (dataSource.get(0).getSectionList()==null){
                    zhandianPos = 0;
                    getZhandian_v();
                }
                adapter.setSelection(0,true);
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    @Override
    public void onFaild(int method, boolean isTimeOut, Throwable throwable) {
        super.onFaild(method, isTimeOut, throwable);
        // Closes the loading dialog after a failure; rows and sections loaded earlier stay in
        // place.
        dismissDialog();
    }
}
