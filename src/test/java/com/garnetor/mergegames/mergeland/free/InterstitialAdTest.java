/*
 * Checks the callbacks that an interstitial listener gets from YunBuAdsAPI. It expects one error
 * while the ads are not set up, then loaded, shown and closed once init has run. The listener is a
 * proxy that records each call as a string.
 */
package com.garnetor.mergegames.mergeland.free;

import static org.junit.Assert.assertEquals;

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
public class InterstitialAdTest {
    @Test
    public void interstitialErrsBeforeInitAndShowsAfterIt() {
        List<String> calls = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(YunBuLifeCycle.class).setup().get();
        YunBuAdsAPI ads = new YunBuAdsAPI();
        ads.setAdListenerInters((YunBuAdListener) UnityBridge.listener(calls::add, YunBuAdListener.class));
        // Called before init on purpose: this call gives the single onIntersAdError entry.
        ads.loadAndShowInters(activity, "inters_home");
        ads.init(activity);
        ads.loadAndShowInters(activity, "inters_home");

        assertEquals(Arrays.asList("onIntersAdError(1, ads are not initialized)", "onIntersAdLoaded()",
                "onIntersAdShow(stand_in, inters_home)", "onIntersAdClose(stand_in, inters_home)"), calls);
    }
}
