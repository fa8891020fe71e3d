/*
 * Shows the result screen after a purchase. initData reads courseId and orderId from the "data"
 * bundle, then getData shows a dialog and sends a class-group request and a recommended-goods
 * request through loginPre. Replies come back through success, keyed by a numeric code, and refill
 * three class lists, the recommendation list and the class text. Adapters call back through
 * shiyong, shoucang and gouwuche to join a class, toggle a collect flag or add to the cart.
 * getData needs loginPre, which only initView creates, so initView must run before initData.
 */
package com.dalvirex.shufa.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.banji.MyBanjiListActivity;
import com.dalvirex.shufa.activity.callback.BanjiCallBack;
import com.dalvirex.shufa.activity.callback.ShopScCallBack;
import com.dalvirex.shufa.adapter.Banji3Adapter;
import com.dalvirex.shufa.adapter.ShopTjAdapter;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.Banji3Bean;
import com.dalvirex.shufa.bean.CsbjListBean;
import com.dalvirex.shufa.bean.SelectedGoodsListBean;
import com.dalvirex.shufa.bean.ShopTjBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class ZhifuCgActivity extends Shufa4Activity implements BanjiCallBack, ShopScCallBack {


    @Bind(R.id.listView3)
    MyListView listView3;
    @Bind(R.id.listView2)
    MyListView listView2;
    @Bind(R.id.listView1)
    MyListView listView1;
    @Bind(R.id.tuijianView)
    MyListView tjListview;

    @Bind(R.id.banjiText)
    TextView banjiText;

    Banji3Adapter adapter1;
    Banji3Adapter adapter2;
    Banji3Adapter adapter3;

    ShopTjAdapter tjAdapter;

    LoginPre loginPre;

    /**
     * Each list is handed to its adapter by reference, so replies refill these lists in place
     * rather than replacing them, or the adapters would keep showing the old lists.
     */
    List<CsbjListBean> dataSource1 = new ArrayList<>();
    List<CsbjListBean> dataSource2 = new ArrayList<>();
    List<CsbjListBean> dataSource3 = new ArrayList<>();
    List<SelectedGoodsListBean> mfList = new ArrayList<>();


    String courseId = "";
    String orderId = "";
    /**
     * shoucang sets scPos and scCheck, and login_v5 reads them when the collect reply arrives; a
     * second tap before that reply overwrites them.
     */
    int scPos = 0;
    TextView scCheck;

    @Override
    public int setLayoutId() {
        return R.layout.activity_zhifu_chenggong;
    }

    @Override
    public void initData() {
        setBack();
        setStatusBarBgColor(getResources().getColor(R.color.theme));

        // The launching intent must carry a "data" bundle; without one the next line throws
        // NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("data");
        courseId = bundle.getString("courseId");
        // orderId falls back to "" when the key is absent, while courseId has no fallback and can
        // become null.
        orderId = bundle.getString("orderId", "");

        // The requests go out before the adapters below exist, so their replies must arrive after
        // initData returns.
        getData();


        adapter1 = new Banji3Adapter(dataSource1, this);
        listView1.setAdapter(adapter1);
        listView1.setDivider(null);

        adapter2 = new Banji3Adapter(dataSource2, this);
        listView2.setAdapter(adapter2);
        listView2.setDivider(null);

        adapter3 = new Banji3Adapter(dataSource3, this);
        listView3.setAdapter(adapter3);
        listView3.setDivider(null);

        tjAdapter = new ShopTjAdapter(mfList, this);
        tjListview.setAdapter(tjAdapter);
        tjListview.setDivider(null);

        tjListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Bundle bundle = new Bundle();
                // position is used directly as an index into mfList, so the list and the rows must
                // stay in the same order.
                bundle.putString("id", mfList.get(position).getId());
                gotoActivity(ShopxqActivity.class, bundle);


            }
        });

    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }


    @OnClick(R.id.common_right_title)
    public void banji_v() {
        gotoActivity(MyBanjiListActivity.class, null);
    }

    @OnClick(R.id.sousuoImg)
    public void sousuo_v() {
        gotoActivity(SousuoActivity.class, null);
    }

    @OnClick(R.id.lingquBtn)
    public void lingqu_v() {
        gotoActivity(MainActivity.class, null);
    }


    public void getData() {
        // One dialog covers both requests, and success dismisses it on whichever reply comes
        // first.
        showDialog(null);
        loginPre.getBuyCourseGroupList(courseId);
        loginPre.recommendGoods(orderId);
    }

    @Override
    public void success(Object data, int what) {
        // Every reply closes the dialog; a code not listed here does nothing else.
        super.success(data, what);
        dismissDialog();
        switch (what) {
            case 219:// 加入班级
                login_v(data);
                break;
            case 223:
                login_v3(data);
                break;
            case 154:
                login_v4(data);
                break;
            case 129:
                login_v5(data);
                break;
            case 256:
                login_v2(data);
                break;
        }
    }

    private void login_v2(Object data) {
        ShopTjBean b = (ShopTjBean) data;
        if (b.isSuccess()) {

            mfList.clear();
            mfList.addAll(b.getResult().getGoodsList());
            tjAdapter.notifyDataSetChanged();

            // A class name such as "A班" produces "已为您安排A班" followed by a second line; an empty or
            // null name asks the user to contact the academic staff instead.
            if (TextUtils.isEmpty(b.getResult().getClassName())) {
                banjiText.setText("请联系教务老师\n安排学习班级");
            } else {
                banjiText.setText("已为您安排" + b.getResult().getClassName() + "\n前往联系老师开始学习");
            }


        } else {
            UIUtils.showToastSafe(b.getMsg());
        }
    }

    private void login_v(Object data) {
        BaseBean b = (BaseBean) data;
        if (b.isSuccess()) {
            UIUtils.showToastSafe("加入成功");
            // A successful join reloads both requests so the new class shows up in the lists.
            getData();
        } else {
            UIUtils.showToastSafe(b.getMsg());
        }
    }

    private void login_v3(Object data) {
        Banji3Bean b = (Banji3Bean) data;
        if (b.isSuccess()) {

            dataSource1.clear();
            // Each list is filled from its own result field: tjbj goes to listView1, csbj to
            // listView2 and xcbj to listView3.
            dataSource1.addAll(b.getResult().getTjbjList());
            adapter1.notifyDataSetChanged();

            dataSource2.clear();
            dataSource2.addAll(b.getResult().getCsbjList());
            adapter2.notifyDataSetChanged();

            dataSource3.clear();
            dataSource3.addAll(b.getResult().getXcbjList());
            adapter3.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(b.getMsg());
        }
    }

    private void login_v4(Object data) {
        BaseBean b = (BaseBean) data;
        if (b.isSuccess()) {
            UIUtils.showToastSafe("加入购物车成功");
        } else {
            UIUtils.showToastSafe(b.getMsg());
        }
    }

    private void login_v5(Object data) {
        BaseBean b = (BaseBean) data;
        if (b.isSuccess()) {
            // The flag is flipped from the item's current value: "0" becomes "1" and selects the
            // view, and any other value, null included, becomes "0" and deselects it. The text is
            // cleared in both cases.
            if ("0".equals(mfList.get(scPos).getIsCollect())) {
                scCheck.setSelected(true);
                mfList.get(scPos).setIsCollect("1");
                scCheck.setText("");
            } else {
                scCheck.setSelected(false);
                mfList.get(scPos).setIsCollect("0");
                scCheck.setText("");
            }
        } else {
            UIUtils.showToastSafe(b.getMsg());
        }
    }

    @Override
    public void onFaild(int what, boolean isFromCach, Throwable error) {
        super.onFaild(what, isFromCach, error);
        // Failures only close the dialog here; any error message is left to the base class.
        dismissDialog();
    }

    @Override
    public void shiyong(String id) {
        showDialog(null);
        // The join result is reported by login_v, which shows a success toast and reloads the
        // data.
        loginPre.joinClassGroup(id);
    }

    @Override
    public void shoucang(int pos, TextView scCheck) {
        // Nothing happens unless the user is logged in.
        if (LjUtils.isLogin_v(this)) {
            this.scPos = pos;
            this.scCheck = scCheck;
            showDialog(null);
            // "5" is passed as given; the reply toggles the item at scPos.
            loginPre.collectOrDisCollect(mfList.get(pos).getId(), "5");
        }
    }

    @Override
    public void gouwuche(int pos) {
        if (LjUtils.isLogin_v(this)) {
            showDialog(null);
            // login_v4 reports the outcome with a toast and changes no data on this screen.
            loginPre.addGoodsCart(mfList.get(pos).getId());
        }
    }


}
