package com.zalterix.fszl.data.entity_old;

/**
 * 司机
 */
public class DriverEntity {
}
