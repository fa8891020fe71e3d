package com.dalvirex.shufa.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.JobTest;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** A signed-in student on the main screen; helpers to move through the shop and wallet screens. */
public abstract class Shop extends JobTest {
    /** Signs in the way a real login stores it and opens the main screen on the given tab. */
    protected Activity main(int tab) {
        SharePreferencesUtils.put("uid", "stu10001");
        SharePreferencesUtils.put("name", "小明同学");
        // a user past the consent: the app set "count" then and runs initApplication at each start
        SharePreferencesUtils.put("count", 2);
        com.dalvirex.shufa.MyApp.getMyApp().initApplication();
        Activity main = app.start(MainActivity.class);
        settle();
        main.findViewById(tab).performClick();
        settle();
        return main;
    }

    /** Clicks the shown view with this text (its clickable parent, or its list row) and opens the screen it started. */
    protected Activity open(String text) {
        click(text);
        return follow();
    }

    protected Activity open(int id) {
        app.current.findViewById(id).performClick();
        return follow();
    }

    protected View viewInRow(int list, int pos, int id) {
        ViewGroup l = app.current.findViewById(list);
        return l.getChildAt(pos).findViewById(id);
    }

    /** Hands the result the current activity finished with back to the one that started it for a result. */
    protected void back(Activity caller) {
        org.robolectric.shadows.ShadowActivity s = Shadows.shadowOf(app.current);
        Intent req = Shadows.shadowOf(caller).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(caller).receiveResult(req, s.getResultCode(), s.getResultIntent());
        app.current = caller;
        settle();
    }

    protected void click(String text) {
        click(root(), text);
    }

    protected void click(View root, String text) {
        View v = AppRunner.find(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + AppRunner.texts(root));
        while (!v.hasOnClickListeners() && !(v instanceof CompoundButton) && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, pos);
                settle();
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** Lets the app's timers run and waits until no request is on its way, 3 times (answers start requests). */
    protected void settle() {
        for (int i = 0; i < 3; i++) {
            try {
                Thread.sleep(50); // a request just handed to the pool gets its thread
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ServerRule.await(() -> !busy());
            app.wait(Duration.ofSeconds(2));
        }
    }

    /** True while an xUtils worker thread is inside a request. */
    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            if (!e.getKey().getName().startsWith("xutils-http")) continue;
            for (StackTraceElement f : e.getValue()) if (f.getClassName().startsWith("org.xutils")) return true;
        }
        return false;
    }

    protected View root() {
        return app.current.getWindow().getDecorView();
    }

    protected String shown() {
        return String.join("|", AppRunner.texts(root()));
    }

    protected static View dialogView() {
        return AppRunner.dialog().getWindow().getDecorView();
    }

    /** Asks for an electronic invoice to a company, with goods details, for 王五 at 13900000000 / w@example.com. */
    protected void fillInvoice() {
        click("发票");
        View sheet = dialogView();
        for (String t : new String[]{"电子发票", "单位", "商品明细"}) click(sheet, t);
        ((TextView) sheet.findViewById(R.id.fapiao_taitouname)).setText("王五");
        ((TextView) sheet.findViewById(R.id.fapiao_taitouphone)).setText("13900000000");
        ((TextView) sheet.findViewById(R.id.fapiao_taitouyouxiang)).setText("w@example.com");
        click(sheet, "确定");
    }

    protected String dialog() {
        return String.join("|", AppRunner.texts(dialogView()));
    }

    /** Taps the button, expecting the check messages in order, filling field i (with value i) after message i. */
    protected void checks(String button, String[] msgs, int[] fields, String... values) {
        for (int i = 0; i < msgs.length; i++) {
            click(button);
            assertEquals(msgs[i], toast());
            if (i < fields.length) ((TextView) app.current.findViewById(fields[i])).setText(values[i]);
        }
    }
}
