/*
 * Drives the student's homework screen: a job list grouped by course, teacher details, the
 * submission deadline, a warning bar and a broadcast banner. getData starts the loads through
 * BasicPre, and answers arrive in success or onFaild. Both callbacks close any progress dialog and
 * the pull-to-refresh spinner; success then dispatches on the request code to a handler that
 * updates fields and views. While the fragment is visible, a broadcast receiver turns in-app
 * "ningkele" intents into add or cancel requests for one job, keeping its id in caozuoId so a
 * later answer can flip that job's status. The homework type picked from a drop-down popup is kept
 * in zuoyeType and sent with every list request.
 */
package com.dalvirex.shufa.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.VideoFankuiActivity;
import com.dalvirex.shufa.activity.callback.ZuoyeCallBack;
import com.dalvirex.shufa.activity.home.ZuoyeActivity;
import com.dalvirex.shufa.activity.kecheng.DakajiluActivity;
import com.dalvirex.shufa.activity.kecheng.TijiaoZuoyeActivity;
import com.dalvirex.shufa.activity.kecheng.ZyZbanActivity;
import com.dalvirex.shufa.activity.my.LianXiBanXueActivity;
import com.dalvirex.shufa.activity.my.MyZuoyeActivity;
import com.dalvirex.shufa.adapter.Zuoye11Adapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.ZuoyeFBean;
import com.dalvirex.shufa.bean.ZuoyeListBean;
import com.dalvirex.shufa.dialog.WarningSetDialog;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.MarqueeTextView;
import com.dalvirex.shufa.pre.BasicPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 作业 fragment
 */
@SuppressLint("WrongConstant")
public class ZuoyeFragment extends ShufaFragment implements ZuoyeCallBack {


    //停课使用
    @Override
    public void shiyong(int position) {
        // position indexes dataSource, the same list the adapter draws, so it must come from the
        // adapter's current rows; the progress dialog opened here is closed by success or onFaild.
        showDialog(null);
        loginPre.askForLeave(dataSource.get(position).getCourseId());
    }


    /**
     * Created in initData over dataSource itself, so handlers must change dataSource in place and
     * then call notifyDataSetChanged; assigning a new list would leave the adapter showing the old
     * one.
     */
    Zuoye11Adapter adapter;
    @Bind(R.id.listView3)
    ListView listView3;
    /**
     * Non-null exactly while the receiver is registered; every unregister path sets it back to
     * null so guangbo_v can register again later.
     */
    BroadcastReceiver bcrpayresult;
    @Bind(R.id.zuoye_typeimg)
    ImageView zuoyeTypeimg;
    @Bind(R.id.zuoye_typeimg2)
    ImageView zuoyeTypeimg2;
    @Bind(R.id.zuoyelaoshiline)
    LinearLayout zuoyelaoshiline;
    @Bind(R.id.touxiang)
    CircleImageView touxiang;
    @Bind(R.id.laoshiText)
    TextView laoshiText;
    @Bind(R.id.nullrl)
    RelativeLayout nullrl;
    /**
     * Created in initView; getData and the receiver both call through it, so it must exist before
     * the first getData.
     */
    BasicPre loginPre;

    /**
     * Built lazily on the first tap of the type bar and then reused.
     */
    RelativePopupWindow popup;
    @Bind(R.id.my_jinbu_state)
    ImageView my_jinbu_state;
    @Bind(R.id.my_jinbu_state2)
    TextView my_jinbu_state2;
    @Bind(R.id.my_jinbu_state3)
    TextView my_jinbu_state3;
    /**
     * Found with findViewById in initView rather than bound; success and onFaild check it for null
     * before stopping the refresh animation.
     */
    PullToRefreshScrollView pullto;


