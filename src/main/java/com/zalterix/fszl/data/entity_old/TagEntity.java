package com.zalterix.fszl.data.entity_old;

/**
 * 评价标签
 */
public class TagEntity {
}
