/*
 * Holds the main status code of an order that is currently in progress.
 */
package com.zalterix.fszl.data.entity_old;

/**
 * 进行中的订单
 */
public class ProcessOrderEntity {

    /**
     * 主状态：10 进行中
     */
    private int mainStatus;

    public int getMainStatus() {
        return mainStatus;
    }

    public void setMainStatus(int mainStatus) {
        this.mainStatus = mainStatus;
    }
}
