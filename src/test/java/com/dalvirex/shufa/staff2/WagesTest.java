/*
 * Walks the wage screens reached from 工资管理. The first test checks that each screen asks for
 * today's date, or its year and month part, and shows the canned figures. It returns to an earlier
 * screen with back() instead of pressing back. The second test covers the job tree, base wage with
 * days since joining, the job-level table and its dialog. The third covers the dividend rows with
 * their countdown, and checks that only a successful withdrawal reloads the list. Answers are
 * registered before menu() opens the teacher menu.
 */
package com.dalvirex.shufa.staff2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.MyShouhuoActivity;
import com.dalvirex.shufa.activity.wages.CurrentWageActivity;
import com.dalvirex.shufa.activity.wages.PerformanceLevelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import cn.qqtheme.framework.widget.WheelView;

@RunWith(RobolectricTestRunner.class)
public class WagesTest extends StaffBase {

    /**
     * This is the grid page's answer, shared by two tests. Each amount is shown with its level
     * text in brackets, for example jiben 3000 with jibenStr 二级 becomes 3000(二级).
     */
    private static final String GRID = "{\"gangWeiName\":\"教务主管\",\"total\":\"5200\",\"jiben\":\"3000\",\"jibenStr\":\"二级\",\"gangWeiLevel\":\"800\","
            + "\"gangWeiLevelStr\":\"P3\",\"jiXiao\":\"600\",\"jiXiaoStr\":\"B\",\"xzbt\":\"200\",\"sbGs\":\"900\",\"sbGr\":\"300\",\"gjjGs\":\"500\",\"gjjGr\":\"250\"}";

    /**
     * Makes the last opened activity of this class current, without finishing the screens opened
     * after it. If none matches, current stays as it was.
     */
    private Activity back(Class<?> cls) {
        for (Activity a : app.opened) if (a.getClass() == cls) app.current = a;
        return app.current;
    }

