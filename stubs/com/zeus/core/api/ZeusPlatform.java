// Stand-in for the Zeus SDK's platform (the SDK can't be had here): it keeps the init activity and
// listener, reads the channel and the switches from the manifest's meta-data and logs the lifecycle.
package com.zeus.core.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.zeus.core.api.base.OnRewardCallback;
import com.zeus.core.api.base.OnZeusInitListener;
import com.zeus.user.api.OnLoginListener;
import com.zeus.user.api.ZeusUser;
import com.zeus.user.api.entity.UserInfo;

public class ZeusPlatform {
    private static final ZeusPlatform INSTANCE = new ZeusPlatform();
    private Activity activity;
    private OnZeusInitListener initListener;

    public static ZeusPlatform getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        init(activity, null);
    }

    public void init(Activity activity, OnZeusInitListener listener) {
        this.activity = activity;
        this.initListener = listener;
    }

    public Activity getActivity() {
        return activity;
    }

    public OnZeusInitListener getInitListener() {
        return initListener;
    }

    /** The application's meta-data from the manifest. */
    public Bundle getMetaData() {
        try {
            return activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getChannelName() {
        return getMetaData().getString("ZEUS_CHANNEL");
    }

    public boolean getSwitchState(String key) {
        return getMetaData().getBoolean(key, false);
    }

    /** There is no user-centre screen: the player is switched to a new guest account. */
    public void showUserCenter(Activity activity) {
        ZeusUser.getInstance().logout(() -> { });
        ZeusUser.getInstance().guestLogin(activity, new OnLoginListener() {
            @Override
            public void onLoginSuccess(UserInfo userInfo) {
                if (initListener != null) {
                    initListener.onSwitchUserAccount(userInfo);
                }
            }

            @Override
            public void onLoginFailed(int error, String msg) {
            }
        });
    }

    public void gotoMarket(OnRewardCallback callback) {
        String link = "market://details?id=" + activity.getPackageName();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        callback.onReward(link);
    }

    public void exitGame() {
        activity.finish();
    }

    public static class Lifecycle {
        private static final String TAG = "ZeusPlatform";

        public static void onStart() {
            Log.d(TAG, "onStart");
        }

        public static void onRestart() {
            Log.d(TAG, "onRestart");
        }

        public static void onResume() {
            Log.d(TAG, "onResume");
        }

        public static void onPause() {
            Log.d(TAG, "onPause");
        }

        public static void onStop() {
            Log.d(TAG, "onStop");
        }

        public static void onDestroy() {
            Log.d(TAG, "onDestroy");
        }

        public static void onActivityResult(int requestCode, int resultCode, Intent data) {
            Log.d(TAG, "onActivityResult");
        }

        public static void onNewIntent(Intent intent) {
            Log.d(TAG, "onNewIntent");
        }

        public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Log.d(TAG, "onRequestPermissionsResult");
        }

        public static void onConfigurationChanged(Configuration newConfig) {
            Log.d(TAG, "onConfigurationChanged");
        }
    }
}
