// Stand-in for the Zeus SDK's reward video listener (the SDK can't be had here).
package com.zeus.ads.api.reward;

import com.zeus.ads.api.plugin.AdPlatform;

public interface IRewardVideoAdListener {
    void onAdClick(AdPlatform platformId, String placementId);

    void onAdClose(AdPlatform platformId, String placementId);

    void onAdError(int error, String message);

    void onAdLoaded();

    void onAdReward();

    void onAdRewardFailed();

    void onAdShow(AdPlatform platformId, String placementId);

    void onVideoPlayFinish();

    void onVideoPlayStart();
}
