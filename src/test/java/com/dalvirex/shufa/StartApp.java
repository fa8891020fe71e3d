/*
 * Runs the whole app from the launcher as one Robolectric test, with native graphics so the saved
 * PNGs show real drawing. It clicks through the consent dialog, then advances one simulated second
 * per round, following each started screen or completing the permission page, until MainActivity
 * is current or 15 rounds pass. It then clicks each tab of the main RadioGroup, and show prints
 * and saves every screen reached.
 */
package com.dalvirex.shufa;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalvirex.shufa.activity.BaohuActivity;
import com.dalvirex.shufa.activity.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * The README's start command (not part of the test run): starts the server stand-in with the shipped data,
 * opens the launcher with the real MyApp, accepts the consent dialog, lets the app's own timers route it to
 * MainActivity and opens each tab, printing every screen's visible texts and saving a PNG of it in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public ServerRule server = new ServerRule();
    private final AppRunner app = new AppRunner();
    /**
     * Running number that prefixes file names, so the screens sort in the order they were reached.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        app.start(SplashActivity.class);
        AppRunner.settle();
        show(app.current, "consent dialog");
        Dialog consent = AppRunner.dialog();
        // No dialog is shown when consent is not asked, and the flow goes on the same way.
        if (consent != null) {
            AppRunner.click(consent.getWindow().getDecorView(), "同意");
        }
        // At most 15 rounds. Each advances the app's timers by one second, so delayed routing from
        // the launcher gets time to fire.
        for (int i = 0; i < 15 && !(app.current instanceof MainActivity); i++) {
            app.wait(Duration.ofSeconds(1));
            Activity next = app.follow();
            if (next != null) {
                show(next, null);
            } else if (app.current instanceof BaohuActivity) {
                // the permission page: tick the consent, go on; the system permission prompt is granted
                Shadows.shadowOf(app.current.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
                if (!app.current.findViewById(R.id.iv_quanxian).isSelected()) {
                    app.current.findViewById(R.id.ll_quanxian).performClick();
                    AppRunner.idle();
                }
                AppRunner.click(app.current.getWindow().getDecorView(), "同意并继续");
            }
        }
        if (!(app.current instanceof MainActivity)) throw new AssertionError("did not reach MainActivity: " + app.current);
        Activity main = app.current;
        // The home button's parent is cast to RadioGroup, so the tab buttons must sit directly in
        // it.
        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.main_radiobtn_home).getParent();
        for (int t = 0; tabs != null && t < tabs.getChildCount(); t++) {
            ((RadioButton) tabs.getChildAt(t)).performClick();
            app.wait(Duration.ofSeconds(1));
            Activity opened = app.follow();
            show(opened != null ? opened : app.current, "tab " + t);
            // A tab that opened another activity made that one current. Resetting keeps the next
            // click and follow on the main screen.
            app.current = main;
        }
    }

    private void show(Activity a, String what) throws Exception {
        app.wait(Duration.ofMillis(500));
        View root = a.getWindow().getDecorView();
        Dialog d = AppRunner.dialog();
        // A shown dialog covers the screen, so its window is captured instead of the activity's.
        if (d != null) root = d.getWindow().getDecorView();
        // For example, the third shot, MainActivity for "tab 1", is named "03-MainActivity-tab_1".
        String name = String.format("%02d-%s%s", ++shot, a.getClass().getSimpleName(), what == null ? "" : "-" + what.replace(' ', '_'));
        System.out.println("=== " + name + " ===");
        for (String t : AppRunner.texts(root)) System.out.println("  " + t);
        AppRunner.savePng(root, new File("target/screens/" + name + ".png"));
    }
}
