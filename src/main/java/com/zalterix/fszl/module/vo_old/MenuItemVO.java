/*
 * Defines the menu entries of the main screen. Each entry has an icon resource, a title, a numeric
 * code and an enabled flag. The main menu uses codes 100 to 300 and the service menu uses 400 to
 * 900, so no code appears in both lists and one handler can tell any entry apart by code alone.
 */
package com.zalterix.fszl.module.vo_old;

import com.zalterix.fszl.R;

import java.util.ArrayList;

public class MenuItemVO {

    /**
     * Returns a new list of three enabled entries, coded 100, 200 and 300 in display order.
     */
    public static ArrayList<MenuItemVO> getMainMenus() {
        final ArrayList<MenuItemVO> dataList = new ArrayList<>();
        dataList.add(new MenuItemVO(R.drawable.ic_quche, "取车导航", 100, true));
        dataList.add(new MenuItemVO(R.drawable.ic_cheyaoshi, "云钥匙", 200, true));
        dataList.add(new MenuItemVO(R.drawable.ic_chongdianzhuang, "充电桩", 300, true));
        return dataList;
    }

    /**
     * Returns a new list of six enabled entries, coded 400 to 900 in steps of 100, in display
     * order. Changing one list does not affect later calls.
     */
    public static ArrayList<MenuItemVO> getServiceMenus() {
        final ArrayList<MenuItemVO> dataList = new ArrayList<>();
        dataList.add(new MenuItemVO(R.drawable.ic_wenti, "常见问题", 400, true));
        dataList.add(new MenuItemVO(R.drawable.ic_yichangshangbao, "异常上报", 500, true));
        dataList.add(new MenuItemVO(R.drawable.ic_kefu, "联系客服", 600, true));
        dataList.add(new MenuItemVO(R.drawable.ic_jiaotonggushi, "交通事故", 700, true));
        dataList.add(new MenuItemVO(R.drawable.ic_cheliangweigui, "车辆违章", 800, true));
        dataList.add(new MenuItemVO(R.drawable.ic_jjiqzhu, "紧急求助", 900, true));
        return dataList;
    }

    private int iconRes;
    private String title;
    private int code;
    private boolean enabled;

    /**
     * Every field is supplied here, and no other constructor exists.
     */
    public MenuItemVO(int iconRes, String title, int code, boolean enabled) {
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
}
