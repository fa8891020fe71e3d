/*
 * Checks the launch path and the main tabs through AppRunner, which advances a virtual clock with
 * wait and returns the next started activity with follow. The first test goes through consent, the
 * permission page and its checkbox gate, and the stored flags. It then relaunches twice to see the
 * ad once and to see it skipped later the same day. The second switches tabs and checks which
 * fragment is visible, with the sign-in gate on homework and study. Preferences written in one
 * launch carry into the next, so the order of the steps matters.
 */
package com.dalvirex.shufa.start;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.activity.BaohuActivity;
import com.dalvirex.shufa.activity.GuangGaoActivity;
import com.dalvirex.shufa.activity.SplashActivity;
import com.dalvirex.shufa.activity.login.Login2Activity;
import com.dalvirex.shufa.fragment.KechengFragment;
import com.dalvirex.shufa.fragment.MyFragment;
import com.dalvirex.shufa.fragment.XuexiFragment;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    @Rule
    public ServerRule server = new ServerRule();
    private final AppRunner app = new AppRunner();

    /** J01: first run asks consent, then the permission page, then the main screen; a later run shows the day's ad. */
    @Test
    public void firstRunConsentPermissionPageThenMainAndLaterTheAd() {
        app.start(SplashActivity.class);
        AppRunner.click(AppRunner.dialog().getWindow().getDecorView(), "同意");
        // The consent flag is stored as soon as the dialog is accepted.
        assertEquals("1", SharePreUtils.getUtils().getStringCache("baohu"));
        app.wait(Duration.ofSeconds(3));
        Activity baohu = app.follow();
        assertTrue(baohu instanceof BaohuActivity);

        // the consent box must be ticked first
        AppRunner.click(baohu.getWindow().getDecorView(), "同意并继续");
        // Without the consent tick, continuing gives a toast and starts nothing.
        assertEquals("请仔细阅读隐私政策和用户协议并勾选后操作！", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(baohu).peekNextStartedActivity());

        Shadows.shadowOf(baohu.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Permissions are granted first, then the ll_quanxian row is tapped, and the same button
        // now goes on.
        baohu.findViewById(R.id.ll_quanxian).performClick();
        AppRunner.idle();
        AppRunner.click(baohu.getWindow().getDecorView(), "同意并继续");
        // Going on records a run count of 1 and a device id longer than 10 characters.
        assertEquals(1, SharePreferencesUtils.get("count", 0));
        assertTrue(((String) SharePreferencesUtils.get("device_id", "")).length() > 10);
        assertTrue(app.follow() instanceof MainActivity);

        // next launch: no dialog, the server's ad opens after 3 s, and the main screen 5 s later
        app.start(SplashActivity.class);
        AppRunner.settle();
        assertNull(AppRunner.dialog());
        app.wait(Duration.ofSeconds(3));
        Activity ad = app.follow();
        assertTrue(ad instanceof GuangGaoActivity);
        // Six seconds covers the ad's five-second stay plus a margin.
        app.wait(Duration.ofSeconds(6));
        assertTrue(app.follow() instanceof MainActivity);

        // the same ad is not shown again the same day
        app.start(SplashActivity.class);
        AppRunner.settle();
        app.wait(Duration.ofSeconds(3));
        assertTrue(app.follow() instanceof MainActivity);
    }

    /** J02: the tabs show their fragments; study and homework need sign-in and fall back to the home tab. */
    @Test
    public void tabsShowTheirFragmentsAndSignInTabsFallBack() {
        MainActivity main = app.start(MainActivity.class);
        // The home tab's fragment is visible before any tab is touched.
        assertTrue(shown(main) instanceof KechengFragment);

        ((RadioButton) main.findViewById(R.id.main_radiobtn_zuoye)).performClick();
        AppRunner.idle();
        // Signed out, the homework tab opens sign-in, and the checked tab falls back to home.
        assertTrue(app.follow() instanceof Login2Activity);
        assertTrue(((RadioButton) main.findViewById(R.id.main_radiobtn_home)).isChecked());

        ((RadioButton) main.findViewById(R.id.main_radiobtn_my)).performClick();
        AppRunner.idle();
        assertTrue(shown(main) instanceof MyFragment);

        // A stored uid counts as signed in, so the study tab now shows its fragment.
        SharePreferencesUtils.put("uid", "stu10001");
        ((RadioButton) main.findViewById(R.id.main_radiobtn_xuexi)).performClick();
        AppRunner.idle();
        assertTrue(shown(main) instanceof XuexiFragment);
        // The study info request is sent asynchronously, so the test waits for it to appear on the
        // server.
        ServerRule.await(() -> !server.requests("/api/sign/getMemberStudyInfo").isEmpty());
    }

    /**
     * Among the fragments attached to container_linear, the first one that is not hidden counts as
     * shown; the result is null when all are hidden.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container_linear && !f.isHidden()) return f;
        }
        return null;
    }
}
