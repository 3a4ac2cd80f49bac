/*
 * Holds the app key and secret as public, mutable static strings that any class can read or
 * replace.
 */
package com.zalterix.fszl.constant;

public class ApiCredentials {
    public static String appKey = "YOUR_APP_KEY";

    public static String appSecret = "YOUR_APP_SECRET";
}
