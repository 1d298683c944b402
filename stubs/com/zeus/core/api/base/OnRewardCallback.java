// Stand-in for the Zeus SDK's reward callback (the SDK can't be had here).
package com.zeus.core.api.base;

public interface OnRewardCallback {
    void onReward(String s);
}
