/*
 * Orders network points by their float distance, nearest first; Float.compare ranks NaN above
 * every number, so such items sort last.
 */
package com.zalterix.fszl.util;

import com.zalterix.fszl.module.vo.NetworkVO;

import java.util.Comparator;

/**
 * 网点按距离由近到远排序
 */
public class NetworkDistanceComparator implements Comparator<NetworkVO> {

    @Override
    public int compare(NetworkVO o1, NetworkVO o2) {
        return Float.compare(o1.getDistance(), o2.getDistance());
    }
}
