/*
 * Carries one order to the UI: ids, status codes, fares, mileage, timestamps, pickup and return
 * branch data, vehicle info and cancellation details. createFrom builds an instance from an
 * OrderEntity by serializing the entity to JSON with fastjson and parsing that text back into this
 * class, so values carry over only where JSON property names match. The class is Parcelable so an
 * order can pass between Android components. writeToParcel and the Parcel constructor must keep
 * the same field order and the same primitive kinds, because Parcel stores no field names.
 */
package com.zalterix.fszl.module.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;
import com.zalterix.fszl.data.entity.CarEntity;
import com.zalterix.fszl.data.entity.OrderEntity;
import com.zalterix.fszl.data.entity.OrderNetworkEntity;

public class OrderVO implements Parcelable {
    /**
     * 订单ID
     */
    private String uuid;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 用户ID
     */
    private String userUuid;

    /**
     * 订单状态
     */
    private int orderStatus;
    /**
     * Stored as a double and parceled with writeDouble between actualFare and travelMileage. Its
     * place in the parcel follows writeToParcel, not the order in which the fields are declared.
     */
    private double payStatus;//付款状态

    /**
     * 总费用
     */
    private double totalFare;

    /**
     * 实际费用
     */
    private double actualFare;

    /**
     * 行驶里程默认0
     */
    private double travelMileage;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 订单类型
     */
    private int orderType;

    /**
     * 订单备注
     */
    private String remark;

    /**
     * 实际出行时间
     */
    private long fetchCarTime;

    /**
     * 结算时间
     */
    private long settlementTime;

    /**
     * 还车时间
     */
    private long returnVehicleTime;

    /**
     * 取车站点ID
     */
    private String fetchBranchUuid;

    /**
     * 取车站点名称
     */
    private String fetchBranchName;

    /**
     * 还车站点ID
     */
    private String returnVehBranchUuid;

    /**
     * 还车站点名称
     */
    private String returnVehBranchName;

    /**
     * 计费时间
     */
    private long chargeableTime;

    /**
     * 费用明细
     */
    private String fareDetail;

    /**
     * 订单异常状态
     */
    private int exceptionStatus;

    /**
     * 用车时间
     */
    private long useCarTime;

    /**
     * 剩余时间
     */
    private long timeRemaining;

    /**
     * 取消时间
     */
    private long cancelTime;

    /**
     * 取消原因
     */
    private String cancelReason;
    /**
     * 谁取消的订单
     */
    private int cancelBy;

    /**
     * 是否显示异常申报按钮
     */
    private int exceptionReprotButton;

    /**
     * Sent with writeParcelable, so CarEntity has to be Parcelable for this class to compile.
     */
    private CarEntity vehicleInfo;

    /**
     * The branch objects are kept next to the flat fetchBranchUuid/fetchBranchName and return
     * branch strings. Both forms are parceled, and nothing here keeps them consistent with each
     * other.
     */
    private OrderNetworkEntity fetchBranch;
    private OrderNetworkEntity returnBranch;

    /**
     * Copies by name through a JSON round trip rather than by setters. A field renamed on either
     * OrderEntity or OrderVO stops copying, and nothing reports it. Nested vehicle and branch
     * values are rebuilt from their JSON form, not shared with the entity.
     */
    public static OrderVO createFrom(OrderEntity orderEntity) {
        String json = JSONObject.toJSONString(orderEntity);
        return JSONObject.parseObject(json, OrderVO.class);
    }

    /**
     * Gives fastjson's parseObject in createFrom a no-argument constructor, so it can create the
     * object before setting its properties.
     */
    public OrderVO() {
    }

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
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 30 fields in a fixed sequence. It starts with three strings (uuid, orderNo,
     * userUuid) and then the int orderStatus, and it ends with exceptionReprotButton, cancelTime,
     * cancelReason and cancelBy after the three Parcelables. A new field must go at the same
     * position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.orderNo);
        dest.writeString(this.userUuid);
        dest.writeInt(this.orderStatus);
        dest.writeDouble(this.totalFare);
        dest.writeDouble(this.actualFare);
        // payStatus is a double, so it must be written and read with writeDouble/readDouble. Using
        // int calls here would misalign every later read.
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
        // writeParcelable records the object's class before its contents. A null vehicle or branch
        // is written as null and comes back as null from readParcelable.
        dest.writeParcelable(this.vehicleInfo, flags);
        dest.writeParcelable(this.fetchBranch, flags);
        dest.writeParcelable(this.returnBranch, flags);
        dest.writeInt(this.exceptionReprotButton);
        dest.writeLong(this.cancelTime);
        dest.writeString(this.cancelReason);
        dest.writeInt(this.cancelBy);
    }

    /**
     * Reads fields back in the exact order writeToParcel wrote them. The constructor is protected,
     * and other code reaches it through CREATOR.
     */
    protected OrderVO(Parcel in) {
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
        // Each nested Parcelable is read with its own class's loader so the parcel can find
        // CarEntity and OrderNetworkEntity when it rebuilds them.
        this.vehicleInfo = in.readParcelable(CarEntity.class.getClassLoader());
        this.fetchBranch = in.readParcelable(OrderNetworkEntity.class.getClassLoader());
        this.returnBranch = in.readParcelable(OrderNetworkEntity.class.getClassLoader());
        this.exceptionReprotButton = in.readInt();
        this.cancelTime = in.readLong();
        this.cancelReason = in.readString();
        this.cancelBy = in.readInt();
    }

    /**
     * The static field Android's Parcel machinery requires to rebuild OrderVO instances and
     * arrays.
     */
    public static final Creator<OrderVO> CREATOR = new Creator<OrderVO>() {
        @Override
        public OrderVO createFromParcel(Parcel source) {
            return new OrderVO(source);
        }

        @Override
        public OrderVO[] newArray(int size) {
            return new OrderVO[size];
        }
    };
}
