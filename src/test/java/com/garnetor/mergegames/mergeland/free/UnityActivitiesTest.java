/*
 * Drives the plug-in's activities through Robolectric and checks what they leave behind. It reads
 * the ZeusPlatform log tag for forwarded lifecycle callbacks, the next started intent for
 * RestartApp and GotoEmail, and isFinishing. The launcher is found from the manifest through
 * UnityBridge.launch, so the cast also checks that the launcher entry names YunBuLifeCycle.
 */
package com.garnetor.mergegames.mergeland.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UnityActivitiesTest {
    /**
     * Messages logged under one tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void launcherForwardsEveryLifecycleCallbackToZeus() throws Exception {
        ActivityController<? extends Activity> controller = UnityBridge.launch();
        YunBuLifeCycle activity = (YunBuLifeCycle) controller.get();
        // The restart gives onRestart, then onStart and onResume again, which is why those two
        // appear twice in the expected list.
        controller.setup().pause().stop().restart().resume();
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent());
        controller.newIntent(new Intent("again"));
        activity.onRequestPermissionsResult(2, new String[0], new int[0]);
        activity.onConfigurationChanged(new Configuration());
        activity.Init();
        controller.pause().stop().destroy();

        // ZeusPlatform.Lifecycle has no onCreate, so the list starts at onStart. Each forwarded
        // callback logs its own name once.
        assertEquals(Arrays.asList("onStart", "onResume", "onPause", "onStop", "onRestart", "onStart",
                "onResume", "onActivityResult", "onNewIntent", "onRequestPermissionsResult",
                "onConfigurationChanged", "onPause", "onStop", "onDestroy"),
                logs("ZeusPlatform"));
        assertTrue(logs("YunBuLifeCycle").contains("Init"));
    }

    @Test
    public void restartAppRelaunchesItsOwnActivity() throws Exception {
        for (Class<? extends Activity> type : Arrays.asList(YunBuLifeCycle.class, UnityPlayerActivity.class)) {
            Activity activity = Robolectric.buildActivity(type).setup().get();
            // RestartApp is looked up by reflection with setAccessible, so the same loop works for
            // both activity classes whatever the method's access.
            Method restart = type.getDeclaredMethod("RestartApp");
            restart.setAccessible(true);
            restart.invoke(activity);

            assertTrue(activity.isFinishing());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(type.getName(), next.getComponent().getClassName());
            // CLEAR_TOP is tested as one bit, so other flags set with it don't fail the check.
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertTrue(logs("调试信息").contains("RestartApp: 000 true"));
        }
    }

    @Test
    public void gotoEmailKeepsTheWholeContentInTheBody() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        activity.GotoEmail("crash & burn? level=3");

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        Uri query = Uri.parse("x://" + mail.getData().getEncodedSchemeSpecificPart());
        assertEquals("feedback@mail.example", query.getEncodedAuthority());
        assertEquals("AliceMergeland_Android", query.getQueryParameter("subject"));
        assertEquals("crash & burn? level=3", query.getQueryParameter("body"));
    }
}
