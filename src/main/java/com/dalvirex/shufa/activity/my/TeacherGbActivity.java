/*
 * Lets a teacher send a broadcast message with an expiry date. The date view opens a bottom
 * date-wheel dialog whose choice is written into date_et as year-month-day text. The confirm
 * button checks that both inputs are filled and sends them through LoginPre.addBroadcast. For
 * action 317 a successful BaseBean shows a toast and closes the screen; otherwise the server
 * message is shown. onFaild only hides the loading dialog.
 */
package com.dalvirex.shufa.activity.my;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog;
import com.dalvirex.shufa.pre.LoginPre;

public class TeacherGbActivity extends ShufaActivity {

    @Bind(R.id.gb_et)
    EditText gb_et;
    @Bind(R.id.date_et)
    TextView date_et;

    /**
     * Created in initView; gb_et() depends on it being set before any click.
     */
    LoginPre loginPre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_teachergb;
    }

    @Override
    public void initData() {
        setTitleText("老师广播");
    }

    @Override
    public void initView() {
        loginPre=new LoginPre(this);
    }

    @OnClick({R.id.quedingBtn})
    public void gb_et() {
        // An exact comparison with "", so a message made only of spaces still passes and is sent.
        if("".equals(gb_et.getText().toString())){
            UIUtils.showToastSafe("请输入要广播的消息");
            return;
        }
        // date_et stays empty until a date has been picked in the dialog.
        if("".equals(date_et.getText().toString())){
            UIUtils.showToastSafe("请选择到期时间");
            return;
        }
        showDialog(null);
        loginPre.addBroadcast(gb_et.getText().toString(),date_et.getText().toString());
    }

    @OnClick({R.id.date_et})
    public void date_et() {
        getDate();
    }
    public void getDate() {
        // The screen width and height are passed to the dialog's constructor.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // With an empty input, getYMDArray returns all zeros, so the dialog receives 0 for its
        // year, month and day.
        int[] date = getYMDArray("", "-");

        BirthDateDialog dialog = new BirthDateDialog(this, new BirthDateDialog.PriorityListener() {
            @Override
            public void refreshPriorityUI(String year, String month, String day) {
                // The parts are joined with "-" exactly as the dialog supplies them; no zero
                // padding is added here.
                String date=year+"-"+month+"-"+day;
                date_et.setText(date);
            }
        }, date[0], date[1], date[2], screenWidth, screenHeight, "");

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        dialog.setCancelable(true);
        dialog.show();
    }
    //将yyyy-MM-dd转化成int数组
    public static int[] getYMDArray(String Date, String split) {
        // The array has five slots, and the parts fill it from index 0. For example, "12-3-7"
        // gives {12,3,7,0,0}. A non-numeric part makes Integer.valueOf throw
        // NumberFormatException, and more than five parts run past the array.
        int[] yearMonthDay={0,0,0,0,0};
        if (Date != null && Date.length() > 0) {
            String[] date = Date.split(split);
            int i = 0;
            for (String s : date) {
                yearMonthDay[i] = Integer.valueOf(s);
                i++;
            }
        }
        return yearMonthDay;
    }

    @Override
    public void success(Object obj, int action) {
        super.success(obj,action);
        dismissDialog();
        switch (action){
            case 317:
                login_v(obj);
                break;
        }
    }

    private void login_v(Object obj) {
        BaseBean bean= (BaseBean) obj;
        if(bean.isSuccess()){
            UIUtils.showToastSafe("发送成功");

            finish();
        }else{
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int errorNo, boolean showDialog, Throwable arg2) {
        super.onFaild(errorNo, showDialog, arg2);
        dismissDialog();
    }
}
