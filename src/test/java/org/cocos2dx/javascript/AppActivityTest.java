/*
 * Exercises AppActivity in Robolectric against the stub SDKs: each test builds the activity
 * through onCreate, calls the static methods the scripts call, drains the main looper so posted
 * work has run, then checks views, dialogs, toasts and logs. Script calls are read from the "jsb"
 * log that the stub bridge writes, so the exact-list checks rely on Robolectric clearing logs
 * between tests.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lnm.qmjm.mi.R;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.internal.DoNotInstrument;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

// The app's package is instrumented so that its System.currentTimeMillis follows Robolectric's clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.cocos2dx.javascript")
public class AppActivityTest {

    /**
     * setup() runs create through resume, so onCreate has filled AppActivity.app and inited both
     * ad wrappers before a test's static calls.
     */
    private static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Message texts logged under tag, in order; empty when there are none.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void appStartSetsUpGameCenterAdsAndAnalytics() {
        start();
        assertSame(RuntimeEnvironment.getApplication(), Mapplication.getInstance());
        assertEquals("Mini Game", Mapplication.getInstance().getString(R.string.app_name));
        // containsAll ignores order and other lines, so extra "qrj" output does not break the
        // check.
        assertTrue(logs("qrj").containsAll(Arrays.asList("Init success", "mediation config init success")));
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void activityStartLogsIn() {
        start();
        // Exact match, = signs included; it is logged during setup because the stub miLogin
        // reports success at once.
        assertTrue(logs("qrj").contains("========================登录成功"));
    }

    /**
     * Clicks a button of the newest dialog, then drains the main looper so work the click posts
     * has run before the caller asserts.
     */
    private static void click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    // Not instrumented: an instrumented SecurityManager recurses into its own checks.
    @DoNotInstrument
    static class ExitTrap extends SecurityManager {
        /**
         * Allows every other permission, so installing this manager and restoring the previous one
         * both go through.
         */
        @Override
        public void checkPermission(Permission permission) {
        }

        @Override
        public void checkExit(int status) {
            // Turns System.exit into an exception, keeping the test JVM alive; the message carries
            // the status, for example exit 0.
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    public void backAsksToExitAndOnlyConfirmEndsTheGame() {
        AppActivity activity = start();
        activity.onBackPressed();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        // Back again opens a fresh dialog, which click picks up as the latest one.
        activity.onBackPressed();
        SecurityManager before = System.getSecurityManager();
        // Set only around the click; finally restores the old manager even when the assertion
        // fails.
        System.setSecurityManager(new ExitTrap());
        try {
            click(DialogInterface.BUTTON_POSITIVE);
            fail("System.exit was not called");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Checked after the exit exception, so finish must have been called before System.exit.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerWaitsThirtySecondsThenShowsAtBottomAndCloses() {
        ViewGroup content = start().findViewById(android.R.id.content);
        // Assumes the banner container is the last child added to the content frame.
        ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        boolean[] failed = {false};
        Ad_banner.get_interface().set_fail_event(() -> failed[0] = true);
        AppActivity.show_banner();
        shadowOf(getMainLooper()).idle();
        // Right after start the show is refused: the fail event runs and no banner view is added.
        assertTrue(failed[0]);
        assertEquals(0, container.getChildCount());

        // Moves Robolectric's clock 31 s, past the 30 s hold counted from init_ad in onCreate.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        AppActivity.show_banner();
        shadowOf(getMainLooper()).idle();
        // One child, the plain view that the stub MMBannerAd.show adds.
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());
        // The vertical mask drops horizontal bits, so BOTTOM | CENTER_HORIZONTAL still counts as
        // BOTTOM.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK);

        AppActivity.close_banner();
        shadowOf(getMainLooper()).idle();
        // Closing hides the container as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, container.getVisibility());
    }

    @Test
    public void rewardVideoSendsResultsToJsAndHoldsOffInterstitials() {
        start();
        AppActivity.show_video();
        shadowOf(getMainLooper()).idle();
        // The stub plays the video through at once; comparing the whole list also proves video_end
        // is sent only once.
        assertEquals(Arrays.asList("video_end(true)"), logs("jsb"));
        // idle() runs due work without moving the clock, so the show and this read share one time
        // T, and both holds must equal T + 45000.
        long until = ShadowSystem.currentTimeMillis() + 45 * 1000;
        assertEquals(until, Ad_Interst.get_interface().skip_ad_time);
        assertEquals(until, Ad_Native_interst.get_interface().skip_ad_time);
    }

    /**
     * Replaces the stub load with an immediate load error, standing for an empty ad fill.
     */
    @Implements(MMAdRewardVideo.class)
    public static class ShadowEmptyRewardVideo {
        @Implementation
        protected void load(MMAdConfig config, MMAdRewardVideo.RewardVideoAdListener listener) {
            MMAdError error = new MMAdError();
            error.errorMessage = "no fill";
            listener.onRewardVideoAdLoadError(error);
        }
    }

    @Test
    @Config(shadows = ShadowEmptyRewardVideo.class)
    public void rewardVideoLoadErrorSendsFalseAndShowsToast() {
        start();
        AppActivity.show_video();
        shadowOf(getMainLooper()).idle();
        // A failed load still answers the script, with false.
        assertEquals(Arrays.asList("video_end(false)"), logs("jsb"));
        assertEquals("暂无广告,请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
