/*
 * Carries the outcome of a bank card payment: a success flag, the order id and a serial number.
 */
package com.zalterix.fszl.data.entity_old;

public class BankcardPayResult {
    private Boolean success;
    private String orderUuid;
    private String serialNumber;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    /**
     * Unboxes the Boolean field, so it throws NullPointerException if success was never set.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
