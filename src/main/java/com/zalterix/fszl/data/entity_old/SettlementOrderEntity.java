/*
 * Holds one settlement order as a nested record. The outer class only carries a reference to an
 * FszlOrderInfoBean. The bean carries the order's identifiers, user, pick-up and return details,
 * billing figures, status codes and audit fields. Neither class computes or checks anything: each
 * getter returns the field as last set, and unset fields keep Java defaults (null for references,
 * 0 or 0.0 for numbers). Callers read an order in two steps, getFszlOrderInfo() and then the
 * bean's getters, so the outer reference must be null-checked before the second step.
 */
package com.zalterix.fszl.data.entity_old;

/**
 * 结算订单数据
 */

public class SettlementOrderEntity {
    /**
     * Stays null until setFszlOrderInfo is called, so getFszlOrderInfo() on a fresh instance
     * returns null.
     */
    private FszlOrderInfoBean fszlOrderInfo;

    public FszlOrderInfoBean getFszlOrderInfo() {
        return fszlOrderInfo;
    }

    public void setFszlOrderInfo(FszlOrderInfoBean fszlOrderInfo) {
        this.fszlOrderInfo = fszlOrderInfo;
    }

    /**
     * Static nested class, so it can be created and filled without an outer SettlementOrderEntity.
     * Its primitive fields cannot express absence: a missing time reads 0 and a missing price
     * reads 0.0, the same as real zero values.
     */
    public static class FszlOrderInfoBean {
        private String uuid; //订单Uuid
        private String serialNum; //订单号
        /**
         * Declared Object rather than String, so any value type is accepted; callers of
         * getOrgUuid() must check or cast before treating it as text.
         */
        private Object orgUuid; //客户UUID
        private String passUuid; //用户Uuid
        private String passName; //用户name
        private String passMobile; //用户手机号

        /**
         * Pick-up, return, billing-start, create and update times are longs whose unit this class
         * does not fix; 0 means never set.
         */
        private long pickCardTime; //取车时间
        private String pickCardBranchUuid; //取车网点uuid
        private String pickCardBranchName; //取车网点名称
        /**
         * The pick-up branch code is an int, while the return branch code and name below are
         * Object. The two sides therefore must be read differently: an int default of 0 versus a
         * possible null.
         */
        private int pickCardBranchAdcode; //取车网点
        private long returnCardTime; //还车时间
        private String returnCardBranchUuid; //还车网点uuid
        /**
         * Object-typed, unlike the String pick-up branch name, so a caller displaying it needs a
         * null check and a conversion such as String.valueOf, which turns null into "null".
         */
        private Object returnCardBranchName; //还车网点名称
        private Object returnCardBranchAdcode; //还车网点

        /**
         * Coordinates default to 0.0 when unset, which cannot be told apart from a real coordinate
         * of zero.
         */
        private double originLng; //取车时的Lng
        private double originLat; //取车时的Lat
        private long startCountTime; //计费开始时间
        private String vehicleUuid; //计费车辆uuid
        private double vehicleUnitPrice; //车辆单价
        /**
         * Both compensation fields are Object, so no boolean or numeric type is enforced here;
         * reading them needs an instanceof check or cast.
         */
        private Object isFreeCompensation; //是否免赔订单
        private Object freeCompensationPrice; //免赔金额
        /**
         * Stored as an int with no unit or range check.
         */
        private int useTotalTime; //用车总时长

        /**
         * totalFare and actualFare are independent doubles: the class neither derives one from the
         * other nor compares them. Being binary doubles, sums such as 0.1 + 0.2 give
         * 0.30000000000000004, so money display needs rounding.
         */
        private double totalFare; //订单总计
        private double actualFare; //实付金额

        /**
         * Status, payment and source codes are plain ints with no range check; 0 is what an unset
         * code reads as.
         */
        private int mainStatus;
        private int subStatus;
        private int payStatus;
        private int payType;
        private int typeTime;
        private int source; //预约来源

        /**
         * The cancellation, device and app-version fields are all Object and stay null until set.
         */
        private Object cancelObject; //取消角色
        private Object cancelReason; //取消原因
        private Object cancelTime; //取消时间
        private Object deviceType; //设备类型
        private Object appVersion; //客户端版本号

        /**
         * createTime and updateTime are longs, while cancelTime above and lastUpdTime below are
         * Object, so time fields in this bean do not share one type.
         */
        private long createTime; //创建时间
        private long updateTime; //更新时间
        private Object updater; //更新人
        private String appid;
        private Object remark; //备注
        private Object adminRemark; //管理员备注
        /**
         * Kept separately from updateTime; the class never keeps the two in step.
         */
        private Object lastUpdTime;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        public Object getOrgUuid() {
            return orgUuid;
        }

        public void setOrgUuid(Object orgUuid) {
            this.orgUuid = orgUuid;
        }

        public String getPassUuid() {
            return passUuid;
        }

        public void setPassUuid(String passUuid) {
            this.passUuid = passUuid;
        }

        public String getPassName() {
            return passName;
        }

        public void setPassName(String passName) {
            this.passName = passName;
        }

        public String getPassMobile() {
            return passMobile;
        }

        public void setPassMobile(String passMobile) {
            this.passMobile = passMobile;
        }

