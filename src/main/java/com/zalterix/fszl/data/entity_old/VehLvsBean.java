package com.zalterix.fszl.data.entity_old;

/**
 * 车型等级
 */
public class VehLvsBean {
}
