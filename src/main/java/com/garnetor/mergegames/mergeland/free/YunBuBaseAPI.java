/*
 * Bridges the game to the Zeus platform SDK for login and account binding, privacy-policy and
 * real-name checks, payments and order queries, sharing, store rating and exit. Each call that
 * takes a YunBuBaseListener builds a fresh anonymous SDK listener. That listener reduces SDK
 * objects to plain values before forwarding: UserInfo becomes its user ID and PayOrderInfo objects
 * become Gson JSON strings. The class keeps no fields, so every call stands alone and all state
 * sits in the SDK singletons. The setIsCustom methods can only switch custom modes on.
 */
package com.garnetor.mergegames.mergeland.free;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.zeus.analytics.api.ZeusAnalytics;
import com.zeus.core.api.ZeusPlatform;
import com.zeus.core.api.base.OnRewardCallback;
import com.zeus.core.api.base.OnZeusInitListener;
import com.zeus.indulgence.api.ZeusIndulgence;
import com.zeus.pay.api.OnPayListener;
import com.zeus.pay.api.OnQueryPayOrderListener;
import com.zeus.pay.api.ZeusPay;
import com.zeus.pay.api.entity.PayOrderInfo;
import com.zeus.pay.api.entity.PayParams;
import com.zeus.policy.api.ZeusPrivacyPolicy;
import com.zeus.realname.api.OnRealNameCertificationListener;
import com.zeus.realname.api.ZeusRealNameCertification;
import com.zeus.share.api.ZeusShare;
import com.zeus.user.api.OnLoginListener;
import com.zeus.user.api.OnLogoutListener;
import com.zeus.user.api.ZeusUser;
import com.zeus.user.api.entity.UserInfo;

import java.util.List;

public class YunBuBaseAPI {
    /**
     * Only the user ID of the returned UserInfo reaches the game, and a null unityListener throws
     * when the result arrives.
     */
    public void guestLogin(Activity activity,final YunBuBaseListener unityListener) {
        OnLoginListener onLoginListener = new OnLoginListener() {

            @Override
            public void onLoginSuccess(UserInfo userInfo) {
                unityListener.onLoginSuccess(userInfo.getUserId());
            }

            @Override
            public void onLoginFailed(int error, String msg) {
                unityListener.onLoginFailed(error, msg);
            }
        };
        ZeusUser.getInstance().guestLogin(activity, onLoginListener);
    }
    /**
     * Uses the same forwarding as guestLogin but starts the SDK's regular login flow.
     */
    public void login(Activity activity,final YunBuBaseListener unityListener) {
        OnLoginListener onLoginListener = new OnLoginListener() {

            @Override
            public void onLoginSuccess(UserInfo userInfo) {
                unityListener.onLoginSuccess(userInfo.getUserId());
            }

            @Override
            public void onLoginFailed(int error, String msg) {
                unityListener.onLoginFailed(error, msg);
            }
        };
        ZeusUser.getInstance().login(activity, onLoginListener);
    }

    /**
     * Runs a guest login whose outcome is only written to the log; no listener is called, so the
     * game is not told the result.
     */
    public void autoLogin(Activity activity) {
        OnLoginListener onAutoLoginListener = new OnLoginListener() {

            @Override
            public void onLoginSuccess(UserInfo userInfo) {
                Log.d("YunBuBaseAPI", "autoLogin success uid:" + userInfo.getUserId());
            }

            @Override
            public void onLoginFailed(int error, String msg) {
                Log.d("YunBuBaseAPI", "autoLogin fail:" + msg);
            }
        };
        ZeusUser.getInstance().guestLogin(activity, onAutoLoginListener);
    }

    /**
     * A successful bind is reported through onLoginSuccess with the bound user ID, so the game
     * sees it the same way as a login.
     */
    public void bindAccount(Activity activity,final YunBuBaseListener unityListener) {
        OnLoginListener onBindAccountLoginListener = new OnLoginListener() {

            @Override
            public void onLoginSuccess(UserInfo userInfo) {
                unityListener.onLoginSuccess(userInfo.getUserId());
            }

            @Override
            public void onLoginFailed(int error, String msg) {
                unityListener.onLoginFailed(error, msg);
            }
        };
        ZeusUser.getInstance().bindAccount(activity, onBindAccountLoginListener);
    }

