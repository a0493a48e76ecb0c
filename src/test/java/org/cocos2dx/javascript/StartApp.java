/*
 * Walks the app through one session: build the activity, play a reward video, wait past the banner
 * hold, then show and close the banner. The main looper is idled after each step so posted work
 * and logs come out.
 */
package org.cocos2dx.javascript;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start: runs the app in Robolectric, its host here, and does once each what the game's
 * scripts do. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.cocos2dx.javascript")
public class StartApp {
    @BeforeClass
    public static void log_to_stdout() {
        // Log output, including each "jsb" script line, goes to stdout so the run shows what the
        // scripts would get.
        ShadowLog.stream = System.out;
    }

    @Test
    public void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity.show_video();
        ShadowLooper.idleMainLooper();
        // Ad_banner refuses shows within 30 s of init_ad.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        AppActivity.show_banner();
        ShadowLooper.idleMainLooper();
        AppActivity.close_banner();
        ShadowLooper.idleMainLooper();
    }
}
