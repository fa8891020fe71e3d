/*
 * Shows the user's learning-credit balance and a grid of credit goods, both loaded from the server
 * through LoginPre. initView creates the presenter, and initData then depends on it for the first
 * load. The first load and every pull-to-refresh show a dialog and call learningCurrency. The
 * reply comes back through success, where api number 328 replaces the grid contents and the
 * balance text; onFaild only closes the dialog and the refresh indicator. Taps on the balance
 * views open XuefenActivity, and xuebi_3 opens JiFenDuiHuanActivity.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.Duihuan2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.LearningCurrencyBean;
import com.dalvirex.shufa.myview.MyGridView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的学币
 */
public class XueBiActivity extends ShufaActivity {
    @Bind(R.id.zuojiaView)
    MyGridView zuojiaView;

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Bind(R.id.pullto)
    PullToRefreshScrollView pullto;
    Duihuan2Adapter zjAdapter;
    LoginPre loginPre;
    /**
     * The adapter is built on this same list instance, so login_v4 changes it in place and
     * notifies the adapter rather than assigning a new list.
     */
    List<LearningCurrencyBean.ResultBean.CreditGoodsListBean> jingxuanList = new ArrayList<>();
    @Override
    public void initData() {
        setTitleText("我的学分");

        zjAdapter=new Duihuan2Adapter(this,jingxuanList);
        zuojiaView.setAdapter(zjAdapter);
        zuojiaView.setNestedScrollingEnabled(false);
        // Spacing is given in dp (10 horizontal, 20 vertical) and converted to pixels for the
        // current screen density.
        zuojiaView.setHorizontalSpacing((dp2px(this,10)));
        zuojiaView.setVerticalSpacing((dp2px(this,20)));
        pullto.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<MyScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                showDialog(null);
                loginPre.learningCurrency();
            }
        });
        showDialog(null);
        loginPre.learningCurrency();


    }

    @OnClick(R.id.xuebi_3)
    public void onClick() {
      gotoActivity(JiFenDuiHuanActivity.class,null);
    }
    @Override
    public int setLayoutId() {
        return R.layout.activity_xuebi;
    }

    @Override
    public void initView() {
        loginPre=new LoginPre(this);
        jiaodian_v(pullto);
    }

    @Override
    public void success(Object datas, int apino) {
        super.success(datas, apino);
        // unbind sets pullto to null, so the check keeps a reply that arrives late from ending the
        // refresh on a missing view.
        if (pullto!=null){
            pullto.onRefreshComplete();
        }
        dismissDialog();
        // Only api number 328 is handled here; any other number is left to the base class's
        // success.
        switch (apino) {
            case 328:
                login_v4(datas);
                break;
        }
    }

    @Bind(R.id.xuebi_1)
    TextView xuebi_1;
    @Bind(R.id.xuebi_2)
    LinearLayout xuebi_2;
    @Bind(R.id.xuebi_3)
    TextView xuebi_3;
    private void login_v4(Object datas) {
        LearningCurrencyBean bean = (LearningCurrencyBean) datas;
        if (bean.isSuccess()) {
            // Clearing before addAll replaces the goods instead of appending them, so repeated
            // refreshes do not duplicate items.
            jingxuanList.clear();
            jingxuanList.addAll(bean.getResult().getCreditGoodsList());
            zjAdapter.notifyDataSetChanged();
            // The balance arrives as a string and is parsed to double before formatting; a
            // non-numeric value makes parseDouble throw NumberFormatException.
            xuebi_1.setText(AppUtils.doubleTransform4(Double.parseDouble(bean.getResult().getStudyUnit())));

        } else {
            // When the server reports failure, the grid and balance keep their previous contents
            // and only the server message is shown.
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int apino, boolean isNetError, Throwable t) {
        super.onFaild(apino, isNetError, t);
        dismissDialog();
        if (pullto!=null){
            pullto.onRefreshComplete();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both the xuebi_2 layout and the xuebi_1 balance text lead to the credit records screen.
     */
    @OnClick({R.id.xuebi_2, R.id.xuebi_1})
    public void onClick2() {
        gotoActivity(XuefenActivity.class,null);
    }
}
