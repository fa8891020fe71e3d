package com.dalvirex.shufa.staff2;

import android.view.View;
import android.widget.PopupWindow;

import com.dalvirex.shufa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EducationalDataTest extends StaffBase {

    /** J58: campus list → today's data of all campuses → one campus → a picked date range; an empty answer hides the table. */
    @Test
    public void dataIsAskedForTheChosenCampusAndDateRange() throws Exception {
        ok("task/getCampusList", "{\"list\":[{\"campusId\":\"s1\",\"name\":\"东校区\"},{\"campusId\":\"s2\",\"name\":\"西校区\"}]}");
        ok("task/getEducationalData", "{\"list\":[{\"id\":\"t7\"},{\"id\":\"t8\"}]}");
        menu();
        open("教务数据");
        has(shown(), "今日", "全部校区");
        Map<String, String> f = sent("/getEducationalData");
        eq("0", f.get("type"));
        eq("", f.get("campusId"));
        eq("1", f.get("pageNumber"));
        eq(View.VISIBLE, app.current.findViewById(R.id.table).getVisibility());

        click("全部校区");
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView(), "西校区");
        eq("s2", sent("/getEducationalData").get("campusId"));
        has(shown(), "西校区");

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
}
