/*
 * Meeting settings screen: it shows the meeting name and a chat permission choice, and requests
 * member info when it starts. initView must run before initData, because initData calls the
 * presenter that initView creates. Tapping the name opens EditHuiYiZheActivity for a result, and
 * on success the new name is read back from shared preferences. Tapping the chat row opens an
 * action sheet whose choice only changes the displayed text. Presenter callbacks just close the
 * progress dialog after the base handling.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.qqtheme.framework.widget.WheelView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.NianjiBean;
import com.dalvirex.shufa.myview.ActionSheetDialog;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class HuiYiZheActivity extends ShufaActivity {
    /**
     * Static reference to the most recently created instance, set in initData.
     */
    static HuiYiZheActivity activity;
    String banjiId = "";
    @Bind(R.id.swh_hysd)
    Switch swh_hysd;

    @Bind(R.id.tv_liaotian)
    TextView tv_liaotian;
    @Bind(R.id.tv_huiyiname)
    TextView tv_huiyiname;
    private WheelView wheelView_banji;
    private List<NianjiBean.ResultBean> banjiList = new ArrayList<>();
    private List<String> string_banji = new ArrayList<>();

    @Override
    public void initData() {
        setTitleText("会议设置");
        loginPre.getMemeberInfo();
        activity = this;
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.alirtc_activity_huiyizhe;
    }

    LoginPre loginPre;

    @OnClick({R.id.tv_liaotian, R.id.tv_huiyiname})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_liaotian: {
                showChatOptions();
            }
            break;
            case R.id.tv_huiyiname: {
                // Opens the editor with id 1 and the current name prefilled, under request code
                // 101 so onActivityResult can pick out the result.
                Bundle bundle = new Bundle();
                bundle.putString("id", "1");
                bundle.putString("nickname", tv_huiyiname.getText().toString());
                gotoActivityForResult(EditHuiYiZheActivity.class, bundle, 101);
            }
            break;
        }
    }

    private void showChatOptions() {
        // Built with setCancelable(false) and setCanceledOnTouchOutside(true). Each of the four
        // items only writes its own label into tv_liaotian; nothing is saved or sent to the
        // presenter.
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder().setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("无", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tv_liaotian.setText("无");
                    }
                })
                .addSheetItem("仅主持人", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tv_liaotian.setText("仅主持人");
                    }
                })
                .addSheetItem("所有人公屏聊天", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tv_liaotian.setText("所有人公屏聊天");
                    }
                })
                .addSheetItem("所有人", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tv_liaotian.setText("所有人");
                    }
                });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 101 is handled. The new name is not taken from the returned
        // intent but from the nickname_huiyizhuti preference, with an empty string if it is unset.
        if (RESULT_OK == resultCode && requestCode == 101) {
            tv_huiyiname.setText((String) SharePreferencesUtils.get("nickname_huiyizhuti", ""));
        }
    }

    @Override
    public void success(Object result, int tag) {
        super.success(result, tag);
        dismissDialog();
    }

    @Override
    public void onFaild(int errorNo, boolean strMsg, Throwable t) {
        super.onFaild(errorNo, strMsg, t);
        dismissDialog();
    }
}