    public boolean isSupportBindAccount() {
        return ZeusUser.getInstance().isSupportBindAccount();
    }
    /**
     * Always passes true; no method here turns custom login back off.
     */
    public void setIsCustomLogin() {
        ZeusUser.getInstance().setIsCustomLogin(true);
    }
    public void setIsCustomPolicy() {
        ZeusPrivacyPolicy.getInstance().setIsCustomPolicy(true);
    }
    public void init(final Activity activity) {
        ZeusPlatform.getInstance().init(activity);
        Log.d("YunBuBaseAPI", "init+++++++++");
    }

    /**
     * Unlike the one-argument init, this overload registers a listener so that account switches
     * and policy acceptance reach the game.
     */
    public void init(final Activity activity,final YunBuBaseListener unityListener) {
        final OnZeusInitListener mZeusInitListener = new OnZeusInitListener() {
            @Override
            public void onSwitchUserAccount(UserInfo userInfo) {
                unityListener.onSwitchUserAccount(userInfo.getUserId());
            }

            @Override
            public void onPrivacyPolicyAccept() {
                unityListener.onPrivacyPolicyAccept();
            }
        };
        ZeusPlatform.getInstance().init(activity, mZeusInitListener);
    }
    public boolean isAgreePolicy()
    {
        return ZeusPrivacyPolicy.getInstance().isAgreePolicy();
    }
    /**
     * Both URL getters return the SDK's strings unchanged.
     */
    public String getPrivacyPolicyUrl()
    {
        return ZeusPrivacyPolicy.getInstance().getPrivacyPolicyUrl();
    }

    public String getUserProtocolUrl()
    {
        return ZeusPrivacyPolicy.getInstance().getUserProtocolUrl();
    }

    /**
     * Records acceptance as true, and nothing here can withdraw it.
     */
    public void setAgreePolicy()
    {
        ZeusPrivacyPolicy.getInstance().setAgreePolicy(true);
    }

    public void showPrivacyPolicyEvent()
    {
        ZeusPrivacyPolicy.getInstance().showPrivacyPolicyEvent();
    }

    /**
     * The game's onLogout runs only when the SDK invokes its logout callback, not when this method
     * returns.
     */
    public void logout(final YunBuBaseListener unityListener) {
            Log.d("YunBuBaseAPI", "logout++");
            ZeusUser.getInstance().logout(new OnLogoutListener() {

                @Override
                public void onLogout() {
                    Log.d("YunBuBaseAPI", "logout11++");
                    unityListener.onLogout();
                }
            });
    }
    /**
     * startPlayingGame goes to the analytics module while setPlayingGame goes to the indulgence
     * module, so the two update different SDK parts.
     */
    public void startPlayingGame() {
        ZeusAnalytics.getInstance().startPlayingGame();
        }
    public void setPlayingGame(boolean bPlaying) {
        ZeusIndulgence.getInstance().setPlayingGame(bPlaying);
    }

    public void setIsCustomRealName() {
        Log.d("YunBuBaseAPI", "setIsCustomRealName+++++++++");
        ZeusRealNameCertification.getInstance().setIsCustomRealName(true);

    }
    public boolean isRealNameCertification() {
        return ZeusRealNameCertification.getInstance().isRealNameCertification();
    }
    /**
     * isIndulgence is passed through as the SDK's int without interpretation.
     */
    public void realNameCertification(final YunBuBaseListener unityListener) {
        Log.d("YunBuBaseAPI", "realNameCertification+++++++++");
        ZeusRealNameCertification.getInstance().realNameCertification(new OnRealNameCertificationListener()
        {
            @Override
            public void onCertificationSuccess(int isIndulgence) {
                unityListener.onCertificationSuccess(isIndulgence);
            }
            @Override
            public void onCertificationFailed(int error) {
                unityListener.onCertificationFailed(error);
            }
        });
    }


