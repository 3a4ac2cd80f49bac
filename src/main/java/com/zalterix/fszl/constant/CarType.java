/*
 * Lists the vehicle service kinds, each built with an integer code. Two static switch-based
 * methods convert between enum values and integer codes.
 */
package com.zalterix.fszl.constant;

import java.io.Serializable;

public enum CarType implements Serializable {
    /**
     * 快车
     */
    FAST_CAR(1),
    /**
     * 专车
     */
    SPECIAL(2),
    /**
     * 机场接送
     */
    AIRPORT_TRANS(3),
    BUS_SPECIAL(4),
    /**
     * 拼车
     */
    CAR_POOLING(-1);

    private int code;

    CarType(int code) {
        this.code = code;
    }

    /**
     * The default label falls through into case 2, so any code without its own case, such as 0 or
     * 99, returns SPECIAL.
     */
    public static CarType fromCode(int code) {
        switch (code) {
            default:
            case 2:
                return CarType.SPECIAL;
            case 1:
                return CarType.FAST_CAR;
            case 3:
                return CarType.BUS_SPECIAL;
            case 4:
                return CarType.AIRPORT_TRANS;
        }
    }

    /**
     * CAR_POOLING shares the default branch and returns 0. A null argument throws
     * NullPointerException when the switch reads it.
     */
    public static int toCode(CarType carType) {
        switch (carType) {
            case SPECIAL:
                return 2;
            case FAST_CAR:
                return 1;
            case BUS_SPECIAL:
                return 3;
            case AIRPORT_TRANS:
                return 4;
            case CAR_POOLING:
            default:
                return 0;

        }
    }

}
