// Stand-in for the Unity engine's player activity (the engine can't be had here): a plain
// Activity that the plug-in's activities extend. It runs no player.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
