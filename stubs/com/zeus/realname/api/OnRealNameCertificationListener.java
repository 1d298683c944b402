// Stand-in for the Zeus SDK's real-name listener (the SDK can't be had here).
package com.zeus.realname.api;

public interface OnRealNameCertificationListener {
    void onCertificationSuccess(int isIndulgence);

    void onCertificationFailed(int error);
}
