/*
 * Shows the work list for the uid stored in preferences on a chosen date, with a clock that ticks
 * every second. initData sets up the header, starts a Handler loop that redraws date and time, and
 * sets date to today. It also builds the adapter, whose item callback asks loginPre to finish or
 * cancel an entry. onResume and the date picker fetch the list for date. success sends code 264 to
 * login_v4, which fills the header and list, and code 268 to login_v, which reloads the list.
 * onDestroy removes the pending clock callback.
 */
package com.dalvirex.shufa.activity.my;

import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.WorkPendingActivity;
import com.dalvirex.shufa.adapter.GongZuoQingDanAdapter;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.GongZuoQingDanBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.WinDialog;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog3;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.DoubleUtil;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class GongZuoQingDanActivity extends Shufa4Activity {

    private LoginPre loginPre;

    @Bind(R.id.jiaodianView)
    View jiaodianView;
    @Bind(R.id.common_right_img)
    ImageView jihuaImg;

    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Bind(R.id.listView)
    ListView recycleView1;
    private List<GongZuoQingDanBean.ResultBean.ListBean> mfList = new ArrayList<>();
    private GongZuoQingDanAdapter tjAdapter;

    @Bind(R.id.touxiang)
    CircleImageView civ_touxiang;
    @Bind(R.id.time_tiem_tv)
    TextView time_tiem_tv;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_gangwei)
    TextView tvGangwei;
    @Bind(R.id.tv_day)
    TextView tvDay;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_bili)
    TextView tvBili;

    @Bind(R.id.tv_sfm1)
    TextView tvSfm1;
    @Bind(R.id.tv_sfm2)
    TextView tvSfm2;
    @Bind(R.id.tv_sfm3)
    TextView tvSfm3;

    /**
     * This is the day shown and requested: year, month and day joined by "-". It starts as
     * DateUtil.today() and changes only when the picker returns a date.
     */
    private String date;

    @Override
    public void initData() {

        setTitleText("工作清单");
        jihuaImg.setImageResource(R.mipmap.qingdan_add_jihua);
        jihuaImg.setVisibility(View.VISIBLE);
        zhuangtai_v();

        // The first tick runs one second after initData; each tick reposts itself, so the clock
        // keeps running until onDestroy removes the callback.
        handler.postDelayed(runnable, 1000);

        date=DateUtil.today();

        tjAdapter = new GongZuoQingDanAdapter(mfList,new GongZuoQingDanAdapter.MyOnClickListener(){

            @Override
            public void onItemOkClick(int position) {

                // With status 2 the request is sent straight away with an empty note. With any
                // other status an edit dialog asks for a note first, and the request is sent with
                // the typed text.
                GongZuoQingDanBean.ResultBean.ListBean bean=mfList.get(position);
                if(bean.getStatus()==2){
                    showDialog(null);
                    loginPre.finshOrCancel(mfList.get(position).getId(),"");
                }else{
                    WinDialog.showEditDialog(GongZuoQingDanActivity.this, "添加备注", new WinDialog.OnHintClickListener() {
                        @Override
                        public void confirmClick(String thing) {

                            showDialog(null);
                            loginPre.finshOrCancel(mfList.get(position).getId(), thing);

                        }
                    });
                }

            }
        });
        recycleView1.setAdapter(tjAdapter);

        jiaodian_v(jiaodianView);
    }

    @Override
    public void initView() {

        loginPre = new LoginPre(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // This fetches again on every return to the screen, using the stored date rather than
        // today.
        getDataList2(date);
    }

    public void getDataList2(String date) {
        // A missing uid falls back to an empty string, which is still sent with the request.
        String uid= (String) SharePreferencesUtils.get("uid","");
        showDialog(null);
        loginPre.getLogList(uid,date);

    }


    @OnClick({R.id.common_right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.common_right_img:
                gotoActivity(AddQingDanActivity.class,null);
                break;

        }
    }

    @OnClick({R.id.time_tiem_tv})
    public void onClick2(View view) {

        DisplayMetrics dm;
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;// 获取屏幕分辨率宽度
        int screenHeight = dm.heightPixels;
        // The picker opens on the stored date, split into numbers; only the first three slots are
        // passed on as year, month and day.
        int[] ymd = getYMDArray(date,"-");

        BirthDateDialog3 dialog = new BirthDateDialog3(GongZuoQingDanActivity.this,
                new BirthDateDialog3.PriorityListener() {

                    @Override
                    public void refreshPriorityUI(String year, String month, String day) {
                        // This local StringBuilder named date hides the field, which is why the
                        // field is reached through GongZuoQingDanActivity.this below.
                        StringBuilder date = new StringBuilder();
                        date.append(year).append("-").append(month).append("-").append(day);

                        // The picked date is stored, so onResume, a successful action and the
                        // picker use it.
                        GongZuoQingDanActivity.this.date = date.toString();
                        getDataList2(date.toString());

                    }
                }, ymd[0], ymd[1], ymd[2], screenWidth, screenHeight,"日期");
        // The dialog is anchored to the bottom, uses the dialogstyle animation and can be
        // dismissed with the back key.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画
        dialog.setCancelable(true);
        dialog.show();

    }

    @OnClick({R.id.pending_tv})
    public void onViewClicks(View view) {
        switch (view.getId()) {

            case R.id.pending_tv:
                gotoActivity(WorkPendingActivity.class,null);
                break;

        }
    }

    @Override
    public void success(Object data, int what) {
        dismissDialog();
        super.success(data, what);
        // Any code other than 264 and 268 is handled only by the superclass.
        switch (what) {
            case 264: {
                login_v4(data);
            }
            break;
            case 268: {
                login_v(data);
            }
            break;

        }
    }

    /**
     * After a successful item action the list is fetched again for the same date, so the row shows
     * its new status from fresh data.
     */
    private void login_v(Object data) {
        BaseBean bean = (BaseBean) data;
        if (bean.isSuccess()) {

            UIUtils.showToastSafe("操作成功");
            getDataList2(date);

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v4(Object data) {
        GongZuoQingDanBean bean = (GongZuoQingDanBean) data;
        if (bean.isSuccess()) {

            tvDay.setText(bean.getResult().getCreateDay()+"");

            ImagLoaderUtils.showImage(bean.getResult().getHeadImage(),civ_touxiang);

            tvName.setText(bean.getResult().getNickName());
            // The proportion is multiplied by 100 before the percent sign is appended, so 0.25 is
            // shown as 25 followed by "%".
            tvBili.setText(DoubleUtil.mul(bean.getResult().getProportion(),100.0)+"%");

            mfList.clear();
            mfList.addAll(bean.getResult().getList());
            tjAdapter.notifyDataSetChanged();
            setNumTip(mfList.size());

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int what, boolean error, Throwable throwable) {
        dismissDialog();
        super.onFaild(what, error, throwable);

    }

    /**
     * The Handler is created with the activity on the main thread, so the posted clock runnable
     * runs there and may update views.
     */
    Handler handler=new Handler();
    /**
     * 定义一个runnable,每次执行更新UI操作
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {

            // 得到当前时间
            DateTime dateTime = DateUtil.date();
            // 格式化时间格式
            String dateFormater = DateUtil.format(dateTime, "yyyy年MM月dd日");
            String dateFormater2 = DateUtil.format(dateTime, "HH时mm分ss秒");

            if(tvTime==null){
                //如果tvTime被销毁，不再进行更新
                return;
            }


            tvTime.setText(dateFormater);

            // In the HH时mm分ss秒 format each unit sign takes one character, so hours sit at 0–2,
            // minutes at 3–5 and seconds at 6–8. For example, 09时05分30秒 gives 09, 05 and 30.
            tvSfm1.setText(dateFormater2.substring(0,2));
            tvSfm2.setText(dateFormater2.substring(3,5));
            tvSfm3.setText(dateFormater2.substring(6,8));
            //用postDelayed定时更新UI,即每秒更新显示的时间
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        //避免页面销毁的时候handler依然定时更新(tvTime属于已经销毁的对象，不释放的话容易引起内存泄漏)
        handler.removeCallbacks(runnable);
    }

    /**
     * Splits the string on format, which String.split treats as a regex, and parses each part into
     * the next slot, so "5-06-7" with "-" gives {5, 6, 7, 0, 0}. A null or empty string leaves all
     * five slots 0. A non-numeric part throws NumberFormatException, and more than five parts
     * throw ArrayIndexOutOfBoundsException.
     */
    public static int[] getYMDArray(String dateStartStr, String format) {
        int[] ymdArray = {0,0,0,0,0};
        int start = 0;
        String[] array;
        if(dateStartStr == null || dateStartStr.length() <= 0){
        }else{
            array = dateStartStr.split(format);
            for (String s: array) {
                ymdArray[start] = Integer.valueOf(s);
                start += 1;
            }
        }
        return ymdArray;
    }

    @Override
    public int setLayoutId() {
        // The layout must contain every id the binder looks up, or binding fails when the screen
        // opens.
        return R.layout.activity_gongzuoqingdan;
    }

}
