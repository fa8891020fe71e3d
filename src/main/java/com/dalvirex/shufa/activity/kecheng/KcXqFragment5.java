package com.dalvirex.shufa.activity.kecheng;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.YuyueCallBack;
import com.dalvirex.shufa.adapter.ZhiboKcAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.KcZhiboBean;
import com.dalvirex.shufa.bean.ZhiboItemBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class KcXqFragment5 extends ShufaFragment implements YuyueCallBack {
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.listView2)
    ListView listView2;
    @Bind(R.id.listView3)
    ListView listView3;


    @Bind(R.id.jiantou)
    ImageView jiantou;
    @Bind(R.id.jiantou2)
    ImageView jiantou2;
    @Bind(R.id.jiantou3)
    ImageView jiantou3;
    @Bind(R.id.linear1)
    LinearLayout linear1;
    @Bind(R.id.linear2)
    LinearLayout linear2;
    @Bind(R.id.linear3)
    LinearLayout linear3;

    ZhiboKcAdapter adapter;
    ZhiboKcAdapter adapter2;
    ZhiboKcAdapter adapter3;

    /**
     * Each adapter reads its own list here, so these lists are cleared and refilled in place and
     * never reassigned.
     */
    List<ZhiboItemBean> dataSource = new ArrayList<>();
    List<ZhiboItemBean> dataSource2 = new ArrayList<>();
    List<ZhiboItemBean> dataSource3 = new ArrayList<>();

    String kcId = "";

    LoginPre loginPre;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_kecheng_xq5;
    }

    String isStudy = "";

    @Override
    public void initData(View view) {
        Bundle arguments = getArguments();
        kcId = arguments.getString("id");
        // Bundle.getString returns null when "isStudy" is absent, and the value is passed
        // unchanged to all three adapters.
        isStudy = arguments.getString("isStudy");
        // The fragment is given to each adapter as its YuyueCallBack, which is how a row's
        // reservation reaches yuyue.
        adapter = new ZhiboKcAdapter(dataSource, this);
        listView.setAdapter(adapter);
        adapter.setIsType("1", isStudy);
        listView.setDivider(null);

        adapter2 = new ZhiboKcAdapter(dataSource2, this);
        listView2.setAdapter(adapter2);
        adapter2.setIsType("2", isStudy);
        listView2.setDivider(null);

        adapter3 = new ZhiboKcAdapter(dataSource3, this);
        listView3.setAdapter(adapter3);
        adapter3.setIsType("3", isStudy);
        listView3.setDivider(null);
        // Sessions load once here, not on every onResume; the only later reload follows a
        // successful reservation.
        getData();
    }

    @Override
    public void initView(View view) {
        loginPre = new LoginPre(this);
    }

    public void getData() {
        showDialog(null);
        loginPre.getCourseLive(kcId);
    }

    @OnClick({R.id.linear1, R.id.linear2, R.id.linear3})
    public void onViewClicked(View view) {
        // Each header flips its own section between two states: list visible with the arrow
        // selected, or list gone with the arrow unselected. The matching isKai flag records the
        // current state.
        switch (view.getId()) {
            case R.id.linear1:
                if (isKai) {
                    listView.setVisibility(View.GONE);
                    isKai = false;
                    jiantou.setSelected(false);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    isKai = true;
                    jiantou.setSelected(true);
                }
                break;

            case R.id.linear2:
                if (isKai2) {
                    listView2.setVisibility(View.GONE);
                    isKai2 = false;
                    jiantou2.setSelected(false);
                } else {
                    listView2.setVisibility(View.VISIBLE);
                    isKai2 = true;
                    jiantou2.setSelected(true);
                }
                break;
            case R.id.linear3:
                if (isKai3) {
                    listView3.setVisibility(View.GONE);
                    isKai3 = false;
                    jiantou3.setSelected(false);
                } else {
                    listView3.setVisibility(View.VISIBLE);
                    isKai3 = true;
                    jiantou3.setSelected(true);
                }
                break;
        }
    }

    @Override
    public void success(Object object, int type) {
        super.success(object, type);
        dismissDialog();
        switch (type) {
            case 264:
                login_v3(object);
                break;
            case 265:
                login_v(object);
                break;
        }
    }

    /**
     * Reservation reply: on success the message is shown and all three sections reload to show the
     * new reservation; on failure only the message is shown.
     */
    private void login_v(Object object) {
        BaseBean bean = (BaseBean) object;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe(bean.getMsg());
            getData();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v3(Object object) {
        KcZhiboBean bean = (KcZhiboBean) object;
        if (bean.isSuccess()) {
            // The sections map to weekInner, lookBack and weekOutside, in that order.
            dataSource.clear();
            dataSource.addAll(bean.getResult().getWeekInner());
            adapter.notifyDataSetChanged();


            dataSource2.clear();
            dataSource2.addAll(bean.getResult().getLookBack());
            adapter2.notifyDataSetChanged();


            dataSource3.clear();
            dataSource3.addAll(bean.getResult().getWeekOutside());
            adapter3.notifyDataSetChanged();

            // An empty section hides its header row so it cannot be toggled. The list's own
            // visibility and its isKai flag are left unchanged.
            if (dataSource.size() <= 0) {
                linear1.setVisibility(View.GONE);
            } else {
                linear1.setVisibility(View.VISIBLE);
            }

            if (dataSource2.size() <= 0) {
                linear2.setVisibility(View.GONE);
            } else {
                linear2.setVisibility(View.VISIBLE);
            }

            if (dataSource3.size() <= 0) {
                linear3.setVisibility(View.GONE);
            } else {
                linear3.setVisibility(View.VISIBLE);
            }


        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }

    }


    @Override
    public void onFaild(int requestCode, boolean isFinish, Throwable error) {
        super.onFaild(requestCode, isFinish, error);
        dismissDialog();
    }

    /**
     * All sections start open, so the first tap on a header closes its list.
     */
    boolean isKai = true;
    boolean isKai2 = true;
    boolean isKai3 = true;

    /**
     * Called from a ZhiboKcAdapter row; the reply arrives in success with type 265.
     */
    @Override
    public void yuyue(String id) {
        showDialog(null);
        loginPre.reserveLive(id);
    }
}
