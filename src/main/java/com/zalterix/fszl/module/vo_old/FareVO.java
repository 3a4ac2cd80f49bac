/*
 * Holds the fare of a trip: the total, the coupon name, amount and remark, the balance, and the
 * list of cost lines. fromEntity copies the scalar values and converts each CostItemEntity into a
 * CostItemsVO through its JSON factory. formatTotalFare produces the total as display text.
 */
package com.zalterix.fszl.module.vo_old;

import com.zalterix.fszl.data.entity_old.CostItemEntity;
import com.zalterix.fszl.data.entity_old.FareEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FareVO {
    /**
     * Both the entity and its cost item list must not be null. The cost lines keep the entity's
     * order in a new list.
     */
    public static FareVO fromEntity(FareEntity entity) {
        FareVO fare = new FareVO();
        fare.totalFare = entity.getTotalFare();
        fare.couponMoney = entity.getCouponMoney();
        fare.couponName = entity.getCouponName();
        fare.couponRemark = entity.getCouponRemark();
        fare.balance = entity.getBalance();
        fare.costItems = new ArrayList<>();
        for (CostItemEntity costItemEntity : entity.getCostItemBean()) {
            final CostItemsVO itemsVO = CostItemsVO.fromJson(costItemEntity);
            fare.costItems.add(itemsVO);
        }
        return fare;
    }

    private double totalFare;
    private List<CostItemsVO> costItems;
    /**
     * Kept as a boxed Double, so it stays null when the entity has no coupon amount and callers
     * must check before unboxing.
     */
    private Double couponMoney;
    private String couponName;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    private double balance;

    public String getCouponRemark() {
        return couponRemark;
    }

    public void setCouponRemark(String couponRemark) {
        this.couponRemark = couponRemark;
    }

    private String couponRemark;

    public double getTotalFare() {
        return totalFare;
    }

    public String formatTotalFare() {
        // Formats the total with one decimal under a fixed Chinese locale, so the separator stays
        // a dot whatever the device locale. For example, 12.34 gives "12.3".
        return String.format(Locale.CHINA, "%.01f", totalFare);
    }

    public void setTotalFare(double totalFare) {
        this.totalFare = totalFare;
    }

    public List<CostItemsVO> getCostItems() {
        return costItems;
    }

    public void setCostItems(List<CostItemsVO> costItems) {
        this.costItems = costItems;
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
}
