/*
 * Plain holder for an order's invoice summary: order id, pick-up and return branch names, total
 * time, total fare and paid amount, accessed only through getters and setters. Unlike OrderEntity
 * it does not implement Parcelable. It has only the implicit no-argument constructor, so all
 * fields start as null or 0.
 */
package com.zalterix.fszl.data.entity;

public class OrderInvoiceEntity {
    //订单UUID
    private String orderUuid;
    //取车网点 网点名称
    private String fatchBranch;
    //还车网点 网点名称
    private String repayBranch;
    //订单总用时
    private long orderTime;
    //订单总费用
    private double totalFare;
    //实付费用
    private double actualFare;

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public String getFatchBranch() {
        return fatchBranch;
    }

    public void setFatchBranch(String fatchBranch) {
        this.fatchBranch = fatchBranch;
    }

    public String getRepayBranch() {
        return repayBranch;
    }

    public void setRepayBranch(String repayBranch) {
        this.repayBranch = repayBranch;
    }

    /**
     * No unit conversion is done here; the value is returned exactly as it was set.
     */
    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(double totalFare) {
        this.totalFare = totalFare;
    }

    public double getActualFare() {
        return actualFare;
    }

    public void setActualFare(double actualFare) {
        this.actualFare = actualFare;
    }
}
