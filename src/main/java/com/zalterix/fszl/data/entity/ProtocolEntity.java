/*
 * Carries agreement terms text and an h5 string as two nullable strings. They are parceled as two
 * writeString calls and read back in the same order by the protected constructor.
 */
package com.zalterix.fszl.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProtocolEntity implements Parcelable {

  //协议条款
  private String items;
  //跳转H5URI
  private String h5;

  public String getItems() {
    return items;
  }

  public void setItems(String items) {
    this.items = items;
  }

  public String getH5() {
    return h5;
  }

  public void setH5(String h5) {
    this.h5 = h5;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.items);
    dest.writeString(this.h5);
  }

  public ProtocolEntity() {
  }

  /**
   * Reads items before h5 because writeToParcel writes them in that order; swapping either side
   * swaps the two values.
   */
  protected ProtocolEntity(Parcel in) {
    this.items = in.readString();
    this.h5 = in.readString();
  }

  public static final Creator<ProtocolEntity> CREATOR = new Creator<ProtocolEntity>() {
    @Override
    public ProtocolEntity createFromParcel(Parcel source) {
      return new ProtocolEntity(source);
    }

    @Override
    public ProtocolEntity[] newArray(int size) {
      return new ProtocolEntity[size];
    }
  };
}
