package com.zalterix.fszl.client.message.body;

import com.zalterix.fszl.client.message.Body;

/**
 * 心跳，无内容
 */
public class HeartBeat implements Body {
}
