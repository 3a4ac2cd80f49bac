/*
 * Describes a map marker point with an id, name, coordinates, area code, address, phone and a
 * vehicle count, and can be passed as a Parcelable or through Java serialization. getLatLng turns
 * lat and lng into an AMap LatLng on demand, while a separate latLng field is carried only through
 * the parcel. equals and hashCode both cover all nine fields, including that latLng field, so
 * markers compare by value in hash-based collections.
 */
package com.zalterix.fszl.data.entity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.Objects;

public class ZoomMarkerEntity implements Parcelable, Serializable {
    private String uuid;
    private String name;
    private double lng;//坐标经度
    private double lat; //坐标维度
    private String adcode;//地区编码
    private String address;
    private String mobile;
    private int parkNumber;//停车场内车辆数

    /**
     * Builds a new LatLng from lat and lng on every call and never reads or updates the latLng
     * field, so values set through setLat or setLng show up here at once.
     */
    public LatLng getLatLng() {
        return new LatLng(lat, lng);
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

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getParkNumber() {
        return parkNumber;
    }

    public void setParkNumber(int parkNumber) {
        this.parkNumber = parkNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.name);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        dest.writeString(this.adcode);
        dest.writeString(this.address);
        dest.writeString(this.mobile);
        dest.writeInt(this.parkNumber);
        dest.writeParcelable(this.latLng, flags);
    }

    public ZoomMarkerEntity() {
    }

    /**
     * Follows writeToParcel's order exactly; the LatLng class loader is passed so that
     * readParcelable can find the map library's class.
     */
    protected ZoomMarkerEntity(Parcel in) {
        this.uuid = in.readString();
        this.name = in.readString();
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.adcode = in.readString();
        this.address = in.readString();
        this.mobile = in.readString();
        this.parkNumber = in.readInt();
        // The latLng field gets a value only here; an instance built with the no-argument
        // constructor keeps it null.
        this.latLng = in.readParcelable(LatLng.class.getClassLoader());
    }

    public static final Creator<ZoomMarkerEntity> CREATOR = new Creator<ZoomMarkerEntity>() {
        @Override
        public ZoomMarkerEntity createFromParcel(Parcel source) {
            return new ZoomMarkerEntity(source);
        }

        @Override
        public ZoomMarkerEntity[] newArray(int size) {
            return new ZoomMarkerEntity[size];
        }
    };

    /**
     * TargetApi marks KitKat because java.util.Objects first appears at that API level.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public boolean equals(Object o) {
        // Double.compare is used for lng and lat, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches how Double.hashCode treats them inside Objects.hash.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ZoomMarkerEntity that = (ZoomMarkerEntity) o;
        return Double.compare(that.lng, lng) == 0 &&
                Double.compare(that.lat, lat) == 0 &&
                parkNumber == that.parkNumber &&
                Objects.equals(uuid, that.uuid) &&
                Objects.equals(name, that.name) &&
                Objects.equals(adcode, that.adcode) &&
                Objects.equals(address, that.address) &&
                Objects.equals(mobile, that.mobile) &&
                Objects.equals(latLng, that.latLng);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public int hashCode() {

        return Objects.hash(uuid, name, lng, lat, adcode, address, mobile, parkNumber, latLng);
    }

    private LatLng latLng;

}
