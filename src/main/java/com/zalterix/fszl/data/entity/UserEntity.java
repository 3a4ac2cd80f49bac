/*
 * Holds the signed-in user's identity, token, verification statuses and balances. It is handed
 * between Android components as a Parcelable. The parcel carries one fastjson string built from
 * the getters, so every property with a getter travels with it, the token included. The status
 * fields are ints whose meanings are listed in their own comments.
 */
package com.zalterix.fszl.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

/**
 * 用户信息
 */
public class UserEntity implements Parcelable {

    private String uuid;
    /**
     * A plain string that is copied into every parcel by writeToParcel, because it has a getter.
     */
    private String token;
    private String mobile;
    private String nickname;
    /**
     * 实名
     */
    private String actualName;
    private String avatar;
    /**
     * 性别：1 男，2 女
     */
    private Integer sex;
    /**
     * 实名认证：1 已认证
     */
    private int identityStatus;
    /**
     * 驾照：0 未提交，1 通过，2 驳回，3 审核中
     */
    private int drivingLicenceStatus;
    /**
     * 押金：1 已交
     */
    private int cashPledgeStatus;
    /**
     * Balance and giftBalance are separate doubles. Nothing here combines them or keeps either one
     * non-negative.
     */
    private double balance;
    private double giftBalance;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public int getIdentityStatus() {
        return identityStatus;
    }

    public void setIdentityStatus(int identityStatus) {
        this.identityStatus = identityStatus;
    }

    public int getDrivingLicenceStatus() {
        return drivingLicenceStatus;
    }

    public void setDrivingLicenceStatus(int drivingLicenceStatus) {
        this.drivingLicenceStatus = drivingLicenceStatus;
    }

    public int getCashPledgeStatus() {
        return cashPledgeStatus;
    }

    public void setCashPledgeStatus(int cashPledgeStatus) {
        this.cashPledgeStatus = cashPledgeStatus;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getGiftBalance() {
        return giftBalance;
    }

    public void setGiftBalance(double giftBalance) {
        this.giftBalance = giftBalance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole user, token included, as one JSON string built from the getters.
        dest.writeString(JSON.toJSONString(this));
    }

    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel source) {
            // Rebuilds the user from the single string written above. Sex is restored as null if
            // the JSON has no sex value.
            return JSON.parseObject(source.readString(), UserEntity.class);
        }

        @Override
        public UserEntity[] newArray(int size) {
            // Returns an array of the requested size with every element null.
            return new UserEntity[size];
        }
    };
}
