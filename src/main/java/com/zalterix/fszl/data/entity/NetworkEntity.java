/*
 * Carries one branch record with a location, contact details, counts and a list of image strings.
 * All state is plain fields that are exposed through getters and setters. No setter checks ranges
 * or nulls, and the list reference is shared with callers instead of being copied.
 */
package com.zalterix.fszl.data.entity;

import java.util.List;

/**
 * 网点
 */
public class NetworkEntity {

    private String uuid;
    private String name;
    private String address;
    /**
     * Longitude and latitude are kept as two separate doubles. Nothing here enforces valid
     * coordinate ranges, so an unset branch reads as 0.0, 0.0.
     */
    private double lng;
    private double lat;
    private String mobile;
    private String businessHours;
    /**
     * 车辆数
     */
    private int parkNumber;
    /**
     * 剩余车位
     */
    private int remainParking;
    /**
     * 充电桩数
     */
    private int chargingCount;
    /**
     * Null until setImgList is called. Readers must handle null as well as an empty list.
     */
    private List<String> imgList;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public int getParkNumber() {
        return parkNumber;
    }

    public void setParkNumber(int parkNumber) {
        this.parkNumber = parkNumber;
    }

    public int getRemainParking() {
        return remainParking;
    }

    public void setRemainParking(int remainParking) {
        this.remainParking = remainParking;
    }

    public int getChargingCount() {
        return chargingCount;
    }

    public void setChargingCount(int chargingCount) {
        this.chargingCount = chargingCount;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this entity's
     * state.
     */
    public List<String> getImgList() {
        return imgList;
    }

    /**
     * Keeps the passed reference without copying it, so later changes the caller makes to that
     * list show through this entity.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
