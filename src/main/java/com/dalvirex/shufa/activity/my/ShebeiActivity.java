/*
 * Lists the user's devices and lets a tapped device be deleted. initView must run before initData,
 * because initData calls getData_v, which uses loginPre. Results come back through success by
 * request code: 207 for the list and 208 for a deletion. A successful deletion reloads the list
 * from the server instead of removing the row locally.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.ShebeiAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.ShebeiBean;
import com.dalvirex.shufa.myview.ActionSheetDialog;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class ShebeiActivity extends ShufaActivity
{

    ListView listView;
    ShebeiAdapter adapter;
    List<ShebeiBean.ResultBean> dataSource = new ArrayList<>();
    LoginPre loginPre;

    @Override
    public void initView()
    {
        listView = (ListView) findViewById(R.id.listView);
        loginPre = new LoginPre(this);

    }

    @Override
    public void initData()
    {
        setTitleText("设备管理");
        getData_v();
        // The adapter holds dataSource itself, so login_v3 refills that same list in place and
        // notifies the adapter instead of creating a new one.
        adapter = new ShebeiAdapter(dataSource);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id)
            {
                new ActionSheetDialog(ShebeiActivity.this).builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("删除该设备", ActionSheetDialog.SheetItemColor.Black, new
                                ActionSheetDialog.OnSheetItemClickListener()
                                {
                                    @Override
                                    public void onClick(int which)
                                    {
                                        showDialog(null);
                                        // The position captured by the item click picks which
                                        // entry's id is sent; the progress dialog is closed by
                                        // success or onFaild.
                                        loginPre.delDevice(dataSource.get(position).getId());
                                    }

                                }).show();
            }
        });
    }

    @Override
    public int setLayoutId()
    {
        return R.layout.activity_shebei;
    }

    //获取数据
    public void getData_v(){
        showDialog(null);
        loginPre.getDeviceList();
    }
    /**
     * Every response closes the progress dialog before dispatching; request codes not listed are
     * only passed to the base class.
     */
    @Override
    public void success(Object recallbean, int requestcode)
    {
        super.success(recallbean, requestcode);
        dismissDialog();
        switch (requestcode)
        {
            case 208:
                //删除设备
                login_v(recallbean);
                break;
            case 207:
                //获得设备列表
                login_v3(recallbean);
                break;
        }
    }

    /**
     * After a deletion reply, success refetches the whole list, while failure shows the server
     * message and leaves the list unchanged.
     */
    private void login_v(Object recallbean)
    {
        BaseBean baseBean  = (BaseBean) recallbean;
        if (baseBean.isSuccess()){
            //删除成功
           getData_v();

        }else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    /**
     * Replaces the whole list with the server result, so repeated loads do not pile up duplicate
     * rows.
     */
    private void login_v3(Object recallbean)
    {
        ShebeiBean baseBean  = (ShebeiBean) recallbean;
        if (baseBean.isSuccess()){
            List<ShebeiBean.ResultBean> result = baseBean.getResult();
            dataSource.clear();
            dataSource.addAll(result);
            adapter.notifyDataSetChanged();
        }else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }
    /**
     * Failed requests only close the dialog and leave the current list as it was.
     */
    @Override
    public void onFaild(int errorCode, boolean isNetWorkError, Throwable error)
    {
        super.onFaild(errorCode, isNetWorkError, error);
        dismissDialog();
    }
}
