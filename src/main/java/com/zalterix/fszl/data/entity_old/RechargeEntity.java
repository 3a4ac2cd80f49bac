/*
 * Describes one recharge offer: the amount charged, the gift amount, lower and upper limits, and a
 * type code. It can be built with the seven-argument constructor or through the setters.
 */
package com.zalterix.fszl.data.entity_old;

/**
 * 充值活动
 */
public class RechargeEntity {

    private String uuid;
    private String name;
    /**
     * 充值金额
     */
    private float moneyRchg;
    /**
     * 赠送金额
     */
    private float moneyGift;
    /**
     * No check keeps limitLower at or below limitUpper. Both default to 0.0.
     */
    private float limitLower;
    private float limitUpper;
    /**
     * An integer code with no mapping defined here. An unset value reads as 0.
     */
    private int type;

    /**
     * Leaves the strings null and every number at zero.
     */
    public RechargeEntity() {
    }

    /**
     * Takes arguments in the same order as the fields. Swapping two float arguments compiles
     * without error, so callers must match the positions.
     */
    public RechargeEntity(String uuid, String name, float moneyRchg, float moneyGift, float limitLower, float limitUpper, int type) {
        this.uuid = uuid;
        this.name = name;
        this.moneyRchg = moneyRchg;
        this.moneyGift = moneyGift;
        this.limitLower = limitLower;
        this.limitUpper = limitUpper;
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getMoneyRchg() {
        return moneyRchg;
    }

    public void setMoneyRchg(float moneyRchg) {
        this.moneyRchg = moneyRchg;
    }

    public float getMoneyGift() {
        return moneyGift;
    }

    public void setMoneyGift(float moneyGift) {
        this.moneyGift = moneyGift;
    }

    public float getLimitLower() {
        return limitLower;
    }

    public void setLimitLower(float limitLower) {
        this.limitLower = limitLower;
    }

    public float getLimitUpper() {
        return limitUpper;
    }

    public void setLimitUpper(float limitUpper) {
        this.limitUpper = limitUpper;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
