/*
 * Launches ActivitySplash against a fresh Backend per test and checks four paths. On success,
 * config is copied into SettingApp, Constant and the StartApp SDK, and ActivityMain opens after
 * the splash delay. Pressing back keeps ActivityMain closed. A 500 or an unreachable server gives
 * the connection toast. A changed mh5 gives the cloned dialog plus a report to Backend.
 */
package com.lorsara.shopkinstoycookieswirlc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.lorsara.shopkinstoycookieswirlc.data.Constant;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Backend backend = new Backend();

    /**
     * Needed only to declare the exception that Backend's constructor throws in the field
     * initializer.
     */
    public SplashTest() throws Exception {
    }

    @Before
    public void setUp() {
        // Static state carries across tests, and launch() waits for startapp to leave null, so it
        // is cleared first.
        SettingApp.startapp = null;
    }

    private ActivitySplash launch() throws Exception {
        // Holding the config reply until setupActivity returns keeps the request from being
        // answered mid-setup.
        backend.configGate = new CountDownLatch(1);
        ActivitySplash splash = Robolectric.setupActivity(ActivitySplash.class);
        backend.configGate.countDown();
        Backend.waitFor(() -> SettingApp.startapp != null);
        return splash;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void storesConfigAndOpensMainAfterSplashDuration() throws Exception {
        ActivitySplash splash = launch();
        // The values join with spaces except ads1 and ads6, which concatenate: "" + 1 + 6 gives
        // 16.
        assertEquals("banner-unit interstitial-unit reward-unit unity-id tangkap target true true true false 16 UC1 PL1 stub-key",
                String.join(" ", SettingApp.banner_id, SettingApp.interstitial_id, SettingApp.reward_id, SettingApp.Unity_Ads,
                        SettingApp.tangkap, SettingApp.target, "" + SettingApp.ENABLE_APPLOVIN, "" + SettingApp.ENABLE_MONITOR,
                        "" + SettingApp.ENABLE_HOME, "" + SettingApp.ENABLE_PLAYLIST, "" + SettingApp.ads1 + SettingApp.ads6,
                        Constant.CHANNEL_ID, Constant.PLAYLIST_ID, Constant.API_KEY));
        assertEquals("startapp-id", StartAppSDK.appId);

        // 2900 ms opens nothing and 100 ms more opens ActivityMain, which pins the start between
        // 2.9 s and 3 s.
        idle(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        assertEquals(ActivityMain.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backPressedStaysOffMain() throws Exception {
        ActivitySplash splash = launch();
        splash.onBackPressed();
        // 5 s of looper time, well past the splash delay, must still open nothing.
        idle(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void serverErrorOrNoNetworkShowsToast() throws Exception {
        backend.code = 500;
        Robolectric.setupActivity(ActivitySplash.class);
        Backend.waitFor(() -> ShadowToast.shownToastCount() == 1);
        // The second launch hits a closed server, so the failure is a connection error rather than
        // a 500; both show the same toast.
        backend.server.shutdown();
        Robolectric.setupActivity(ActivitySplash.class);
        Backend.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("failed connect to the internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cloneShowsDialogAndSendsReport() throws Exception {
        backend.mh5 = "0";
        ActivitySplash splash = launch();
        // Waits for Backend to record the report before checking the dialog.
        Backend.waitFor(() -> !backend.reports.isEmpty());
        assertEquals("this application is cloned!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        idle(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());

        Uri report = Uri.parse(backend.reports.get(0).toString());
        // ip must be the one that Backend's fixed IP reply gives.
        assertEquals("10.1.2.3 null", report.getQueryParameter("ip") + " " + report.getQueryParameter("kota"));
        assertEquals(splash.getPackageName(), report.getQueryParameter("package_name"));
        assertEquals(splash.getString(R.string.app_name), report.getQueryParameter("name_app"));
        assertEquals("1 (1.0)", report.getQueryParameter("app_version"));
    }
}
