/*
 * Lists the work results of one class's members for a given year and month. initData reads the
 * class id, year and month from the launching intent, puts an adapter over shopList and asks
 * LoginPre for the results while a progress dialog shows. The reply arrives in success, where code
 * 269 refills the list; onFaild only closes the dialog.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.content.Intent;
import android.widget.ListView;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.DakaAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.HomeZhandianBean;
import com.dalvirex.shufa.bean.XuexiRiliBanjiBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class TongxueListActivity extends ShufaActivity {

    @Bind(R.id.listView)
    ListView listView;
    LoginPre loginPre;
    DakaAdapter adapter;
    List<HomeZhandianBean> shopList = new ArrayList<>();
    String banjiId = "";
    String year = "";
    String month = "";
    @Override
    public void initData() {
        setTitleText("同学作业");
        Intent intent = getIntent();
        if(intent!=null){
            // getStringExtra yields null for an absent extra, so a missing id, year or month
            // replaces the empty-string default with null before it is sent.
            banjiId = intent.getStringExtra("id");
            year = intent.getStringExtra("year");
            month = intent.getStringExtra("month");
        }
        adapter = new DakaAdapter(shopList );
        listView.setAdapter(adapter);
        listView.setDivider(null);
        getZhandian_v();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    public void getZhandian_v() {
        showDialog(null);
        // Needs loginPre, which initView creates; the answer comes back asynchronously through
        // success or onFaild.
        loginPre.getClassWorkFinish(banjiId,year,month);
    }
    @Override
    public void success(Object obj, int what) {
        super.success(obj, what);
        // The progress dialog is closed for every response code, not only 269.
        dismissDialog();
        switch (what) {
            case 269:
                login_v(obj);
                break;
        }

    }

    private void login_v(Object obj) {
        XuexiRiliBanjiBean bean = (XuexiRiliBanjiBean) obj;
        if (bean.isSuccess()) {
            // Clearing and refilling keeps the same list object that was given to the adapter's
            // constructor; on failure the old rows stay and the server message is shown.
            shopList.clear();
            shopList.addAll(bean.getResult().getList_task_member());
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int what, boolean isFromCache, Throwable error) {
        super.onFaild(what, isFromCache, error);
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_tongxue_zuoye;
    }
}
