/*
 * Holds one line of a fare breakdown: the item name, the cost as text, an item type and a sort
 * index. The object can be passed through Android Parcels. Two factories fill it: one copies only
 * name and cost from a CostItemsEntity, the other maps every matching property of a CostItemEntity
 * through JSON.
 */
package com.zalterix.fszl.module.vo_old;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;
import com.zalterix.fszl.data.entity_old.CostItemEntity;
import com.zalterix.fszl.data.entity_old.CostItemsEntity;

public class CostItemsVO implements Parcelable {

    /**
     * Only item and cost are copied, so sortIndex and itemType stay 0.
     */
    public static CostItemsVO fromEntity(CostItemsEntity entity) {
        final CostItemsVO vo = new CostItemsVO();
        vo.item = entity.getItem();
        vo.cost = entity.getCost();
        return vo;
    }

    /**
     * Converts a CostItemEntity to JSON and back as this class. Fields are filled wherever a
     * property name matches, and unmatched fields keep their defaults.
     */
    public static CostItemsVO fromJson(CostItemEntity entity) {
        return JSONObject.parseObject(JSONObject.toJSONString(entity), CostItemsVO.class);
    }

    // 排序
    private int sortIndex;
    private int itemType;
    private String item;
    private String cost;

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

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

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CostItemsVO> CREATOR = new Parcelable.Creator<CostItemsVO>() {
        @Override
        public CostItemsVO createFromParcel(Parcel in) {
            return new CostItemsVO(in);
        }

        @Override
        public CostItemsVO[] newArray(int size) {
            return new CostItemsVO[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (itemType, item, cost, sortIndex) must match the read order in the
        // Parcel constructor. If the two differ, values land in the wrong fields.
        dest.writeInt(this.itemType);
        dest.writeString(this.item);
        dest.writeString(this.cost);
        dest.writeInt(this.sortIndex);
    }

    public CostItemsVO() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them.
     */
    protected CostItemsVO(Parcel in) {
        this.itemType = in.readInt();
        this.item = in.readString();
        this.cost = in.readString();
        this.sortIndex = in.readInt();
    }
}
