/*
 * Extends the Unity player activity with two helpers: one relaunches the activity in a fresh
 * process, and the other opens an email composer with a prefilled subject and body for feedback.
 */
package com.garnetor.mergegames.mergeland.free;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Process;
import android.util.Log;

public class UnityPlayerActivity extends com.unity3d.player.UnityPlayerActivity {

    // 重启应用
    private void RestartApp() {
        // Commits an empty editor on the player-prefs file synchronously and logs whether the
        // write succeeded, before the process is killed.
        SharedPreferences pre = getSharedPreferences("com.garnetor.mergegames.mergeland.free.v2.playerprefs", MODE_PRIVATE);
        Log.i("调试信息", "RestartApp: 000 " + pre.edit().commit());
        Log.i("调试信息", "RestartApp: 000 " + getClass().toString());
        Log.i("调试信息", "RestartApp: 111");
        // getClass() targets the runtime class, so a subclass relaunches itself; killProcess then
        // ends the current process after the launch request has gone to the system.
        Intent mStartActivity = new Intent(this, getClass());
        Log.i("调试信息", "RestartApp: 222");
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Log.i("调试信息", "RestartApp: 333");
        finish();
        startActivity(mStartActivity);
        Log.i("调试信息", "RestartApp: 444");
        Process.killProcess(Process.myPid());
        Log.i("调试信息", "RestartApp: 555");
    }

    /**
     * Throws NullPointerException if content is null; subject and body are percent-encoded with
     * Uri.encode, so spaces or ampersands in content cannot break the query string.
     */
    public void GotoEmail(String content)
    {
        //assume we are in an Activity
        String uriText =
                "mailto:"+
                "feedback@mail.example"+
                "?subject=" + Uri.encode("AliceMergeland_Android")+
                "&body=" + Uri.encode(content.toString());
        Uri uri = Uri.parse(uriText);

        // ACTION_SENDTO with a mailto URI limits matches to email handlers, and the chooser lets
        // the player pick one.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(uri);
        startActivity(Intent.createChooser(intent, "Please choose a contact method."));
    }
}
