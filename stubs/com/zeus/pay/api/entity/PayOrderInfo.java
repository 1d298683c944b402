// Stand-in for the Zeus SDK's order (the SDK can't be had here).
package com.zeus.pay.api.entity;

public class PayOrderInfo {
    private String zeusOrderId;
    private String channelOrderId;
    private String productId;

    public String getZeusOrderId() {
        return zeusOrderId;
    }

    public void setZeusOrderId(String zeusOrderId) {
        this.zeusOrderId = zeusOrderId;
    }

    public void setChannelOrderId(String channelOrderId) {
        this.channelOrderId = channelOrderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
