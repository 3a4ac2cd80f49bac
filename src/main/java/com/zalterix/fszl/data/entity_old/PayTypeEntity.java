/*
 * Names one payment type by a display string and offers a factory for the default recharge
 * choices.
 */
package com.zalterix.fszl.data.entity_old;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式
 */
public class PayTypeEntity {

    private String payType;

    public PayTypeEntity() {
    }

    public PayTypeEntity(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * 充值默认支付方式
     */
    public static List<PayTypeEntity> getReChargeDefaultList() {
        List<PayTypeEntity> list = new ArrayList<>();
        list.add(new PayTypeEntity("微信支付"));
        list.add(new PayTypeEntity("支付宝支付"));
        return list;
    }
}
