/*
 * Describes one business or vehicle category entry with its status, type flags, image, area code
 * and list of level beans, and is Serializable. equals and hashCode check the same fields, so
 * instances behave as value objects in sets and maps. The isDefault flag is left out of both.
 */
package com.zalterix.fszl.data.entity_old;

import java.io.Serializable;
import java.util.List;

public class BusinessEntity implements Serializable {
    private String uuid;
    private String label;
    private int status;
    private String adcode;
    private int type;
    private int typeTime;
    private int typeFare;
    private int typeTip;
    private int typePassChange;
    private int typeRemark;
    private int typeService;
    private String carImgUrl;
    private boolean isDefault; //true为默认列车型，false为其它列车型
    private String entBusiUuid;//大类UUID
    private String appid;//开发者ID
    /**
     * Java serialization of this entity also writes this list, so the list and its VehLvsBean
     * elements must be serializable or writeObject throws NotSerializableException.
     */
    private List<VehLvsBean> vehLvs;


    /**
     * The accessor pair is named isDefault/setDefault rather than getIsDefault, which the
     * java.beans introspector maps to a property called default.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTypeTime() {
        return typeTime;
    }

    public void setTypeTime(int typeTime) {
        this.typeTime = typeTime;
    }

    public int getTypeFare() {
        return typeFare;
    }

    public void setTypeFare(int typeFare) {
        this.typeFare = typeFare;
    }

    public int getTypeTip() {
        return typeTip;
    }

    public void setTypeTip(int typeTip) {
        this.typeTip = typeTip;
    }

    public int getTypePassChange() {
        return typePassChange;
    }

    public void setTypePassChange(int typePassChange) {
        this.typePassChange = typePassChange;
    }

    public int getTypeRemark() {
        return typeRemark;
    }

    public void setTypeRemark(int typeRemark) {
        this.typeRemark = typeRemark;
    }

    public int getTypeService() {
        return typeService;
    }

    public void setTypeService(int typeService) {
        this.typeService = typeService;
    }

    public String getCarImgUrl() {
        return carImgUrl;
    }

    public void setCarImgUrl(String carImgUrl) {
        this.carImgUrl = carImgUrl;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public List<VehLvsBean> getVehLvs() {
        return vehLvs;
    }

    public void setVehLvs(List<VehLvsBean> vehLvs) {
        this.vehLvs = vehLvs;
    }

    public String getEntBusiUuid() {
        return entBusiUuid;
    }

    public void setEntBusiUuid(String entBusiUuid) {
        this.entBusiUuid = entBusiUuid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    @Override
    public boolean equals(Object o) {
        // Returns early on identity, then rejects null or any other runtime class, so a subclass
        // instance never equals a BusinessEntity.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BusinessEntity that = (BusinessEntity) o;

        // The cheap int comparisons run before the string and list checks, and each nullable field
        // counts as equal when both sides are null.
        if (status != that.status) return false;
        if (type != that.type) return false;
        if (typeTime != that.typeTime) return false;
        if (typeFare != that.typeFare) return false;
        if (typeTip != that.typeTip) return false;
        if (typePassChange != that.typePassChange) return false;
        if (typeRemark != that.typeRemark) return false;
        if (typeService != that.typeService) return false;
        if (uuid != null ? !uuid.equals(that.uuid) : that.uuid != null) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (carImgUrl != null ? !carImgUrl.equals(that.carImgUrl) : that.carImgUrl != null)
            return false;
        if (adcode != null ? !adcode.equals(that.adcode) : that.adcode != null) return false;
        // List.equals compares the lists element by element, so this result depends on
        // VehLvsBean's own equals.
        if (vehLvs != null ? !vehLvs.equals(that.vehLvs) : that.vehLvs != null) return false;
        if (entBusiUuid != null ? !entBusiUuid.equals(that.entBusiUuid) : that.entBusiUuid != null)
            return false;
        // The last check returns directly: true only if both appids are null or appid.equals
        // holds.
        return appid != null ? appid.equals(that.appid) : that.appid == null;
    }

    @Override
    public int hashCode() {
        int result = uuid != null ? uuid.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + status;
        result = 31 * result + type;
        result = 31 * result + typeTime;
        result = 31 * result + typeFare;
        result = 31 * result + typeTip;
        result = 31 * result + typePassChange;
        result = 31 * result + typeRemark;
        result = 31 * result + typeService;
        result = 31 * result + (carImgUrl != null ? carImgUrl.hashCode() : 0);
        result = 31 * result + (adcode != null ? adcode.hashCode() : 0);
        result = 31 * result + (vehLvs != null ? vehLvs.hashCode() : 0);
        result = 31 * result + (entBusiUuid != null ? entBusiUuid.hashCode() : 0);
        result = 31 * result + (appid != null ? appid.hashCode() : 0);
        return result;
    }
}
