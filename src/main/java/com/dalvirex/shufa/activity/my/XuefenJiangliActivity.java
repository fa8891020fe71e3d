/*
 * Shows a grid of XuefenJiangliListBean list entries and opens XuefenJiangliDeatilActivity for the
 * tapped entry, passing its id. initView creates the LoginPre that initData then uses to request
 * the list while a loading dialog shows. success closes the dialog and, for type 383, replaces the
 * grid's backing list; onFaild only closes the dialog.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.XuefenJiangliDeatilActivity;
import com.dalvirex.shufa.adapter.XuefenJiangliAdapter;
import com.dalvirex.shufa.base.JKMapActivity;
import com.dalvirex.shufa.bean.XuefenJiangliListBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class XuefenJiangliActivity extends JKMapActivity {


    @Bind(R.id.tuijianView)
    GridView tjListview;
    private LoginPre loginPre;
    /**
     * Backing list shared with tjAdapter; it is cleared and refilled in place, never reassigned,
     * so the adapter keeps seeing the same list.
     */
    private List<XuefenJiangliListBean.ResultBean.ListBean> mfList = new ArrayList();
    private XuefenJiangliAdapter tjAdapter;

    @Override
    public void initData() {
        setTitleText("学分奖励活动");

        tjAdapter = new XuefenJiangliAdapter(mfList);
        tjListview.setAdapter(tjAdapter);
        tjListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent itent = new Intent(parent.getContext(), XuefenJiangliDeatilActivity.class);
                // The position indexes mfList directly, which holds because the adapter was built
                // on this same list.
                itent.putExtra("id",mfList.get(position).getId());
                parent.getContext().startActivity(itent);
            }
        });


        showDialog(null);
        // loginPre is assigned in initView, so initView must have run before this call.
        loginPre.getActivityList();
    }

    @Override
    public void initView() {

        loginPre = new LoginPre(this);


    }


    @Override
    public void success(Object result, int type) {
        super.success(result, type);
        dismissDialog();
        switch (type) {
            case 383:
                handleList(result);
                break;
        }
    }

    private void handleList(Object result) {

        XuefenJiangliListBean bean = (XuefenJiangliListBean) result;
        // On a failed response the current entries stay and the server message is shown as a
        // toast.
        if (bean.isSuccess()) {
            mfList.clear();
            mfList.addAll(bean.getResult().getList());
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }

    }


    @Override
    public void onFaild(int type, boolean isOnServerFailed, Throwable error) {
        super.onFaild(type, isOnServerFailed, error);
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_xuefenjiangli;
    }


}
