/*
 * Lists the meeting participants received from the launching screen and offers actions on them.
 * initData takes the participant list from the "data" bundle and hands it to
 * AliRtcChatUserTjAdapter. It also wires action-sheet menus on three text views and a
 * pull-to-refresh scroll view, and sends a member query through LoginPre. Tapping a participant
 * opens UserInfoActivity with request code 101; on an OK result, the shown display name is updated
 * from values read through SharePreferencesUtils. Server replies arrive in success and onFaild,
 * which both close the refresh header and dismiss the dialog.
 */
package com.dalvirex.shufa.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.ShopScCallBack;
import com.dalvirex.shufa.activity.my.UserInfoActivity;
import com.dalvirex.shufa.adapter.AliRtcChatUserTjAdapter;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.AliRtcRemoteUserInfoBean;
import com.dalvirex.shufa.bean.MemberSousuoListBean;
import com.dalvirex.shufa.myview.ActionSheetDialog;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 参会者列表
 */
public class AliRtcChatUserListActivity extends Shufa4Activity implements ShopScCallBack {


    LoginPre loginPre;

    @Bind(R.id.tuijianView)
    MyListView tjListview;

    /**
     * Shared with the adapter. initData replaces it with the intent's list, so the adapter must be
     * created after that assignment to see the passed participants.
     */
    List<AliRtcRemoteUserInfoBean> mfList = new ArrayList<>();
    /**
     * Not bound by annotation. initView finds it by id and initData uses it, so it is null if
     * initView has not run first.
     */
    PullToRefreshScrollView scrollView;


    @Bind(R.id.rl_title)
    RelativeLayout rl_title;
    @Bind(R.id.tv_yaoqing)
    TextView tv_yaoqing;

    @Bind(R.id.tv_shengyin)
    TextView tv_shengyin;

    @Bind(R.id.moreImg)
    TextView moreImg;
    AliRtcChatUserTjAdapter tjAdapter;


    /**
     * Sent as a string with the member query. Pull-down resets it to 1, and pull-up increases it
     * only when the list holds page * 10 entries or more.
     */
    int page = 1;


    @Override
    public int setLayoutId() {
        return R.layout.activity_alirtcchat_user_next;
    }

    @Override
    public void initData() {

        setStatusBarBgColor(Color.parseColor("#ffffff"));
        // Without a bundle, mfList stays the empty list it was declared with.
        Bundle bundleExtra = getIntent().getBundleExtra("data");
        if (bundleExtra != null) {
            mfList = (List<AliRtcRemoteUserInfoBean>) bundleExtra.getSerializable("list_users");
        }

        getDataList();


        setBack();
        setTitleText("参会者");


        tv_yaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the three menus shows one item whose click handler is empty, so choosing
                // it performs no action here.
                new ActionSheetDialog(AliRtcChatUserListActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(true)
                        .addSheetItem("复制邀请链接", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {


                                    }
                                }).show();
            }
        });

        moreImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ActionSheetDialog(AliRtcChatUserListActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(true)
                        .addSheetItem("要求所有人解除静音", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {


                                    }
                                }).show();
            }
        });

        tv_shengyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ActionSheetDialog(AliRtcChatUserListActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(true)
                        .addSheetItem("将所有参会者静音", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {


                                    }
                                }).show();
            }
        });
        tjAdapter = new AliRtcChatUserTjAdapter(mfList, this);
        tjListview.setAdapter(tjAdapter);
        tjListview.setDivider(null);

        tjListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Bundle bundle = new Bundle();
                // onActivityResult reads "nickname_p" and "nickname" through
                // SharePreferencesUtils, not from this bundle, to pick the row and its new name.
                bundle.putInt("nickname_p", position);//position
                bundle.putString("id", mfList.get(position).getUserID());
                bundle.putString("nickname", mfList.get(position).getDisplayName());

                gotoActivityForResult(UserInfoActivity.class, bundle, 101);

            }
        });
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> pullToRefreshBase) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> pullToRefreshBase) {
                // With 25 participants on page 2, 25 < 20 is false, so page becomes 3 and another
                // query runs. With 15 participants, a toast says there is no more data and the
                // header closes after 1000 ms.
                if (mfList.size() < page * 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                } else {
                    page++;
                    getDataList();
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK) {

                    // The stored index defaults to 0 and the name to "0" when nothing was saved;
                    // the index must lie within mfList, or get throws IndexOutOfBoundsException.
                    mfList.get((int) SharePreferencesUtils.get("nickname_p", 0)).setDisplayName((String) SharePreferencesUtils.get("nickname", "0"));
                    tjAdapter.notifyDataSetChanged();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    public void getDataList() {
        showDialog(null);
        // The query's second argument is a fixed literal; only the page number varies between
        // calls.
        loginPre.getMemberByQuery(page + "", "13900000000");

    }

    @Override
    public void success(Object data, int type) {
        super.success(data, type);
        // The header and dialog are closed for every reply type before the switch.
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (type) {
            case 302:

                onMemberListLoaded(data);
                break;
        }
    }

    //参会者查询返回结果
    private void onMemberListLoaded(Object data) {
        MemberSousuoListBean bean = (MemberSousuoListBean) data;
        if (bean.isSuccess()) {
            // Only redraws the adapter from the existing mfList; nothing from the reply bean is
            // read besides its success flag and message.
            tjAdapter.notifyDataSetChanged();

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    /**
     * 接口失败调用的方法
     *
     * @param errNo
     * @param strMsg
     * @param errType
     */
    @Override
    public void onFaild(int errNo, boolean strMsg, Throwable errType) {

        super.onFaild(errNo, strMsg, errType);
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    /**
     * Required by ShopScCallBack; both callbacks are empty here.
     */
    @Override
    public void gouwuche(int flag) {

    }


    @Override
    public void shoucang(int flag, TextView view) {

    }
}
