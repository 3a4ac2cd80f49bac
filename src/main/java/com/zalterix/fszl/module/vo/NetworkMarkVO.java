/*
 * Holds one point shown on the map: an id, an AMap LatLng position and one of three payloads,
 * which are an image path, an int drawable, or a ZoomMarkerEntity with its zoom level. Each
 * constructor fills only its own payload, so the other fields stay null or 0 until a setter is
 * called. The class is Parcelable so it can pass between Android components. writeToParcel and the
 * Parcel constructor have to write and read the same fields in the same order, and CREATOR hands
 * that constructor to the framework.
 */
package com.zalterix.fszl.module.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.data.entity.ZoomMarkerEntity;

public class NetworkMarkVO implements Parcelable {


    private String uuid;
    private LatLng latLng;
    private String imgPath;
    private int drawable;
    private int type;
    private String text;
    private ZoomMarkerEntity zoomMarkerEntity;
    private int zoomLevel;

    public int getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(int zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public ZoomMarkerEntity getZoomMarkerEntity() {
        return zoomMarkerEntity;
    }

    public void setZoomMarkerEntity(ZoomMarkerEntity zoomMarkerEntity) {
        this.zoomMarkerEntity = zoomMarkerEntity;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Fills only the zoom payload; imgPath, drawable, type and text stay null or 0. A call such as
     * (id, pos, 12, entity) lands here, because only this overload takes a ZoomMarkerEntity as its
     * fourth argument.
     */
    public NetworkMarkVO(String uuid, LatLng latLng, int zoomLevel, ZoomMarkerEntity zoomMarkerEntity) {
        this.uuid = uuid;
        this.latLng = latLng;
        this.zoomLevel = zoomLevel;
        this.zoomMarkerEntity = zoomMarkerEntity;
    }
    /**
     * Chosen when the third argument is a String. A null literal also resolves here, because an
     * int parameter cannot take null.
     */
    public NetworkMarkVO(String uuid, LatLng latLng, String imgPath, int type) {
        this.uuid = uuid;
        this.latLng = latLng;
        this.imgPath = imgPath;
        this.type = type;
    }

    /**
     * Chosen when both the third and fourth arguments are ints. For example, (id, pos, 5, 2)
     * stores drawable 5 and type 2, and zoomLevel stays 0.
     */
    public NetworkMarkVO(String uuid, LatLng latLng, int drawable, int type) {
        this.uuid = uuid;
        this.latLng = latLng;
        this.drawable = drawable;
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eight fields in a fixed order that the Parcel constructor reads back one for one.
     * Inserting or reordering a write without the matching read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeParcelable(this.latLng, flags);
        dest.writeString(this.imgPath);
        dest.writeInt(this.drawable);
        dest.writeInt(this.type);
        dest.writeString(this.text);
        // writeSerializable only compiles if ZoomMarkerEntity implements Serializable. It is the
        // only field sent by Java serialization rather than as a Parcel primitive or Parcelable.
        dest.writeSerializable(this.zoomMarkerEntity);
        dest.writeInt(this.zoomLevel);
    }

    protected NetworkMarkVO(Parcel in) {
        this.uuid = in.readString();
        // LatLng's own class loader is passed so the parcel can instantiate that library class
        // when it reads the position back.
        this.latLng = in.readParcelable(LatLng.class.getClassLoader());
        this.imgPath = in.readString();
        this.drawable = in.readInt();
        this.type = in.readInt();
        this.text = in.readString();
        // readSerializable returns a plain Serializable, so the result is cast back to the entity
        // type written above.
        this.zoomMarkerEntity = (ZoomMarkerEntity) in.readSerializable();
        this.zoomLevel = in.readInt();
    }

    /**
     * Android looks up this static field by name when it unparcels a NetworkMarkVO; without it,
     * reading one from a Parcel fails.
     */
    public static final Creator<NetworkMarkVO> CREATOR = new Creator<NetworkMarkVO>() {
        @Override
        public NetworkMarkVO createFromParcel(Parcel source) {
            return new NetworkMarkVO(source);
        }

        @Override
        public NetworkMarkVO[] newArray(int size) {
            return new NetworkMarkVO[size];
        }
    };
}
