/*
 * Keeps one static host string and builds plain-http URLs from it at each call, so setHost must
 * run before any getter is used.
 */
package com.zalterix.fszl.network;

/**
 * Describe:域名相关
 */

public final class ApiUrls {

    private static String host = "";

    public static final String SCHEME = "http://";

    /**
     * Later getter calls see the new host; URLs built earlier keep the old one.
     */
    public static void setHost(String host) {
        ApiUrls.host = host;
    }


    private ApiUrls() {

    }

    public final static String getHost() {
        return host;
    }

    public final static String getConfigUrl() {
        return SCHEME + host + "/api/pass/config/android";
    }

    /**
     * This and the next two getters return the same string, ending with "/api/".
     */
    public final static String getBaseUrl() {
        return SCHEME + getHost() + "/api/";
    }

    public final static String getApiBaseUrl() {
        return SCHEME + getHost() + "/api/";
    }

    public final static String getApiRootUrl() {
        return SCHEME + getHost() + "/api/";
    }
}
