/*
 * Groups a level type with a list of map marker entries, so one response can describe markers at a
 * single granularity.
 */
package com.zalterix.fszl.data.entity;

import java.util.ArrayList;

/**
 * 按缩放级别的网点标记
 */
public class ZoomMarkerBean {

    /**
     * 1 网点，2 区县，3 城市
     */
    private int type;
    /**
     * Null until it is set. The getter returns this same list, so changes made by callers affect
     * the bean.
     */
    private ArrayList<ZoomMarkerEntity> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<ZoomMarkerEntity> getList() {
        return list;
    }

    public void setList(ArrayList<ZoomMarkerEntity> list) {
        this.list = list;
    }
}
