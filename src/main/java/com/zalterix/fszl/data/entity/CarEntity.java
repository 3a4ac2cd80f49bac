/*
 * Holds one vehicle's details as plain fields with getters and setters, and implements Parcelable
 * so an instance can be placed in a Bundle or Intent and rebuilt on the other side. writeToParcel
 * writes all sixteen fields in a fixed order, and the Parcel constructor reads them back in
 * exactly that order. CREATOR is the static entry point Android uses to reach that constructor.
 * Some numeric-looking values (vehicleAge, couponMoney, price) are Strings while others are int,
 * double or float, so arithmetic on the String ones needs parsing by the caller.
 */
package com.zalterix.fszl.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CarEntity implements Parcelable {
    private String uuid;
    private int adcode;

    private String vehicleNo;
    /**
     * An int, so an instance that was never given a seat count reports 0 rather than null.
     */
    private int seats;
    private String brand;
    private String model;
    private String brandPhoto;
    /**
     * A double, while price below is a String; the two are set independently and nothing in this
     * class keeps them consistent.
     */
    private double vehicleUnitPrice;
    private String vehicleColor;
    private String vehLvUuid;
    private double vehicleEnabEndurance;
    /**
     * A float, unlike the double fields beside it, and parcelled with writeFloat and readFloat;
     * changing its type means changing both of those calls together.
     */
    private float vehicleEnergy;
    private String vehicleAge;
    private String vehiclehMaintenance;
    private String couponMoney;
    /**
     * May be null; writeString accepts null and readString returns null, so a missing price
     * survives a parcel round trip as null.
     */
    private String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVehicleAge() {
        return vehicleAge;
    }

    public void setVehicleAge(String vehicleAge) {
        this.vehicleAge = vehicleAge;
    }

    public String getVehiclehMaintenance() {
        return vehiclehMaintenance;
    }

    public void setVehiclehMaintenance(String vehiclehMaintenance) {
        this.vehiclehMaintenance = vehiclehMaintenance;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getAdcode() {
        return adcode;
    }

    public void setAdcode(int adcode) {
        this.adcode = adcode;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public int getSeats() {
        return seats;
    }

    public void setSeats(int seats) {
        this.seats = seats;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrandPhoto() {
        return brandPhoto;
    }

    public void setBrandPhoto(String brandPhoto) {
        this.brandPhoto = brandPhoto;
    }

    public double getVehicleUnitPrice() {
        return vehicleUnitPrice;
    }

    public void setVehicleUnitPrice(double vehicleUnitPrice) {
        this.vehicleUnitPrice = vehicleUnitPrice;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getVehLvUuid() {
        return vehLvUuid;
    }

    public void setVehLvUuid(String vehLvUuid) {
        this.vehLvUuid = vehLvUuid;
    }

    public double getVehicleEnabEndurance() {
        return vehicleEnabEndurance;
    }

    public void setVehicleEnabEndurance(double vehicleEnabEndurance) {
        this.vehicleEnabEndurance = vehicleEnabEndurance;
    }

    public float getVehicleEnergy() {
        return vehicleEnergy;
    }

    public void setVehicleEnergy(float vehicleEnergy) {
        this.vehicleEnergy = vehicleEnergy;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Leaves every String null and every number 0 until the setters fill them.
     */
    public CarEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format: the Parcel constructor must read the same types in the
        // same order, for example a String then an int for uuid and adcode. Swapping two writes
        // without swapping the matching reads shifts every later field.
        dest.writeString(this.uuid);
        dest.writeInt(this.adcode);
        dest.writeString(this.vehicleNo);
        dest.writeInt(this.seats);
        dest.writeString(this.brand);
        dest.writeString(this.model);
        dest.writeString(this.brandPhoto);
        dest.writeDouble(this.vehicleUnitPrice);
        dest.writeString(this.vehicleColor);
        dest.writeString(this.vehLvUuid);
        dest.writeDouble(this.vehicleEnabEndurance);
        dest.writeFloat(this.vehicleEnergy);
        // A new field must be written here and read in the constructor at the same position;
        // appending it after price in both methods keeps the existing order intact.
        dest.writeString(this.vehicleAge);
        dest.writeString(this.vehiclehMaintenance);
        dest.writeString(this.couponMoney);
        dest.writeString(this.price);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. It is protected, so code
     * outside the package and subclasses goes through CREATOR.
     */
    protected CarEntity(Parcel in) {
        this.uuid = in.readString();
        this.adcode = in.readInt();
        this.vehicleNo = in.readString();
        this.seats = in.readInt();
        this.brand = in.readString();
        this.model = in.readString();
        this.brandPhoto = in.readString();
        this.vehicleUnitPrice = in.readDouble();
        this.vehicleColor = in.readString();
        this.vehLvUuid = in.readString();
        this.vehicleEnabEndurance = in.readDouble();
        this.vehicleEnergy = in.readFloat();
        this.vehicleAge = in.readString();
        this.vehiclehMaintenance = in.readString();
        this.couponMoney = in.readString();
        this.price = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling a CarEntity; newArray supplies
     * correctly typed arrays when a whole array is read.
     */
    public static final Creator<CarEntity> CREATOR = new Creator<CarEntity>() {
        @Override
        public CarEntity createFromParcel(Parcel source) {
            return new CarEntity(source);
        }

        @Override
        public CarEntity[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return new CarEntity[size];
        }
    };
}
