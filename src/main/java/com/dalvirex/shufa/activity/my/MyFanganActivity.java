/*
 * Fetches the user's study plan and draws it on the vertical bar chart. initView creates the
 * presenter, and initData sends the request. The action 312 reply becomes per-item labels, start
 * days counted from 2019/01/01, end days of start plus num and completed days of start plus
 * completed_num. getDataList opens a loading dialog that success or onFaild closes.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.BaseData3;
import com.dalvirex.shufa.bean.StudyPlayBean;
import com.dalvirex.shufa.myview.chart2.MyBarChart;
import com.dalvirex.shufa.myview.horbarchart.MyHorBarChart;
import com.dalvirex.shufa.pre.LoginPre;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyFanganActivity extends ShufaActivity {
    LoginPre loginPre;
    @Bind(R.id.rangebarchart01view)
    MyBarChart mBarChart;
    @Bind(R.id.rangebarchart01view2)
    MyHorBarChart mBarChart2;
    @Bind(R.id.ll_chart)
    LinearLayout ll_chart;

    String time = "";
    @Override
    public void initData() {
        setBack();
        time=new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        getDataList();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    public void getDataList(){
        showDialog(null);
        loginPre.getStudyPlay();
    }
    @Override
    public void success(Object response, int actionId) {
        super.success(response, actionId);
        dismissDialog();
        switch (actionId) {
            case 312:
                login_v3(response);
                break;
        }
    }

    private void login_v3(Object response) {
        StudyPlayBean baseBean = (StudyPlayBean) response;
        if (baseBean.isSuccess()) {
            List<String > labels = new ArrayList<>();
            List<Long > endDates = new ArrayList<>();
            List<Long > startDates = new ArrayList<>();
            List<Long > completedDates = new ArrayList<>();

            List<BaseData3 > dList = new ArrayList<>();
            // Each pass reads one plan item. For example, a job_date ten days past 2019/01/01
            // midnight with num 5 and completed_num 2 yields start 10, end 15, completed 12 and a
            // BaseData3 of 5, 10 and 2.
            for (int i = 0; i < baseBean.getResult().getList().size(); i++) {
                labels.add(getLabel(baseBean.getResult().getList().get(i).getCourseName()));
                Long start = getDay(baseBean.getResult().getList().get(i).getJob_date());
                startDates.add(start);
                endDates.add(start + baseBean.getResult().getList().get(i).getNum());
                completedDates.add(start + baseBean.getResult().getList().get(i).getCompleted_num());
                dList.add(new BaseData3(baseBean.getResult().getList().get(i).getNum()+"", start+ "", baseBean.getResult().getList().get(i).getCompleted_num()+""));

            }
            mBarChart.setVisibility(View.VISIBLE);
            // Each list is handed over as a new ArrayList, so the chart receives lists separate
            // from the local ones built above.
            mBarChart.setData2(new ArrayList<>(labels), new ArrayList<>(endDates), new ArrayList<>(startDates), new ArrayList<>(completedDates), new ArrayList<>(dList));
            // The argument is the item count divided by 3 with integer division, so 7 items give 2
            // and fewer than 3 give 0.
            mBarChart.refresh(endDates.size()/3);

        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    /**
     * Breaks the name into five-character lines. Length 7 gives len 2 and currentPage 1, so
     * abcdefg becomes abcde then fg. A length of exactly 10 ends in a trailing newline, and an
     * empty name returns an empty string.
     */
    private String getLabel(String tag) {
        String s = "";
        int len = tag.length() % 5;
        int currentPage = (tag.length() - len) / 5;
        for (int i = 0; i < currentPage; i++) {
            s += tag.substring(i * 5, i * 5 + 5) + "\n";
        }
        if (len > 0) {
            s += tag.substring(currentPage * 5, currentPage * 5 + len);
        }
        return s;

    }
    @Override
    public void onFaild(int code, boolean isCache, Throwable error) {
        super.onFaild(code, isCache, error);
        dismissDialog();
    }
    /**
     * Returns whole days from 2019/01/01 midnight in the default time zone to the given epoch
     * milliseconds. The division by 86,400,000 truncates toward zero, so 47 hours after gives 1,
     * and anything under a day before gives 0.
     */
    public Long getDay(long oldTime){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd",
                Locale.CHINA);
        Date newdate = new Date(oldTime);
        Date start = null;
        try {
            start = sdf.parse("2019/01/01");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long aa = newdate.getTime() - start.getTime();
        aa = aa / 60 / 60 / 24 / 1000;
        return aa;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_xuexi_fangan;
    }
}
