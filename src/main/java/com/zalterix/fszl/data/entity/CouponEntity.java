/*
 * Plain holder for one coupon: id, name and type, the money values amount, credit and discount as
 * doubles, the usage limits astrict and ceiling as whole numbers, a distance and minute limit,
 * instructions and a usage window. Every field has a getter and setter, and no value is checked or
 * derived.
 */
package com.zalterix.fszl.data.entity;

/**
 * 优惠券
 */
public class CouponEntity {

    private String uuid;
    private String cpnName;
    /**
     * 类型：1 2 3
     */
    private int cpnType;
    /**
     * amount, credit and discount are all present whatever cpnType is; which one applies is left
     * to the code that reads cpnType.
     */
    private double amount;
    private double credit;
    private double discount;
    /**
     * 满多少可用
     */
    private int astrict;
    /**
     * 封顶金额
     */
    private int ceiling;
    /**
     * kilometres is kept as text while minutes is an int, so distance values are used as given.
     */
    private String kilometres;
    private int minutes;
    private String instructions;
    /**
     * Start and end of the usage window as long time values; nothing here compares them.
     */
    private long useStartTime;
    private long useEndTime;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCpnName() {
        return cpnName;
    }

    public void setCpnName(String cpnName) {
        this.cpnName = cpnName;
    }

    public int getCpnType() {
        return cpnType;
    }

    public void setCpnType(int cpnType) {
        this.cpnType = cpnType;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getAstrict() {
        return astrict;
    }

    public void setAstrict(int astrict) {
        this.astrict = astrict;
    }

    public int getCeiling() {
        return ceiling;
    }

    public void setCeiling(int ceiling) {
        this.ceiling = ceiling;
    }

    public String getKilometres() {
        return kilometres;
    }

    public void setKilometres(String kilometres) {
        this.kilometres = kilometres;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public long getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(long useStartTime) {
        this.useStartTime = useStartTime;
    }

    public long getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(long useEndTime) {
        this.useEndTime = useEndTime;
    }
}
