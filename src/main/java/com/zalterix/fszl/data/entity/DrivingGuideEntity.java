/*
 * Five fields (uuid, type, guide, brandModelName, vehiclePicUrl) with accessors. writeToParcel
 * parcels them as String, int, String, String, String, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.zalterix.fszl.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Driving guide page URL kept alongside a model name and picture URL. It is Parcelable so it can be
 * passed between screens.
 */
public class DrivingGuideEntity implements Parcelable {
    private String uuid;
    /**
     * A raw int with no constants in this class; an unset value parcels as 0.
     */
    private int type;
    private String guide;

    private String brandModelName;
    private String vehiclePicUrl;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public String getBrandModelName() {
        return brandModelName;
    }

    public void setBrandModelName(String brandModelName) {
        this.brandModelName = brandModelName;
    }

    public String getVehiclePicUrl() {
        return vehiclePicUrl;
    }

    public void setVehiclePicUrl(String vehiclePicUrl) {
        this.vehiclePicUrl = vehiclePicUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order requires the same change in the Parcel constructor. For example,
        // swapping uuid and type would make the first readString read the int.
        dest.writeString(this.uuid);
        dest.writeInt(this.type);
        dest.writeString(this.guide);
        dest.writeString(this.brandModelName);
        dest.writeString(this.vehiclePicUrl);
    }

    public DrivingGuideEntity() {
    }

    /**
     * Reads in write order; null Strings survive the round trip as null.
     */
    protected DrivingGuideEntity(Parcel in) {
        this.uuid = in.readString();
        this.type = in.readInt();
        this.guide = in.readString();
        this.brandModelName = in.readString();
        this.vehiclePicUrl = in.readString();
    }

    /**
     * The framework locates this static field by name when unparcelling; newArray returns an empty
     * array of the given length for typed array reads.
     */
    public static final Creator<DrivingGuideEntity> CREATOR = new Creator<DrivingGuideEntity>() {
        @Override
        public DrivingGuideEntity createFromParcel(Parcel source) {
            return new DrivingGuideEntity(source);
        }

        @Override
        public DrivingGuideEntity[] newArray(int size) {
            return new DrivingGuideEntity[size];
        }
    };
}
