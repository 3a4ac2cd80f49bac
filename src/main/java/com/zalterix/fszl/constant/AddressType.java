/*
 * Enumerates the kinds of address the app tells apart, from saved places and trip endpoints to
 * city-level and airport origin and destination choices.
 */
package com.zalterix.fszl.constant;

import java.io.Serializable;

/**
 * 地址类型
 */
public enum AddressType implements Serializable {
    /**
     * 住宅类型
     */
    HOME,
    /**
     * 公司
     */
    COMPANY,
    /**
     * 起点
     */
    ORIGIN,
    /**
     * 终点
     */
    DESTINATION,
    COMMON,
    ORIGIN_NO_COMMON,
    DEST_NO_COMMON,
    /**
     * 起点城市
     */
    ORIGIN_CITY,
    /**
     * 终点城市
     */
    DEST_CITY,
    /**
     * 起点城市（机场出发）
     */
    AIRPORT_CITY_ORIGIN,
    /**
     * 终点城市（机场到达）
     */
    AIRPORT_CITY_DEST
}
