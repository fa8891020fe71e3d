/*
 * Lets a test walk through the app screen by screen. start builds and resumes an activity and
 * makes it current, and follow launches the intent the current activity queued. The static helpers
 * walk the shown view tree to read texts, find and click views, or render a view to PNG.
 * Everything runs the main looper on the test's thread, so posted UI work has run before a method
 * returns.
 */
package com.dalvirex.shufa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives the app as Android would: starts screens, follows the activities they start, reads and clicks what is shown. */
public class AppRunner {
    /**
     * The screen that follow reads from. start overwrites it, and callers may reset it when a
     * child screen returns.
     */
    public Activity current;
    /**
     * Every activity started through this runner, in start order; nothing here finishes or removes
     * them.
     */
    public final List<Activity> opened = new ArrayList<>();

    public <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the returned activity
        // already has its view tree attached.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        current = c.get();
        opened.add(current);
        idle();
        return c.get();
    }

    public <T extends Activity> T start(Class<T> cls) {
        return start(cls, null);
    }

    /** Starts the activity that the current one started, if any; returns it or null. */
    @SuppressWarnings("unchecked")
    public Activity follow() {
        // getNextStartedActivity consumes the queued intent, so a second follow with no new
        // startActivity returns null.
        Intent next = Shadows.shadowOf(current).getNextStartedActivity();
        // An intent without a component cannot be mapped to a class; it is consumed and null is
        // returned.
        if (next == null || next.getComponent() == null) return null;
        try {
            return start((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper run the app's timers for the given time. */
    public void wait(Duration d) {
        // Advances the main looper's clock by d and runs the messages that fall due, without real
        // waiting.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** Runs the main looper for some real time, then until the requests sent so far are answered. */
    public static void settle() {
        // Real time is needed because network answers arrive on other threads. The 20ms sleeps let
        // them post back before the next idle.
        long end = System.currentTimeMillis() + 800;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ServerRule.quiet();
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The shown view whose text equals the given text, or null. */
    public static View find(View root, String text) {
        if (!root.isShown()) return null;
        // Compares trimmed text exactly; in depth-first order the first match wins.
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no shown view with text " + text + " in " + texts(root));
        v.performClick();
        idle();
    }

    /** Draws a view into a PNG file. */
    public static void savePng(View root, File file) throws IOException {
        // A view that was never laid out has width or height 0, which createBitmap rejects, so the
        // size is at least 1x1.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
