/*
 * Holds one driver position as a nested latitude and longitude pair. Unlike the socket messages it
 * does not extend the base message. Its position field stays null until set, so readers must check
 * it before reading lat and lng.
 */
package com.zalterix.fszl.service.socket.message;

/**
 * 推送数据：司机位置
 */
public class PushDriverPositionBean {

    private DriverPositionBean driverPositionBean;

    public DriverPositionBean getDriverPositionBean() {
        return driverPositionBean;
    }

    public void setDriverPositionBean(DriverPositionBean driverPositionBean) {
        this.driverPositionBean = driverPositionBean;
    }

    public static class DriverPositionBean {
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
