/*
 * Wraps the Zeus ad SDK singletons for interstitial and reward-video ads. The game registers a
 * YunBuAdListener through one of the two setters. Each setter builds an adapter that translates
 * every SDK callback into the matching listener method and converts AdPlatform to its string
 * value. Showing an ad is a single loadAndShow call per ad type with a placement ID. Reward
 * readiness and teardown go straight to the reward singleton, and the class holds no state of its
 * own.
 */
package com.garnetor.mergegames.mergeland.free;

import android.app.Activity;

import com.zeus.ads.api.ZeusAds;
import com.zeus.ads.api.interstitial.IInterstitialAdListener;
import com.zeus.ads.api.interstitial.ZeusInterstitialAd;
import com.zeus.ads.api.plugin.AdPlatform;
import com.zeus.ads.api.reward.IRewardVideoAdListener;
import com.zeus.ads.api.reward.ZeusRewardVideoAd;

public class YunBuAdsAPI {
    public void init(Activity activity) {
        ZeusAds.getInstance().init(activity);
    }

    /**
     * Loading and showing happen in one SDK call, and pId selects the placement.
     */
    public void loadAndShowInters(Activity activity, String pId) {
        ZeusInterstitialAd.getInstance().loadAndShow(activity, pId);
    }

    /**
     * A new adapter is built on each call and handed to the interstitial singleton. These
     * callbacks do not check unityListener for null, so passing null throws once the first event
     * arrives.
     */
    public void setAdListenerInters(final YunBuAdListener unityListener) {
        IInterstitialAdListener mInterstitialAdListener = new IInterstitialAdListener() {
            @Override
            public void onAdClick(AdPlatform platformId, String placementId) {
                unityListener.onIntersAdClick(platformId.getValue(), placementId);
            }
            @Override
            public void onAdClose(AdPlatform platformId, String placementId) {
                unityListener.onIntersAdClose(platformId.getValue(), placementId);
            }
            @Override
            public void onAdError(int error, String message) {
                unityListener.onIntersAdError(error, message);
            }
            @Override
            public void onAdLoaded() {
                unityListener.onIntersAdLoaded();
            }

            @Override
            public void onAdShow(AdPlatform platformId, String placementId) {
                unityListener.onIntersAdShow(platformId.getValue(), placementId);
            }

            // Interstitials carry no reward, so both reward callbacks are left empty and nothing
            // is forwarded to the game.
            @Override
            public void onAdReward() {

            }

            @Override
            public void onAdRewardFailed() {

            }
        };
        ZeusInterstitialAd.getInstance().setAdListener(mInterstitialAdListener);
    }

    /**
     * Passes through the reward singleton's isReady result without loading anything here.
     */
    public boolean isReadyReward() {
        return ZeusRewardVideoAd.getInstance().isReady();
    }


    public void loadAndShowReward(Activity activity, String rId) {
        ZeusRewardVideoAd.getInstance().loadAndShow(activity, rId);
    }
    /**
     * Each event is forwarded only when unityListener is non-null, so passing null registers an
     * adapter that drops every reward event.
     */
    public void setRewardAdListener(final YunBuAdListener unityListener) {
        IRewardVideoAdListener mRewardVideoAdListener = new IRewardVideoAdListener() {
            @Override
            public void onAdClick(AdPlatform platformId, String placementId) {
                if (unityListener != null) {
                    unityListener.onVideoAdClick(platformId.getValue(),placementId);
                }
            }

            @Override
            public void onAdClose(AdPlatform platformId, String placementId) {
                if (unityListener != null) {
                    unityListener.onVideoAdClose(platformId.getValue(),placementId);
                }
            }

            @Override
            public void onAdError(int error, String message) {
                if (unityListener != null) {
                    unityListener.onVideoAdError(error, message);
                }
            }

            @Override
            public void onAdLoaded() {
                if (unityListener != null) {
                    unityListener.onVideoAdLoaded();
                }
            }

            // Forwarded under the same names as the game's onAdReward and onAdRewardFailed,
            // without the Video prefix the other reward events get.
            @Override
            public void onAdReward() {
                if (unityListener != null) {
                    unityListener.onAdReward();
                }
            }

            @Override
            public void onAdRewardFailed() {
                if (unityListener != null) {
                    unityListener.onAdRewardFailed();
                }
            }

            @Override
            public void onAdShow(AdPlatform platformId, String placementId) {
                if (unityListener != null) {
                    unityListener.onVideoAdShow(platformId.getValue(),placementId);
                }
            }

            @Override
            public void onVideoPlayFinish() {
                if (unityListener != null) {
                    unityListener.onVideoPlayFinish();
                }
            }

            @Override
            public void onVideoPlayStart() {
                if (unityListener != null) {
                    unityListener.onVideoPlayStart();
                }
            }
        };
        ZeusRewardVideoAd.getInstance().setAdListener(mRewardVideoAdListener);
    }
    /**
     * Calls destroy on the reward-video singleton only; the interstitial singleton is not touched.
     */
    public void onDestroyReward() {
        ZeusRewardVideoAd.getInstance().destroy();
    }

}
