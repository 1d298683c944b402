// Stand-in for the Zeus SDK's real-name check (the SDK and its identity service can't be had
// here): a signed-in player counts as a certified adult.
package com.zeus.realname.api;

import com.zeus.user.api.ZeusUser;

public class ZeusRealNameCertification {
    private static final ZeusRealNameCertification INSTANCE = new ZeusRealNameCertification();
    private boolean customRealName;
    private boolean certified;

    public static ZeusRealNameCertification getInstance() {
        return INSTANCE;
    }

    public void setIsCustomRealName(boolean customRealName) {
        this.customRealName = customRealName;
    }

    public boolean isRealNameCertification() {
        return certified;
    }

    public void realNameCertification(OnRealNameCertificationListener listener) {
        if (ZeusUser.getInstance().getUserInfo() == null) {
            listener.onCertificationFailed(1);
            return;
        }
        certified = true;
        listener.onCertificationSuccess(0);
    }
}
