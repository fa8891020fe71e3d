/*
 * Base for staff tests. It signs in a teacher account and moves through screens by the text they
 * show rather than by ids. Every action ends in settle(), which keeps running the app until the
 * fake server has seen no new request for 300 ms and no loading dialog shows, so later checks on
 * requests and toasts see the finished state. app.current is the screen the helpers act on: open()
 * moves it to the screen that was started, and pick() moves it back to the parent after handing
 * over the child's result.
 */
package com.dalvirex.shufa.staff;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.dalvirex.baseproject.utils.LoadingDialog;
import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.JobTest;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.activity.my.TeacherActivity;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import cn.qqtheme.framework.widget.WheelView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

/** A staff member after consent and sign-in (getMemberInfo answers identity 1), with helpers to move through the screens. */
public abstract class Staff extends JobTest {
    /**
     * Initialises the app, stores count 1 and uid t1, and registers a member info answer with
     * identity 1 and teacherType 1. Call it before starting any screen so the first request finds
     * that answer.
     */
    protected void signIn() throws Exception {
        ((MyApp) RuntimeEnvironment.getApplication()).initApplication();
        SharePreferencesUtils.put("count", 1);
        SharePreferencesUtils.put("uid", "t1");
        ok("api/member/getMemberInfo", "{\"access_id\":\"t1\",\"identity\":\"1\",\"teacherType\":\"1\",\"nickName\":\"王老师\","
                + "\"isSourceMaterialExamine\":\"1\",\"msgCount\":\"0\",\"phone\":\"13000000009\",\"headImage\":\"\"}");
    }

    /** My tab → teacher icon → the chooser's row (教师服务 / 加盟服务). */
    protected Activity fromMyTab(String choice) throws Exception {
        signIn();
        app.start(MainActivity.class);
        app.current.findViewById(R.id.main_radiobtn_my).performClick();
        settle();
        View teacher = app.current.findViewById(R.id.teacherImg);
        // The teacher icon is waited for until it is shown before it is clicked, because a click
        // on a hidden view would not open the chooser.
        ServerRule.await(teacher::isShown);
        teacher.performClick();
        // The chooser is a popup, not a dialog, so the row is pressed inside the popup's content.
        PopupWindow chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        press(chooser.getContentView(), choice);
        return follow();
    }

    /**
     * Signs in and starts the teacher menu directly, skipping the My-tab route.
     */
    protected Activity teacherMenu() throws Exception {
        signIn();
        app.start(TeacherActivity.class);
        settle();
        return app.current;
    }

    /** Clicks the shown text and starts the screen it opened. */
    protected Activity open(String text) {
        click(text);
        return follow();
    }

    /** Opens a picker with the shown text, lets it choose, and hands its result back to this screen. */
    protected void pick(String opener, Runnable choose) {
        Activity parent = app.current;
        Activity child = open(opener);
        choose.run();
        // A picker that has not finished after choose ran means the choice failed. The shown texts
        // go into the error.
        if (!child.isFinishing()) throw new AssertionError(child + " did not return: " + shown());
        // The child's request intent, result code and result data are handed to the parent by
        // hand, the way the parent would receive a result.
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
        app.current = parent;
        settle();
    }

    protected void click(String text) {
        Dialog d = AppRunner.dialog();
        // A showing dialog is searched first, but only if it holds the text. Otherwise the current
        // screen's window is used, so a dialog left open does not hide the form.
        press(d != null && AppRunner.find(d.getWindow().getDecorView(), text) != null ? d.getWindow().getDecorView() : root(), text);
    }

    /** Clicks the view with this text, its clickable parent, or the list row holding it. */
    protected void press(View root, String text) {
        View v = AppRunner.find(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + AppRunner.texts(root));
        // Walks up from the matched view, often a label with no listener, to the first ancestor
        // that handles clicks. Compound buttons stop the walk because they toggle without a
        // listener. Reaching an AdapterView means the view sits in a list row, so that row's item
        // click fires with its position and id instead.
        while (!v.hasOnClickListeners() && !(v instanceof CompoundButton) && v.getParent() instanceof View) {
            View parent = (View) v.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                settle();
                return;
            }
            v = parent;
        }
        v.performClick();
        settle();
    }

    /** Turns the wheel of the latest popup to the index and confirms (确定). */
    protected void wheel(int index) {
        // Only the latest popup is searched, so call this right after the click that opened the
        // wheel.
        View content = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        findWheel(content).setSelectedIndex(index);
        press(content, "确定");
    }

    /**
     * Depth-first search of the view tree. It returns null when there is no wheel.
     */
    private static WheelView findWheel(View v) {
        if (v instanceof WheelView) return (WheelView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WheelView w = findWheel(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    protected void click(int id) {
        app.current.findViewById(id).performClick();
        settle();
    }

    protected void type(int id, String text) {
        ((EditText) app.current.findViewById(id)).setText(text);
    }

    /** Runs the app's timers and lets the answers arrive: until no new request for 300 ms and no loading dialog (at most 5 s). */
    protected void settle() {
        // quiet starts equal to start, so the loop runs at least 300 ms even with no requests, and
        // each new request restarts the quiet window. For example, a request first seen at the 200
        // ms check keeps the loop going until about 500 ms. A showing loading dialog keeps it
        // going as well, but never past 5 s.
        long start = System.currentTimeMillis(), quiet = start;
        int n = server.server.requests().size();
        while (System.currentTimeMillis() - start < 5000
                && (System.currentTimeMillis() - quiet < 300 || AppRunner.dialog() instanceof LoadingDialog)) {
            app.wait(Duration.ofMillis(100));
            ServerRule.await(() -> true);
            int m = server.server.requests().size();
            if (m != n) {
                n = m;
                quiet = System.currentTimeMillis();
            }
        }
    }

    protected View root() {
        return app.current.getWindow().getDecorView();
    }

    /**
     * Joins the screen's texts, and the dialog's texts when one shows, with | between them, so
     * neighbouring texts can be matched as one run such as 4.5|高于平均0.3%.
     */
    protected String shown() {
        Dialog d = AppRunner.dialog();
        return String.join("|", AppRunner.texts(root())) + (d == null ? "" : "|" + String.join("|", AppRunner.texts(d.getWindow().getDecorView())));
    }
}
