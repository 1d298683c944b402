// Stand-in for the Zeus SDK's share (the SDK can't be had here): it opens Android's share sheet.
package com.zeus.share.api;

import android.content.Intent;

import com.zeus.core.api.ZeusPlatform;
import com.zeus.core.api.base.OnRewardCallback;

public class ZeusShare {
    private static final ZeusShare INSTANCE = new ZeusShare();

    public static ZeusShare getInstance() {
        return INSTANCE;
    }

    public void share(String journal, OnRewardCallback callback) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, journal);
        ZeusPlatform.getInstance().getActivity().startActivity(Intent.createChooser(intent, null));
        callback.onReward("android");
    }
}
