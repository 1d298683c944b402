/*
 * Checks YunBuBaseAPI through a proxy listener that records each callback as "name(args)" into
 * calls. Before each test, the setup builds a fresh activity and initialises the API without a
 * listener. It then signs the player out and clears policy agreement, resetting state held behind
 * getInstance(). Helpers turn recorded strings back into uids and arguments.
 */
package com.garnetor.mergegames.mergeland.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zeus.pay.api.ZeusPay;
import com.zeus.policy.api.ZeusPrivacyPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YunBuBaseAPITest {
    private final List<String> calls = new ArrayList<>();
    private final YunBuBaseListener listener =
            (YunBuBaseListener) UnityBridge.listener(calls::add, YunBuBaseListener.class);
    private final YunBuBaseAPI api = new YunBuBaseAPI();
    private Activity activity;

    @Before
    public void signedOutWithoutAgreement() {
        activity = Robolectric.buildActivity(YunBuLifeCycle.class).setup().get();
        // init without a listener, so the account-switch and policy-accept callbacks reach nobody
        // unless a test calls init(activity, listener).
        api.init(activity);
        api.logout(listener);
        ZeusPrivacyPolicy.getInstance().setAgreePolicy(false);
        // Cleared last, so the setup's own logout callback doesn't reach the tests' assertions.
        calls.clear();
    }

    /**
     * Signs in as a guest and returns the uid from the last recorded call; for example,
     * "onLoginSuccess(42)" gives "42". It expects guestLogin to answer at once, and it removes
     * that entry so tests see only their own calls.
     */
    private String signIn() {
        api.guestLogin(activity, listener);
        String call = calls.remove(calls.size() - 1);
        return call.substring("onLoginSuccess(".length(), call.length() - 1);
    }

    /**
     * Text between the first "(" and the last character, so an argument holding parentheses or
     * commas, such as a JSON object, stays whole.
     */
    private static String argument(String call) {
        return call.substring(call.indexOf('(') + 1, call.length() - 1);
    }

    @Test
    public void initListenerHearsPolicyAcceptAndAccountSwitchOnlyWhenGiven() {
        api.init(activity, listener);
        api.setAgreePolicy();
        api.showUserCenter(activity);
        // showUserCenter has already signed in a new guest, and guestLogin keeps the signed-in
        // user, so switched is the uid that onSwitchUserAccount carried.
        String switched = signIn();
        assertEquals(Arrays.asList("onPrivacyPolicyAccept()", "onSwitchUserAccount(" + switched + ")"), calls);

        calls.clear();
        api.init(activity);
        ZeusPrivacyPolicy.getInstance().setAgreePolicy(false);
        api.setAgreePolicy();
        api.showUserCenter(activity);
        assertEquals(Collections.emptyList(), calls);
        // The second showUserCenter still switched accounts, only silently, so the next guest uid
        // differs from the first.
        assertFalse(switched.equals(signIn()));
    }

    @Test
    public void signInKeepsOneUserUntilLogout() {
        api.bindAccount(activity, listener);
        // bindAccount before any sign-in fails; the entry is removed so the list holds only calls
        // made while signed in.
        assertTrue(calls.remove(0).startsWith("onLoginFailed("));
        String uid = signIn();
        api.login(activity, listener);
        // autoLogin takes no listener, so its result is checked through the "autoLogin success
        // uid:" log line rather than in calls.
        api.autoLogin(activity);
        api.bindAccount(activity, listener);
        api.setIsCustomLogin();
        assertTrue(api.isSupportBindAccount());
        api.logout(listener);

        assertEquals(Arrays.asList("onLoginSuccess(" + uid + ")", "onLoginSuccess(" + uid + ")", "onLogout()"), calls);
        assertEquals("autoLogin success uid:" + uid, ShadowLog.getLogsForTag("YunBuBaseAPI").stream()
                .map(log -> log.msg).filter(msg -> msg.startsWith("autoLogin")).findFirst().get());
    }

    @Test
    public void privacyPolicyIsAgreedAndShownFromTheManifestUrls() {
        api.setIsCustomPolicy();
        assertFalse(api.isAgreePolicy());
        api.setAgreePolicy();
        assertTrue(api.isAgreePolicy());
        assertEquals("https://policy.example/privacy", api.getPrivacyPolicyUrl());
        assertEquals("https://policy.example/user-protocol", api.getUserProtocolUrl());

        api.showPrivacyPolicyEvent();
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shown.getAction());
        assertEquals("https://policy.example/privacy", shown.getDataString());
    }

    @Test
    public void realNameNeedsASignedInPlayerAndPlayStateReachesItsParts() {
        api.setIsCustomRealName();
        // The first certification runs before any sign-in and must fail. The second, after signIn,
        // must succeed with 0.
        api.realNameCertification(listener);
        signIn();
        api.realNameCertification(listener);
        assertTrue(calls.get(0).startsWith("onCertificationFailed("));
        assertEquals("onCertificationSuccess(0)", calls.get(1));
        assertTrue(api.isRealNameCertification());

        api.setPlayingGame(true);
        api.startPlayingGame();
        assertEquals("setPlayingGame true", ShadowLog.getLogsForTag("ZeusIndulgence").get(0).msg);
        assertEquals("startPlayingGame", ShadowLog.getLogsForTag("ZeusAnalytics").get(0).msg);
    }

    @Test
    public void platformServicesReadTheManifestAndStartTheirScreens() {
        // The channel and the switch are expected from meta-data in the test manifest; a missing
        // switch key reads as false.
        assertEquals("official", api.getChannelName());
        assertTrue(api.getSwitchState());

        api.gotoMarket(listener);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, market.getDataString());
        api.share("I reached level 7", listener);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("I reached level 7", send.getStringExtra(Intent.EXTRA_TEXT));
        // gotoMarket's callback carries the exact market link it opened, and share reports android
        // as its argument.
        assertEquals(Arrays.asList("onMarketReward(" + market.getDataString() + ")", "onSharReward(android)"), calls);

        api.exitGame();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paymentIsRefusedUnlessSwitchedOnAndOrdersStayUntilCompleted() {
        // Payment is still off here, so pay is refused and no order is left open.
        api.pay(activity, listener, 600, 1001, "Gems", "A bag of gems");
        api.queryPayOrderInfo(listener);
        assertTrue(calls.get(0).startsWith("onPayFailed("));
        assertEquals("onQuerySuccess([])", calls.get(1));

        // Switched on only inside try and off again in finally, since ZeusPay keeps this flag for
        // later tests.
        ZeusPay.getInstance().setPaymentEnabled(true);
        try {
            calls.clear();
            api.pay(activity, listener, 600, 1001, "Gems", "A bag of gems");
            JsonObject order = JsonParser.parseString(argument(calls.get(0))).getAsJsonObject();
            assertEquals("1001", order.get("productId").getAsString());
            String zeusOrderId = order.get("zeusOrderId").getAsString();
            String channelOrderId = order.get("channelOrderId").getAsString();

            // Reporting with false keeps the order open, so the query returns exactly that order,
            // equal field for field.
            api.reportOrderComplete(zeusOrderId, channelOrderId, "1001", false);
            api.queryPayOrderInfo(listener);
            JsonArray open = JsonParser.parseString(argument(calls.get(1))).getAsJsonArray();
            assertEquals(1, open.size());
            assertEquals(order, open.get(0));

            // Only a report with true removes the order, matched by zeusOrderId, so the list is
            // empty again.
            api.reportOrderComplete(zeusOrderId, channelOrderId, "1001", true);
            api.queryPayOrderInfo(listener);
            assertEquals("onQuerySuccess([])", calls.get(2));
        } finally {
            ZeusPay.getInstance().setPaymentEnabled(false);
        }
    }
}
