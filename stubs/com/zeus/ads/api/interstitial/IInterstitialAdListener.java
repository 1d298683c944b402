// Stand-in for the Zeus SDK's interstitial listener (the SDK can't be had here).
package com.zeus.ads.api.interstitial;

import com.zeus.ads.api.plugin.AdPlatform;

public interface IInterstitialAdListener {
    void onAdClick(AdPlatform platformId, String placementId);

    void onAdClose(AdPlatform platformId, String placementId);

    void onAdError(int error, String message);

    void onAdLoaded();

    void onAdShow(AdPlatform platformId, String placementId);

    void onAdReward();

    void onAdRewardFailed();
}
