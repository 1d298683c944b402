// Stand-in for the Zeus SDK's ad networks (the SDK can't be had here): one network, the stand-in's.
package com.zeus.ads.api.plugin;

public enum AdPlatform {
    STAND_IN("stand_in");

    private final String value;

    AdPlatform(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
