/*
 * Holds one bank card for display and can be passed between components as a Serializable. It is
 * filled from a BankCardEntity by a fastjson round trip: the @JSONField names choose which JSON
 * keys fill each field. Most getters pass the raw field through ValueUtils.safe. getSingleLimit,
 * getMobile and getMaskedAccount use the fields directly.
 */
package com.zalterix.fszl.module.vo_old;

import anda.travel.utils.ValueUtils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.zalterix.fszl.data.entity_old.BankCardEntity;

import java.io.Serializable;

public class BankCardVO implements Serializable {

    /**
     * A null entity gives null rather than an empty object.
     */
    public static BankCardVO fromEntity(BankCardEntity entity) {
        if (entity == null) {
            return null;
        }
        // Serializes the entity to JSON and parses it back as this class, so values move only
        // where a JSON key matches a field name or a @JSONField name. For example, the key
        // passBankcardUuid fills bankcardUuid, and fields with no matching key stay null.
        return JSON.parseObject(JSON.toJSONString(entity), BankCardVO.class);
    }

    // 基本信息
    @JSONField(name = "passBankcardUuid")
    private String bankcardUuid;
    /**
     * Kept as Integer so that a missing JSON value stays null instead of turning into 0.
     */
    private Integer bankType;
    private String bankName;
    // 单笔限额
    @JSONField(name = "singleLimit")
    private String singleLimit;
    // 图标
    @JSONField(name = "logoUrl")
    private String logoUrl;
    // 卡编码
    private String bankCode;
    // 银行卡号
    @JSONField(name = "bankAccount")
    private String bankAccount;
    // 手机号
    @JSONField(name = "mobile")
    private String mobile;

    /**
     * Shows only the last four digits behind a fixed mask. "6222021234567890" gives "**** ****
     * **** 7890". An account of four characters or fewer is shown whole, so "123" gives "**** ****
     * **** 123", and a null or empty account gives "".
     */
    public String getMaskedAccount() {
        if (TextUtils.isEmpty(bankAccount)) {
            return "";
        }
        String suffix = bankAccount.length() <= 4 ? bankAccount : bankAccount.substring(bankAccount.length() - 4, bankAccount.length());
        return "**** **** **** " + suffix;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBankcardUuid() {
        return ValueUtils.safe(bankcardUuid);
    }

    public void setBankcardUuid(String bankcardUuid) {
        this.bankcardUuid = bankcardUuid;
    }

    public int getBankType() {
        return ValueUtils.safe(bankType);
    }

    public void setBankType(Integer bankType) {
        this.bankType = bankType;
    }

    public String getBankName() {
        return ValueUtils.safe(bankName);
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getSingleLimit() {
        return singleLimit;
    }

    public void setSingleLimit(String singleLimit) {
        this.singleLimit = singleLimit;
    }

    public String getLogoUrl() {
        return ValueUtils.safe(logoUrl);
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getBankCode() {
        return ValueUtils.safe(bankCode);
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankAccount() {
        return ValueUtils.safe(bankAccount);
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
