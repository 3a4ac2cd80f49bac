/*
 * Serializable holder for one deposit level card: uuid, level and money kept as strings, a
 * selected flag, and a background drawable. The accessors do no checks, and an unset drawable
 * reads 0.
 */
package com.zalterix.fszl.module.vo;

import java.io.Serializable;

/**
 * 押金等级卡片
 */
public class DepositCardVO implements Serializable {

    private String uuid;
    private String level;
    private String money;
    private boolean selected;
    /**
     * 背景图
     */
    private int drawable;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
