/*
 * Wraps a rewarded-video ad behind Ad_Interface as a lazily created singleton. init_ad builds the
 * MMAdRewardVideo once for the activity, and show_ad posts showVideoAd to the UI thread, which
 * requests a fresh ad and shows it as soon as it loads. The outcome reaches the game only through
 * AppActivity.callJs_video_end: true when a reward is granted, false on load error, render error,
 * skip or a close without reward. init_ad must run before show_ad, because showVideoAd
 * dereferences mAdRewardVideo.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class Ad_RewardVideo implements Ad_Interface{

    public static final String TAG = "qrj";

    /**
     * Created on the first get_interface call and kept in this static field for the life of the
     * process.
     */
    static Ad_RewardVideo _interface = null;

    public static Ad_RewardVideo get_interface(){
        if(_interface == null){
            _interface = new Ad_RewardVideo();
        }

        return _interface;
    }

    /**
     * One-shot callbacks: do_fail_event and do_close_event clear each one after running it, so a
     * stored runnable fires at most once.
     */
    Runnable _fail_event = null;
    Runnable _close_event = null;

    int state = 0;


    @Override
    public void init_ad(final AppActivity activity) {
        init_videoAd(activity);
    }


    @Override
    public void close_ad(AppActivity activity) {

    }


    @Override
    public void show_ad(final AppActivity app) {
        // Returns without calling callJs_video_end, so the game gets no result for this request.
        if(get_ad_id() == null){
            return;
        }
        // show_ad can be called off the UI thread, so the SDK load and show are posted to it.
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 在UI线程中加载并显示激励视频广告
                showVideoAd(app);
            }
        });
    }


    @Override
    public void set_fail_event(Runnable run) {
        _fail_event = run;
    }


    private void do_fail_event() {
        if(_fail_event != null){
            _fail_event.run();
            _fail_event = null;
        }
    }


    @Override
    public void set_close_event(Runnable run) {
        _close_event = run;
    }


    public void do_close_event() {
        if(_close_event != null){
            _close_event.run();
            _close_event = null;
        }
    }


    @Override
    public int get_state() {
        return state;
    }

    MMAdRewardVideo mAdRewardVideo;


    /**
     * Each call replaces mAdRewardVideo with a new instance. onCreate is called right after
     * construction and before any load.
     */
    private void init_videoAd(Activity activity){
        //广告初始化
        mAdRewardVideo = new MMAdRewardVideo(activity,get_ad_id());
        mAdRewardVideo.onCreate();
    }


    /**
     * Every show issues a new load with a new config, so no ad is kept preloaded between calls and
     * playback waits for this request.
     */
    private void showVideoAd(final Activity app) {
        //配置广告请求参数信息
        MMAdConfig mAdConfig = new MMAdConfig();
        mAdConfig.supportDeeplink = true;
        mAdConfig.imageHeight = 1920;
        mAdConfig.imageWidth = 1080;
        //激励视频广告奖励数量
        mAdConfig.rewardCount = 5;
        //激励视频奖励名称
        mAdConfig.rewardName = "金币";
        //App侧透传给服务端的用户ID
        mAdConfig.userId = "test1234";
        // The activity passed here is the one the SDK uses to present the video.
        mAdConfig.setRewardVideoActivity(app);

        //加载广告
        mAdRewardVideo.load(mAdConfig, new MMAdRewardVideo.RewardVideoAdListener()
        {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) //视频请求成功时返回
            {
                //注册视频互动状态回调
                ad.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                    // A new listener is built for each loaded ad, so this flag starts false for
                    // every view.
                    boolean rewarded = false;

                    @Override//广告渲染失败时触发
                    public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                        AppActivity.callJs_video_end(false);
                        AppActivity.show_toast("暂无广告,请稍后再试.");
                    }

                    @Override//广告曝光时触发
                    public void onAdShown(MMRewardVideoAd ad) {
                        // Both interstitial singletons get skip_ad_time = now + 45 000 ms; a video
                        // shown at t = 1 000 000 ms sets both to 1 045 000.
                        Ad_Native_interst.get_interface().skip_ad_time = System.currentTimeMillis() + 45 * 1000;
                        Ad_Interst.get_interface().skip_ad_time = System.currentTimeMillis() + 45 * 1000;
                    }

                    @Override//视频广告被点击时触发
                    public void onAdClicked(MMRewardVideoAd ad) {
                    }

                    @Override//视频广告关闭时触发
                    public void onAdClosed(MMRewardVideoAd ad) {
                        // A close reports false only when onAdReward has not sent true for this view.
                        if(!rewarded){
                            AppActivity.callJs_video_end(false);
                        }
                    }

                    @Override//视频播放完成时触发
                    public void onAdVideoComplete(MMRewardVideoAd ad) {

                    }

                    @Override//用户获得视频奖励时触发
                    public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                        rewarded = true;
                        // The flag is set before reporting, so the later onAdClosed sends nothing
                        // more for this view.
                        AppActivity.callJs_video_end(true);
                    }

                    @Override//用户跳过广告时触发
                    public void onAdVideoSkipped(MMRewardVideoAd ad) {
                        // A skip followed by a close without a reward sends false from both
                        // callbacks.
                        AppActivity.callJs_video_end(false);
                    }


                });

                // Called inside the load callback, so the ad plays as soon as it arrives.
                ad.showAd(app);
            }

            @Override//视频请求失败时返回
            public void onRewardVideoAdLoadError(MMAdError error) {
                Log.e(TAG, "=========== 激励视频错误");
                Log.e(TAG, error.errorMessage);

                // A failed request still reports false, so the game always gets a result for a
                // show that reached the load.
                AppActivity.callJs_video_end(false);
                AppActivity.show_toast("暂无广告,请稍后再试");
            }
        });
    }


    @Override
    public String get_ad_id() {
        return Mapplication.VIDEO_ID;
    }

}
