/*
 * Shows a two-column, paged grid of work templates with pull-down refresh and pull-up paging, plus
 * a right-side filter dialog for a unit range, a date window and a grade. Every fetch sends page
 * and the four filter fields through LoginPre.getTaskTemplate. Replies come back to success, where
 * code 295 fills the grid and code 293 builds the grade chips. The dialog's text watchers and chip
 * taps write the filter fields, and dismissing the dialog resets to page 1 and refetches. initData
 * relies on scrollView and loginPre already being set by initView.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.ZyZbanAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.ZbBanjiBean;
import com.dalvirex.shufa.bean.ZyZbanBean;
import com.dalvirex.shufa.myview.FlowRadioGroup;
import com.dalvirex.shufa.myview.MyGridView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class ZyZbanActivity extends ShufaActivity {

    @Bind(R.id.tuijianView)
    MyGridView tjListview;


    ZyZbanAdapter tjAdapter;
    List<ZyZbanBean.ResultBean.TaskTemplateListBean> mfList = new ArrayList<>();
    /**
     * One-based number of the page last requested; the pull-up check takes a full page to be 10
     * rows.
     */
    int page = 1;
    @Bind(R.id.common_right_img)
    ImageView zuoyeTypeimg2;
    Dialog dialog;
    FlowRadioGroup hot_gridView;
    FlowRadioGroup hot_gridView2;
    /**
     * Labels of the date chips; dateType stores the chosen index into this list as a string.
     */
    List<String> dataSource = new ArrayList<>();
    /**
     * Grade entries; chip j in hot_gridView2 stands for entry j, and setNum2 depends on that
     * match.
     */
    List<ZbBanjiBean.ResultBean.TaskGradeListBean> dataSource2 = new ArrayList<>();
    /**
     * Index of the selected date chip, or -1 when none is selected; hotnum2 does the same for
     * grade chips.
     */
    int hotnum = 0;
    int hotnum2 = 0;
    LoginPre loginPre;
    /**
     * Filter values sent with each fetch; "" means that filter is not applied. gradle holds a
     * grade name and dateType holds "0", "1" or "2".
     */
    String unitStart = "";
    String unitEnd = "";
    String gradle = "";
    String dateType = "";
    PullToRefreshScrollView scrollView;

    @Override
    public void initData() {
        setTitleText("作业展板");
        zuoyeTypeimg2.setImageDrawable(getResources().getDrawable(R.drawable.zyzbanleibie));
        tjAdapter = new ZyZbanAdapter(mfList);
        tjListview.setAdapter(tjAdapter);
        tjListview.setNumColumns(2);

        // BOTH turns on pull-down refresh and pull-up paging together.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // login_v3 clears the old rows when page is 1, so this replaces the grid instead
                // of appending to it.
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Fewer rows than page*10 means the last page was short: with page 2 and 17 rows,
                // 17 < 20, so no request is made.
                if (mfList.size() < page * 10) {
                    // No request is sent on this path, so no success or onFaild will end the pull
                    // indicator; it is ended here after 1000 ms instead.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                    return;

                } else {
                    page++;
                    getDataList();
                }
            }
        });
        // Builds the dialog, which also requests the grade list, before the first template fetch,
        // so grade chips can exist before the filter is opened.
        initDialog();
        showDialog(null);
        getDataList();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    public void getDataList() {
        showDialog(null);
        // page is sent as a string; filters that are not set are sent as "".
        loginPre.getTaskTemplate(page + "", unitStart, unitEnd, gradle, dateType);
    }

    @Override
    public void success(Object obj, int what) {
        super.success(obj, what);
        // Ends the pull indicator for every reply, the grade list (293) included.
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (what) {
            case 295:
                login_v3(obj);
                break;
            case 293:
                login_v(obj);
                break;
        }

    }

    private void login_v(Object obj) {
        ZbBanjiBean bean = (ZbBanjiBean) obj;
        if (bean.isSuccess()) {
            dataSource2.clear();
            dataSource2.addAll(bean.getResult().getTaskGradeList());

            // Rebuilding from an empty group keeps one chip per dataSource2 entry, so a repeated
            // reply does not duplicate chips.
            hot_gridView2.removeAllViews();
            for (int i = 0; i < dataSource2.size(); i++) {
                addBlackView2(this, hot_gridView2, dataSource2.get(i), i, 2);
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v3(Object obj) {
        ZyZbanBean bean = (ZyZbanBean) obj;
        if (bean.isSuccess()) {
            // The first page replaces the rows and later pages append: two full pages give 20
            // rows.
            if (page == 1) {
                mfList.clear();
            }
            mfList.addAll(bean.getResult().getTaskTemplateList());
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int what, boolean isFromCache, Throwable error) {
        super.onFaild(what, isFromCache, error);
        dismissDialog();
        // Ending the pull indicator here keeps a failed refresh or page load from leaving it
        // spinning.
        scrollView.onRefreshComplete();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_zuoyezhanban;
    }

    @OnClick(R.id.common_right_img)
    public void leibie() {
        // initData normally builds the dialog already; this check covers the case where it has not
        // been built.
        if (dialog == null) {
            initDialog();
        }
        dialog.show();
        jiaodian_v(hot_gridView);
    }

    private void initDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_zyzbanleibie, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        // Places the dialog at the right edge of the screen.
        dialogWindow.setGravity(Gravity.RIGHT);
        dialogWindow.setWindowAnimations(R.style.anim_fade6);
        LinearLayout linear = (LinearLayout) inflate.findViewById(R.id.linear);
        ImageView close = (ImageView) inflate.findViewById(R.id.zyzbanleibie_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        EditText unitstart = (EditText) inflate.findViewById(R.id.unitstart);
        EditText unitend = (EditText) inflate.findViewById(R.id.unitend);
        unitstart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the whole box text on every edit, so unitStart always matches the field;
                // the reset button's setText("") also goes through here.
                unitStart = unitstart.getText().toString();
            }
        });

        unitend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                unitEnd = unitend.getText().toString();
            }
        });

        hot_gridView = (FlowRadioGroup) inflate.findViewById(R.id.hot_gridView);
        hot_gridView2 = (FlowRadioGroup) inflate.findViewById(R.id.hot_gridView2);
        // Clearing the labels and the chip group first keeps a second initDialog call from
        // doubling the date chips.
        dataSource.clear();
        dataSource.add("今天");
        dataSource.add("最近一周");
        dataSource.add("最近一个月");

        hot_gridView.removeAllViews();
        for (int i = 0; i < dataSource.size(); i++) {
            addBlackView(this, hot_gridView, dataSource.get(i), i, 1);
        }

        TextView resetbtn = (TextView) inflate.findViewById(R.id.resetbtn);
        TextView submitbtn = (TextView) inflate.findViewById(R.id.submitbtn);
        resetbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing -1 deselects every chip and empties dateType and gradle, and the text
                // watchers empty the unit fields. No request is sent until the dialog is
                // dismissed.
                setNum(-1);
                setNum2(-1);
                unitstart.setText("");
                unitend.setText("");
            }
        });
        submitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only dismisses; the dismiss listener below does the refetch with the new
                // filters.
                dialog.dismiss();
            }
        });
        linear.setLayoutParams(LjUtils.setWidth_v(this, linear, 80, 200));
        // Sent after hot_gridView2 is looked up above, because reply 293 fills that group with
        // chips.
        loginPre.getTaskGrade();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any dismissal, by the close icon, submit or otherwise, restarts at page 1 with
                // the current filters.
                page = 1;
                getDataList();
            }
        });
    }

    /**
     * Selects date chip i, or clears the choice when i is already selected. With dateType "1", a
     * tap on chip 1 gives -1, so dateType becomes "" and no chip stays selected; a tap on chip 0
     * gives dateType "0".
     */
    private void setNum(int i) {
        if (!dateType.equals("")) {
            if (dateType.equals(i + "")) {//相同
                i = -1;
            }
        }
        dateType = (i == -1) ? "" : i + "";

        hotnum = i;
        // Repaints every chip: the selected one gets selected state and white text, the rest are
        // unselected with color333 text.
        for (int j = 0; j < dataSource.size(); j++) {
            TextView childAt = (TextView) hot_gridView.getChildAt(j);
            if (hotnum == j) {
                childAt.setSelected(true);
                childAt.setTextColor(getResources().getColor(R.color.white));
            } else {
                childAt.setSelected(false);
                childAt.setTextColor(getResources().getColor(R.color.color333));
            }
        }
    }

    /**
     * Works like setNum but compares grade names. The i != -1 test keeps the reset call from
     * reaching dataSource2.get(-1).
     */
    private void setNum2(int i) {
        if (!gradle.equals("") && i != -1) {
            if (gradle.equals(dataSource2.get(i).getName())) {//相同
                i = -1;
            }
        }
        // Stores the grade's name, not its index, so the value sent is the chip's label.
        gradle = (i == -1) ? "" : dataSource2.get(i).getName();

        hotnum2 = i;
        // Reads the children by index, so hot_gridView2 must hold one chip for each dataSource2
        // entry, as login_v builds it.
        for (int j = 0; j < dataSource2.size(); j++) {
            TextView childAt = (TextView) hot_gridView2.getChildAt(j);
            if (hotnum2 == j) {
                childAt.setSelected(true);
                childAt.setTextColor(getResources().getColor(R.color.white));
            } else {
                childAt.setSelected(false);
                childAt.setTextColor(getResources().getColor(R.color.color333));
            }
        }
    }

    /**
     * Adds one 77 by 30 dp centred chip for a date label; its selected look is applied later by
     * setNum.
     */
    public void addBlackView(Context context, FlowRadioGroup flowRadioGroup, String content, int position, int type) {
        TextView textView = new TextView(context);
        textView.setText(content);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the chip is created, so each chip always selects its
                // own index.
                setNum(position);
            }
        });
        textView.setPadding(0, 0, 0, 0);
        textView.setWidth(UIUtils.dip2px(77));
        textView.setHeight(UIUtils.dip2px(30));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(12);
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_yellowhui_4));
        textView.setTextColor(getResources().getColor(R.color.white_hui2));
        flowRadioGroup.addView(textView);
    }

    /**
     * Builds a grade chip with the same style, labelled with the grade name; a tap on it calls
     * setNum2 with its index.
     */
    public void addBlackView2(Context context, FlowRadioGroup flowRadioGroup, ZbBanjiBean.ResultBean.TaskGradeListBean item, int position, int type) {
        TextView textView = new TextView(context);
        textView.setText(item.getName());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNum2(position);
            }
        });
        textView.setPadding(0, 0, 0, 0);
        textView.setWidth(UIUtils.dip2px(77));
        textView.setHeight(UIUtils.dip2px(30));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(12);
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_yellowhui_4));
        textView.setTextColor(getResources().getColor(R.color.white_hui2));
        flowRadioGroup.addView(textView);
    }
}
