/*
 * Plain holder for wallet summary values (activity name, balance, cash pledge status and coupon
 * count), read and written only through its accessors.
 */
package com.zalterix.fszl.data.entity;

public class WalletEntity {
    private String activityName;
    /**
     * The balance is an int with no unit conversion here; unset int fields default to 0 and
     * activityName defaults to null.
     */
    private int balance;
    private int cashPledgeStatus;
    private int couponNumber;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getCashPledgeStatus() {
        return cashPledgeStatus;
    }

    public void setCashPledgeStatus(int cashPledgeStatus) {
        this.cashPledgeStatus = cashPledgeStatus;
    }

    public int getCouponNumber() {
        return couponNumber;
    }

    public void setCouponNumber(int couponNumber) {
        this.couponNumber = couponNumber;
    }
}
