/*
 * Holds one saved address: its labels, a default flag, a breakdown into administrative parts, and
 * coordinates. Every field is independent and mutable. No setter keeps the parts, the full address
 * text and the coordinates consistent with each other.
 */
package com.zalterix.fszl.data.entity_old;

/**
 * 地址
 */
public class AddressEntity {

    private String uuid;
    private String tag;
    /**
     * 0 家，1 其他
     */
    private int type;
    /**
     * An int flag rather than a boolean. Its getter and setter are named getIsdefault and
     * setIsdefault, so the JSON property is isdefault.
     */
    private int isdefault;
    private String title;
    private String addressTitle;
    /**
     * Kept separately from the component fields below. Changing a component does not update this
     * text.
     */
    private String address;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNumber;
    private String countryCode;
    /**
     * Latitude is declared before longitude here, the reverse of the other entities. Field order
     * has no effect on the values or on the JSON property names.
     */
    private double lat;
    private double lng;
    /**
     * The getter is named getAdCode, so the property name has a capital C. This differs from the
     * adcode property in AirportEntity.
     */
    private String adCode;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
