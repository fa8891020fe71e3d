/*
 * Lists the user's collected goods page by page with pull-to-refresh, and lets a row be
 * uncollected, added to the cart or opened. Requests go through loginPre, and answers arrive in
 * success by request code: 180 for a page of the list, 129 for a collect toggle and 154 for adding
 * to the cart. The shared page counter is reset to 1 on resume and on pull-down, raised on
 * pull-up, and rolled back when a later page fails. ButterKnife binding is done in onCreateView
 * and released in onDestroyView.
 */
package com.dalvirex.shufa.activity.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.ShopScCallBack;
import com.dalvirex.shufa.activity.home.ShopxqActivity;
import com.dalvirex.shufa.adapter.ShoucangShopTjAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.SelectedGoodsListBean;
import com.dalvirex.shufa.bean.SousuoListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class Shoucang1Fragment extends ShufaFragment implements ShopScCallBack
{


    LoginPre loginPre;

    @Bind(R.id.tuijianView)
    MyListView tjListview;
    ShoucangShopTjAdapter tjAdapter;
    /**
     * Backing list shared with the adapter and with the click handlers, which index into it by
     * position.
     */
    List<SelectedGoodsListBean> mfList = new ArrayList<>();
    PullToRefreshScrollView scrollView;
    /**
     * One-based page number sent with the next list request; pagination assumes 10 items per page.
     */
    int page = 1;

    @Bind(R.id.rl_noshoucang)
    RelativeLayout rl_noshoucang;

    @Override
    public void onResume()
    {
        super.onResume();
        // Every resume reloads from page 1, so the list matches the server each time the fragment
        // comes back.
        page = 1;
        getDataList();
    }

    @Override
    public void initView(View view)
    {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) view.findViewById(R.id.pullto);

    }

    @Override
    public void initData(View view)
    {
        tjAdapter = new ShoucangShopTjAdapter(mfList, this);
        tjListview.setAdapter(tjAdapter);
        tjListview.setDivider(null);
        tjListview.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Bundle bundle = new Bundle();
                bundle.putString("id", mfList.get(position).getId());
                gotoActivity(ShopxqActivity.class, bundle);
            }
        });

        // BOTH enables pulling down to reload the first page and pulling up to fetch the next one.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>()
        {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView)
            {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView)
            {
                // A short list is treated as the last page. With page 2 and 15 items, 15 < 20, so
                // no request is sent and the indicator is closed after one second. With exactly 20
                // items, page becomes 3 and a request goes out.
                if (mfList.size() < page * 10)
                {
                    scrollView.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                } else
                {
                    page++;
                    getDataList();

                }
            }
        });
    }

    @Override
    public int setLayoutId()
    {
        return R.layout.fragment_shoucang;
    }

    public void getDataList()
    {
        showDialog(null);
        loginPre.getMyCollectGoodsList("" + page);
    }

    @Override
    public void success(Object recallbean, int requestcode)
    {
        super.success(recallbean, requestcode);
        // Every response stops the refresh indicator and closes the dialog before dispatching.
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (requestcode)
        {
            case 129:
                //取消收藏
                login_v2(recallbean);
                break;
            case 180:
                //获得收藏的商品列表
                login_v3(recallbean);
                break;
            case 154:
                //添加到购物车
                login_v(recallbean);
                break;
        }
    }

    private void login_v(Object recallbean)
    {
        BaseBean baseBean = (BaseBean) recallbean;
        if (baseBean.isSuccess())
        {
            UIUtils.showToastSafe("加入购物车成功");
            //添加成功
        } else
        {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    /**
     * Row position and collect button recorded by shoucang, so the answer to the 129 request
     * updates the right entry.
     */
    int scPos = 0;
    TextView scCheck;

    /**
     * On success this flips the stored collect flag and the button's selected state, removes that
     * row from the list, and shows or hides the empty-state view by the remaining size.
     */
    private void login_v2(Object recallbean)
    {
        BaseBean baseBean = (BaseBean) recallbean;
        if (baseBean.isSuccess())
        {
            if ("0".equals(mfList.get(scPos).getIsCollect()))
            {
                scCheck.setSelected(true);
                mfList.get(scPos).setIsCollect("1");
                scCheck.setText("");
            } else
            {
                scCheck.setSelected(false);
                mfList.get(scPos).setIsCollect("0");
                scCheck.setText("");
            }
            mfList.remove(scPos);
            if (mfList.size() > 0)
            {
                rl_noshoucang.setVisibility(View.GONE);
            } else
            {
                rl_noshoucang.setVisibility(View.VISIBLE);
            }
            tjAdapter.notifyDataSetChanged();
        } else
        {
            UIUtils.showToastSafe(baseBean.getMsg());
        }

    }

    private void login_v3(Object recallbean)
    {
        SousuoListBean baseBean = (SousuoListBean) recallbean;
        if (baseBean.isSuccess())
        {
            // Page 1 replaces the list and later pages append to it; the empty-state view shows
            // only when the combined list is empty.
            if (page == 1)
            {
                mfList.clear();
            }
            mfList.addAll(baseBean.getResult());
            if (mfList.size() > 0)
            {
                rl_noshoucang.setVisibility(View.GONE);
            } else
            {
                rl_noshoucang.setVisibility(View.VISIBLE);
            }
            tjAdapter.notifyDataSetChanged();
        } else
        {
            // A failed answer for a later page undoes the increment made in onPullUpToRefresh, so
            // the next pull asks for the same page again.
            if (page > 1)
            {
                page--;
            }
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    @Override
    public void onFaild(int errorCode, boolean isNetWorkError, Throwable error)
    {
        super.onFaild(errorCode, isNetWorkError, error);
        // Only errorCode 180 on a later page rolls the page counter back; failed collect or cart
        // requests leave it unchanged.
        if (errorCode == 180 && page > 1)
        {
            page--;
        }
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    /**
     * Called from the adapter's collect button. It remembers the row and its button for login_v2,
     * then sends that goods id to collectOrDisCollect.
     */
    @Override
    public void shoucang(int position, TextView textView)
    {
        scPos = position;
        scCheck = textView;
        showDialog(null);
        loginPre.collectOrDisCollect(mfList.get(position).getId(), "5");
    }

    /**
     * Called from the adapter's cart button; login_v reports the outcome as a toast.
     */
    @Override
    public void gouwuche(int position)
    {
        showDialog(null);
        loginPre.addGoodsCart(mfList.get(position).getId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields and the add-button click on the inflated view; onDestroyView releases
        // the binding.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The empty-state add button leads to MainActivity.
     */
    @OnClick(R.id.addbtn)
    public void onViewClicked()
    {
        gotoActivity(MainActivity.class, null);
    }
}
