package com.zalterix.fszl.client.protocol;

/**
 * @description: Socket协议常量
 */

public class ProtocolConstants {

    /**
     * 最大帧长65535
     */
    public static final int MAX_FRAME_LENGTH = 65535;
    /**
     * Json数据分隔符
     */
    public static final String DELIMITER = "_$_";
    /**
     * Header的长度：4
     */
    public static final int HEADER_LENGTH = 4;
}
