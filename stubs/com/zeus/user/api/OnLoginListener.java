// Stand-in for the Zeus SDK's sign-in listener (the SDK can't be had here).
package com.zeus.user.api;

import com.zeus.user.api.entity.UserInfo;

public interface OnLoginListener {
    void onLoginSuccess(UserInfo userInfo);

    void onLoginFailed(int error, String msg);
}
