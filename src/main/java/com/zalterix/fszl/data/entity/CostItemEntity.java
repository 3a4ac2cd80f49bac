/*
 * One fare line that is also a group for the expandable RecyclerView library. It extends
 * ExpandableGroup typed with itself, so a group's children are also CostItemEntity. Besides the
 * title and items held by the superclass, it keeps its own item, cost, sort, isCounpon,
 * costDetail, h5url and isChildData fields. Parcelling goes to the superclass first in both
 * writeToParcel and the Parcel constructor, then handles the subclass fields in matching order.
 */
package com.zalterix.fszl.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

public class CostItemEntity extends ExpandableGroup<CostItemEntity> {

    private String item;
    private String cost;
    private int sort;
    private int isCounpon;
    /**
     * Public and separate from the superclass items list; setting one does not change the other.
     */
    public List<CostItemEntity> costDetail;

    private String h5url;
    private int isChildData;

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

    public List<CostItemEntity> getCostDetail() {
        return costDetail;
    }

    public void setCostDetail(List<CostItemEntity> costDetail) {
        this.costDetail = costDetail;
    }

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public int getIsChildData() {
        return isChildData;
    }

    public void setIsChildData(int isChildData) {
        this.isChildData = isChildData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first because super(in) reads first in the Parcel constructor;
        // moving this call would misalign every field after it.
        super.writeToParcel(dest, flags);
        dest.writeString(this.item);
        dest.writeString(this.cost);
        dest.writeInt(this.sort);
        dest.writeInt(this.isCounpon);
        // writeList records each element with its type, so nested CostItemEntity children are
        // written by calling this same method on each one.
        dest.writeList(this.costDetail);
        dest.writeString(this.h5url);
        dest.writeInt(this.isChildData);
    }

    /**
     * Passes a null title and null items to the superclass; the fields are filled afterwards
     * through the setters.
     */
    public CostItemEntity() {
        super(null, null);
    }

    public CostItemEntity(String title, List<CostItemEntity> items) {
        super(title, items);
    }

    protected CostItemEntity(Parcel in) {
        super(in);
        this.item = in.readString();
        this.cost = in.readString();
        this.sort = in.readInt();
        this.isCounpon = in.readInt();
        // A fresh list gives readList a target. After unparcelling, costDetail is never null: a
        // list that was null when written comes back empty.
        this.costDetail = new ArrayList<CostItemEntity>();
        // The class loader passed here is used to resolve the element classes named in the Parcel.
        in.readList(this.costDetail, CostChildItemEntity.class.getClassLoader());
        this.h5url = in.readString();
        this.isChildData = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild instances, including the nested children
     * read through readList.
     */
    public static final Creator<CostItemEntity> CREATOR = new Creator<CostItemEntity>() {
        @Override
        public CostItemEntity createFromParcel(Parcel source) {
            return new CostItemEntity(source);
        }

        @Override
        public CostItemEntity[] newArray(int size) {
            return new CostItemEntity[size];
        }
    };
}
