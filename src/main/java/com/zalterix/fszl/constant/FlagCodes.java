/*
 * Two flag constants as integers, 1 and 2.
 */
package com.zalterix.fszl.constant;

public interface FlagCodes {
    int FLAG_FIRST = 1;
    int FLAG_SECOND = 2;
}
