/*
 * Plain holder for one deposit level: its id and name, the level amount, the sum still owed to
 * upgrade, an unlock status code and the car models in the level. Nothing is computed here, and
 * stillAmount is taken as given rather than derived from amount.
 */
package com.zalterix.fszl.data.entity;

import java.util.List;

/**
 * 押金等级
 */
public class DepositInfoEntity {

    private String cashPledgeLevelId;
    private String levelName;
    private double amount;
    /**
     * 升级还需支付
     */
    private double stillAmount;
    private int levelUnlockStatus;
    /**
     * The getter and setter pass the same list object with no copy, so changes made through the
     * getter alter this entity.
     */
    private List<CarModelEntity> brandModelList;

    public String getCashPledgeLevelId() {
        return cashPledgeLevelId;
    }

    public void setCashPledgeLevelId(String cashPledgeLevelId) {
        this.cashPledgeLevelId = cashPledgeLevelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getStillAmount() {
        return stillAmount;
    }

    public void setStillAmount(double stillAmount) {
        this.stillAmount = stillAmount;
    }

    public int getLevelUnlockStatus() {
        return levelUnlockStatus;
    }

    public void setLevelUnlockStatus(int levelUnlockStatus) {
        this.levelUnlockStatus = levelUnlockStatus;
    }

    public List<CarModelEntity> getBrandModelList() {
        return brandModelList;
    }

    public void setBrandModelList(List<CarModelEntity> brandModelList) {
        this.brandModelList = brandModelList;
    }
}
