/*
 * Holds an order's branch identifier, name and coordinates. It is passed between Android
 * components as a Parcelable. Parcel writing and reading both go through a single fastjson string,
 * so the round trip depends on the getter and setter pairs matching the field names.
 */
package com.zalterix.fszl.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

/**
 * 订单网点
 */
public class OrderNetworkEntity implements Parcelable {

    private String uuid;
    private String name;
    private double lng;
    private double lat;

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

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes the whole object to JSON through its getters and writes it as one string. Any
        // property without a getter is left out of the parcel.
        dest.writeString(JSON.toJSONString(this));
    }

    public static final Creator<OrderNetworkEntity> CREATOR = new Creator<OrderNetworkEntity>() {
        @Override
        public OrderNetworkEntity createFromParcel(Parcel source) {
            // Reads back the single string that writeToParcel wrote and rebuilds the object
            // through the setters. The reads must stay in the same order as the writes.
            return JSON.parseObject(source.readString(), OrderNetworkEntity.class);
        }

        @Override
        public OrderNetworkEntity[] newArray(int size) {
            // Returns an array of the requested size with every element null.
            return new OrderNetworkEntity[size];
        }
    };
}
