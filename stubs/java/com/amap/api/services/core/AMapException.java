// Stand-in for AMap search SDK (com.amap.api:search), a network service: search errors; 1000 is success.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
