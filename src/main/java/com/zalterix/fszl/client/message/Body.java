package com.zalterix.fszl.client.message;

/**
 * @description: 标记接口，无具体任何方法
 */

public interface Body {
}
