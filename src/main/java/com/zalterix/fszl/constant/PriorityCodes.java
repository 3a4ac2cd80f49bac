package com.zalterix.fszl.constant;

/**
 * Values rise with urgency in steps of 100, so callers can compare them numerically.
 */
public interface PriorityCodes {
    int PRIORITY_LOW = 100; // 低优先级
    int PRIORITY_MEDIUM = 200; // 中优先级
    int PRIORITY_HIGH = 300; // 高优先级
    int PRIORITY_URGENT = 400; // 加急
}
