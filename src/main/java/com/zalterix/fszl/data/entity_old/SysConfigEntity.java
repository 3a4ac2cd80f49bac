/*
 * Holds client configuration values as plain fields with getters and setters and no logic.
 * Coordinates and amounts are kept as String, so callers must parse them. NaviStrategy and
 * rchgInlet are ints that read 0 until set.
 */
package com.zalterix.fszl.data.entity_old;

public class SysConfigEntity {



    /**
     * The field name starts with a capital letter while the setter parameter is lowercase. This is
     * why setNaviStrategy can assign without this: the names differ and nothing is shadowed.
     */
    private int NaviStrategy;

    /**
     * Stored as text: Double.parseDouble on a null value throws NullPointerException, and on a
     * non-numeric value it throws NumberFormatException.
     */
    private String cityLng;
    private String cityLat;

    private int rchgInlet;

    /**
     * Null until set; the getter and setter names keep the underscore of the field name.
     */
    private String  clientLog_pass ;

    private String emergency_methods;//客户端紧急联系方式

    private String serverPhone;//联系客服电话

    /**
     * Amounts are strings, so comparing them as text gives wrong order: "100".compareTo("99") is
     * negative. Parse before comparing.
     */
    private String lowestAmount;//配资起租金额

    private String freeShippingAmount;//免租金额

    private String invoiceContent;//开票内容

    private String introduction;

    private String copyright;


    /**
     * 车辆导航方式 驾车路线规划默认策略
     */
    public int getNaviStrategy() {
        return NaviStrategy;
    }

    public void setNaviStrategy(int naviStrategy) {
        NaviStrategy = naviStrategy;
    }


    /**
     * 城市地理中心点--经度
     */
    public String getCityLng() {
        return cityLng;
    }

    public void setCityLng(String cityLng) {
        this.cityLng = cityLng;
    }


    /**
     * 城市地理中心点--纬度
     */
    public String getCityLat() {
        return cityLat;
    }

    public void setCityLat(String cityLat) {
        this.cityLat = cityLat;
    }


    /**
     * 充值优惠入口
     */
    public int getRchgInlet() {
        return rchgInlet;
    }

    public void setRchgInlet(int rchgInlet) {
        this.rchgInlet = rchgInlet;
    }


    /**
     * 客户端日志拉取密码
     */
    public String getClientLog_pass() {
        return clientLog_pass;
    }

    public void setClientLog_pass(String clientLog_pass) {
        this.clientLog_pass = clientLog_pass;
    }
    /**
     * 客户端紧急联系方式
     */

    public String getEmergency_methods() {
        return emergency_methods;
    }

    public void setEmergency_methods(String emergency_methods) {
        this.emergency_methods = emergency_methods;
    }


    /**
     * 联系客服电话
     */

    public String getServerPhone() {
        return serverPhone;
    }

    public void setServerPhone(String serverPhone) {
        this.serverPhone = serverPhone;
    }


    /**
     * 配资起租金额
     */
    public String getLowestAmount() {
        return lowestAmount;
    }

    public void setLowestAmount(String lowestAmount) {
        this.lowestAmount = lowestAmount;
    }


    /**
     * 免租金额
     */
    public String getFreeShippingAmount() {
        return freeShippingAmount;
    }

    public void setFreeShippingAmount(String freeShippingAmount) {
        this.freeShippingAmount = freeShippingAmount;
    }


    /**
     * 开票内容
     */
    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }


    /**
     * 介绍
     */
    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }


    /**
     * 版权
     */
    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }
}
