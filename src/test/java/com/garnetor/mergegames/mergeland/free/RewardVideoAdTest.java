/*
 * Checks YunBuAdsAPI's reward video. isReadyReward must turn true only after init, and a call
 * before init reports an error. A call with the listener cleared must run through. A full play
 * reports load, show, start, finish, reward and close in that order, and after onDestroyReward the
 * video is not ready and silent.
 */
package com.garnetor.mergegames.mergeland.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A class of its own: surefire runs it in a fresh JVM, where the ads are not yet set up. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdTest {
    @Test
    public void rewardErrsBeforeInitPlaysThroughAfterItAndStopsAfterDestroy() {
        List<String> calls = new ArrayList<>();
        YunBuAdListener listener = (YunBuAdListener) UnityBridge.listener(calls::add, YunBuAdListener.class);
        Activity activity = Robolectric.buildActivity(YunBuLifeCycle.class).setup().get();
        YunBuAdsAPI ads = new YunBuAdsAPI();
        assertFalse(ads.isReadyReward());
        ads.setRewardAdListener(listener);
        ads.loadAndShowReward(activity, "reward_gems");
        ads.init(activity);
        assertTrue(ads.isReadyReward());

        // With the listener cleared this call can record nothing and must not throw, so the list
        // below holds only the second, full play.
        ads.setRewardAdListener(null);
        ads.loadAndShowReward(activity, "reward_gems");
        ads.setRewardAdListener(listener);
        ads.loadAndShowReward(activity, "reward_gems");
        assertEquals(Arrays.asList("onVideoAdError(1, ads are not initialized)", "onVideoAdLoaded()", "onVideoAdShow(stand_in, reward_gems)", "onVideoPlayStart()",
                "onVideoPlayFinish()", "onAdReward()", "onVideoAdClose(stand_in, reward_gems)"), calls);

        // After onDestroyReward the listener is expected to be dropped, so the cleared list must
        // stay empty even though the ads are still set up.
        ads.onDestroyReward();
        assertFalse(ads.isReadyReward());
        calls.clear();
        ads.loadAndShowReward(activity, "reward_gems");
        assertEquals(Arrays.asList(), calls);
    }
}
