/*
 * Callbacks YunBuBaseAPI calls with results reduced to plain values: user IDs, Gson JSON for
 * orders, SDK error codes and messages, or reward strings.
 */
package com.garnetor.mergegames.mergeland.free;

public interface YunBuBaseListener {
    void onLoginSuccess(String uid);

    void onLoginFailed(int error, String msg);
    void onLogout();
    void onPayFailed(int error, String msg);

    void onPaySuccess(String orderInfo);
    void onPayCancel();
    void onQuerySuccess(String orderInfo);

    void onQueryFailed(int error, String msg);
    void onMarketReward(String msg);
    void onSharReward(String msg);
    void onCertificationSuccess(int isIndulgence);
    void onCertificationFailed(int error);
    void onSwitchUserAccount(String uid);
    void onPrivacyPolicyAccept();
}