    /** J59: the wage grid for today → current wage of that date → performance levels → harvest → month detail and salary detail. */
    @Test
    public void wageFiguresOfTheMonthLeadToCurrentWagePerformanceAndHarvest() throws Exception {
        // Dates come from the device clock. Requests are compared with today's yyyy-MM-dd or its
        // first seven characters, the year and month.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        ok("api/gongzi/getGongziGuanliPage", GRID);
        ok("api/gongzi/getGongziNow", "{\"jiben\":\"3000\",\"pgzy\":\"420\",\"gwLevel\":\"800\",\"ksf\":\"1500\",\"xzbt\":\"200\",\"stcdj\":\"100\",\"sbgs\":\"900\","
                + "\"sftc\":\"50\",\"sbgr\":\"300\",\"xbk\":\"60\",\"gjjGs\":\"500\",\"qtzf\":\"0\",\"gjjGr\":\"250\",\"qtkf\":\"30\",\"xstc\":\"70\",\"total\":\"6650\",\"shiFa\":\"6070\"}");
        ok("api/gongzi/getJiXiaoList", "[{\"level\":\"B\",\"titleO\":\"等级\",\"titleT\":\"完成率\",\"titileR\":\"奖金\",\"oneStart\":\"90\",\"oneEnd\":\"100\",\"oneRes\":\"500\","
                + "\"twoStart\":\"80\",\"twoEnd\":\"90\",\"twoRes\":\"300\",\"threeStart\":\"60\",\"threeEnd\":\"\",\"threeRes\":\"100\",\"result\":\"本月绩效300元\"}]");
        ok("task/getTeacherHarvest", "{\"studentNum\":36,\"proportion\":0.25,\"taskNum\":40,\"completeTaskNum\":38,\"proportionToDay\":0.5,\"workProportion\":0.8,\"noteCount\":12}");
        ok("api/franchisee/getMyHarvest", "{\"post\":\"教务主管\",\"level\":\"B\",\"xsxstc\":120}");
        ok("api/franchisee/getMySalaryDetails", "{\"summation\":\"6650\",\"totalAmount_right\":\"7000\",\"totalAmount\":\"6070\",\"basicsMap\":{\"jbgz\":3000},"
                + "\"achievements\":{\"zyyj\":420},\"subsidy\":{\"jtbt\":150}}");
        menu();
        Activity grid = open("工资管理");
        eq(today, sent("/getGongziGuanliPage").get("date"));
        // The social figures show as 900(公司) and 300(个人) from sbGs and sbGr, and gjjGr shows as
        // 250(个人).
        has(shown(), "岗位", "教务主管", "当前薪资", "5200", "基本工资", "3000(二级)", "岗位级别", "800(P3)", "绩效级别", "600(B)", "社保医保", "900(公司)", "300(个人)", "250(个人)");

        Activity now = open("当前薪资");
        eq(CurrentWageActivity.class, now.getClass());
        eq(today, sent("/getGongziNow").get("date"));
        has(shown(), "基本工资|3000|批改作业|420", "课时费|1500", "销售提成|70", "当前合计：6650", "实发打卡：6070");

        back(grid.getClass());
        Activity level = open("绩效级别");
        eq(PerformanceLevelActivity.class, level.getClass());
        eq(today, sent("/getJiXiaoList").get("date"));
        // The bands show from three down to one as C, B and A. A band with an end shows start~end,
        // as in 80~90. The empty threeEnd leaves just 60.
        has(shown(), "等级|完成率|奖金|C|60|100|B|80~90|300|A|90~100|500|本月绩效300元");

        // The result text itself opens the harvest screen.
        Activity harvest = open("本月绩效300元");
        eq(MyShouhuoActivity.class, harvest.getClass());
        eq(today, sent("/getTeacherHarvest").get("date"));
        // getTeacherHarvest gets the full date, while getMyHarvest gets only yyyy-MM.
        eq(today.substring(0, 7), sent("/getMyHarvest").get("date"));
        // Ratios show as percent with one decimal: 0.25 becomes 25.0%, 0.5 becomes 50.0% and 0.8
        // becomes 80.0%.
        has(shown(), "36", "25.0%", "50.0%", "80.0%", "岗位：教务主管", "级别：B", "120");

        // This answer is registered just before its screen opens.
        ok("api/franchisee/performance", "{\"totalMoney\":356.5,\"taskNum\":12,\"map1\":{\"owntime11\":0.25,\"owntime11Money\":30},\"map2\":{},\"map3\":{},\"map4\":{},"
                + "\"list_ladder\":[{\"ladderName\":\"一档\",\"minNum\":10,\"maxNum\":20,\"money\":50}]}");
        open("本月明细");
        eq(today.substring(0, 7), sent("/performance").get("date"));
        // owntime11 0.25 shows as 25.0%. Its money 30 shows as 30.0, and the ladder money 50 shows
        // as 50.0.
        has(shown(), "合计：356.5", "1-批改作业单份作业累加", "25.0%", "30.0", "一档", "50.0");

        back(harvest.getClass());
        open("工资明细");
        eq(today.substring(0, 7), sent("/getMySalaryDetails").get("date"));
        has(shown(), "应发=6650", "总和=7000", "实发=6070", "3000", "420", "150");
        click(R.id.time_tiem_tv);
        // Every wheel is pushed to the largest index, giving a date the screen refuses. Confirming
        // only shows the toast, and getMySalaryDetails stays at one request.
        for (View w : wheels(dialog())) ((WheelView) w).setSelectedIndex(Integer.MAX_VALUE);
        click(dialog(), "确定");
        eq("请选择正确的日期", toast());
        eq(1, server.requests("/getMySalaryDetails").size());
    }