    /**
     * productId is sent as its decimal string, so 1005 becomes "1005", and price goes unchanged in
     * whatever unit the SDK expects. Success sends the full order serialized by Gson, failure
     * sends the SDK error code and message, and cancel sends nothing extra.
     */
    public void pay(Activity activity,final YunBuBaseListener unityListener, int price, int productId, String productName, String productDesc) {
        OnPayListener onPayListener = new OnPayListener() {

            @Override
            public void onPaySuccess(PayOrderInfo order) {
                String orderInfo = new Gson().toJson(order);
                unityListener.onPaySuccess(orderInfo);
                Log.d("YunBuBaseAPI", "onPaySuccess++");
            }

            @Override
            public void onPayFailed(int error, String msg) {
                Log.d("YunBuBaseAPI","onPayFailed++s:" + msg);
                unityListener.onPayFailed(error, msg);
            }

            @Override
            public void onPayCancel() {
                Log.d("YunBuBaseAPI", "onPayCancel++");
                unityListener.onPayCancel();
            }
        };

        PayParams params = new PayParams();
        params.setPrice(price);
        params.setProductId(String.valueOf(productId));
        params.setProductName(productName);
        params.setProductDesc(productDesc);
        ZeusPay.getInstance().pay(activity, params, onPayListener);
    }

    /**
     * The list of orders is serialized as one JSON array, so an empty list arrives as "[]" and a
     * null list as "null".
     */
    public void queryPayOrderInfo(final YunBuBaseListener unityListener) {
        Log.d("YunBuBaseAPI","++queryPayOrderInfo");
        OnQueryPayOrderListener onQueryPayOrderListener = new OnQueryPayOrderListener() {
            @Override
            public void onQuerySuccess(List<PayOrderInfo> list) {
                String orderInfo = new Gson().toJson(list);
                unityListener.onQuerySuccess(orderInfo);
                Log.d("YunBuBaseAPI","++queryPayOrderInfo.onQuerySuccess"+orderInfo);
            }
            @Override
            public void onQueryFailed(int error, String msg) {
                unityListener.onQueryFailed(error, msg);
                Log.d("YunBuBaseAPI","++queryPayOrderInfo.onQueryFailed"+msg);
            }
        };
        ZeusPay.getInstance().queryPayOrderInfo(onQueryPayOrderListener);
    }
    /**
     * Builds a new PayOrderInfo holding only the three IDs, leaving every other field unset, and
     * reports it with bSuccess.
     */
    public void reportOrderComplete(String zeusOrderId,String channelOrderId,String productId,boolean bSuccess) {
        PayOrderInfo mOrderInfo = new PayOrderInfo();
        mOrderInfo.setZeusOrderId(zeusOrderId);
        mOrderInfo.setChannelOrderId(channelOrderId);
        mOrderInfo.setProductId(productId);
        ZeusPay.getInstance().reportOrderComplete(mOrderInfo, bSuccess);
    }
    public void showUserCenter(Activity activity) {
        ZeusPlatform.getInstance().showUserCenter(activity);
    }
    /**
     * The string from the SDK's reward callback is forwarded unchanged as onMarketReward.
     */
    public void gotoMarket(final YunBuBaseListener unityListener)
    {
        OnRewardCallback onRewardCallback = new OnRewardCallback() {
            @Override
            public void onReward(String s) {
                unityListener.onMarketReward(s);
            }
        };
        ZeusPlatform.getInstance().gotoMarket(onRewardCallback);
    }
    /**
     * journal is passed to the SDK as is, and the platform name from the reward callback goes to
     * onSharReward.
     */
    public void share(final String journal,final YunBuBaseListener unityListener) {
        OnRewardCallback mOnRewardCallback = new OnRewardCallback() {
            @Override
            public void onReward(String platform) {
                unityListener.onSharReward(platform);
            }
        };
        ZeusShare.getInstance().share(journal, mOnRewardCallback);

    }
    public void exitGame()
    {
        ZeusPlatform.getInstance().exitGame();
    }
    public String getChannelName()
    {
        return ZeusPlatform.getInstance().getChannelName();
    }
    /**
     * Reads the fixed switch keyed "showMarket"; no other switch can be queried through this
     * class.
     */
    public boolean getSwitchState()
    {
        return ZeusPlatform.getInstance().getSwitchState("showMarket");
    }
}
