// Stand-in for AMap search SDK (com.amap.api:search), a network service: the address of a point.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    String formatAddress, province, city, district, adCode;

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }
}
