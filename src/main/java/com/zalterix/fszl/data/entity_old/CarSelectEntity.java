/*
 * Wraps a list of vehicle records, each a VehicleListBean holding identity, branch, pricing,
 * position, timestamps and registration details. Both classes are Serializable, so the whole list
 * can be written with Java serialization. Neither class defines equals or hashCode, so records
 * compare by identity, and no method checks or converts any value.
 */
package com.zalterix.fszl.data.entity_old;

import java.io.Serializable;
import java.util.List;

public class CarSelectEntity implements Serializable{
    /**
     * The getter returns this stored reference as is, so it may be null if it was never set, and
     * callers must check before iterating.
     */
    private List<VehicleListBean> vehicleList;

    public List<VehicleListBean> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<VehicleListBean> vehicleList) {
        this.vehicleList = vehicleList;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing CarSelectEntity
     * instance.
     */
    public static class VehicleListBean implements Serializable {
        private String orderid;
        private String uuid;
        /**
         * The area code is an int here, while ZoomMarkerEntity and BusinessEntity keep adcode as a
         * String, so the value must be converted when passed between them.
         */
        private int adcode;
        private String vehicleNo;
        private int seats;
        private String brand;
        private String model;
        private String photo;
        private String branchUuid;
        private String branchName;
        /**
         * Mileage, endurance and unit price are doubles with no unit or rounding applied here;
         * they default to 0.0 when absent.
         */
        private double vehicleUnitMile;
        private double vehicleEnabEndurance;
        private double vehicleUnitPrice;
        /**
         * The coordinates are stored as separate doubles with no range check, so a position that
         * was never set also reads as 0.0 for both.
         */
        private double lng;
        private double lat;
        /**
         * The timestamps are longs; this class does not fix their unit or epoch.
         */
        private long createTime;
        private long updateTime;
        /**
         * Fields typed Object accept whatever value a deserializer or caller supplies; for Java
         * serialization each held value must itself be serializable, or writing the bean fails
         * with NotSerializableException.
         */
        private Object plateColor;
        private Object vehicleType;
        private String vehicleColor;
        /**
         * certifyDateA is a long while certifyDateB below is an Object, so readers must handle the
         * two dates differently.
         */
        private long certifyDateA;
        private Object transArea;
        private Object transDateStart;
        private Object transDateStop;
        private Object certifyDateB;
        private Object fixState;
        private Object nextFixDate;
        private Object checkState;
        private Object feePrintId;
        private Object registerDate;
        private Object commercialType;
        /**
         * vehLvUuid holds a reference id as text; nothing here checks it against any list of
         * levels.
         */
        private String vehLvUuid;
        private String appid;
        /**
         * An int that defaults to 0; this class does not define its meaning.
         */
        private int depend;
        private Object lastUpdTime;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getAdcode() {
            return adcode;
        }

        /**
         * Takes an int, so an area code with a leading zero or any non-digit text cannot be held.
         */
        public void setAdcode(int adcode) {
            this.adcode = adcode;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        /**
         * seats has no lower bound, so a count of 0 or a negative count passes through unchanged.
         */
        public int getSeats() {
            return seats;
        }

        public void setSeats(int seats) {
            this.seats = seats;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getBranchUuid() {
            return branchUuid;
        }

        public void setBranchUuid(String branchUuid) {
            this.branchUuid = branchUuid;
        }

        public String getBranchName() {
            return branchName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public double getVehicleUnitMile() {
            return vehicleUnitMile;
        }

        public void setVehicleUnitMile(double vehicleUnitMile) {
            this.vehicleUnitMile = vehicleUnitMile;
        }

        public double getVehicleEnabEndurance() {
            return vehicleEnabEndurance;
        }

        public void setVehicleEnabEndurance(double vehicleEnabEndurance) {
            this.vehicleEnabEndurance = vehicleEnabEndurance;
        }

        public double getVehicleUnitPrice() {
            return vehicleUnitPrice;
        }

        public void setVehicleUnitPrice(double vehicleUnitPrice) {
            this.vehicleUnitPrice = vehicleUnitPrice;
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

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns the untyped value as stored; callers must check its runtime type before casting,
         * because a wrong cast throws ClassCastException.
         */
        public Object getPlateColor() {
            return plateColor;
        }

        /**
         * Accepts any object, including null, with no conversion.
         */
        public void setPlateColor(Object plateColor) {
            this.plateColor = plateColor;
        }

        public Object getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(Object vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getVehicleColor() {
            return vehicleColor;
        }

        public void setVehicleColor(String vehicleColor) {
            this.vehicleColor = vehicleColor;
        }

        public long getCertifyDateA() {
            return certifyDateA;
        }

        public void setCertifyDateA(long certifyDateA) {
            this.certifyDateA = certifyDateA;
        }

        public Object getTransArea() {
            return transArea;
        }

        public void setTransArea(Object transArea) {
            this.transArea = transArea;
        }

        public Object getTransDateStart() {
            return transDateStart;
        }

        public void setTransDateStart(Object transDateStart) {
            this.transDateStart = transDateStart;
        }

        public Object getTransDateStop() {
            return transDateStop;
        }

        public void setTransDateStop(Object transDateStop) {
            this.transDateStop = transDateStop;
        }

        public Object getCertifyDateB() {
            return certifyDateB;
        }

        public void setCertifyDateB(Object certifyDateB) {
            this.certifyDateB = certifyDateB;
        }

        public Object getFixState() {
            return fixState;
        }

        public void setFixState(Object fixState) {
            this.fixState = fixState;
        }

        public Object getNextFixDate() {
            return nextFixDate;
        }

        public void setNextFixDate(Object nextFixDate) {
            this.nextFixDate = nextFixDate;
        }

        public Object getCheckState() {
            return checkState;
        }

        public void setCheckState(Object checkState) {
            this.checkState = checkState;
        }

        public Object getFeePrintId() {
            return feePrintId;
        }

        public void setFeePrintId(Object feePrintId) {
            this.feePrintId = feePrintId;
        }

        public Object getRegisterDate() {
            return registerDate;
        }

        public void setRegisterDate(Object registerDate) {
            this.registerDate = registerDate;
        }

        public Object getCommercialType() {
            return commercialType;
        }

        public void setCommercialType(Object commercialType) {
            this.commercialType = commercialType;
        }

        public String getVehLvUuid() {
            return vehLvUuid;
        }

        public void setVehLvUuid(String vehLvUuid) {
            this.vehLvUuid = vehLvUuid;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public int getDepend() {
            return depend;
        }

        /**
         * Stores the value as given; no range or allowed set is checked.
         */
        public void setDepend(int depend) {
            this.depend = depend;
        }

        /**
         * Like the other Object fields, lastUpdTime has no fixed type, unlike the long createTime
         * and updateTime above.
         */
        public Object getLastUpdTime() {
            return lastUpdTime;
        }

        public void setLastUpdTime(Object lastUpdTime) {
            this.lastUpdTime = lastUpdTime;
        }
    }
}
