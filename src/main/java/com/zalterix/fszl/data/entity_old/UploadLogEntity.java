/*
 * Wraps one int upload-log status that reads 0 until set.
 */
package com.zalterix.fszl.data.entity_old;

public class UploadLogEntity {

    private int uploadLogStatus;

    public int getUploadLogStatus() {
        return uploadLogStatus;
    }

    public void setUploadLogStatus(int uploadLogStatus) {
        this.uploadLogStatus = uploadLogStatus;
    }
}
