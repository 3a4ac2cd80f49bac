/*
 * Holds one traffic violation record linked to a vehicle number, a user and an order, with
 * per-violation details, running totals, a status code and audit fields. Most values, including
 * points, fines, counts and the violation time, are kept as strings and passed through unchanged.
 * Only peccancyStatus is an int, and the creation and update times are longs. Getters and setters
 * give plain access. The Parcelable part writes all twenty-two fields into a Parcel in declaration
 * order, and the protected constructor reads them back in the same order.
 */
package com.zalterix.fszl.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 违章信息
 */
public class PeccancyEntity implements Parcelable {
  //主键UUID
  private String uuid;
  //车牌号
  private String vehicleNo;
  //用户UUID
  private String userUuid;
  //订单UUID
  private String orderUUid;
  //违章地点
  private String peccancyAddress;
  //违章行为
  private String peccancyBehavior;
  //违章代码
  private String peccancyCode;
  //违章扣分
  private String peccancyScoring;
  //违章城市
  private String peccancyCityName;
  //违章机构
  private String peccancyOrg;
  //违章时间
  private String peccancyTime;
  //违章罚款
  private String peccancyFine;
  //违法代码
  private String breakLawCode;
  //违章记录条数
  private String peccancySums;
  //违章总分
  private String peccancyScoringSums;
  //违章总罚款
  private String peccancyFineSums;
  //是否已删除
  private String isDelete;
  //违章处理状态
  private int peccancyStatus;
  //创建时间
  private long createTime;
  //更新时间
  private long updateTime;
  //创建者
  private String creator;
  //更新者
  private String updator;

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getVehicleNo() {
    return vehicleNo;
  }

  public void setVehicleNo(String vehicleNo) {
    this.vehicleNo = vehicleNo;
  }

  public String getUserUuid() {
    return userUuid;
  }

  public void setUserUuid(String userUuid) {
    this.userUuid = userUuid;
  }

  public String getOrderUUid() {
    return orderUUid;
  }

  public void setOrderUUid(String orderUUid) {
    this.orderUUid = orderUUid;
  }

  public String getPeccancyAddress() {
    return peccancyAddress;
  }

  public void setPeccancyAddress(String peccancyAddress) {
    this.peccancyAddress = peccancyAddress;
  }

  public String getPeccancyBehavior() {
    return peccancyBehavior;
  }

  public void setPeccancyBehavior(String peccancyBehavior) {
    this.peccancyBehavior = peccancyBehavior;
  }

  public String getPeccancyCode() {
    return peccancyCode;
  }

  public void setPeccancyCode(String peccancyCode) {
    this.peccancyCode = peccancyCode;
  }

  /**
   * Returns the points exactly as received, as a string. Any arithmetic on them needs parsing by
   * the caller, and a null or non-numeric value is not handled here.
   */
  public String getPeccancyScoring() {
    return peccancyScoring;
  }

  public void setPeccancyScoring(String peccancyScoring) {
    this.peccancyScoring = peccancyScoring;
  }

  public String getPeccancyCityName() {
    return peccancyCityName;
  }

  public void setPeccancyCityName(String peccancyCityName) {
    this.peccancyCityName = peccancyCityName;
  }

  public String getPeccancyOrg() {
    return peccancyOrg;
  }

  public void setPeccancyOrg(String peccancyOrg) {
    this.peccancyOrg = peccancyOrg;
  }

  /**
   * The violation time is a string with no parsing here, unlike createTime and updateTime, which
   * are longs.
   */
  public String getPeccancyTime() {
    return peccancyTime;
  }

  public void setPeccancyTime(String peccancyTime) {
    this.peccancyTime = peccancyTime;
  }

  /**
   * The fine is also a string and is never converted to a number in this class.
   */
  public String getPeccancyFine() {
    return peccancyFine;
  }

  public void setPeccancyFine(String peccancyFine) {
    this.peccancyFine = peccancyFine;
  }

  public String getBreakLawCode() {
    return breakLawCode;
  }

  public void setBreakLawCode(String breakLawCode) {
    this.breakLawCode = breakLawCode;
  }

  /**
   * Totals are held on each record alongside the single-violation values. Nothing here computes
   * them from other records, so they are only what was set or parceled.
   */
  public String getPeccancySums() {
    return peccancySums;
  }

