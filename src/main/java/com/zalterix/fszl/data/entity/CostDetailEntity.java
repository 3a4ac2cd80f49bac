/*
 * Groups a fare breakdown. fareInfo holds a list of CostItemEntity lines and actList a list of
 * FareDiscountEntity. The class also keeps numeric totals (totalFare, deductCost, actualFare), a
 * uuid with integer orderStatus and payStatus codes, and the text fields remark and pricingRule.
 * It only holds values: actualFare is not computed here from totalFare and deductCost, so whoever
 * fills the object must keep them consistent.
 */
package com.zalterix.fszl.data.entity;

import java.util.ArrayList;
import java.util.List;

public class CostDetailEntity {
    /**
     * Declared as a List while actList is an ArrayList, so any List implementation can be set here
     * but actList needs an ArrayList.
     */
    private List<CostItemEntity> fareInfo;
    private double totalFare;
    private String remark;
    private double deductCost;
    private double actualFare;
    private ArrayList<FareDiscountEntity> actList;
    private String uuid;
    /**
     * orderStatus and payStatus are raw int codes with no constants or range checks in this class;
     * an unset value reads as 0.
     */
    private int orderStatus;
    private int payStatus;

    private String pricingRule;

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public double getDeductCost() {
        return deductCost;
    }

    public void setDeductCost(double deductCost) {
        this.deductCost = deductCost;
    }

    public ArrayList<FareDiscountEntity> getActList() {
        return actList;
    }

    public void setActList(ArrayList<FareDiscountEntity> actList) {
        this.actList = actList;
    }

    public double getActualFare() {
        return actualFare;
    }

    public void setActualFare(double actualFare) {
        this.actualFare = actualFare;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(double totalFare) {
        this.totalFare = totalFare;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<CostItemEntity> getFareInfo() {
        return fareInfo;
    }

    public void setFareInfo(List<CostItemEntity> fareInfo) {
        this.fareInfo = fareInfo;
    }

    public String getPricingRule() {
        return pricingRule;
    }

    public void setPricingRule(String pricingRule) {
        this.pricingRule = pricingRule;
    }
}
