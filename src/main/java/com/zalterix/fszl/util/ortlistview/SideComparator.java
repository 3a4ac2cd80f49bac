/*
 * Sorts cities by their sort letters, with entries whose letters are exactly '#' placed last; sort
 * letters must not be null.
 */
package com.zalterix.fszl.util.ortlistview;

import com.zalterix.fszl.data.entity.CityEntity;

import java.util.Comparator;

/**
 * 按首字母排序，“#”排在最后
 */
public class SideComparator implements Comparator<CityEntity> {

    @Override
    public int compare(CityEntity o1, CityEntity o2) {
        boolean other1 = "#".equals(o1.getSortLetters());
        boolean other2 = "#".equals(o2.getSortLetters());
        // As a plain string '#' comes before letters, so it is moved last here: A against # gives
        // -1. Two '#' entries reach compareTo and tie.
        if (other1 != other2) return other1 ? 1 : -1;
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
