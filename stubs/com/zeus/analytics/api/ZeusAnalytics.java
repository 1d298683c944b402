// Stand-in for the Zeus SDK's analytics (the SDK and its server can't be had here): it logs the
// events that it is told.
package com.zeus.analytics.api;

import android.util.Log;

public class ZeusAnalytics {
    private static final ZeusAnalytics INSTANCE = new ZeusAnalytics();

    public static ZeusAnalytics getInstance() {
        return INSTANCE;
    }

    public void startPlayingGame() {
        Log.d("ZeusAnalytics", "startPlayingGame");
    }
}
