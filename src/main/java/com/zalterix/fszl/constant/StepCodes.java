/*
 * Step numbers 1 to 3 as interface constants.
 */
package com.zalterix.fszl.constant;

/**
 * 顺序('1'=第一顺序, '2'=第二顺序, '3'=第三顺序)
 */
public interface StepCodes {
    int STEP_FIRST = 1;
    int STEP_SECOND = 2;
    int STEP_THIRD = 3;
}
