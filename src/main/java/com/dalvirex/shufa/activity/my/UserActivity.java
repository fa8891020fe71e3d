/*
 * Lists the accounts saved under the preferences key "loginList", switches the current account and
 * logs it out. Each onResume and each pull-to-refresh runs getData_v, which reloads the list and,
 * when it is missing or empty, asks LoginPre for member info; that reply (request code 110) is
 * saved with baocun and triggers another reload. Tapping a row writes its token and phone to the
 * "uid" and "phone" preferences and fetches member info. The exit row calls logOut, and its reply
 * (code 105) drops the current account from the saved list, clears the session keys and the music
 * table, then finishes with RESULT_OK.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.login.Login2Activity;
import com.dalvirex.shufa.adapter.UserAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.MyInfoBean;
import com.dalvirex.shufa.bean.UserBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.storage.db.DBManager;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class UserActivity extends ShufaActivity {

    /**
     * Refilled in place by getData_v rather than replaced, so the adapter and the click listener
     * keep using the same list and a row position indexes straight into it.
     */
    List<UserBean> dataSource = new ArrayList<>();
    ListView listView;

    UserAdapter adapter;
    LoginPre loginPre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_user;
    }

    @OnClick(R.id.exitLinear)
    public void exit(){
        // The dialog shown here is closed by success or onFaild once the logOut reply arrives.
        showDialog(null);
        loginPre.logOut();
    }
    @OnClick(R.id.addLinear)
    public void adduser(){
       // When the user comes back, onResume reloads the list, so a newly added account shows
       // without a manual refresh.
       gotoActivity(Login2Activity.class,null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every return picks up accounts added or removed on other screens.
        getData_v();
    }

    @Override
    public void initView() {

        // LoginPre takes this activity; its replies come back through success and onFaild below,
        // keyed by request code.
        loginPre=new LoginPre(this);
        listView= (ListView) findViewById(R.id.listView);
        pullto= (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    @Override
    public void initData() {
        setTitleText("登录用户列表");
        adapter=new UserAdapter(dataSource);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the account already stored in "uid" rewrites the same token and phone
                // and fetches member info again. Example: stored uid "t1" and a tapped row with
                // token "t1" take this branch whatever the row's password holds.
                if(SharePreferencesUtils.get("uid","").equals(dataSource.get(position).getToken())){
                    UIUtils.showToastSafe("登录成功");
                    SharePreferencesUtils.put("uid",dataSource.get(position).getToken());
                    SharePreferencesUtils.put("phone",dataSource.get(position).getPhone());
                    loginPre.getMemeberInfo();
                }else {
                    // Without a saved password the row's token alone decides: a non-empty token
                    // switches to that account, while a null or empty token is treated as expired
                    // and logs out by the same steps as exit.
                    if(dataSource.get(position).getPassword()==null||dataSource.get(position).getPassword().isEmpty()){
                        if(dataSource.get(position).getToken()!=null&&!dataSource.get(position).getToken().isEmpty()){
                            UIUtils.showToastSafe("登录成功");
                            SharePreferencesUtils.put("uid",dataSource.get(position).getToken());
                            SharePreferencesUtils.put("phone",dataSource.get(position).getPhone());
                            loginPre.getMemeberInfo();
                        }else {
                            UIUtils.showToastSafe("账号登录已过期，请重新登录");
                            showDialog(null);
                            loginPre.logOut();
                        }
                    }else {
                        // With a password saved, the row's token is written without being checked.
                        UIUtils.showToastSafe("登录成功");
                        SharePreferencesUtils.put("uid",dataSource.get(position).getToken());
                        SharePreferencesUtils.put("phone",dataSource.get(position).getPhone());
                        loginPre.getMemeberInfo();
                    }
                }
            }
        });
        pullto.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<MyScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<MyScrollView> refreshView) {

                // getData_v dismisses this dialog and ends the refresh indicator straight away,
                // since the reload only reads saved preferences.
                showDialog(null);
                getData_v();
            }
        });

    }
    PullToRefreshScrollView pullto;
    /**
     * Rebuilds dataSource from the saved "loginList". It first closes the dialog and refresh
     * indicator because it also ends the pull-to-refresh path and the member-info reply path.
     */
    public void getData_v(){
        dismissDialog();
        if (pullto!=null){
            pullto.onRefreshComplete();
        }
        dataSource.clear();
        List<UserBean> dataList2 = SharePreferencesUtils.getDataList2("loginList");
        // A missing or empty list requests member info; if that succeeds, login_v3 stores it and
        // calls back here. A null list adds nothing, so the screen shows no rows.
        if(dataList2==null||dataList2.size()==0){
            loginPre.getMemeberInfo();
        }
        if(dataList2!=null)
        dataSource.addAll(dataList2);
        // Guarded because adapter stays null until initData creates it.
        if(adapter!=null)
        adapter.notifyDataSetChanged();
    }


    @Override
    public void success(Object data, int repuestCode) {
        super.success(data, repuestCode);
        dismissDialog();
        if (pullto!=null){
            pullto.onRefreshComplete();
        }
        // Only codes 105 and 110 are routed; any other code just closes the dialog and refresh
        // indicator.
        switch (repuestCode){
            case 105:
                login_v5(data);
                break;
            case 110:
                login_v3(data);
                break;
        }

    }

    private void login_v3(Object data) {
        // Cast without a type check, so a code-110 reply must carry a MyInfoBean; on failure the
        // server message is shown and the list is left as it is.
        MyInfoBean bean= (MyInfoBean) data;
        if(bean.isSuccess()){
            SharePreferencesUtils.baocun(bean);
            getData_v();
        }else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean bIsNetError, Throwable e) {
        super.onFaild(requestCode, bIsNetError, e);
        // Resets the dialog and refresh indicator so a failed request does not leave them showing.
        dismissDialog();
        if (pullto!=null){
            pullto.onRefreshComplete();
        }
    }

    private void login_v5(Object data) {
        BaseBean bean= (BaseBean) data;
        if(bean.isSuccess()){
            UIUtils.showToastSafe(bean.getMsg());
            List<UserBean> dataList2 = SharePreferencesUtils.getDataList2("loginList");
            if(dataList2!=null) {
                // Finds the first saved account whose phone matches "phone" or whose token matches
                // "uid", and removes only that one. Example: saved [A phone 111, B phone 222] with
                // phone 222 stored gives pos 1, so only B is removed; with no match pos stays -1
                // and the list is written back unchanged.
                int pos=-1;
                for (int i = 0; i < dataList2.size(); i++) {
                    if(SharePreferencesUtils.get("phone","").equals(dataList2.get(i).getPhone())
                            ||SharePreferencesUtils.get("uid","").equals(dataList2.get(i).getToken())){
                        pos=i;
                        break;
                    }
                }
                if(pos>=0)
                dataList2.remove(pos);
            }
            SharePreferencesUtils.setDataList("loginList",dataList2);
            // The session keys are blanked and the music table emptied only after the trimmed list
            // is saved; RESULT_OK then tells the caller the request succeeded.
            SharePreferencesUtils.put("uid","");
            SharePreferencesUtils.put("code","");
            SharePreferencesUtils.put("phone","");
            SharePreferencesUtils.put("rongyunToken","");
            DBManager.get().getMusicDao().deleteAll();
            setResult(RESULT_OK);
            finish();
        }else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }
}
