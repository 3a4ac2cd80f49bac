/*
 * Wraps a CarEntity list in vehicleList, which stays null until set, so callers should check it
 * before iterating.
 */
package com.zalterix.fszl.data.entity;

import java.util.ArrayList;

public class CarListEntity {

    private ArrayList<CarEntity> vehicleList;

    public ArrayList<CarEntity> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(ArrayList<CarEntity> vehicleList) {
        this.vehicleList = vehicleList;
    }
}
