package com.zalterix.fszl.data.entity_old;

/**
 * 常用地址
 */
public class PoAddEntity {
}
