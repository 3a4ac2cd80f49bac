/*
 * Holds one fee discount line as four independent mutable fields, with no validation in any
 * setter, so a caller may store any category string, count or amount.
 */
package com.zalterix.fszl.data.entity;

/**
 * 费用优惠
 */
public class FareDiscountEntity {

    /**
     * 类别："1" 活动，"2" 优惠券
     */
    private String category;
    private String name;
    private int num;
    /**
     * A double, so an amount such as 0.1 is held in binary floating point and a sum of several
     * discounts can show small rounding errors.
     */
    private double money;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
