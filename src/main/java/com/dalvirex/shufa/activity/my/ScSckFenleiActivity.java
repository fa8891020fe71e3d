/*
 * Shows the upload categories fetched through the presenter and opens the upload screen with the
 * chosen category's id. initData relies on initView having already created loginPre, because it
 * calls the presenter straight away after showing a progress dialog and attaching the adapter to
 * the shared list. Both success and onFaild dismiss that dialog, and a successful result refills
 * the list in place and refreshes the adapter.
 */
package com.dalvirex.shufa.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.kecheng.TijiaoSckActivity;
import com.dalvirex.shufa.adapter.SckFenleiAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.SucaikuBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class ScSckFenleiActivity extends ShufaActivity {

    @Bind(R.id.listView)
    ListView listView;
    /**
     * Given to the adapter at creation and later refilled in place by login_v3, which then calls
     * notifyDataSetChanged rather than building a new adapter.
     */
    List<SucaikuBean.ResultBean.SourceMaterialCategoryListBean> dataSource = new ArrayList<>();
    SckFenleiAdapter banjiTfAdapter;

    LoginPre loginPre;


    @Override
    public void initData() {
        setTitleText("选择上传分类");
        showDialog(null);
        loginPre.getSourceMaterialCategory();
        banjiTfAdapter = new SckFenleiAdapter(dataSource);
        listView.setAdapter(banjiTfAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The click position indexes dataSource directly, so it must match the adapter's
                // row order. Finishing after the launch removes this picker from the back stack.
                bundle.putString("id",dataSource.get(position).getCategoryId());
                gotoActivity(TijiaoSckActivity.class,bundle);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @Override
    public void success(Object data, int what) {
        super.success(data, what);
        dismissDialog();
        switch (what){
            // Only responses tagged 286 are handled; any other tag does nothing beyond the dialog
            // dismissal above.
            case 286:
                login_v3(data);
                break;
        }
    }

    private void login_v3(Object object) {
        SucaikuBean bean = (SucaikuBean)object;
        if(bean.isSuccess()){
            // Clearing before addAll replaces the old categories instead of appending duplicates
            // when the request runs again; on failure the list is left as it was and the server
            // message is toasted.
            dataSource.clear();
            dataSource.addAll(bean.getResult().getSourceMaterialCategoryList());
            banjiTfAdapter.notifyDataSetChanged();
        }else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int where, boolean netState, Throwable error) {
        super.onFaild(where, netState, error);
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_sucaiku_shangchuan_fenlei;
    }
}