    /**
     * Covers show and hide fragment transactions, where onResume and onPause do not fire: becoming
     * visible registers the receiver and reloads, and hiding unregisters it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            guangbo_v();
            getData();
        } else {
            if (bcrpayresult != null) {
                getActivity().unregisterReceiver(bcrpayresult);
                bcrpayresult = null;
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        // Last unregister point, for the case where neither onPause nor a hide already did it.
        if (bcrpayresult != null) {
            getActivity().unregisterReceiver(bcrpayresult);
            bcrpayresult = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Paired with onPause, this keeps the receiver registered only while the fragment is
        // resumed; each resume also reloads both requests.
        guangbo_v();
        getData();
        super.onResume();
    }

    @Override
    public void onPause() {
        if (bcrpayresult != null) {
            getActivity().unregisterReceiver(bcrpayresult);
            bcrpayresult = null;

        }
        super.onPause();
    }

    @Override
    public void initData(View view) {

        // The submit dialog is built first because tijiao_v shows it and login_v3 writes its
        // dayText.
        zhuangtai_v();
        initZuoyeTijiao();
        //        当前日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        // Formatted once here as yyyy-MM-dd; nothing else in this class updates it, so every later
        // getData sends this same date.
        dateString = formatter.format(date);


        adapter = new Zuoye11Adapter(dataSource, this);
        listView3.setAdapter(adapter);
        listView3.setDivider(null);


        // Only pull-down reloads; pull-up has an empty handler.
        pullto.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
            }
        });

        // guangbo_v returns early when a receiver already exists, so this call and the one in
        // onResume register it only once.
        guangbo_v();
        getData();
    }

    private void guangbo_v() {
        // Registered once while shown: a second registration would deliver each broadcast twice.
        if (bcrpayresult != null) return;
        if (bcrpayresult == null) {
            bcrpayresult = new BroadcastReceiver() {

                @Override

                public void onReceive(Context context, Intent intent) {
                    // The "data" extra selects the action and defaults to -1 when absent; -1
                    // matches neither branch, so such an intent is ignored.
                    int i = intent.getIntExtra("data", -1);

                    if (3 == i) {
                        String id = intent.getStringExtra("id");
                        // Kept so that setWancheng_v or setWancheng_v2 can find this job in
                        // dataSource when the answer arrives.
                        caozuoId = id;
                        showDialog(null);
                        loginPre.addStudyUnit(id);
                    }
                    if (4 == i) {
                        String id = intent.getStringExtra("id");
                        caozuoId = id;
                        showDialog(null);
                        loginPre.cancelStudyUnit(id);
                    }
                }

            };
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ningkele");
        // Android 13 and later take an explicit export flag. Apps targeting Android 14 must pass
        // one or registration throws. RECEIVER_NOT_EXPORTED means only broadcasts sent from inside
        // this app reach the receiver; older releases require the app's signature permission instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(bcrpayresult, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(bcrpayresult, intentFilter, getActivity().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    @Override
    public void initView(View view) {
        loginPre = new BasicPre(this);
        pullto = (PullToRefreshScrollView) view.findViewById(R.id.pullto);
    }

    /**
     * Starts two separate requests: the job list for the current zuoyeType and dateString, and
     * unfinishedJob with "1". Each answer is handled on its own in success.
     */
    public void getData() {
        loginPre.getMyTask(zuoyeType, dateString);
        loginPre.unfinishedJob("1");

    }

    @OnClick(R.id.fankuiLinear)
    public void fankui_v() {
        gotoActivity(VideoFankuiActivity.class, null);
    }

