// Stand-in for the Zeus SDK's interstitial ads (there is no ad network here): once the ads are
// set up, it shows a blank ad that closes at once.
package com.zeus.ads.api.interstitial;

import android.app.Activity;

import com.zeus.ads.api.ZeusAds;
import com.zeus.ads.api.plugin.AdPlatform;

public class ZeusInterstitialAd {
    private static final ZeusInterstitialAd INSTANCE = new ZeusInterstitialAd();
    private IInterstitialAdListener listener;

    public static ZeusInterstitialAd getInstance() {
        return INSTANCE;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAndShow(Activity activity, String placementId) {
        if (!ZeusAds.getInstance().isInitialized()) {
            listener.onAdError(1, "ads are not initialized");
            return;
        }
        listener.onAdLoaded();
        listener.onAdShow(AdPlatform.STAND_IN, placementId);
        listener.onAdClose(AdPlatform.STAND_IN, placementId);
    }
}
