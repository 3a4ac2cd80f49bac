/*
 * Holds one address for display and map use, built from one of three sources: a saved
 * AddressEntity, an AMap location fix, or an airport record. Each factory fills only the fields
 * its source supplies, so, for example, a location-built address has no uuid or tag and an
 * airport-built one has no province. toEntity turns the address back into an AddressEntity and
 * caches the result in the entity field. fromEntity stores the source entity there as well, so an
 * address loaded from storage always converts back to that same object.
 */
package com.zalterix.fszl.module.vo_old;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.constant.AddressType;
import com.zalterix.fszl.data.entity_old.AddressEntity;
import com.zalterix.fszl.data.entity_old.AirportEntity;
import com.zalterix.fszl.util.LocationUtils;

import java.util.ArrayList;

public class AddressVO {

    /**
     * The entity must not be null. The entity itself is kept in the entity field, so a later
     * toEntity call returns it unchanged.
     */
    public static AddressVO fromEntity(AddressEntity entity) {
        final AddressVO vo = new AddressVO();
        vo.uuid = entity.getUuid();
        vo.type = parseType(entity);
        // Prefers the address title and falls back to the plain title when the address title is
        // null or empty. For example, addressTitle "" with title "Office" gives "Office".
        vo.title = TextUtils.isEmpty(entity.getAddressTitle()) ? entity.getTitle() : entity.getAddressTitle();
        vo.address = entity.getAddress();
        vo.country = entity.getCountry();
        vo.province = entity.getProvince();
        vo.city = entity.getCity();
        vo.district = entity.getDistrict();
        vo.street = entity.getStreet();
        vo.streetNumber = entity.getStreetNumber();
        vo.countryCode = entity.getCountryCode();
        vo.lng = entity.getLng();
        vo.lat = entity.getLat();
        vo.adCode = entity.getAdCode();
        vo.entity = entity;
        vo.tag = entity.getTag();
        return vo;
    }

    /**
     * Converts element by element and keeps the input order. An empty list gives a new empty list,
     * and a null list throws when the loop starts.
     */
    public static ArrayList<AddressVO> fromEntityList(ArrayList<AddressEntity> list) {
        final ArrayList<AddressVO> result = new ArrayList<>();
        for (AddressEntity entity : list) {
            result.add(AddressVO.fromEntity(entity));
        }
        return result;
    }

    /**
     * Addresses built from a live location always get the COMMON type and carry no uuid, tag,
     * country code or cached entity. A later toEntity call therefore builds a fresh entity.
     */
    public static AddressVO fromLocation(AMapLocation location) {
        final AddressVO vo = new AddressVO();
        vo.type = AddressType.COMMON;
        vo.title = LocationUtils.getLocationTitle(location);
        vo.address = location.getAddress();
        vo.country = location.getCountry();
        vo.province = location.getProvince();
        vo.city = location.getCity();
        vo.district = location.getDistrict();
        vo.street = location.getStreet();
        vo.streetNumber = location.getStreetNum();
        vo.lng = location.getLongitude();
        vo.lat = location.getLatitude();
        vo.adCode = location.getAdCode();
        return vo;
    }

    /**
     * Airport addresses only get name, address, city, coordinates, adcode and poiId. poiId is set
     * by no other factory here.
     */
    public static AddressVO fromAirport(AirportEntity entity) {
        final AddressVO vo = new AddressVO();
        vo.type = AddressType.COMMON;
        vo.title = entity.getName();
        vo.address = entity.getAddress();
        vo.city = entity.getCity();
        vo.lng = entity.getLng();
        vo.lat = entity.getLat();
        vo.adCode = entity.getAdcode();
        vo.poiId = entity.getPoiId();
        return vo;
    }

    /**
     * Maps stored type 1 to HOME and 2 to COMPANY. Any other value, including 0, gives null, which
     * callers of getType must handle.
     */
    private static AddressType parseType(AddressEntity entity) {
        if (entity.getType() == 1) {
            return AddressType.HOME;
        } else if (entity.getType() == 2) {
            return AddressType.COMPANY;
        }
        return null;
    }

    // 收藏地址id
    private String uuid;
    //标签
    private String tag;
    // 地址标签
    private AddressType type;
    // 地址标题
    private String title;
    // 详细地址
    private String address;
    // 国家
    private String country;
    // 省
    private String province;
    // 市
    private String city;
    // 区县
    private String district;

    /**
     * Set only by fromAirport or setPoiId, and toEntity does not copy it.
     */
    private String poiId;

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    // 街道
    private String street;
    // 门牌号
    private String streetNumber;
    // 国家码
    private String countryCode;
    // 纬度
    private double lat;
    // 经度
    private double lng;
    // 行政代码
    private String adCode;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    // 私有实体
    private AddressEntity entity;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public AddressEntity getEntity() {
        return entity;
    }

    public void setEntity(AddressEntity entity) {
        this.entity = entity;
    }

    public AddressType getType() {
        return type;
    }

    public void setType(AddressType type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    /**
     * Builds a new LatLng on each call. Its argument order is latitude then longitude, the reverse
     * of the field order in the factories.
     */
    public LatLng toLatLng() {
        return new LatLng(lat, lng);
    }

    /**
     * Returns the cached entity when one exists, so setter changes made after fromEntity, or after
     * an earlier toEntity call, are not written into it.
     */
    public AddressEntity toEntity() {
        if (this.entity != null) {
            return this.entity;
        }
        final AddressEntity entity = new AddressEntity();
        entity.setUuid(uuid);
        // HOME and COMPANY give isdefault 1. Every other type, including null, gives 2.
        entity.setIsdefault((type == AddressType.HOME || type == AddressType.COMPANY) ? 1 : 2);
        // HOME writes type 0. COMPANY, COMMON and null all write 1.
        entity.setType(type == AddressType.HOME ? 0 : 1);
        entity.setAddressTitle(title);
        entity.setAddress(address);
        entity.setCountry(country);
        entity.setProvince(province);
        entity.setCity(city);
        entity.setDistrict(district);
        entity.setStreet(street);
        entity.setStreetNumber(streetNumber);
        entity.setCountryCode(countryCode);
        entity.setLat(lat);
        entity.setLng(lng);
        entity.setAdCode(adCode);
        // Caches the new entity, so repeated calls return the same instance.
        this.entity = entity;
        return entity;
    }

}
