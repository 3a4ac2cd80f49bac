/*
 * Adds distance and a selection flag to NetworkEntity. The createFrom methods copy properties by a
 * JSON round trip that matches them by name, and the Parcelable methods likewise carry the whole
 * object as one JSON string. Getters marked serialize = false are derived values, so they are
 * neither written into that JSON nor expected back from it.
 */
package com.zalterix.fszl.module.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.data.entity.NetworkEntity;
import com.zalterix.fszl.data.entity.ZoomMarkerEntity;

/**
 * 网点
 */
public class NetworkVO extends NetworkEntity implements Parcelable {

    /**
     * 与用户的距离（米）
     */
    private float distance;
    private boolean selected;

    public static NetworkVO createFrom(NetworkEntity entity) {
        return JSON.parseObject(JSON.toJSONString(entity), NetworkVO.class);
    }

    public static NetworkVO createFrom(ZoomMarkerEntity entity) {
        return JSON.parseObject(JSON.toJSONString(entity), NetworkVO.class);
    }

    public static NetworkVO createFrom(NetworkMarkVO markVO) {
        // Delegates to the ZoomMarkerEntity overload, so only the properties that entity shares by
        // name are filled.
        return createFrom(markVO.getZoomMarkerEntity());
    }

    @JSONField(serialize = false)
    public LatLng getLatLng() {
        return new LatLng(getLat(), getLng());
    }

    @JSONField(serialize = false)
    public String getBranchName() {
        return getName();
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Everything fastjson serializes, distance and selected included, goes out as one string,
        // and CREATOR parses it back into a new instance.
        dest.writeString(JSON.toJSONString(this));
    }

    public static final Creator<NetworkVO> CREATOR = new Creator<NetworkVO>() {
        @Override
        public NetworkVO createFromParcel(Parcel source) {
            return JSON.parseObject(source.readString(), NetworkVO.class);
        }

        @Override
        public NetworkVO[] newArray(int size) {
            return new NetworkVO[size];
        }
    };
}
