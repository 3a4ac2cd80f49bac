/*
 * Level constants 100, 200, 300 and a top value of 900.
 */
package com.zalterix.fszl.constant;

public interface LevelCodes {
    int LEVEL_ONE = 100;
    int LEVEL_TWO = 200;
    int LEVEL_THREE = 300;
    int LEVEL_MAX = 900;
}
