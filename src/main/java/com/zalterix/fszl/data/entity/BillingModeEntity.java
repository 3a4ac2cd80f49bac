/*
 * Plain holder for one billing option: an id, a name, a price stored as a double, its unit and a
 * remark. Each field has a getter and setter, and nothing is checked or derived.
 */
package com.zalterix.fszl.data.entity;

/**
 * 计费方式
 */
public class BillingModeEntity {

    private String uuid;
    private String name;
    /**
     * Kept as a number, with the unit held apart in its own text field.
     */
    private double price;
    private String unit;
    private String remark;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
