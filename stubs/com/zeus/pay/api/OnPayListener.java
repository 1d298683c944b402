// Stand-in for the Zeus SDK's payment listener (the SDK can't be had here).
package com.zeus.pay.api;

import com.zeus.pay.api.entity.PayOrderInfo;

public interface OnPayListener {
    void onPaySuccess(PayOrderInfo order);

    void onPayFailed(int error, String msg);

    void onPayCancel();
}
