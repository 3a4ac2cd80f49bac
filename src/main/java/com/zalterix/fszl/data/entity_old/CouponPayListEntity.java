/*
 * Pairs a coupon count with a list of CouponEntity objects for payment.
 */
package com.zalterix.fszl.data.entity_old;

import com.zalterix.fszl.data.entity.CouponEntity;

import java.util.ArrayList;

public class CouponPayListEntity {
    /**
     * couponNum is stored separately from couponList's size, and nothing here keeps the two in
     * agreement.
     */
    private int couponNum;
    private ArrayList<CouponEntity> couponList;

    public ArrayList<CouponEntity> getCouponList() {
        return couponList;
    }

    public void setCouponList(ArrayList<CouponEntity> couponList) {
        this.couponList = couponList;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }
}
