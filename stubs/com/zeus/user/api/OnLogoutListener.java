// Stand-in for the Zeus SDK's logout listener (the SDK can't be had here).
package com.zeus.user.api;

public interface OnLogoutListener {
    void onLogout();
}
