/*
 * Holds a saved position: an area code plus longitude and latitude in degrees.
 * LocationProvider.saveLocation fills it and stores it as JSON; unset coordinates read 0.0.
 */
package com.zalterix.fszl.data.entity_old;

/**
 * 保存的用户位置
 */
public class UserLocationEntity {

    private String adCode;
    private double lng;
    private double lat;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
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
}
