// Stand-in for the Zeus SDK's sign-in (the SDK and its account service can't be had here): every
// sign-in is a guest one, kept until logout.
package com.zeus.user.api;

import android.app.Activity;

import com.zeus.user.api.entity.UserInfo;

import java.util.UUID;

public class ZeusUser {
    private static final ZeusUser INSTANCE = new ZeusUser();
    private UserInfo user;
    private boolean customLogin;

    public static ZeusUser getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo() {
        return user;
    }

    public void guestLogin(Activity activity, OnLoginListener listener) {
        if (user == null) {
            user = new UserInfo(UUID.randomUUID().toString());
        }
        listener.onLoginSuccess(user);
    }

    /** There is no account screen: login signs in a guest. */
    public void login(Activity activity, OnLoginListener listener) {
        guestLogin(activity, listener);
    }

    public void bindAccount(Activity activity, OnLoginListener listener) {
        if (user == null) {
            listener.onLoginFailed(1, "not signed in");
        } else {
            listener.onLoginSuccess(user);
        }
    }

    public boolean isSupportBindAccount() {
        return true;
    }

    public void setIsCustomLogin(boolean customLogin) {
        this.customLogin = customLogin;
    }

    public void logout(OnLogoutListener listener) {
        user = null;
        listener.onLogout();
    }
}
