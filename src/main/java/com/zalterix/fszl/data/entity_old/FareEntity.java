/*
 * Gathers an order's total fare, coupon details, balance and a list of cost items as plain mutable
 * fields.
 */
package com.zalterix.fszl.data.entity_old;

import java.util.List;

/**
 * 费用
 */
public class FareEntity {

    private double totalFare;
    /**
     * A boxed Double, so null can mean no coupon value, unlike the primitive fields that default
     * to 0.0. Unboxing it without a null check throws.
     */
    private Double couponMoney;
    private String couponName;
    private String couponRemark;
    private double balance;
    /**
     * A list of the entity_old subclass of CostItemEntity. It is null until it is set, and the
     * getter returns the same reference.
     */
    private List<CostItemEntity> costItemBean;

    public double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(double totalFare) {
        this.totalFare = totalFare;
    }

    public Double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(Double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponRemark() {
        return couponRemark;
    }

    public void setCouponRemark(String couponRemark) {
        this.couponRemark = couponRemark;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public List<CostItemEntity> getCostItemBean() {
        return costItemBean;
    }

    public void setCostItemBean(List<CostItemEntity> costItemBean) {
        this.costItemBean = costItemBean;
    }
}
