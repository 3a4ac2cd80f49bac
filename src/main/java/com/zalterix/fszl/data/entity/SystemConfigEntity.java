/*
 * Stores the accident agreement and user agreement strings. Because it extends LitePal's
 * DataSupport, instances can be saved to and queried from a local SQLite database through
 * inherited methods, with the fields mapped to columns.
 */
package com.zalterix.fszl.data.entity;

import org.litepal.crud.DataSupport;

/**
 * 系统配置
 */
public class SystemConfigEntity extends DataSupport {
  //事故协议
  private String accidentExcessReduction;
  //用户服务协议
  private String userAgreement;

  public String getAccidentExcessReduction() {
    return accidentExcessReduction;
  }

  public void setAccidentExcessReduction(String accidentExcessReduction) {
    this.accidentExcessReduction = accidentExcessReduction;
  }

  public String getUserAgreement() {
    return userAgreement;
  }

  public void setUserAgreement(String userAgreement) {
    this.userAgreement = userAgreement;
  }
}
