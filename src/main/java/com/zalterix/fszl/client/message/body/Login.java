/*
 * Body of a long-connection login carrying the device type, a token, and device and app details.
 * The no-argument constructor and setters let a JSON library fill it, while the full constructor
 * sets all six fields at once.
 */
package com.zalterix.fszl.client.message.body;

import com.zalterix.fszl.client.message.Body;

/**
 * 长连接登录
 */
public class Login implements Body {

    /**
     * 设备类型：1 安卓
     */
    private int deviceType;
    private String token;
    private String model;
    private String brand;
    private String osVersion;
    private String appVersion;

    public Login() {
    }

    /**
     * Takes all six values in declaration order; five are strings, so swapped arguments still
     * compile and go unnoticed.
     */
    public Login(int deviceType, String token, String model, String brand, String osVersion, String appVersion) {
        this.deviceType = deviceType;
        this.token = token;
        this.model = model;
        this.brand = brand;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
