package com.dalvirex.shufa.staff2;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.homeschool.HomeSchool2Activity;
import com.dalvirex.shufa.activity.my.TeacherBanXueActivity;
import com.dalvirex.shufa.activity.teacher.WarningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EducationalDataTest extends StaffBase {

    /** J58: campus list → today's data of all campuses in the table, whose cells open a teacher's notes, contacts and warnings → a cancelled range keeps today → one campus → a picked date range; an empty answer hides the table. */
    @Test
    public void dataIsAskedForTheChosenCampusAndDateRange() throws Exception {
        ok("task/getCampusList", "{\"list\":[{\"campusId\":\"s1\",\"name\":\"东校区\"},{\"campusId\":\"s2\",\"name\":\"西校区\"}]}");
        ok("task/getEducationalData", "{\"list\":[{\"id\":\"t7\",\"name\":\"李老师\",\"banxue\":\"3\",\"jiaxiao\":\"5\",\"yujing\":\"1\"},"
                + "{\"id\":\"t8\",\"name\":\"赵老师\",\"banxue\":\"0\",\"jiaxiao\":\"2\",\"yujing\":\"4\"}]}");
        menu();
        open("教务数据");
        has(shown(), "今日", "全部校区");
        Map<String, String> f = sent("/getEducationalData");
        eq("0", f.get("type"));
        eq("", f.get("campusId"));
        eq("1", f.get("pageNumber"));
        eq(View.VISIBLE, app.current.findViewById(R.id.table).getVisibility());
        TableData<?> table = ((SmartTable<?>) app.current.findViewById(R.id.table)).getTableData();
        eq("老师|伴学成长|家校沟通|学员预警|赵老师|0|2|4", cells(table, 1));
        Class<?>[] opens = {TeacherBanXueActivity.class, HomeSchool2Activity.class, WarningActivity.class};
        for (int id = 5; id <= 7; id++) {
            tap(table, id, 1);
            Intent started = Shadows.shadowOf(app.current).getNextStartedActivity();
            eq(opens[id - 5].getName(), started.getComponent().getClassName());
            eq("t8", started.getBundleExtra("data").getString("uid"));
        }

        click("今日");
        click(dialog(), "选择时间范围");
        click(dialog(), "取消");
        click("全部校区");
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView(), "西校区");
        f = sent("/getEducationalData");
        eq("s2", f.get("campusId"));
        // the cancelled range picker leaves today's data, as the label says
        eq("0", f.get("type"));
        has(shown(), "西校区", "今日");

        ok("task/getEducationalData", "{\"list\":[]}");
        click("今日");
        click(dialog(), "选择时间范围");
        click(dialog(), "确定");
        click(dialog(), "确定");
        settle();
        f = sent("/getEducationalData");
        eq("2", f.get("type"));
        eq("s2", f.get("campusId"));
        has(shown(), f.get("beginDate") + "至" + f.get("endDate"));
        eq(View.GONE, app.current.findViewById(R.id.table).getVisibility());
    }

    /** J58: when the campus list fails, no campus is set and asking for data is refused. */
    @Test
    public void withoutCampusListNoDataIsAsked() throws Exception {
        menu();
        open("教务数据");
        eq(1, server.requests("/task/getCampusList").size());
        click("今日");
        click(dialog(), "本月");
        eq("校区出错！", toast());
        eq(0, server.requests("/getEducationalData").size());
    }

    /** The column titles, then the row's cells, as the table shows them. */
    private static <T> String cells(TableData<T> table, int row) {
        List<String> out = new ArrayList<>();
        for (Column<T> c : table.getColumns()) out.add(c.getColumnName());
        for (Column<T> c : table.getColumns()) out.add(c.format(table.getT().get(row)));
        return String.join("|", out);
    }

    /** A tap on the row's cell in the column with this id, as the table hands it to the screen's listener. */
    private static <T> void tap(TableData<T> table, int columnId, int row) {
        for (int col = 0; col < table.getColumns().size(); col++) {
            Column<T> c = table.getColumns().get(col);
            T item = table.getT().get(row);
            if (c.getId() == columnId) table.getOnItemClickListener().onClick(c, c.format(item), item, col, row);
        }
    }
}
