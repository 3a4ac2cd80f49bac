/*
 * Pairs an order with its violation record so both travel together through one Parcel. Each is
 * written with writeParcelable and restored in the same order, the order first and the violation
 * second.
 */
package com.zalterix.fszl.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 违章订单信息
 */
public class PeccancyOrderEntity implements Parcelable {
  //订单
  private OrderEntity fszlOrderInfoBean;
  //违章实体
  private PeccancyEntity peccancy;

  public OrderEntity getFszlOrderInfoBean() {
    return fszlOrderInfoBean;
  }

  public void setFszlOrderInfoBean(OrderEntity fszlOrderInfoBean) {
    this.fszlOrderInfoBean = fszlOrderInfoBean;
  }

  public PeccancyEntity getPeccancy() {
    return peccancy;
  }

  public void setPeccancy(PeccancyEntity peccancy) {
    this.peccancy = peccancy;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Either reference may be null; writeParcelable records the null and the reader gets null
    // back.
    dest.writeParcelable(this.fszlOrderInfoBean, flags);
    dest.writeParcelable(this.peccancy, flags);
  }

  public PeccancyOrderEntity() {
  }

  protected PeccancyOrderEntity(Parcel in) {
    // Passing each type's class loader lets the Parcel find the CREATOR of OrderEntity and of
    // PeccancyEntity from the stored class name.
    this.fszlOrderInfoBean = in.readParcelable(OrderEntity.class.getClassLoader());
    this.peccancy = in.readParcelable(PeccancyEntity.class.getClassLoader());
  }

  public static final Creator<PeccancyOrderEntity> CREATOR = new Creator<PeccancyOrderEntity>() {
    @Override
    public PeccancyOrderEntity createFromParcel(Parcel source) {
      return new PeccancyOrderEntity(source);
    }

    @Override
    public PeccancyOrderEntity[] newArray(int size) {
      return new PeccancyOrderEntity[size];
    }
  };
}
