/*
 * An Application subclass that holds the app's ad, game and analytics ids as constants and sets up
 * the SDKs when the process starts. onCreate stores the instance first and then runs init_sdk,
 * which starts the game platform and mediation SDK before analytics.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class Mapplication extends Application {

    /**
     * Passed to both setDebug and setStaging of the mediation SDK config in Platform.
     */
    public static final boolean IS_DEBUG = false;

    public static final String APP_ID = "";

    //游戏ID
    public static final String GAME_ID = "YOUR_GAME_ID";

    public static final String GAME_KEY = "YOUR_GAME_KEY";

    //banner广告
    public static final String BANNER_ID = "YOUR_BANNER_AD_ID";

    public static final String NATIVED_ICON = "";

    public static final String NATIVED_BANNER_ID = "";

    public static final String UM_ID = "YOUR_UMENG_APP_KEY";

    //开屏ID
    public static final String KAIPING_ID = "YOUR_SPLASH_AD_ID";

    //信息流广告
    public static final String NATIVED_INSTERST = "YOUR_NATIVE_INTERSTITIAL_AD_ID";


    //视频广告
    public static final String VIDEO_ID = "YOUR_REWARD_VIDEO_AD_ID";

    //插屏广告
    public static final String INTERST_ID = "YOUR_INTERSTITIAL_AD_ID";

    private static Mapplication instance;
    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before init_sdk, because the Platform calls read the application back through
        // getInstance.
        instance = this;

        //聚合游戏平台初始化设置
        init_sdk();
    }

    public static Mapplication getInstance() {
        return instance;
    }

    public void init_sdk() {
        //聚合游戏平台初始化
        Platform.init_game_core();
        //统计SDK
        Platform.init_um();
    }
}
