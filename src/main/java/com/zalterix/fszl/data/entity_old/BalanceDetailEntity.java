/*
 * Records one balance change: a trade type, an amount and a creation time.
 */
package com.zalterix.fszl.data.entity_old;

/**
 * 余额明细
 */
public class BalanceDetailEntity {

    /**
     * 交易类型：1 支出，2 收入
     */
    private int tradeType;
    /**
     * Nothing here ties the sign of the amount to tradeType. Callers must read tradeType to know
     * the direction.
     */
    private double amount;
    private long createTime;

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
