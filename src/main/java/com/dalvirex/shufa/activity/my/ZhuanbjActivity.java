/*
 * Screen that moves a user to another class. The starting bundle gives the user, the current class
 * id, a type and a source type. The selector row opens a class list for a result, which fills the
 * new class id and labels. Submit sends a shift request whose endpoint depends on the source type,
 * and a success under tag 316 returns RESULT_OK and closes the screen.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.JMSBanjiListActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.pre.LoginPre;

public class ZhuanbjActivity extends ShufaActivity {


    @Bind(R.id.banjiText)
    TextView banjiText;
    @Bind(R.id.banji2Text)
    TextView banji2Text;
    @Bind(R.id.userText)
    TextView userText;

    LoginPre loginPre;
    private String userid;
    private String banjiid;
    /**
     * Always "" here; it is passed to both shift requests as is.
     */
    private String nkOpenLogId = "";
    /**
     * "1" sends the shift through teacherShift, any other value through franchiseeShift; also
     * forwarded to the class list.
     */
    private String sourceType = "";
    private String type = "";
    /**
     * Class id from the starting bundle; sent with the new class id in banjiid on submit.
     */
    private String banjiid2 = "";
    @Override
    public int setLayoutId() {
        return R.layout.activity_zhuanbj;
    }

    /**
     * Holds the latest instance of this screen; set at the end of initData.
     */
    static ZhuanbjActivity activity;
    @Override
    public void initData() {
        // Without a bundle every value stays at its default, so the source type is "" and submit
        // uses franchiseeShift.
        Bundle bd = getIntent().getBundleExtra("data");
        if (bd != null) {
            userid = bd.getString("userid", "");
            banjiid2 = bd.getString("banjiid2", "");
            type = bd.getString("type", "");
            sourceType = bd.getString("sourceType", "");
            userText.setText(bd.getString("username", ""));
            sourceType = bd.getString("sourceType", "");
        }
        setTitleText("转班级");
        activity = this;
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);

    }


    @OnClick({R.id.btnBack, R.id.ll_banji_select, R.id.submitbtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.ll_banji_select:
                Bundle bd = new Bundle();
                bd.putString("type", type);
                bd.putString("sourceType", sourceType);
                // Request code 103 is what onActivityResult checks before reading the chosen
                // class.
                gotoActivityForResult(JMSBanjiListActivity.class, bd, 103);
                break;
            case R.id.submitbtn:
                showDialog(null);
                // banjiid is set only once a class has been picked in the list screen.
                if(sourceType.equals("1")){
                    loginPre.teacherShift(userid,banjiid,banjiid2,nkOpenLogId);
                }else{
                    loginPre.franchiseeShift(userid,banjiid,banjiid2,nkOpenLogId);
                }

                break;
        }
    }

    @Override
    public void onFaild(int tag, boolean isNetError, Throwable throwable) {
        super.onFaild(tag, isNetError, throwable);
        dismissDialog();
    }

    @Override
    public void success(Object result, int tag) {
        super.success(result, tag);
        dismissDialog();
        switch (tag){
            case 316:
                handleShiftResult(result);
                break;
        }
    }

    private void handleShiftResult(Object result) {
        BaseBean bean=(BaseBean)result;
        if(bean.isSuccess()){
            UIUtils.showToastSafe("转班成功");
            // RESULT_OK lets the screen that opened this one know that the shift succeeded.
            setResult(RESULT_OK);
            finish();
        }else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the class list updates the labels and the new class id; a
        // cancelled pick keeps the previous values.
        if (resultCode == RESULT_OK && requestCode == 103) {
            banjiText.setText(data.getStringExtra("banji2"));
            banji2Text.setText(data.getStringExtra("banji"));
            banjiid=data.getStringExtra("taskClass_id");
        }
    }

}
