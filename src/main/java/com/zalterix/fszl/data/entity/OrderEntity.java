/*
 * Holds one rental order as a plain mutable record: identifiers, status codes, fares, mileage,
 * pick-up and return branches, timing values and cancellation details, plus nested vehicle and
 * branch objects. Apart from getters and setters, the class only implements Android's Parcelable
 * so an order can be passed between components. writeToParcel flattens every field into a Parcel,
 * and the protected Parcel constructor, reached through CREATOR, reads them back. The two must
 * walk the fields in the same sequence and with the same types, because a Parcel carries no field
 * names.
 */
package com.zalterix.fszl.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Any field added to this class must also be added to writeToParcel and to the Parcel constructor,
 * at the same position in both, or it is lost when the order crosses a Parcel.
 */
public class OrderEntity implements Parcelable {
    //订单UUID
    private String uuid;
    //订单编号
    private String orderNo;
    //用户UUID
    private String userUuid;
    //订单状态
    private int orderStatus;
    //总费用
    private double totalFare;
    //实付费用
    private double actualFare;
    //支付状态
    private double payStatus;
    //行驶里程
    private double travelMileage;
    //创建时间
    private long createTime;
    //订单类型
    private int orderType;
    //订单备注
    private String remark;
    //取车时间
    private long fetchCarTime;
    //结算时间
    private long settlementTime;
    //实际还车时间
    private long returnVehicleTime;
    //取车网点UUID
    private String fetchBranchUuid;
    //取车网点名称
    private String fetchBranchName;
    //还车网点UUID
    private String returnVehBranchUuid;
    //还车网点名称
    private String returnVehBranchName;
    //计费时长
    private long chargeableTime;
    //费用明细
    private String fareDetail;
    //异常状态
    private int exceptionStatus;
    //用车时间
    private long useCarTime;
    // 剩余时间
    private long timeRemaining;
    //车辆信息
    private CarEntity vehicleInfo;
    //取车网点
    private OrderNetworkEntity fetchBranch;
    //还车网点
    private OrderNetworkEntity returnBranch;
    //事故上报按钮标识
    private int exceptionReprotButton;
    // 取消时间
    private long cancelTime;
    // 取消原因
    private String cancelReason;
    // 取消人
    private int cancelBy;

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public int getCancelBy() {
        return cancelBy;
    }

    public void setCancelBy(int cancelBy) {
        this.cancelBy = cancelBy;
    }

