/*
 * Plain data holder for a user's identity and driving-licence verification details, with a getter
 * and setter for each field and no validation or derived values.
 */
package com.zalterix.fszl.data.entity;

/**
 * Has no equals or hashCode, so two instances with identical fields are still not equal.
 */
public class VerifyEntity {
    private String realName;
    private String idCardNumber;
    /**
     * Both status codes are kept as raw ints; this class does not define their meanings, and unset
     * values default to 0.
     */
    private int identityStatus;
    private int drivingLicenceStatus;
    private String drivingType;
    /**
     * The end time is kept as text exactly as received; nothing here parses or checks it.
     */
    private String drivingLicenceEndTime;
    private String drivingFileNo;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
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

    public String getDrivingType() {
        return drivingType;
    }

    public void setDrivingType(String drivingType) {
        this.drivingType = drivingType;
    }

    public String getDrivingLicenceEndTime() {
        return drivingLicenceEndTime;
    }

    public void setDrivingLicenceEndTime(String drivingLicenceEndTime) {
        this.drivingLicenceEndTime = drivingLicenceEndTime;
    }

    public String getDrivingFileNo() {
        return drivingFileNo;
    }

    public void setDrivingFileNo(String drivingFileNo) {
        this.drivingFileNo = drivingFileNo;
    }
}
