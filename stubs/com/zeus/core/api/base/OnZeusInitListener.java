// Stand-in for the Zeus SDK's init listener (the SDK can't be had here).
package com.zeus.core.api.base;

import com.zeus.user.api.entity.UserInfo;

public interface OnZeusInitListener {
    void onSwitchUserAccount(UserInfo userInfo);

    void onPrivacyPolicyAccept();
}
