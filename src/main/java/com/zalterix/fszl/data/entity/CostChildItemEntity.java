/*
 * Single cost line made of an item label, cost text, sort value, isCounpon flag and h5url, which
 * can be sent through a Parcel. writeToParcel and the Parcel constructor handle the five fields in
 * the same order: String, String, int, int, String. It has the same five leaf fields as
 * CostItemEntity but no nested list and no isChildData.
 */
package com.zalterix.fszl.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CostChildItemEntity implements Parcelable {

    private String item;
    private String cost;
    private int sort;
    /**
     * An int kept exactly as given rather than a boolean, so any value, not only 0 or 1, is stored
     * and parcelled unchanged.
     */
    private int isCounpon;

    private String h5url;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIsCounpon() {
        return isCounpon;
    }

    public void setIsCounpon(int isCounpon) {
        this.isCounpon = isCounpon;
    }

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly. Writing sort before cost here
        // without changing the reads would make the second readString consume int data.
        dest.writeString(this.item);
        dest.writeString(this.cost);
        dest.writeInt(this.sort);
        dest.writeInt(this.isCounpon);
        dest.writeString(this.h5url);
    }

    public CostChildItemEntity() {
    }

    /**
     * Restores fields in write order; Strings written as null come back as null.
     */
    protected CostChildItemEntity(Parcel in) {
        this.item = in.readString();
        this.cost = in.readString();
        this.sort = in.readInt();
        this.isCounpon = in.readInt();
        this.h5url = in.readString();
    }

    public static final Creator<CostChildItemEntity> CREATOR = new Creator<CostChildItemEntity>() {
        @Override
        public CostChildItemEntity createFromParcel(Parcel source) {
            return new CostChildItemEntity(source);
        }

        @Override
        public CostChildItemEntity[] newArray(int size) {
            return new CostChildItemEntity[size];
        }
    };
}
