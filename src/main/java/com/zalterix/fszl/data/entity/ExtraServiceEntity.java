/*
 * Holds one extra service: its category, title, description and per-use fee, plus a check flag
 * that marks it as selected.
 */
package com.zalterix.fszl.data.entity;

/**
 * 增值服务
 */
public class ExtraServiceEntity {

    /**
     * 类别：0 保险，1 不计免赔
     */
    private int category;
    private String title;
    private String description;
    /**
     * 每次费用
     */
    private int perMoney;
    /**
     * The only field the constructor leaves out; it starts false and changes only through
     * setCheck.
     */
    private boolean check;

    /**
     * There is no no-argument constructor, so every instance is built with these four values;
     * perMoney is an int, so fees are whole numbers.
     */
    public ExtraServiceEntity(int category, String title, String description, int perMoney) {
        this.category = category;
        this.title = title;
        this.description = description;
        this.perMoney = perMoney;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPerMoney() {
        return perMoney;
    }

    public void setPerMoney(int perMoney) {
        this.perMoney = perMoney;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
