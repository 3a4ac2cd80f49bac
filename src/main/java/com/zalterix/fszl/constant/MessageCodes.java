/*
 * Numeric service message codes kept as interface constants, so other classes can compare server
 * codes by name.
 */
package com.zalterix.fszl.constant;

/**
 * 服务消息码
 */
public interface MessageCodes {
    int REQUEST_CODE_1 = 31003;

    int REQUEST_CODE_2 = 85001;

    int REQUEST_CODE_3 = 87001;

    int REQUEST_CODE_4 = 88001;

    int REQUEST_CODE_5 = 86002;

    int REQUEST_CODE_6 = 86003;

    int REQUEST_CODE_7 = 30003;

    int REQUEST_CODE_8 = 30002;

}
