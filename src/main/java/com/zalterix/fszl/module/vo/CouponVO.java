/*
 * Builds a CouponVO from a CouponEntity by a JSON round trip, copying every property fastjson can
 * both write and read.
 */
package com.zalterix.fszl.module.vo;

import com.alibaba.fastjson.JSON;
import com.zalterix.fszl.data.entity.CouponEntity;

/**
 * 优惠券
 */
public class CouponVO extends CouponEntity {

    public static CouponVO createFrom(CouponEntity entity) {
        return JSON.parseObject(JSON.toJSONString(entity), CouponVO.class);
    }
}
