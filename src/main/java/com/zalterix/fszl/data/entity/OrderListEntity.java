/*
 * Holds the summary fields of one trip list row as plain mutable values with getters and setters
 * and no validation.
 */
package com.zalterix.fszl.data.entity;

/**
 * 行程列表项
 */
public class OrderListEntity {

    private String uuid;
    private String vehicleNo;
    private String fetchBranchName;
    /**
     * An integer code with no mapping defined here. Any int is accepted, and an unset value reads
     * as 0.
     */
    private int status;
    /**
     * A separate integer code from status. The two are stored and read independently.
     */
    private int payStatus;
    /**
     * A double amount, which is subject to binary floating point rounding when it is added up or
     * formatted.
     */
    private double orderFare;
    /**
     * A long timestamp. Its unit and epoch are not fixed by this class.
     */
    private long createTime;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getFetchBranchName() {
        return fetchBranchName;
    }

    public void setFetchBranchName(String fetchBranchName) {
        this.fetchBranchName = fetchBranchName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public double getOrderFare() {
        return orderFare;
    }

    public void setOrderFare(double orderFare) {
        this.orderFare = orderFare;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
