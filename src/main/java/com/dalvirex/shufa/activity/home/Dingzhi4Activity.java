/*
 * Customization progress screen with two tabs over one list. The selected tab sets type to "1" or
 * "2", passes it to the adapter and refetches through LoginPre, and each successful response
 * replaces the list contents. Items open their detail screen only on the second tab.
 */
package com.dalvirex.shufa.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.DingzhiAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.DingzhiJinduBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制进度
 */
public class Dingzhi4Activity extends ShufaActivity {

    @Bind(R.id.listView)
    MyListView dtListView;
    DingzhiAdapter dtAdapter;
    List<DingzhiJinduBean.ResultBean.ListBean> dtList = new ArrayList<>();
    @Bind(R.id.kcBtn1)
    RelativeLayout kcBtn1;
    @Bind(R.id.kcBtn2)
    RelativeLayout kcBtn2;


    LoginPre loginPre;
    /**
     * Current tab; it starts at "1" to match kcBtn1 being selected in initData.
     */
    String type = "1";

    @Override
    public void initData() {
        setTitleText("定制详情");
        kcBtn1.setSelected(true);
        getData_v();

        dtAdapter = new DingzhiAdapter(dtList);
        dtListView.setAdapter(dtAdapter);
        dtListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored on the first tab; on the second, the entry's id goes to
                // KechengXqDingzhiActivity under "id".
                if(!"1".equals(type)){
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dtList.get(position).getId());
                    gotoActivity(KechengXqDingzhiActivity.class, bundle);
                }
            }
        });

    }


    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    public void getData_v() {
        showDialog(null);
        loginPre.findCustomEvolve(type);
    }

    @OnClick({R.id.kcBtn1, R.id.kcBtn2})
    public void onClick(View view) {
        // Both tabs update the selection, type and adapter before the single shared refetch below,
        // so tapping the already selected tab refetches too.
        switch (view.getId()) {
            case R.id.kcBtn1:
                kcBtn1.setSelected(true);
                kcBtn2.setSelected(false);
                type = "1";
                dtAdapter.setType_v(type);
                break;
            case R.id.kcBtn2:
                kcBtn1.setSelected(false);
                kcBtn2.setSelected(true);
                type = "2";
                dtAdapter.setType_v(type);
                break;
        }
        getData_v();

    }

    @Override
    public void success(Object object, int method) {
        super.success(object, method);
        dismissDialog();
        // Only method 235 is handled, and other codes just close the loading dialog.
        switch (method) {
            case 235:
                login_v(object);
                break;
        }
    }

    private void login_v(Object object) {
        DingzhiJinduBean bean = (DingzhiJinduBean) object;
        if (bean.isSuccess()) {
            // The list is cleared before adding, so each response replaces the previous tab's rows
            // instead of appending; a failed response keeps the old rows and shows the message.
            dtList.clear();
            dtList.addAll(bean.getResult().getList());
            dtAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int method, boolean throwable, Throwable error) {
        super.onFaild(method, throwable, error);
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_dingzhi4;
    }
}
