/*
 * Lists the students of a selected class, with a spinner to switch class and pull-to-refresh
 * paging. initData sets up the list and spinner, then calls getDataList2 to load the classes. The
 * class handler fills mfList2 or mfList3, installs MyAdapter2 on the spinner, takes the first
 * class as banjiid and calls getDataList for its students. Results return through success, which
 * routes by method code; success and onFaild both close the dialog and the refresh indicator. The
 * list adapter receives this activity as its MyXueYuanScCallBack, whose scroll method puts focus
 * on a given view.
 */
package com.dalvirex.shufa.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.MyXueyuanAdapter;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.GetClassByAccessIdBean;
import com.dalvirex.shufa.bean.GetClassListBean;
import com.dalvirex.shufa.bean.MyStudentsByTaskClassIdBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.pre.MyXueYuanScCallBack;

import java.util.ArrayList;
import java.util.List;

public class MyXueYuanActivity extends Shufa4Activity implements MyXueYuanScCallBack {

    LoginPre loginPre;
    /**
     * Read from the intent's "data" bundle. initData calls type.equals with no null check, so
     * launching without a "type" value throws. "1" loads classes by access id and sets the title
     * 我的学员; any other value is passed to getClassList.
     */
    private String type;
    @Bind(R.id.tuijianView)
    MyListView tjListview;

    PullToRefreshScrollView scrollView;
    List<MyStudentsByTaskClassIdBean.ResultBean.ListBean> mfList = new ArrayList<>();
    MyXueyuanAdapter tjAdapter;


    /**
     * mfList2 holds classes from getClassByAccessId (type "1"), and mfList3 holds classes from
     * getClassList otherwise. The spinner and its listener use mfList2 when it has items, else
     * mfList3.
     */
    List<GetClassByAccessIdBean.ResultBean.ListBean> mfList2 = new ArrayList<>();
    List<GetClassListBean.ResultBean> mfList3 = new ArrayList<>();
    @Bind(R.id.spinner1)
    Spinner spinner1;
    /**
     * Id of the selected class, sent with each student query; it stays empty until a class list
     * arrives or a class is picked.
     */
    String banjiid = "";

    int page = 1;

