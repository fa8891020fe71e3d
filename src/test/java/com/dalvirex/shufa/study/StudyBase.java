/*
 * Helpers for tests that act as a signed-in student. main() writes the sign-in values to
 * preferences and starts MainActivity on a chosen tab. Every click helper ends with settle(),
 * which waits for server answers and runs the app's timers before the test checks anything. Views
 * are always looked up under root(), so while a dialog is shown, click, shown and item see only
 * that dialog.
 */
package com.dalvirex.shufa.study;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.JobTest;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.robolectric.Shadows;

import java.time.Duration;

/** A returning, signed-in student (as a real sign-in stores it) driving MainActivity and the screens it opens. */
public abstract class StudyBase extends JobTest {
    /** Stores what a sign-in stores, starts MainActivity and checks the tab with the given id. */
    protected Activity main(int tab) {
        SharePreferencesUtils.put("count", 2);
        MyApp.getMyApp().initApplication();
        SharePreferencesUtils.put("uid", "stu10001");
        SharePreferencesUtils.put("name", "小明同学");
        SharePreferencesUtils.put("touxiang", "http://img.example/head/stu.jpg");
        Activity m = app.start(MainActivity.class);
        m.findViewById(tab).performClick();
        settle();
        return m;
    }

    /** Lets answers from the server stand-in arrive (real time) and the app's timers run. */
    protected void settle() {
        // Runs two rounds, each about 200 ms of real sleep in 25 ms steps followed by one second
        // of app time. The second round lets requests fired by a first answer be answered before
        // settle returns.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 8; i++) ServerRule.await(() -> sleep(25));
            app.wait(Duration.ofSeconds(1));
        }
    }

    /**
     * Always returns true after sleeping, so it can serve as the condition that ServerRule.await
     * takes. An interrupt fails the test instead of being ignored.
     */
    private static boolean sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return true;
    }

    /** The shown dialog's view, else the current screen's. */
    protected View root() {
        Dialog d = AppRunner.dialog();
        return d != null ? d.getWindow().getDecorView() : app.current.getWindow().getDecorView();
    }

    protected String shown() {
        // Joins the visible texts with |, the same form the checks use for neighbouring texts, as
        // in 1|/|2.
        return String.join("|", AppRunner.texts(root()));
    }

    /** Clicks the shown view with this text (or its nearest clickable parent). */
    protected void click(String text) {
        View v = AppRunner.find(root(), text);
        if (v == null) throw new AssertionError("no " + text + " in " + shown());
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Clicks the shown view with this id (the first one shown). */
    protected void click(int id) {
        View v = byId(root(), id);
        if (v == null) throw new AssertionError("no shown view " + id + " in " + shown());
        v.performClick();
        settle();
    }

    private static View byId(View v, int id) {
        // A hidden view ends the search of its whole subtree, so an id inside a hidden layout is
        // never returned. The search is depth-first, and the first match wins.
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byId(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    protected Activity open(String text) {
        click(text);
        return follow();
    }

    /** Clicks the list row holding this text, as a tap on the row. */
    protected void item(String text) {
        View v = AppRunner.find(root(), text);
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int pos = list.getPositionForView(v);
        list.performItemClick(v, pos, pos);
        settle();
    }
}
