/*
 * Static entry points for the game-center SDK, the ad mediation SDK and the Umeng analytics SDK.
 * Mapplication calls init_game_core and init_um once at process start. onInit records user
 * agreement and then logs in for an activity, while onExit hands exiting to the game-center exit
 * flow. Init, mediation and login results are only logged, and the process ends only when the exit
 * listener receives code 10001.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.lnm.qmjm.mi.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class Platform {
    public static void init_game_core(){
        Platform.getInstance().initAdInApp(Mapplication.getInstance());

    }

    public static void init_um(){
        // preInit runs first, then consent is submitted as granted, then init, in that order.
        UMConfigure.preInit(Mapplication.getInstance(),Mapplication.UM_ID,"vivo");
        UMConfigure.submitPolicyGrantResult(Mapplication.getInstance(), true);
        UMConfigure.init(Mapplication.getInstance(), Mapplication.UM_ID, "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void init_game_ad(){

    }

    /**
     * Lazily created and not synchronized; the first call comes from Application.onCreate through
     * init_game_core.
     */
    public static Platform getInstance() {
        if (instance == null) {
            instance = new Platform();
        }
        return instance;
    }

    private static Platform instance;

    public void initAdInApp(Application application) {

        MiAppInfo info = new MiAppInfo();
        info.setAppId(Mapplication.GAME_ID);
        info.setAppKey(Mapplication.GAME_KEY);
        // The game-center SDK is initialised before the mediation SDK, and both receive the same
        // GAME_ID.
        MiCommplatform.Init(application, info, new OnInitProcessListener(){
            @Override
            public void finishInitProcess(List<String> appList, int result) {
                Log.i ("qrj","Init success");
            }

            @Override
            public void onMiSplashEnd() {

            }
        });

        //聚合SDK初始化
        MiMoNewSdk.init(application, Mapplication.GAME_ID, application.getString(R.string.app_name), new MIMOAdSdkConfig.Builder().setDebug(Mapplication.IS_DEBUG).setStaging(Mapplication.IS_DEBUG).build(), new IMediationConfigInitListener() {
            // With IS_DEBUG false, the mediation SDK is built with both debug and staging off.
            @Override
            public void onSuccess() {
                Log.e("qrj","mediation config init success");
            }

            @Override
            public void onFailed(int code) {
                Log.e("qrj","mediation config init failed");
            }
        });

    }

    public static void onInit(Activity acti){
        // User agreement is recorded before login is started.
        MiCommplatform.getInstance().onUserAgreed(acti);
        //登录
        Platform.getInstance().login(acti);
    }

    public static void onExit(Activity acti){
        Platform.getInstance().close_yindao(acti);
    }

    //登录
    public void login(Activity acti) {
        MiCommplatform.getInstance().miLogin(acti, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo account) {
                // Code 0 logs success, -18006 and -12 are silent, and -102 or any other code logs
                // failure.
                switch (code) {
                    case 0:

                        Log.e("qrj","========================登录成功");
                        break;
                    case -18006:
                        break;
                    case -12:
                        break;
                    case -102:
                        Log.e("qrj","========================登录失败");
                        break;
                    default:
                        // 登录失败
                        Log.e("qrj","========================登录失败");
                        break;
                }
            }
        });
    }

    public void close_yindao(final Activity acti) {
        MiCommplatform.getInstance().miAppExit(acti,  new OnExitListner() {
            @Override
            public void onExit(int code) {
                // Only code 10001 finishes the activity and ends the process; any other code
                // leaves the game running.
                if (code == 10001) {
                    acti.finish();
                    System.exit(0);
                }
            }
        });
        // Runs as soon as miAppExit returns, whatever code the listener later receives.
        Log.v("qrj", "**************** 退出 引导");
    }

    public static void moreGame(Activity acti){

    }

}
