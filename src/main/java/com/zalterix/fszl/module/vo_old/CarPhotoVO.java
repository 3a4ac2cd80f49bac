/*
 * Describes the photo slots for a car inspection. Each slot has an icon resource, a title, a
 * numeric code and an enabled flag, plus an optional remark. getDefaultItems supplies the standard
 * four slots in a fixed order.
 */
package com.zalterix.fszl.module.vo_old;

import com.zalterix.fszl.R;

import java.util.ArrayList;

public class CarPhotoVO {

    /**
     * Returns a new list on each call, with all four slots enabled and codes 100, 200, 300 and 400
     * in that order, so callers may change it freely.
     */
    public static ArrayList<CarPhotoVO> getDefaultItems() {
        final ArrayList<CarPhotoVO> dataList = new ArrayList<>();
        dataList.add(new CarPhotoVO(R.drawable.im_car_signal01, "左车门照片", 100, true));
        dataList.add(new CarPhotoVO(R.drawable.im_car_signal02, "右车门照片", 200, true));
        dataList.add(new CarPhotoVO(R.drawable.im_car_signal03, "车头照片", 300, true));
        dataList.add(new CarPhotoVO(R.drawable.im_car_signal04, "车尾照片", 400, true));
        return dataList;
    }

    private int iconRes;
    private String title;
    // 备注
    private String remark;
    /**
     * 100=左车门照
     * 200=右车门照
     * 300=车头照
     * 400=车尾照
     */
    private int code;
    /**
     * Set only by the constructor or setEnabled; no other code here reads it.
     */
    private boolean enabled;

    /**
     * The remark is not part of the constructor and stays null until setRemark is called.
     */
    public CarPhotoVO(int iconRes, String title, int code, boolean enabled) {
        this.iconRes = iconRes;
        this.title = title;
        this.code = code;
        this.enabled = enabled;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
