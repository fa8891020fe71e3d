/*
 * Base for the account tests. It recreates consent and sign-in state directly through
 * SharePreferencesUtils and MyApp rather than through the screens, and opens MainActivity on the
 * Me tab. It drives clicks that may open dialogs, list rows or new screens. Its settle waits until
 * the server's request log stops growing, and tap, press, back and toastAfter all call it, so
 * assertions see the app after its answers arrive.
 */
package com.dalvirex.shufa.account;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.JobTest;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.bean.LoginBean;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.google.gson.Gson;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the account tests: consent, a signed-in member, the Me tab, clicks, typing and returned results. */
public abstract class Account extends JobTest {
    /**
     * Sign-in payload; signIn wraps it with ok() and stores it as a LoginBean.
     */
    static final String MEMBER = "{\"access_id\":\"stu10001\",\"phone\":\"13000000001\",\"nickName\":\"小明同学\",\"headImage\":\"\",\"type\":\"1\"}";

    /** What accepting the consent leaves behind (count 1, initApplication). */
    protected void consent() {
        SharePreferencesUtils.put("count", 1);
        ((MyApp) RuntimeEnvironment.getApplication()).initApplication();
    }

    /** Consent plus what a password sign-in stores (SharePreferencesUtils.baocun of its answer). */
    protected void signIn() {
        consent();
        SharePreferencesUtils.baocun(new Gson().fromJson(ok(MEMBER), LoginBean.class));
    }

    /** MainActivity on the Me tab, its first answers in. */
    protected Activity meTab() {
        Activity m = app.start(MainActivity.class);
        settle();
        // The Me tab sends its own requests only after this click, so a second settle follows.
        m.findViewById(R.id.main_radiobtn_my).performClick();
        settle();
        return m;
    }

    /** Clicks the shown view with this text on the current screen (or shown dialog) and returns what it started, else null. */
    protected Activity tap(String text) {
        return tap(top(), text);
    }

    protected Activity tap(View root, String text) {
        View v = AppRunner.find(root, text);
        if (v == null) throw new AssertionError("no shown view with text " + text + " in " + AppRunner.texts(root));
        // a row's label: the click goes to the row holding it, or to the list the row is in
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int at = list.getPositionForView(v);
            // Calls the list's item listener as a tap would, with the row's position and its
            // adapter id.
            list.performItemClick(v, at, list.getItemIdAtPosition(at));
            settle();
            return next();
        }
        return press(v);
    }

    /** Clicks the view, lets the app answer, and returns the screen it started, else null. */
    protected Activity press(View v) {
        v.performClick();
        settle();
        return next();
    }

    private Activity next() {
        android.content.Intent started = shadowOf(app.current).peekNextStartedActivity();
        // Only an intent with a component is followed. Otherwise it stays queued, the current
        // screen stays, and null is returned.
        if (started == null || started.getComponent() == null) return null;
        Activity next = app.follow();
        settle();
        return next;
    }

    /** The topmost shown dialog's view, else the current screen's. */
    protected View top() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the last shown dialog backwards, so the topmost one still showing wins over
        // dismissed ones.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i).getWindow().getDecorView();
        }
        return app.current.getWindow().getDecorView();
    }

    protected void type(int id, String text) {
        ((TextView) top().findViewById(id)).setText(text);
    }

    /** Answers the request, lets it return, and gives the shown toast. */
    protected String toastAfter(Runnable r) {
        // Reset first, so an earlier toast is not returned; when r shows no toast the result is
        // null.
        ShadowToast.reset();
        r.run();
        settle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Hands a finished screen's result back to the screen that started it, which becomes current again. */
    protected int back(Activity child, Activity parent) {
        ShadowActivity s = shadowOf(child);
        // The child's starting intent is passed as the request, so the result goes to the request
        // that started it.
        shadowOf(parent).receiveResult(child.getIntent(), s.getResultCode(), s.getResultIntent());
        app.current = parent;
        settle();
        return s.getResultCode();
    }

    /** Runs the app's timers and main looper until no request has reached the server for a while (answers are in). */
    protected void settle() {
        int seen = -1;
        // Needs 8 rounds in a row with the same request count. Each round advances timers 100ms
        // and sleeps 30ms, so that is at least 800ms simulated and 240ms real of quiet. The first
        // round never counts, because seen starts at -1.
        for (int still = 0; still < 8; ) {
            app.wait(Duration.ofMillis(100));
            int n = server.server.requests().size();
            still = n == seen ? still + 1 : 0;
            seen = n;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected String shown(Activity a) {
        return String.join("|", AppRunner.texts(a.getWindow().getDecorView()));
    }

    protected static String pref(String key) {
        // Gives "" when the key is missing; a stored non-String value throws ClassCastException at
        // this cast.
        return (String) SharePreferencesUtils.get(key, "");
    }

    protected static String ok(String result) {
        // A null result leaves the field out entirely: ok(null) gives {"code":0,"msg":"成功"}.
        return "{\"code\":0,\"msg\":\"成功\"" + (result == null ? "" : ",\"result\":" + result) + "}";
    }

    protected static String refused(String msg) {
        return "{\"code\":1,\"msg\":\"" + msg + "\"}";
    }

    static View view(Activity a, int id) {
        return a.findViewById(id);
    }
}
