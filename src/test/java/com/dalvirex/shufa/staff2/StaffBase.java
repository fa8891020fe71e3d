package com.dalvirex.shufa.staff2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.JobTest;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.activity.my.TeacherActivity;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** A signed-in staff member (getMemberInfo identity 1) on the teacher menu; helpers to move through the screens. A tall screen shows whole lists. */
@Config(qualifiers = "h2000dp")
public abstract class StaffBase extends JobTest {
    /** Signs in as a real login stores it and opens the teacher menu, whose member info says identity 1. */
    protected Activity menu() throws Exception {
        SharePreferencesUtils.put("uid", "t1");
        SharePreferencesUtils.put("name", "王老师");
        ok("api/member/getMemberInfo", "{\"identity\":\"1\",\"teacherType\":\"1\",\"nickName\":\"王老师\"}");
        app.start(TeacherActivity.class);
        settle();
        return app.current;
    }

    /** Clicks the shown view with this text (or its clickable parent) and opens the screen it started. */
    protected Activity open(String text) {
        click(text);
        Activity next = app.follow();
        if (next == null) throw new AssertionError(text + " opened nothing");
        settle();
        return next;
    }

    protected void click(String text) {
        click(root(), text);
    }

    /** Clicks the shown view with this text under root, or its nearest parent that listens for clicks. */
    protected void click(View root, String text) {
        View v = AppRunner.find(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + AppRunner.texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    protected void click(int id) {
        app.current.findViewById(id).performClick();
        settle();
    }

    /** Runs the app's timers and lets answers arrive until no new request was made for 300 ms. */
    protected void settle() {
        long quiet = System.currentTimeMillis() + 300;
        for (int n = -1; System.currentTimeMillis() < quiet || n != server.server.requests().size(); ) {
            if (n != server.server.requests().size()) quiet = System.currentTimeMillis() + 300;
            n = server.server.requests().size();
            ServerRule.await(() -> true);
            app.wait(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected View root() {
        return app.current.getWindow().getDecorView();
    }

    protected String shown() {
        return String.join("|", AppRunner.texts(root()));
    }

    /** The shown dialog's window. */
    protected static View dialog() {
        return AppRunner.dialog().getWindow().getDecorView();
    }

    /** Answers the picker the activity started last with a new local image; its later upload to OSS is answered too. */
    protected void pickImage(Activity a, String name) throws Exception {
        Intent pick = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        File photo = new File(a.getCacheDir(), name);
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        server.answer("/" + name, "");
        Shadows.shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
    }

    /** Waits until the image was uploaded under a key that starts with the time (so same-named files don't overwrite each other) and the upload's answer has reached the screen. */
    protected void uploaded(String name) {
        ServerRule.await(() -> !server.requests("_" + name).isEmpty());
        long done = System.currentTimeMillis() + 1500;
        ServerRule.await(() -> System.currentTimeMillis() > done);
    }

    /** Hands the result of a finished screen opened for a result back to the screen that opened it. */
    protected void returnResult(Activity from, Activity to) {
        org.robolectric.shadows.ShadowActivity f = Shadows.shadowOf(from);
        Shadows.shadowOf(to).receiveResult(from.getIntent(), f.getResultCode(), f.getResultIntent());
        app.current = to;
        settle();
    }
}
