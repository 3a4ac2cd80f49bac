/*
 * Switch states as integers: 0 off, 1 on, 2 auto.
 */
package com.zalterix.fszl.constant;

public interface SwitchCodes {
    int SWITCH_OFF = 0; // OFF(关闭)
    int SWITCH_ON = 1; // ON(打开)
    int SWITCH_AUTO = 2; // AUTO(自动)
}
