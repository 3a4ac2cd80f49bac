/*
 * Plain data holder for a system push message: its text content, push time, related order UUID, a
 * pop-up flag, a numeric type and a type label, each behind a getter and setter pair. No accessor
 * checks or converts anything, so every value read back is exactly what a parser or caller set.
 */
package com.zalterix.fszl.service.socket;

/**
 * Description:系统推送消息
 * FileName:PushSystemMsg
 */
public class PushSystemMsg {

    private String content;
    private long pushTime;
    private String orderUuid;
    /**
     * The pop-up flag is an int, not a boolean; this class gives its values no meaning.
     */
    private int isPopUps;
    private int type;
    private String typeStr;

    public int getIsPopUps() {
        return isPopUps;
    }

    public void setIsPopUps(int isPopUps) {
        this.isPopUps = isPopUps;
    }

    public long getPushTime() {
        return pushTime;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
