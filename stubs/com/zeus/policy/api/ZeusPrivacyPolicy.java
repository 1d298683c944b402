// Stand-in for the Zeus SDK's privacy policy (the SDK can't be had here): the agreement is kept
// here and the pages' URLs come from the manifest's meta-data.
package com.zeus.policy.api;

import android.content.Intent;
import android.net.Uri;

import com.zeus.core.api.ZeusPlatform;
import com.zeus.core.api.base.OnZeusInitListener;

public class ZeusPrivacyPolicy {
    private static final ZeusPrivacyPolicy INSTANCE = new ZeusPrivacyPolicy();
    private boolean customPolicy;
    private boolean agreed;

    public static ZeusPrivacyPolicy getInstance() {
        return INSTANCE;
    }

    public void setIsCustomPolicy(boolean customPolicy) {
        this.customPolicy = customPolicy;
    }

    public boolean isAgreePolicy() {
        return agreed;
    }

    public void setAgreePolicy(boolean agree) {
        boolean accepted = agree && !agreed;
        agreed = agree;
        OnZeusInitListener listener = ZeusPlatform.getInstance().getInitListener();
        if (accepted && listener != null) {
            listener.onPrivacyPolicyAccept();
        }
    }

    public String getPrivacyPolicyUrl() {
        return ZeusPlatform.getInstance().getMetaData().getString("ZEUS_PRIVACY_POLICY_URL");
    }

    public String getUserProtocolUrl() {
        return ZeusPlatform.getInstance().getMetaData().getString("ZEUS_USER_PROTOCOL_URL");
    }

    public void showPrivacyPolicyEvent() {
        ZeusPlatform.getInstance().getActivity()
                .startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPrivacyPolicyUrl())));
    }
}
