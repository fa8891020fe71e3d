/*
 * Lists system messages in a pull-to-refresh scroll view and lets the user clear all unread ones.
 * Requests go through LoginPre, and replies come back through success or onFaild, keyed by request
 * code; both paths close the progress dialog and end the refresh. Replies refill the shared
 * dataSource and set the clear icon's state, and isreaded decides whether tapping the icon opens
 * the confirm dialog. initView must run before initData, because initData already uses loginPre.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.XtMassageAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.XtListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class MassageTzActivity extends ShufaActivity {

    @Bind(R.id.listView)
    MyListView listView;
    XtMassageAdapter adapter;
    @Bind(R.id.pullto)
    PullToRefreshScrollView pullto;
    @Bind(R.id.common_right_img)
    ImageView common_right_img;
    @Bind(R.id.backbtn)
    TextView backbtn;
    LoginPre loginPre;
    /**
     * The adapter is built on this same list object, so the list is cleared and refilled in place
     * and never reassigned.
     */
    List<XtListBean.ResultBean.ListBean> dataSource= new ArrayList<>();
    // True while there are unread messages that can be cleared
    boolean isreaded=false;
    @Override
    public void initData() {
        setTitleText("消息中心");
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first load starts here. Pulling down sends the same request again, which replaces
        // the whole list rather than adding to it.
        showDialog(null);
        loginPre.getSysMsgListNew();
        adapter=new XtMassageAdapter(dataSource);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        pullto.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                showDialog(null);
                loginPre.getSysMsgListNew();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {

            }
        });
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_massage_tongzhi;
    }


    @Override
    public void success(Object object, int requestCode) {
        super.success(object, requestCode);
        dismissDialog();
        if (pullto != null) {
            pullto.onRefreshComplete();
        }
        // Any other request code gets nothing beyond the closed dialog and the ended refresh.
        switch (requestCode) {
            case 325:
                login_v32(object);
                break;
            case 326:
                login_v322(object);
                break;
            case 157:
                login_v3(object);
                break;
        }
    }

    /**
     * The reply for code 326 carries only a BaseBean. On success the list is requested again, so
     * the screen and the unread count come from a new list reply and are not updated here.
     */
    private void login_v322(Object object) {
        BaseBean baseBean = (BaseBean) object;
        if (baseBean.isSuccess()) {
            showDialog(null);
            loginPre.getSysMsgListNew();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    /**
     * The unread count from getNum sets isreaded and the icon, while the list size sets
     * visibility, so the two can differ. With num 0 and 4 items, the list shows but the icon is
     * off and taps are rejected. With num 2 and 4 items, the icon is selected and clearing is
     * allowed.
     */
    private void login_v32(Object object) {
        XtListBean baseBean = (XtListBean) object;
        if (baseBean.isSuccess()){
            if (baseBean.getResult().getNum()==0) {
                isreaded=false;
                common_right_img.setSelected(false);
            }else { isreaded=true;
                common_right_img.setSelected(true);
            }
            dataSource.clear();
            dataSource.addAll(baseBean.getResult().getList());
            if (dataSource.size()==0){listView.setVisibility(View.GONE);}
            else listView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }else UIUtils.showToastSafe(baseBean.getMsg());
    }

    /**
     * Unlike login_v32, the icon here follows the list size rather than an unread count, and
     * isreaded is left unchanged.
     */
    private void login_v3(Object object) {
        XtListBean baseBean = (XtListBean) object;
        if (baseBean.isSuccess()) {
            dataSource.clear();
            dataSource.addAll(baseBean.getResult().getList());
            if (dataSource.size()==0){
                common_right_img.setSelected(false);
                listView.setVisibility(View.GONE);
            }else {
                common_right_img.setSelected(true);
                listView.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    @Override
    public void onFaild(int code, boolean stateOK, Throwable throwable) {
        super.onFaild(code, stateOK, throwable);
        if (pullto != null) {
            pullto.onRefreshComplete();
        }
        dismissDialog();
    }

    @OnClick(R.id.common_right_img)
    public void onClick() {
        // isreaded starts as false, so taps made before any list reply reports unread messages are
        // rejected too.
        if(isreaded==false){
            UIUtils.showToastSafe("没有可清除的消息～");
            return;
        }
        String ok="呼叫";
        String cance="取消";
        // When BaseApp.runtype is 2, both button labels are replaced; the message text stays the
        // same.
        if (BaseApp.runtype ==2){
            ok="确定";
            cance="清除未读消息";
        }
        DialogUtils.showDialog2(this, ok, cance, "确定清除所有未读消息？",
                new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm dialog is closed before the progress dialog opens. The
                        // updateMsgs reply then arrives through success or onFaild, and both of
                        // them close the progress dialog.
                        DialogUtils.disMissDialog();
                        showDialog(null);
                        loginPre.updateMsgs();
                    }
                }, new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                    }
                });
    }
}
