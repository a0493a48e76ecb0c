// Stand-in for the Xiaomi mediation ad SDK, which no registry serves: only what this project calls.
// The banner is one plain view of the configured size in the configured container.
package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {
    public interface AdBannerActionListener {
        void onAdRenderFail(int code, String message);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }

    private final MMAdConfig config;

    MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        ViewGroup container = config.getBannerContainer();
        View banner = new View(container.getContext());
        banner.setBackgroundColor(Color.rgb(255, 193, 7));
        container.addView(banner, new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
        listener.onAdShow();
    }
}
