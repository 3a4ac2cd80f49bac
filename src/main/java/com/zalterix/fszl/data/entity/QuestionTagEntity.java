/*
 * Pairs an FAQ tag name with its int type, the same two values QuestionEntity holds; this class is
 * not Parcelable.
 */
package com.zalterix.fszl.data.entity;

/**
 * 问题标签实体
 */
public class QuestionTagEntity {
  //标签名称
  private String faqTag;
  //标签类型
  private int faqTagType;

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

  public QuestionTagEntity(String faqTag, int faqTagType) {
    this.faqTag = faqTag;
    this.faqTagType = faqTagType;
  }

  /**
   * Leaves faqTag null and faqTagType 0 until the setters are called.
   */
  public QuestionTagEntity() {
  }
}
