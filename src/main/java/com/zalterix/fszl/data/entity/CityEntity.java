/*
 * Plain holder for a city with its region code, name and sort letters; all three are strings, and
 * nothing is derived from the name.
 */
package com.zalterix.fszl.data.entity;

/**
 * 城市
 */
public class CityEntity {

    /**
     * 区域编码
     */
    private String code;
    private String name;
    /**
     * 拼音首字母
     */
    private String sortLetters;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
