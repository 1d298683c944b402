// Stand-in for the Zeus SDK's anti-addiction part (the SDK and its server can't be had here): it
// logs the play state that it is told.
package com.zeus.indulgence.api;

import android.util.Log;

public class ZeusIndulgence {
    private static final ZeusIndulgence INSTANCE = new ZeusIndulgence();

    public static ZeusIndulgence getInstance() {
        return INSTANCE;
    }

    public void setPlayingGame(boolean playing) {
        Log.d("ZeusIndulgence", "setPlayingGame " + playing);
    }
}
