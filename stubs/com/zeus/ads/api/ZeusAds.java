// Stand-in for the Zeus SDK's ads (the SDK and its ad networks can't be had here).
package com.zeus.ads.api;

import android.app.Activity;

public class ZeusAds {
    private static final ZeusAds INSTANCE = new ZeusAds();
    private boolean initialized;

    public static ZeusAds getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
