/*
 * Walks the route from the splash screen to consent, the permission page, the main tabs, the
 * sign-in screen, the homework submit dialog and the orders list on a 360 x 740 dp layout drawn
 * with native graphics. Every step is a real MotionEvent pair sent at a point chosen by spot. spot
 * first runs fits, which rejects hidden, zero-size or off-window views. It then uses hit, which
 * mirrors Android's hit testing, to find a point that reaches the view itself. controlsFit walks
 * each screen's views and applies the same checks to every shown control, relaxing them inside
 * scrolling containers.
 */
package com.dalvirex.shufa.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.activity.BaohuActivity;
import com.dalvirex.shufa.activity.SplashActivity;
import com.dalvirex.shufa.activity.login.Login2Activity;
import com.dalvirex.shufa.activity.my.MyDingdanActivity;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The way in from the start on a 360 x 740 dp phone, by touch: every shown control has a size, lies on the screen and takes the touch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenTest {
    @Rule
    public ServerRule server = new ServerRule();
    private final AppRunner app = new AppRunner();

    @Test
    public void everyControlFromTheStartIsOnScreenAndTakesATouch() {
        app.start(SplashActivity.class);
        AppRunner.settle();
        View consent = AppRunner.dialog().getWindow().getDecorView();
        controlsFit(consent);
        touch(AppRunner.find(consent, "同意"));
        // Advances the virtual clock so that the splash screen's delayed start of the next
        // activity runs.
        app.wait(Duration.ofSeconds(3));
        Activity baohu = app.follow();
        assertTrue(baohu instanceof BaohuActivity);
        controlsFit(root());
        // Granted before the permission row is touched, so no system permission prompt interrupts
        // the path.
        Shadows.shadowOf(baohu.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        touch(baohu.findViewById(R.id.ll_quanxian));
        touch(baohu.findViewById(R.id.dengluBtn));
        Activity main = app.follow();
        assertTrue(main instanceof MainActivity);

        // signed out, the study tab asks to sign in
        tabs(main, R.id.main_radiobtn_home, R.id.main_radiobtn_my);
        touch(main.findViewById(R.id.main_radiobtn_xuexi));
        assertTrue(app.follow() instanceof Login2Activity);
        AppRunner.settle();
        controlsFit(root());

        // Stores a uid to count as signed in, and points the runner back at main, because the
        // current activity is still the sign-in screen.
        SharePreferencesUtils.put("uid", "stu10001");
        app.current = main;
        tabs(main, R.id.main_radiobtn_xuexi, R.id.main_radiobtn_zuoye);
        // the homework tab's submit dialog, closed by its own button
        touch(main.findViewById(R.id.rl_tijiao));
        Dialog submit = AppRunner.dialog();
        controlsFit(submit.getWindow().getDecorView());
        touch(submit.findViewById(R.id.btnBack));
        assertFalse(submit.isShowing());
        // a row of the my tab opens its list
        tabs(main, R.id.main_radiobtn_my);
        touch(main.findViewById(R.id.myOrderLinear));
        assertTrue(app.follow() instanceof MyDingdanActivity);
        AppRunner.settle();
        controlsFit(root());
    }

    /**
     * For each tab: touch it, let queued work run, advance a further second for delayed loading,
     * then check the layout of whatever activity is now current.
     */
    private void tabs(Activity main, int... tabs) {
        for (int tab : tabs) {
            touch(main.findViewById(tab));
            AppRunner.settle();
            app.wait(Duration.ofSeconds(1));
            controlsFit(root());
        }
    }

    private View root() {
        return app.current.getWindow().getDecorView();
    }

    /** A tap where the view shows, as the screen sends it; the view must be the one that takes it. */
    private static void touch(View v) {
        int[] at = spot(v);
        View root = v.getRootView();
        float x = at[0], y = at[1];
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idles past the tap timeout so that the view enters the pressed state even inside a
        // scrolling parent; pressed is read before ACTION_UP, because UP clears it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10));
        boolean reached = v.isPressed();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y, 0));
        AppRunner.idle();
        // The failure is raised only after UP and idling, so the gesture always completes first.
        if (!reached) throw new AssertionError(name(v) + " does not take a touch at " + x + "," + y);
        ServerRule.quiet();
    }

    /** Each shown control (clickable or an input) has a size; outside a scrolling list it lies wholly on the screen and no other view takes its touch. */
    private static void controlsFit(View v) {
        controlsFit(v, false);
    }

    /**
     * Once inside a scrolling container, controls only need a non-zero size, because they may lie
     * off-screen until scrolled; elsewhere spot applies the full checks.
     */
    private static void controlsFit(View v, boolean scrolls) {
        // A view that is not shown is skipped together with its whole subtree.
        if (!v.isShown()) return;
        if (v.hasOnClickListeners() || v instanceof EditText) {
            if (scrolls) {
                if (v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError(name(v) + " is 0 px");
            } else {
                spot(v);
            }
        }
        if (v instanceof ViewGroup) {
            // Scrolling containers are recognised by type, by being able to scroll forward now, or
            // by a class name containing RecyclerView or ViewPager, which avoids depending on
            // those classes.
            boolean inner = scrolls || v instanceof ScrollView || v instanceof AbsListView || v.canScrollVertically(1) || v.canScrollHorizontally(1)
                    || v.getClass().getName().contains("RecyclerView") || v.getClass().getName().contains("ViewPager");
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) controlsFit(g.getChildAt(i), inner);
        }
    }

    /**
     * Fails for a null view, a hidden view, a zero-size view, or any edge beyond the root. The far
     * edges are compared with at most the root size, so a view 60 wide at x 300 in a root 360 wide
     * passes, because 360 ≤ 360.
     */
    private static int[] fits(View v) {
        if (v == null || !v.isShown()) throw new AssertionError(v == null ? "no such control" : name(v) + " is not shown");
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        if (v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError(name(v) + " is 0 px");
        if (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > root.getWidth() || at[1] + v.getHeight() > root.getHeight())
            throw new AssertionError(name(v) + " is off the screen at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight());
        return at;
    }

    /** A point where a touch reaches the view: its middle, or the middle of a part of it that takes no touch itself. */
    private static int[] spot(View v) {
        fits(v);
        View top = null;
        for (View part : parts(v, new ArrayList<>())) {
            int[] at = new int[2];
            part.getLocationInWindow(at);
            int x = at[0] + part.getWidth() / 2, y = at[1] + part.getHeight() / 2;
            View h = hit(v.getRootView(), x, y);
            if (h == v || v instanceof EditText && h == null) return new int[]{x, y};
            if (top == null) top = h;
        }
        throw new AssertionError(name(v) + " is covered by " + (top == null ? "nothing that takes a touch" : name(top)));
    }

    /**
     * Collects v plus its shown descendants, but does not descend into clickable children, because
     * those would take the touch themselves.
     */
    private static List<View> parts(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = ((ViewGroup) v).getChildAt(i);
                if (c.isShown() && !c.isClickable()) parts(c, out);
            }
        }
        return out;
    }

    /** The view that a touch at x, y reaches: the topmost, deepest one that takes clicks. */
    private static View hit(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View h = hit(g.getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /**
     * Uses the resource entry name when the id is positive, otherwise the simple class name, and
     * appends the text of a TextView to make failures readable.
     */
    private static String name(View v) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName();
        return id + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "");
    }
}
