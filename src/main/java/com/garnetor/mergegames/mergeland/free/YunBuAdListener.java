/*
 * Callbacks the game implements to receive interstitial and reward-video events that YunBuAdsAPI
 * forwards from the Zeus ad SDK, with each ad platform passed as its string value.
 */
package com.garnetor.mergegames.mergeland.free;

public interface YunBuAdListener {
    void onIntersAdClick(String platformId, String placementId);

    void onIntersAdClose(String platformId, String placementId);
    /**
     * 插屏广告展示错误回调
     *
     * @param error   错误码
     * @param message 消息
     */
    void onIntersAdError(int error, String message);
    /**
     * 插屏广告加载成功
     */
    void onIntersAdLoaded();

    void onIntersAdShow(String platformId, String placementId);

    /**
     * Only the reward-video bridge calls this and onAdRewardFailed; the interstitial bridge leaves
     * both empty.
     */
    void onAdReward();

    void onAdRewardFailed();
    void onVideoAdClick(String platformId, String placementId);

    void onVideoAdClose(String platformId, String placementId);
    /**
     * 激励视频广告错误回调
     *
     * @param error   错误码
     * @param message 消息
     */
    void onVideoAdError(int error, String message);
    /**
     * 激励视频广告加载成功
     */
    void onVideoAdLoaded();

    void onVideoAdShow(String platformId, String placementId);

    void onVideoPlayFinish();

    void onVideoPlayStart();
}
