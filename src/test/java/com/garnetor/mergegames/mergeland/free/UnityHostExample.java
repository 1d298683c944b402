/*
 * Runs the bridge methods in the order a game would and prints to standard output. Each result
 * appears as "call -> result" and each listener call as "callback name(args)". It asserts nothing,
 * so it passes unless a call throws. One proxy implements both listener interfaces, so base and ad
 * callbacks appear in one stream. Started intents are read back from the activity right after the
 * calls that start them.
 */
package com.garnetor.mergegames.mergeland.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game scripts' part, as Unity's C# does through AndroidJavaObject and AndroidJavaProxy:
 * launches the app and calls each bridge method once. Run it with
 * mvn -B test -Dtest=UnityHostExample.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    private static void print(String call, Object result) {
        System.out.println(call + " -> " + result);
    }

    @Test
    public void playTheGameScripts() throws Exception {
        // Sends Robolectric's captured log lines to standard output, so they appear between the
        // printed results.
        ShadowLog.stream = System.out;
        YunBuLifeCycle activity = (YunBuLifeCycle) UnityBridge.launch().setup().get();
        activity.Init();
        Object listener = UnityBridge.listener(call -> System.out.println("callback " + call),
                YunBuBaseListener.class, YunBuAdListener.class);
        YunBuBaseListener baseListener = (YunBuBaseListener) listener;
        YunBuAdListener adListener = (YunBuAdListener) listener;

        YunBuBaseAPI base = new YunBuBaseAPI();
        base.init(activity, baseListener);
        base.setIsCustomLogin();
        base.guestLogin(activity, baseListener);
        base.login(activity, baseListener);
        base.autoLogin(activity);
        base.bindAccount(activity, baseListener);
        print("isSupportBindAccount", base.isSupportBindAccount());

        base.setIsCustomPolicy();
        print("isAgreePolicy", base.isAgreePolicy());
        base.setAgreePolicy();
        print("isAgreePolicy", base.isAgreePolicy());
        print("getPrivacyPolicyUrl", base.getPrivacyPolicyUrl());
        print("getUserProtocolUrl", base.getUserProtocolUrl());
        base.showPrivacyPolicyEvent();
        // getNextStartedActivity takes the intent off the queue, so each read here sees the screen
        // started by the call just before it.
        print("showPrivacyPolicyEvent", shadowOf(activity).getNextStartedActivity().getDataString());

        base.setIsCustomRealName();
        base.realNameCertification(baseListener);
        print("isRealNameCertification", base.isRealNameCertification());
        base.setPlayingGame(true);
        base.startPlayingGame();

        base.showUserCenter(activity);
        print("getChannelName", base.getChannelName());
        print("getSwitchState", base.getSwitchState());
        base.gotoMarket(baseListener);
        print("gotoMarket", shadowOf(activity).getNextStartedActivity().getDataString());
        base.share("I merged a golden tree!", baseListener);
        print("share", shadowOf(activity).getNextStartedActivity());

        // Unlike YunBuBaseAPITest, this never switches ZeusPay's payment on, so pay takes its
        // refused path and the query below finds no open orders.
        base.pay(activity, baseListener, 600, 1001, "Gems", "A bag of gems");
        base.queryPayOrderInfo(baseListener);
        base.reportOrderComplete("none", "none", "1001", true);

        YunBuAdsAPI ads = new YunBuAdsAPI();
        ads.init(activity);
        ads.setAdListenerInters(adListener);
        ads.loadAndShowInters(activity, "inters_home");
        print("isReadyReward", ads.isReadyReward());
        ads.setRewardAdListener(adListener);
        ads.loadAndShowReward(activity, "reward_gems");
        // onDestroyReward comes after the reward play, so the second isReadyReward print shows the
        // change from the first.
        ads.onDestroyReward();
        print("isReadyReward", ads.isReadyReward());

        // GotoEmail is on UnityPlayerActivity, so a second activity is built for it and its
        // chooser is read from that activity, not from the launcher.
        Activity mail = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        ((UnityPlayerActivity) mail).GotoEmail("The tree won't merge & I lost gems?");
        Intent chooser = shadowOf(mail).getNextStartedActivity();
        print("GotoEmail", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getDataString());

        base.logout(baseListener);
        base.exitGame();
        // exitGame finishes the launcher activity. RestartApp is then called on that same
        // finishing activity and its relaunch intent is printed.
        print("exitGame: finishing", activity.isFinishing());
        activity.RestartApp();
        print("RestartApp", shadowOf(activity).getNextStartedActivity());
    }
}
