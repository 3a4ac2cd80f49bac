/*
 * Nine status constants, running from 100 to 900 in steps of 100.
 */
package com.zalterix.fszl.constant;

public interface StatusCodes {
    int STATUS_1 = 100;
    int STATUS_2 = 200;
    int STATUS_3 = 300;
    int STATUS_4 = 400;
    int STATUS_5 = 500;
    int STATUS_6 = 600;
    int STATUS_7 = 700;
    int STATUS_8 = 800;
    int STATUS_9 = 900;
}
