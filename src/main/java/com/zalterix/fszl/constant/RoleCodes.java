/*
 * Role identifiers exposed as integer interface constants.
 */
package com.zalterix.fszl.constant;

public interface RoleCodes {
    int ROLE_1 = 1;
    int ROLE_2 = 1;
    int ROLE_3 = 1;
    int ROLE_4 = 1;
}
