/*
 * Name-entry step of the customization flow: it loads two lists of customization entries one after
 * the other, takes the user's name and passes it on to the payment screen. initView creates the
 * LoginPre presenter and initData wires both adapters and starts the first fetch. success hands
 * each response to login_v, which fills the first list, switches type to "2" and fetches again to
 * fill the second.
 */
package com.dalvirex.shufa.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.DingzhiAdapter2;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.DingzhiJinduBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

/**
 *  姓名定制
 */
public class Dingzhi2Activity extends ShufaActivity {


    /**
     * Assigned in initData, so it refers to the most recently initialized instance.
     */
    public static Dingzhi2Activity activity;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.phoneEdit)
    EditText phoneEdit;

    @Bind(R.id.listView)
    MyListView dtListView;
    DingzhiAdapter2 dtAdapter;
    List<DingzhiJinduBean.ResultBean.ListBean> dtList = new ArrayList<>();
    @Bind(R.id.listView2)
    MyListView dtListView2;
    DingzhiAdapter2 dtAdapter2;
    List<DingzhiJinduBean.ResultBean.ListBean> dtList2 = new ArrayList<>();


    LoginPre loginPre;
    /**
     * Selects which list a fetch fills: "1" for dtList, then "2" for dtList2 once the first has
     * arrived.
     */
    String type = "1";

    @Override
    public void initData() {
        activity = this;
        setTitleText("姓名定制");
        jiaodian_v(btnBack);

        dtAdapter = new DingzhiAdapter2(dtList);
        dtListView.setAdapter(dtAdapter);
        // Both adapters use the same class and differ only in the type passed to setType_v.
        dtAdapter.setType_v("1");

        dtAdapter2 = new DingzhiAdapter2(dtList2);
        dtListView2.setAdapter(dtAdapter2);
        dtAdapter2.setType_v("2");
        dtListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Tapping an entry in the second list opens its detail screen with the entry's id
                // under "id"; the first list has no item listener.
                bundle.putString("id", dtList2.get(position).getId());
                gotoActivity(KechengXqDingzhiActivity.class, bundle);
            }
        });

        getData_v();
    }


    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    public void getData_v() {
        showDialog(null);
        loginPre.findCustomEvolve(type);
    }

    @OnClick(R.id.quedingBtn)
    public void dingzhi_v() {
        String xingming = phoneEdit.getText().toString().trim();
        // The name is trimmed first, and anything shorter than two characters, including empty
        // input, only shows a toast.
        if ("".equals(xingming) || xingming.length() < 2) {
            UIUtils.showToastSafe("请输入您的姓名(2-6个字)");
        } else {
            // The launching intent must carry a "data" bundle. The name is added to it, and
            // Dingzhi3Activity later reads "xingming" and "price" from that bundle.
            Bundle bundle = getIntent().getBundleExtra("data");
            bundle.putString("xingming", xingming);
            gotoActivity(Dingzhi3Activity.class, bundle);
        }

    }


    @Override
    public void success(Object object, int method) {
        super.success(object, method);
        dismissDialog();
        switch (method) {
            case 235:
                login_v(object);
                break;
        }
    }

    private void login_v(Object object) {
        DingzhiJinduBean bean = (DingzhiJinduBean) object;
        if (bean.isSuccess()) {
            if (type.equals("1")) {
                dtList.clear();
                dtList.addAll(bean.getResult().getList());
                dtAdapter.notifyDataSetChanged();
                type = "2";
                // The second fetch starts only after the first succeeds, so a failed first
                // response leaves type at "1" and the second list empty.
                getData_v();
            } else {
                dtList2.clear();
                dtList2.addAll(bean.getResult().getList());
                dtAdapter2.notifyDataSetChanged();
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int method, boolean throwable, Throwable error) {
        // A failure only closes the loading dialog, so a failed first request means the second
        // list is never requested.
        super.onFaild(method, throwable, error);
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_dingzhi2;
    }
}
