/*
 * Holds one system message (title, type, time, content, author, status, receiver and link) that
 * Android can pass between components as a Parcelable. writeToParcel flattens the nine fields in a
 * fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two lists must always change together.
 */
package com.zalterix.fszl.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SystemMsgEntity implements Parcelable {
    private String uuid;
    private String msgTitle;
    private String msgType;
    private long msgTime;
    private String msgContent;
    private String msgAuthorUuid;
    private String msgStatus;
    private String msgReciverUuid;
    /**
     * This is the last field written to and read from the parcel, so any new field must be added
     * after it on both the write side and the read side to keep the earlier positions aligned.
     */
    private String msgUrl;

    public String getMsgUrl() {
        return msgUrl;
    }

    public void setMsgUrl(String msgUrl) {
        this.msgUrl = msgUrl;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgAuthorUuid() {
        return msgAuthorUuid;
    }

    public void setMsgAuthorUuid(String msgAuthorUuid) {
        this.msgAuthorUuid = msgAuthorUuid;
    }

    public String getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(String msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getMsgReciverUuid() {
        return msgReciverUuid;
    }

    public void setMsgReciverUuid(String msgReciverUuid) {
        this.msgReciverUuid = msgReciverUuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.msgTitle);
        dest.writeString(this.msgType);
        dest.writeLong(this.msgTime);
        dest.writeString(this.msgContent);
        dest.writeString(this.msgAuthorUuid);
        dest.writeString(this.msgStatus);
        dest.writeString(this.msgReciverUuid);
        dest.writeString(this.msgUrl);
    }

    public SystemMsgEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; swapping two readString
     * calls would silently put one field's value into another field.
     */
    protected SystemMsgEntity(Parcel in) {
        this.uuid = in.readString();
        this.msgTitle = in.readString();
        this.msgType = in.readString();
        this.msgTime = in.readLong();
        this.msgContent = in.readString();
        this.msgAuthorUuid = in.readString();
        this.msgStatus = in.readString();
        this.msgReciverUuid = in.readString();
        this.msgUrl = in.readString();
    }

    /**
     * Android requires this static factory and finds it by name to rebuild single instances and
     * typed arrays from a Parcel.
     */
    public static final Creator<SystemMsgEntity> CREATOR = new Creator<SystemMsgEntity>() {
        @Override
        public SystemMsgEntity createFromParcel(Parcel source) {
            return new SystemMsgEntity(source);
        }

        @Override
        public SystemMsgEntity[] newArray(int size) {
            return new SystemMsgEntity[size];
        }
    };
}
