/*
 * Holds the state of one deposit refund application as plain fields with getters and setters and
 * no checks.
 */
package com.zalterix.fszl.data.entity;

/**
 * 押金退款申请
 */
public class RefundEntity {

    /**
     * An integer status code with no mapping defined here. An unset value reads as 0.
     */
    private int refundStatus;
    private double money;
    private String reason;
    /**
     * 申请时间
     */
    private long time;
    /**
     * Null unless it has been set. Readers should not assume it is filled for every status.
     */
    private String failReason;

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
