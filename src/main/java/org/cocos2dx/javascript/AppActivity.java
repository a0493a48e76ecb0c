/*
 * Bridges the game's scripts to Android: onCreate records the activity in app, starts Platform,
 * then inits the banner and reward-video wrappers, and every static method acts through app
 * afterwards.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The game's scripts call its static methods through
 * jsb.reflection.callStaticMethod, and it reports back to them through evalString.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Null until onCreate, so the static methods need onCreate to have run first.
     */
    static AppActivity app = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        Platform.onInit(this);
        Ad_banner.get_interface().init_ad(this);
        Ad_RewardVideo.get_interface().init_ad(this);
    }

    @Override
    public void onBackPressed() {
        // No super call, so Back does not finish the activity here; Platform.onExit decides.
        Platform.onExit(this);
    }

    public static void show_banner() {
        Ad_banner.get_interface().show_ad(app);
    }

    public static void close_banner() {
        Ad_banner.get_interface().close_ad(app);
    }

    public static void show_video() {
        Ad_RewardVideo.get_interface().show_ad(app);
    }

    // Calls the game's JS function video_end(true|false).
    public static void callJs_video_end(final boolean result) {
        // evalString is sent through the GL thread, where the engine runs scripts; for example,
        // result true sends video_end(true).
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("video_end(" + result + ")");
            }
        });
    }

    public static void show_toast(final String msg) {
        // A toast must be made on the UI thread, while callers may be on the GL thread.
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
