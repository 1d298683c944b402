// Stand-in for the Zeus SDK's billing (the SDK and its payment service can't be had here). It
// answers unpaid: only a test's own call to setPaymentEnabled lets pay succeed.
package com.zeus.pay.api;

import android.app.Activity;

import com.zeus.pay.api.entity.PayOrderInfo;
import com.zeus.pay.api.entity.PayParams;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ZeusPay {
    private static final ZeusPay INSTANCE = new ZeusPay();
    private final List<PayOrderInfo> unfinishedOrders = new ArrayList<>();
    private boolean paymentEnabled;

    public static ZeusPay getInstance() {
        return INSTANCE;
    }

    /** For tests only: nothing in the program calls this. */
    public void setPaymentEnabled(boolean paymentEnabled) {
        this.paymentEnabled = paymentEnabled;
    }

    public void pay(Activity activity, PayParams params, OnPayListener listener) {
        if (!paymentEnabled) {
            listener.onPayFailed(1, "payment is not available");
            return;
        }
        PayOrderInfo order = new PayOrderInfo();
        order.setZeusOrderId(UUID.randomUUID().toString());
        order.setChannelOrderId(UUID.randomUUID().toString());
        order.setProductId(params.getProductId());
        unfinishedOrders.add(order);
        listener.onPaySuccess(order);
    }

    public void queryPayOrderInfo(OnQueryPayOrderListener listener) {
        listener.onQuerySuccess(new ArrayList<>(unfinishedOrders));
    }

    public void reportOrderComplete(PayOrderInfo order, boolean success) {
        if (success) {
            unfinishedOrders.removeIf(o -> o.getZeusOrderId().equals(order.getZeusOrderId()));
        }
    }
}
