package com.garnetor.mergegames.mergeland.free;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/** What Unity does for the game's scripts: starts the launcher activity and proxies listeners. */
final class UnityBridge {
    private UnityBridge() {
    }

    /** The activity that the manifest's launcher intent names, not yet created. */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent);
    }

    /** A dynamic proxy of the listener interfaces, as AndroidJavaProxy is: each call as "name(args)". */
    static Object listener(Consumer<String> calls, Class<?>... types) {
        return Proxy.newProxyInstance(UnityBridge.class.getClassLoader(), types, (proxy, method, args) -> {
            calls.accept(Arrays.stream(args == null ? new Object[0] : args).map(String::valueOf)
                    .collect(Collectors.joining(", ", method.getName() + "(", ")")));
            return null;
        });
    }
}
