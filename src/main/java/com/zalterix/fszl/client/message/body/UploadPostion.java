package com.zalterix.fszl.client.message.body;

/**
 * 上传的一条位置
 */
public class UploadPostion {

    /**
     * 是否当前位置
     */
    boolean isPresent;
}
