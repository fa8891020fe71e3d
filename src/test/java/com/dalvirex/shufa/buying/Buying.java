/*
 * Base class for the buying tests. It sets up a signed-in student in preferences and starts
 * screens with extras the way the app passes them. Its click, list-item and result helpers each
 * end with settle. settle keeps the steps in order: it waits for HTTP threads to go idle and lets
 * one-second timers fire, and does this twice, so answers that start further requests are also
 * drained. root prefers a shown dialog over the screen, so lookups and clicks act on the dialog
 * while one is open.
 */
package com.dalvirex.shufa.buying;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.JobTest;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.robolectric.Shadows;

import java.time.Duration;

/** A signed-in student (prefs as a real sign-in stores them) driving the course-buying screens. */
public abstract class Buying extends JobTest {
    protected void signIn() {
        SharePreferencesUtils.put("count", 2);
        MyApp.getMyApp().initApplication();
        // uid stu10001 is the value the group-class screen compares with a row's memberId to spot
        // the student's own group.
        SharePreferencesUtils.put("uid", "stu10001");
        SharePreferencesUtils.put("name", "小明同学");
    }

    /** Starts a screen as the app does: extras in a Bundle under "data". */
    protected Activity start(Class<? extends Activity> cls, String... extras) {
        Bundle b = new Bundle();
        // Extras come in key-value pairs, and a trailing key without a value is ignored. For
        // example, three strings put only the first pair.
        for (int i = 0; i + 1 < extras.length; i += 2) b.putString(extras[i], extras[i + 1]);
        app.start(cls, new Intent(MyApp.getMyApp(), cls).putExtra("data", b));
        settle();
        return app.current;
    }

    /** Runs the app until its requests are answered (no busy HTTP thread) and its one-second timers ran. */
    protected void settle() {
        // Two rounds are run, so a request started by a timer or by a first answer is also
        // awaited.
        for (int i = 0; i < 2; i++) {
            // Idle means no thread whose name starts with xutils-http is RUNNABLE; a blocked or
            // waiting thread counts as idle.
            ServerRule.await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(
                    t -> t.getName().startsWith("xutils-http") && t.getState() == Thread.State.RUNNABLE));
            app.wait(Duration.ofSeconds(1));
        }
    }

    /** The shown dialog's view, else the current screen's. */
    protected View root() {
        Dialog d = AppRunner.dialog();
        return d != null ? d.getWindow().getDecorView() : app.current.getWindow().getDecorView();
    }

    protected String shown() {
        return String.join("|", AppRunner.texts(root()));
    }

    /** Clicks the shown view with this text (or its nearest clickable parent). */
    protected void click(String text) {
        View v = AppRunner.find(root(), text);
        if (v == null) throw new AssertionError("no " + text + " in " + shown());
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    protected void click(int id) {
        app.current.findViewById(id).performClick();
        settle();
    }

    /** Taps the list row showing this text, as AdapterView does. */
    protected void item(String text) {
        View v = AppRunner.find(root(), text);
        if (v == null) throw new AssertionError("no " + text + " in " + shown());
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int pos = list.getPositionForView(v);
        // performItemClick calls the list's item listener with the row's position and id, as a
        // real tap would.
        list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
        settle();
    }

    protected Activity open(String text) {
        click(text);
        // follow returns the screen that the click launched.
        return follow();
    }

    /** Waits until the called screen finishes and hands its result to the caller, as Android does. */
    protected void back(Activity caller, Activity called) {
        // Waits for the called screen to finish, then delivers its result code and intent to the
        // caller against the called screen's intent.
        ServerRule.await(called::isFinishing);
        Shadows.shadowOf(caller).receiveResult(called.getIntent(), Shadows.shadowOf(called).getResultCode(),
                Shadows.shadowOf(called).getResultIntent());
        app.current = caller;
        settle();
    }
}
