/*
 * Shows paged search results for goods of one type that match a keyword, and lets each row be
 * collected or added to the cart. The type and keyword come from the "data" bundle or from the
 * enter key. Each request goes through LoginPre, and its answer returns through success, where the
 * tag picks the handler. The page counter and mfList are shared by the pull listeners, listResult
 * and the adapter. initData relies on loginPre and scrollView having been set in initView.
 */
package com.dalvirex.shufa.activity.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.ShopScCallBack;
import com.dalvirex.shufa.adapter.ShopTjSousuoListAdapter;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.SelectedGoodsListBean;
import com.dalvirex.shufa.bean.SousuoListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class SousuoListActivity extends Shufa4Activity implements ShopScCallBack{

    @Override
    public int setLayoutId() {
        return R.layout.activity_sousuo_next;
    }

    @Bind(R.id.search_edit)
    EditText search_edit;
    @Bind(R.id.search_img)
    ImageView search_img;
    @Bind(R.id.tuijianView)
    MyListView tjListview;
    ShopTjSousuoListAdapter tjAdapter;
    /**
     * mfList is the adapter's backing list: page 1 replaces its contents and later pages append to
     * it.
     */
    List<SelectedGoodsListBean> mfList=new ArrayList<>();
    String goodsType="";
    String keyword="";
    /**
     * The page number is 1-based and is sent to the server as a string.
     */
    int page=1;
    LoginPre loginPre;
    PullToRefreshScrollView scrollView;
    @Override
    public void initData() {
        setStatusBarBgColor(Color.parseColor("#ffffff"));
        // Without a bundle the keyword stays empty and no request is made until the user presses
        // enter or pulls.
        Bundle bundle=getIntent().getBundleExtra("data");
        if(bundle!=null){
            goodsType=bundle.getString("type","");
            keyword=bundle.getString("sousuo","");
            search_edit.setText(keyword);
            getDataList();
        }
        search_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        search_edit.setOnKeyListener(new View.OnKeyListener() {

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Search when the "enter" key is released
                if ((keyCode == KeyEvent.KEYCODE_ENTER) &&
                        (event.getAction() == KeyEvent.ACTION_UP)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SousuoListActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Resetting page to 1 makes listResult clear the old results instead of
                    // appending the new ones.
                    keyword=search_edit.getText().toString();
                    page=1;
                    getDataList();
                }
                // Returning false lets the EditText still process the key itself.
                return false;
            }
        });



        tjAdapter=new ShopTjSousuoListAdapter(mfList,this);
        tjListview.setAdapter(tjAdapter);
        tjListview.setDivider(null);
        tjListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle b=new Bundle();
                // The tapped position indexes mfList directly, so the list and the adapter must
                // stay in step.
                b.putString("id",mfList.get(position).getId());
                gotoActivity(ShopxqActivity.class,b);
            }
        });
        // BOTH enables pull-down to reload page 1 and pull-up to load the next page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> pullToRefreshBase) {
                page=1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> pullToRefreshBase) {
                // This assumes pages of 10 items: with page 2 and 17 items, 17 < 20, so nothing
                // more is fetched; with 20 items, page becomes 3 and a fetch starts.
                if(mfList.size()<page*10){
                    // No request is made on this branch, so success never closes the indicator; it
                    // is closed here after one second.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    },1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                }
                else{
                    page++;
                    getDataList();
                }
            }
        });
    }

    @Override
    public void initView() {
        loginPre=new LoginPre(this);
        scrollView=(PullToRefreshScrollView)findViewById(R.id.pullto);
    }


    public void getDataList(){
        // The progress dialog opened before each request is closed in success or in onFaild.
        showDialog(null);
        loginPre.getShopGoodsList(goodsType,keyword,page+"");
    }

    @OnClick(R.id.quxiaoBtn)
    public void quxiao(){
        finish();
    }

    @Override
    public void success(Object o, int tag) {
        super.success(o, tag);
        // The pull indicator is closed for every tag, including the collect and cart responses.
        scrollView.onRefreshComplete();
        dismissDialog();
        // The tag picks the handler; any other tag is handled only by the superclass.
        switch (tag){
            case 129:
                collectResult(o);
                break;
            case 153:
                listResult(o);
                break;
            case 154:
                addToCartResult(o);
                break;
        }
    }

    private void addToCartResult(Object o) {
        BaseBean baseBean=(BaseBean)o;
        UIUtils.showToastSafe(baseBean.isSuccess()?"加入购物车成功":baseBean.getMsg());
    }

    private void collectResult(Object o) {
        BaseBean baseBean=(BaseBean)o;
        if(baseBean.isSuccess()){
            // The toggle reads the row's stored isCollect: "0" becomes "1" and selects the view,
            // and any other value becomes "0".
            if("0".equals(mfList.get(scPos).getIsCollect())){
                scCheck.setSelected(true);
                mfList.get(scPos).setIsCollect("1");
            }
            else{
                scCheck.setSelected(false);
                mfList.get(scPos).setIsCollect("0");
            }
            scCheck.setText("");
        }else UIUtils.showToastSafe(baseBean.getMsg());
    }

    private void listResult(Object o) {
        SousuoListBean date=(SousuoListBean) o;
        if(date.isSuccess()){
            // On page 1 the list is cleared first, so a new keyword or a pull-down replaces the
            // old results.
            if(page==1)mfList.clear();
            mfList.addAll(date.getResult());
            tjAdapter.notifyDataSetChanged();
        }else UIUtils.showToastSafe(date.getMsg());
    }

    @Override
    public void onFaild(int code, boolean is, Throwable throwable) {
        super.onFaild(code, is, throwable);
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    /**
     * scPos and scCheck remember the row and view of the last shoucang call so collectResult can
     * update them; a second tap before the reply overwrites both.
     */
    int scPos=0;
    TextView scCheck;
    @Override
    public void shoucang(int p, TextView v) {
        // Nothing happens unless LjUtils.isLogin_v returns true for this activity.
        if(LjUtils.isLogin_v(this)){
            scPos=p;
            scCheck=v;
            showDialog(null);
            loginPre.collectOrDisCollect(mfList.get(p).getId(),"5");
        }
    }

    @Override
    public void gouwuche(int p) {
        if(LjUtils.isLogin_v(this)){
            showDialog(null);
            // The reply arrives in success and is shown as a toast by addToCartResult.
            loginPre.addGoodsCart(mfList.get(p).getId());
        }
    }
}
