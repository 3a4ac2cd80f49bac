/*
 * Pairs a coupon identifier with its money amount for an order. It can be filled through the
 * two-argument constructor or through the setters.
 */
package com.zalterix.fszl.data.entity;

/**
 * 订单所选优惠券
 */
public class OrderCouponEntity {

    private String uuid;
    private double couponMoney;

    /**
     * Leaves uuid null and couponMoney at 0.0 until the setters are called.
     */
    public OrderCouponEntity() {
    }

    public OrderCouponEntity(String uuid, double couponMoney) {
        this.uuid = uuid;
        this.couponMoney = couponMoney;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }
}
