/*
 * Advert record that is both Serializable and Parcelable; its parcel form is the whole object
 * written as one fastjson string and read back by CREATOR.
 */
package com.zalterix.fszl.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * 广告
 */
public class ADEntity implements Serializable, Parcelable {

    /**
     * 类型：2 弹窗广告
     */
    private int type;
    private String title;
    private String content;
    private String imgUrl;
    /**
     * 跳转链接
     */
    private String href;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written through their getters into one JSON string, so a new field needs a
        // getter and setter to survive parcelling.
        dest.writeString(JSON.toJSONString(this));
    }

    /**
     * Parcelable requires this public static CREATOR field to rebuild objects and arrays.
     */
    public static final Creator<ADEntity> CREATOR = new Creator<ADEntity>() {
        @Override
        public ADEntity createFromParcel(Parcel source) {
            // Reads the single string written above and rebuilds the object through its setters.
            return JSON.parseObject(source.readString(), ADEntity.class);
        }

        @Override
        public ADEntity[] newArray(int size) {
            return new ADEntity[size];
        }
    };
}
