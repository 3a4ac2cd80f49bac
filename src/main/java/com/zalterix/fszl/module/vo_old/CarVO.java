/*
 * Holds one car for the map: its position, its CarType and the uuid of its driver. The values come
 * from a CarEntity or from the constructors.
 */
package com.zalterix.fszl.module.vo_old;

import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.constant.CarType;
import com.zalterix.fszl.data.entity_old.CarEntity;

public class CarVO {

    private LatLng position;
    private CarType type;
    // 司机Uuid
    private String driverUuid;

    public CarVO(LatLng position, CarType type, String driverUuid) {
        this.position = position;
        this.type = type;
        this.driverUuid = driverUuid;
    }

    /**
     * Leaves position, type and driver uuid all null.
     */
    public CarVO() {

    }

    /**
     * A null entity gives an empty CarVO rather than null, so callers must check getPosition
     * before placing a marker. A non-null entity must have a non-null coordinate, and the type
     * code is resolved through CarType.fromCode.
     */
    public static CarVO fromEntity(CarEntity entity) {
        if (null != entity) {
            LatLng lng = new LatLng(entity.getCoordinate().getLat(), entity.getCoordinate().getLng());
            return new CarVO(lng, CarType.fromCode(entity.getType()), entity.getDriverUuid());
        } else {
            return new CarVO();
        }
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public CarType getType() {
        return type;
    }

    public void setType(CarType type) {
        this.type = type;
    }

    public String getDriverUuid() {
        return driverUuid;
    }

    public void setDriverUuid(String driverUuid) {
        this.driverUuid = driverUuid;
    }
}
