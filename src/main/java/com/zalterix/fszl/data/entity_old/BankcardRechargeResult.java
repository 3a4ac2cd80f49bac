/*
 * Holds a recharge response's order id and its success flag, which here is a raw int that defaults
 * to 0 when unset.
 */
package com.zalterix.fszl.data.entity_old;

public class BankcardRechargeResult {
    private String orderUuid;
    private int success;

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
