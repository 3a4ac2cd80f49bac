/*
 * Holds one invoice application: its type, title, tax number, amount, delivery details, status and
 * apply time. It is passed between Android components as a Parcelable. The parcel is one fastjson
 * string produced by the getters and read back through the setters, so every property with a
 * getter pair survives the round trip. Email and the postal fields are plain independent strings,
 * and nothing here decides which of them the invoice type needs.
 */
package com.zalterix.fszl.data.entity_old;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

/**
 * 发票
 */
public class InvoiceEntity implements Parcelable {

    private String uuid;
    /**
     * 1 电子，2 纸质
     */
    private int invoiceType;
    /**
     * 1 企业，2 个人
     */
    private int invoiceTitleType;
    private String invoiceTitle;
    /**
     * Stored as given, with no format check. It may be null whatever the title type is.
     */
    private String invoiceTaxNo;
    private String invoiceContent;
    /**
     * A double, so the amount carries binary floating point rounding.
     */
    private double invoiceAmount;
    private String remark;
    private String email;
    private String receiver;
    private String contactPhone;
    private String area;
    private String address;
    /**
     * An integer code with no mapping defined here. An unset value reads as 0.
     */
    private int invoiceStatus;
    /**
     * A long timestamp. Its unit is not fixed by this class.
     */
    private long applyTime;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public void setInvoiceTitleType(int invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceTaxNo() {
        return invoiceTaxNo;
    }

    public void setInvoiceTaxNo(String invoiceTaxNo) {
        this.invoiceTaxNo = invoiceTaxNo;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only a string is written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every property as one JSON string. A property without a getter is left out of the
        // parcel.
        dest.writeString(JSON.toJSONString(this));
    }

    public static final Creator<InvoiceEntity> CREATOR = new Creator<InvoiceEntity>() {
        @Override
        public InvoiceEntity createFromParcel(Parcel source) {
            // Rebuilds the invoice from the single string written above. It must read exactly one
            // string, matching writeToParcel.
            return JSON.parseObject(source.readString(), InvoiceEntity.class);
        }

        @Override
        public InvoiceEntity[] newArray(int size) {
            // Returns an array of the requested size with every element null.
            return new InvoiceEntity[size];
        }
    };
}
