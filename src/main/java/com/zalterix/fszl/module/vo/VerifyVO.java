/*
 * Holds a user's verification data: real name, ID card number, ID and licence review statuses,
 * permitted vehicle type, licence end time and licence file number. createFrom copies a
 * VerifyEntity into this class through a fastjson JSON round trip, so properties match by name.
 * Two derived getters return masked forms of the ID number and the file number for display. The
 * class is Serializable so instances can be passed as a whole.
 */
package com.zalterix.fszl.module.vo;

import com.alibaba.fastjson.JSONObject;
import com.zalterix.fszl.data.entity.VerifyEntity;

import java.io.Serializable;

public class VerifyVO implements Serializable{

    public static VerifyVO createFrom(VerifyEntity verifyEntity) {
        String json = JSONObject.toJSONString(verifyEntity);
        return JSONObject.parseObject(json, VerifyVO.class);
    }

    /**
     * Masks only an 18-character value. replace(4,14) swaps the 10 characters at indexes 4 to 13
     * for 12 asterisks, so the result is the first 4 characters, then 12 asterisks, then the last
     * 4, 20 characters in all. Null or any other length is returned as stored, without masking.
     */
    public String getIdCardNumberStr(){
        if (idCardNumber!=null&&idCardNumber.length()==18){
            StringBuilder stringBuilder = new StringBuilder(idCardNumber);
            stringBuilder.replace(4,14,"************");
            return stringBuilder.toString();
        }
        return idCardNumber;
    }

    /**
     * Masks only a 12-character value. replace(4,10) swaps the 6 characters at indexes 4 to 9 for
     * 12 asterisks, giving 4 characters, 12 asterisks and the last 2, 18 characters in all. Null
     * or any other length comes back unchanged.
     */
    public String getDrivingFileNoStr(){
        if (drivingFileNo!=null&&drivingFileNo.length()==12){
            StringBuilder stringBuilder = new StringBuilder(drivingFileNo);
            stringBuilder.replace(4,10,"************");
            return stringBuilder.toString();
        }
        return drivingFileNo;
    }

    /**
     * 真实姓名
     */
    private String realName;

    /**
     * 身份证号码
     */
    private String idCardNumber;

    /**
     * 身份证审核状态
     */
    private int identityStatus;

    /**
     * 驾驶证审核状态
     */
    private int drivingLicenceStatus;

    /**
     * 准驾车型
     */
    private String drivingType;

    /**
     * 驾驶证有效期
     */
    private long drivingLicenceEndTime;

    /**
     * 驾驶证档案编号
     */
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

    public long getDrivingLicenceEndTime() {
        return drivingLicenceEndTime;
    }

    public void setDrivingLicenceEndTime(long drivingLicenceEndTime) {
        this.drivingLicenceEndTime = drivingLicenceEndTime;
    }

    public String getDrivingFileNo() {
        return drivingFileNo;
    }

    public void setDrivingFileNo(String drivingFileNo) {
        this.drivingFileNo = drivingFileNo;
    }
}
