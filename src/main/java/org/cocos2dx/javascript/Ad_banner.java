/*
 * Shows a banner ad at the bottom of the screen. init_ad adds an empty vertical container to the
 * activity and starts a 30 s cooldown. show_ad refuses a request within 30 s of the last init or
 * accepted show and fires the fail event; otherwise it posts LoadBannerAd to the UI thread, which
 * clears the container, loads a banner into it and renders the first ad returned. close_ad only
 * hides the container, so later shows reuse the same layout and MMAdBanner, and load or render
 * failures are only logged.
 */
package org.cocos2dx.javascript;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class Ad_banner implements Ad_Interface {
    private final static String TAG = "qrj";
    static Ad_banner _interface = null;

    public static Ad_banner get_interface(){
        if(_interface == null){
            _interface = new Ad_banner();
        }

        return _interface;
    }

    Runnable _fail_event = null;
    Runnable _close_event = null;

    /**
     * Time in ms of the last init_ad or accepted show_ad; the 30 s cooldown is measured from it.
     */
    long _ad_time = 0;
    int state = 0;


    @Override
    public void init_ad(AppActivity activity) {
        if(get_ad_id() == null){
            return;
        }

        init_layout(activity);
        // Setting the stamp here means a show within 30 s of init is refused as well.
        _ad_time = System.currentTimeMillis();
    }

    private LinearLayout adMiniLayout = null;

    /**
     * The width is the shorter screen side: 1080×2340 in portrait and 2340×1080 in landscape both
     * give 1080, so the banner never spans a landscape screen's full width.
     */
    public void init_layout(AppActivity activity) {
        adMiniLayout = new LinearLayout(activity);
        adMiniLayout.setOrientation(LinearLayout.VERTICAL);

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(
                Math.min(screenWidth, screenHeight), FrameLayout.LayoutParams.WRAP_CONTENT);
        adLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        activity.addContentView(adMiniLayout,adLayoutParams);
    }

    @Override
    public void show_ad(final AppActivity activity) {
        if(get_ad_id() == null){
            return;
        }
        // Example: with the last stamp at 10 000 ms, a call at 35 000 is refused (35 000 < 40
        // 000), while one at 40 000 proceeds. A refused call leaves the stamp alone, so it does
        // not extend the wait.
        if(System.currentTimeMillis() < _ad_time + 30 * 1000){
            do_fail_event();
            return;
        }
        // The stamp is set before the load, so a failed load still starts a new cooldown.
        _ad_time = System.currentTimeMillis();

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadBannerAd(activity);
            }
        });
    }


    @Override
    public void close_ad(AppActivity activity) {
        if(get_ad_id() == null){
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                close_banner();
            }
        });
    }


    @Override
    public void set_fail_event(Runnable run) {
        _fail_event = run;
    }


    /**
     * One-shot: the runnable is cleared after running, so a second refusal fires nothing until
     * set_fail_event is called again.
     */
    public void do_fail_event() {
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

    MMAdBanner mAdBanner;

    /**
     * Must run on the UI thread after init_ad, since it uses adMiniLayout. The first call creates
     * the MMAdBanner and later calls reuse it.
     */
    public void LoadBannerAd(final AppActivity activity) {
            //广告初始化
            if(mAdBanner == null){
                mAdBanner = new MMAdBanner(activity, get_ad_id());
                mAdBanner.onCreate();
            }
           // Drops the previous banner before loading, so after a successful load the container
           // holds only the new ad.
           adMiniLayout.removeAllViews();


            //配置广告请求参数信息
            MMAdConfig mAdConfig = new MMAdConfig();
                    mAdConfig.supportDeeplink = true;
                    //广告宽高，单位为像素
                    mAdConfig.imageWidth = 640;
                    mAdConfig.imageHeight = 320;
                    //广告View的宽高
                    mAdConfig.viewWidth = 600;
                    mAdConfig.viewHeight = 90;
                    // The SDK renders into this container, which init_layout placed at the bottom
                    // centre.
                    mAdConfig.setBannerContainer(adMiniLayout);
                    mAdConfig.setBannerActivity(activity);

                    //加载广告
                    mAdBanner.load(mAdConfig, new MMAdBanner.BannerAdListener()
            {
                @Override
                public void onBannerAdLoadError(MMAdError error)
                {
                    //加载失败
                    Log.e(TAG, "onBannerAdLoadError "+error.errorMessage);
                }
                // Only the first ad is used. A null or empty list leaves the container empty and
                // its visibility unchanged, so after close_ad it stays hidden.
                @Override
                public void onBannerAdLoaded(List<MMBannerAd> ads)
                {
                    //加载成功
                    if (ads != null && ads.size() > 0)
                       {

                            showBannerAd( ads.get(0));
                            // Visibility is restored here because close_banner set it to
                            // INVISIBLE.
                            adMiniLayout.setVisibility(View.VISIBLE);


                    }

                }
            });

            }

    private void showBannerAd(MMBannerAd ad)
    {
        //数据填充成功，开始渲染广告
        ad.show(new MMBannerAd.AdBannerActionListener()
        {
            @Override
            public void onAdRenderFail(int code, String message)
            {
                //渲染失败
                Log.e(TAG, "bannner err "+code+message);
            }

            @Override
            public void onAdShow()
            {
                Log.e(TAG, "bannner onAdShow");
                //广告曝光回调
            }

            @Override
            public void onAdClicked()
            {
                //广告点击回调
                Log.e(TAG, "bannner Click");
            }

            @Override
            public void onAdDismissed()
            {
                //广告关闭回调
                Log.e(TAG, "bannner Dismissed");
            }
        });

        Log.e(TAG, "showBannerAd()");
    }

    private void close_banner() {
        if(adMiniLayout != null){
            // INVISIBLE keeps the container's space in the layout, and its ad views stay attached
            // until the next LoadBannerAd clears them. The null check covers a close before
            // init_ad.
            adMiniLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public String get_ad_id() {
        return Mapplication.BANNER_ID;
    }

}
