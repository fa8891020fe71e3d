/*
 * Static helpers shared by the course tests. returningUser and signedIn put the app into a
 * returning, signed-in user's state, and must run before any activity starts. withData builds the
 * launch intent that screens read from a "data" bundle. tap and press run the main looper after
 * clicking, so their effects are visible to the next line. shows and awaitNext poll through
 * ServerRule.await because server answers arrive on another thread.
 */
package com.dalvirex.shufa.courses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.service.AudioPlayer;
import com.dalvirex.shufa.service.PlayService;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.List;

/** Test helpers of the courses area: app state as a returning user has it, and screen shortcuts. */
final class Courses {
    private Courses() {
    }

    /** A returning user's start (count != 0): MyApp.initApplication and the PlayService it starts. */
    static void returningUser() {
        // count is set non-zero before initApplication so the returning-user path is taken.
        SharePreferencesUtils.put("count", 1);
        MyApp.getMyApp().initApplication();
        // Robolectric only records startService calls, so the recorded intent is used to build and
        // create PlayService by hand.
        Intent svc = Shadows.shadowOf(MyApp.getMyApp()).getNextStartedService();
        Robolectric.buildService(PlayService.class, svc).create();
        // AudioPlayer is a process-wide singleton that outlives a test here; a new process has it stopped.
        if (AudioPlayer.get().isPlaying() || AudioPlayer.get().isPreparing()) AudioPlayer.get().playPause();
    }

    /** What a sign-in stores. */
    static void signedIn() {
        SharePreferencesUtils.put("uid", "u1");
        SharePreferencesUtils.put("name", "小明");
    }

    /** The screen a course row starts: the "data" bundle with the given keys/values. */
    static Intent withData(Class<?> cls, String... kv) {
        Bundle b = new Bundle();
        // Keys and values alternate: (cls, "id", "c101") stores id=c101. An odd-length kv throws
        // on its last key.
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return new Intent(MyApp.getMyApp(), cls).putExtra("data", b);
    }

    static Intent next(Activity a) {
        // getNextStartedActivity removes the intent it returns, so each started screen is seen
        // once, and later calls return null unless something new started.
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    /** A click on a view, then the main looper runs (ButterKnife's debounce lets the next click through). */
    static void press(View v) {
        v.performClick();
        AppRunner.idle();
    }

    /** Waits for the activity to start another one (after a server answer). */
    static Intent awaitNext(Activity a) {
        Intent[] got = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled, since next consumes it
        // and a second call would return null.
        ServerRule.await(() -> (got[0] = next(a)) != null);
        return got[0];
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static List<String> texts(Activity a) {
        return AppRunner.texts(root(a));
    }

    /** A touch on the shown text: handled by the text's view or, as on a device, by its nearest clickable parent or the list it is a row of. */
    static void tap(View root, String text) {
        View v = AppRunner.find(root, text);
        if (v == null) throw new AssertionError("no shown view with text " + text + " in " + AppRunner.texts(root));
        // Climbs to the first clickable ancestor. It stops at a view whose parent is an
        // AdapterView (a list row) or at the root. For example, a TextView inside a non-clickable
        // ListView row stops at that row.
        while (!v.isClickable() && !(v.getParent() instanceof AdapterView) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        // Rows are not clickable themselves, so they go through performItemClick with their
        // position and id, which reaches the list's item listener.
        if (!v.isClickable() && v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int pos = list.getPositionForView(v);
            list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
        } else {
            v.performClick();
        }
        AppRunner.idle();
    }

    /** Waits for the screen to show the text (answers arrive on another thread). */
    static void shows(Activity a, String text) {
        ServerRule.await(() -> AppRunner.find(root(a), text) != null);
    }
}
