/*
 * Carries the uuid of one pushed order; the setter stores it as given, with no checks.
 */
package com.zalterix.fszl.service.socket;

/**
 * 推送数据：订单
 */
public class PushOrderBean {

    private String orderUuid;

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }
}