    /**
     * Set in onAttach by a cast, so the fragment must be hosted by MainActivity or attaching
     * throws ClassCastException.
     */
    MainActivity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (MainActivity) activity;

    }

    /**
     * Built once in initData by initZuoyeTijiao; tijiao_v shows it without a null check, so it
     * relies on initData having run.
     */
    Dialog dialog;


    @OnClick(R.id.rl_tijiao)
    public void tijiao_v() {
        dialog.show();
    }

    /**
     * Lives inside the submit dialog's layout, and login_v3 writes the deadline text into it.
     */
    TextView dayText;

    /**
     * Bottom-anchored sheet with three submit buttons that differ only in the "type" extra ("1",
     * "0" or "2") passed to TijiaoZuoyeActivity.
     */
    private void initZuoyeTijiao() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tjzy, null);
        dialog = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout shebeiLinear = (LinearLayout) view.findViewById(R.id.shebeiLinear);
        dayText = (TextView) view.findViewById(R.id.dayText);
        ImageView btnBack = (ImageView) view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView mbtjbtn = (TextView) view.findViewById(R.id.mbtjbtn);
        TextView ybtjbtn = (TextView) view.findViewById(R.id.ybtjbtn);
        TextView ywtjbtn = (TextView) view.findViewById(R.id.ywtjbtn);
        mbtjbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // days comes from the last login_v3 answer; while it is negative, the user gets a
                // dial-out prompt instead of the submit screen. It starts at 0, so submission is
                // allowed before any answer arrives.
                if (days < 0) {
                    DialogUtils.showDialogDh(getActivity(), "确认拨打", "提交作业", "超过提交作业有效期，请联系老师开通1对1指导，是否拨打电话？", new DialogUtils.MyDialogOkOnclickListener() {
                        @Override
                        public void onClick(View v) {
                            call_v("4000000000");
                            DialogUtils.disMissDialog();
                        }
                    }, new DialogUtils.MyDialogCancelOnclickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.disMissDialog();
                        }
                    });
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                // Request code 1001 is matched in onActivityResult, which reloads the data when
                // the submit screen returns RESULT_OK.
                gotoActivityForResult2(TijiaoZuoyeActivity.class, bundle, 1001);
            }
        });

        ybtjbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (days < 0) {
                    DialogUtils.showDialogDh(getActivity(), "确认拨打", "提交作业", "超过提交作业有效期，请联系老师开通1对1指导，是否拨打电话？", new DialogUtils.MyDialogOkOnclickListener() {
                        @Override
                        public void onClick(View v) {
                            call_v("4000000000");
                            DialogUtils.disMissDialog();
                        }
                    }, new DialogUtils.MyDialogCancelOnclickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.disMissDialog();
                        }
                    });
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                gotoActivityForResult2(TijiaoZuoyeActivity.class, bundle, 1001);
            }
        });
        ywtjbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (days < 0) {
                    DialogUtils.showDialogDh(getActivity(), "确认拨打", "提交作业", "超过提交作业有效期，请联系老师开通1对1指导，是否拨打电话？", new DialogUtils.MyDialogOkOnclickListener() {
                        @Override
                        public void onClick(View v) {
                            call_v("4000000000");
                            DialogUtils.disMissDialog();
                        }
                    }, new DialogUtils.MyDialogCancelOnclickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.disMissDialog();
                        }
                    });
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                gotoActivityForResult2(TijiaoZuoyeActivity.class, bundle, 1001);
            }
        });


        shebeiLinear.setLayoutParams(LjUtils.setWidth_v(getContext(), shebeiLinear, 100, 0));
    }

    Dialog dialog2;


    @OnClick({R.id.laoshiText, R.id.touxiang})
    public void tijiao_v2() {
        // The teacher dialog is built on the first tap and reused afterwards.
        if (dialog2 == null) initJiaoshi2();
        dialog2.show();

    }

    private void initJiaoshi2() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_jiaoshi2, null);
        dialog2 = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        dialog2.setContentView(view);
        Window dialogWindow = dialog2.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout shebeiLinear = (LinearLayout) view.findViewById(R.id.shebeiLinear);
        LinearLayout manliner = (LinearLayout) view.findViewById(R.id.manliner);
        LinearLayout womanliner = (LinearLayout) view.findViewById(R.id.womanliner);
        LinearLayout cancelliner = (LinearLayout) view.findViewById(R.id.cancelliner);
        manliner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
                LjUtils.getWechatApi(getContext());
            }
        });
        womanliner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
                // Dials the number saved by the last successful login_v3.
                call_v(laoshiPhone);
            }
        });
        cancelliner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LjUtils.getWechatApi(getContext());
            }
        });

        shebeiLinear.setLayoutParams(LjUtils.setWidth_v(getContext(), shebeiLinear, 100, 0));
    }

    public void call_v(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Centered variant of the teacher dialog whose call button dials whatever text the phone view
     * holds; it assigns the same dialog2 field that tijiao_v2 shows.
     */
    private void initJiaoshi() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_jiaoshi, null);
        dialog2 = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        dialog2.setContentView(view);
        Window dialogWindow = dialog2.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        LinearLayout shebeiLinear = (LinearLayout) view.findViewById(R.id.shebeiLinear);
        ImageView btnBack = (ImageView) view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        TextView callBtn = (TextView) view.findViewById(R.id.callBtn);
        TextView phone = (TextView) view.findViewById(R.id.phone);
        TextView dizhi = (TextView) view.findViewById(R.id.dizhi);
        TextView name = (TextView) view.findViewById(R.id.name);
        ImageView erweimaImg = (ImageView) view.findViewById(R.id.erweimaImg);
        CircleImageView touxiang = (CircleImageView) view.findViewById(R.id.touxiang);
        callBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call_v(phone.getText().toString());
            }
        });
        shebeiLinear.setLayoutParams(LjUtils.setWidth_v(getContext(), shebeiLinear, 100, 0));
    }


    @OnClick(R.id.myZuoye3Linear)
    public void zuoye() {
        gotoActivity(MyZuoyeActivity.class, null);
    }

    @OnClick(R.id.myZuoye6Linear)
    public void daka() {
        gotoActivity(DakajiluActivity.class, null);
    }

    @OnClick(R.id.jinbuLinear)
    public void jinbu_v() {
        Bundle bundle = new Bundle();
        // Forwards the type currently chosen in the popup, together with an empty access_id.
        bundle.putString("type", zuoyeType);
        bundle.putString("access_id", "");
        gotoActivity(LianXiBanXueActivity.class, bundle);
    }

    @OnClick(R.id.moreLinear)
    public void more_v() {
        gotoActivity(ZuoyeActivity.class, null);
    }

    /**
     * Reused buffer for the jobs from list_sd. It is handed by reference to the synthetic first
     * group, so it is cleared only together with dataSource.
     */
    List<ZuoyeListBean.ResultBean.ListBean.ClassJobListBean> dataSource2 = new ArrayList<>();
    List<ZuoyeListBean.ResultBean.ListBean> dataSource = new ArrayList<>();

    @Override
    public void success(Object data, int requestCode) {
        // Closes the progress dialog and refresh spinner for every request code before
        // dispatching, including codes this switch does not handle.
        super.success(data, requestCode);
        dismissDialog();
        if (pullto != null) pullto.onRefreshComplete();
        switch (requestCode) {
            case 238:
                login_v(data);

                break;
            case 236:
                login_v2(data);
                break;
            case 272:
                login_v3(data);
                break;
            case 243:
                login_v4(data);
                break;
            case 237:
                login_v5(data);
                break;
            case 368:
                warningResp(data);
                break;

        }
    }

    private void warningResp(Object data) {
        // Skips view access once the fragment has left its activity.
        if (isDetached())
            return;

        BaseBean bean = (BaseBean) data;
        if (bean.isSuccess()) {
            studentWarningLl.setVisibility(View.GONE);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v2(Object data) {
        BaseBean bean = (BaseBean) data;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("请假成功");
            // A successful leave request reloads both lists so the course's new state shows.
            getData();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * On success, marks the job saved in caozuoId as done ("1") and shows the credit toast.
     */
    private void login_v5(Object data) {
        BaseBean bean = (BaseBean) data;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("获得1学分");
            setWancheng_v();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * On success, returns the job saved in caozuoId to "0" and shows the deduction toast.
     */
    private void login_v4(Object data) {
        BaseBean bean = (BaseBean) data;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("扣除1学分");
            setWancheng_v2();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Scans every job of every group and sets the status on each one whose id equals caozuoId, so
     * a duplicate id in several groups updates them all; a job with a null id is simply a
     * mismatch.
     */
    public void setWancheng_v() {
        for (int i = 0; i < dataSource.size(); i++) {
            for (int j = 0; j < dataSource.get(i).getClassJobList().size(); j++) {
                if (caozuoId.equals(dataSource.get(i).getClassJobList().get(j).getId())) {
                    dataSource.get(i).getClassJobList().get(j).setJob_status("1");
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setWancheng_v2() {
        for (int i = 0; i < dataSource.size(); i++) {
            for (int j = 0; j < dataSource.get(i).getClassJobList().size(); j++) {
                if (caozuoId.equals(dataSource.get(i).getClassJobList().get(j).getId())) {
                    dataSource.get(i).getClassJobList().get(j).setJob_status("0");
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds dataSource in place. If list_sd is non-empty, its jobs become a synthetic first
     * group titled 附加作业; the regular groups from list follow, and each group is then cut to its
     * first 10 jobs. Example: list_sd with 2 items and list groups of 3 and 14 jobs gives three
     * groups of 2, 3 and 10.
     */
    private void login_v(Object data) {
        ZuoyeListBean bean = (ZuoyeListBean) data;
        if (bean.isSuccess()) {
            dataSource.clear();
            dataSource2.clear();
            for (int i = 0; i < bean.getResult().getList_sd().size(); i++) {
                // Each list_sd item becomes a new job object carrying id, content and status, with
                // an empty name.
                ZuoyeListBean.ResultBean.ListBean.ClassJobListBean data2 = new ZuoyeListBean.ResultBean.ListBean.ClassJobListBean();
                data2.setId(bean.getResult().getList_sd().get(i).getId());
                data2.setName("");
                data2.setJob_content(bean.getResult().getList_sd().get(i).getJob_content());
                data2.setJob_status(bean.getResult().getList_sd().get(i).getJob_status());
                dataSource2.add(data2);
            }
            if (dataSource2.size() > 0) {
                ZuoyeListBean.ResultBean.ListBean data3 = new ZuoyeListBean.ResultBean.ListBean();
                data3.setClassJobList(dataSource2);
                data3.setCourse_name("附加作业");
                data3.setIsRest("");
                dataSource.add(data3);
            }
            dataSource.addAll(bean.getResult().getList());
            for (int i = 0; i < dataSource.size(); i++) {
                // Truncation gives the group a new list holding the first 10 jobs and leaves the
                // old list untouched, so dataSource2 keeps its full length even when its group is
                // cut.
                if (dataSource.get(i).getClassJobList().size() > 10) {
                    List<ZuoyeListBean.ResultBean.ListBean.ClassJobListBean> classJobList = new ArrayList<>();
                    for (int j = 0; j < 10; j++) {
                        classJobList.add(dataSource.get(i).getClassJobList().get(j));
                    }
                    dataSource.get(i).setClassJobList(classJobList);
                }

            }

            adapter.notifyDataSetChanged();

            // Shows either the list container or the empty-state layout, depending on whether any
            // group was built.
            if (dataSource.size() > 0) {
                listlinear.setVisibility(View.VISIBLE);
                nullrl.setVisibility(View.GONE);
            } else {
                listlinear.setVisibility(View.GONE);
                nullrl.setVisibility(View.VISIBLE);
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Bind(R.id.ll_laba)
    LinearLayout ll_laba;
    @Bind(R.id.listlinear)
    LinearLayout listlinear;
    @Bind(R.id.dialog_content)
    MarqueeTextView dialog_content;

    String laoshiPhone = "";
    /**
     * Days left to submit, set by login_v3: a positive value counts down, 0 shows no notice, and a
     * negative value blocks the three submit buttons.
     */
    private int days = 0;

    @Bind(R.id.stu_warning_tv)
    TextView stuWarningTv;
    @Bind(R.id.student_warning_ll)
    LinearLayout studentWarningLl;

    /**
     * Fills the teacher header, the deadline, the progress badge and the warning bar from a
     * successful answer; the broadcast banner is updated afterwards in either case.
     */
    private void login_v3(Object data) {
        ZuoyeFBean bean = (ZuoyeFBean) data;
        if (bean.isSuccess()) {

            days = bean.getResult().getDays();
            // Example: days 5 gives "提交作业有效期：剩余5天", days -1 gives the expired notice, and 0 clears
            // the line.
            if (days == 0) {
                dayText.setText("");
            } else if (days < 0) {
                dayText.setText("超过提交作业有效期无法提交作业");
            } else {
                dayText.setText("提交作业有效期：剩余" + days + "天");
            }
            laoshiText.setText(bean.getResult().getTeacherNickName() + "老师");
            ImagLoaderUtils.showImage(bean.getResult().getTeacherheadImage(), touxiang);
            laoshiPhone = bean.getResult().getTeacherPhone();
            IsWorkNowNum = bean.getResult().getIsWorkNowNum();
            IsWorkNowColor = bean.getResult().getIsWorkNowColor();
            my_jinbu_state2.setText("" + IsWorkNowNum);
            my_jinbu_state3.setText("" + IsWorkNowNum);
            // Color code 0 selects the red badge background; every other value selects green.
            if (IsWorkNowColor == 0) {
                //红色
                my_jinbu_state2.setBackground(UIUtils.getDrawable(R.drawable.yuan_red));
                my_jinbu_state3.setBackground(UIUtils.getDrawable(R.drawable.yuan_red));
            } else {
                //绿色
                my_jinbu_state2.setBackground(UIUtils.getDrawable(R.drawable.yuan_green));
                my_jinbu_state3.setBackground(UIUtils.getDrawable(R.drawable.yuan_green));
            }
            // Only my_jinbu_state2 can become visible here. A positive count shows it; zero or
            // less hides all three badges and marks my_jinbu_state as selected.
            if (IsWorkNowNum > 0) {
                my_jinbu_state.setSelected(false);
                my_jinbu_state.setVisibility(View.GONE);
                my_jinbu_state2.setVisibility(View.VISIBLE);
                my_jinbu_state3.setVisibility(View.GONE);
            } else {
                my_jinbu_state.setSelected(true);
                my_jinbu_state.setVisibility(View.GONE);
                my_jinbu_state2.setVisibility(View.GONE);
                my_jinbu_state3.setVisibility(View.GONE);
            }
            jiaodian_v(touxiang);

            // The warning bar appears only when the warning text is non-empty. Tapping it opens
            // WarningSetDialog, whose callback sends studentNeverWarning with this answer's
            // warning id only for type 1.
            if (!TextUtils.isEmpty(bean.getResult().getYujingInfo())) {
                stuWarningTv.setText(bean.getResult().getYujingInfo());
                studentWarningLl.setVisibility(View.VISIBLE);
                studentWarningLl.setOnClickListener(v -> new WarningSetDialog(getActivity(), false, (type, message) -> {
                    if (type == 1) {
                        loginPre.studentNeverWarning(bean.getResult().getYujingId(), message);
                    }
                }).show());
            } else {
                studentWarningLl.setVisibility(View.GONE);
            }

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }

        // Runs after both branches, so the banner follows the answer even when the request reports
        // failure, as long as a result is present.
        if (bean.getResult() != null && !TextUtils.isEmpty(bean.getResult().getBroadcast_content()) && !bean.getResult().getBroadcast_content().equals("")) {
            showNocationDialog(bean.getResult().getBroadcast_content());
        } else {
            hideNocationDialog();
        }
    }

    @OnClick(R.id.ll_laba)
    public void onClicklabo() {
        // Stores "false" under laoshiguangbo before hiding the banner; nothing in this class reads
        // that key back.
        SharePreferencesUtils.put("laoshiguangbo", "false");
        hideNocationDialog();
    }

    private void hideNocationDialog() {
        dialog_content.setText("");
        ll_laba.setVisibility(View.GONE);
    }

    @Override
    public void onFaild(int requestCode, boolean b, Throwable throwable) {
        super.onFaild(requestCode, b, throwable);
        dismissDialog();
        if (pullto != null) pullto.onRefreshComplete();

    }

    private void showNocationDialog(String content) {
        dialog_content.setText(content);
        ll_laba.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.zuoyelaoshiline})
    public void onClicklaoshi() {
        // Builds the type popup on the first tap and then toggles it; the arrow image switches
        // between the expand and collapse drawables to match.
        if (popup == null) {
            popup = new RelativePopupWindow(getContext());
            View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_laoshi, null);
            LinearLayout manliner = (LinearLayout) view.findViewById(R.id.manliner3);
            LinearLayout manliner2 = (LinearLayout) view.findViewById(R.id.manliner2);
            LinearLayout manliner1 = (LinearLayout) view.findViewById(R.id.manliner1);
            // Taps on the popup's own background close it without changing the type.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();

                }
            });
            manliner1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    zuoyeTypeimg2.setImageDrawable(getContext().getResources().getDrawable(R.drawable.zuoye_zhankai));
                    zuoyeTypeimg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.zuoye_yblabel));
                    // Each option stores its type code ("0", "1" or "2") and reloads, so the next
                    // getMyTask call and jinbu_v use the new code.
                    zuoyeType = "0";
                    getData();
                }
            });
            manliner2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    zuoyeTypeimg2.setImageDrawable(getContext().getResources().getDrawable(R.drawable.zuoye_zhankai));
                    zuoyeTypeimg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.zuoye_mblabel));
                    zuoyeType = "1";
                    getData();
                }
            });
            manliner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    zuoyeTypeimg2.setImageDrawable(getContext().getResources().getDrawable(R.drawable.zuoye_zhankai));
                    zuoyeTypeimg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.zuoye_ywlabel));
                    zuoyeType = "2";
                    getData();
                }
            });
            popup.setContentView(view);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The popup spans the full screen width and the screen height minus 80dp, and opens
            // 10dp below the type bar.
            popup.setWidth(UIUtils.getDisplayWidth(getActivity()));
            popup.setHeight(UIUtils.getDisplayHeight(getActivity()) - UIUtils.dip2px(80));
        }

        if (popup.isShowing()) {
            zuoyeTypeimg2.setImageDrawable(getContext().getResources().getDrawable(R.drawable.zuoye_zhankai));
            popup.dismiss();
        } else {
            zuoyeTypeimg2.setImageDrawable(getContext().getResources().getDrawable(R.drawable.zuoye_shouqi));
            popup.showAsDropDown(zuoyelaoshiline, UIUtils.dip2px(0), UIUtils.dip2px(10));
        }

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_zuoye;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow super.onCreateView, which supplies the inflated layout; after the
        // unbind in onDestroyView, the bound fields stay null until the next bind.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Starts at "0", the same code that the first popup option sets.
     */
    String zuoyeType = "0";
    String dateString = "";
    String caozuoId = "";
    int IsWorkNowNum;
    int IsWorkNowColor;


    @OnClick(R.id.rl_zhanlan)
    public void zhanlan() {
        gotoActivity(ZyZbanActivity.class, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request 1001 with RESULT_OK, so a cancelled submit screen leaves the
        // list as it was.
        switch (requestCode) {
            case 1001:
                if (Activity.RESULT_OK == resultCode) {
                    getData();
                }
                break;

        }
    }
}
