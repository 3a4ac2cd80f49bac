/*
 * Describes one nearby car by its position, a type code and a driver identifier. The position is
 * kept in a nested coordinate holder.
 */
package com.zalterix.fszl.data.entity_old;

/**
 * 附近车辆
 */
public class CarEntity {

    /**
     * Null until it is set. Callers must check it before reading lat or lng.
     */
    private Coordinate coordinate;
    private int type;
    private String driverUuid;

    public Coordinate getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(Coordinate coordinate) {
        this.coordinate = coordinate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDriverUuid() {
        return driverUuid;
    }

    public void setDriverUuid(String driverUuid) {
        this.driverUuid = driverUuid;
    }

    /**
     * Static nested holder, so it can be created without a CarEntity. Unset coordinates read as
     * 0.0.
     */
    public static class Coordinate {
        private double lat;
        private double lng;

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
    }
}