    /**
     * Pay status is held as a double and is parceled with writeDouble and readDouble to match, so
     * any change to its type must change both calls.
     */
    public double getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(double payStatus) {
        this.payStatus = payStatus;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    /**
     * Returns the raw int code; this class defines no constants or mapping for its values.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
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

    public double getTravelMileage() {
        return travelMileage;
    }

    public void setTravelMileage(double travelMileage) {
        this.travelMileage = travelMileage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getFetchCarTime() {
        return fetchCarTime;
    }

    public void setFetchCarTime(long fetchCarTime) {
        this.fetchCarTime = fetchCarTime;
    }

    public long getSettlementTime() {
        return settlementTime;
    }

    public void setSettlementTime(long settlementTime) {
        this.settlementTime = settlementTime;
    }

    public long getReturnVehicleTime() {
        return returnVehicleTime;
    }

    public void setReturnVehicleTime(long returnVehicleTime) {
        this.returnVehicleTime = returnVehicleTime;
    }

    public String getFetchBranchUuid() {
        return fetchBranchUuid;
    }

    public void setFetchBranchUuid(String fetchBranchUuid) {
        this.fetchBranchUuid = fetchBranchUuid;
    }

    public String getFetchBranchName() {
        return fetchBranchName;
    }

    public void setFetchBranchName(String fetchBranchName) {
        this.fetchBranchName = fetchBranchName;
    }

    public String getReturnVehBranchUuid() {
        return returnVehBranchUuid;
    }

    public void setReturnVehBranchUuid(String returnVehBranchUuid) {
        this.returnVehBranchUuid = returnVehBranchUuid;
    }

    public String getReturnVehBranchName() {
        return returnVehBranchName;
    }

    public void setReturnVehBranchName(String returnVehBranchName) {
        this.returnVehBranchName = returnVehBranchName;
    }

    public long getChargeableTime() {
        return chargeableTime;
    }

    public void setChargeableTime(long chargeableTime) {
        this.chargeableTime = chargeableTime;
    }

    public String getFareDetail() {
        return fareDetail;
    }

    public void setFareDetail(String fareDetail) {
        this.fareDetail = fareDetail;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public int getExceptionStatus() {
        return exceptionStatus;
    }

    public void setExceptionStatus(int exceptionStatus) {
        this.exceptionStatus = exceptionStatus;
    }

    public long getUseCarTime() {
        return useCarTime;
    }

    public void setUseCarTime(long useCarTime) {
        this.useCarTime = useCarTime;
    }

    /**
     * Nothing here counts this value down; it changes only through setTimeRemaining or a new read
     * from a Parcel.
     */
    public long getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(long timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public CarEntity getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(CarEntity vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public OrderNetworkEntity getFetchBranch() {
        return fetchBranch;
    }

    public void setFetchBranch(OrderNetworkEntity fetchBranch) {
        this.fetchBranch = fetchBranch;
    }

    public OrderNetworkEntity getReturnBranch() {
        return returnBranch;
    }

    public void setReturnBranch(OrderNetworkEntity returnBranch) {
        this.returnBranch = returnBranch;
    }

    public int getExceptionReprotButton() {
        return exceptionReprotButton;
    }

    public void setExceptionReprotButton(int exceptionReprotButton) {
        this.exceptionReprotButton = exceptionReprotButton;
    }

    /**
     * Reports no special contents; none of the fields are file descriptors, so 0 is the value
     * Android expects here.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor repeats read for read, and
     * passes flags unchanged to the three nested Parcelable writes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset string fields such as remark or cancelReason
        // round-trip as null rather than failing.
        dest.writeString(this.uuid);
        dest.writeString(this.orderNo);
        dest.writeString(this.userUuid);
        // Each primitive uses the matching typed write: int for status codes, double for fares and
        // mileage, and long for times. Changing one type here without changing the reader shifts
        // every later value.
        dest.writeInt(this.orderStatus);
        dest.writeDouble(this.totalFare);
        dest.writeDouble(this.actualFare);
        dest.writeDouble(this.payStatus);
        dest.writeDouble(this.travelMileage);
        dest.writeLong(this.createTime);
        dest.writeInt(this.orderType);
        dest.writeString(this.remark);
        dest.writeLong(this.fetchCarTime);
        dest.writeLong(this.settlementTime);
        dest.writeLong(this.returnVehicleTime);
        dest.writeString(this.fetchBranchUuid);
        dest.writeString(this.fetchBranchName);
        dest.writeString(this.returnVehBranchUuid);
        dest.writeString(this.returnVehBranchName);
        dest.writeLong(this.chargeableTime);
        dest.writeString(this.fareDetail);
        dest.writeInt(this.exceptionStatus);
        dest.writeLong(this.useCarTime);
        dest.writeLong(this.timeRemaining);
        // Nested objects are written through their own writeToParcel, together with their class
        // name; a null vehicle or branch is recorded as null and read back as null.
        dest.writeParcelable(this.vehicleInfo, flags);
        dest.writeParcelable(this.fetchBranch, flags);
        dest.writeParcelable(this.returnBranch, flags);
        dest.writeInt(this.exceptionReprotButton);
        dest.writeLong(this.cancelTime);
        dest.writeString(this.cancelReason);
        dest.writeInt(this.cancelBy);
    }

    /**
     * Leaves every field at its Java default, so strings and nested objects are null and numbers
     * are 0 until setters fill them.
     */
    public OrderEntity() {
    }

    /**
     * Rebuilds an order by reading the Parcel in exactly the order writeToParcel wrote it. For
     * example, the fourth read is readInt for orderStatus because the fourth write was writeInt of
     * orderStatus.
     */
    protected OrderEntity(Parcel in) {
        this.uuid = in.readString();
        this.orderNo = in.readString();
        this.userUuid = in.readString();
        this.orderStatus = in.readInt();
        this.totalFare = in.readDouble();
        this.actualFare = in.readDouble();
        this.payStatus = in.readDouble();
        this.travelMileage = in.readDouble();
        this.createTime = in.readLong();
        this.orderType = in.readInt();
        this.remark = in.readString();
        this.fetchCarTime = in.readLong();
        this.settlementTime = in.readLong();
        this.returnVehicleTime = in.readLong();
        this.fetchBranchUuid = in.readString();
        this.fetchBranchName = in.readString();
        this.returnVehBranchUuid = in.readString();
        this.returnVehBranchName = in.readString();
        this.chargeableTime = in.readLong();
        this.fareDetail = in.readString();
        this.exceptionStatus = in.readInt();
        this.useCarTime = in.readLong();
        this.timeRemaining = in.readLong();
        // Each nested read is given the class loader of the expected type, so the Parcel can
        // resolve the stored class name and find its CREATOR.
        this.vehicleInfo = in.readParcelable(CarEntity.class.getClassLoader());
        this.fetchBranch = in.readParcelable(OrderNetworkEntity.class.getClassLoader());
        this.returnBranch = in.readParcelable(OrderNetworkEntity.class.getClassLoader());
        // These last four reads come after the nested objects because writeToParcel emits
        // exceptionReprotButton, cancelTime, cancelReason and cancelBy after them.
        this.exceptionReprotButton = in.readInt();
        this.cancelTime = in.readLong();
        this.cancelReason = in.readString();
        this.cancelBy = in.readInt();
    }

    /**
     * Android looks up this public static field by name to recreate orders, including orders
     * inside lists and arrays written to a Parcel.
     */
    public static final Creator<OrderEntity> CREATOR = new Creator<OrderEntity>() {
        @Override
        public OrderEntity createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes exactly the values produced
            // by one writeToParcel call.
            return new OrderEntity(source);
        }

        @Override
        public OrderEntity[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for Parcel code that
            // unpacks typed arrays.
            return new OrderEntity[size];
        }
    };
}
