/*
 * Plain holder for one vehicle model's descriptive data, with a getter and setter for each field
 * and no parsing or validation. Every field is a String, including counts such as seatNums and
 * scrapYears. Numeric use therefore needs parsing by the caller, and a missing value is null
 * rather than 0. Unlike CarEntity it is not Parcelable, so it cannot be put into an Intent as it
 * is.
 */
package com.zalterix.fszl.data.entity;

public class CarModelEntity {

    private String brandModelUuid;
    private String cashPledgeLevelId;//level uuid
    private String brandModelName;
    private String powerType;

    /**
     * Stored as text, so a value such as "5" must be parsed before use, and Integer.parseInt on a
     * non-numeric or null value throws.
     */
    private String seatNums;
    private String scrapYears;

    /**
     * maintenanceReminder and maintenanceInterval are stored separately as Strings; nothing here
     * relates one to the other.
     */
    private String maintenanceReminder;
    private String maintenanceInterval;
    private String vehiclePicUrl;
    private String remark;

    public String getBrandModelUuid() {
        return brandModelUuid;
    }

    public void setBrandModelUuid(String brandModelUuid) {
        this.brandModelUuid = brandModelUuid;
    }

    public String getCashPledgeLevelId() {
        return cashPledgeLevelId;
    }

    public void setCashPledgeLevelId(String cashPledgeLevelId) {
        this.cashPledgeLevelId = cashPledgeLevelId;
    }

    public String getBrandModelName() {
        return brandModelName;
    }

    public void setBrandModelName(String brandModelName) {
        this.brandModelName = brandModelName;
    }

    public String getPowerType() {
        return powerType;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    public String getSeatNums() {
        return seatNums;
    }

    public void setSeatNums(String seatNums) {
        this.seatNums = seatNums;
    }

    public String getScrapYears() {
        return scrapYears;
    }

    public void setScrapYears(String scrapYears) {
        this.scrapYears = scrapYears;
    }

    public String getMaintenanceReminder() {
        return maintenanceReminder;
    }

    public void setMaintenanceReminder(String maintenanceReminder) {
        this.maintenanceReminder = maintenanceReminder;
    }

    public String getMaintenanceInterval() {
        return maintenanceInterval;
    }

    public void setMaintenanceInterval(String maintenanceInterval) {
        this.maintenanceInterval = maintenanceInterval;
    }

    public String getVehiclePicUrl() {
        return vehiclePicUrl;
    }

    public void setVehiclePicUrl(String vehiclePicUrl) {
        this.vehiclePicUrl = vehiclePicUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
