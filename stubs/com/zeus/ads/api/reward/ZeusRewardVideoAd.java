// Stand-in for the Zeus SDK's reward videos (there is no ad network here): once the ads are set
// up, it loads and plays a blank video to its end and rewards it.
package com.zeus.ads.api.reward;

import android.app.Activity;

import com.zeus.ads.api.ZeusAds;
import com.zeus.ads.api.plugin.AdPlatform;

public class ZeusRewardVideoAd {
    private static final ZeusRewardVideoAd INSTANCE = new ZeusRewardVideoAd();
    private IRewardVideoAdListener listener;
    private boolean destroyed;

    public static ZeusRewardVideoAd getInstance() {
        return INSTANCE;
    }

    public void setAdListener(IRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ZeusAds.getInstance().isInitialized() && !destroyed;
    }

    public void loadAndShow(Activity activity, String placementId) {
        if (listener == null) {
            return;
        }
        if (!ZeusAds.getInstance().isInitialized()) {
            listener.onAdError(1, "ads are not initialized");
            return;
        }
        destroyed = false;
        listener.onAdLoaded();
        listener.onAdShow(AdPlatform.STAND_IN, placementId);
        listener.onVideoPlayStart();
        listener.onVideoPlayFinish();
        listener.onAdReward();
        listener.onAdClose(AdPlatform.STAND_IN, placementId);
    }

    public void destroy() {
        listener = null;
        destroyed = true;
    }
}