    @Override
    public void initData() {
        setStatusBarBgColor(Color.parseColor("#ffffff"));
        Bundle bundle = this.getIntent().getBundleExtra("data");
        if (bundle != null) {
            this.type = bundle.getString("type");
        }
        setTitleText(type.equals("1") ? "我的学员" : "本校学员");
        tjAdapter = new MyXueyuanAdapter(mfList, MyXueYuanActivity.this, MyXueYuanActivity.this, type);
        tjListview.setAdapter(tjAdapter);
        tjListview.setDivider(null);

        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Another page is requested only when the list holds exactly page*10 students. On
                // page 1 with 10 students it moves to page 2; with 7 or 12 it stops and closes the
                // indicator after 1000 ms, since no request will close it.
                if (mfList.size() < page * 10 || mfList.size() > page * 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                    return;
                }
                page++;
                getDataList();
            }
        });

        spinner1.setDropDownVerticalOffset(80);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // position indexes the same list MyAdapter2 shows, so these checks follow its
                // choice of mfList2 before mfList3; picking a class restarts paging at page 1.
                if (mfList2.size() > 0) {

                    page = 1;
                    banjiid = mfList2.get(position).getId();
                    if (tjAdapter != null) {
                        tjAdapter.setType2(mfList2.get(position).getType());
                        tjAdapter.setbanjiid(mfList2.get(position).getId());
                    }
                    getDataList();
                } else if (mfList3.size() > 0) {
                    page = 1;
                    banjiid = mfList3.get(position).getId();
                    if (tjAdapter != null) {
                        tjAdapter.setType2(mfList3.get(position).getType());
                        tjAdapter.setbanjiid(mfList3.get(position).getId());
                    }
                    getDataList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Student loading first happens once this class request answers, because banjiid is empty
        // until then.
        getDataList2();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    public void getDataList() {
        showDialog(null);
        loginPre.getMyStudentsByTaskClassId(banjiid, page + "");
    }

    public void getDataList2() {
        showDialog(null);
        // The "1" branch asks for classes by access id; otherwise getClassList receives type as
        // its third argument.
        if (type.equals("1"))
            loginPre.getClassByAccessId("1", "");
        else
            loginPre.getClassList("1", "", type, "1000");
    }


    @Override
    public void success(Object result, int method) {
        super.success(result, method);
        scrollView.onRefreshComplete();
        dismissDialog();
        // Each code is paired with the handler that casts the result to the matching bean; other
        // codes are ignored after the dialog closes.
        switch (method) {
            case 308:

                handleClassList(result);

                break;
            case 314:
                handleStudents(result);
                break;
            case 320:
                handleClassByAccessId(result);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a screen started from here returns RESULT_OK, the current class's students reload
        // from page 1.
        if (resultCode == Activity.RESULT_OK) {
            page = 1;
            getDataList();
        }
    }

    private void handleClassList(Object result) {
        GetClassListBean bean = (GetClassListBean) result;
        if (bean.isSuccess()) {

            mfList3.clear();
            mfList3.addAll(bean.getResult());
            spinner1.setAdapter(new MyAdapter2());

            // The first class becomes the selection, and its type and id are passed to tjAdapter
            // before its students load.
            if (mfList3.size() > 0) {
                page = 1;
                banjiid = mfList3.get(0).getId();
                if (tjAdapter != null) {
                    tjAdapter.setType2(mfList3.get(0).getType());
                    tjAdapter.setbanjiid(mfList3.get(0).getId());
                }
                getDataList();
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void handleClassByAccessId(Object result) {

        GetClassByAccessIdBean bean = (GetClassByAccessIdBean) result;
        if (bean.isSuccess()) {

            mfList2.clear();
            mfList2.addAll(bean.getResult().getList());
            spinner1.setAdapter(new MyAdapter2());

            if (mfList2.size() > 0) {
                page = 1;
                banjiid = mfList2.get(0).getId();
                if (tjAdapter != null) {
                    tjAdapter.setType2(mfList2.get(0).getType());
                    tjAdapter.setbanjiid(mfList2.get(0).getId());
                }
                getDataList();
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void handleStudents(Object result) {
        MyStudentsByTaskClassIdBean list = (MyStudentsByTaskClassIdBean) result;
        if (list.isSuccess()) {
            if (page == 1)
                mfList.clear();
            mfList.addAll(list.getResult().getList());
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(list.getMsg());
        }
    }

    @Override
    public void onFaild(int method, boolean state, Throwable errorMsg) {
        super.onFaild(method, state, errorMsg);
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_xueyuan2;
    }

    @Override
    public void scroll(int position, final View textView) {
        // Posting to the list's queue defers the focus request until the view has handled its
        // pending work. Making the view focusable in touch mode lets requestFocus succeed while
        // the device is in touch mode.
        tjListview.post(new Runnable() {
            @Override
            public void run() {
                textView.setFocusable(true);
                textView.setFocusableInTouchMode(true);
                textView.requestFocus();
            }
        });

    }

    /**
     * Spinner adapter over mfList2 when it has items, else over mfList3; getCount and getView make
     * the same choice, so positions line up. getItem returns null and getItemId returns 0, so the
     * selection code reads the lists directly.
     */
    private class MyAdapter2 extends BaseAdapter {
        @Override
        public int getCount() {
            return (mfList2.size() == 0 ? mfList3 : mfList2).size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Each row is inflated once and then reused, with its ViewHolder stored as the tag so
            // findViewById is not repeated.
            if (convertView == null) {
                convertView = LayoutInflater.from(MyXueYuanActivity.this).inflate(R.layout.item_text, parent, false);
                viewHolder = new ViewHolder();

                viewHolder.itemText = (TextView) convertView.findViewById(R.id.item_text);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (mfList2.size() == 0)
                viewHolder.itemText.setText(mfList3.get(position).getClassName());
            else
                viewHolder.itemText.setText(mfList2.get(position).getClassName());
            return convertView;
        }
    }

    class ViewHolder {
        TextView itemText;

    }

}
