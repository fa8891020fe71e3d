/*
 * Shared base for the community tests, built on JobTest's app runner and test server. signIn
 * writes the preferences the app treats as consent and a signed-in user. main opens a tab, and
 * open and clickRow click something and follow where it leads. settle waits for the network to go
 * quiet, shown flattens the visible text, dialogRoot finds the live dialog, and ok builds a
 * success envelope.
 */
package com.dalvirex.shufa.community;

import android.app.Activity;
import android.view.View;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.JobTest;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Shared steps of the community tests: a signed-in user after consent, the main screen, clicks and reads. */
public abstract class Community extends JobTest {
    /** What consent (count=1, initApplication) and a sign-in (uid, name, token) leave behind. */
    protected void signIn() {
        // count is written before initApplication so that initialization finds consent already
        // recorded.
        SharePreferencesUtils.put("count", 1);
        ((MyApp) RuntimeEnvironment.getApplication()).initApplication();
        SharePreferencesUtils.put("uid", "stu10001");
        SharePreferencesUtils.put("name", "小明同学");
        // The chat uses this token, and uid becomes the chat's current user id, as BanjiTest
        // checks.
        SharePreferencesUtils.put("rongyunToken", "stu10001@rong");
    }

    /** MainActivity on the given tab (0 home ... 3 me), with its first answers in. */
    protected Activity main(int tab) {
        Activity m = app.start(MainActivity.class);
        settle();
        if (tab > 0) {
            // Index 0 is a placeholder because the home tab needs no click; tabs 1-3 map to the
            // three radio buttons.
            int[] tabs = {0, R.id.main_radiobtn_xuexi, R.id.main_radiobtn_zuoye, R.id.main_radiobtn_my};
            m.findViewById(tabs[tab]).performClick();
            settle();
        }
        return m;
    }

    /** Clicks a view of the current screen and opens the screen it started. */
    protected Activity open(int id) {
        View v = app.current.findViewById(id);
        v.performClick();
        // idle() runs the work the click posted, so the started activity exists before follow()
        // looks for it.
        AppRunner.idle();
        Activity next = app.follow();
        if (next == null) throw new AssertionError("nothing started by " + id);
        settle();
        return next;
    }

    /** Runs the app until no new request has reached the server for a while and all answers are in. */
    protected void settle() {
        // Returns only after six rounds in a row (each about 100 ms of app time plus a 40 ms
        // sleep) in which the server's request count did not change, and any new request starts
        // the count again. seen starts at -1, so the first round never counts. For example, counts
        // 3, 3, 4, 4, 4, 4, 4, 4, 4 reset at the 4 and then need six more unchanged rounds.
        int seen = -1;
        for (int quiet = 0; quiet < 6; ) {
            app.wait(Duration.ofMillis(100));
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            int n = server.server.requests().size();
            quiet = n == seen ? quiet + 1 : 0;
            seen = n;
        }
    }

    /** Clicks the row (the nearest clickable view) that shows the given text. */
    protected void clickRow(Activity a, String text) {
        View v = AppRunner.find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text + " in " + shown(a));
        clickUp(v);
    }

    /** Clicks the view or the nearest parent that listens for clicks. */
    protected static void clickUp(View v) {
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
        // The climb stops at a view with a click listener or at a direct child of an AdapterView.
        // List rows react through item clicks rather than listeners, so those are clicked through
        // the list.
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            // The position comes from the row view and the item id from the adapter at that
            // position, as a real tap would supply them.
            int pos = list.getPositionForView(v);
            list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
        }
        AppRunner.idle();
    }

    protected String shown(Activity a) {
        // Visible texts are joined with "|", so tests can match neighbouring texts such as "a|b".
        return String.join("|", AppRunner.texts(a.getWindow().getDecorView()));
    }

    /** The newest dialog still showing (a progress dialog may have come and gone after it). */
    protected static View dialogRoot() {
        java.util.List<android.app.Dialog> all = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // Searched from newest to oldest, skipping dialogs already dismissed.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).isShowing()) return all.get(i).getWindow().getDecorView();
        }
        throw new AssertionError("no dialog showing");
    }

    protected static String ok(String result) {
        // A null result leaves out the result key, so ok(null) gives {"code":0,"msg":"成功"}.
        return "{\"code\":0,\"msg\":\"成功\"" + (result == null ? "" : ",\"result\":" + result) + "}";
    }
}