    /**
     * Collects every WheelView in the tree depth first, including the root itself.
     */
    private static java.util.List<View> wheels(View v) {
        java.util.List<View> out = new java.util.ArrayList<>();
        if (v instanceof WheelView) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(wheels(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** J59 sections: the job tree, base wage with days since joining, the month's data table and its job-level dialog. */
    @Test
    public void wageSectionsShowTheirAnswers() throws Exception {
        // The joining date is exactly ten days back, so the screen's day count reads 10.
        String joined = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 10L * 86400000));
        ok("api/gongzi/getGongziGuanliPage", GRID);
        ok("api/gongzi/getGangWeiList", "{\"id\":\"1\",\"name\":\"校长\",\"sonList\":[{\"id\":\"2\",\"name\":\"教务主管\",\"isSelect\":1},{\"id\":\"3\",\"name\":\"课程顾问\"}]}");
        ok("api/gongzi/getJiBenGongZiLevel", "{\"nickName\":\"王老师\",\"ruzhiTime\":\"" + joined + "\",\"zhuanTime\":\"2021-03-01\","
                + "\"list\":[{\"id\":\"1\",\"level\":\"一级\",\"money\":\"2800\",\"remarks\":\"入职\"}]}");
        ok("api/gongzi/getGangWeiLevleDetails", "{\"total\":\"86\",\"level\":\"P3\",\"list\":[{\"type\":\"1\",\"name\":\"续费率\",\"fenzhi\":\"30\",\"data\":\"92%\",\"total\":\"28\"}]}");
        ok("api/gongzi/getGangWeiLevelList", "{\"list\":[{\"id\":\"1\",\"level\":\"P3\",\"remarks\":\"80-89\",\"money\":\"800\"}]}");
        menu();
        Activity grid = open("工资管理");
        open("教务主管");
        has(shown(), "校长", "教务主管", "课程顾问");

        back(grid.getClass());
        open("3000(二级)");
        // The sentence joins nickName, ruzhiTime and zhuanTime with the day count. The level row
        // shows beneath it.
        has(shown(), "王老师 老师，您与" + joined + "入职，2021-03-01转正，已经在示例书院工作了10天", "一级", "2800", "入职");

        back(grid.getClass());
        open("800(P3)");
        has(shown(), "86", "P3");
        com.bin.david.form.data.table.TableData<?> table = ((com.dalvirex.shufa.widget.ISmartTable<?>) app.current.findViewById(R.id.table)).getTableData();
        // The single entry of the details list becomes the table's only row.
        eq(1, table.getT().size());
        click("岗位级别");
        // The job-level dialog lists the getGangWeiLevelList entry as level, remarks and money.
        has(String.join("|", com.dalvirex.shufa.AppRunner.texts(dialog())), "P3|80-89|800");
    }

    /** J59 dividends: holder header, option rows with their states and countdown, a confirmed withdrawal reloads the list. */
    @Test
    public void dividendWithdrawalIsAskedForTheChosenOption() throws Exception {
        // canWithdrawnTime is two hours and thirty seconds ahead, so the countdown still starts
        // with 02:00: while the test runs.
        String later = cn.hutool.core.date.DateUtil.formatDateTime(new Date(System.currentTimeMillis() + 2 * 3600000L + 30000));
        ok("api/stock/getHeadData", "{\"nickName\":\"王老师\",\"headImage\":\"\",\"post\":\"教务主管\",\"num\":\"1200\"}");
        ok("api/stock/getStockList", "{\"list\":[{\"id\":\"s1\",\"createDate\":\"2021-01-05\",\"price\":\"2.5\",\"num\":\"800\",\"value\":\"2000\",\"state\":0},"
                + "{\"id\":\"s2\",\"createDate\":\"2021-06-05\",\"price\":\"3\",\"num\":\"400\",\"value\":\"1200\",\"state\":-1,\"canWithdrawnTime\":\"" + later + "\"}]}");
        menu();
        open("分红激励");
        // Row s1, with state 0, offers 申请提现. Row s2, with state -1, shows 等待提现 and the countdown.
        has(shown(), "王老师", "教务主管", "股份持有总数(股)：1200", "股份单价(元)：2.5", "股份数量(股)：800", "期权股份值：2000", "申请提现", "等待提现", "02:00:", "后可提现");
        eq("1", sent("/getStockList").get("pageNumber"));

        // A code 1 answer shows its msg as a toast and leaves the list alone, so getStockList
        // stays at its first request.
        server.answer("/handWriting/api/stock/addWithdrawal", "{\"code\":1,\"msg\":\"未到提现时间\"}");
        click("申请提现");
        click(dialog(), "确定");
        eq("s1", sent("/addWithdrawal").get("id"));
        eq("未到提现时间", toast());
        eq(1, server.requests("/getStockList").size());
        ok("api/stock/addWithdrawal", "{}");
        click("申请提现");
        click(dialog(), "确定");
        // Only the successful withdrawal reloads the list, which raises the request count to 2.
        eq(2, server.requests("/getStockList").size());
    }
}
