/*
 * Carries three unread counters, for new coupons, system messages and activity messages, as ints
 * that default to 0 and are stored as given, with no total or range check.
 */
package com.zalterix.fszl.data.entity_old;

public class UnReadMsgEntity {

    private int newCoupon;
    private int sysMsg;
    private int actMsg;

    public int getNewCoupon() {
        return newCoupon;
    }

    public void setNewCoupon(int newCoupon) {
        this.newCoupon = newCoupon;
    }

    public int getSysMsg() {
        return sysMsg;
    }

    public void setSysMsg(int sysMsg) {
        this.sysMsg = sysMsg;
    }

    public int getActMsg() {
        return actMsg;
    }

    public void setActMsg(int actMsg) {
        this.actMsg = actMsg;
    }
}