  public void setPeccancySums(String peccancySums) {
    this.peccancySums = peccancySums;
  }

  public String getPeccancyScoringSums() {
    return peccancyScoringSums;
  }

  public void setPeccancyScoringSums(String peccancyScoringSums) {
    this.peccancyScoringSums = peccancyScoringSums;
  }

  public String getPeccancyFineSums() {
    return peccancyFineSums;
  }

  public void setPeccancyFineSums(String peccancyFineSums) {
    this.peccancyFineSums = peccancyFineSums;
  }

  /**
   * The deletion flag is a string, not a boolean, so callers compare its text themselves.
   */
  public String getIsDelete() {
    return isDelete;
  }

  public void setIsDelete(String isDelete) {
    this.isDelete = isDelete;
  }

  public int getPeccancyStatus() {
    return peccancyStatus;
  }

  public void setPeccancyStatus(int peccancyStatus) {
    this.peccancyStatus = peccancyStatus;
  }

  public long getCreateTime() {
    return createTime;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  public String getCreator() {
    return creator;
  }

  public void setCreator(String creator) {
    this.creator = creator;
  }

  public String getUpdator() {
    return updator;
  }

  public void setUpdator(String updator) {
    this.updator = updator;
  }

  /**
   * Returns 0 because no file descriptors are among the contents.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes in declaration order, so a field added to the class needs a matching write here and a
   * matching read at the same position in the Parcel constructor.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.uuid);
    dest.writeString(this.vehicleNo);
    dest.writeString(this.userUuid);
    dest.writeString(this.orderUUid);
    dest.writeString(this.peccancyAddress);
    dest.writeString(this.peccancyBehavior);
    dest.writeString(this.peccancyCode);
    dest.writeString(this.peccancyScoring);
    dest.writeString(this.peccancyCityName);
    dest.writeString(this.peccancyOrg);
    dest.writeString(this.peccancyTime);
    dest.writeString(this.peccancyFine);
    dest.writeString(this.breakLawCode);
    dest.writeString(this.peccancySums);
    dest.writeString(this.peccancyScoringSums);
    dest.writeString(this.peccancyFineSums);
    dest.writeString(this.isDelete);
    // This is the only int write; the Parcel constructor must use readInt at this same position,
    // followed by two readLong calls for the times.
    dest.writeInt(this.peccancyStatus);
    dest.writeLong(this.createTime);
    dest.writeLong(this.updateTime);
    dest.writeString(this.creator);
    dest.writeString(this.updator);
  }

  /**
   * Leaves all string fields null, and peccancyStatus and both times at 0.
   */
  public PeccancyEntity() {
  }

  /**
   * Reads the twenty-two values back in write order; null strings come back as null.
   */
  protected PeccancyEntity(Parcel in) {
    this.uuid = in.readString();
    this.vehicleNo = in.readString();
    this.userUuid = in.readString();
    this.orderUUid = in.readString();
    this.peccancyAddress = in.readString();
    this.peccancyBehavior = in.readString();
    this.peccancyCode = in.readString();
    this.peccancyScoring = in.readString();
    this.peccancyCityName = in.readString();
    this.peccancyOrg = in.readString();
    this.peccancyTime = in.readString();
    this.peccancyFine = in.readString();
    this.breakLawCode = in.readString();
    this.peccancySums = in.readString();
    this.peccancyScoringSums = in.readString();
    this.peccancyFineSums = in.readString();
    this.isDelete = in.readString();
    // Mirrors the single writeInt; reading any other type here would misalign every later read,
    // including creator and updator.
    this.peccancyStatus = in.readInt();
    this.createTime = in.readLong();
    this.updateTime = in.readLong();
    this.creator = in.readString();
    this.updator = in.readString();
  }

  /**
   * Required by Android under this exact name to rebuild violation records, including the ones
   * nested in PeccancyOrderEntity.
   */
  public static final Creator<PeccancyEntity> CREATOR = new Creator<PeccancyEntity>() {
    @Override
    public PeccancyEntity createFromParcel(Parcel source) {
      return new PeccancyEntity(source);
    }

    @Override
    public PeccancyEntity[] newArray(int size) {
      return new PeccancyEntity[size];
    }
  };
}
