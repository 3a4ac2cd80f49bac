/*
 * Holds one ride order for display: trip endpoints and addresses, contact, status codes, fees,
 * coupon, driver, passenger and rating data. fromOrderEntity fills it by serializing an
 * OrderEntity to JSON with fastjson and parsing that JSON back into this class. Fields are
 * therefore matched by key name, and a @JSONField name decides which key its field reads. The
 * format helpers turn the money fields into one-decimal strings and the timestamp into text. The
 * LatLng getters build map points from the four coordinate fields.
 */
package com.zalterix.fszl.module.vo_old;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.constant.CarType;
import com.zalterix.fszl.data.entity_old.OrderEntity;
import com.zalterix.fszl.data.entity_old.OrderEvaluationEntity;
import com.zalterix.fszl.data.entity_old.PassengerEntity;

import anda.travel.utils.TimeFormatter;

/**
 * Plain mutable holder with no validation: each setter stores its argument unchanged.
 */
public class OrderVo {

    private String orderNo;
    private int payType;
    private float distance;
    private String cityName;
    /**
     * Coordinates are kept as separate doubles, and getStartLatLng and getEndLatLng pair them
     * latitude first. Swapping a lat and a lng setter call moves the point rather than failing.
     */
    private double startLng;
    private double startLat;
    private double endLng;
    private double endLat;
    private String startAddress;
    private String endAddress;
    private String contactName;
    private String contactPhone;
    private String remark;
    private int orderStatus;
    private int payStatus;
    private int serviceType;
    /**
     * The boxed Integer fields (couponId, carTypeId, cancelStatus, evaluateStatus) stay null when
     * the source JSON has no matching key, while the primitive int fields fall back to 0.
     * Null-check the boxed ones before unboxing.
     */
    private Integer couponId;
    private double estimateFee;
    private String carType;
    private Integer carTypeId;
    private Integer cancelStatus;
    private Integer evaluateStatus;
    private PassengerEntity passenger;
    @JSONField(name = "originAddressDetail")
    private String originAddressDetail;
    @JSONField(name = "destAddressDetail")
    private String destAddressDetail;

    private DriverVO driver;
    //支付信息
    private boolean paid;

    /**
     * Bound to the JSON key "orderRate" rather than "evaluation", so fromOrderEntity fills this
     * only when the entity's JSON carries an orderRate value.
     */
    @JSONField(name = "orderRate")
    private OrderEvaluationEntity evaluation;
    /**
     * couponAmount, totalFee and discount are boxed Doubles and may be null; payAmount below is a
     * primitive and defaults to 0.0.
     */
    private Double couponAmount;
    private String cancelReason;

    /**
     * 总价
     */
    private Double totalFee;
    private double payAmount;
    /**
     * 支付方式
     */
    private CarType paymentInfo;

    /**
     * 优惠价格
     */
    private Double discount;

    private String createTime;
    private String payTime;
    /**
     * 等级评分
     */
    private Integer rating;
    /**
     * 积分
     */
    private Integer score;

    public static OrderVo fromOrderEntity(OrderEntity order) {
        // A null entity yields an empty OrderVo with all defaults instead of null, so callers need
        // no null check on the result.
        if (order == null) {
            return new OrderVo();
        }
        // Round trip through a JSON string. Keys in the entity's JSON with no matching field here
        // are dropped, and fields here with no matching key keep their defaults (null, 0 or
        // false). Nested objects such as passenger are built anew from the text, not shared with
        // the entity.
        return JSON.parseObject(JSON.toJSONString(order), OrderVo.class);
    }

    /**
     * Bound to the key "originAddress" and kept separate from startAddress. Both may be set if the
     * source JSON carries both keys, and nothing here keeps them in step.
     */
    @JSONField(name = "originAddress")
    private String originAddress;
    @JSONField(name = "destAddress")
    private String destAddress;
    /**
     * 执行时长
     */
    private long duration;

    public double getEstimateFee() {
        return estimateFee;
    }

    public void setEstimateFee(double estimateFee) {
        this.estimateFee = estimateFee;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public double getStartLng() {
        return startLng;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public double getEndLat() {
        return endLat;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public PassengerEntity getPassenger() {
        return passenger;
    }

    public void setPassenger(PassengerEntity passenger) {
        this.passenger = passenger;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public Integer getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(Integer evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public Integer getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(Integer carTypeId) {
        this.carTypeId = carTypeId;
    }

    public Integer getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(Integer cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public String getOriginAddressDetail() {
        return originAddressDetail;
    }

    public void setOriginAddressDetail(String originAddressDetail) {
        this.originAddressDetail = originAddressDetail;
    }

    public String getDestAddressDetail() {
        return destAddressDetail;
    }

    public void setDestAddressDetail(String destAddressDetail) {
        this.destAddressDetail = destAddressDetail;
    }

    public DriverVO getDriver() {
        return driver;
    }

    public void setDriver(DriverVO driver) {
        this.driver = driver;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public OrderEvaluationEntity getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(OrderEvaluationEntity evaluation) {
        this.evaluation = evaluation;
    }

    public Double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(Double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public Double getTotalFee() {
        return totalFee;
    }

    /**
     * Formats totalFee with one decimal digit in the default locale: 12.34 gives "12.3" and 7.0
     * gives "7.0". A null totalFee is printed as the text "null" by the formatter.
     */
    public String formatTotalFee() {
        return String.format("%.01f", totalFee);
    }

    public void setTotalFee(Double totalFee) {
        this.totalFee = totalFee;
    }

    public double getPayAmount() {
        return payAmount;
    }

    /**
     * Same one-decimal format as formatTotalFee, but payAmount is primitive, so this always prints
     * a number, "0.0" when never set.
     */
    public String formatPayAmount() {
        return String.format("%.01f", payAmount);
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public CarType getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(CarType paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public Double getDiscount() {
        return discount;
    }

    /**
     * Same one-decimal format; a null discount prints "null", so check getDiscount first when a
     * missing discount must show differently.
     */
    public String formatDiscount() {
        return String.format("%.01f", discount);
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    private LatLng startPoint;
    private LatLng endPoint;

    /**
     * Builds a new LatLng from startLat and startLng on every call, so it reflects the latest
     * setter values. With neither set, it is the point 0,0.
     */
    public LatLng getStartLatLng() {
        return new LatLng(startLat, startLng);
    }

    /**
     * Same as getStartLatLng for the end coordinates, returning a fresh object each time.
     */
    public LatLng getEndLatLng() {
        return new LatLng(endLat, endLng);
    }

    public void setEndPoint(LatLng endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * Raw long value that formatTimestamp passes to TimeFormatter; it is independent of createTime
     * and payTime, which are stored as strings.
     */
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String formatTimestamp() {
        return TimeFormatter.format(timestamp);
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }
}
