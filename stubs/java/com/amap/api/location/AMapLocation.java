// Stand-in for AMap location SDK (com.amap.api:location), a device and network service: a fix with its address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /**
     * The error code is fixed at 0 with info "success", so every fix here reports success; the
     * real AMapLocation carries a nonzero code when locating fails.
     */
    private final int errorCode = 0;
    private final String errorInfo = "success";
    private final String country = "中国";
    private String province = "";
    private String city = "";
    private String district = "";
    private String adCode = "";
    private String address = "";
    private final String street = "";
    private final String streetNum = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }
}
