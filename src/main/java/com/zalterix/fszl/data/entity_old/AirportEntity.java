/*
 * Holds one airport's name, address, city, coordinates and identifiers as plain mutable fields.
 */
package com.zalterix.fszl.data.entity_old;

/**
 * 机场
 */
public class AirportEntity {

    private String name;
    private String address;
    private String city;
    private double lng;
    private double lat;
    /**
     * Named adcode in lower case, so its JSON property differs from adCode in AddressEntity. The
     * two cannot be mapped into each other by name.
     */
    private String adcode;
    /**
     * A string identifier stored as given, with no format check.
     */
    private String poiId;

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }
}
