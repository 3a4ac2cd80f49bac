/*
 * Button constants as integers, from 100 to 400 in steps of 100.
 */
package com.zalterix.fszl.constant;

public interface ButtonCodes {
    int BUTTON_1 = 100;
    int BUTTON_2 = 200;
    int BUTTON_3 = 300;
    int BUTTON_4 = 400;
}