        public long getPickCardTime() {
            return pickCardTime;
        }

        public void setPickCardTime(long pickCardTime) {
            this.pickCardTime = pickCardTime;
        }

        public String getPickCardBranchUuid() {
            return pickCardBranchUuid;
        }

        public void setPickCardBranchUuid(String pickCardBranchUuid) {
            this.pickCardBranchUuid = pickCardBranchUuid;
        }

        public String getPickCardBranchName() {
            return pickCardBranchName;
        }

        public void setPickCardBranchName(String pickCardBranchName) {
            this.pickCardBranchName = pickCardBranchName;
        }

        public int getPickCardBranchAdcode() {
            return pickCardBranchAdcode;
        }

        public void setPickCardBranchAdcode(int pickCardBranchAdcode) {
            this.pickCardBranchAdcode = pickCardBranchAdcode;
        }

        public long getReturnCardTime() {
            return returnCardTime;
        }

        public void setReturnCardTime(long returnCardTime) {
            this.returnCardTime = returnCardTime;
        }

        public String getReturnCardBranchUuid() {
            return returnCardBranchUuid;
        }

        public void setReturnCardBranchUuid(String returnCardBranchUuid) {
            this.returnCardBranchUuid = returnCardBranchUuid;
        }

        public Object getReturnCardBranchName() {
            return returnCardBranchName;
        }

        public void setReturnCardBranchName(Object returnCardBranchName) {
            this.returnCardBranchName = returnCardBranchName;
        }

        public Object getReturnCardBranchAdcode() {
            return returnCardBranchAdcode;
        }

        public void setReturnCardBranchAdcode(Object returnCardBranchAdcode) {
            this.returnCardBranchAdcode = returnCardBranchAdcode;
        }

        public double getOriginLng() {
            return originLng;
        }

        public void setOriginLng(double originLng) {
            this.originLng = originLng;
        }

        public double getOriginLat() {
            return originLat;
        }

        public void setOriginLat(double originLat) {
            this.originLat = originLat;
        }

        public long getStartCountTime() {
            return startCountTime;
        }

        public void setStartCountTime(long startCountTime) {
            this.startCountTime = startCountTime;
        }

        public String getVehicleUuid() {
            return vehicleUuid;
        }

        public void setVehicleUuid(String vehicleUuid) {
            this.vehicleUuid = vehicleUuid;
        }

        public double getVehicleUnitPrice() {
            return vehicleUnitPrice;
        }

        public void setVehicleUnitPrice(double vehicleUnitPrice) {
            this.vehicleUnitPrice = vehicleUnitPrice;
        }

        /**
         * Returns Object, so a test such as Boolean.TRUE.equals(getIsFreeCompensation()) is false
         * for any stored value that is not a Boolean, including a number or string.
         */
        public Object getIsFreeCompensation() {
            return isFreeCompensation;
        }

        public void setIsFreeCompensation(Object isFreeCompensation) {
            this.isFreeCompensation = isFreeCompensation;
        }

        public Object getFreeCompensationPrice() {
            return freeCompensationPrice;
        }

        public void setFreeCompensationPrice(Object freeCompensationPrice) {
            this.freeCompensationPrice = freeCompensationPrice;
        }

        public int getUseTotalTime() {
            return useTotalTime;
        }

        public void setUseTotalTime(int useTotalTime) {
            this.useTotalTime = useTotalTime;
        }

        public double getTotalFare() {
            return totalFare;
        }

        public void setTotalFare(double totalFare) {
            this.totalFare = totalFare;
        }

        public double getActualFare() {
            return actualFare;
        }

        public void setActualFare(double actualFare) {
            this.actualFare = actualFare;
        }

        public int getMainStatus() {
            return mainStatus;
        }

        public void setMainStatus(int mainStatus) {
            this.mainStatus = mainStatus;
        }

        public int getSubStatus() {
            return subStatus;
        }

        public void setSubStatus(int subStatus) {
            this.subStatus = subStatus;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getTypeTime() {
            return typeTime;
        }

        public void setTypeTime(int typeTime) {
            this.typeTime = typeTime;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public Object getCancelObject() {
            return cancelObject;
        }

        public void setCancelObject(Object cancelObject) {
            this.cancelObject = cancelObject;
        }

        public Object getCancelReason() {
            return cancelReason;
        }

        public void setCancelReason(Object cancelReason) {
            this.cancelReason = cancelReason;
        }

        public Object getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(Object cancelTime) {
            this.cancelTime = cancelTime;
        }

        public Object getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(Object deviceType) {
            this.deviceType = deviceType;
        }

        public Object getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(Object appVersion) {
            this.appVersion = appVersion;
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

        public Object getUpdater() {
            return updater;
        }

        public void setUpdater(Object updater) {
            this.updater = updater;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getAdminRemark() {
            return adminRemark;
        }

        public void setAdminRemark(Object adminRemark) {
            this.adminRemark = adminRemark;
        }

        /**
         * Returns whatever object was last set, or null; no conversion to the long used by
         * getUpdateTime() happens here.
         */
        public Object getLastUpdTime() {
            return lastUpdTime;
        }

        public void setLastUpdTime(Object lastUpdTime) {
            this.lastUpdTime = lastUpdTime;
        }
    }
}
