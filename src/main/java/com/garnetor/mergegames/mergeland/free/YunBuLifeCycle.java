/*
 * A Unity player activity that forwards each lifecycle event, activity result, new intent,
 * permission result and configuration change to ZeusPlatform.Lifecycle and logs it. Most handlers
 * call super first and then Zeus. onStop reverses this, so Zeus is told before the Unity activity
 * stops. The class also carries a public copy of the process restart used in UnityPlayerActivity.
 */
package com.garnetor.mergegames.mergeland.free;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Process;
import android.util.Log;

import com.zeus.core.api.ZeusPlatform;

public class YunBuLifeCycle extends  com.unity3d.player.UnityPlayerActivity{
    protected void onStart() {
        super.onStart();
        ZeusPlatform.Lifecycle.onStart();
        Log.d("YunBuLifeCycle","onStart");
    }


    protected void onRestart() {
        super.onRestart();
        ZeusPlatform.Lifecycle.onRestart();
        Log.d("YunBuLifeCycle","onRestart");
    }


    protected void onResume() {
        super.onResume();
        ZeusPlatform.Lifecycle.onResume();
        Log.d("YunBuLifeCycle","onResume");
    }


    protected void onPause() {
        super.onPause();
        ZeusPlatform.Lifecycle.onPause();
        Log.d("YunBuLifeCycle","onPause");
    }


    protected void onStop() {
        ZeusPlatform.Lifecycle.onStop();
        super.onStop();
        Log.d("YunBuLifeCycle","onStop");
    }


    protected void onDestroy() {
        super.onDestroy();
        ZeusPlatform.Lifecycle.onDestroy();
        Log.d("YunBuLifeCycle","onDestroy");
    }


    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ZeusPlatform.Lifecycle.onActivityResult(requestCode, resultCode, data);
        Log.d("YunBuLifeCycle","onActivityResult");
    }


    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ZeusPlatform.Lifecycle.onNewIntent(intent);
        Log.d("YunBuLifeCycle","onNewIntent");
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ZeusPlatform.Lifecycle.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("YunBuLifeCycle","onRequestPermissionsResult");
    }


    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ZeusPlatform.Lifecycle.onConfigurationChanged(newConfig);
        Log.d("YunBuLifeCycle","onConfigurationChanged");
    }

    /**
     * Only writes a log line and sets nothing up.
     */
    public void Init()
    {
        Log.d("YunBuLifeCycle","Init");
    }
    // 重启应用
    public void RestartApp() {
        // Commits an empty editor on the same player-prefs file as UnityPlayerActivity and logs
        // the result, then relaunches getClass(), so a subclass restarts itself.
        SharedPreferences pre = getSharedPreferences("com.garnetor.mergegames.mergeland.free.v2.playerprefs", MODE_PRIVATE);
        Log.i("调试信息", "RestartApp: 000 " + pre.edit().commit());
        Log.i("调试信息", "RestartApp: 000 " + getClass().toString());
        Log.i("调试信息", "RestartApp: 111");
        Intent mStartActivity = new Intent(this, getClass());
        Log.i("调试信息", "RestartApp: 222");
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Log.i("调试信息", "RestartApp: 333");
        finish();
        startActivity(mStartActivity);
        Log.i("调试信息", "RestartApp: 444");
        // Killing the process after startActivity leaves the system to launch the requested
        // activity in a new process.
        Process.killProcess(Process.myPid());
        Log.i("调试信息", "RestartApp: 555");
    }

}
