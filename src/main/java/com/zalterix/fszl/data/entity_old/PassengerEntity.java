/*
 * Holds a mobile number and the invoiceable amount for a passenger. It implements Serializable so
 * it can travel through Java serialization, for example in an Intent extra.
 */
package com.zalterix.fszl.data.entity_old;

import java.io.Serializable;

/**
 * 乘客（开票）
 */
public class PassengerEntity implements Serializable {

    private String mobile;
    /**
     * 可开票金额
     */
    private double invoiceBalance;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getInvoiceBalance() {
        return invoiceBalance;
    }

    public void setInvoiceBalance(double invoiceBalance) {
        this.invoiceBalance = invoiceBalance;
    }
}
