// Stand-in for the Zeus SDK's signed-in user (the SDK can't be had here).
package com.zeus.user.api.entity;

public class UserInfo {
    private final String userId;

    public UserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
