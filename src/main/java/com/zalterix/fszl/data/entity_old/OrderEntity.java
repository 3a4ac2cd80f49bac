package com.zalterix.fszl.data.entity_old;

/**
 * 订单（旧）
 */
public class OrderEntity {
}
