/*
 * Holds one FAQ entry: id, name, description, tag text, numeric tag type and answer. Getters and
 * setters give plain access. The Parcelable part writes the six fields in declaration order, and
 * the protected constructor reads them back in that order.
 */
package com.zalterix.fszl.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 常见问题
 */
public class QuestionEntity implements Parcelable {
  //主键UUID
  private String uuid;
  //问题名称
  private String faqName;
  //问题描述
  private String faqContent;
  //问题标签
  private String faqTag;
  //问题标签类型
  private int faqTagType;
  //问题答案
  private String faqAnswer;

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getFaqName() {
    return faqName;
  }

  public void setFaqName(String faqName) {
    this.faqName = faqName;
  }

  public String getFaqContent() {
    return faqContent;
  }

  public void setFaqContent(String faqContent) {
    this.faqContent = faqContent;
  }

  public String getFaqTag() {
    return faqTag;
  }

  public void setFaqTag(String faqTag) {
    this.faqTag = faqTag;
  }

  public int getFaqTagType() {
    return faqTagType;
  }

  public void setFaqTagType(int faqTagType) {
    this.faqTagType = faqTagType;
  }

  public String getFaqAnswer() {
    return faqAnswer;
  }

  public void setFaqAnswer(String faqAnswer) {
    this.faqAnswer = faqAnswer;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.uuid);
    dest.writeString(this.faqName);
    dest.writeString(this.faqContent);
    dest.writeString(this.faqTag);
    // faqTagType is the only int among the strings, and it sits between faqTag and faqAnswer on
    // both the write side and the read side.
    dest.writeInt(this.faqTagType);
    dest.writeString(this.faqAnswer);
  }

  public QuestionEntity() {
  }

  /**
   * Each string read returns null when null was written, so unset fields survive a round trip
   * unchanged.
   */
  protected QuestionEntity(Parcel in) {
    this.uuid = in.readString();
    this.faqName = in.readString();
    this.faqContent = in.readString();
    this.faqTag = in.readString();
    this.faqTagType = in.readInt();
    this.faqAnswer = in.readString();
  }

  /**
   * Android finds this field by name when it recreates FAQ entries from a Parcel, either singly or
   * in arrays and lists.
   */
  public static final Creator<QuestionEntity> CREATOR = new Creator<QuestionEntity>() {
    @Override
    public QuestionEntity createFromParcel(Parcel source) {
      return new QuestionEntity(source);
    }

    @Override
    public QuestionEntity[] newArray(int size) {
      return new QuestionEntity[size];
    }
  };
}
