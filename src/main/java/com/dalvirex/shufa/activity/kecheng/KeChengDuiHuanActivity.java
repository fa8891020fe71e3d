/*
 * Redeems a course with a scanned code, which arrives as the "content" intent extra. initData
 * sends that code to the server with a progress dialog showing. The user then picks a course in
 * the list and confirms, and the chosen course id and the code are submitted. Replies come back
 * through success with a numeric flag: 201 fills the list, 203 opens the success screen, and 202
 * activates a coupon and chains another request. loginPre is created in initView and used inside
 * initData, so initView has to run first.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.KcSaoDuiHuanAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.JiHuoYhqBean;
import com.dalvirex.shufa.bean.KcMoreListBean;
import com.dalvirex.shufa.bean.RecommendListBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class KeChengDuiHuanActivity extends ShufaActivity {
    @Bind(R.id.tuijianView)
    ListView tjListview;

    KcSaoDuiHuanAdapter tjAdapter;

    /**
     * Refilled in place by login_v3 (clear, then addAll) rather than replaced. onTijiao indexes it
     * with the adapter's selected position, so its order must match the rows shown.
     */
    List<RecommendListBean> mfList = new ArrayList<>();

    String ewmId = "";
    /**
     * Set from the activation reply in login_v2 and then sent with useMemberCoupon.
     */
    String yhqId = "";

    LoginPre loginPre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_kechengduihuan;
    }

    @Override
    public void initData() {
        setTitleText("课程兑换");

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is missing, and that null replaces the
            // empty default.
            ewmId = intent.getStringExtra("content");
        }

        tjAdapter = new KcSaoDuiHuanAdapter(mfList);
        tjListview.setAdapter(tjAdapter);
        tjListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only records the selection. onTijiao treats a negative position as nothing
                // chosen.
                tjAdapter.setPos(position);
            }
        });

        // The dialog stays up until success or onFaild dismisses it.
        showDialog(null);
        loginPre.useMemberCoupon2(ewmId);
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @OnClick(R.id.tijiaoBtn)
    public void onTijiao() {
        // A negative position means no row was tapped, so nothing is sent.
        if (tjAdapter.getPos() < 0) {
            UIUtils.showToastSafe("请选择一个课程");
            return;
        }

        DialogUtils.showDialogDh(this, "确认兑换", "确认兑换",
                "是否确认兑换此课程？", new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog(null);
                        // The position is read when the user confirms, so a list refreshed in the
                        // meantime would map it to a different course.
                        loginPre.couponPay2(mfList.get(tjAdapter.getPos()).getId(), ewmId);
                    }
                }, new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                    }
                });
    }

    @Override
    public void success(Object result, int flag) {
        // The dialog is dismissed for every flag, including unknown ones, which are otherwise
        // ignored.
        super.success(result, flag);
        dismissDialog();
        switch (flag) {
            case 201:
                login_v3(result);
                break;
            case 202:
                login_v2(result);
                break;
            case 203:
                login_v4(result);
                break;
        }
    }

    /**
     * On success it keeps the activated coupon id and immediately makes a second request with a
     * new progress dialog. On failure it only shows the server message.
     */
    private void login_v2(Object result) {
        JiHuoYhqBean data = (JiHuoYhqBean) result;
        if (data.isSuccess()) {
            UIUtils.showToastSafe("激活成功");
            yhqId = data.getResult().getId();
            showDialog(null);
            loginPre.useMemberCoupon(yhqId);
        } else {
            UIUtils.showToastSafe(data.getMsg());
        }
    }

    /**
     * Finishing after starting DuiHuanSuccessActivity means Back does not return to this screen.
     */
    private void login_v4(Object result) {
        BaseBean data = (BaseBean) result;
        if (data.isSuccess()) {
            gotoActivity(DuiHuanSuccessActivity.class, null);
            finish();
        } else {
            UIUtils.showToastSafe(data.getMsg());
        }
    }

    /**
     * A failed reply leaves the previous list untouched and only shows the message.
     */
    private void login_v3(Object result) {
        KcMoreListBean data = (KcMoreListBean) result;
        if (data.isSuccess()) {
            mfList.clear();

            mfList.addAll(data.getResult());

            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(data.getMsg());
        }
    }

    @Override
    public void onFaild(int flag, boolean isHttpFaild, Throwable t) {
        super.onFaild(flag, isHttpFaild, t);
        dismissDialog();
    }
}
