/*
 * Mode constants: 1 for single, 2 for multi.
 */
package com.zalterix.fszl.constant;

public interface ModeCodes {
    int MODE_SINGLE = 1;
    int MODE_MULTI = 2;
}
