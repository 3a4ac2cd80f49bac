/*
 * Holds a driver and vehicle for display. It is filled from a DriverEntity by a fastjson round
 * trip, so values arrive only where JSON keys match field names or @JSONField names. The
 * formatting methods build the rating text, the map position and a display title from the stored
 * fields.
 */
package com.zalterix.fszl.module.vo_old;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.data.entity_old.DriverEntity;

public class DriverVO {
    public static DriverVO fromEntity(DriverEntity entity) {
        // Values are copied by JSON key. For example, countComplete fills completedCount, and
        // fields with no matching key keep their defaults.
        return JSONObject.parseObject(JSONObject.toJSONString(entity), DriverVO.class);
    }

    private String uuid;
    private String name;
    private double rating;
    private String carModel;
    @JSONField(name = "vehicleNo")
    private String vehicleNo;
    @JSONField(name = "countComplete")
    private int completedCount;
    @JSONField(name = "mobile")
    private String mobile;
    @JSONField(name = "avatar")
    private String avatar;
    private String carType;
    private String carColor;
    private double latitude;
    private double longitude;
    private LatLng position;
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public LatLng getPosition() {
        // Builds a new LatLng from latitude and longitude on each call, so it always reflects the
        // latest setter values.
        return new LatLng(latitude, longitude);
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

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

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public double getRating() {
        return rating;
    }

    public String formatRating() {
        // Rounds to one decimal using the default locale. For example, a rating of 4.76 gives
        // "4.8".
        return String.format("%.01f", rating);
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    /**
     * Uses displayName when it is set. Otherwise it joins color and type with no separator, so
     * "White" plus "Sedan" gives "WhiteSedan".
     */
    public String getDisplayTitle() {
        if (TextUtils.isEmpty(displayName)) {
            return carColor + carType;
        }
        return displayName;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
